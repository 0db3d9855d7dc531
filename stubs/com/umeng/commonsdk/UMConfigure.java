/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK start-up: keeps the app key and channel it was initialised with.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static Context appContext;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channelName, int type, String pushSecret) {
        appContext = context.getApplicationContext();
        appKey = appkey;
        channel = channelName;
        deviceType = type;
        if (logEnabled) {
            Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channelName + " deviceType=" + type);
        }
    }
}
