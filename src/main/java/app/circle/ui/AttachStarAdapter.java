/*
 * Binds one star entry to a row that shows its avatar, loaded with Glide, and its short name.
 * Unlike the circle adapters, it sets no click handler on each row.
 */
package app.circle.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.fancircle.AttachStarActivity;
import com.calmerel.timebank.model.StarRank;

public class AttachStarAdapter extends BaseQuickAdapter<StarRank, BaseViewHolder> {

    public final AttachStarActivity activity;

    public AttachStarAdapter(AttachStarActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarRank item) {
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        // Glide is bound to the activity, so image loads follow that activity's lifecycle.
        GlideApp.with(activity).load(item.getAvatar()).into(ivPortrait);
        helper.setText(R.id.tv_name, item.getShort_name());
    }
}
