/*
 * Lists received dig records as a paged, refreshable list on top of BaseRefreshActivity, which
 * calls the adapter, callback and URL hooks below. Each page request to "game/get_received_record"
 * gets a DigRecordCallback that holds the page number and the refresh flag. That callback can mark
 * loading start, deliver the page and finish loading through the static access methods.
 */
package com.calmerel.timebank.biz.home;

import app.profile.BaseRefreshActivity;
import app.home.listeners.DigRecordAdapter;
import app.home.listeners.DigRecordCallback;
import app.ui.widget.ListSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.DigMiningRecord;

/**
 * 挖矿动态
 */

public class DigRecordActivity extends BaseRefreshActivity<DigMiningRecord> {

    /**
     * Forwards a page response to the inherited onPageLoaded, which the callback class can't call
     * directly.
     */
    public static void accessOnPageLoaded(DigRecordActivity activity, int page, BaseResponse response) {
        activity.onPageLoaded(page, response);
    }

    public static void accessOnRequestFinish(DigRecordActivity activity, boolean refresh) {
        activity.finishLoading(refresh);
    }

    @Override
    public BaseQuickAdapter<DigMiningRecord, BaseViewHolder> createAdapter() {
        return new DigRecordAdapter(this, R.layout.adapter_dig_record_simple);
    }

    @Override
    public void initView() {
        showTitle(R.string.dig_record);
        // Adds one unit of vertical spacing between rows.
        recyclerView.addItemDecoration(ListSpacingDecoration.create().verticalSpacing(1));
    }

    public static void accessOnRequestStart(DigRecordActivity activity, boolean refresh) {
        activity.startLoading(refresh);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<DigMiningRecord>>> createCallback(int page, boolean refresh) {
        return new DigRecordCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "game/get_received_record";
    }
}
