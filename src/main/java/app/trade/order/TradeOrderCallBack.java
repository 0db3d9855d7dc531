/*
 * Carries one paged trade-order request back to its TradeOrderFragment. process hands the response
 * and the page captured at construction to handlePageResponse, while onBefore and onAfter start
 * and stop loading with the same refresh flag.
 */
package app.trade.order;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TimeTrade;

public class TradeOrderCallBack extends JsonCallBack<BaseResponse<Page<TimeTrade>>> {

    /**
     * Set once at creation, so one request's loading state is shown and cleared with the same
     * value.
     */
    public final boolean refresh;
    public final int page;
    public final TradeOrderFragment owner;

    public TradeOrderCallBack(TradeOrderFragment owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<TimeTrade>> response) {
        TradeOrderFragment.handlePageResponse(owner, page, response);
    }

    @Override
    public void onAfter() {
        TradeOrderFragment.hideLoading(owner, refresh);
    }

    @Override
    public void onBefore() {
        TradeOrderFragment.showLoading(owner, refresh);
    }
}
