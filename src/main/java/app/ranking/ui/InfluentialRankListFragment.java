/*
 * Ranking list fetched from the "ranking/influentail" path, built on RankListFragment. It reuses
 * the base adapter, adds a header row inflated from adapter_rank_list_header, and fills each row's
 * value cell with the fans count. Unlike the other ranking lists, the header title keeps the text
 * the layout defines.
 */
package app.ranking.ui;

import android.view.LayoutInflater;
import android.view.View;

import app.profile.RankListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.StarRank;

/**
 * 影响力榜
 */
public class InfluentialRankListFragment extends RankListFragment {
    @Override
    public String getUrl() {
        return "ranking/influentail";
    }

    @Override
    public void bindItem(BaseViewHolder holder, StarRank item) {
        // The empty-string append turns the count into text so the CharSequence form of setText is
        // used.
        holder.setText(R.id.tv_value, item.getFans_number() + "");
    }

    @Override
    public BaseQuickAdapter<StarRank, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<StarRank, BaseViewHolder> adapter = super.createAdapter();
        // Inflated with no parent, so the header root's layout parameters are not taken from any
        // container before the adapter adds it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_rank_list_header, null);
        adapter.addHeaderView(view);
        return adapter;
    }
}
