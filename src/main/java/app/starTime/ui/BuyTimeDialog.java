/*
 * Bottom-anchored dialog where the user exchanges a star-time item by entering a payment PIN.
 * newInstance builds the dialog. setDetail stores the item in the field and passes it to
 * keepInArguments. onCreateView then reads the item back from the "DATA" argument, fills the
 * estimate and balance texts, and wires the buy button. A click goes through SubmitClickListener
 * to submitExchange and exchange, which posts the item id and PIN and hands the reply to
 * ExchangeCallBack.
 */
package app.starTime.ui;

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
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.http.StarTimeDetailResponse;

public class BuyTimeDialog extends LoadingDialogFragment {

    /**
     * PIN digit group. onCreateView sets it up and exchange reads it, so exchange only works once
     * the view exists.
     */
    public LinearLayout pwdLayout;
    public TextView getValueView;
    public TextView availableSumView;

    /**
     * Item being exchanged. onCreateView overwrites it from the "DATA" argument, so what setDetail
     * stores must also reach the arguments.
     */
    public StarTimeDetailResponse.StarTimeDetail detail;

    public static BuyTimeDialog newInstance() {
        BuyTimeDialog fragment = new BuyTimeDialog();
        fragment.setGravity(Gravity.BOTTOM);
        return fragment;
    }

    /**
     * Static bridge used by SubmitClickListener, because exchange is private.
     */
    public static void submitExchange(BuyTimeDialog dialog) {
        dialog.exchange();
    }

    private void exchange() {
        // Joins the digits of the PIN group into one string. An empty result means no digit was
        // entered, so a hint is shown and nothing is sent.
        String safePwd = PinUtils.joinPinFromGroup(pwdLayout);
        if (safePwd.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
            return;
        }

        // Posts the item id and PIN to the exchange path. ExchangeCallBack then shows progress,
        // toasts the result, reloads user info and closes this dialog.
        FormRequest.create()
                .path("useractivity/star_time_exchange")
                .param("id", detail.getId())
                .param("payment_password", safePwd)
                .send(new ExchangeCallBack(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The item is taken from the arguments rather than the field, so a recreated dialog still
        // has it.
        detail = (StarTimeDetailResponse.StarTimeDetail) getArguments().getSerializable("DATA");
        View v = inflater.inflate(R.layout.dialog_buy, null);
        pwdLayout = v.findViewById(R.id.ll_pwd);
        getValueView = v.findViewById(R.id.tv_get_value);
        getValueView.setText(getString(R.string.estimate_get_value,
                detail.getSingle_giving_points(), detail.getGiving_currency_name()));

        availableSumView = v.findViewById(R.id.tv_available_sum);
        // The balance is read once here from the cached user info and formatted by
        // AmountFormatter.
        availableSumView.setText(getString(R.string.available_coin,
                AmountFormatter.formatAmount(AppGlobals.getUserInfo().getAccount_ti())));
        // No listener is passed to the PIN group; the digits are only read when the button is
        // clicked.
        PinUtils.setupPinGroup(pwdLayout, null);
        v.findViewById(R.id.btn_buy).setOnClickListener(new SubmitClickListener(this));
        return v;
    }

    /**
     * Fluent setter that returns this, so it can be chained after newInstance.
     */
    public BuyTimeDialog setDetail(StarTimeDetailResponse.StarTimeDetail detail) {
        this.detail = detail;
        keepInArguments(detail);
        return this;
    }

    @Override
    public void showIn(FragmentManager fragmentManager) {
        show(fragmentManager, "BuyTimeDialog");
    }
}
