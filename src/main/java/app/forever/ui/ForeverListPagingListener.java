package app.forever.ui;

import androidx.recyclerview.widget.RecyclerView;

import b.v.a.ea;

import com.calmerel.timebank.biz.forever.ForeverListActivity;

public class ForeverListPagingListener extends ea {

    public final ForeverListActivity activity;

    public ForeverListPagingListener(ForeverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Stores the superclass result as the current page before returning it, so the select
        // listener reads the same index.
        ForeverListActivity.setCurrentPage(activity, super.a(layoutManager, velocityX, velocityY));
        return ForeverListActivity.getCurrentPage(activity);
    }
}
