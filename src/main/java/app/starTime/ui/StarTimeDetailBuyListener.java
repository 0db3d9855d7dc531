/*
 * Buy button handler on the star-time detail screen. It passes the detail captured when the
 * listener was created, not one read at click time, to the activity's checkAndBuy.
 */
package app.starTime.ui;

import android.view.View;

import com.calmerel.timebank.biz.time.StarTimeDetailActivity;
import com.calmerel.timebank.http.StarTimeDetailResponse;

public class StarTimeDetailBuyListener implements View.OnClickListener {

    public final StarTimeDetailActivity activity;
    public final StarTimeDetailResponse.StarTimeDetail detail;

    public StarTimeDetailBuyListener(StarTimeDetailActivity activity, StarTimeDetailResponse.StarTimeDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
    @Override
    public void onClick(View v) {
        StarTimeDetailActivity.checkAndBuy(activity, detail);
    }
}
