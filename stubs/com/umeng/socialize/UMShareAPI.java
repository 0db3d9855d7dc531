/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Per-app entry of the SDK. In this stand-in a share is reported to its listener as soon as the
 * share intent has been sent (see ShareAction), so there are no platform results to route back
 * and nothing is held per activity.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results were already reported when the share intent was sent
    }

    public void release() {
        // nothing is held between shares
    }
}
