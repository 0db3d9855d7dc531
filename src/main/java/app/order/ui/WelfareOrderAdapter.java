/*
 * Binds each WelfareOrder to a row of the order-manager layout shared with time orders. The row's
 * price label is replaced with the donate_total_coin text, the price cell shows the target amount,
 * and the present cell shows the formatted number. Strings come from the owning fragment, which
 * must be attached to a context when rows bind.
 */
package app.order.ui;

import app.common.AmountFormatter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.WelfareOrder;

public class WelfareOrderAdapter extends BaseQuickAdapter<WelfareOrder, BaseViewHolder> {

    public final WelfareOrderListFragment fragment;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public WelfareOrderAdapter(WelfareOrderListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WelfareOrder item) {
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price_text, fragment.getString(R.string.donate_total_coin))
                .setText(R.id.tv_price, AmountFormatter.formatAmount(item.getTarget_amount()))
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_coin, fragment.getString(R.string.two_value1, item.getShort_name(), item.getCurrency_name()))
                .setText(R.id.tv_present, AmountFormatter.formatAmount(item.getNumber()));
    }
}
