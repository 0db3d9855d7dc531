/*
 * Counts down on a verification-code text view, showing whole seconds left each tick and restoring
 * a tappable get-again label when time runs out.
 */
package app.ui.widget;

import android.os.CountDownTimer;

import com.tbank.tbank.R;
import com.calmerel.timebank.widget.VerifyCodeTextView;

public class VerifyCodeCountDownTimer extends CountDownTimer {
    public final VerifyCodeTextView view;


    public VerifyCodeCountDownTimer(VerifyCodeTextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onFinish() {
        view.setText(R.string.get_again);
        view.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 59999 ms shows 59.
        view.setText(view.getContext().getString(R.string.hint_verify_code_count,
                millisUntilFinished / 1000));
    }
}
