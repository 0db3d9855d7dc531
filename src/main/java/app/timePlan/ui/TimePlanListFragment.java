/*
 * Paged list of the user's time plans, built on BaseListFragment. It supplies the adapter, the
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
import com.calmerel.timebank.model.TimePlan;

public class TimePlanListFragment extends BaseListFragment<TimePlan> {
    /**
     * Left empty, so nothing extra happens when the list has no rows.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public BaseQuickAdapter<TimePlan, BaseViewHolder> createAdapter() {
        return new TimePlanAdapter(this, R.layout.adapter_time_plance);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<TimePlan>>> createCallback(int page, boolean refresh) {
        // A new callback is made for each request, so each reply carries its own page and refresh
        // flag.
        return new TimePlanCallBack(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "my/plan_time";
    }

    public static void hideLoading(TimePlanListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    public static void showLoading(TimePlanListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    public static void handlePage(TimePlanListFragment fragment, int page, BaseResponse r) {
        fragment.onPageLoaded(page, r);
    }
}
