/*
 * Runs a timed dig task page through three states picked by the task's status: start, digging and
 * complete. initContent reads the TimeTask from the "DATA" extra, binds the views, draws the state
 * with applyTask and then asks the server for the current game. Each server call hands this
 * activity to a callback. The public static access methods let the callbacks and button listeners
 * reach private steps such as applyTask and receiveAwards. Every state clears the bottom panel and
 * rebinds the dig button, and only the digging state starts a CountdownWaveController.
 */
package com.calmerel.timebank.biz.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.TitleBarActivity;
import app.home.listeners.CountdownWaveController;
import app.home.listeners.DigCoinClickListener;
import app.home.listeners.DigCoinRefreshAction;
import app.home.listeners.DigCoinLoadGameCallBack;
import app.home.listeners.DigCoinShareClickListener;
import app.home.listeners.DigCoinAwardClickListener;
import app.home.listeners.DigCoinTaskCallBack;
import app.home.listeners.DigCoinAwardCallBack;
import app.home.listeners.DigRecordClickListener;
import app.common.AmountFormatter;
import app.common.DateFormatter;
import share.dialog.ShareBuilder;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.TimeTask;
import com.calmerel.timebank.widget.WaveBubbleView;

public class DigCoinActivity extends TitleBarActivity {

    public WaveBubbleView waveBubble;
    public TextView countDownView;
    public TextView estimateView;
    public TextView producedView;
    public FrameLayout bottomLayout;
    public Button digButton;
    public CountdownWaveController timerController;

    /**
     * Current task, read by every state method and by receiveAwards, which sends its id.
     */
    public TimeTask timeTask;

    /**
     * Asks the server to create a game, and the reply goes to DigCoinTaskCallBack with this
     * activity; code outside the class reaches it through accessCreateGame.
     */
    private void createGame() {
        FormRequest.create()
                .path("game/create_time_game")
                .send(new DigCoinTaskCallBack(this));
    }

    /**
     * timeTask must be set, since its id becomes the game_dig_id of the award claim.
     */
    private void receiveAwards() {
        FormRequest.create()
                .path("game/receiving_game_awards")
                .param("game_dig_id", timeTask.getId())
                .send(new DigCoinAwardCallBack(this));
    }

    private void loadGame() {
        FormRequest.create()
                .path("game/get_time_game")
                .send(new DigCoinLoadGameCallBack(this));
    }

    /**
     * The complete state shows a full wave, a zero countdown and the task amount in both the
     * produced view and the complete panel, and the button claims the award.
     */
    private void showCompleteState() {
        bottomLayout.removeAllViews();
        waveBubble.setWaterLevelRatio(1f);
        digButton.setText(R.string.get_benefit);
        digButton.setOnClickListener(new DigCoinAwardClickListener(this));
        countDownView.setText(DateFormatter.formatDuration(0));
        producedView.setText(AmountFormatter.formatAmountWithUnit(timeTask.getAmount()));
        // Inflating with bottomLayout as the root attaches the panel, so the activity-wide
        // findViewById below can find its text view.
        LayoutInflater.from(this).inflate(R.layout.layout_game_complete, bottomLayout);
        ((TextView) findViewById(R.id.tv_produced_value_bottom))
                .setText(getString(R.string.digged_coin_sum_value, AmountFormatter.formatAmount(timeTask.getAmount())));
    }

