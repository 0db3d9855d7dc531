/*
 * Builds the home screen's side drawer. initView sets the layout and attaches a listener object to
 * each menu row. It also subscribes a header observer to the user info manager, which fills the
 * avatar, nickname, uid and coin amount. The four public launch methods share one shape: close the
 * drawer when the host is HomeActivity, then hand the current activity to a fresh LoginGate whose
 * callback carries the action. The exception is startActivityByExecute, which reloads user info
 * instead of gating when a token exists but no user info is cached.
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.LoginGate;
import app.profile.UserInfoManager;
import app.ui.BaseFragment;
import app.home.listeners.MessageManagerClickListener;
import app.home.listeners.MineMainClickAction;
import app.home.listeners.OrderManagerClickListener;
import app.home.listeners.RightSlideLaunchAction;
import app.home.listeners.UserHeaderClickListener;
import app.home.listeners.SafeCenterClickListener;
import app.home.listeners.SettingClickListener;
import app.home.listeners.StartActivityAction;
import app.home.listeners.TimePlanClickListener;
import app.home.listeners.TimeTokenAssetClickListener;
import app.home.listeners.UserHeaderObserver;
import app.common.AppGlobals;

import com.tbank.tbank.R;
import com.calmerel.timebank.widget.CircleImageView;

/**
 * 侧边栏：账户余额，订单管理，安全中心，消息管理，设置
 */
public class RightSlideFragment extends BaseFragment {

    /**
     * Only the time-plan row is kept in a field; it is null until initView assigns it.
     */
    public TextView mTimePlan;

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        // The root layout is set before any lookup, because every findView below uses an id from
        // frag_home_right_slide.
        setRootLayout(R.layout.frag_home_right_slide);
        findView(R.id.rl_user).setOnClickListener(
                new UserHeaderClickListener(this));
        findView(R.id.tv_time_token_asset).setOnClickListener(
                new TimeTokenAssetClickListener(this));
        mTimePlan = findView(R.id.tv_time_plan);
        mTimePlan.setOnClickListener(new TimePlanClickListener(this));
        findView(R.id.tv_order_manager).setOnClickListener(
                new OrderManagerClickListener(this));
        findView(R.id.tv_safe_center).setOnClickListener(
                new SafeCenterClickListener(this));
        findView(R.id.tv_message).setOnClickListener(
                new MessageManagerClickListener(this));
        findView(R.id.tv_setting).setOnClickListener(
                new SettingClickListener(this));

        CircleImageView civHeadPortrait = findView(R.id.civ_head_portrait);
        TextView tvNickName = findView(R.id.tv_nick_name);
        TextView tvUid = findView(R.id.tv_uid);
        TextView tvCoinAmount = findView(R.id.tv_coin_amount);

        // Passing the view's lifecycle owner rather than the fragment scopes the observer to this
        // view instance, which matters because the observer holds the four widgets found just
        // above.
        UserInfoManager.getInstance().observe(getViewLifecycleOwner(),
                new UserHeaderObserver(this, civHeadPortrait, tvNickName, tvUid,
                        tvCoinAmount));
    }

    /**
     * When a token exists but getUserInfo() is null, this shows an error toast and reloads user
     * info, and clazz is not opened, so nothing starts until the user taps again. Otherwise it
     * matches startActivityByClick apart from the callback class.
     */
    public void startActivityByExecute(Class<?> clazz) {
        // If getActivity() is null or another activity type, instanceof is false and closing is
        // simply skipped, with no failed cast.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        // Token present but user info missing: reload it instead of opening the page
        if (AppGlobals.hasToken() && AppGlobals.getUserInfo() == null) {
            AppGlobals.showToastShort(R.string.occur_exception);
            UserInfoManager.getInstance().loadUserInfo();
        } else {
            // Each call builds its own LoginGate, so the target class travels only in this call's
            // callback.
            LoginGate.newInstance()
                    .setCallback(new RightSlideLaunchAction(this, clazz))
                    .checkLogin(getActivity());
        }
    }

    public void openMineMain() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        // Same close-then-gate sequence, with a fixed callback and no target class.
        LoginGate.newInstance()
                .setCallback(new MineMainClickAction(this))
                .checkLogin(getActivity());
    }

    public void startActivityByClick(Class<?> clazz) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        LoginGate.newInstance()
                .setCallback(new StartActivityAction(this, clazz))
                .checkLogin(getActivity());
    }

    /**
     * General form of the methods above: the caller supplies whatever should run once the login
     * check passes.
     */
    public void openWithLogin(LoginGate.LoginCallback callback) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        LoginGate.newInstance()
                .setCallback(callback)
                .checkLogin(getActivity());
    }
}
