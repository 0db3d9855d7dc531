/*
 * Receives share content for a share board: it fills the ShareBuilder with the url, title,
 * description and thumbnail from the response, then starts the share.
 */
package app.profile;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.ShareDataModel;

import app.ui.BaseActivity;
import androidx.fragment.app.FragmentActivity;
import share.dialog.ShareBuilder;

public final class ShareDataCallback extends JsonCallBack<BaseResponse<ShareDataModel>> {
    /**
     * The builder from the share board, captured when the request was made; process fills it and
     * then shares.
     */
    public final ShareBuilder builder;
    public final FragmentActivity activity;

    public ShareDataCallback(ShareBuilder builder, FragmentActivity activity) {
        super();
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        // Progress is shown and hidden only when the activity is a BaseActivity; otherwise the
        // request runs with no indicator.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }

    }

    @Override
    public void onBefore() {
        // Same type check as onAfter, so the show and hide calls stay paired.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }

    }

    @Override
    public void process(BaseResponse<ShareDataModel> response) {
        ShareDataModel shareDataModel = response.getData();
        // The response's describe field becomes the description and img becomes the thumbnail URL.
        // share is called only after every field is set.
        this.builder.setUrl(shareDataModel.getUrl()).setTitle(shareDataModel.getTitle()).setDescription(shareDataModel.getDescribe()).setThumbUrl(shareDataModel.getImg()).share();
    }
}
