/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.socialize;

/**
 * Platform credentials registered by the app.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
        // the system's share sheet (see ShareAction) needs no platform credentials
    }
}
