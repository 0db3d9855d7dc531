/*
 * Response handler for the award request on DigCoinActivity: on success it shows a benefit dialog
 * for the current task, reloads the game and then refreshes the user info.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeTask;

import app.profile.UserInfoManager;

/**
 * Handles the award response. Progress is shown while the request runs.
 */
public class DigCoinAwardCallBack extends JsonCallBack<BaseResponse<TimeTask>> {
    public final DigCoinActivity activity;

    public DigCoinAwardCallBack(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<TimeTask> response) {
        // The dialog shows the activity's current task, not the response body, and its confirm
        // button starts a new game through DigCoinNewGameClickListener.
        GetBenefitDialog.create()
                .setTask(DigCoinActivity.getTimeTask(activity))
                .setConfirmListener(new DigCoinNewGameClickListener(this))
                .showIn(activity.getSupportFragmentManager());
        DigCoinActivity.accessLoadGame(activity);

        UserInfoManager.getInstance().loadUserInfo();
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
