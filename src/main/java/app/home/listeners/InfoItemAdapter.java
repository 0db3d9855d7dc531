/*
 * Binds information articles into list rows for InfoTabFragment. Each row loads its cover through
 * GlideApp, shows the title and description, and gets a click listener that opens the article
 * through the fragment.
 */
package app.home.listeners;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.InfoItem;

import java.util.List;

import app.image.GlideApp;

import androidx.annotation.NonNull;

/**
 * Data Adapter for the list of information articles.
 *
 */
public class InfoItemAdapter extends BaseQuickAdapter<InfoItem, BaseViewHolder> {

    public final InfoTabFragment owner;

    public InfoItemAdapter(InfoTabFragment fragment, int layoutResId, List data) {
        super(layoutResId, data);
        owner = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoItem item) {
        ImageView coverImg = helper.getView(R.id.iv_cover);
        // Image loading is tied to the owning fragment's host activity.
        GlideApp.with(owner.getActivity()).load(item.getCover()).into(coverImg);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getDescribe());
        // A new listener captures this row's item, so a recycled row opens the article it
        // currently shows.
        helper.itemView.setOnClickListener(new InfoTabItemClickListener(this, item));
    }

}
