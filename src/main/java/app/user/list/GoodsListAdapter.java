/*
 * Binds each goods item to a row showing cover image, title, description, quantity limit and
 * price, and reports taps on the exchange button as child clicks.
 */
package app.user.list;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.UserGoods;

import app.image.GlideApp;

public class GoodsListAdapter extends BaseQuickAdapter<UserGoods, BaseViewHolder> {
    public final PlanGoodsFragment fragment;


    public GoodsListAdapter(PlanGoodsFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserGoods item) {
        ImageView coverImg = helper.getView(R.id.iv_cover);
        GlideApp.with(fragment.getActivity())
                .load(item.getCover())
                .into(coverImg);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDescribe());
        // The formatted strings are parsed as HTML, so markup in the string resources is rendered.
        helper.setText(R.id.tv_limit_num, Html.fromHtml(fragment.getString(R.string.limit_quantity_colon_value, item.getTotal_number())));
        helper.setText(R.id.tv_price, Html.fromHtml(fragment.getString(R.string.time_price_colon_value, item.getPrice(),
                item.getCurrency_name())));
        // Registering the child view lets the owner's item-child click listener receive taps on
        // this row's exchange button.
        helper.addOnClickListener(R.id.iv_exchange);
    }
}
