/*
 * Row adapter for the paged fan ranking. Each row shows the avatar, the nickname and the fan's
 * amount, formatted with its unit, in white.
 */
package app.user.list;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanRank;

import app.common.AmountFormatter;
import app.image.GlideApp;

public class RankListAdapter extends BaseQuickAdapter<FanRank, BaseViewHolder> {
    public final FanRankListFragment fragment;


    public RankListAdapter(FanRankListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FanRank item) {
        View rank = helper.getView(R.id.tv_rank);
        // This list shows no rank number, so the rank view is hidden on every bind.
        rank.setVisibility(View.GONE);
        ImageView coverImg = helper.getView(R.id.iv_cover);
        GlideApp.with(fragment.getActivity())
                .load(item.getUser_avatar())
                .into(coverImg);
        helper.setText(R.id.tv_name, item.getUser_nickname());
        // The colour is set on every bind along with the text, so recycled rows keep white values.
        helper.setTextColor(R.id.tv_value, Color.WHITE);
        helper.setText(R.id.tv_value, AmountFormatter.formatAmountWithUnit(item.getAmount()));
    }
}
