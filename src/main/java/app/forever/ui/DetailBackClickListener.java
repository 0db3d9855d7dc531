/*
 * Forwards a click to the detail activity's onBackPressed, so the attached view acts like the back
 * key.
 */
package app.forever.ui;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;

public class DetailBackClickListener implements View.OnClickListener {

    public final ForeverTimeDetailActivity activity;

    public DetailBackClickListener(ForeverTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
