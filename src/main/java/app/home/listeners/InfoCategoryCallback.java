/*
 * Loads the information categories for InfoActivity, showing progress around the request. On
 * success, process copies each category name into the activity's categoryNames array in response
 * order. It then builds the pager adapter from the same list and initializes the views.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.InfoActivity;
import com.calmerel.timebank.http.IdNameListResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

/**
 * Data callback for loading information category data.
 *
 */
public class InfoCategoryCallback extends JsonCallBack<IdNameListResponse> {
    public final InfoActivity activity;

    public InfoCategoryCallback(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(IdNameListResponse response) {
        List<IdNameModel> list = response.getData();
        activity.categoryNames = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            activity.categoryNames[i] = list.get(i).getName();
        }
        // initViews runs last, after both categoryNames and pagerAdapter are set on the activity.
        activity.pagerAdapter = activity.createPagerAdapter(list);
        activity.initViews();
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
