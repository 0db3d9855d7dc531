/*
 * Call button handler of the service-number dialog. It asks the owning CallServiceClickListener's
 * activity to dial the number. The number is written out separately here and in the dialog text,
 * so changing it means editing both.
 */
package app.setting.listener;

import android.view.View;

public class DialServiceConfirmListener implements View.OnClickListener {

    public final CallServiceClickListener dialer;

    public DialServiceConfirmListener(CallServiceClickListener dialer) {
        this.dialer = dialer;
    }

    @Override
    public void onClick(View v) {
        dialer.activity.dialPhone("400-000-0000");
    }
}
