/*
 * Section showing a single title string with a chosen gravity and an optional click listener. The
 * setters return the item so they can be chained.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.util.RvViewHolder;

public class TitleItem extends AdapterItem<String> {
    public View.OnClickListener clickListener; //title的点击监听
    /**
     * Applied to the title text on each bind, so a change shows at the next bind.
     */
    public int gravity = Gravity.LEFT; //title的显示方向

    public TitleItem(Context context, String title) {
        super(context, R.layout.layout_widget_title, title);
    }

    public static View.OnClickListener getClickListener(TitleItem item) {
        return item.clickListener;
    }

    public int getGravity() {
        return gravity;
    }

    public TitleItem setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TitleItem setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void bindItem(RvViewHolder holder, String data) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setGravity(gravity);
        holder.setText(R.id.tv_title, data);
        // With no listener set, nothing is attached here and the item view's existing click
        // handler is left as it is.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new TitleClickListener(this));
        }
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }
}
