/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by URL, used as a web page's thumbnail. The text share (see ShareAction) carries
 * no picture, so nothing of it is kept.
 */
public class UMImage {
    public UMImage(Context context, String url) {
    }
}
