/*
 * Routes one page request's lifecycle into the ranking fragment: startLoading before the request
 * is sent, onPageLoaded with the page number on success, and finishLoading afterwards, each given
 * the flag stored as refresh.
 */
package app.profile;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarRank;

public class RankCallback extends JsonCallBack<BaseResponse<Page<StarRank>>> {

    public final RankListFragment fragment;
    public final int page;
    /**
     * This holds the value that createCallback receives as append.
     */
    public final boolean refresh;

    public RankCallback(RankListFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<StarRank>> response) {
        fragment.onPageLoaded(page, response);
    }

    @Override
    public void onAfter() {
        fragment.finishLoading(refresh);
    }

    @Override
    public void onBefore() {
        fragment.startLoading(refresh);
    }
}
