/*
 * Runs on Android's CountDownTimer. On each tick it updates the produced amount from the elapsed
 * time, the remaining-time text and the progress bar. On finish it passes zero for both the amount
 * and the text, then asks the owning widget to refresh its game time.
 */
package com.calmerel.timebank.ui.task;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.common.DateFormatter;

public class CountdownTimer extends CountDownTimer {
    public final TextView producedView;
    public final long totalMillis;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final TimeTaskWidget owner;

    public CountdownTimer(TimeTaskWidget owner, long millisInFuture, long countDownInterval,
                          TextView producedView, long totalMillis, TextView countTv, ProgressBar progressBar) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.producedView = producedView;
        this.totalMillis = totalMillis;
        this.countText = countTv;
        this.progressBar = progressBar;
    }

    @Override
    public void onFinish() {
        TimeTaskWidget.updateProducedAmount(owner, producedView, 0);
        String text = DateFormatter.formatDuration(0);
        countText.setText(text);
        owner.refreshGameTime();
    }

    @Override
    public void onTick(long millis) {
        // Elapsed time is totalMillis minus the time remaining. For example, a total of 60000 with
        // 45000 left passes 15000.
        TimeTaskWidget.updateProducedAmount(owner, producedView, totalMillis - millis);
        String text = DateFormatter.formatDuration(millis);
        countText.setText(text);
        // Progress is the remaining time in whole seconds, so 45500 ms gives 45.
        progressBar.setProgress((int) (millis / 1000));
    }
}
