/*
 * Binds the user's time plans into rows of the shared plan layout. It shows a sale status, the
 * value, the buyer's nickname, the gift points with currency name, and the buyer id.
 */
package app.timePlan.ui;

import androidx.annotation.NonNull;

import app.common.AmountFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.TimePlan;

public class TimePlanAdapter extends BaseQuickAdapter<TimePlan, BaseViewHolder> {

    public final TimePlanListFragment fragment;

    public TimePlanAdapter(TimePlanListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TimePlan item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Status 0 shows selling; any other value shows completed.
        if (item.getSell_status() == 0){
            helper.setText(R.id.tv_status, fragment.getString(R.string.selling));
        }else {
            helper.setText(R.id.tv_status, fragment.getString(R.string.completed));
        }
        helper.setText(R.id.tv1, fragment.getString(R.string.value_colon));
        helper.setText(R.id.tv2, AmountFormatter.formatAmountWithUnit(item.getPrice()));
        helper.setText(R.id.tv3, fragment.getString(R.string.buyer_colon));
        helper.setText(R.id.tv4, item.getBuyer_nickname());
        helper.setText(R.id.tv5, fragment.getString(R.string.present_colon));
        // The two_value resource joins the raw gift points and the currency name into one text.
        helper.setText(R.id.tv6, fragment.getString(R.string.two_value, item.getSingle_giving_points(), item.getCurrency_name()));
        helper.setText(R.id.tv7, fragment.getString(R.string.uid_colon));
        helper.setText(R.id.tv8, item.getBuyer_id());
    }
}
