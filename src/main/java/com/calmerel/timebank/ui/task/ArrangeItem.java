/*
 * Section showing arrange covers in a grid. Each bound row loads its cover image with Glide and
 * opens ArrangeActivity on tap through ArrangeClickListener.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.widget.ImageView;

import app.image.GlideApp;
import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.GridPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.ArrangeInfo;
import com.calmerel.timebank.util.RvViewHolder;

import java.util.List;

public class ArrangeItem extends AdapterItem<ArrangeInfo> {

    public ArrangeItem(Context context, List<ArrangeInfo> items) {
        super(context, R.layout.layout_widget_arrange, items);
    }

    @Override
    public void bindItem(RvViewHolder holder, ArrangeInfo data) {
        ImageView cover = holder.getView(R.id.iv_cover);
        GlideApp.with(context)
                .load(data.getCover())
                .into(cover);
        // A new listener is set on every bind, which replaces any listener left on a recycled
        // view.
        holder.itemView.setOnClickListener(new ArrangeClickListener(this));
    }

    @Override
    public ItemPresenter createLayoutManager() {
        // Two columns, with the presenter's scrolling turned off.
        GridPresenter presenter = new GridPresenter(2);
        presenter.setScrollable(false);
        return presenter;
    }
}
