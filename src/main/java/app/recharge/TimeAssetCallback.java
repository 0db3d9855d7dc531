/*
 * Fills the time-token asset screen from the asset response. The total and balance are formatted
 * into the activity's text views, and the token list contents are replaced before the adapter is
 * refreshed. The request is wrapped with the activity's progress indicator.
 */
package app.recharge;

import app.common.AmountFormatter;

import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeAsset;

public class TimeAssetCallback extends JsonCallBack<BaseResponse<TimeAsset>> {

    public final TimeTokenAssetActivity activity;

    public TimeAssetCallback(TimeTokenAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<TimeAsset> data) {
        TimeAsset asset = data.getData();
        activity.totalAssetText.setText(AmountFormatter.formatAmount(asset.getTotal_assets()));
        activity.balanceCoinText.setText(AmountFormatter.formatAmount(asset.getAmount_ti()));
        // The list is refilled in place rather than replaced with a new list object, so an adapter
        // built on this list sees the new rows after notifyDataSetChanged.
        activity.tokens.clear();
        activity.tokens.addAll(asset.getTime_token());
        activity.adapter.notifyDataSetChanged();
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
