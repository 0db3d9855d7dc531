/*
 * Bottom sheet for exchanging a goods item: it shows the price and available balance, and lets the
 * user set a quantity, pick a shipping address and type a payment PIN before posting the exchange.
 * onCreateView wires the plus, minus, address and submit views to small click classes, which call
 * back into changeQuantity, triggerSubmit or startActivityForResult. The chosen address arrives
 * through onActivityResult and is kept in address. ExchangeCallBack finishes a successful request
 * by closing the dialog.
 */
package app.user.list;

import android.app.Activity;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.AddressModel;
import com.calmerel.timebank.model.UserGoods;

import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.common.PinUtils;
import app.ui.LoadingDialogFragment;

public class ExchangeDialog extends LoadingDialogFragment {
    public LinearLayout passwordLayout;

    /**
     * 修改兑换数量
     *
     * @param dialog 对话框
     * @param change 修改值，正值为加，负值为减
     */
    public static void changeQuantity(ExchangeDialog dialog, int change) {
        dialog.addToQuantity(change);
    }

    /**
     * Adds the step only to a positive whole number already in the field. For example, "3" with -1
     * becomes "2", but "1" with -1 gives 0, so the text stays "1". An empty or "0" field is
     * changed by neither button.
     */
    private void addToQuantity(int change) {
        String number = quantityEdit.getText().toString();
        if (isValidNumber(number)) {
            // Digits past the int range are not a quantity to change, so they are left as typed.
            int num;
            try {
                num = Integer.valueOf(number);
            } catch (NumberFormatException e) {
                return;
            }
            num += change;
            // This check also covers int overflow: "2147483647" plus one wraps to a negative
            // value, and the text is left as it was.
            if (num > 0)
                quantityEdit.setText("" + num);
        }
    }

    /**
     * Accepts only a non-empty run of ASCII digits with no leading zero: "12" passes, while "012",
     * "0", "1a" and " 5" fail.
     */
    private boolean isValidNumber(String number) {
        if (number.trim().isEmpty() || number.charAt(0) == '0') {
            return false;
        }
        for (char c : number.toCharArray()) {
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * Places the dialog at the bottom of the screen; the goods still have to be attached with
     * setGoods before it is shown.
     */
    public static ExchangeDialog newInstance() {
        ExchangeDialog dialog = new ExchangeDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public EditText quantityEdit;
    public TextView addressText;
    public UserGoods goods;

    public static void triggerSubmit(ExchangeDialog dialog) {
        dialog.submitExchange();
    }

    /**
     * The checks run in a fixed order, and each stops with its own toast: address chosen, quantity
     * valid, PIN entered. Only then is the form posted.
     */
    private void submitExchange() {
        if (address == null) {
            AppGlobals.showToastResource(R.string.hint_choose_address);
            return;
        }
        if (!isValidNumber(quantityEdit.getText().toString())) {
            AppGlobals.showToastResource(R.string.hint_quantity_error);
            return;
        }
        String pwd = PinUtils.joinPinFromGroup(passwordLayout);
        if (pwd.isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
            return;
        }
        FormRequest.create()
                .path("useractivity/goods_exchange")
                .param("id", goods.getId())
                .param("number", quantityEdit.getText().toString())
                .param("payment_password", pwd)
                .param("shipping_address_id", address.getId())
                .send(new ExchangeCallBack(this));
    }

    public AddressModel address;
    public static final int REQUEST_ADDRESS = 100;

    /**
     * Any result with RESULT_OK is read as an address pick, whatever the request code. The
     * province, city, area and street parts are appended with no separators into one line.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 收货地址
        if (resultCode == Activity.RESULT_OK) {
            address = (AddressModel) data.getSerializableExtra("DATA");
            StringBuilder builder = new StringBuilder();
            builder.append(address.getProvince_name())
                    .append(address.getCity_name())
                    .append(address.getArea_name())
                    .append(address.getAddress());
            addressText.setText(builder);
        }
    }

    /**
     * Stores the goods in the field and through keepInArguments. onCreateView overwrites the field
     * from the arguments key "DATA", so goods kept only in the field would not reach the view.
     */
    public ExchangeDialog setGoods(UserGoods goods) {
        this.goods = goods;
        keepInArguments(goods);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        goods = (UserGoods) getArguments().getSerializable("DATA");
        View contentView = inflater.inflate(R.layout.dialog_exchange, null);
        TextView price = contentView.findViewById(R.id.tv_price);
        price.setText(getString(R.string.two_value, goods.getPrice(), goods.getCurrency_name()));
        this.passwordLayout = contentView.findViewById(R.id.ll_pwd);
        PinUtils.setupPinGroup(passwordLayout, null);
        TextView availableSum = contentView.findViewById(R.id.tv_available_sum);
        // The balance comes from the cached user info, which ExchangeCallBack reloads after a
        // successful exchange.
        availableSum.setText(getString(R.string.available_coin, AmountFormatter.formatAmount(AppGlobals.getUserInfo().getAccount_ti())));
        this.quantityEdit = contentView.findViewById(R.id.edt_quantity);
        // 选择收货地址
        this.addressText = contentView.findViewById(R.id.tv_address);
        this.addressText.setOnClickListener(new AddressPickClick(this));
        contentView.findViewById(R.id.iv_decrease).setOnClickListener(new DecreaseClick(this));
        contentView.findViewById(R.id.iv_increase).setOnClickListener(new IncreaseClick(this));
        contentView.findViewById(R.id.btn_donate).setOnClickListener(new DonateClick(this));
        return contentView;
    }

    @Override
    public void showIn(FragmentManager manager) {
        show(manager, "ExchangeDialog");
    }
}
