/*
 * Builds the home feed: a SmartRefreshLayout around a RecyclerView whose DelegateAdapter stacks
 * one sub-adapter per section. initView sets up the list, requests "home/index" through
 * HomeDataCallBack and observes user info. The loaded HomeModel enters through accessBindHome, and
 * accessLoadHome exposes loadHome with its refresh flag. bindHome rebuilds every section each
 * time, after detaching the previous time index, banner and task widget. The resume, stop and
 * destroy hooks pass lifecycle events to those three sections.
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.home.listeners.HomeDataCallBack;
import app.home.listeners.MainInfoClickListener;
import app.home.listeners.MainRefreshListener;
import app.home.listeners.MainUserInfoObserver;
import app.profile.UserInfoManager;
import com.calmerel.timebank.ui.task.ArrangeItem;
import com.calmerel.timebank.ui.task.AutoSlideBanner;
import com.calmerel.timebank.ui.task.FanPlanetItem;
import com.calmerel.timebank.ui.task.HomeTabsItem;
import com.calmerel.timebank.ui.task.RankListItem;
import com.calmerel.timebank.ui.task.StaticBannerItem;
import com.calmerel.timebank.ui.task.TimeIndexItem;
import com.calmerel.timebank.ui.task.TimeTaskWidget;
import com.calmerel.timebank.ui.task.TitleItem;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.ArrangeInfo;
import com.calmerel.timebank.model.HomeModel;
import com.calmerel.timebank.model.TimeIndex;
import com.calmerel.vlayout.DelegateAdapter;
import com.calmerel.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Composite adapter that bindHome clears and refills; sections appear in the order their
     * sub-adapters are added.
     */
    public DelegateAdapter adapter;

    /**
     * Section holders are kept as fields so the lifecycle hooks can reach them, and all are null
     * until the first bindHome.
     */
    public TimeIndexItem timeIndexItem;
    public AutoSlideBanner autoSlideBanner;
    public StaticBannerItem staticBannerItem;
    public TimeTaskWidget timeTaskWidget;
    public RankListItem rankListItem;
    public ArrangeItem arrangeItem;
    public FanPlanetItem fanPlanetItem;
    public HomeTabsItem homeTabsItem;

    public static void accessLoadHome(MainFragment fragment, boolean refresh) {
        fragment.loadHome(refresh);
    }

    public static SmartRefreshLayout getRefreshLayout(MainFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void accessHideLoading(MainFragment fragment) {
        fragment.hideProgress();
    }

    /**
     * Only the three sections with detach hooks are released, and the null checks cover calls made
     * before the first bind. It runs on destroy and before each rebind.
     */
    private void releaseAdapters() {
        if (timeIndexItem != null) {
            timeIndexItem.onDetach();
        }
        if (autoSlideBanner != null) {
            autoSlideBanner.onDetach();
        }
        if (timeTaskWidget != null) {
            timeTaskWidget.onDetach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the sections after the base teardown.
        releaseAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the task widget refreshes its game time and the time index resumes, while
        // onStop pauses only the time index.
        if (timeTaskWidget != null) {
            timeTaskWidget.refreshGameTime();
        }
        if (timeIndexItem != null) {
            timeIndexItem.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timeIndexItem != null) {
            timeIndexItem.pause();
        }
    }

    public static void accessBindHome(MainFragment fragment, HomeModel home) {
        fragment.bindHome(home);
    }

    public static void accessShowLoading(MainFragment fragment) {
        fragment.showProgress();
    }

    public static void accessNavigate(MainFragment fragment, Class cls) {
        fragment.navigate(cls);
    }

    @Override
    public void initView(ViewGroup root, Bundle savedInstanceState) {
        setRootLayout(R.layout.frag_main);
        refreshLayout = findView(R.id.srl_main);
        // Load-more is off, so the feed is one page that only a pull-down refresh reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new MainRefreshListener(this));
        recyclerView = findView(R.id.rv_main);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Gives this list its own recycled view pool.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        adapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(adapter);
        // The initial load passes refresh=false, and the flag travels with HomeDataCallBack.
        loadHome(false);
        // Observes with the view lifecycle owner rather than the fragment itself.
        UserInfoManager
                .getInstance()
                .observe(getViewLifecycleOwner(), new MainUserInfoObserver(this));
    }

    private void loadHome(boolean refresh) {
        FormRequest.create()
                .path("home/index")
                .send(new HomeDataCallBack(this, refresh));
    }

    private void bindHome(HomeModel home) {
        releaseAdapters();
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        List<TimeIndex> timeIndices = new ArrayList<>();
        // The time index gets three empty TimeIndex entries, and none of them comes from the home
        // model.
        timeIndices.add(new TimeIndex());
        timeIndices.add(new TimeIndex());
        timeIndices.add(new TimeIndex());
        timeIndexItem = new TimeIndexItem(getActivity(), timeIndices);
        adapters.add(timeIndexItem.getAdapter());
        autoSlideBanner = new AutoSlideBanner(getActivity(), home.getBanner_1());
        adapters.add(autoSlideBanner.getAdapter());
        staticBannerItem = new StaticBannerItem(getActivity(), home.getBanner_2());
        adapters.add(staticBannerItem.getAdapter());
        timeTaskWidget = new TimeTaskWidget(getActivity(), home.getGame_dig());
        adapters.add(timeTaskWidget.getAdapter());
        rankListItem = new RankListItem(getActivity(), home.getRanking());
        adapters.add(rankListItem.getAdapter());
        // Title rows are created inline and are not kept as fields, since they have no lifecycle
        // hooks.
        adapters.add(new TitleItem(getActivity(), getString(R.string.immediate_arrange)).getAdapter());
        List<ArrangeInfo> arrangeInfos = new ArrayList<>();
        // The left and right appointment ads are used only when both are present; each adds the
        // cover of the first entry in its ad data, giving two items, so each data list needs at
        // least one entry. Otherwise every entry of getImmediate_appointment().getData() is copied
        // in order, which requires that appointment to be present.
        if (home.getImmediate_appointment_left() != null && home.getImmediate_appointment_right() != null) {
            if (home.getImmediate_appointment_left() != null) {
                ArrangeInfo arrangeInfo = new ArrangeInfo();
                arrangeInfo.setCover(home.getImmediate_appointment_left().getAd().getData().get(0).getCover());
                arrangeInfos.add(arrangeInfo);
            }
            if (home.getImmediate_appointment_right() != null) {
                ArrangeInfo arrangeInfo = new ArrangeInfo();
                arrangeInfo.setCover(home.getImmediate_appointment_right().getAd().getData().get(0).getCover());
                arrangeInfos.add(arrangeInfo);
            }
            arrangeItem = new ArrangeItem(getActivity(), arrangeInfos);
            adapters.add(arrangeItem.getAdapter());
        } else {
            for (ArrangeInfo arrangeRawInfo : home.getImmediate_appointment().getData()) {
                arrangeInfos.add(arrangeRawInfo);
            }
            arrangeItem = new ArrangeItem(getActivity(), arrangeInfos);
            adapters.add(arrangeItem.getAdapter());
        }
        fanPlanetItem = new FanPlanetItem(getActivity(), home.getFans_home());
        adapters.add(fanPlanetItem.getAdapter());
        adapters.add(new TitleItem(getActivity(), getString(R.string.circle_in_out)).getAdapter());
        // This section is built with the fragment rather than the activity.
        homeTabsItem = new HomeTabsItem(this, home.getInformation());
        adapters.add(homeTabsItem.getAdapter());
        adapters.add(new TitleItem(getActivity(), getString(R.string.more_info))
                .setGravity(Gravity.CENTER)
                .setClickListener(new MainInfoClickListener(this))
                .getAdapter());
        // Clearing first drops the previous sections before the new list is set and the whole list
        // redraws.
        adapter.clear();
        adapter.setAdapters(adapters);
        adapter.notifyDataSetChanged();
    }
}
