/*
 * Hosts the home screen inside a DrawerLayout with a start-side menu and an end-side user panel.
 * onCreate sets the layout, and initViews binds the drawer, wires the two toggle icons, runs an
 * update check, loads user info when a token exists and requests the notice list. Notice titles
 * come back through accessShowAdlets, which adds one flipper page per title. The drawer close
 * helpers are private and are reached through the static bridges or through closeDrawers.
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.BaseActivity;
import app.common.AppGlobals;
import com.app.client.biz.home.NoticeListCallback;
import app.home.listeners.LeftDrawerToggleListener;
import app.home.listeners.RightDrawerToggleListener;
import app.profile.UserInfoManager;
import app.upgrade.UpdateChecker;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;

import java.util.List;

public class HomeActivity extends BaseActivity {

    public DrawerLayout drawerLayout;

    /**
     * Closes the start-side drawer only if it is currently open.
     */
    private void closeLeftDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void closeRightDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    private void initViews() {
        // The drawer is bound first because the close helpers and getDrawerLayout read this field.
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.iv_left_menu).setOnClickListener(new LeftDrawerToggleListener(this));
        findViewById(R.id.iv_user).setOnClickListener(new RightDrawerToggleListener(this));
        new UpdateChecker(this).checkUpdate();
        checkLogin();
        loadNotices();
    }

    private void checkLogin() {
        // User info loads only when a stored token marks a logged-in session.
        if (AppGlobals.hasToken()) {
            UserInfoManager.getInstance().loadUserInfo();
        }
    }

    private void loadNotices() {
        FormRequest.create()
                .path("home/notice_list")
                .send(new NoticeListCallback(this));
    }

    public static void accessCloseRightDrawer(HomeActivity activity) {
        activity.closeRightDrawer();
    }

    public static DrawerLayout getDrawerLayout(HomeActivity activity) {
        return activity.drawerLayout;
    }

    public static void accessCloseLeftDrawer(HomeActivity activity) {
        activity.closeLeftDrawer();
    }

    /**
     * Public so the fragments in this activity can close both sides before opening another page.
     */
    public void closeDrawers() {
        closeLeftDrawer();
        closeRightDrawer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void accessShowAdlets(HomeActivity activity, List noticeList) {
        activity.showAdlets(noticeList);
    }

    /**
     * Each title becomes an inflated adlet view appended to the flipper. An empty list adds
     * nothing, and views from earlier calls stay in place.
     */
    private void showAdlets(List<String> noticeList) {
        ViewFlipper flipper = findViewById(R.id.vf_adlet);
        for (int i = 0; i < noticeList.size(); i++) {
            View adletView = LayoutInflater.from(this).inflate(R.layout.layout_adlet, null);
            TextView adletTitle = adletView.findViewById(R.id.tv_adlet);
            adletTitle.setText(noticeList.get(i));
            flipper.addView(adletView);
        }
    }
}
