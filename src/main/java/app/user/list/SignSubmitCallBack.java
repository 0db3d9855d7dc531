/*
 * On a successful sign-up submission, opens the result screen and finishes the form activity, so
 * going back does not return to the form. Progress is shown around the request.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.SignActivity;
import com.calmerel.timebank.biz.user.SignResultActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class SignSubmitCallBack extends JsonCallBack<StringResponse> {
    public final SignActivity activity;


    public SignSubmitCallBack(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        activity.navigate(SignResultActivity.class);
        activity.finish();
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
