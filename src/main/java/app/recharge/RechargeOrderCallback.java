/*
 * Takes the order string from the recharge order request and starts payment with it through
 * PaymentHelper. The activity serves both as the host and as the listener for the payment result.
 * The request is wrapped with the activity's progress indicator.
 */
package app.recharge;

import android.app.Activity;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;

import app.payment.PaymentHelper;
import core.app.pay.PayResultCallback;

/**
 * Hands the returned order data to the payment helper. The activity must implement
 * PayResultCallback, or the cast throws.
 */
public class RechargeOrderCallback extends JsonCallBack<BaseResponse<String>> {

    public final RechargeActivity activity;

    public RechargeOrderCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<String> data) {
        // The order string in the response data is passed unchanged to the payment helper.
        PaymentHelper.with((Activity) activity)
                .setListener((PayResultCallback) activity)
                .load(data.getData());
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
