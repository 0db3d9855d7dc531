/*
 * Drives an UploadImageView through an image upload: loading state before the request, then either
 * the stored id with the image shown, or a failure toast and error state.
 */
package app.ui.widget;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.UploadFileResponse;
import com.calmerel.timebank.widget.UploadImageView;

import app.common.AppGlobals;

public class UploadImageCallback extends JsonCallBack<UploadFileResponse> {
    public final UploadImageView view;

    public UploadImageCallback(UploadImageView view) {
        this.view = view;
    }

    @Override
    public void process(UploadFileResponse data) {
        view.setFileId(data.getData().getId());
        // Shows the view's own image path once the returned id is stored.
        view.showImage(view.getImagePath());
    }

    @Override
    public void onBefore() {
        view.showLoading();
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        AppGlobals.showToastResource(R.string.hint_file_up_load_fail);
        view.showError();
    }
}