    private void showDiggingState() {
        bottomLayout.removeAllViews();
        digButton.setText(R.string.invite_accelerate);
        LayoutInflater.from(this).inflate(R.layout.layout_game_digging, bottomLayout);
        TextView inviteNumView = findViewById(R.id.tv_invite_num);
        inviteNumView.setText(getString(R.string.people_value, timeTask.getInvite_number()));
        TextView acceleratedView = findViewById(R.id.tv_accelerated);
        inviteNumView.setText(getString(R.string.people_value, timeTask.getInvite_number()));
        // Converts accelerated seconds to hours; for example, 1800 s gives 0.5 hours.
        double acceleratedHour = timeTask.getAccelerated_time() / 3600.0;
        // Adding 0.0 forces floating-point division, which integer division would truncate; 1800
        // of 7200 seconds gives 25 percent.
        double accelerated = (0.0 + timeTask.getAccelerated_time()) / timeTask.getTotal_time() * 100;
        acceleratedView
                .setText(getString(R.string.accelerated_percent_hour, AmountFormatter.formatAmount(accelerated), AmountFormatter.formatAmount(acceleratedHour)));
        // The timer starts after the texts are set and from then on drives the wave, the countdown
        // and the produced amount.
        startTimer(timeTask);
        digButton.setOnClickListener(new DigCoinShareClickListener(this));
    }

    private void showStartState() {
        bottomLayout.removeAllViews();
        waveBubble.setWaterLevelRatio(0f);
        // total_time is in seconds, and the long literal keeps the product from wrapping for large
        // totals; 7200 s becomes 7,200,000 ms for the formatter.
        countDownView.setText(DateFormatter.formatDuration(1000l * timeTask.getTotal_time()));
        producedView.setText(AmountFormatter.formatAmountWithUnit(0));
        digButton.setText(R.string.start_dig);
        digButton.setOnClickListener(new DigCoinClickListener(this));
    }

    /**
     * Static bridge to the inherited navigate, so code outside the class can open a page from this
     * activity.
     */
    public static void accessOpenPage(DigCoinActivity activity, Class cls) {
        activity.navigate(cls);
    }

    public static void accessReceiveAwards(DigCoinActivity activity) {
        activity.receiveAwards();
    }

    public static TimeTask getTimeTask(DigCoinActivity activity) {
        return activity.timeTask;
    }

    public static void accessLoadGame(DigCoinActivity activity) {
        activity.loadGame();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to ShareBuilder after the base handling, so share flows started here get
        // their outcome.
        ShareBuilder.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer writes to this page's views.
        if (timerController != null) {
            timerController.cancel();
        }
    }

    public static void accessCreateGame(DigCoinActivity activity) {
        activity.createGame();
    }

    private void startTimer(TimeTask task) {
        // An earlier controller is cancelled first so two countdowns never update the same views.
        if (timerController != null) {
            timerController.cancel();
        }
        // Only this page passes an amount view and a finish listener, DigCoinRefreshAction, built
        // with this activity.
        timerController = CountdownWaveController.create()
                .setWaveView(waveBubble)
                .setCountdownView(countDownView)
                .setAmountView(producedView)
                .setTask(task)
                .setFinishListener(new DigCoinRefreshAction(this));
        timerController.start();
    }

    public static void accessApplyTask(DigCoinActivity activity, TimeTask task) {
        activity.applyTask(task);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_start_dig_coin);
        showTitle(R.string.time_task);
        setRightText(R.string.record).setRightClickListener(new DigRecordClickListener(this));
        // The task must be in the "DATA" extra, because it is dereferenced a few lines below.
        timeTask = ((TimeTask) getIntent().getSerializableExtra("DATA"));

        waveBubble = findViewById(R.id.wv_progress);
        countDownView = findViewById(R.id.tv_count_down);
        estimateView = findViewById(R.id.tv_estimate_value);
        producedView = findViewById(R.id.tv_produced_value);
        bottomLayout = findViewById(R.id.fl_bottom);
        estimateView.setText(AmountFormatter.formatAmountWithUnit(timeTask.getAmount()));

        digButton = findViewById(R.id.btn_dig);
        // applyTask runs only after every view is bound, since each state method writes to them.
        applyTask(timeTask);
        loadGame();
    }

    private void applyTask(TimeTask task) {
        timeTask = task;
        // 0, 1 and 2 select start, digging and complete; any other status changes nothing on
        // screen.
        switch (timeTask.getStatus()) {
            case 0:
                showStartState();
                break;
            case 1:
                showDiggingState();
                break;
            case 2:
                showCompleteState();
                break;
        }
    }
}
