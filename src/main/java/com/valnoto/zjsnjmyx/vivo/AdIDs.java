/*
 * Static ad settings and flags shared across the app; only IS_OPEN_BOX changes at runtime, and
 * only APK_CHANNEL is read by the code shown.
 */
package com.valnoto.zjsnjmyx.vivo;

public final class AdIDs {
	public static final String APP_ID = "";
	public static boolean isShowBannerAd = false;
	public static final String APK_CHANNEL = "cq10000211";
	public static final String BANNER_POS_ID = "";
	public static final String SPLASH_POS_ID = "";
	public static final String INTERSTITIAL_1 = "";
	
	public static final int BANNER_HEIGHT = 67;
	public static final int BANNER_WIDTH = 266;
	public static final int BANNER_CAROUSEL_TIME  = 30*1000;
	
	public static boolean isShowAd = false;
	/**
	 * Written once by MyApplication's background thread and read by MainActivity.isOpenBox.
	 */
	public static boolean IS_OPEN_BOX = false;
}
