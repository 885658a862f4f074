/*
 * Sells in-game currency packs through the vivo payment SDK and reports each success back to
 * Unity, while the ad methods required by AdInterface do nothing here. doBuy stores the pack
 * number in the static mPayId and calls pay, which posts a signed order to the trade endpoint with
 * Volley. A response with respCode "200" becomes a VivoPayInfo handed to VivoUnionSDK.pay, whose
 * callback sends the pack number to Unity on success. mPayId is read by the request, the response
 * handler and the callback, so it must keep one value through that chain. Umeng game analytics
 * starts in onCreate and is told of each resume and pause.
 */
package com.valnoto.zjsnjmyx.vivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.gamesdk.common.constant.AdInterface;
import com.gamesdk.common.utils.JsonParser;
import com.gamesdk.common.utils.VivoSignUtils;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity implements AdInterface{
	/**
	 * Set in onCreate and used for toasts, the exit dialog, the request queue and the payment
	 * call, so none of those paths may run before onCreate.
	 */
	public static Activity mActivity = null;
	public static Context mContext = null;
	
    /**
     * Pack number from 1 to 6; pay and the response handler index GOODS_INFO and GOODS_PRICE at
     * mPayId-1, so it must stay within those arrays' length.
     */
    private static int mPayId = 1; //支付id 1-6
    private static VivoPayInfo mVivoPayInfo;
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(String transNo, boolean success, String resultMsg) {
            if (success) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                String SdkObject = "SDK";
                String SdkMethod = "BuySuccess";
                // Sends the pack number as text to method BuySuccess on the Unity object named
                // SDK; a failed payment only shows a toast and sends nothing.
                UnityPlayer.UnitySendMessage(SdkObject,SdkMethod,String.valueOf(mPayId));
            } else {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mActivity = this;
        mContext = this;

        UMConfigure.setLogEnabled(false);
        UMGameAgent.init(mContext);

    }

    @Override
    public void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }

    @Override
    public void doBuy(int id, String account){
        // Ids of zero or below are ignored; account is not used, and pay gets an empty user
        // string.
        if(id > 0){
            mPayId = id;
            pay("");
        }
    }

    @Override
    public void preloadedBannerAD() {

    }

    @Override
    public void showBannerAD() {

    }

	@Override
	public void showBannerAD(String position) {

	}

    @Override
    public void closeBannerAD() {

    }

    @Override
    public void preloadedInteractionAD(int i, String s) {

    }

    @Override
    public void showInteractionAD(int i, String s) {

    }

    @Override
    public void preloadedRewardVideo(int i, String s) {

    }

    @Override
    public void showRewardVideo(int i, String s) {

    }

	@Override
	public boolean isShowAdButton() {
		return false;
	}

	@Override
	public boolean isShowShopButton() {
		return false;
	}

    /**
     * False until MyApplication's background lookup finishes, and it stays false if that lookup
     * throws.
     */
    public boolean isOpenBox() {
        if(AdIDs.IS_OPEN_BOX){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void preloadedLogoutAD() {

    }

    @Override
    public void logout() {
        // The activity finishes only when the exit dialog is confirmed; cancelling leaves the game
        // running.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                mActivity.finish();
            }
            @Override
            public void onExitCancel() {
                // 可以在此处继续游戏
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
	private void pay(String user) {
        final HashMap<String, String> map = new HashMap<String, String>();

        // Price times 100, so pack 3 sends GOODS_PRICE[2] = 10 as "1000".
        map.put("orderAmount",String.valueOf(PayConfig.GOODS_PRICE[mPayId-1]*100));
        map.put("orderDesc",PayConfig.GOODS_INFO[mPayId-1]);
        map.put("orderTitle","金币购买");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        map.put("orderTime",sdf.format(new Date()));
        map.put("cpId", PayConfig.CP_ID);
        map.put("appId", PayConfig.APP_ID);
        // A random UUID with its dashes removed gives a new 32-character hex order number on every
        // call.
        map.put("cpOrderNumber", UUID.randomUUID().toString().replaceAll("-", ""));
        map.put("version", "1.0");
        // Signed before signature and signMethod are added, so those two entries are not in the
        // map passed for signing.
        String signature = VivoSignUtils.getVivoSign(map,PayConfig.APP_KEY);
        map.put("signature",signature);
        map.put("signMethod", "MD5");
        RequestQueue mQueue = Volley.newRequestQueue(mActivity);
        // Setting the vivo.trade.url system property replaces the default trade endpoint.
        StringRequest orderRequest = new StringRequest(Request.Method.POST, System.getProperty("vivo.trade.url", "https://pay.vivo.com.cn/vcoin/trade"),
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response)  {
                    JSONObject info = null;
                    try {
                        info = new JSONObject(response);
                    } catch (JSONException e) {}
                    // Any respCode other than the string "200" shows the order error toast and
                    // starts no payment.
                    if(JsonParser.getString(info,"respCode").equals("200")){
                        // Amount, access key and order number come from the server response, while
                        // the description is still looked up by mPayId.
                        mVivoPayInfo = new VivoPayInfo("金币购买",PayConfig.GOODS_INFO[mPayId-1], JsonParser.getString(info,"orderAmount"), JsonParser.getString(info,"accessKey"),"YOUR_VIVO_APP_ID",JsonParser.getString(info,"orderNumber"),"");
                        VivoUnionSDK.pay(mActivity, mVivoPayInfo, mVivoPayCallback);
                    }else{
                        Toast.makeText(mActivity, "获取订单错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or HTTP failures of the order request end here with a toast only.
                Toast.makeText(mActivity, "获取参数错误", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley sends these entries as the form-encoded POST body.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                return map;
            }
        };
        mQueue.add(orderRequest);
        mQueue.start();
	}
}
