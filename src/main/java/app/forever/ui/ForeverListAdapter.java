/*
 * Binds forever-time projects to list rows, showing the cover image through Glide, the title and
 * the description, plus a click listener that opens that project's detail.
 */
package app.forever.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.model.ForeverTimeItemModel;

import java.util.List;

public class ForeverListAdapter extends BaseQuickAdapter<ForeverTimeItemModel, BaseViewHolder> {

    public final ForeverListActivity activity;

    public ForeverListAdapter(ForeverListActivity activity, int layoutResId, List<ForeverTimeItemModel> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ForeverTimeItemModel item) {
        // A new listener is set on each bind because recycled row views are reused for other
        // items, and each listener captures the item being bound.
        helper.itemView.setOnClickListener(new ForeverItemClickListener(this, item));

        ImageView cover = helper.getView(R.id.iv_cover);

        // Glide is tied to the activity, so pending loads follow its lifecycle.
        GlideApp.with(activity).load(item.getCover()).into(cover);
        helper.setText(R.id.tv_project_name, item.getTitle());
        helper.setText(R.id.tv_project_desc, item.getDescribe());
    }
}
