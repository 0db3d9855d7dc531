package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.GetBenefitActivity;

/**
 * Listener for click event, creates and shows the benefit dialog for the activity's task.
 *
 */
public class ShowBenefitDialogListener implements View.OnClickListener {

    public final GetBenefitActivity activity;

    public ShowBenefitDialogListener(GetBenefitActivity activity) {
        this.activity = activity;
    }

    /**
     * The task is read from the activity at click time, not when the listener is built.
     */
    @Override
    public void onClick(View v) {
        GetBenefitDialog.create().setTask(activity.getTask()).showIn(activity.getSupportFragmentManager());
    }

}
