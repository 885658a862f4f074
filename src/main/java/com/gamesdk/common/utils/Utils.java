/*
 * Collects device and app facts from Android: the IMEI, the brand, the OS release and this
 * package's version code. The two lookups that need a Context never throw: any exception, such as
 * a SecurityException without the phone-state permission or a null TelephonyManager on a device
 * without telephony, turns into "" or 0.
 */
package com.gamesdk.common.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class Utils {
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
