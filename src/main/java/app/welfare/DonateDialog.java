/*
 * Bottom-anchored dialog for donating an amount to one StarWelfare project, paid with a PIN
 * entered in a row of input views. setWelfare stores the project and passes it to keepInArguments,
 * and onCreateView reads the project from the "DATA" argument. Submitting checks the amount and
 * the PIN, then posts a form request whose DonateCallBack reports the outcome and closes the
 * dialog.
 */
package app.welfare;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.common.PinUtils;
import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.StarWelfare;

/**
 * 类功能描述：奉献弹出框
 */
public class DonateDialog extends LoadingDialogFragment {
  public LinearLayout payLayout;
  public EditText amountInput;

  /**
   * Reassigned from the "DATA" argument in every onCreateView, so it must be in the arguments
   * before the dialog is shown.
   */
  public StarWelfare welfare;

  // 供同包的监听器调用的入口
  public static LinearLayout getPayLayout(DonateDialog dialog) {
    return dialog.payLayout;
  }

  public static void callSubmitDonation(DonateDialog dialog) {
    dialog.submitDonation();
  }

  /**
   * 新的对象
   * @return 对象
   */
  public static DonateDialog newInstance() {
    DonateDialog dialog = new DonateDialog();
    dialog.setGravity(Gravity.BOTTOM);
    return dialog;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // If "DATA" is missing, welfare becomes null and the getGiving_points call below throws.
    welfare = (StarWelfare) getArguments().getSerializable("DATA");
    View view = inflater.inflate(R.layout.dialog_donate, null);
    payLayout = view.findViewById(R.id.ll_pwd);
    // 初始化支付密码
    PinUtils.setupPinGroup(payLayout, null);
    // 提交按钮的点击事件监听器
    view.findViewById(R.id.btn_donate).setOnClickListener(new PayPasswordClickListener(this));
    // 兑换比例
    TextView exchange = view.findViewById(R.id.tv_exchange_benefit);
    exchange.setText(getString(R.string.estimate_get_value, welfare.getGiving_points(), welfare.getGiving_currency_name()));
    // The estimated-benefit text is filled in but the view is kept hidden.
    exchange.setVisibility(View.GONE);
    amountInput = view.findViewById(R.id.edt_donate_amount);
    TextView available = view.findViewById(R.id.tv_available_sum);
    // Shows the user's balance formatted by AmountFormatter. Cached user info must be present, or
    // this throws.
    available.setText(getString(R.string.available_coin, AmountFormatter.formatAmount(AppGlobals.getUserInfo().getAccount_ti())));
    // This listener replaces the PayPasswordClickListener set on the same button above, so taps on
    // btn_donate run submitDonation.
    view.findViewById(R.id.btn_donate).setOnClickListener(new DonateSubmitClickListener(this));
    return view;
  }

  /**
   * 设置关联的项目
   * @param welfare 项目
   * @return 对象
   */
  public DonateDialog setWelfare(StarWelfare welfare) {
    this.welfare = welfare;
    keepInArguments(welfare);
    return this;
  }

  @Override public void showIn(FragmentManager fm) {
    show(fm, "DonateDialog");
  }

  /**
   * Validates before any request: a blank or whitespace-only amount shows one hint, and an empty
   * PIN shows another, and each stops the submit. The trim applies only to the check. For example,
   * " 5" passes and is sent as " 5".
   */
  private void submitDonation() {
    String amount = amountInput.getText().toString();
    if (amount.trim().isEmpty()) {
      AppGlobals.showToastResource(R.string.hint_donate_amount);
      return;
    }
    String pwd = PinUtils.joinPinFromGroup(payLayout);
    if (pwd.isEmpty()) {
      AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
      return;
    }
    FormRequest.create().path("useractivity/star_public_welfare_donation").param("id", welfare.getId())
        .param("amount", amount).param("payment_password", pwd).send(new DonateCallBack(this));
  }
}
