/*
 * Shows a bottom-anchored dialog for donating to a forever-time project. setProjectId stores the
 * id and passes it to keepInArguments, and onCreateView reads it back from the arguments under
 * DATA. The view shows the user's available balance, a PIN group and an amount field. Pressing
 * donate checks that the amount and PIN are both non-empty, then posts id, amount and
 * payment_password to timeforever/donation with a DonateCallBack that handles the reply.
 */
package app.forever.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.common.PinUtils;
import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;

public class DonateDialog extends LoadingDialogFragment {

    public LinearLayout pwdLayout;
    public EditText amountInput;
    public String projectId;

    /**
     * Static entry point for DonateClickListener, since submitDonation is private.
     */
    public static void triggerSubmit(DonateDialog dialog) {
        dialog.submitDonation();
    }

    public static DonateDialog newInstance() {
        DonateDialog dialog = new DonateDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void submitDonation() {
        String amount = amountInput.getText().toString();

        // Only blank input is rejected here, and the untrimmed text is what gets sent.
        if (amount.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_donate_amount);
            return;
        }

        // An empty joined PIN stops the submission with the safe-password hint.
        String password = PinUtils.joinPinFromGroup(pwdLayout);

        if (password.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
            return;
        }

        FormRequest.create().path("timeforever/donation")
                .param("id", projectId)
                .param("amount", amount)
                .param("payment_password", password)
                .send(new DonateCallBack(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overwrites projectId from the arguments, and getArguments() is dereferenced directly, so
        // arguments must be set before the view is created.
        projectId = getArguments().getString("DATA");
        View content = inflater.inflate(R.layout.dialog_donate, null);

        pwdLayout = content.findViewById(R.id.ll_pwd);
        PinUtils.setupPinGroup(pwdLayout, null);

        content.findViewById(R.id.tv_exchange_benefit).setVisibility(View.GONE);

        TextView sumText = content.findViewById(R.id.tv_available_sum);
        // Formats the cached user's account_ti with AmountFormatter into the available_coin
        // string.
        sumText.setText(getString(R.string.available_coin, AmountFormatter
                .formatAmount(AppGlobals.getUserInfo().getAccount_ti())));

        amountInput = content.findViewById(R.id.edt_donate_amount);

        content.findViewById(R.id.btn_donate).setOnClickListener(new DonateClickListener(this));

        return content;
    }

    /**
     * Returns this for chaining, e.g. DonateDialog.newInstance().setProjectId(id).showIn(fm).
     */
    public DonateDialog setProjectId(String id) {
        this.projectId = id;
        keepInArguments(id);
        return this;
    }

    @Override
    public void showIn(androidx.fragment.app.FragmentManager fm) {
        // Shows the dialog under the fixed tag DonateDialog.
        show(fm, "DonateDialog");
    }
}
