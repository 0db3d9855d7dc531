/*
 * Handles a file upload response for an UploadFileView, showing the activity's progress indicator
 * before the request and hiding it afterwards. On success it stores the returned file id on the
 * view, refreshes it and shows a success toast; on failure it shows a failure toast after the base
 * handling.
 */
package app.ui.widget;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.UploadFileResponse;
import com.calmerel.timebank.widget.UploadFileView;

import app.ui.BaseActivity;
import app.common.AppGlobals;

/**
 * UploadFileCallback 上传文件回调
 */

public class UploadFileCallback extends JsonCallBack<UploadFileResponse> {
    public final UploadFileView view;
    public final BaseActivity loading;

    public UploadFileCallback(UploadFileView view, BaseActivity loading) {
        this.view = view;
        this.loading = loading;
    }

    @Override
    public void process(UploadFileResponse data) {
        view.setFileId(data.getData().getId());
        view.refresh();
        AppGlobals.showToastResource(R.string.hint_file_up_load_success);

    }

    @Override
    public void onAfter() {
        super.onAfter();
        loading.hideProgress();
    }

    @Override
    public void onBefore() {
        loading.showProgress();
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        AppGlobals.showToastResource(R.string.hint_file_up_load_fail);
    }
}
