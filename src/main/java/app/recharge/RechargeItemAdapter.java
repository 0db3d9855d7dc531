/*
 * Renders each recharge amount option with its coin count and price. The selected option gets a
 * filled background and white text; the others get an outlined background and accent-coloured
 * text. Each bind attaches a new click listener that moves the selection to that item and redraws
 * the list.
 */
package app.recharge;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.model.RechargeItemModel;

import java.util.List;

public class RechargeItemAdapter extends BaseQuickAdapter<RechargeItemModel, BaseViewHolder> {

    public final RechargeActivity activity;

    public RechargeItemAdapter(RechargeActivity activity, int layoutResId, List<RechargeItemModel> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RechargeItemModel item) {
        baseViewHolder
                .setText(R.id.tv_coin, activity.getString(R.string.amount_coin, item.getNumber()))
                .setText(R.id.tv_value, activity.getString(R.string.sell_coin_value, item.getAmount()));
        // Both branches set the background and colour because rows are recycled; without the else
        // branch, a reused row would keep the selected look.
        if (item.isSelected()) {
            baseViewHolder.itemView.setBackgroundResource(R.drawable.bg_round_5dp_722cfd);
            baseViewHolder.setTextColor(R.id.tv_coin, Color.WHITE);
        } else {
            baseViewHolder.itemView.setBackgroundResource(R.drawable.bg_round_452b82_border);
            baseViewHolder.setTextColor(R.id.tv_coin, ContextCompat.getColor(activity, R.color.color_722cfd));
        }
        // The listener captures the item bound now, and a later bind of the same recycled row
        // replaces it with that row's current item.
        baseViewHolder.itemView.setOnClickListener(new RechargeItemClickListener(this, item));
    }

}
