/*
 * Opens a fixed help page in the app's web activity when clicked, using the recharge activity only
 * as the launch context.
 */
package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.biz.web.WebActivity;

public class RechargeHelpListener implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeHelpListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebActivity.launch(activity, "https://app.example/single_page.html?id=135");
    }
}
