/*
 * Callback for one page of the time plan list. It remembers the page number and refresh flag it
 * was created with. It forwards them through TimePlanListFragment's static helpers to the base
 * list fragment's loading and page handling.
 */
package app.timePlan.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimePlan;

public class TimePlanCallBack extends JsonCallBack<BaseResponse<Page<TimePlan>>> {

    public final int page;
    public final boolean refresh;
    public final TimePlanListFragment fragment;

    public TimePlanCallBack(TimePlanListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        TimePlanListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        TimePlanListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<TimePlan>> r) {
        TimePlanListFragment.handlePage(fragment, page, r);
    }
}
