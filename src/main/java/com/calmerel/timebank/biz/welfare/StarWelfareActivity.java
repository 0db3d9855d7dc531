/*
 * Shows a paged list of star welfare items through the PagedListActivity base, which is given the
 * adapter, the relative URL "useractivity/star_public_welfare_list" and a StarWelfarePageCallBack
 * built with this activity. dispatchResponse is a static entry point that forwards a loaded page
 * to onPageLoaded. Tapping an item follows a fixed order of checks: login token first, then loaded
 * user info, then the payment-password flag. It then opens the donation dialog, the password setup
 * screen or the login check.
 */
package com.calmerel.timebank.biz.welfare;

import android.os.Bundle;
import android.view.View;

import app.welfare.DonateDialog;
import app.welfare.StarWelfareAdapter;
import app.welfare.StarWelfarePageCallBack;
import app.profile.LoginGate;
import app.profile.PagedListActivity;
import app.common.AppGlobals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StarWelfarePageResponse;
import com.calmerel.timebank.model.StarWelfare;

public class StarWelfareActivity extends PagedListActivity<StarWelfare,StarWelfarePageResponse> {
    /**
     * This adds no checks of its own, so a null activity throws here.
     */
    public static void dispatchResponse(StarWelfareActivity starWelfareActivity,StarWelfarePageResponse baseResponse){
        starWelfareActivity.onPageLoaded(baseResponse);
    }
    @Override
    public BaseQuickAdapter<StarWelfare, BaseViewHolder> createAdapter() {
        return new StarWelfareAdapter(this, R.layout.adapter_star_welfare);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The base list setup runs before the title is set.
        super.initContent(savedInstanceState);
        showTitle(R.string.star_welfare);
    }

    @Override
    public String getUrl() {
        return "useractivity/star_public_welfare_list";
    }

    @Override
    public JsonCallBack<StarWelfarePageResponse> createCallback() {
        return new StarWelfarePageCallBack(this);
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onItemClick(View view, StarWelfare itemData) {
        if (AppGlobals.hasToken()){
            // The user is logged in but the user info is not loaded. Stop with a toast, because
            // the payment-password check below reads from that info.
            if (AppGlobals.getUserInfo()==null){
                showToast(R.string.hint_user_info_failed);
                return;
            }
            // Donating requires a payment password; ask the user to set one first
            if (AppGlobals.getUserInfo().getIs_set_payment_password()==1)
                DonateDialog.newInstance().setWelfare(itemData).showIn(getSupportFragmentManager());
            else
                navigate(SafePwdSetActivity.class);
        }else{
            // Without a token, the tapped item is not acted on. Only the login check runs, with
            // its callback set to null.
            LoginGate.newInstance().setCallback(null).checkLogin(this);
        }
    }
}
