/*
 * Binds each token row. The two_value string combines the token's title and short code. The
 * available amount goes through AmountFormatter, the same formatter used for the totals on the
 * asset screen.
 */
package app.recharge;

import androidx.annotation.NonNull;

import app.common.AmountFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;
import com.calmerel.timebank.model.TimeToken;

import java.util.List;

public class TimeTokenAdapter extends BaseQuickAdapter<TimeToken, BaseViewHolder> {

    public final TimeTokenAssetActivity activity;

    public TimeTokenAdapter(TimeTokenAssetActivity activity, int layoutResId, List<TimeToken> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TimeToken item) {
        baseViewHolder.setText(R.id.tv_currency, activity.getString(R.string.two_value, item.getCurrency_title(), item.getCurrency_short()))
                .setText(R.id.tv_amount, AmountFormatter.formatAmount(item.getAvailable()));
    }

}
