/*
 * Shows a centered dialog stating how much a task earned. Callers build it with create(), set the
 * task with setTask (which also stores it in the fragment arguments), and may add a confirm
 * listener. onCreateView reads the task back from the arguments, fills the amount text and
 * attaches BenefitDialogButtonListener to the button. That listener runs the confirm listener and
 * then dismisses the dialog.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.common.AmountFormatter;
import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.TimeTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dialog for retrieving rewards of a specific task.
 *
 */
public class GetBenefitDialog extends LoadingDialogFragment {
    public TextView valueView;
    public Button confirmButton;
    public TimeTask task;
    /**
     * This is optional: BenefitDialogButtonListener skips it when it is null.
     */
    public View.OnClickListener confirmListener;

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public static GetBenefitDialog create() {
        GetBenefitDialog dialog = new GetBenefitDialog();
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The task is taken from the arguments under "DATA" rather than from the field. This means
        // onCreateView needs arguments holding the task under that key.
        task = (TimeTask) getArguments().getSerializable("DATA");
        View contentView = inflater.inflate(R.layout.dialog_get_benefit, null);
        valueView = contentView.findViewById(R.id.tv_get_value);
        confirmButton = contentView.findViewById(R.id.btn_continue);
        confirmButton.setOnClickListener(new BenefitDialogButtonListener(this));

        valueView.setText(getString(R.string.get_coin_success, AmountFormatter.formatAmount(task.getAmount())));
        return contentView;
    }

    public GetBenefitDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public GetBenefitDialog setTask(TimeTask task) {
        this.task = task;
        keepInArguments(task);
        return this;
    }

}
