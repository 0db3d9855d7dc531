/*
 * Per-request callback for the paged ranking. The page number and refresh flag are fixed at
 * creation, so a late response is still applied to the page it asked for. It also stops the
 * matching loading indicator.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanRank;

public class RankPageCallBack extends JsonCallBack<BaseResponse<Page<FanRank>>> {

    public final FanRankListFragment fragment;
    public final int page;
    public final boolean refresh;

    public RankPageCallBack(FanRankListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;

        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        FanRankListFragment.hideLoading(fragment, refresh);
    }

    @Override
    public void onBefore() {
        FanRankListFragment.showLoading(fragment, refresh);
    }

    @Override
    public void process(BaseResponse<Page<FanRank>> response) {
        FanRankListFragment.handlePage(fragment, page, response);
    }
}
