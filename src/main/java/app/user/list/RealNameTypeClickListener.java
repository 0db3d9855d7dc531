/*
 * Forwards a tap to RealNameCertificationActivity.accessLoadIdTypes and keeps only the activity
 * reference, so the picker's loading and display live in the activity.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;

/**
 * A tap on this view opens the certificate type picker.
 */
public class RealNameTypeClickListener implements View.OnClickListener {

    public final RealNameCertificationActivity activity;

    public RealNameTypeClickListener(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RealNameCertificationActivity.accessLoadIdTypes(activity);
    }
}
