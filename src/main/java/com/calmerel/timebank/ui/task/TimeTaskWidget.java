/*
 * Binds a TimeTask to a recycler item. bindItem fills a flipper with notice lines, caches the
 * item's views, sets bound and calls renderTask. renderTask chooses texts by status and, for a
 * running task, starts a countdown timer that is handed the progress bar, time and produced views.
 * The static accessors let separate callbacks and the timer read, replace and re-render the task.
 * refreshGameTime fetches fresh data when a token exists, and onDetach cancels the timer.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.common.DateFormatter;
import app.profile.LoginGate;
import androidx.fragment.app.FragmentActivity;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.NoticeInfo;
import com.calmerel.timebank.model.TimeTask;
import com.calmerel.timebank.util.RvViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 挖币
 */
public class TimeTaskWidget extends AdapterItem<TimeTask> {

    public ProgressBar progressBar;
    public TextView timeView;
    public TextView producedView;
    public TextView digView;
    public TextView diggingView;
    public TextView estimateView;
    /**
     * At most one timer is kept per widget: startCountdown cancels any previous one, and onDetach
     * cancels and clears it.
     */
    public CountDownTimer timer;
    public String timePattern = "HH:mm:ss";
    public ViewFlipper adletFlipper;

    public TimeTask task;
    /**
     * Set true in bindItem once the views are cached and never reset here; before the first bind
     * the view fields are still null.
     */
    public boolean bound;

    public TimeTaskWidget(Context context, TimeTask datum) {
        super(context, R.layout.layout_widget_time_task, datum);
        task = datum;
    }

    // Accessors used by the widget's callbacks and timer
    public static TimeTask getTask(TimeTaskWidget widget) {
        return widget.task;
    }

    public static void subscribe(TimeTaskWidget widget, TimeTask datum) {
        widget.subscribeTask(datum);
    }

    public static void render(TimeTaskWidget widget, TimeTask datum) {
        widget.renderTask(datum);
    }

    public static TimeTask setTask(TimeTaskWidget widget, TimeTask datum) {
        // No re-render happens here. renderTask takes status from its argument but amount and
        // times from this field, so setting the task first keeps the two consistent.
        widget.task = datum;
        return datum;
    }

    public static boolean isBound(TimeTaskWidget widget) {
        return widget.bound;
    }

    public static void updateProducedAmount(TimeTaskWidget widget, TextView producedView, long elapsed) {
        widget.setProducedAmount(producedView, elapsed);
    }

    public void refreshGameTime() {
        // Without a token no request is sent and nothing changes; the response goes to
        // TimeTaskCallback with this widget.
        if (AppGlobals.hasToken())
            FormRequest.create().path("game/get_time_game")
                    .send(new TimeTaskCallback(this));
    }

    private void renderTask(TimeTask datum) {
        estimateView.setText(AmountFormatter.formatAmountWithUnit(task.getAmount()));

        // Status 0 shows the full duration with nothing produced, and status 2 shows the full
        // amount with zero time left. Any other value is treated as running and starts the
        // countdown.
        if (datum.getStatus() == 0) {
            digView.setText(R.string.start_dig);
            producedView.setText(AmountFormatter.formatAmountWithUnit(0.0));
            // total_time is multiplied by 1000L in long arithmetic, so 3600 becomes 3,600,000
            // without int overflow.
            timeView.setText(DateFormatter.formatDuration(task.getTotal_time() * 1000L));
            diggingView.setVisibility(View.GONE);
        } else if (datum.getStatus() == 2) {
            digView.setText(R.string.acquire);
            producedView.setText(AmountFormatter.formatAmountWithUnit(task.getAmount()));
            timeView.setText(DateFormatter.formatDuration(0L));
            diggingView.setVisibility(View.GONE);
        } else {
            diggingView.setVisibility(View.VISIBLE);
            startCountdown(progressBar, timeView, producedView);
            digView.setText(R.string.accelerate);
        }

        digView.setOnClickListener(new DigClickListener(this));

    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException before any
     * login check runs.
     */
    private void subscribeTask(TimeTask datum) {
        // DigCoinOpenCallback, built with this widget and the datum, is registered as the
        // LoginGate callback; checkLogin needs the hosting activity.
        LoginGate.newInstance().setCallback(new DigCoinOpenCallback(this, datum))
                .checkLogin((FragmentActivity) context);
    }

    @Override
    public void bindItem(RvViewHolder holder, TimeTask datum) {
        adletFlipper = holder.getView(R.id.vf_adlet);
        List<String> noticeList = buildNotices(datum);
        // A rebound holder still holds the notices of the last bind.
        adletFlipper.removeAllViews();
        for (String s : noticeList) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_adlet, null);
            view.findViewById(R.id.iv_trumpet).setVisibility(View.GONE);
            TextView textView = view.findViewById(R.id.tv_adlet);
            // Notice strings are parsed as HTML, so markup in the home_notice format is shown as
            // styling.
            textView.setText(Html.fromHtml(s));
            adletFlipper.addView(view);
        }

        progressBar = holder.getView(R.id.pb);
        timeView = holder.getView(R.id.tv_time);
        producedView = holder.getView(R.id.tv_produced_value);

        // Progress is reset so a reused holder does not show an earlier task's progress before
        // rendering.
        progressBar.setProgress(0);
        digView = holder.getView(R.id.tv_dig);
        diggingView = holder.getView(R.id.tv_digging);
        estimateView = holder.getView(R.id.tv_estimate_value);

        bound = true;

        renderTask(datum);
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }

    @Override
    public void onDetach() {
        // Cancelling stops further ticks against the cached views; nulling lets a later
        // startCountdown begin fresh.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startCountdown(ProgressBar progressBar, TextView timeView, TextView producedView) {
        // Cancelling first keeps a single timer when renderTask runs again.
        if (timer != null) timer.cancel();

        long total = task.getTotal_time() * 1000L;
        long end = task.getEnd_time() * 1000L;

        // A non-positive end time leaves nothing to count down: progress is zeroed, the time view
        // is hidden, and no timer is created.
        if (end <= 0) {
            progressBar.setProgress(0);
            timeView.setVisibility(View.GONE);
        } else {
            // The bar's maximum is the total in seconds; for total_time 3600 the max is 3600.
            long max = total / 1000;
            progressBar.setMax((int) max);

            timeView.setVisibility(View.VISIBLE);
            timer = new CountdownTimer(this, end, 1000, producedView, total, timeView, progressBar)
                    .start();
        }
    }

    /**
     * The produced amount grows linearly with elapsed over total and is capped at the full
     * amount. Example: amount 10, total_time 3600 (3,600,000 ms), elapsed 900,000 gives 2.5.
     */
    private void setProducedAmount(TextView producedView, long elapsed) {
        long total = task.getTotal_time() * 1000L;
        // With a zero total, any non-negative elapsed takes this branch, so the division below is
        // not reached.
        if (elapsed >= total) {
            producedView.setText(AmountFormatter.formatAmountWithUnit(task.getAmount()));
        } else {
            double produced = task.getAmount() * elapsed / (double) total;
            producedView.setText(AmountFormatter.formatAmountWithUnit(produced));
        }
    }

    private List<String> buildNotices(TimeTask datum) {
        List<String> barrages = new ArrayList<>();
        // This throws if getNotice() or its data is null; an empty list leaves the flipper empty.
        List<NoticeInfo> list = datum.getNotice().getData();
        for (NoticeInfo barrage : list) {
            barrages.add(context.getString(R.string.home_notice, barrage.getUser_nickname(), barrage.getAmount()));
        }
        return barrages;
    }
}
