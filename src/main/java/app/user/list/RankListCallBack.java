/*
 * Loads the single-request fan ranking into FanRankFragment, with progress shown around the
 * request.
 */
package app.user.list;

import android.view.View;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.Page;
import com.calmerel.timebank.model.FanRank;

public class RankListCallBack extends JsonCallBack<BaseResponse<Page<FanRank>>> {
    public final FanRankFragment fragment;

    public RankListCallBack(FanRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        FanRankFragment.hideProgress(fragment);
    }

    @Override
    public void onBefore() {
        FanRankFragment.showProgress(fragment);
    }

    @Override
    public void process(BaseResponse<Page<FanRank>> response) {
        // Clears and then refills the fragment's shared list in place, so the adapter, which holds
        // that same list, sees the new rows.
        FanRankFragment.getFanList(fragment).clear();
        FanRankFragment.getFanList(fragment).addAll(response.getData().getData());
        // An empty ranking hides the tv_rank view; nothing here shows it again.
        if (FanRankFragment.getFanList(fragment).isEmpty()) {
            FanRankFragment.findView(fragment, R.id.tv_rank).setVisibility(View.GONE);
        }
        FanRankFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
