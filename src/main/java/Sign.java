import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.welvenia.hld.common.tools.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class Sign {
    public static String hztSign(String params,String privateKey) throws Exception {
        Map<String,Object> parametresList= changeParams(params);
        // A missing "timestamp" throws; the timestamp followed by the private key forms the
        // signing secret.
        String timestamp = parametresList.get("timestamp").toString();
        return  SignUtils.signTopRequest(parametresList,timestamp+privateKey);
    }
    public static Map<String, Object> changeParams(String params) {
        Map<String, Object> parametresList = new HashMap(16);
        JSONObject jsonObject = JSONObject.parseObject(params, Feature.OrderedField);
        for (Map.Entry<?, ?> map : jsonObject.entrySet()) {
            // Values are stored as strings; nested objects become JSON text and a null value
            // throws.
            parametresList.put(map.getKey().toString(), map.getValue().toString());
        }
        return parametresList;
    }
}
