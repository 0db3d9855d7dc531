/*
 * Binds each star-time list entry into a row: the cover image through GlideApp, then title,
 * initiator, giving currency and points, price and description. Each row gets a
 * StarTimeClickListener that opens that entry's detail in the owning StarTimeActivity.
 */
package app.starTime.ui;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.http.StarTimeListResponse;

public class StarTimeAdapter extends BaseQuickAdapter<StarTimeListResponse.StarTime, BaseViewHolder> {

    /**
     * Owning screen. It serves as the Glide lifecycle owner, the source of string resources, and
     * the target of row clicks.
     */
    public final StarTimeActivity activity;

    public StarTimeAdapter(StarTimeActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarTimeListResponse.StarTime item) {
        ImageView iv = helper.getView(R.id.iv_cover);
        GlideApp.with(activity).load(item.getCover()).into(iv);
        helper.setText(R.id.tv_project_name, item.getTitle());
        helper.setText(R.id.tv_initiator, activity.getString(R.string.initiator_value, item.getShort_name()));
        // The formatted string goes through Html.fromHtml, so these resources may carry markup.
        helper.setText(R.id.tv_price, Html.fromHtml(activity.getString(R.string.present_currency_value,
                item.getGiving_currency_name(), item.getSingle_giving_points())));
        helper.setText(R.id.tv_value, Html.fromHtml(activity.getString(R.string.donate_value, item.getPrice())));
        helper.setText(R.id.tv_project_desc, item.getDescribe());
        // A new listener is made on each bind to capture this row's item, so a recycled view opens
        // the entry it now shows.
        helper.itemView.setOnClickListener(new StarTimeClickListener(this, item));
    }
}
