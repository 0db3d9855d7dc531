/*
 * Section showing the top three entries of a ranking. Each of up to three entries fills its own
 * fixed set of views with avatar, short name, fan count, coin quotation and welfare value. The
 * enter view opens the full ranking through RankClickListener.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;

import app.image.GlideApp;
import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.RankInfo;
import com.calmerel.timebank.model.RankList;
import com.calmerel.timebank.util.RvViewHolder;
import com.calmerel.timebank.widget.CircleImageView;

import java.util.List;

public class RankListItem extends AdapterItem<RankList> {

    public RankListItem(Context context, RankList rankList) {
        super(context, R.layout.layout_wiget_time_rank, rankList);
    }

    @Override
    public void bindItem(RvViewHolder holder, RankList data) {
        // getData must not return null because size is called on it. An empty list skips all three
        // slots.
        List<RankInfo> rankList = data.getData();
        // Each slot is filled only when the list reaches it. With two entries, slots one and two
        // are set and slot three is left untouched, so a recycled view keeps whatever an earlier
        // bind put there.
        if (rankList.size() > 0) {
            CircleImageView portrait = holder.getView(R.id.iv_first_portrait);
            GlideApp.with(context)
                    .load(rankList.get(0).getAvatar())
                    .into(portrait);
            holder.setText(R.id.tv_first_name, rankList.get(0).getShort_name());
            // Each label uses a resource format string with the entry's value as its single
            // argument.
            holder.setText(R.id.tv_first_fan_num, context.getString(R.string.fan_num_value_colon,
                    rankList.get(0).getFans_number()));
            holder.setText(R.id.tv_first_value, context.getString(R.string.coin_value_colon,
                    rankList.get(0).getCurrency_quotation()));
            holder.setText(R.id.tv_first_public_interest, context.getString(R.string.welfare_value_colon,
                    rankList.get(0).getPublic_welfare()));
        }
        // The same fields as the first slot, read from index 1 into the second set of view ids.
        if (rankList.size() > 1) {
            CircleImageView portrait = holder.getView(R.id.iv_second_portrait);
            GlideApp.with(context)
                    .load(rankList.get(1).getAvatar())
                    .into(portrait);
            holder.setText(R.id.tv_second_name, rankList.get(1).getShort_name());
            holder.setText(R.id.tv_second_fan_num, context.getString(R.string.fan_num_value_colon,
                    rankList.get(1).getFans_number()));
            holder.setText(R.id.tv_second_value, context.getString(R.string.coin_value_colon,
                    rankList.get(1).getCurrency_quotation()));
            holder.setText(R.id.tv_second_public_interest, context.getString(R.string.welfare_value_colon,
                    rankList.get(1).getPublic_welfare()));
        }
        // The third slot reads index 2. Any entries after the third are not shown.
        if (rankList.size() > 2) {
            CircleImageView portrait = holder.getView(R.id.iv_third_portrait);
            GlideApp.with(context)
                    .load(rankList.get(2).getAvatar())
                    .into(portrait);
            holder.setText(R.id.tv_third_name, rankList.get(2).getShort_name());
            holder.setText(R.id.tv_third_fan_num, context.getString(R.string.fan_num_value_colon,
                    rankList.get(2).getFans_number()));
            holder.setText(R.id.tv_third_value, context.getString(R.string.coin_value_colon,
                    rankList.get(2).getCurrency_quotation()));
            holder.setText(R.id.tv_third_public_interest, context.getString(R.string.welfare_value_colon,
                    rankList.get(2).getPublic_welfare()));
        }
        // The enter listener is set on every bind, even when the list is empty.
        holder.getView(R.id.tv_enter).setOnClickListener(new RankClickListener(this)); //点击进入排行榜
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }
}
