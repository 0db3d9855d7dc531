/*
 * Opens HouseActivity for one circle when its row in the all-circles list is tapped.
 */
package app.circle.ui;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.model.FanCircleHome;

public class CircleItemClickListener implements View.OnClickListener {

    public final AllCircleAdapter adapter;
    public final FanCircleHome circle;

    public CircleItemClickListener(AllCircleAdapter adapter, FanCircleHome circle) {
        this.adapter = adapter;
        this.circle = circle;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The circle is passed as a Serializable under "DATA". CircleTopicListFragment and
        // ContributionRankFragment read their circle from their arguments under the same key.
        bundle.putSerializable("DATA", circle);
        // Navigation goes through the fragment that owns the adapter.
        AllCircleFragment.openActivity(adapter.fragment, HouseActivity.class, bundle);
    }
}
