/*
 * Checks that two signing entry points agree on one fixed JSON request and secret: the main
 * method, which reads the content and prikey system properties and prints a labelled result, and a
 * direct signing call, both yielding SIGN. Also checks that parameter conversion turns nested
 * objects and numbers into strings, and that content without a timestamp fails with
 * NullPointerException.
 */
import com.welvenia.hld.common.tools.HztSignUtils;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class SignTest {
    private static final String CONTENT =
            "{\"v\":\"2.0\",\"timestamp\":\"2026-12-15 12:00:00\",\"method\":\"order.get\",\"empty\":\"\"}";
    // md5 of "2026-12-15 12:00:00abc" + "methodorder.gettimestamp2026-12-15 12:00:00v2.0" + "2026-12-15 12:00:00abc"
    private static final String SIGN = "104C87B64689BF182DB63C845A674544";

    @Test
    public void mainPrintsSignOfContentAndPrikey() throws Exception {
        System.setProperty("content", CONTENT);
        System.setProperty("prikey", "abc");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // UTF-8 capture matters because the expected label is non-ASCII; restoring System.out in
        // finally keeps later output going to the console even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            HztSignUtils.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        assertEquals("加密后的结果为:" + SIGN, out.toString("UTF-8").trim());
    }

    @Test
    public void signGivesSameSign() throws Exception {
        assertEquals(SIGN, Sign.hztSign(CONTENT, "abc"));
    }

    @Test
    public void changeParamsGivesStrings() {
        Map<String, Object> params = Sign.changeParams("{\"biz\":{\"id\":1},\"n\":5}");
        assertEquals("{\"id\":1}", params.get("biz"));
        assertEquals("5", params.get("n"));
    }

    @Test(expected = NullPointerException.class)
    public void missingTimestampThrows() throws Exception {
        HztSignUtils.hztSign("{\"v\":\"2.0\"}", "abc");
    }
}
