/*
 * Command-line signer: main reads JSON content and a private key from system properties, hztSign
 * turns the JSON into string values and signs them with timestamp plus key as the secret, then
 * prints the signature.
 */
package com.welvenia.hld.common.tools;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HztSignUtils {
    public static String hztSign(String params,String privateKey) throws Exception {
        Map<String,Object> paramMap= changeParams(params);
        String timestamp = paramMap.get("timestamp").toString();
        return SignUtils.signTopRequest(paramMap,timestamp+privateKey);
    }

    private static Map<String, Object> changeParams(String params) {
        Map<String, Object> paramMap = new HashMap(16);
        JSONObject jsonObject = JSONObject.parseObject(params);
        for (Map.Entry<?, ?> entry : jsonObject.entrySet()) {
            // Every value is stored as its toString text, so numbers and nested objects reach the
            // signer as strings; a JSON null value throws here.
            paramMap.put(entry.getKey().toString(), entry.getValue().toString());
        }
        return paramMap;
    }

    public static void main(String[] args) throws Exception {
        // Both inputs are given as -D JVM options, for example -Dcontent and -Dprikey.
        String content = System.getProperty("content");
        String prikey = System.getProperty("prikey");
        String sign = HztSignUtils.hztSign(content, prikey);
        System.out.println("加密后的结果为:"+sign);
    }
}
