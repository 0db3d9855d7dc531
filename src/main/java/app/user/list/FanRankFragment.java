/*
 * Shows a user's fan ranking as a three-column grid with crowns on the top three, under a summary
 * text taken from the arguments. initView reads the arguments, builds the grid and its adapter
 * over fanList, then requests the ranking. RankListCallBack refills fanList and refreshes the
 * adapter, reaching this fragment through its static accessors.
 */
package app.user.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.FanRank;

import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FanRankFragment extends BaseFragment {
    /**
     * Static accessors let RankListCallBack and RankCrownAdapter reach this fragment's state and
     * its protected helpers.
     */
    public static int[] getCrownIcons(FanRankFragment fragment) {
        return fragment.crownIcons;
    }

    // 皇冠
    public int[] crownIcons = new int[]{R.drawable.icon_rank_crown1, R.drawable.icon_rank_crown2, R.drawable.icon_rank_crown3};
    public String summary;// 介绍

    public static List<FanRank> getFanList(FanRankFragment fragment) {
        return fragment.fanList;
    }

    /**
     * A shared list: RankCrownAdapter displays it and RankListCallBack refills it in place, so the
     * adapter must keep this same instance.
     */
    public List<FanRank> fanList;
    public static BaseQuickAdapter<FanRank, BaseViewHolder> getAdapter(FanRankFragment fragment) {
        return fragment.adapter;
    }

    public BaseQuickAdapter<FanRank, BaseViewHolder> adapter;
    public RecyclerView rankList;

    public static void showProgress(FanRankFragment fragment) {
        fragment.showProgress();
    }

    public static void hideProgress(FanRankFragment fragment) {
        fragment.hideProgress();
    }

    public static View findView(FanRankFragment fragment, int id) {
        return fragment.findView(id);
    }

    /**
     * 加载排名
     */
    private void loadRanking() {
        FormRequest.create()
                .path("user/ranking")
                .param("user_id", userId)
                .send(new RankListCallBack(this));
    }

    public String userId;

    @Override
    public void initView(ViewGroup group, Bundle savedInstanceState) {
        setRootLayout(R.layout.frag_star_main);
        Bundle bundle = getArguments();
        // The arguments must carry "ID" for the user being ranked and "DATA" for the summary text.
        userId = bundle.getString("ID");
        summary = bundle.getString("DATA");
        rankList = findView(R.id.rv_rank);
        TextView starName = findView(R.id.tv_star_name);
        TextView starSummary = findView(R.id.tv_star_summary);
        starSummary.setText(summary);
        TextView content = findView(R.id.tv_content);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rankList.setLayoutManager(layoutManager);
        fanList = new ArrayList<>();
        // The list and adapter exist before loadRanking runs, so the callback always finds them.
        adapter = new RankCrownAdapter(this, R.layout.adapter_fan_rank, fanList);
        rankList.setAdapter(adapter);
        loadRanking();
    }
}
