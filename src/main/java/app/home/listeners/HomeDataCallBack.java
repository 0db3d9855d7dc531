/*
 * Home data response handler for MainFragment that binds the response data and picks its loading
 * indicator according to isRefresh.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.MainFragment;
import com.calmerel.timebank.http.HomeResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class HomeDataCallBack extends JsonCallBack<HomeResponse> {
    public final MainFragment fragment;
    public final boolean isRefresh;

    public HomeDataCallBack(MainFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void process(HomeResponse response) {
        MainFragment.accessBindHome(fragment, response.getData());
    }

    @Override
    public void onAfter() {
        // A refresh request ends the refresh layout's animation, while a normal load hides the
        // progress shown in onBefore; the two branches mirror onBefore, so each indicator that is
        // started is also stopped.
        if (isRefresh) {
            MainFragment.getRefreshLayout(fragment).finishRefresh();
        } else {
            fragment.hideProgress();
        }
    }

    @Override
    public void onBefore() {
        if (!isRefresh) {
            fragment.showProgress();
        }
    }
}
