package app.circle.ui;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.FanHomeActivity;

public class FanHomeClickListener implements View.OnClickListener {

    public final FanHomeActivity activity;

    public FanHomeClickListener(FanHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tap to FanHomeActivity.openCreateHouse. This listener keeps no state.
        activity.openCreateHouse();
    }
}
