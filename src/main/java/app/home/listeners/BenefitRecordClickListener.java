/*
 * Opens the dig mining record list from the benefit screen. Each click passes the held activity
 * and the DigRecordActivity class to GetBenefitActivity.accessOpenPage.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.biz.home.GetBenefitActivity;

/**
 * Listener for click event, opens the list of dig mining records.
 *
 */
public class BenefitRecordClickListener implements View.OnClickListener {

    public final GetBenefitActivity activity;

    public BenefitRecordClickListener(GetBenefitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GetBenefitActivity.accessOpenPage(activity, DigRecordActivity.class);
    }

}
