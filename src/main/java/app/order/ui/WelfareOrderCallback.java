/*
 * Tracks one page request for the welfare order list. onBefore starts the fragment's loading
 * state, onAfter ends it, and process returns the parsed response with its page number. Page and
 * refresh flag are fixed at construction, so each request needs its own callback instance.
 */
package app.order.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.WelfareOrder;

public class WelfareOrderCallback extends JsonCallBack<BaseResponse<Page<WelfareOrder>>> {

    public final WelfareOrderListFragment fragment;
    public final int page;
    public final boolean refresh;

    public WelfareOrderCallback(WelfareOrderListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        // Uses the refresh flag given to onBefore, so the start and finish calls pair up.
        WelfareOrderListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        WelfareOrderListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<WelfareOrder>> response) {
        WelfareOrderListFragment.handleSuccess(fragment, page, response);
    }
}
