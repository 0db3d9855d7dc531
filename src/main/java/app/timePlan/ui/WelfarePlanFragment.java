/*
 * Paged list of the user's welfare plans, fetched from the fixed path my/plan_public_welfare. The
 * base list fragment asks it for an adapter and, per request, a fresh WelfarePlanCallBack. That
 * callback reaches back through the three static helpers, which forward to the base class's
 * onPageLoaded, startLoading and finishLoading.
 */
package app.timePlan.ui;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.WelfarePlan;

public class WelfarePlanFragment extends BaseListFragment<WelfarePlan> {

    @Override
    public BaseQuickAdapter<WelfarePlan, BaseViewHolder> createAdapter() {
        return new WelfarePlanAdapter(this, R.layout.adapter_time_plance);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<WelfarePlan>>> createCallback(int page, boolean refresh) {
        return new WelfarePlanCallBack(this, page, refresh);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public String getUrl() {
        return "my/plan_public_welfare";
    }

    public static void handlePageResponse(WelfarePlanFragment owner, int page, BaseResponse<Page<WelfarePlan>> response) {
        owner.onPageLoaded(page, response);
    }

    public static void hideLoading(WelfarePlanFragment owner, boolean refresh) {
        owner.finishLoading(refresh);
    }

    public static void showLoading(WelfarePlanFragment owner, boolean refresh) {
        owner.startLoading(refresh);
    }
}
