/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.socialize;

/**
 * Platform credentials registered by the app.
 */
public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
