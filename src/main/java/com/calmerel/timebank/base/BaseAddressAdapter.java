/*
 * Binds a single-choice list of areas. The one item held in selected shows the indicator and
 * purple text, and every other row shows white text. Each row gets a click listener bound to its
 * item. setAreas loads new data and preselects the first entry. Subclasses decide what
 * onAreaSelected does.
 */
package com.calmerel.timebank.base;

import android.graphics.Color;

import app.ui.AreaClickListener;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.Area;

import java.util.List;

public abstract class BaseAddressAdapter<T extends Area> extends BaseQuickAdapter<T, BaseViewHolder> {
    // 当前选中
    public T selected;

    public BaseAddressAdapter() {
        super(R.layout.adapter_address_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_name, item.getName());

        // This compares references, not equals, so an equal but separate object is not
        // highlighted.
        if (selected == item) {
            helper.setVisible(R.id.view_indicator, true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#9B47FE"));
        } else {
            helper.setVisible(R.id.view_indicator, false);
            helper.setTextColor(R.id.tv_name, Color.WHITE);
        }

        // A new listener is made on each bind so it captures the item currently in this row.
        helper.itemView.setOnClickListener(new AreaClickListener(this, item));
    }

    public void setAreas(List<T> areas) {
        // A null or empty list changes nothing, so the old rows and the old selection stay.
        if (areas == null || areas.isEmpty()) {
            return;
        }

        // The selection is set before setNewData, so rows bound from the new data already
        // highlight the first area.
        selected = areas.get(0);
        setNewData(areas);
    }

    public abstract void onAreaSelected(T t);
}
