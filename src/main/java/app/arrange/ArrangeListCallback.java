/*
 * Relays the arrangement list request's lifecycle to the activity. Progress is shown before the
 * request, the parsed page goes to onPageLoaded, and progress is hidden afterwards.
 */
package app.arrange;

import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.http.ArrangeListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class ArrangeListCallback extends JsonCallBack<ArrangeListResponse>   {
    public final ArrangeActivity activity;

    public ArrangeListCallback(ArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(ArrangeListResponse data) {
        activity.onPageLoaded(data);
    }


    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
