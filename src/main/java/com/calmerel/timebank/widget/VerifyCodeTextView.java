/*
 * A text view that stays disabled while a countdown timer drives it, started by startCountdown
 * with a 60 second wait refreshed every second; leaving the window cancels that timer.
 */
package com.calmerel.timebank.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widget.VerifyCodeCountDownTimer;

/**
 * 获取验证码按钮：发送后倒计时，倒计时结束前不可再次点击
 */
public class VerifyCodeTextView extends AppCompatTextView {

    /**
     * 重新获取前需等待的时长与刷新间隔（毫秒）
     */
    public static final long COUNTDOWN_MS = 60 * 1000L;
    public static final long INTERVAL_MS = 1000L;

    private VerifyCodeCountDownTimer timer;

    public VerifyCodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Disables the view and counts down; the timer re-enables it when it finishes.
     */
    public void startCountdown() {
        // Cancels an earlier countdown first, so calling again restarts the wait from the full 60
        // seconds instead of leaving two timers driving one view.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new VerifyCodeCountDownTimer(this, COUNTDOWN_MS, INTERVAL_MS);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
