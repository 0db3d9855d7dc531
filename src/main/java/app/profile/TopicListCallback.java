/*
 * Connects one topic-page request to TopicListFragment. Before the request is sent it calls
 * startLoading. On success it passes the page and the response to onPageLoaded. Afterwards it
 * calls finishLoading, each time with the same flag.
 */
package app.profile;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.TopicModel;

public class TopicListCallback extends JsonCallBack<BaseResponse<Page<TopicModel>>> {

    public final TopicListFragment fragment;
    /**
     * Passed unchanged to startLoading and finishLoading as their refresh flag.
     */
    public final boolean showLoading;
    /**
     * The requested page number, which onPageLoaded uses to choose between replacing and
     * appending.
     */
    public final int page;

    @Override
    public void onAfter() {
        fragment.finishLoading(showLoading);
    }

    @Override
    public void onBefore() {
        fragment.startLoading(showLoading);
    }

    public TopicListCallback(TopicListFragment fragment, int page, boolean showLoading) {
        this.fragment = fragment;
        this.page = page;
        this.showLoading = showLoading;
    }

    @Override
    public void process(BaseResponse<Page<TopicModel>> baseResponse) {
        fragment.onPageLoaded(page, baseResponse);
    }
}
