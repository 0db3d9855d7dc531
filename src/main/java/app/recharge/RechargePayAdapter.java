/*
 * Lists payment channels, each with an icon, a name and a checkbox whose selected state mirrors
 * the model. Tapping the checkbox moves the selection through RechargePayClickListener.
 */
package app.recharge;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.model.RechargePayModel;

import java.util.List;

public class RechargePayAdapter extends BaseQuickAdapter<RechargePayModel, BaseViewHolder> {

    public final RechargeActivity activity;

    public RechargePayAdapter(RechargeActivity activity, int layoutResId, List<RechargePayModel> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RechargePayModel item) {
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        GlideApp.with(activity)
                .load(item.getIcon())
                .into(icon);

        baseViewHolder.setText(R.id.tv_text, item.getName());
        ImageView checkBox = baseViewHolder.getView(R.id.cb);
        // Set on every bind so that a recycled row does not keep another channel's checked state.
        checkBox.setSelected(item.isSelected());
        // Only the checkbox takes the selection click, unlike the amount list, where the whole row
        // does.
        checkBox.setOnClickListener(new RechargePayClickListener(this, item));
    }

}
