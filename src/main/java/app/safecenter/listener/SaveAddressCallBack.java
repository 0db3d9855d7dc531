/*
 * Handles the reply to saving an address on EditAddressActivity. It shows the server message and
 * sets RESULT_OK on the activity, with progress shown in onBefore and hidden in onAfter.
 */
package app.safecenter.listener;

import android.app.Activity;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.safecenter.EditAddressActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class SaveAddressCallBack extends JsonCallBack<StringResponse> {
    public final EditAddressActivity activity;

    public SaveAddressCallBack(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        // Only the result is set here and the activity is not finished, so RESULT_OK reaches its
        // caller whenever that screen later closes.
        activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
