/*
 * Row adapter for a TradeOrderFragment's list of TimeTrade items, built on whichever layout
 * resource the fragment passes in.
 */
package app.trade.order;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timebank.model.TimeTrade;

public class TradeOrderAdapter extends BaseQuickAdapter<TimeTrade, BaseViewHolder> {

    /**
     * Owning fragment, supplied by TradeOrderFragment.createAdapter.
     */
    public final TradeOrderFragment fragment;

    public TradeOrderAdapter(TradeOrderFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TimeTrade item) {

    }


}
