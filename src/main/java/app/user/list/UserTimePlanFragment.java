/*
 * Paged list of time plans for the user whose id is in the "ID" argument, fetched from
 * user/plan_time with that id as user_id. The base list fragment creates a UserTimePlanAdapter
 * and, per request, a UserTimePlanCallBack. The callback reports through the static helpers to
 * onPageLoaded, startLoading and finishLoading.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.UserTimePlan;

import java.util.HashMap;
import java.util.Map;

/**
 * 他人时光计划列表
 */
public class UserTimePlanFragment extends BaseListFragment<UserTimePlan> {

    @Override
    public BaseQuickAdapter<UserTimePlan, BaseViewHolder> createAdapter() {
        return new UserTimePlanAdapter(this, R.layout.adapter_star_user_time);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<UserTimePlan>>> createCallback(int page, boolean refresh) {
        // A new callback per request, so overlapping requests keep their own page and refresh
        // values.
        return new UserTimePlanCallBack(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "user/plan_time";
    }

    @Override
    public Map<String, String> getParams() {
        // The arguments bundle must exist and hold "ID", since it is read without a null check.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getArguments().getString("ID"));
        return params;
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        super.initView(container, savedInstanceState);
        // Binds the adapter to the fragment's own list; the loaded pages fill it through the base
        // class.
        adapter.setNewData(dataList);
    }

    /**
     * Static entry point for UserTimePlanCallBack; it forwards the page and response unchanged.
     */
    public static void handlePageResponse(UserTimePlanFragment owner, int page, BaseResponse<Page<UserTimePlan>> response) {
        owner.onPageLoaded(page, response);
    }

    public static void hideLoading(UserTimePlanFragment owner, boolean refresh) {
        owner.finishLoading(refresh);
    }

    public static void showLoading(UserTimePlanFragment owner, boolean refresh) {
        owner.startLoading(refresh);
    }
}
