/*
 * Error logging switched off at compile time: IS_DEBUG is a false constant, so e() never reaches
 * Log.
 */
package com.gamesdk.common.utils;

import android.util.Log;

public class DebugUtil {
    public static final boolean IS_DEBUG = false;

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
