/*
 * Binds each circle in the user's own circle list to a row showing its cover, its name and an
 * HTML-formatted member count. It sets an OpenHouseClickListener built from this adapter and the
 * row's item.
 */
package app.circle.ui;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.FanCircleHome;

public class MyCircleAdapter extends BaseQuickAdapter<FanCircleHome, BaseViewHolder> {

    public final MyCircleFragment fragment;

    public MyCircleAdapter(MyCircleFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FanCircleHome item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        GlideApp.with(fragment.getActivity())
                .load(item.getAvatar())
                .into(ivCover);
        helper.setText(R.id.tv_name, item.getName());
        // The string resource is filled with the focus number and then parsed by Html.fromHtml, so
        // any markup in the resource shows as styled text.
        helper.setText(R.id.tv_home_num, Html.fromHtml(fragment.getString(
                R.string.home_member_color_value, item.getFocus_number())));
        // Rows are recycled, so a new listener holding this item is set on every bind.
        helper.itemView.setOnClickListener(new OpenHouseClickListener(this, item));
    }
}
