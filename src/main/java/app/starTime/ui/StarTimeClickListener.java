/*
 * Row click handler for the star-time list. It opens the detail screen for the entry captured when
 * the adapter bound the row, and uses the adapter's activity as the starting screen.
 */
package app.starTime.ui;

import android.view.View;

import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.http.StarTimeListResponse;

public class StarTimeClickListener implements View.OnClickListener {

    public final StarTimeAdapter adapter;
    public final StarTimeListResponse.StarTime starTime;

    public StarTimeClickListener(StarTimeAdapter adapter, StarTimeListResponse.StarTime starTime) {
        this.adapter = adapter;
        this.starTime = starTime;
    }

    @Override
    public void onClick(View v) {
        StarTimeActivity.openDetail(adapter.activity, starTime);
    }
}
