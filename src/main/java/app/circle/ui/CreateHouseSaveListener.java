package app.circle.ui;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;

/**
 * Save button handler. It only forwards the tap to CreateHouseActivity.submit.
 */
public class CreateHouseSaveListener implements View.OnClickListener {

    public final CreateHouseActivity activity;

    public CreateHouseSaveListener(CreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
