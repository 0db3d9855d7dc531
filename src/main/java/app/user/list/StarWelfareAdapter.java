/*
 * Binds each StarWelfare item to a row. It loads the cover through GlideApp using the owning
 * fragment's activity, and sets the title, the formatted target amount and giving points, a
 * currency label and the time range.
 */
package app.user.list;

import android.widget.ImageView;

import app.common.AmountFormatter;
import app.image.GlideApp;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.StarWelfare;

public class StarWelfareAdapter extends BaseQuickAdapter<StarWelfare, BaseViewHolder> {

    public final StarWelfareFragment fragment;

    public StarWelfareAdapter(StarWelfareFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarWelfare item) {
        ImageView coverView = helper.getView(R.id.iv_cover);
        // Loading uses the fragment's activity, so rows must be bound while the fragment is
        // attached.
        GlideApp.with(fragment.getActivity())
                .load(item.getCover())
                .into(coverView);
        helper.setText(R.id.tv_name, item.getTitle());

        helper.setText(R.id.tv_value1, AmountFormatter.formatAmount(item.getTarget_amount()));
        // The giving currency name fills the placeholder of present_currency_colon_value.
        helper.setText(R.id.tv_total_present, fragment.getString(R.string.present_currency_colon_value,
                item.getGiving_currency_name()));
        helper.setText(R.id.tv_value2, AmountFormatter.formatAmount(item.getGiving_points()));
        // Joined with " - ", so a start of "A" and an end of "B" show "A - B".
        helper.setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());
    }


}
