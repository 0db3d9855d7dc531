/*
 * Returns one paged UserTimePlan request to its UserTimePlanFragment. process sends the captured
 * page and the response to handlePageResponse, and onBefore and onAfter start and finish loading
 * using the same refresh flag.
 */
package app.user.list;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.UserTimePlan;

public class UserTimePlanCallBack extends JsonCallBack<BaseResponse<Page<UserTimePlan>>> {

    /**
     * Stored once per request, so the loading state that is started is also the one that is
     * finished.
     */
    public final boolean refresh;
    public final int page;
    public final UserTimePlanFragment owner;

    public UserTimePlanCallBack(UserTimePlanFragment owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void process(BaseResponse<Page<UserTimePlan>> response) {
        UserTimePlanFragment.handlePageResponse(owner, page, response);
    }

    @Override
    public void onAfter() {
        UserTimePlanFragment.hideLoading(owner, refresh);
    }

    @Override
    public void onBefore() {
        UserTimePlanFragment.showLoading(owner, refresh);
    }
}
