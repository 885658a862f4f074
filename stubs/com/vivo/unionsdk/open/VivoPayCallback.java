// Stand-in for vivo union SDK's pay callback.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(String transNo, boolean success, String resultMsg);
}
