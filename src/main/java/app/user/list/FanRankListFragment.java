/*
 * Paged fan ranking list built on BaseListFragment. This class supplies the endpoint, the user id
 * parameter, the row adapter and a per-page callback. RankPageCallBack reports back through the
 * static helpers, which forward to the base class's start, finish and page-loaded handling.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanRank;

import app.profile.BaseListFragment;

import java.util.HashMap;
import java.util.Map;

public class FanRankListFragment extends BaseListFragment<FanRank> {
    public String userId;

    public static void handlePage(FanRankListFragment fragment, int page, BaseResponse<Page<FanRank>> response) {
        fragment.onPageLoaded(page, response);
    }

    public static void hideLoading(FanRankListFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    public static void showLoading(FanRankListFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    @Override
    public void initView(ViewGroup group, Bundle savedInstanceState) {
        super.initView(group, savedInstanceState);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseQuickAdapter<FanRank, BaseViewHolder> createAdapter() {
        return new RankListAdapter(this, R.layout.adapter_rank_list);
    }

    @Override
    public String getUrl() {
        return "user/ranking";
    }

    @Override
    public Map<String, String> getParams() {
        Bundle bundle = getArguments();
        // Read from the arguments on every call, so each page request uses the "ID" given when the
        // fragment was created.
        userId = bundle.getString("ID");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", userId);
        return param;
    }

    @Override
    public JsonCallBack<BaseResponse<Page<FanRank>>> createCallback(int page, boolean refresh) {
        // Each request gets its own callback, which carries its page number and refresh flag.
        return new RankPageCallBack(this, page, refresh);
    }
}
