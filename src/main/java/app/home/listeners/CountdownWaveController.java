/*
 * Drives a task's countdown text, its growing earned amount and an animated wave from one
 * TimeTask. Callers chain the setters and then call start(). start() converts the task's total and
 * remaining seconds to milliseconds and starts a TaskCountdownTimer, which calls back into
 * updateAmountView and the getters on each tick. It also runs the wave animation when a wave view
 * was set. The task must be set before start(), while the views and finish listener are optional.
 * cancel() stops both the timer and the animation set.
 */
package app.home.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.common.AmountFormatter;

import com.calmerel.timebank.model.TimeTask;
import com.calmerel.timebank.widget.WaveBubbleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for Countdown and Wave View
 *
 */

public class CountdownWaveController {

    public static final int INTERVAL_MS = 1000;
    /**
     * All three are milliseconds set by start(): totalTime is the task length, endTime the time
     * left, and elapsedTime their difference.
     */
    public long totalTime, endTime, elapsedTime;
    public TextView amountView, countdownView;
    public FinishListener finishListener;
    public WaveBubbleView waveView;
    public TimeTask task;

    /**
     * These hold the running countdown and wave animation so cancel() can stop them. Each start()
     * replaces them with new ones.
     */
    public CountDownTimer timer;
    public AnimatorSet animatorSet;


    private void showAmount(TextView view, long timePassed) {
        // Once the time passed reaches the total, the full amount is shown directly, so the
        // display stops at the task's amount.
        if (timePassed >= totalTime) {
            view.setText(AmountFormatter.formatAmountWithUnit(task.getAmount()));
            return;
        }

        // The amount grows linearly with time. For example, an amount of 8 with totalTime 60000
        // and timePassed 15000 shows the formatted 2.
        double result = task.getAmount() * timePassed / totalTime;
        view.setText(AmountFormatter.formatAmountWithUnit(result));
    }

    public static CountdownWaveController create() {
        return new CountdownWaveController();
    }

    /**
     * The wave first eases up to the elapsed ratio over 2 s. After a 2 s delay it rises linearly
     * to full over the remaining endTime ms, while the shift loops until cancel().
     */
    private void startWaveAnimation() {
        animatorSet = new AnimatorSet();

        List<Animator> animators = new ArrayList<>();

        ObjectAnimator shiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shiftAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        shiftAnimator.setDuration(2000);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        animators.add(shiftAnimator);

        // For example, with elapsedTime 3000000 of totalTime 3600000, the level eases from 0 to
        // about 0.83. The cast to float keeps the ratio from being truncated to 0.
        ObjectAnimator elapsedLevelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio",
                0f, elapsedTime / (float) totalTime);
        elapsedLevelAnimator.setDuration(2000);
        elapsedLevelAnimator.setInterpolator(new DecelerateInterpolator());
        animators.add(elapsedLevelAnimator);

        ObjectAnimator fullLevelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio",
                elapsedTime / (float) totalTime, 1f);
        fullLevelAnimator.setDuration(endTime);
        fullLevelAnimator.setInterpolator(new LinearInterpolator());
        fullLevelAnimator.setStartDelay(2000);
        animators.add(fullLevelAnimator);
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * A previous timer and wave animation are cancelled first, so restarting never leaves two of
     * them driving the same views.
     */
    public void start() {
        cancel();
        // The task reports seconds, and the long literal makes the multiplication run in long
        // arithmetic.
        totalTime = task.getTotal_time() * 1000L;
        endTime = task.getEnd_time() * 1000L;
        // For example, a 3600 s task with 600 s left gives totalTime 3600000, endTime 600000 and
        // elapsedTime 3000000.
        elapsedTime = totalTime - endTime;
        // With no time left, nothing new is started; the cancel() above has already stopped any
        // earlier timer and animation.
        if (endTime <= 0) {
            return;
        }

        // The timer counts down only the remaining endTime, ticking every INTERVAL_MS.
        timer = new TaskCountdownTimer(this, endTime, INTERVAL_MS);
        timer.start();
        if (waveView != null) {
            startWaveAnimation();
        }
    }

    public CountdownWaveController setTask(TimeTask task) {
        this.task = task;
        return this;
    }

    public CountdownWaveController setAmountView(TextView amountView) {
        this.amountView = amountView;
        return this;
    }

    public CountdownWaveController setWaveView(WaveBubbleView waveView) {
        this.waveView = waveView;
        return this;
    }

    public CountdownWaveController setCountdownView(TextView countdownView) {
        this.countdownView = countdownView;
        return this;
    }

    public CountdownWaveController setFinishListener(FinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    /**
     * This can be called before start(), since each part is skipped while still null.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * TaskCountdownTimer calls this from onFinish, after the countdown and amount views show their
     * final values.
     */
    public interface FinishListener {
        void onCountdownFinished();
    }

    public long getTotalTime() {
        return totalTime;
    }

    public TextView getAmountView() {
        return amountView;
    }

    public TextView getCountdownView() {
        return countdownView;
    }

    public FinishListener getFinishListener() {
        return finishListener;
    }

    /**
     * TaskCountdownTimer uses this to reach the private amount calculation on each tick and at
     * finish.
     */
    public void updateAmountView(TextView view, long timePassed) {
        showAmount(view, timePassed);
    }

}
