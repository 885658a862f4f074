/*
 * Reads a key as a string, giving "" for a null object and, through optString, for a missing key.
 */
package com.gamesdk.common.utils;

import org.json.JSONObject;

public class JsonParser {
    public static String getString(JSONObject object, String key) {
        return object == null ? "" : object.optString(key);
    }
}
