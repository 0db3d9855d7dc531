/*
 * Tracks one page request for the goods order list. onBefore starts the fragment's loading state
 * and onAfter ends it. process hands the parsed response and its page number back to the fragment
 * through static helpers. The page and refresh flag are fixed at construction, so each request
 * needs its own callback.
 */
package app.order.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.GoodsOrder;

public class GoodsOrderCallback extends JsonCallBack<BaseResponse<Page<GoodsOrder>>> {

    public final GoodsOrderListFragment fragment;
    public final int page;
    public final boolean refresh;

    public GoodsOrderCallback(GoodsOrderListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        // Passes the same refresh flag that onBefore used, so the matching start and finish
        // loading calls pair up.
        GoodsOrderListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        GoodsOrderListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<GoodsOrder>> response) {
        GoodsOrderListFragment.handleSuccess(fragment, page, response);
    }
}
