/*
 * Handles the create-circle request sent from CreateHouseActivity. A progress indicator is shown
 * in onBefore and hidden in onAfter. On a parsed reply, the server's message is shown as a toast
 * and nothing else in the activity changes.
 */
package app.circle.ui;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class CreateHouseCallback extends JsonCallBack<BaseResponse<String>> {

    public final CreateHouseActivity activity;

    public CreateHouseCallback(CreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void process(BaseResponse<String> result) {
        AppGlobals.showToast(result.getMsg());
    }
}
