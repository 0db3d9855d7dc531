/*
 * Section showing fan avatars in a fixed row of image views, plus an enter button. Binding fills
 * as many child views as there are fans and hides the rest. The enter button goes through
 * LoginGate, and FanHomeOpenCallback opens the fan home once login succeeds.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.image.GlideApp;
import app.profile.LoginGate;
import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanHome;
import com.calmerel.timebank.model.FanHomeItem;
import com.calmerel.timebank.util.RvViewHolder;
import com.calmerel.timebank.widget.CircleImageView;

import java.util.List;

public class FanPlanetItem extends AdapterItem<FanHome> {

    public FanPlanetItem(Context context, FanHome fanHome) {
        super(context, R.layout.layout_widget_fan_planet, fanHome);
    }

    /**
     * Static entry used by FanPlanetEnterClickListener to reach the private loadFanHome.
     */
    public static void onEnterClick(FanPlanetItem fanPlanet) {
        fanPlanet.loadFanHome();
    }

    /**
     * The context is cast to FragmentActivity for checkLogin, so it must be one or the cast
     * throws ClassCastException.
     */
    private void loadFanHome() {
        LoginGate.newInstance()
                .setCallback(new FanHomeOpenCallback(this))
                .checkLogin((FragmentActivity) context);
    }

    @Override
    public void bindItem(RvViewHolder holder, FanHome data) {
        LinearLayout layout = holder.getView(R.id.ll_home_fan);
        // The number of avatars shown is capped by the layout's child count, not by the data. With
        // 5 children and 3 fans, children 0 to 2 show avatars and 3 to 4 are hidden.
        int childCount = layout.getChildCount();
        List<FanHomeItem> fans = data.getData();
        for (int i = 0; i < childCount; i++) {
            // Every child of this layout is cast to CircleImageView, so any other view type here
            // throws ClassCastException.
            CircleImageView imageView = (CircleImageView) layout.getChildAt(i);
            if (i < fans.size()) {
                imageView.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load(fans.get(i).getAvatar())
                        .into(imageView);
                imageView.setOnClickListener(new FanItemNoopClickListener(this));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        holder.getView(R.id.tv_enter)
                .setOnClickListener(new FanPlanetEnterClickListener(this));
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }
}
