// Stand-in for the ad switch server's request: what the app tells about itself.
package com.gamemeng.sdk;

public class AppInfo {
    String imei, channel, apkName, phoneType, osVersion;
    int versionCode;

    public void setImei(String s) { imei = s; }
    public void setChannel(String s) { channel = s; }
    public void setApkName(String s) { apkName = s; }
    public void setPhoneType(String s) { phoneType = s; }
    public void setOsVersion(String s) { osVersion = s; }
    public void setVersionCode(int i) { versionCode = i; }
}
