/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK start-up. Shares here go through the system's share sheet, which needs no app key, so init
 * only logs what it was given (when logging is on).
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channelName, int type, String pushSecret) {
        if (logEnabled) {
            Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channelName + " deviceType=" + type);
        }
    }
}
