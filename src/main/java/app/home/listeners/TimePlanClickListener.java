package app.home.listeners;

import android.view.View;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.timeplan.TimePlanActivity;

import app.common.AppGlobals;

public class TimePlanClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public TimePlanClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A user whose signing value is not 1 gets a toast instead of the screen. A signed user
        // and a null user both go through startActivityByExecute.
        if (AppGlobals.getUserInfo() != null) {
            if (AppGlobals.getUserInfo().getSigning() != 1) {
                AppGlobals.showToastResource(R.string.hint_sign_first);
            } else {
                fragment.startActivityByExecute(TimePlanActivity.class);
            }
        } else {
            fragment.startActivityByExecute(TimePlanActivity.class);
        }
    }
}
