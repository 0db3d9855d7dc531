/*
 * Binds each TimeOrder to a row of the shared order-manager layout: title, formatted price,
 * creation time, a coin label, a currency caption and the formatted per-order giving points.
 * String resources are resolved through the owning fragment, so rows can only bind while that
 * fragment is attached to a context.
 */
package app.order.ui;

import app.common.AmountFormatter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.TimeOrder;

public class TimeOrderAdapter extends BaseQuickAdapter<TimeOrder, BaseViewHolder> {
    public final TimeOrderListFragment fragment;

    public TimeOrderAdapter(TimeOrderListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TimeOrder item) {
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, AmountFormatter.formatAmount(item.getPrice()))
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_coin, fragment.getString(R.string.two_value1, item.getShort_name(), item.getCurrency_name()))
                .setText(R.id.tv_price_present, fragment.getString(R.string.persent_currency_name, item.getCurrency_name()))
                .setText(R.id.tv_present, AmountFormatter.formatAmount(item.getSingle_giving_points()));
    }
}
