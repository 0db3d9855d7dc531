package com.calmerel.timebank.biz.home;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.TitleBarActivity;
import app.home.listeners.CountdownWaveController;
import app.home.listeners.InviteAccelerateClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.TimeTask;
import com.calmerel.timebank.widget.WaveBubbleView;

/**
 * Same countdown setup as the benefit page: a wave and countdown for the task in the "DATA" extra.
 */
public class InviteAccelerateActivity extends TitleBarActivity {

    public CountdownWaveController timerController;

    public static void accessOpenPage(InviteAccelerateActivity activity, Class cls) {
        activity.navigate(cls);
    }

    /**
     * Cancels the timer so it stops after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerController != null) {
            timerController.cancel();
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_invite_dig);
        showTitle(R.string.time_task);
        setRightText(R.string.record).setRightClickListener(new InviteAccelerateClickListener(this));
        WaveBubbleView waveBubble = findViewById(R.id.wv_progress);
        TextView countDownView = findViewById(R.id.tv_count_down);
        // No amount view is set, so only the wave and the countdown are driven.
        timerController = CountdownWaveController.create()
                .setWaveView(waveBubble)
                .setCountdownView(countDownView)
                .setTask((TimeTask) getIntent().getSerializableExtra("DATA"));
        timerController.start();
    }
}
