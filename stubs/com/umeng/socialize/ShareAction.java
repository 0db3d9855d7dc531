/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core / common), which no registry here
 * serves: only the members this app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share. share() sends an ACTION_SEND text intent carrying the page's title (EXTRA_TITLE and
 * EXTRA_SUBJECT) and its description and URL (EXTRA_TEXT), then reports onStart and onResult to
 * the callback (onError if no app takes the intent).
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String description = web.getDescription();
        String text = description != null && !description.isEmpty() ? description + "\n" + web.toUrl() : web.toUrl();
        intent.putExtra(Intent.EXTRA_TITLE, web.getTitle());
        intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        callback.onStart(platform);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callback.onError(platform, e);
            return;
        }
        callback.onResult(platform);
    }
}
