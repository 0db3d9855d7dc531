/*
 * Binds one contributor row for a circle's contribution ranking: the avatar through Glide, the
 * nickname, and the amount with its unit from AmountFormatter. On every bind the rank badge
 * container is hidden and the value text is set to white.
 */
package app.circle.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;
import app.common.AmountFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanRank;

public class ContributionRankAdapter extends BaseQuickAdapter<FanRank, BaseViewHolder> {

    public final ContributionRankFragment fragment;

    public ContributionRankAdapter(ContributionRankFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FanRank item) {
        // The badge is hidden on every bind, so a recycled row never shows it.
        helper.getView(R.id.fl_rank).setVisibility(View.GONE);
        ImageView ivPortrait = helper.getView(R.id.iv_cover);
        GlideApp.with(fragment.getActivity()).load(item.getUser_avatar()).into(ivPortrait);
        helper.setText(R.id.tv_name, item.getUser_nickname());
        // The colour is set on each bind together with the text, so every recycled row looks the
        // same.
        helper.setTextColor(R.id.tv_value, Color.WHITE);
        helper.setText(R.id.tv_value, AmountFormatter.formatAmountWithUnit(item.getAmount()));
    }
}
