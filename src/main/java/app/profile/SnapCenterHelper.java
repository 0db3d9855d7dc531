/*
 * Page snapping that also records where each fling lands: the target position is stored in the
 * activity's selectedPosition, which SelectClickListener reads, and is capped at the last loaded
 * item, so it becomes -1 when no items are loaded.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

public class SnapCenterHelper extends PagerSnapHelper {
    public final PagedListActivity activity;

    public SnapCenterHelper(PagedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        activity.selectedPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // Never snap past the last loaded item
        activity.selectedPosition = Math.min(activity.selectedPosition, activity.items.size() - 1);
        return activity.selectedPosition;
    }
}
