/*
 * Ranking list fetched from the "ranking/time_value" path, built on RankListFragment. It takes the
 * base adapter, inflates the shared rank header, retitles the header's value column with the
 * integral_value_coin string, and adds that header. Each row's value cell shows the item's
 * quotation through AmountFormatter.
 */
package app.ranking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.AmountFormatter;
import app.profile.RankListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.StarRank;

/**
 * 积分价值榜
 */
public class TimeValueRankListFragment extends RankListFragment {
    @Override
    public String getUrl() {
        return "ranking/time_value";
    }

    @Override
    public void bindItem(BaseViewHolder holder, StarRank item) {
        // The quotation is formatted as an amount, like the amounts in the public welfare ranking.
        holder.setText(R.id.tv_value, AmountFormatter.formatAmount(item.getQuotation()));
    }

    @Override
    public BaseQuickAdapter<StarRank, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<StarRank, BaseViewHolder> adapter = super.createAdapter();
        // Inflated with no parent, then changed and handed to the adapter as its header row.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_rank_list_header, null);
        TextView titleValue = view.findViewById(R.id.tv_title_value);
        // Sets the value-column title before addHeaderView, so the header is already labeled when
        // the list shows it.
        titleValue.setText(R.string.integral_value_coin);
        adapter.addHeaderView(view);
        return adapter;
    }
}
