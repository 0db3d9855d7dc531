/*
 * Left drawer menu of the home screen: initView binds each menu entry to its own click listener,
 * and those listeners work through this fragment. navigate(Class), openTimeGame,
 * navigateAfterLogin and openWithLogin first close the home drawers when the host is HomeActivity.
 * The login-gated paths pass a callback to LoginGate's checkLogin with the hosting activity. The
 * static bridges expose private steps such as loadTimeGame and openDigCoin to the listener and
 * callback classes. openDigCoin passes the task to DigCoinActivity under "DATA".
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.home.listeners.ArrangeClickListener;
import app.home.listeners.CurrencyClickListener;
import app.home.listeners.FanHomeClickListener;
import app.home.listeners.ForeverListClickListener;
import app.home.listeners.InfoClickListener;
import app.home.listeners.LaunchActivityAction;
import app.home.listeners.LeftSlideOpenAction;
import app.home.listeners.TimeTaskClickListener;
import app.home.listeners.LeftSlideTaskCallBack;
import app.home.listeners.StarRankClickListener;
import app.home.listeners.StarTimeClickListener;
import app.home.listeners.StarWelfareClickListener;
import app.profile.LoginGate;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.TimeTask;

public class LeftSlideFragment extends BaseFragment {

    public static void accessNavigate(LeftSlideFragment fragment, Class cls, Bundle args) {
        fragment.navigate(cls, args);
    }

    public static void accessShowLoading(LeftSlideFragment fragment) {
        fragment.showProgress();
    }

    public static void accessHideLoading(LeftSlideFragment fragment) {
        fragment.hideProgress();
    }

    /**
     * Requests the current time game, with LeftSlideTaskCallBack holding this fragment.
     */
    private void loadTimeGame() {
        FormRequest.create()
                .path("game/get_time_game")
                .send(new LeftSlideTaskCallBack(this));
    }

    public void openTimeGame() {
        // If the host is another activity, or getActivity() is null on a detached fragment,
        // instanceof is false and the drawers are left alone.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        LoginGate
                .newInstance()
                .setCallback(new LeftSlideOpenAction(this))
                .checkLogin(getActivity());
    }

    public static void accessLoadTimeGame(LeftSlideFragment fragment) {
        fragment.loadTimeGame();
    }

    public static void accessOpenDigCoin(LeftSlideFragment fragment, TimeTask task) {
        fragment.openDigCoin(task);
    }

    private void openDigCoin(TimeTask task) {
        Bundle args = new Bundle();
        // The task goes in as a Serializable under "DATA", the key DigCoinActivity reads in
        // initContent.
        args.putSerializable("DATA", task);
        navigate(DigCoinActivity.class, args);
    }

    /**
     * Same as openTimeGame, but after login LaunchActivityAction opens cls instead of
     * running LeftSlideOpenAction.
     */
    public void navigateAfterLogin(Class<?> cls) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        LoginGate
                .newInstance()
                .setCallback(new LaunchActivityAction(this, cls))
                .checkLogin(getActivity());
    }

    @Override
    public void initView(ViewGroup root, Bundle savedInstanceState) {
        // setRootLayout comes first so findView can locate the menu entries.
        setRootLayout(R.layout.frag_home_left_slide);
        findView(R.id.tv_time_trade).setOnClickListener(new CurrencyClickListener(this));
        findView(R.id.tv_forever).setOnClickListener(new ForeverListClickListener(this));
        findView(R.id.tv_start_welfare).setOnClickListener(new StarWelfareClickListener(this));
        findView(R.id.tv_rank_list).setOnClickListener(new StarRankClickListener(this));
        findView(R.id.tv_arrange).setOnClickListener(new ArrangeClickListener(this));
        findView(R.id.tv_start_time).setOnClickListener(new StarTimeClickListener(this));
        findView(R.id.tv_time_plan).setOnClickListener(new TimeTaskClickListener(this));
        findView(R.id.tv_fan_home).setOnClickListener(new FanHomeClickListener(this));
        findView(R.id.tv_info).setOnClickListener(new InfoClickListener(this));
    }

    /**
     * Only this one-argument overload closes the drawers, and it does so after starting the page;
     * navigate(cls, args) is not overridden here.
     */
    @Override
    public void navigate(Class<?> cls) {
        super.navigate(cls);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
    }

    /**
     * General form of the login-gated open, where the caller supplies the callback that LoginGate
     * receives.
     */
    public void openWithLogin(LoginGate.LoginCallback callback) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).closeDrawers();
        }
        LoginGate
                .newInstance()
                .setCallback(callback)
                .checkLogin(getActivity());
    }
}
