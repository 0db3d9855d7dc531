/*
 * Shows a countdown for the task passed in by the caller, with a record link and a button that
 * opens the benefit dialog. initContent binds the two views, then builds and starts the
 * controller, and onDestroy cancels it so it stops updating the page.
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.TitleBarActivity;
import app.home.listeners.BenefitRecordClickListener;
import app.home.listeners.CountdownWaveController;
import app.home.listeners.ShowBenefitDialogListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.TimeTask;
import com.calmerel.timebank.widget.WaveBubbleView;

/**
 * Countdown-only page. The controller gets the wave and countdown views and the intent's task,
 * but no amount view.
 */
public class GetBenefitActivity extends TitleBarActivity {

    public CountdownWaveController timerController;

    /**
     * Static bridge so code outside the class can open a page through the inherited navigate.
     */
    public static void accessOpenPage(GetBenefitActivity activity, Class cls) {
        activity.navigate(cls);
    }

    /**
     * The task comes in the "DATA" extra, as on the dig coin page.
     */
    public TimeTask getTask() {
        // Reads the extra again on each call and returns null when the extra is absent.
        return (TimeTask) getIntent().getSerializableExtra("DATA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerController != null) {
            timerController.cancel();
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_accelerate_dig);
        showTitle(R.string.accelerate_dig);
        setRightText(R.string.record).setRightClickListener(new BenefitRecordClickListener(this));
        WaveBubbleView waveBubble = findViewById(R.id.wv_progress);
        TextView countDownView = findViewById(R.id.tv_count_down);
        // Unlike the dig coin page, this page sets no finish listener and no amount view.
        timerController = CountdownWaveController.create()
                .setWaveView(waveBubble)
                .setCountdownView(countDownView)
                .setTask(getTask());
        timerController.start();
        // The button is wired after the timer starts, and a click only opens a dialog through
        // ShowBenefitDialogListener.
        findViewById(R.id.btn_get_benefit).setOnClickListener(new ShowBenefitDialogListener(this));
    }
}
