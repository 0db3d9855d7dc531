/*
 * Shows a server list, 10 rows per page, in the inherited RecyclerView, with pull-to-refresh and
 * load-more from the inherited refresh layout. initView builds the list and the adapter and loads
 * page 1, and both gestures call loadPage again. Each request carries a callback that the subclass
 * builds in createCallback from the page and a flag. That callback, as TopicListCallback does,
 * calls startLoading, then onPageLoaded and then finishLoading. A false flag marks the first load,
 * which uses a progress dialog; a true flag marks a gesture, which ends by finishing the layout's
 * refresh and load-more states.
 */
package app.profile;

import android.os.Bundle;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 带下拉刷新的 RecyclerView
 */
public abstract class BaseListFragment<S> extends app.ui.BaseListFragment implements OnRefreshLoadMoreListener {
    /**
     * Rows the adapter shows. They are cleared when page 1 arrives and appended to for every later
     * page.
     */
    public List<S> dataList;
    public BaseQuickAdapter<S, BaseViewHolder> adapter;
    /**
     * Page number reported by the server in the last response, not the one requested; onLoadMore
     * asks for the page after it.
     */
    public int currentPage;
    /**
     * Read once in initView from getUrl, so later requests reuse this value.
     */
    public String url;
    /**
     * Read once in initView from getParams; null means no extra request parameters.
     */
    public Map<String, String> params;

    @Override
    public void initView(ViewGroup view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Both gestures are switched on here. An empty result turns them off in onPageLoaded, and
        // nothing in this class turns them back on.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        dataList = new ArrayList<>();
        // url and params must be set before loadPage runs at the end of this method, because
        // loadPage reads these fields.
        url = getUrl();
        params = getParams();
        adapter = createAdapter();
        // dataList is handed to the adapter here; later loads change dataList in place and then
        // only call notifyDataSetChanged.
        adapter.setNewData(dataList);
        recyclerView.setAdapter(adapter);
        // The first load passes refresh false, so the progress dialog is used instead of the
        // refresh header.
        loadPage(1, false);
    }

    public void loadPage(int page, boolean refresh) {
        // Every request asks for 10 rows. The end-of-list check in onPageLoaded compares against
        // the server's total, not against this size.
        FormRequest request = FormRequest.create()
                .path(url)
                .param("list_rows", "10")
                .param("page", page + "");
        // Extra parameters from getParams are added after list_rows and page; the default null
        // adds none.
        if (params != null) {
            for (String key : params.keySet()) {
                request.param(key, params.get(key));
            }
        }
        // The callback gets the same page and flag, so the response handler knows whether to
        // replace or append and which loading state to end.
        request.send(createCallback(page, refresh));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any running refresh or load-more when the view goes away, so the layout is not left
        // in a loading state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Only the first load (refresh false) shows the progress dialog; gesture loads rely on the
     * layout's own header and footer.
     */
    public void startLoading(boolean refresh) {
        if (!refresh) {
            showProgress();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the one the server last reported; for example, currentPage 2
        // gives page 3.
        loadPage(currentPage + 1, true);
    }

    // 页面加载后，通知界面更新
    public void onPageLoaded(int page, BaseResponse<Page<S>> baseResponse) {
        Page<S> pageData = baseResponse.getData();
        currentPage = pageData.getCurrent_page();
        List<S> data = pageData.getData();
        // Page 1 replaces the list, so a pull-to-refresh drops the old rows; any other page
        // appends.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(data);
        // An empty list after adding means there is nothing to show at all, so both gestures are
        // disabled and onEmpty is called.
        if (dataList.isEmpty()) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            onEmpty();
        } else if (dataList.size() == pageData.getTotal()) {
            refreshLayout.setNoMoreData(true);
        }
        // One full redraw after each page, whether rows were replaced or appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * Hook for a result that leaves the list empty; it does nothing here.
     */
    public void onEmpty() {
    }

    /**
     * refresh is the flag given to createCallback. False hides the progress dialog that
     * startLoading showed.
     */
    public void finishLoading(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with refresh true, which onPageLoaded treats as a
        // replace.
        loadPage(1, true);
    }

    // 提供请求后的回调
    public abstract JsonCallBack<BaseResponse<Page<S>>> createCallback(int page, boolean loading);

    // 提供适配器
    public abstract BaseQuickAdapter<S, BaseViewHolder> createAdapter();

    // 提供请求参数
    public Map<String, String> getParams() {
        // The default adds no extra request parameters.
        return null;
    }

    // 提供请求的 Url 地址
    public abstract String getUrl();
}
