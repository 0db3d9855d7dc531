/*
 * The same paged-list flow as the fragment version, hosted in an activity: initContent wires the
 * refresh layout, the adapter and the first load, and the gestures reload through loadPage.
 * Requests send only list_rows and page, with no extra parameters. A result that leaves the list
 * empty shows a no-data toast instead of calling a hook.
 */
package app.profile;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;

import java.util.ArrayList;
import java.util.List;

import app.common.AppGlobals;
import app.ui.BaseListActivity;
import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 带下拉刷新的 RecyclerView
 */
public abstract class BaseRefreshActivity<S> extends BaseListActivity implements OnRefreshLoadMoreListener {
    public String url;
    public List<S> dataList;
    public BaseQuickAdapter<S, BaseViewHolder> adapter;
    /**
     * Page number the server reported last; load-more requests the next one.
     */
    public int currentPage;

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Unlike the fragment version, this method does not itself enable the refresh or load-more
        // gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        dataList = new ArrayList<>();
        // The URL is read once, before the first loadPage at the end of this method.
        url = getUrl();
        adapter = createAdapter();
        // The adapter is given dataList here; onPageLoaded changes that list in place and then
        // notifies the adapter.
        adapter.setNewData(dataList);
        recyclerView.setAdapter(adapter);
        // The first load uses refresh false, so startLoading shows the progress dialog.
        loadPage(1, false);
    }

    public void loadPage(int page, boolean refresh) {
        // Page size is fixed at 10; the page parameter is the only one that changes between calls.
        FormRequest.create()
                .path(url)
                .param("list_rows", "10")
                .param("page", page + "")
                .send(createCallback(page, refresh));
    }

    public void finishLoading(boolean refresh) {
        // Gesture loads end the layout's refresh and load-more states; the first load hides the
        // progress dialog instead.
        if (refresh) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            hideProgress();
        }
    }

    // 加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with currentPage 1 this requests page 2, and the callback appends it.
        loadPage(currentPage + 1, true);
    }

    // 页面加载后，通知界面更新
    public void onPageLoaded(int page, BaseResponse<Page<S>> baseResponse) {
        Page<S> pageData = baseResponse.getData();
        currentPage = pageData.getCurrent_page();
        List<S> data = pageData.getData();
        // Page 1, whether from the first load or a pull-to-refresh, clears the old rows first.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data);
        // An empty list disables both gestures, so the user cannot retry from this screen without
        // reopening it.
        if (dataList.isEmpty()) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            AppGlobals.showToastResource(R.string.no_data);
        } else if (dataList.size() == pageData.getTotal()) {
            refreshLayout.setNoMoreData(true);
        }
        adapter.notifyDataSetChanged();
    }

    public void startLoading(boolean refresh) {
        // Gesture loads show no dialog because the refresh layout shows its own indicator.
        if (!refresh) {
            showProgress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any running refresh or load-more when the activity is destroyed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // 提供请求的 Url 地址
    public abstract String getUrl();

    // 提供适配器
    public abstract BaseQuickAdapter<S, BaseViewHolder> createAdapter();

    // 提供请求后的回调
    public abstract JsonCallBack<BaseResponse<Page<S>>> createCallback(int page, boolean refresh);

    // 用户下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 with refresh true; onPageLoaded then replaces the list.
        loadPage(1, true);
    }
}
