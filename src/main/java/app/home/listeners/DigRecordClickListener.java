/*
 * Click handler that opens DigRecordActivity from the held DigCoinActivity through its static
 * accessOpenPage bridge, passing only the target class.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.biz.home.DigRecordActivity;

public class DigRecordClickListener implements View.OnClickListener {
    public final DigCoinActivity activity;

    public DigRecordClickListener(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DigCoinActivity.accessOpenPage(activity, DigRecordActivity.class);
    }
}
