/*
 * Signs a JSON parameter string: the JSON is flattened into string values, and its "timestamp"
 * value joined before the private key becomes the secret passed with the map to
 * SignUtils.signTopRequest.
 */
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.welvenia.hld.common.tools.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class Sign {
    public static String hztSign(String params,String privateKey) throws Exception {
        Map<String,Object> paramMap= changeParams(params);
        // A missing "timestamp" key makes get return null, so toString throws a
        // NullPointerException.
        String timestamp = paramMap.get("timestamp").toString();
        return  SignUtils.signTopRequest(paramMap,timestamp+privateKey);
    }
    public static Map<String, Object> changeParams(String params) {
        Map<String, Object> paramMap = new HashMap(16);
        JSONObject jsonObject = JSONObject.parseObject(params, Feature.OrderedField);
        for (Map.Entry<?, ?> entry : jsonObject.entrySet()) {
            paramMap.put(entry.getKey().toString(), entry.getValue().toString());
        }
        return paramMap;
    }
}
