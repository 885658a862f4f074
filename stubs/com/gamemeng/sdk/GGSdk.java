// Stand-in for the ad switch server: ads stay closed; logs what it was asked for.
package com.gamemeng.sdk;

import android.util.Log;

public class GGSdk {
    public static boolean adShow(AppInfo info) {
        Log.i("GGSdk", "adShow " + info.channel + " " + info.apkName + " " + info.versionCode + ": false");
        return false;
    }
}
