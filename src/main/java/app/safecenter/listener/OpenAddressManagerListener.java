/*
 * Tap handler on the safety center screen. It calls SafeCenterActivity.openReceivingAddress with
 * the AddressManagerActivity class, so this listener picks the target screen and the activity does
 * the opening.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.biz.safecenter.SafeCenterActivity;

public class OpenAddressManagerListener implements View.OnClickListener {
    public final SafeCenterActivity activity;

    public OpenAddressManagerListener(SafeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SafeCenterActivity.openReceivingAddress(activity, AddressManagerActivity.class);
    }
}
