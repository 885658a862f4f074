/*
 * Builds the MD5 request signature used for vivo orders from a parameter map and an app key;
 * VivoTradeServer recomputes the same value over the received form to check a request.
 */
package com.gamesdk.common.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {
    /** MD5 of the parameters sorted by key (no signature, signMethod or empty values) as k=v&..., & and MD5(appKey). */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in String order, so the result doesn't depend on the
        // caller's map order; a null key would throw here instead of being skipped.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            String key = e.getKey(), value = e.getValue();
            if (value == null || value.isEmpty() || key.equals("signature") || key.equals("signMethod")) {
                continue;
            }
            sb.append(key).append('=').append(value).append('&');
        }
        // The trailing & stays in front of the hashed key: for {a=1} and key k this hashes "a=1&"
        // followed by md5("k").
        return md5(sb.append(md5(appKey)).toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // %032x pads the hex with leading zeros to 32 digits, which a digest starting with
            // zero bits would otherwise lose.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
