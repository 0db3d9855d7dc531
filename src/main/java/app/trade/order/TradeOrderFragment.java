/*
 * Paged list of goods orders from the path orders/goods, shown as TimeTrade rows under a header.
 * The base list fragment calls createAdapter once and createCallback per request. The resulting
 * TradeOrderCallBack returns through the static helpers, which pass straight through to
 * onPageLoaded, startLoading and finishLoading.
 */
package app.trade.order;

import android.view.LayoutInflater;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimeTrade;

public class TradeOrderFragment extends BaseListFragment<TimeTrade> {

    @Override
    public BaseQuickAdapter<TimeTrade, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<TimeTrade, BaseViewHolder> adapter = new TradeOrderAdapter(this, R.layout.adapter_time_trade);
        // The header is inflated with no parent and added when the adapter is created, so it sits
        // above all loaded rows. getActivity must be non-null at this point.
        adapter.addHeaderView(LayoutInflater.from(this.getActivity())
                .inflate(R.layout.adapter_time_trade_header, null));
        return adapter;
    }

    @Override
    public JsonCallBack<BaseResponse<Page<TimeTrade>>> createCallback(int page, boolean refresh) {
        return new TradeOrderCallBack(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "orders/goods";
    }

    /**
     * Static entry point for TradeOrderCallBack. It passes the page and response unchanged to the
     * base class.
     */
    public static void handlePageResponse(TradeOrderFragment owner, int page, BaseResponse<Page<TimeTrade>> response) {
        owner.onPageLoaded(page, response);
    }

    public static void hideLoading(TradeOrderFragment owner, boolean refresh) {
        owner.finishLoading(refresh);
    }

    public static void showLoading(TradeOrderFragment owner, boolean refresh) {
        owner.startLoading(refresh);
    }
}
