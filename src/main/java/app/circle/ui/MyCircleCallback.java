/*
 * Handles one page request for MyCircleFragment through the fragment's static accessors. onBefore
 * starts loading, process passes the page number and parsed response on, and onAfter ends loading.
 * page and refresh are fixed per request, so each reply is applied to the page that was asked for.
 */
package app.circle.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanCircleHome;

public class MyCircleCallback extends JsonCallBack<BaseResponse<Page<FanCircleHome>>> {

    public final MyCircleFragment fragment;

    public final int page;

    public final boolean refresh;

    public MyCircleCallback(MyCircleFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        MyCircleFragment.setLoadingState(fragment, refresh);
    }

    @Override
    public void onBefore() {
        MyCircleFragment.setRefreshing(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<FanCircleHome>> result) {
        MyCircleFragment.loadPage(fragment, page, result);
    }
}
