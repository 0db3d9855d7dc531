/*
 * Grid adapter for FanRankFragment that shows each fan's avatar and nickname and overlays a crown
 * on the first positions. It binds over the fragment's fanList, so refills of that list appear
 * after notifyDataSetChanged.
 */
package app.user.list;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanRank;
import app.image.GlideApp;

import java.util.List;

public class RankCrownAdapter extends BaseQuickAdapter<FanRank, BaseViewHolder> {
    public final FanRankFragment fragment;


    public RankCrownAdapter(FanRankFragment fragment, int layoutResId, List<FanRank> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FanRank item) {
        ImageView imageView = helper.getView(R.id.iv_head_portrait);
        GlideApp.with(fragment.getActivity())
                .load(item.getUser_avatar())
                .into(imageView);
        helper.setText(R.id.tv_user_name, item.getUser_nickname());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The crown is set after the base binding, by adapter position rather than by item.
        super.onBindViewHolder(holder, position);
        if (position < FanRankFragment.getCrownIcons(fragment).length) {// 前三名有皇冠
            holder.setVisible(R.id.iv_crown, true);
            holder.setImageResource(R.id.iv_crown, FanRankFragment.getCrownIcons(fragment)[position]);
        } else {
            holder.setVisible(R.id.iv_crown, false);
        }
    }
}
