/*
 * Click handler on InviteAccelerateActivity that opens DigRecordActivity through that activity's
 * static accessOpenPage bridge, the same target DigRecordClickListener opens from DigCoinActivity.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.biz.home.InviteAccelerateActivity;

public class InviteAccelerateClickListener implements View.OnClickListener {
    public final InviteAccelerateActivity activity;

    public InviteAccelerateClickListener(InviteAccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InviteAccelerateActivity.accessOpenPage(activity, DigRecordActivity.class);
    }
}
