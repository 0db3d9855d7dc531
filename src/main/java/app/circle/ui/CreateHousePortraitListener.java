package app.circle.ui;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;

public class CreateHousePortraitListener implements View.OnClickListener {

    public final CreateHouseActivity activity;

    public CreateHousePortraitListener(CreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the portrait tap to CreateHouseActivity.openCropper and does nothing else.
        activity.openCropper();
    }
}
