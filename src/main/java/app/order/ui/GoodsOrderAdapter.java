/*
 * Binds each GoodsOrder to one list row, filling name, formatted price, quantity, shipping address
 * and status through chained holder setters. The goods order list fragment creates it with the row
 * layout to use.
 */
package app.order.ui;

import app.common.AmountFormatter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.GoodsOrder;

public class GoodsOrderAdapter extends BaseQuickAdapter<GoodsOrder, BaseViewHolder> {

    public final GoodsOrderListFragment fragment;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public GoodsOrderAdapter(GoodsOrderListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsOrder item) {
        // Each setText returns the holder, so all five views are filled in one chain; the price is
        // shown through AmountFormatter rather than raw.
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, AmountFormatter.formatAmount(item.getPrice()))
                .setText(R.id.tv_num, item.getNumber() + "")
                .setText(R.id.tv_receiving_address, item.getShipping_address())
                .setText(R.id.tv_status, item.getStatus());
    }
}
