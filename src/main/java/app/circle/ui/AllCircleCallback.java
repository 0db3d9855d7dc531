/*
 * Handles one page request for AllCircleFragment through the fragment's static accessors. onBefore
 * starts the loading state, process hands the parsed page to the fragment, and onAfter ends
 * loading. page and refresh are fixed when the callback is built, so each reply is applied to the
 * page that was asked for.
 */
package app.circle.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanCircleHome;

public class AllCircleCallback extends JsonCallBack<BaseResponse<Page<FanCircleHome>>> {

    public final AllCircleFragment fragment;

    public final int page;

    public final boolean refresh;

    public AllCircleCallback(AllCircleFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        AllCircleFragment.setLoadingState(fragment, refresh);
    }

    @Override
    public void onBefore() {
        AllCircleFragment.setRefreshing(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<FanCircleHome>> result) {
        AllCircleFragment.loadPage(fragment, page, result);
    }
}
