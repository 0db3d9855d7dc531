/*
 * Tracks one page request for the time order list. onBefore starts the fragment's loading state
 * and onAfter ends it. process returns the parsed response and its page number to the fragment.
 * Page and refresh flag are fixed at construction, so each request gets its own callback.
 */
package app.order.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimeOrder;

public class TimeOrderCallback extends JsonCallBack<BaseResponse<Page<TimeOrder>>> {

    public final TimeOrderListFragment fragment;
    public final int page;
    public final boolean refresh;

    public TimeOrderCallback(TimeOrderListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        // Reuses the refresh flag from onBefore so start and finish loading calls match.
        TimeOrderListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        TimeOrderListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<TimeOrder>> response) {
        TimeOrderListFragment.handleSuccess(fragment, page, response);
    }
}
