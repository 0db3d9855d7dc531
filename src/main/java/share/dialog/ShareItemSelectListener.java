/*
 * Turns a share board choice into a new builder for the chosen platform and hands it to the
 * original builder's before-share listener. QQ and Sina choices only show a short toast.
 */
package share.dialog;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItemSelectListener implements ShareDialog.ItemSelectListener {
    public final ShareBuilder builder;

    public ShareItemSelectListener(ShareBuilder builder) {
        this.builder = builder;
    }


    @Override
    public void onItemSelected(ShareItem item) {
        // Without a before-share listener, a choice does nothing, not even the toast below.
        if (ShareBuilder.getBeforeShareListener(builder) == null) return;
        ShareBuilder shareBuilder = ShareBuilder.create(ShareBuilder.getActivity(builder))
                .setPlatform(item.getPlatform());
        // These two platforms are listed on the board but are not passed on.
        if(item.getPlatform() ==  SHARE_MEDIA.SINA || item.getPlatform() ==  SHARE_MEDIA.QQ) {
            Toast.makeText(ShareBuilder.getActivity(builder),"即将开放",Toast.LENGTH_SHORT).show();
        }else{
            ShareBuilder.getBeforeShareListener(builder).onBeforeShare(shareBuilder);
        }

    }
}
