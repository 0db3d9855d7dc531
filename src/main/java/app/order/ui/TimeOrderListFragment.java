/*
 * Shows a paged list of time orders fetched from the "orders/time" path. The base class takes rows
 * from createAdapter and one callback per page from createCallback. That callback reaches the
 * fragment through the static showLoading, hideLoading and handleSuccess helpers, which forward to
 * the inherited startLoading, finishLoading and onPageLoaded.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimeOrder;

/**
 * 时间订单
 */
public class TimeOrderListFragment extends BaseListFragment<TimeOrder> {

    @Override
    public BaseQuickAdapter<TimeOrder, BaseViewHolder> createAdapter() {
        // Uses the order-manager row layout, which the welfare order list also uses with different
        // labels.
        return new TimeOrderAdapter(this, R.layout.adapter_order_manager);
    }

    @Override
    public void initView(ViewGroup viewGroup, Bundle bundle) {
        super.initView(viewGroup, bundle);
        // Attached only once super.initView has done the base setup.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<TimeOrder>>> createCallback(int page, boolean refresh) {
        // One new callback per request keeps that request's page and refresh flag.
        return new TimeOrderCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "orders/time";
    }

    @Override
    public void onEmpty() {

    }

    public static void showLoading(TimeOrderListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    public static void hideLoading(TimeOrderListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    /**
     * Raw BaseResponse lets the typed callback pass its response through unchanged; the page
     * number tells the base class where results belong.
     */
    public static void handleSuccess(TimeOrderListFragment fragment, int page, BaseResponse response) {
        fragment.onPageLoaded(page, response);
    }
}
