/*
 * Paged list of the user's goods plans, built on BaseListFragment. It supplies the adapter, the
 * request path and a per-request callback. The static helpers let that callback reach the
 * inherited loading and page methods.
 */
package app.timePlan.ui;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.GoodsPlan;

public class GoodsPlanListFragment extends BaseListFragment<GoodsPlan> {
    /**
     * Left empty, so nothing extra happens when the list has no rows.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public BaseQuickAdapter<GoodsPlan, BaseViewHolder> createAdapter() {
        // Uses the same row layout as the time plan list; the adapter fills the generic tv1 to tv8
        // views.
        return new GoodsPlanAdapter(this, R.layout.adapter_time_plance);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<GoodsPlan>>> createCallback(int page, boolean refresh) {
        return new GoodsPlanCallBack(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "my/plan_goods";
    }

    public static void hideLoading(GoodsPlanListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    public static void showLoading(GoodsPlanListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    public static void handlePage(GoodsPlanListFragment fragment, int page, BaseResponse r) {
        fragment.onPageLoaded(page, r);
    }
}
