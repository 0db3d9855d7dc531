/*
 * Gathers a web page's link, title, description, thumbnail and target platform and sends them
 * through the UMeng share SDK, or first opens the share board so the user can pick a platform.
 * Static helpers set up the SDK and pass it activity results and release calls. After a board
 * choice, a new builder with the same activity and the chosen platform goes to the before-share
 * listener. share() then builds the web media, and ShareResultListener routes the SDK's events to
 * the result callback.
 */
package share.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareBuilder {
    public FragmentActivity activity;
    public SHARE_MEDIA platform;
    public String url;
    public String title;
    public String description;
    public String thumbUrl;
    public BeforeShareListener beforeShareListener;
    public ShareResultCallback resultCallback;

    public ShareBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public ShareBuilder setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareBuilder setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    public ShareBuilder setBeforeShareListener(BeforeShareListener beforeShareListener) {
        this.beforeShareListener = beforeShareListener;
        return this;
    }

    public ShareBuilder setResultCallback(ShareResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * Needs no builder. It turns off SDK logging, initialises UMeng for phone devices and
     * registers the WeChat keys used by the WEIXIN platforms.
     */
    public static void initSdk(Context context) {
        //初始化sdk
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    /**
     * Passes the host activity's onActivityResult arguments to the SDK unchanged.
     */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the SDK to release what it holds for this activity.
     */
    public static void release(Activity activity) {
        UMShareAPI.get(activity).release();
    }

    /**
     * The board's selection goes to ShareItemSelectListener. That listener does not reuse this
     * builder's url or title; it creates a new builder carrying only the activity and the
     * platform.
     */
    public void showBoard() {
        ShareDialog shareDialog = ShareDialog.newInstance()
                .setItemCallback(new ShareItemSelectListener(this));

        shareDialog.showIn(activity.getSupportFragmentManager());
    }

    public void share() {
        // The fields are read at call time into the web media, so setters called afterwards do not
        // change this share. The thumbnail is an image built from thumbUrl.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);
        web.setThumb(new UMImage(activity, thumbUrl));
        // Events for this share go to ShareResultListener, which looks up resultCallback on this
        // builder.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new ShareResultListener(this))
                .share();
    }

    public static ShareBuilder create(FragmentActivity activity) {
        return new ShareBuilder(activity);
    }

    /**
     * Receives the builder made for the chosen platform after a board selection. Only activity and
     * platform are set on it; url, title, description and thumbUrl are still null there.
     */
    public interface BeforeShareListener {
        void onBeforeShare(ShareBuilder builder);
    }

    /**
     * Mirrors the SDK's share events one to one, each with the platform it concerns.
     */
    public interface ShareResultCallback {
        void onStart(SHARE_MEDIA platform);
        void onResult(SHARE_MEDIA platform);
        void onError(SHARE_MEDIA platform, Throwable t);
        void onCancel(SHARE_MEDIA platform);
    }

    /**
     * Static accessors let the listeners in this package read a builder's fields.
     */
    public static BeforeShareListener getBeforeShareListener(ShareBuilder builder) {
        return builder.beforeShareListener;
    }

    public static FragmentActivity getActivity(ShareBuilder builder) {
        return builder.activity;
    }

    public static ShareResultCallback getResultCallback(ShareBuilder builder) {
        return builder.resultCallback;
    }
}
