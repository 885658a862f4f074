// Stand-in for the vivo union SDK (billing and sign-in are not rebuilt): every payment answers unpaid,
// and exit asks with a plain confirm/cancel dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        Log.i(TAG, "pay " + info.productPrice + " for " + info.productDesc + ", order " + info.transNo);
        // The callback runs before pay returns, unlike vivo's SDK, which answers once its payment
        // screen closes.
        callback.onVivoPayResult(info.transNo, false, "unpaid");
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
