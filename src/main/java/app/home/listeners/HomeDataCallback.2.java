package app.home.listeners;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringPageResponse;

/**
 * Data callback for loading notice data.
 *
 */
public class HomeDataCallback extends JsonCallBack<StringPageResponse> {
    public final HomeActivity activity;

    public HomeDataCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Unwraps two levels: the response data holds a page, and that page's data is the notice list.
     */
    @Override
    public void process(StringPageResponse role) {
        activity.setNotices(role.getData().getData());
    }
}
