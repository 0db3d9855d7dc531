package share.dialog;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Each event reads the builder's callback when it fires, so a callback set after share() still
 * receives later events. With none set, events are dropped.
 */
public class ShareResultListener implements UMShareListener {
    public final ShareBuilder builder;

    public ShareResultListener(ShareBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (ShareBuilder.getResultCallback(builder) != null) {
            ShareBuilder.getResultCallback(builder).onStart(share_media);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (ShareBuilder.getResultCallback(builder) != null) {
            ShareBuilder.getResultCallback(builder).onResult(share_media);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (ShareBuilder.getResultCallback(builder) != null) {
            ShareBuilder.getResultCallback(builder).onError(share_media,throwable);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (ShareBuilder.getResultCallback(builder) != null) {
            ShareBuilder.getResultCallback(builder).onCancel(share_media);
        }
    }
}
