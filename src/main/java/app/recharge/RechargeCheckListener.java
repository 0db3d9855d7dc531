/*
 * Toggles the agreement flag held on the recharge activity and redraws the checkbox to match. The
 * image is chosen from the flag after it flips, so a click when the flag is false sets it to true
 * and shows the selected image.
 */
package app.recharge;

import android.view.View;
import android.widget.ImageView;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.assets.RechargeActivity;

public class RechargeCheckListener implements View.OnClickListener {

    public final RechargeActivity activity;
    public final ImageView checkBox;

    public RechargeCheckListener(RechargeActivity activity, ImageView checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        activity.protocolAgreed = !activity.protocolAgreed;
        if (activity.protocolAgreed) {
            checkBox.setImageResource(R.drawable.check_box_selected);
        } else {
            checkBox.setImageResource(R.drawable.check_box_normal);
        }
    }
}
