/*
 * Routes one paged request for dig mining records back to DigRecordActivity. onBefore and onAfter
 * report the request's start and finish together with the loading flag. process hands the page
 * number and the whole response to the activity's page handler.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.DigMiningRecord;

/**
 * Callback for loading data of dig mining records.
 *
 */
public class DigRecordCallback extends JsonCallBack<BaseResponse<Page<DigMiningRecord>>> {

    public final DigRecordActivity activity;
    /**
     * These are fixed per request, so the activity can tell which page and which loading mode a
     * response belongs to.
     */
    public final int pageNo;
    public final boolean loading;

    public DigRecordCallback(DigRecordActivity activity, int pageNo, boolean loading) {
        this.activity = activity;
        this.pageNo = pageNo;
        this.loading = loading;
    }

    @Override
    public void onAfter() {
        DigRecordActivity.accessOnRequestFinish(activity, this.loading);
    }

    @Override
    public void onBefore() {
        DigRecordActivity.accessOnRequestStart(activity, this.loading);
    }

    @Override
    public void process(BaseResponse<Page<DigMiningRecord>> rootResponse) {
        DigRecordActivity.accessOnPageLoaded(activity, pageNo, rootResponse);
    }
}
