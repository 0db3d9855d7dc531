/*
 * Shows the details of one star time entry and lets the user buy it. It reads the list entry from
 * the DATA extra, requests the full detail by its id and keeps the content root hidden until the
 * callback in another package passes the reply to showDetail through a static entry point.
 * showDetail fills the views and attaches listeners, and their clicks come back here to open the
 * address in a map or to run the buy checks. Buying needs, in order, a token, loaded user info and
 * a payment password that has been set.
 */
package com.calmerel.timebank.biz.time;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.starTime.ui.BuyTimeDialog;
import app.starTime.ui.StarTimeDetailAddressListener;
import app.starTime.ui.StarTimeDetailCallBack;
import app.starTime.ui.StarTimeDetailBuyListener;
import app.common.AppGlobals;
import app.common.MapNavigation;
import app.profile.LoginGate;
import app.ui.TitleBarActivity;
import app.image.GlideApp;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.StarTimeDetailResponse;
import com.calmerel.timebank.http.StarTimeListResponse;

public class StarTimeDetailActivity extends TitleBarActivity {

    /**
     * The content root stays hidden until the detail reply arrives, so the empty views are never
     * shown.
     */
    public LinearLayout llTimeRoot;
    public ImageView coverView;
    public TextView projectNameView;
    public TextView initiatorView;
    public TextView priceView;
    public TextView valueView;
    public TextView timeView;
    public TextView addressView;
    public TextView detailView;

    /**
     * The entry passed in by the list screen; only its id is used here, to request the full
     * detail.
     */
    public StarTimeListResponse.StarTime starTime;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_star_time_detail);
        showTitle(R.string.detail);

        llTimeRoot = findViewById(R.id.ll_time_root);
        llTimeRoot.setVisibility(View.GONE);

        coverView = findViewById(R.id.iv_cover);
        projectNameView = findViewById(R.id.tv_project_name);
        initiatorView = findViewById(R.id.tv_initiator);
        priceView = findViewById(R.id.tv_price);
        valueView = findViewById(R.id.tv_value);
        timeView = findViewById(R.id.tv_time);
        addressView = findViewById(R.id.tv_address);
        detailView = findViewById(R.id.tv_detail);

        // Lets a long description scroll inside its own text view.
        detailView.setMovementMethod(new ScrollingMovementMethod());

        // The opener must put a StarTime under DATA, as StarTimeActivity does, because loadDetail
        // reads its id right away.
        starTime = (StarTimeListResponse.StarTime) getIntent().getSerializableExtra("DATA");

        loadDetail();

    }

    private void loadDetail() {
        FormRequest.create().path("useractivity/star_time_detail")
                .param("id", starTime.getId())
                .send(new StarTimeDetailCallBack(this));
    }

    /**
     * The address and buy listeners are set only here, so neither does anything until the detail
     * has loaded.
     */
    private void showDetail(StarTimeDetailResponse.StarTimeDetail detail) {
        llTimeRoot.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(detail.getCover()).into(coverView);
        projectNameView.setText(detail.getTitle());
        initiatorView.setText(getString(R.string.initiator_value, detail.getShort_name()));
        // One formatted string combines the giving currency name with the points given per unit.
        priceView.setText(getString(R.string.present_currency_value_1,
                detail.getGiving_currency_name(), detail.getSingle_giving_points()));
        valueView.setText(getString(R.string.value_colon_value, detail.getPrice()));
        timeView.setText(getString(R.string.time_colon_value, detail.getStart_time()));
        addressView.setText(getString(R.string.address_colon_value, detail.getAddress()));
        detailView.setText(detail.getDescribe());

        addressView.setOnClickListener(new StarTimeDetailAddressListener(this, detail));

        findViewById(R.id.btn_buy).setOnClickListener(new StarTimeDetailBuyListener(this, detail));
    }

    private void openAddress(StarTimeDetailResponse.StarTimeDetail detail) {
        // The map helper receives the address text, not coordinates.
        MapNavigation.navigateToBaiduMap(this, detail.getAddress());
    }

    /**
     * Checks run in order and stop at the first that fails. With no token, the login gate runs
     * with a null callback. Without user info, a hint toast is shown. If the payment password flag
     * is 1, the buy dialog opens; any other value sends the user to set a payment password first.
     */
    private void checkAndBuy(StarTimeDetailResponse.StarTimeDetail detail) {
        if (!AppGlobals.hasToken()) {
            LoginGate.newInstance().setCallback((LoginGate.LoginCallback) null).checkLogin(this);
            return;
        }

        if (AppGlobals.getUserInfo() == null) {
            showToast(R.string.hint_user_info_failed);
            return;
        }

        if (AppGlobals.getUserInfo().getIs_set_payment_password() == 1) {
            BuyTimeDialog.newInstance().setDetail(detail).showIn(getSupportFragmentManager());
        } else {
            navigate(SafePwdSetActivity.class);
        }
    }

    // Entry points for the listeners and callback, which live in another package.
    public static void showDetail(StarTimeDetailActivity activity, StarTimeDetailResponse.StarTimeDetail detail) {
        activity.showDetail(detail);
    }

    public static void openAddress(StarTimeDetailActivity activity, StarTimeDetailResponse.StarTimeDetail detail) {
        activity.openAddress(detail);
    }

    public static void checkAndBuy(StarTimeDetailActivity activity, StarTimeDetailResponse.StarTimeDetail detail) {
        activity.checkAndBuy(detail);
    }

}
