/*
 * Routes taps on child views inside a topic row by view id. The praise icon or count sends a
 * praise for that row. The more icon opens a bottom TopicMoreDialog for the row's topic in the
 * fragment's child fragment manager. The avatar opens the user's home.
 */
package app.profile;

import android.view.Gravity;
import android.view.View;

import app.user.list.TopicMoreDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbank.tbank.R;

/**
 * RecyclerView Item 内嵌子 View 点击事件
 */
public class TopicChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TopicListFragment fragment;

    public TopicChildClickListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        switch (v.getId()) {
            // The icon and the count trigger the same praise action.
            case R.id.iv_favor:
            case R.id.tv_favor_num:
                fragment.sendPraise(position);
                break;
            case R.id.iv_more:
                // position indexes the fragment's dataList directly, so it must match the
                // adapter's row order.
                TopicMoreDialog
                        .newInstance(fragment.dataList.get(position))
                        .setGravity(Gravity.BOTTOM)
                        .showIn(fragment.getChildFragmentManager());
                break;
            case R.id.civ_profile:
                // 查看用户信息
                fragment.openUserHome(fragment.dataList.get(position));
            default:
                break;
        }
    }
}
