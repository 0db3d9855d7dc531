package app.home.listeners;

import android.os.CountDownTimer;

import app.common.DateFormatter;

/**
 * Timer for updating the view for task countdown.
 *
 */
public class TaskCountdownTimer extends CountDownTimer {

    /**
     * Source of the optional views and listener; each one is null-checked before use.
     */
    public final CountdownWaveController owner;

    public TaskCountdownTimer(CountdownWaveController owner, long millis, long intervalMs) {
        super(millis, intervalMs);
        this.owner = owner;
    }

    /**
     * Shows the formatted zero on the countdown, the full amount (the whole time has passed), then
     * notifies the finish listener last.
     */
    @Override
    public void onFinish() {
        String value = DateFormatter.formatDuration(0);
        if (owner.getCountdownView() != null) {
            owner.getCountdownView().setText(value);
        }
        if (owner.getAmountView() != null) {
            owner.updateAmountView(owner.getAmountView(), owner.getTotalTime());
        }
        if (owner.getFinishListener() != null) {
            owner.getFinishListener().onCountdownFinished();
        }
    }

    /**
     * Elapsed time is the total minus what remains. For example, 60000 ms total with 45000 ms left
     * gives 15000 ms elapsed.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        String value = DateFormatter.formatDuration(millisUntilFinished);
        if (owner.getCountdownView() != null) {
            owner.getCountdownView().setText(value);
        }
        if (owner.getAmountView() != null) {
            long passedTime = owner.getTotalTime() - millisUntilFinished;
            owner.updateAmountView(owner.getAmountView(), passedTime);
        }
    }

}
