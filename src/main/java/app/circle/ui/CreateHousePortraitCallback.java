/*
 * Takes the result of the portrait upload for CreateHouseActivity and stores the uploaded file's
 * id in heraldryPath. On failure, the base handling runs first and then a toast says the portrait
 * upload failed.
 */
package app.circle.ui;

import app.common.AppGlobals;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.UploadFileResponse;

public class CreateHousePortraitCallback extends JsonCallBack<UploadFileResponse> {

    public final CreateHouseActivity activity;

    public CreateHousePortraitCallback(CreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(UploadFileResponse result) {
        // Each success overwrites the earlier value, so the last successful upload wins.
        activity.heraldryPath = result.getData().getId();
    }

    @Override
    public void onFailure(Exception e) {
        // Calling super first keeps JsonCallBack's shared failure handling before the specific
        // toast.
        super.onFailure(e);
        AppGlobals.showToastResource(R.string.hint_portrait_failed);
    }
}
