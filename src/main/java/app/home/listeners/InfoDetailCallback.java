/*
 * Loads one article's detail for InfoDetailActivity, showing progress while the request runs. On
 * success, it passes the response's data to accessShowDetail.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.http.InfoDetailResponse;
import com.calmerel.timebank.http.JsonCallBack;

/**
 * Data callback for loading detail of an article.
 *
 */
public class InfoDetailCallback extends JsonCallBack<InfoDetailResponse> {
    public final InfoDetailActivity activity;

    public InfoDetailCallback(InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(InfoDetailResponse response) {
        // Only the data payload is passed on, and the response wrapper stays here.
        InfoDetailActivity.accessShowDetail(activity, response.getData());
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
