/*
 * Pull-to-refresh listener for MainFragment that reloads the home data with the refresh flag set
 * to true; MainUserInfoObserver makes the same call with false.
 */
package app.home.listeners;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calmerel.timebank.biz.home.MainFragment;

public class MainRefreshListener implements OnRefreshListener {
    public final MainFragment fragment;

    public MainRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MainFragment.accessLoadHome(fragment, true);
    }
}
