/*
 * Binds star ranking rows: convert fills in the avatar, the name and the click handler and lets
 * the fragment bind the rest, then onBindViewHolder sets the place shown for the row.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.StarRank;

public class RankAdapter extends BaseQuickAdapter<StarRank, BaseViewHolder> {

    public final RankListFragment fragment;

    public RankAdapter(RankListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarRank item) {
        // A new listener is created on each bind, carrying this row's item.
        helper.itemView.setOnClickListener(new StarClickListener(this, item));
        ImageView avatarView = helper.getView(R.id.iv_cover);
        GlideApp.with(fragment.getActivity()).load(item.getAvatar()).into(avatarView);
        helper.setText(R.id.tv_name, item.getName());
        fragment.bindItem(helper, item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView rankTv = holder.getView(R.id.tv_rank);
        ImageView rankIv = holder.getView(R.id.iv_rank);
        // Places count from 0 after any header rows; e.g. position 3 with no headers is rank 3,
        // shown as the text 4.
        int rank = position - getHeaderLayoutCount();
        // Only layouts that contain the rank text view get a place; places 0 to 2 index the
        // fragment's three rank icons.
        if (rankTv != null) {
            // The first three places show a medal icon instead of a number
            if (rank < 3) {
                rankTv.setVisibility(View.GONE);
                rankIv.setVisibility(View.VISIBLE);
                rankIv.setImageResource(RankListFragment.getRankIcons(fragment)[rank]);
            } else {
                rankTv.setVisibility(View.VISIBLE);
                rankIv.setVisibility(View.GONE);
                rankTv.setText(Integer.toString(rank + 1));
            }
        }
    }
}
