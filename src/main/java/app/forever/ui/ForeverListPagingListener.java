/*
 * Snaps the list one page at a time and records the snapped page on the activity, so
 * ForeverSelectListener knows which item is current.
 */
package app.forever.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.calmerel.timebank.biz.forever.ForeverListActivity;

public class ForeverListPagingListener extends PagerSnapHelper {

    public final ForeverListActivity activity;

    public ForeverListPagingListener(ForeverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // super may return RecyclerView.NO_POSITION, and that value is stored as it is.
        activity.currentPage = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        return activity.currentPage;
    }
}
