/*
 * Makes the clicked amount option the only selected one. It clears the previously selected item in
 * the activity's list, marks this item, and redraws the whole list.
 */
package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.model.RechargeItemModel;

public class RechargeItemClickListener implements View.OnClickListener {

    public final RechargeItemAdapter adapter;
    public final RechargeItemModel item;

    public RechargeItemClickListener(RechargeItemAdapter adapter, RechargeItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        RechargeItemModel selected =
                adapter.activity.findSelectedItem(adapter.activity.rechargeItems);
        // Selected is null when nothing has been chosen yet. Clicking the item that is already
        // selected clears it and then sets it again, so nothing changes.
        if (selected != null) selected.setSelected(false);
        item.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
