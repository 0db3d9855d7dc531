/*
 * Binds the user's welfare plans into rows. The status comes from the end time, followed by target
 * and collected amounts, gift points with currency, and the share of the target collected so far.
 */
package app.timePlan.ui;

import androidx.annotation.NonNull;

import app.common.AmountFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.WelfarePlan;

public class WelfarePlanAdapter extends BaseQuickAdapter<WelfarePlan,BaseViewHolder> {

    /**
     * Owning fragment, used here only for string resources.
     */
    public final WelfarePlanFragment fragment;

    public WelfarePlanAdapter(WelfarePlanFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WelfarePlan item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // end is a timestamp in seconds
        if (item.getEnd() > System.currentTimeMillis() / 1000) {
            helper.setText(R.id.tv_status, fragment.getString(R.string.under_way));
        } else {
            helper.setText(R.id.tv_status, fragment.getString(R.string.ended));
        }
        helper.setText(R.id.tv1, fragment.getString(R.string.target_colon));
        helper.setText(R.id.tv2, AmountFormatter.formatAmountWithUnit(item.getTarget_amount()));
        helper.setText(R.id.tv3, fragment.getString(R.string.add_up_colon));
        helper.setText(R.id.tv4, AmountFormatter.formatAmountWithUnit(item.getSell_amount()));
        helper.setText(R.id.tv5, fragment.getString(R.string.present_colon));
        // Gift points go through formatAmount before being joined with the currency name.
        helper.setText(R.id.tv6, fragment.getString(R.string.two_value, AmountFormatter.formatAmount(item.getGiving_points()), item.getCurrency_name()));
        helper.setText(R.id.tv7, fragment.getString(R.string.collect_colon));
        // A zero sale amount gets a fixed text and skips the division.
        if (item.getSell_amount() == 0) {
            helper.setText(R.id.tv8, "0.00%");
        } else {
            // Collected share of the target, scaled by 100, then formatted by AmountFormatter into
            // the percent_value string.
            double percent = item.getSell_amount() / item.getTarget_amount() * 100;
            helper.setText(R.id.tv8, fragment.getString(R.string.percent_value, AmountFormatter.formatAmount(percent)));
        }
    }
}
