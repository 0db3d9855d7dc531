/*
 * Centered message dialog with up to two buttons, set up by chained setters before it is shown and
 * built in onCreateView from those fields. The left button runs leftListener through
 * PositiveClickListener, and the right button runs rightListener through NegativeClickListener.
 * Each button handler dismisses the dialog after its listener. The string-resource setters resolve
 * the text at the moment they are called, through AppGlobals.
 */
package app.profile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tbank.tbank.R;

import app.common.AppGlobals;
import app.ui.LoadingDialogFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class MessageDialog extends LoadingDialogFragment {
    /**
     * A null message or button text keeps whatever text the layout already has.
     */
    public String message;
    public String leftText;
    public String rightText;
    /**
     * A hidden button is set to GONE and gets no click handler.
     */
    public boolean hideLeft;
    public boolean hideRight;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public static MessageDialog newInstance() {
        MessageDialog dialog = new MessageDialog();
        // Center gravity is set on every new instance; this differs from the bottom placement of
        // SinglePickerDialog.
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields are read only here, so setters called after the view is created do not change
        // text or visibility in the dialog already shown.
        View root = inflater.inflate(R.layout.layout_message, null);
        TextView tvMessage = root.findViewById(R.id.tv_message);
        Button btnLeft = root.findViewById(R.id.btn_left);
        Button btnRight = root.findViewById(R.id.btn_right);

        if (message != null) {
            tvMessage.setText(message);
        }
        if (leftText != null) {
            btnLeft.setText(leftText);
        }
        if (rightText != null) {
            btnRight.setText(rightText);
        }
        // Visibility is set in both branches, so a button always ends up either GONE or VISIBLE,
        // whatever the layout declares.
        if (hideLeft) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setVisibility(View.VISIBLE);
            // The left button is wired to PositiveClickListener, which runs leftListener and then
            // dismisses the dialog.
            btnLeft.setOnClickListener(new PositiveClickListener(this));
        }
        if (hideRight) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            // The right button is wired to NegativeClickListener, which runs rightListener and
            // then dismisses the dialog.
            btnRight.setOnClickListener(new NegativeClickListener(this));
        }
        return root;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setMessage(@StringRes int id) {
        // The resource is turned into a string now, not when the dialog is displayed.
        this.message = AppGlobals.getStringById(id);
        return this;
    }

    public MessageDialog setLeftText(String text) {
        this.leftText = text;
        return this;
    }

    public MessageDialog setLeftText(@StringRes int id) {
        this.leftText = AppGlobals.getStringById(id);
        return this;
    }

    public MessageDialog setRightText(String text) {
        this.rightText = text;
        return this;
    }

    public MessageDialog setRightText(@StringRes int id) {
        this.rightText = AppGlobals.getStringById(id);
        return this;
    }

    public MessageDialog setLeftListener(View.OnClickListener listener) {
        this.leftListener = listener;
        return this;
    }

    public MessageDialog setHideLeft(boolean hideLeft) {
        this.hideLeft = hideLeft;
        return this;
    }

    public MessageDialog setRightListener(View.OnClickListener listener) {
        this.rightListener = listener;
        return this;
    }

    public MessageDialog setHideRight(boolean hideRight) {
        this.hideRight = hideRight;
        return this;
    }
    /**
     * Static accessor the button handlers use at click time, so a listener set after the view is
     * created still takes effect.
     */
    public static View.OnClickListener getLeftListener(MessageDialog messageDialog) {
        return messageDialog.leftListener;
    }

    
    /**
     * Read by NegativeClickListener when the right button is clicked.
     */
    public static View.OnClickListener getRightListener(MessageDialog messageDialog) {
        return messageDialog.rightListener;
    }
}
