/*
 * Lists every fan circle from the "circle/circle_all" endpoint and relies on BaseListFragment for
 * paging. The base class calls createAdapter for the row adapter and createCallback for one
 * callback per page request. The callback and the row click listener reach back through the static
 * accessors to the base class's navigate, startLoading, onPageLoaded and finishLoading.
 */
package app.circle.ui;

import android.os.Bundle;
import android.view.ViewGroup;


import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanCircleHome;

public class AllCircleFragment extends BaseListFragment<FanCircleHome> {

    // Static accessors used by the adapter, click listener and callback classes.
    public static void openActivity(AllCircleFragment fragment, Class cls, Bundle bundle) {
        fragment.navigate(cls, bundle);
    }

    public static void setLoadingState(AllCircleFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    /**
     * The parameter is a raw BaseResponse, so its page type is not checked here;
     * AllCircleCallback.process passes its BaseResponse<Page<FanCircleHome>> on through this
     * method.
     */
    public static void loadPage(AllCircleFragment fragment, int page, BaseResponse response) {
        fragment.onPageLoaded(page, response);
    }

    public static void setRefreshing(AllCircleFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    @Override
    public BaseQuickAdapter<FanCircleHome, BaseViewHolder> createAdapter() {
        return new AllCircleAdapter(this, R.layout.adapter_fan_home);
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        super.initView(container, savedInstanceState);
        // Runs after super.initView and sets the same adapter the base class created.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getUrl() {
        return "circle/circle_all";
    }

    @Override
    public JsonCallBack<BaseResponse<Page<FanCircleHome>>> createCallback(int page, boolean refresh) {
        return new AllCircleCallback(this, page, refresh);
    }

    /**
     * The body is empty, so an empty result triggers nothing beyond what the base class does.
     */
    @Override
    public void onEmpty() {

    }
}
