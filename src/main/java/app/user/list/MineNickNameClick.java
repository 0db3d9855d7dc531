/*
 * Click handler that holds the MineMainActivity it was created with and forwards each click to
 * that activity.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.MineMainActivity;

public class MineNickNameClick implements View.OnClickListener {
    /**
     * Activity passed to the static helper on each click; the listener keeps it for its whole
     * lifetime.
     */
    public final MineMainActivity activity;


    public MineNickNameClick(MineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the nickname editor through the activity's static helper.
        MineMainActivity.openModifyNickName(activity);
    }
}
