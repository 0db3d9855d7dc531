/*
 * Binds each UserTimePlan to a row. It loads the cover through GlideApp using the owning
 * fragment's activity, and sets the title, the time range and the initiator's short name. Price
 * and single giving points are formatted by AmountFormatter, followed by the giving currency name.
 */
package app.user.list;

import android.widget.ImageView;

import app.common.AmountFormatter;
import app.image.GlideApp;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.UserTimePlan;

public class UserTimePlanAdapter extends BaseQuickAdapter<UserTimePlan, BaseViewHolder> {

    public final UserTimePlanFragment fragment;

    public UserTimePlanAdapter(UserTimePlanFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserTimePlan item) {
        ImageView coverView = helper.getView(R.id.iv_cover);
        // Needs the fragment to be attached, because its activity starts the image load.
        GlideApp.with(fragment.getActivity())
                .load(item.getCover())
                .into(coverView);

        helper.setText(R.id.tv_name, item.getTitle());
        // Joined as "start - end", so "A" and "B" show "A - B".
        helper.setText(R.id.tv_time, item.getStart_time() + " - " + item.getEnd_time());
        helper.setText(R.id.tv_initiator, item.getShort_name());
        helper.setText(R.id.tv_price, AmountFormatter.formatAmount(item.getPrice()));
        helper.setText(R.id.tv_present, AmountFormatter.formatAmount(item.getSingle_giving_points()));
        helper.setText(R.id.tv_currency_name, item.getGiving_currency_name());

    }



}
