/*
 * Fades in the toolbar background as the app bar collapses. The alpha is the scrolled fraction of
 * the total scroll range, applied to bg_comm_deep through the activity's blendColor.
 */
package app.profile;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.tbank.tbank.R;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final BaseUserHomeActivity activity;

    public AppBarOffsetListener(BaseUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int   baseColor   = ContextCompat.getColor(activity, R.color.bg_comm_deep);
        // The offset is 0 when the bar is fully expanded and grows negative while it collapses.
        // For example, -150 over a range of 300 gives an alpha of 0.5.
        float alpha       = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        activity.toolbar.setBackgroundColor(activity.blendColor(baseColor, alpha));
    }
}
