/*
 * Binds each donation ranking row with the avatar, an optional props decoration, the nickname, the
 * amount to two decimals and a progress bar scaled against the first entry of activity.donations.
 * The decoration image comes from the raw props map, looked up by the row's user_props value, and
 * 0 means no decoration.
 */
package app.forever.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.http.PropsResponse;
import com.calmerel.timebank.model.ForeverDonation;
import com.calmerel.timebank.widget.CircleImageView;

import java.util.List;
import java.util.Map;

public class DonationRankAdapter extends BaseQuickAdapter<ForeverDonation, BaseViewHolder> {

    public final ForeverTimeDetailActivity activity;
    public final Map propsMap;

    public DonationRankAdapter(ForeverTimeDetailActivity activity, int layoutResId, List<ForeverDonation> data, Map propsMap) {
        super(layoutResId, data);
        this.propsMap = propsMap;
        this.activity = activity;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ForeverDonation item) {
        CircleImageView head = helper.getView(R.id.civ_head_portrait);
        GlideApp.with(activity).load(item.getUser_avatar()).into(head);

        ImageView decorate = helper.getView(R.id.iv_decorate);
        // INVISIBLE keeps the decoration's space, so rows line up with or without one.
        if (item.getUser_props() == 0) {
            decorate.setVisibility(View.INVISIBLE);
        } else {
            decorate.setVisibility(View.VISIBLE);

            // Any non-zero user_props value must be a key in propsMap, otherwise props is null on
            // the next line.
            PropsResponse.Props props = (PropsResponse.Props) propsMap.get(item.getUser_props());
            // Transparent placeholder and error drawables leave the slot blank while loading or
            // when the load fails.
            GlideApp.with(activity).load(props.getImg()).placeholder(R.drawable.bg_transparent).error(R.drawable.bg_transparent).into(decorate);
        }
        helper.setText(R.id.tv_nick_name, item.getUser_nickname());
        // Uses the default locale, e.g. an amount of 12.5 shows as 12.50.
        helper.setText(R.id.tv_value, String.format("%.2f", item.getAmount()));

        ProgressBar progressBar = helper.getView(R.id.pb_value);
        // The first donation is treated as the largest, e.g. a top amount of 200.0 and this row's
        // 50.7 give max 200 and progress 50, since both are cast to int.
        progressBar.setMax((int) activity.donations.get(0).getAmount());
        progressBar.setProgress((int) item.getAmount());
    }
}
