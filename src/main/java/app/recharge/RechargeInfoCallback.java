/*
 * Unwraps the recharge info from the BaseResponse and hands it to the activity to render. The
 * request is wrapped with the activity's progress indicator, shown before and hidden after.
 */
package app.recharge;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.RechargeInfoModel;

public class RechargeInfoCallback extends JsonCallBack<BaseResponse<RechargeInfoModel>> {

    public final RechargeActivity activity;

    public RechargeInfoCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<RechargeInfoModel> data) {
        activity.showRechargeInfo(data.getData());
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }
}
