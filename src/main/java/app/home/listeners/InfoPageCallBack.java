/*
 * Per-page response handler for InfoListFragment: it stores the page index and refresh flag chosen
 * when the request was made and hands them back through the fragment's static bridges.
 */
package app.home.listeners;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.InfoItem;

public class InfoPageCallBack extends JsonCallBack<BaseResponse<Page<InfoItem>>> {
    public final InfoListFragment fragment;
    public final int pageIndex;
    public final boolean refresh;

    public InfoPageCallBack(InfoListFragment fragment, int pageIndex, boolean refresh) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<InfoItem>> response) {
        InfoListFragment.onPageLoadedOf(fragment, pageIndex, response);
    }

    @Override
    public void onAfter() {
        // onBefore starts the loading state and onAfter ends it with the same stored refresh flag,
        // so the start and finish calls always see matching values.
        InfoListFragment.setLoadingOf(fragment, refresh);
    }

    @Override
    public void onBefore() {
        InfoListFragment.handleLoadingStateOf(fragment, refresh);
    }
}
