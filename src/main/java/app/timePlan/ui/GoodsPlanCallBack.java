/*
 * Callback for one page of the goods plan list. It remembers the page number and refresh flag it
 * was created with. It forwards them through GoodsPlanListFragment's static helpers to the base
 * list fragment's loading and page handling.
 */
package app.timePlan.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.GoodsPlan;

public class GoodsPlanCallBack extends JsonCallBack<BaseResponse<Page<GoodsPlan>>> {

    public final int page;
    public final boolean refresh;
    public final GoodsPlanListFragment fragment;

    public GoodsPlanCallBack(GoodsPlanListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        GoodsPlanListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        GoodsPlanListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<GoodsPlan>> r) {
        GoodsPlanListFragment.handlePage(fragment, page, r);
    }
}
