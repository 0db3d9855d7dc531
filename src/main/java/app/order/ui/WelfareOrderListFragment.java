/*
 * Shows a paged list of welfare orders fetched from the "orders/public_welfare" path. The base
 * class takes rows from createAdapter and a callback per page request from createCallback. That
 * callback reaches back through the static showLoading, hideLoading and handleSuccess helpers,
 * which forward to the inherited startLoading, finishLoading and onPageLoaded calls.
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
import com.calmerel.timebank.model.WelfareOrder;

/**
 * 福利订单
 */
public class WelfareOrderListFragment extends BaseListFragment<WelfareOrder> {

    @Override
    public BaseQuickAdapter<WelfareOrder, BaseViewHolder> createAdapter() {
        // Shares the order-manager layout with the time order list; WelfareOrderAdapter relabels
        // its price caption.
        return new WelfareOrderAdapter(this, R.layout.adapter_order_manager);
    }

    @Override
    public void initView(ViewGroup viewGroup, Bundle bundle) {
        super.initView(viewGroup, bundle);
        // Attached only after super.initView has completed the base setup.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<WelfareOrder>>> createCallback(int page, boolean refresh) {
        // Each request gets a fresh callback holding its own page and refresh flag.
        return new WelfareOrderCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "orders/public_welfare";
    }

    @Override
    public void onEmpty() {

    }

    public static void showLoading(WelfareOrderListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    public static void hideLoading(WelfareOrderListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    /**
     * Takes a raw BaseResponse so the typed callback passes its response unchanged; page
     * identifies which page was loaded.
     */
    public static void handleSuccess(WelfareOrderListFragment fragment, int page, BaseResponse response) {
        fragment.onPageLoaded(page, response);
    }
}
