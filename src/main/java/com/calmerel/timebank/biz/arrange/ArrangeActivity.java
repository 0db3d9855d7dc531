/*
 * Paged list screen for immediate appointments. It gives PagedListActivity its adapter, response
 * callback and request path, and labels the title and action button. A tap on an item checks the
 * login state, the cached user info and whether a payment password is set. It then opens the buy
 * dialog or sends the user to set the password or log in.
 */
package com.calmerel.timebank.biz.arrange;

import android.os.Bundle;
import android.view.View;

import app.arrange.ArrangeListAdapter;
import app.arrange.ArrangeListCallback;
import app.arrange.BuyArrangeDialog;
import app.profile.LoginGate;
import app.profile.PagedListActivity;
import app.common.AppGlobals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.ArrangeListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class ArrangeActivity extends PagedListActivity<ArrangeListResponse.Arrange, ArrangeListResponse> {
    @Override
    public BaseQuickAdapter<ArrangeListResponse.Arrange, BaseViewHolder> createAdapter() {
        return new ArrangeListAdapter(this, R.layout.adapter_arrange);
    }

    @Override
    public JsonCallBack<ArrangeListResponse> createCallback() {
        return new ArrangeListCallback(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.immediate_arrange);
        // This relabels the inherited action button with the same string as the title.
        actionButton.setText(R.string.immediate_arrange);
    }

    @Override
    public String getUrl() {
        // Only a relative path is given here, with no host.
        return "useractivity/immediate_appointment_list";
    }

    /**
     * Sharing does nothing on this screen.
     */
    @Override
    public void onShare() {

    }

    @Override
    public void onItemClick(View view, ArrangeListResponse.Arrange arrange) {
        // Without a token the login gate runs. With a token but no cached user info, a toast shows
        // and the tap ends.
        if (AppGlobals.hasToken()) {
            if (AppGlobals.getUserInfo() == null) {
                showToast(R.string.hint_user_info_failed);
                return;
            }

            // Only the exact value 1 counts as set. For example, 0 sends the user to
            // SafePwdSetActivity instead of opening the purchase dialog.
            if (AppGlobals.getUserInfo().getIs_set_payment_password() == 1) {
                BuyArrangeDialog.newInstance().setArrange(arrange).showIn(getSupportFragmentManager());
            } else {
                navigate(SafePwdSetActivity.class);
            }
        } else {
            // The cast on null picks the overload that takes a LoginCallback, so no callback is
            // passed.
            LoginGate.newInstance().setCallback((LoginGate.LoginCallback) null).checkLogin(this);
        }
    }
}
