/*
 * Callback for one page of the star-time list. It keeps the page number and refresh flag it was
 * created with, so each reply is matched to the request that produced it. onBefore and onAfter
 * pass the flag to the activity's start and finish hooks, and process hands the page and response
 * to onPageLoaded.
 */
package app.starTime.ui;

import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.http.StarTimeListResponse;

public class StarTimeListCallBack extends JsonCallBack<BaseResponse<Page<StarTimeListResponse.StarTime>>> {

    public final int page;
    public final boolean refresh;
    public final StarTimeActivity activity;

    public StarTimeListCallBack(StarTimeActivity activity, int page, boolean refresh) {
        this.activity = activity;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        StarTimeActivity.onRequestFinish(activity, refresh);
    }

    @Override
    public void onBefore() {
        StarTimeActivity.onRequestStart(activity, refresh);
    }

    @Override
    public void process(BaseResponse<Page<StarTimeListResponse.StarTime>> r) {
        StarTimeActivity.onPageLoaded(activity, page, r);
    }
}
