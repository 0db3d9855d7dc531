/*
 * On a tap, opens AttachStarActivity for a result with CreateHouseActivity.REQUEST_CODE.
 * AttachStarItemClickListener sends the chosen star back under "DATA".
 */
package app.circle.ui;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.AttachStarActivity;
import com.calmerel.timebank.biz.fancircle.CreateHouseActivity;

public class CreateHouseAttachStarListener implements View.OnClickListener {

    public final CreateHouseActivity activity;

    public CreateHouseAttachStarListener(CreateHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateForResult(AttachStarActivity.class, CreateHouseActivity.REQUEST_CODE);
    }
}
