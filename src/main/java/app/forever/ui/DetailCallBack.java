/*
 * Handles the forever-time detail response by storing the donation ranking on the activity, then
 * calling showDetail with the detail, and hides the progress indicator in onAfter.
 */
package app.forever.ui;

import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.http.ForeverTimeDetailResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class DetailCallBack extends JsonCallBack<ForeverTimeDetailResponse> {

    public final ForeverTimeDetailActivity activity;

    public DetailCallBack(ForeverTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(ForeverTimeDetailResponse msg) {
        ForeverTimeDetailResponse.ForeverTimeDetail detail = msg.getData();
        // Assigned before showDetail runs, because DonationRankAdapter reads
        // activity.donations.get(0) to size its progress bars.
        activity.donations = detail.getDonation_ranking().getData();
        activity.showDetail(detail);
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }
}
