/*
 * Paged list of a given user's welfare plans, fetched from user/plan_public_welfare with that
 * user's id. Each request gets a new StarWelfareCallBack, which reports back through the static
 * helpers to onPageLoaded, startLoading and finishLoading. initView binds the adapter to dataList
 * after the base setup.
 */
package app.user.list;

import android.os.Bundle;
import android.view.ViewGroup;

import app.profile.BaseListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarWelfare;

import java.util.HashMap;
import java.util.Map;

public class StarWelfareFragment extends BaseListFragment<StarWelfare> {

    @Override
    public BaseQuickAdapter<StarWelfare, BaseViewHolder> createAdapter() {
        return new StarWelfareAdapter(this, R.layout.adapter_star_user_welfare);
    }

    @Override
    public JsonCallBack<BaseResponse<Page<StarWelfare>>> createCallback(int page, boolean refresh) {
        // A new callback per request keeps each page number and refresh flag separate.
        return new StarWelfareCallBack(this, page, refresh);
    }

    @Override
    public String getUrl() {
        return "user/plan_public_welfare";
    }

    @Override
    public Map<String, String> getParams() {
        // Builds a new map on each call. The fragment must be created with an arguments bundle
        // holding "ID", since getArguments() is read without a null check.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getArguments().getString("ID"));
        return params;
    }

    @Override
    public void initView(ViewGroup container, Bundle savedInstanceState) {
        super.initView(container, savedInstanceState);
        // Binds the adapter to the fragment's own list, which the server pages fill.
        adapter.setNewData(dataList);
    }

    /**
     * Static entry point for StarWelfareCallBack; it forwards to the base class unchanged.
     */
    public static void handlePageResponse(StarWelfareFragment owner, int page, BaseResponse<Page<StarWelfare>> response) {
        owner.onPageLoaded(page, response);
    }

    public static void hideLoading(StarWelfareFragment owner, boolean refresh) {
        owner.finishLoading(refresh);
    }

    public static void showLoading(StarWelfareFragment owner, boolean refresh) {
        owner.startLoading(refresh);
    }
}
