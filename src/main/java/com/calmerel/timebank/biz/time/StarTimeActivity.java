/*
 * Shows a paged, pull-to-refresh list of star time entries from the star_time_list path, and the
 * base refresh activity drives requests and paging. The base class takes its URL, adapter and
 * callback from the overrides here. The callback in another package reports request start, each
 * loaded page and finish through the static entry points, which forward to the base class's
 * loading methods. Tapping an item opens the detail screen with that entry passed as a
 * serializable extra.
 */
package com.calmerel.timebank.biz.time;

import android.os.Bundle;

import app.starTime.ui.StarTimeAdapter;
import app.starTime.ui.StarTimeListCallBack;
import app.profile.BaseRefreshActivity;
import app.ui.widget.ListSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.http.StarTimeListResponse;

public class StarTimeActivity extends BaseRefreshActivity<StarTimeListResponse.StarTime> {

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The base setup runs first, so the title and the 1-unit vertical spacing between rows are
        // added on top of the screen it prepares.
        super.initContent(savedInstanceState);
        showTitle(R.string.star_time);
        recyclerView.addItemDecoration(ListSpacingDecoration.create().verticalSpacing(1));
    }

    @Override
    public String getUrl() {
        return "useractivity/star_time_list";
    }

    @Override
    public BaseQuickAdapter<StarTimeListResponse.StarTime, BaseViewHolder> createAdapter() {
        return new StarTimeAdapter(this, R.layout.adapter_star_time);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<StarTimeListResponse.StarTime>>> createCallback(int page, boolean pullToRefresh) {
        // A new callback is made for each request and carries the page number and whether the load
        // came from pull-to-refresh, so the reply can be routed back to onPageLoaded and
        // finishLoading.
        return new StarTimeListCallBack(this, page, pullToRefresh);
    }

    private void openDetail(StarTimeListResponse.StarTime starTime) {
        Bundle bundle = new Bundle();
        // The DATA key must match what StarTimeDetailActivity reads, and StarTime must stay
        // Serializable for putSerializable to accept it.
        bundle.putSerializable("DATA", starTime);
        navigate(StarTimeDetailActivity.class, bundle);
    }

    // Entry points for the adapter and callback, which live in another package.
    public static void openDetail(StarTimeActivity activity, StarTimeListResponse.StarTime starTime) {
        activity.openDetail(starTime);
    }

    public static void onRequestStart(StarTimeActivity activity, boolean pullToRefresh) {
        activity.startLoading(pullToRefresh);
    }

    public static void onPageLoaded(StarTimeActivity activity, int page, BaseResponse response) {
        activity.onPageLoaded(page, response);
    }

    public static void onRequestFinish(StarTimeActivity activity, boolean pullToRefresh) {
        activity.finishLoading(pullToRefresh);
    }

}
