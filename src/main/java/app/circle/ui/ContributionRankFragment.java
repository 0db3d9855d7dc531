/*
 * Lists the ranked contributors of one circle from "circle/circle_ranking_contribution". initView
 * reads the circle from the "DATA" argument before BaseListFragment builds the view, so getParams
 * can send the circle's id with each page request. The adapter has a fixed ranking header above
 * the rows. The static accessors let ContributionRankCallback drive the base class's loading state
 * and page handling.
 */
package app.circle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanCircleHome;
import com.calmerel.timebank.model.FanRank;

import java.util.HashMap;
import java.util.Map;

public class ContributionRankFragment extends BaseListFragment<FanRank> {

    /**
     * getParams dereferences this field, so it must be set before any request is made; initView
     * sets it.
     */
    public FanCircleHome circle;

    // Static accessors used by the callback class.
    public static void loadPage(ContributionRankFragment fragment, int page, BaseResponse response) {
        fragment.onPageLoaded(page, response);
    }

    public static void setLoadingState(ContributionRankFragment fragment, boolean refresh) {
        fragment.finishLoading(refresh);
    }

    public static void setRefreshing(ContributionRankFragment fragment, boolean refresh) {
        fragment.startLoading(refresh);
    }

    @Override
    public BaseQuickAdapter<FanRank, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<FanRank, BaseViewHolder> adapter = new ContributionRankAdapter(this, R.layout.adapter_rank_list);
        // The header layout is inflated once with a null parent and stays above all ranking rows.
        adapter.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_fan_rank_header, null));
        return adapter;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", circle.getId());
        return params;
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        // This is assigned before super.initView, so circle is already set when anything in the
        // base setup reaches getParams.
        circle = (FanCircleHome) getArguments().getSerializable("DATA");
        super.initView(container, savedInstanceState);
        // After the base setup, the RecyclerView is given the adapter built by createAdapter.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<FanRank>>> createCallback(int page, boolean refresh) {
        return new ContributionRankCallback(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "circle/circle_ranking_contribution";
    }
}
