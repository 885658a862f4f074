// Stand-in for Umeng's analytics set-up: logs the calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Only logs; init ignores its context and pushSecret.
 */
public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i("UMConfigure", "setLogEnabled " + enabled);
    }

    public static void setEncryptEnabled(boolean enabled) {
        Log.i("UMConfigure", "setEncryptEnabled " + enabled);
    }
}
