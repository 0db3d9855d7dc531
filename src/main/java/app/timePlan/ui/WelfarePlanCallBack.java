/*
 * Relays one paged welfare-plan request to its WelfarePlanFragment. The response goes to
 * handlePageResponse with the page number captured at creation, and onBefore and onAfter start and
 * finish loading with the captured refresh flag.
 */
package app.timePlan.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.WelfarePlan;

public class WelfarePlanCallBack extends JsonCallBack<BaseResponse<Page<WelfarePlan>>> {

    /**
     * Fixed per request, so the loading state started in onBefore is the one finished in onAfter.
     */
    public final boolean refresh;
    public final int page;
    public final WelfarePlanFragment owner;

    public WelfarePlanCallBack(WelfarePlanFragment owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<WelfarePlan>> response) {
        WelfarePlanFragment.handlePageResponse(owner, page, response);
    }

    @Override
    public void onAfter() {
        WelfarePlanFragment.hideLoading(owner, refresh);
    }

    @Override
    public void onBefore() {
        WelfarePlanFragment.showLoading(owner, refresh);
    }
}
