package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.TitleBarActivity;
import app.home.listeners.InfoDetailCallback;
import com.app.client.biz.home.InfoWebViewClient;
import app.home.listeners.ShareClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.InfoDetailResponse;

/**
 * Shows one article, fetched by the id passed in the intent extra "ID".
 */
public class InfoDetailActivity extends TitleBarActivity {

    public String articleId;

    private void loadDetail() {
        FormRequest.create()
                .path("article/articledetail")
                .param("article_id", articleId)
                .send(new InfoDetailCallback(this));
    }

    public static String getArticleId(InfoDetailActivity activity) {
        return activity.articleId;
    }

    public static void accessShowDetail(InfoDetailActivity activity, InfoDetailResponse.InfoDetail detail) {
        activity.showDetail(detail);
    }

    /**
     * Settings and the client are applied before loading so they take effect for this load. Each
     * call re-applies them.
     */
    private void showDetail(InfoDetailResponse.InfoDetail detail) {
        ((TextView) findViewById(R.id.tv_info_title)).setText(detail.getName());
        ((TextView) findViewById(R.id.tv_time)).setText(detail.getCreate_time());
        // JavaScript, DOM storage, the database, geolocation and plugins are all turned on for the
        // article HTML.
        WebView web = findViewById(R.id.web);
        WebSettings s = web.getSettings();
        s.setJavaScriptEnabled(true);
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setPluginState(WebSettings.PluginState.ON);
        //自适应屏幕
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        s.setDisplayZoomControls(false);

        //设置允许JS弹窗
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setAppCacheEnabled(true);  //开启H5(APPCache)缓存功能
        s.setDatabaseEnabled(true);
        s.setGeolocationEnabled(true);
        s.setDomStorageEnabled(true);
        s.setTextSize(WebSettings.TextSize.SMALLER);//设置文字大小
        web.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_comm_deep));
        // Set before loading, so page navigation goes through InfoWebViewClient.
        web.setWebViewClient(new InfoWebViewClient(this));
        // The style prefix sets the body text colour for the article markup. The markup is handed
        // over as is, so a '#' in it is not read as a URL fragment. There is no base URL, so
        // relative links and images in the content do not resolve.
        web.loadDataWithBaseURL(null, "<style>body,html {color:#A2A1B2;}</style>" + detail.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_info_detail);
        showTitle(R.string.info_detail);
        // articleId must be read before loadDetail, which sends it as "article_id".
        articleId = getIntent().getStringExtra("ID");
        loadDetail();
        setRightBackground(R.drawable.icon_share).setRightClickListener(new ShareClickListener(this));
    }
}
