/*
 * Returns one paged StarWelfare request to its StarWelfareFragment. process passes the page number
 * and response to handlePageResponse, while onBefore and onAfter toggle loading with the request's
 * refresh flag.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarWelfare;

public class StarWelfareCallBack extends JsonCallBack<BaseResponse<Page<StarWelfare>>> {

    /**
     * Captured at creation, so the matching show and hide calls use the same flag.
     */
    public final boolean refresh;
    public final int page;
    public final StarWelfareFragment owner;

    public StarWelfareCallBack(StarWelfareFragment owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<StarWelfare>> response) {
        StarWelfareFragment.handlePageResponse(owner, page, response);
    }

    @Override
    public void onAfter() {
        StarWelfareFragment.hideLoading(owner, refresh);
    }

    @Override
    public void onBefore() {
        StarWelfareFragment.showLoading(owner, refresh);
    }
}
