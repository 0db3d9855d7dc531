/*
 * Shared base for star ranking lists built on BaseListFragment: it supplies the ranking adapter
 * and row layout, a 1-unit gap between rows and a RankCallback for each page request, and leaves
 * subclasses to bind their own fields through bindItem.
 */
package app.profile;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ui.widget.ListSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.StarRank;

public abstract class RankListFragment extends BaseListFragment<StarRank> {

    /**
     * Static wrapper that forwards to the fragment's navigate.
     */
    public static void startPage(RankListFragment rankListFragment, Class clz, Bundle bundle) {
        rankListFragment.navigate(clz, bundle);
    }

    @Override
    public BaseQuickAdapter<StarRank, BaseViewHolder> createAdapter() {
        return new RankAdapter(this, R.layout.adapter_rank_list);
    }

    /**
     * Ordered by place, so index 0 is first place; RankAdapter reads this array through
     * getRankIcons for the top three rows.
     */
    public int[] rankIcons = {R.drawable.icon_rank_god, R.drawable.icon_rank_silver, R.drawable.icon_rank_bronze};

    public abstract void bindItem(BaseViewHolder helper, StarRank item);

    public static int[] getRankIcons(RankListFragment fragment) {
        return fragment.rankIcons;
    }

    @Override
    public void initView(ViewGroup rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        recyclerView.addItemDecoration(ListSpacingDecoration.create().verticalSpacing(1));
    }

    @Override
    public JsonCallBack<BaseResponse<Page<StarRank>>> createCallback(int page, boolean append) {
        return new RankCallback(this, page, append);
    }
}
