/*
 * Binds each dig mining record into a list row, showing its amount with unit and its creation time
 * string as given.
 */
package app.home.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.model.DigMiningRecord;

import app.common.AmountFormatter;

import androidx.annotation.NonNull;

/**
 * Data Adapter for the list of dig mining records.
 *
 */
public class DigRecordAdapter extends BaseQuickAdapter<DigMiningRecord, BaseViewHolder> {

    public final DigRecordActivity activity;

    public DigRecordAdapter(DigRecordActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DigMiningRecord item) {
        // The amount goes through AmountFormatter so rows match the amount formatting used on the
        // other screens.
        helper.setText(R.id.tv_amount, AmountFormatter.formatAmountWithUnit(item.getAmount()));
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
