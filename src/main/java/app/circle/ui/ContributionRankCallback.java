/*
 * Delivers one page of contribution ranking data to ContributionRankFragment through its static
 * accessors. onBefore marks the load as started, process passes the page number and response to
 * loadPage, and onAfter ends loading. page and refresh are captured per request, so replies to
 * different requests stay apart.
 */
package app.circle.ui;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanRank;

public class ContributionRankCallback extends JsonCallBack<BaseResponse<Page<FanRank>>> {

    public final ContributionRankFragment fragment;

    public final int page;

    public final boolean refresh;

    public ContributionRankCallback(ContributionRankFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        ContributionRankFragment.setLoadingState(fragment, refresh);
    }

    @Override
    public void onBefore() {
        ContributionRankFragment.setRefreshing(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<FanRank>> result) {
        ContributionRankFragment.loadPage(fragment, page, result);
    }
}
