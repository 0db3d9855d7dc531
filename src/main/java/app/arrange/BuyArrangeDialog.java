/*
 * Purchase dialog that shows the user's available balance and the points the arrangement will
 * give, and collects a PIN from a group of input fields. When the buy button is clicked, the id
 * and PIN are posted to the appointment endpoint. The click goes from BuyDialogClickListener to
 * the static submit and then to submitPayment. BuyDialogCallback handles the reply and closes the
 * dialog.
 */
package app.arrange;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.common.PinUtils;
import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.ArrangeListResponse;
import com.calmerel.timebank.http.FormRequest;

/**
 * Bottom sheet that takes a payment PIN and buys one arrangement. setArrange must be called before
 * the view is created, because onCreateView reads the arrangement back from the arguments.
 */
public class BuyArrangeDialog extends LoadingDialogFragment {

    public LinearLayout passwordLayout;
    public TextView estimateText;
    public TextView availableSumText;
    /**
     * Set by setArrange, then overwritten in onCreateView with the copy read from the arguments.
     */
    public ArrangeListResponse.Arrange arrange;

    /**
     * Static entry point for the click listener, since submitPayment is private.
     */
    public static void submit(BuyArrangeDialog dialog) {
        dialog.submitPayment();
    }

    public static BuyArrangeDialog newInstance() {
        BuyArrangeDialog dialog = new BuyArrangeDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void submitPayment() {
        String pin = PinUtils.joinPinFromGroup(passwordLayout);
        // Only an empty PIN is caught here: it shows a toast and sends no request.
        if (pin.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
            return;
        }

        FormRequest request = FormRequest.create()
                .path("useractivity/immediate_appointment")
                .param("id", arrange.getId())
                .param("payment_password", pin);
        // The callback shows progress on the host activity and dismisses this dialog on success.
        request.send(new BuyDialogCallback(this));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reading from the arguments instead of the field means the arrangement is still there
        // after the system re-creates the fragment.
        arrange = (ArrangeListResponse.Arrange) getArguments().getSerializable("DATA");
        View view = inflater.inflate(R.layout.dialog_buy, null);

        // 输入支付密码
        passwordLayout = view.findViewById(R.id.ll_pwd);
        PinUtils.setupPinGroup(passwordLayout, null);

        // 可用
        availableSumText = view.findViewById(R.id.tv_available_sum);
        // The balance comes from the user info cached when the view is built and is not refreshed
        // while the dialog is open.
        availableSumText.setText(
                getString(R.string.available_coin,
                        AmountFormatter.formatAmount(AppGlobals.getUserInfo().getAccount_ti())));


        // 预计得到的积分
        estimateText = view.findViewById(R.id.tv_get_value);
        estimateText.setText(getString(R.string.estimate_get_value, arrange.getSingle_giving_points(), arrange.getGiving_currency_name()));

        // 购买
        View buyBtn = view.findViewById(R.id.btn_buy);
        buyBtn.setOnClickListener(new BuyDialogClickListener(this));

        return view;
    }

    /**
     * Returns this so the call can be chained after newInstance before showIn.
     */
    public BuyArrangeDialog setArrange(ArrangeListResponse.Arrange arrange) {
        this.arrange = arrange;
        keepInArguments(arrange);
        return this;
    }

    @Override
    public void showIn(FragmentManager fm) {
        show(fm, "BuyArrangeDialog");
    }
}
