/*
 * Shows one forever-time project, identified by the "ID" intent extra, with its cover, text,
 * reward levels and donation ranking. onCreate only requests the props list, and loadDetail
 * fetches the detail. showDetail then renders it using props and donations; this class assigns
 * neither, so both must be set beforehand. Donating goes through login, user-info and
 * payment-password checks before DonateDialog opens. The share button appears only once showDetail
 * has run.
 */
package com.calmerel.timebank.biz.forever;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import app.image.GlideApp;
import app.ui.BaseActivity;
import app.forever.ui.DetailDonateClickListener;
import app.forever.ui.DetailBackClickListener;
import app.forever.ui.DetailCallBack;
import app.forever.ui.DetailPropsCallBack;
import app.forever.ui.DetailShareClickListener;
import app.forever.ui.DonateDialog;
import app.forever.ui.DonationRankAdapter;
import app.forever.ui.PropsLevelAdapter;
import app.profile.LoginGate;
import app.profile.ShareHelper;
import app.common.AppGlobals;
import app.common.StatusBarUtil;
import app.ui.widget.ListSpacingDecoration;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.ForeverTimeDetailResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.PropsResponse;
import com.calmerel.timebank.model.ForeverDonation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForeverTimeDetailActivity extends BaseActivity {

    public RecyclerView rewardList;
    public RecyclerView spaceflightList;
    public ImageView coverView;
    public TextView titleView;
    public TextView foreverTitleView;
    public TextView detailView;
    public String timeForeverId;
    public List<PropsResponse.Props> props;
    public List<ForeverDonation> donations;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forever_time_detail);
        StatusBarUtil.addMarginTop(this, findViewById(R.id.rl_title));
        rewardList = findViewById(R.id.rv_reward);
        spaceflightList = findViewById(R.id.rv_spaceflight);
        coverView = findViewById(R.id.iv_cover);
        titleView = findViewById(R.id.tv_title);
        foreverTitleView = findViewById(R.id.tv_forever_title);
        detailView = findViewById(R.id.tv_forever_detail);
        // The title stays blank until showDetail fills it.
        titleView.setText("");
        // Reward levels lay out two per row; donations stack in a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rewardList.setLayoutManager(layoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        spaceflightList.setLayoutManager(manager);
        // ForeverListActivity.openDetailById writes this same key, and every request on this
        // screen sends this id.
        timeForeverId = getIntent().getStringExtra("ID");
        findViewById(R.id.iv_left_icon).setOnClickListener(new DetailBackClickListener(this));
        findViewById(R.id.btn_donate).setOnClickListener(new DetailDonateClickListener(this));
        loadProps();
    }

    public void donate() {
        // Without a token only the login check runs, and no callback is passed to it.
        if (AppGlobals.hasToken()) {
            if (AppGlobals.getUserInfo() == null) {
                showToast(R.string.hint_user_info_failed);
                return;
            }
            // Only an is_set_payment_password of 1 opens the donation dialog for this project; any
            // other value sends the user to set a payment password first.
            if (AppGlobals.getUserInfo().getIs_set_payment_password() == 1) {
                DonateDialog.newInstance().setProjectId(timeForeverId).showIn(getSupportFragmentManager());
            } else {
                navigate(SafePwdSetActivity.class);
            }
        } else {
            LoginGate.newInstance().setCallback(null).checkLogin(this);
        }
    }

    private void loadProps() {
        FormRequest.create().path("timeforever/props_list").param("time_forever_id",
                timeForeverId).send(new DetailPropsCallBack(this));
    }

    public void loadDetail() {
        FormRequest.create().path("timeforever/get_detail").param("id", timeForeverId).send(new
                DetailCallBack(this));
    }

    private void setupDonationList() {
        // Props are indexed by props_id for the donation adapter; if two props share an id, the
        // later one in the list wins.
        Map<Integer, PropsResponse.Props> propsMap = new HashMap<>();
        for (PropsResponse.Props p : props) {
            propsMap.put(p.getProps_id(), p);
        }
        spaceflightList.setAdapter(new DonationRankAdapter(this,
                R.layout.adapter_forever_spaceflight, donations, propsMap));
        spaceflightList.addItemDecoration(ListSpacingDecoration.create().top(10).bottom(10));
    }

    private void setupRewardList() {
        rewardList.setAdapter(new PropsLevelAdapter(this, R.layout.adapter_forever_reward, props));
        // A spacing of 10 applies both across and down the two-column grid.
        rewardList.addItemDecoration(ListSpacingDecoration.create().horizontalSpacing(10).verticalSpacing(10));
    }

    public void showDetail(ForeverTimeDetailResponse.ForeverTimeDetail detail) {
        GlideApp.with(this).load(detail.getCover()).into(coverView);
        titleView.setText(detail.getTitle());
        foreverTitleView.setText(detail.getDescribe());
        // Content is HTML and is rendered as styled text rather than shown raw.
        detailView.setText(Html.fromHtml(detail.getContent()));
        RelativeLayout propsTitleLayout = findViewById(R.id.rl_props);
        RelativeLayout donationTitleLayout = findViewById(R.id.rl_donation);
        // Each section's header and list are hidden together when its data is empty, and the
        // adapter is only built when there is something to show.
        if (props.isEmpty()) {
            propsTitleLayout.setVisibility(View.GONE);
            rewardList.setVisibility(View.GONE);
        } else {
            propsTitleLayout.setVisibility(View.VISIBLE);
            rewardList.setVisibility(View.VISIBLE);
            setupRewardList();
        }
        if (donations.isEmpty()) {
            donationTitleLayout.setVisibility(View.GONE);
            spaceflightList.setVisibility(View.GONE);
        } else {
            donationTitleLayout.setVisibility(View.VISIBLE);
            spaceflightList.setVisibility(View.VISIBLE);
            setupDonationList();
        }
        // The title bar's right view becomes a share icon only after the detail arrives, since its
        // click listener needs that detail.
        TextView rightView = findViewById(R.id.tv_right);
        rightView.setVisibility(View.VISIBLE);
        rightView.setBackgroundResource(R.drawable.icon_share);
        rightView.setOnClickListener(new DetailShareClickListener(this, detail));
    }

    public void shareDetail(ForeverTimeDetailResponse.ForeverTimeDetail detail) {
        // Only the detail's id is passed on to the share helper.
        ShareHelper.shareTimeForever(detail.getId(), this);
    }
}
