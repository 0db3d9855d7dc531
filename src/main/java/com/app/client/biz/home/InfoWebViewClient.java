package com.app.client.biz.home;

import android.webkit.WebViewClient;

import com.calmerel.timebank.biz.home.InfoDetailActivity;

/**
 * WebView client of the article detail page. With a client set, links tapped in the article open
 * inside the same WebView instead of an outside browser.
 */
public class InfoWebViewClient extends WebViewClient {
    public final InfoDetailActivity activity;

    public InfoWebViewClient(InfoDetailActivity activity) {
        this.activity = activity;
    }
}
