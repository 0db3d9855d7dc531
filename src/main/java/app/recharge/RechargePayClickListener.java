/*
 * Keeps a single choice among payment channels. It clears the channel the activity reports as
 * selected, marks the tapped one, and refreshes the adapter so the checkboxes redraw.
 */
package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.model.RechargePayModel;

public class RechargePayClickListener implements View.OnClickListener {

    public final RechargePayAdapter adapter;
    public final RechargePayModel item;

    public RechargePayClickListener(RechargePayAdapter adapter, RechargePayModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        RechargePayModel selected = adapter.activity.findSelectedPay(adapter.activity.payChannels);
        if (selected != null) selected.setSelected(false);
        item.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
