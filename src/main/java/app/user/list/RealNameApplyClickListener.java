/*
 * Forwards a tap to RealNameCertificationActivity.accessSubmit, so the activity holds all of the
 * submission logic and this listener keeps only the activity reference.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;

/**
 * A tap on this view submits the certification.
 */
public class RealNameApplyClickListener implements View.OnClickListener {

    public final RealNameCertificationActivity activity;

    public RealNameApplyClickListener(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RealNameCertificationActivity.accessSubmit(activity);
    }
}
