/*
 * Second step of changing the avatar: after the file upload, the id the server returns for it is
 * handed to MineMainActivity.submitAvatar. A failed upload keeps the base failure handling and
 * adds a portrait-specific toast.
 */
package app.user.list;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.UploadFileResponse;

import app.common.AppGlobals;

public class PortraitUploadCallBack extends JsonCallBack<UploadFileResponse> {
    public final MineMainActivity activity;

    public PortraitUploadCallBack(MineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(UploadFileResponse response) {
        String avatarId = response.getData().getId();
        MineMainActivity.submitAvatar(activity, avatarId);
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        AppGlobals.showToastResource(R.string.hint_portrait_failed);
    }
}
