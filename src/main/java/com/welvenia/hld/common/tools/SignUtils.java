/*
 * Builds an uppercase hex MD5 signature for request parameters: names sorted, each joined to its
 * value, the whole wrapped in the secret.
 */
package com.welvenia.hld.common.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    public static String signTopRequest(Map<String, Object> params, String secret) throws Exception {
        // Names in ASCII order, each followed by its non-empty value, with the secret on both ends.
        StringBuilder query = new StringBuilder(secret);
        for (Map.Entry<String, Object> param : new TreeMap<>(params).entrySet()) {
            String value = param.getValue().toString();
            if (!value.isEmpty()) {
                query.append(param.getKey()).append(value);
            }
        }
        query.append(secret);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest non-negative, and %032X restores leading zeros, so the result
        // is always 32 hex digits.
        return String.format("%032X", new BigInteger(1, md5));
    }
}
