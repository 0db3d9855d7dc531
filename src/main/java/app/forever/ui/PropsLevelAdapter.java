/*
 * Binds each props level to a row that shows its image, its ti_amount value and its short name,
 * loading the image through Glide with the detail activity.
 */
package app.forever.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.http.PropsResponse;

import java.util.List;

public class PropsLevelAdapter extends BaseQuickAdapter<PropsResponse.Props, BaseViewHolder> {

    public final ForeverTimeDetailActivity activity;

    public PropsLevelAdapter(ForeverTimeDetailActivity activity, int layoutResId, List<PropsResponse.Props> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PropsResponse.Props item) {
        ImageView icon = helper.getView(R.id.iv_level);
        // Glide is tied to the activity, so image loads follow its lifecycle.
        GlideApp.with(activity).load(item.getImg()).into(icon);

        helper.setText(R.id.tv_value, item.getTi_amount());
        helper.setText(R.id.tv_level, item.getShort_name());
    }
}
