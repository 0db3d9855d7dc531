/*
 * Ranking list fetched from the "ranking/public_welfare" path, built on RankListFragment. It takes
 * the base adapter, inflates the shared rank header, retitles the header's value column with the
 * welfare_value_coin string, and adds that header. Each row's value cell shows the item's amount
 * through AmountFormatter.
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
 * 公益榜
 */
public class PublicWelfareRankListFragment extends RankListFragment {
    @Override
    public String getUrl() {
        return "ranking/public_welfare";
    }

    @Override
    public void bindItem(BaseViewHolder holder, StarRank item) {
        // Amount goes through AmountFormatter so it matches how other amounts are shown.
        holder.setText(R.id.tv_value, AmountFormatter.formatAmount(item.getAmount()));
    }

    @Override
    public BaseQuickAdapter<StarRank, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<StarRank, BaseViewHolder> adapter = super.createAdapter();
        // The same header layout serves every ranking list; each list sets its own column title
        // below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_rank_list_header, null);
        TextView titleValue = view.findViewById(R.id.tv_title_value);
        // Changes the value-column title from the layout's text to the welfare coin label before
        // the header is added.
        titleValue.setText(R.string.welfare_value_coin);
        adapter.addHeaderView(view);
        return adapter;
    }

}
