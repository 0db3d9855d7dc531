/*
 * Receives a page of notices for HomeActivity and passes the inner data list, taken from the page
 * inside the response, to accessShowAdlets.
 */
package com.app.client.biz.home;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringPageResponse;

/**
 * Data callback for loading notice data.
 *
 */
public class NoticeListCallback extends JsonCallBack<StringPageResponse> {
    public final HomeActivity activity;

    public NoticeListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringPageResponse role) {
        HomeActivity.accessShowAdlets(activity, role.getData().getData());
    }
}
