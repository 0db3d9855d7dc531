/*
 * Shows a web page in a WebView. initView reads a WebModel from the "DATA" argument, configures
 * the view and loads the model's URL, and onDestroy destroys the WebView. configureWebView tags
 * the user agent with the app version and turns on JavaScript, DOM storage, database and app
 * cache.
 */
package app.profile;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import app.common.AppGlobals;
import app.ui.BaseFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.WebModel;

public class WebFragment extends BaseFragment {
    public WebView webView;
    public WebModel     webModel;

    @Override
    public void initView(ViewGroup container, Bundle bundle) {
        setRootLayout(R.layout.frag_web);
        webView = findView(R.id.web);
        webView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_comm_deep));
        // Requires arguments that hold a serializable WebModel under "DATA".
        webModel = (WebModel) getArguments().getSerializable("DATA");
        // The view is configured before loadUrl, so the first request already carries the tagged
        // agent and these settings.
        configureWebView();
        webView.loadUrl(webModel.getUrl());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        webView.destroy();
    }

    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        // The app tag is appended to the default agent as its own token, after a space.
        String userAgent = new StringBuffer(webSettings.getUserAgentString()).append(" timebank/")
                .append(AppGlobals.getVersionName())
                .toString();
        webSettings.setUserAgentString(userAgent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setDisplayZoomControls(false);// 失藏缩放按钮
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // Mixed content mode exists only from Lollipop on. This blocks http resources inside https
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Removes every stored cookie, session cookies included, then syncs the store. Any exception
     * is printed and otherwise ignored.
     */
    private void clearCookies(String url) {
        String domain = Uri.parse(url).getHost();
        try {
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
