/*
 * Binds each arrangement from the list response into one row. The cover image is loaded through
 * GlideApp using the owning activity. The title, gift points, price, time range, initiator and
 * description are written into the row's text views. Several of these fields go through string
 * resources and Html.fromHtml, so markup in those resources is shown as styled text.
 */
package app.arrange;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.http.ArrangeListResponse;

public class ArrangeListAdapter extends BaseQuickAdapter<ArrangeListResponse.Arrange, BaseViewHolder> {

    /**
     * The activity supplies both the Glide request scope and the string resources used in convert.
     */
    public final ArrangeActivity activity;

    public ArrangeListAdapter(ArrangeActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ArrangeListResponse.Arrange item) {
        ImageView iv = baseViewHolder.getView(R.id.iv_cover);
        // Loading through the activity ties the image request to that activity's lifecycle.
        GlideApp.with(activity)
                .load(item.getCover())
                .into(iv);

        // Points and currency name are joined with no separator, so points 10 and name "X" give
        // "10X". Start and end times are joined with " - ".
        baseViewHolder.setText(R.id.tv_project_name, item.getTitle())
                .setText(R.id.tv_donate_value,
                        Html.fromHtml(activity.getString(R.string.integral_present_colon_value,
                                item.getSingle_giving_points() + item.getGiving_currency_name())))
                .setText(R.id.tv_value,
                        Html.fromHtml(activity.getString(R.string.donate_value, item.getPrice())))
                .setText(R.id.tv_time,
                        Html.fromHtml(activity.getString(R.string.donate_time,
                                item.getStart_time() + " - " + item.getEnd_time())))
                .setText(R.id.tv_initiator,
                        Html.fromHtml(activity.getString(R.string.donate_initiator, item.getShort_name())))
                .setText(R.id.tv_project_desc, item.getDescribe());
    }

}
