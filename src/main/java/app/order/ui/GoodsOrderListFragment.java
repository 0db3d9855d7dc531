/*
 * Shows a paged list of goods orders fetched from the "orders/goods" path. The base class gets
 * rows from createAdapter and one callback per page request from createCallback. That callback
 * calls the static showLoading, hideLoading and handleSuccess helpers, which forward to the
 * inherited startLoading, finishLoading and onPageLoaded.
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
import com.calmerel.timebank.model.GoodsOrder;

public class GoodsOrderListFragment extends BaseListFragment<GoodsOrder> {


    @Override
    public BaseQuickAdapter<GoodsOrder, BaseViewHolder> createAdapter() {
        // Goods orders use their own row layout, not the order-manager layout shared by time and
        // welfare orders.
        return new GoodsOrderAdapter(this, R.layout.adapter_product_order);
    }

    @Override
    public void initView(ViewGroup viewGroup, Bundle bundle) {
        super.initView(viewGroup, bundle);
        // The adapter is attached only after the base setup in super.initView has run.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<GoodsOrder>>> createCallback(int page, boolean refresh) {
        // A fresh callback per request pins that request's page number and refresh flag.
        return new GoodsOrderCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "orders/goods";
    }

    @Override
    public void onEmpty() {

    }

    public static void showLoading(GoodsOrderListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    public static void hideLoading(GoodsOrderListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    /**
     * Takes a raw BaseResponse, so the typed callback can pass its response straight through; the
     * page number tells the base class which page arrived.
     */
    public static void handleSuccess(GoodsOrderListFragment fragment, int page, BaseResponse response) {
        fragment.onPageLoaded(page, response);
    }
}
