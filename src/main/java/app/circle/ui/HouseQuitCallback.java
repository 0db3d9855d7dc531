/*
 * Completes a quit request. Progress is shown before the request and hidden after it. On a reply,
 * the server message is shown as a toast and the circle is loaded again, so the screen picks up
 * the changed membership.
 */
package app.circle.ui;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class HouseQuitCallback extends JsonCallBack<BaseResponse<String>> {

    public final HouseActivity activity;

    public HouseQuitCallback(HouseActivity activity) {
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
        activity.loadHomepage();
    }
}
