/*
 * Checks that the vivo signature drops empty values, signature and signMethod, sorts the remaining
 * keys and appends the key's MD5 before hashing.
 */
package com.gamesdk.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class VivoSignUtilsTest {
    @Test
    public void signsSortedNonEmptyParametersWithTheKeysMd5() {
        // A HashMap, so the order in the signed text comes from getVivoSign's sorting and not from
        // insertion order.
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderAmount", "100");
        params.put("cpId", "C1");
        params.put("appId", "A1");
        params.put("orderDesc", "");
        params.put("signature", "zz");
        params.put("signMethod", "MD5");
        // md5sum of "appId=A1&cpId=C1&orderAmount=100&" and md5sum of "key"
        assertEquals("a37e6d178a4c3465677d26b7a393d07e", VivoSignUtils.getVivoSign(params, "key"));
    }
}
