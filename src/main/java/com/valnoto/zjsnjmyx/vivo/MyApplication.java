/*
 * Sets up the SDKs once per process, before any activity runs: Umeng analytics first, then the
 * vivo union SDK, then a background lookup of the box flag. That lookup builds device and app
 * details and stores the boolean it gets back in AdIDs.IS_OPEN_BOX, where MainActivity.isOpenBox
 * reads it. It runs on its own thread, so the flag can still be false when the first activity
 * starts.
 */
package com.valnoto.zjsnjmyx.vivo;

import android.app.Application;

import com.gamemeng.sdk.AppInfo;
import com.gamemeng.sdk.GGSdk;
import com.gamesdk.common.utils.DebugUtil;
import com.gamesdk.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
	private static final String TAG = MyApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        initUmengSDK();
        initVivoPaySdk();
        configShowAd();
    }
    //vivo sdk
    private void initVivoPaySdk(){
        VivoUnionSDK.initSdk(this,"YOUR_VIVO_APP_ID", false);
    }
    
    private void initUmengSDK(){
    	String pushSecret = null;    
    	// Umeng logging follows DebugUtil.IS_DEBUG, and encryption of its reports is turned on.
    	UMConfigure.init(this, 1,  pushSecret);
    	UMConfigure.setLogEnabled(DebugUtil.IS_DEBUG);
    	UMConfigure.setEncryptEnabled(true);
    	MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    private void configShowAd(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Any exception from the lookup is swallowed, so IS_OPEN_BOX keeps its false
                    // default.
                    AdIDs.IS_OPEN_BOX = getShowAdToServer();
                    DebugUtil.e(TAG, "初始化广告控制："+AdIDs.IS_OPEN_BOX);
                }catch(Exception e){
                }
            }
        }).start();
    }

    private boolean getShowAdToServer(){
        // Sends IMEI, channel AdIDs.APK_CHANNEL, package name, brand, OS version and version code;
        // the result comes straight from GGSdk.adShow.
        AppInfo mAppInfo = new AppInfo();
        mAppInfo.setImei(Utils.getIMEI(this));
        mAppInfo.setChannel(AdIDs.APK_CHANNEL);
        mAppInfo.setApkName(this.getApplicationInfo().packageName);
        mAppInfo.setPhoneType(Utils.getDeviceBrand());
        mAppInfo.setOsVersion(Utils.getSystemVersion());
        mAppInfo.setVersionCode(Utils.getVersionCode(this));
        return GGSdk.adShow(mAppInfo);
    }
}
