package app.circle.ui;

import com.calmerel.timebank.biz.fancircle.AttachStarActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarRank;

/**
 * Handles one page of the star list. page and refresh are captured at request time.
 */
public class AttachStarCallback extends JsonCallBack<BaseResponse<Page<StarRank>>> {

    public final AttachStarActivity activity;

    public final int page;

    public final boolean refresh;

    public AttachStarCallback(AttachStarActivity activity, int page, boolean refresh) {
        this.activity = activity;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onAfter() {
        activity.finishLoading(refresh);
    }

    @Override
    public void onBefore() {
        activity.startLoading(refresh);
    }

    @Override
    public void process(BaseResponse<Page<StarRank>> result) {
        // Order matters: the response is applied first, then the star list is rebuilt from
        // the loaded items, and only then is the adapter notified, so it sees both updates.
        activity.onPageLoaded(page, result);
        activity.sortAndGroup(activity.dataList);
        activity.adapter.notifyDataSetChanged();
    }
}
