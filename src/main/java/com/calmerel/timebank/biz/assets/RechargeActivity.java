/*
 * Recharge screen. initContent sets up the submit button, the protocol checkbox and the protocol
 * link, then requests the recharge options. showRechargeInfo fills in the account, balance, amount
 * grid, channel list and tips. It also stores the two lists that submitRecharge later scans for
 * the selected entries. submitRecharge sends an order only after an amount, a channel and
 * agreement are all present. onPayResult maps the payment code to a toast, and on success marks
 * the result OK and reloads user info.
 */
package com.calmerel.timebank.biz.assets;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TitleBarActivity;
import app.recharge.RechargeSubmitListener;
import app.recharge.RechargeCheckListener;
import app.recharge.RechargeHelpListener;
import app.recharge.RechargeInfoCallback;
import app.recharge.RechargeItemAdapter;
import app.recharge.RechargeOrderCallback;
import app.recharge.RechargePayAdapter;
import app.profile.UserInfoManager;
import app.common.AmountFormatter;
import app.common.AppGlobals;
import app.ui.widget.ListSpacingDecoration;

import core.app.pay.PayResultCallback;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.RechargeInfoModel;
import com.calmerel.timebank.model.RechargeItemModel;
import com.calmerel.timebank.model.RechargePayModel;

import java.util.List;

public class RechargeActivity extends TitleBarActivity implements PayResultCallback {
    public static final String RECHARGE_GUIDE_URL = "https://app.example/single_page.html?id=135";
    // 支付宝渠道
    public static final String CHANNEL_ALIPAY = "alipay";
    // 微信渠道
    public static final String CHANNEL_WXPAY = "wxpay";
    // 如果协议被选中
    public boolean protocolAgreed;
    // 充值项目
    public List<RechargeItemModel> rechargeItems;
    // 支付渠道
    public List<RechargePayModel> payChannels;
    /**
     * The response goes to RechargeInfoCallback rather than being handled inline.
     */
    private void requestRechargeOptions() {
        FormRequest.create()
                .path("account/get_recharge_option")
                .send(new RechargeInfoCallback(this));
    }

    /**
     * 进行充值
     */
    public void submitRecharge() {
        // Checks run in order: amount, then channel, then protocol; the first failure shows its
        // hint and stops.
        // Until the options have loaded there is no amount to choose.
        RechargeItemModel item = rechargeItems == null ? null : findSelectedItem(rechargeItems);

        if (item == null) {
            showToast(R.string.hint_choose_recharge_amount);
            return;
        }

        RechargePayModel channel = findSelectedPay(payChannels);

        if (channel == null) {
            showToast(R.string.hint_choose_recharge_channel);
            return;
        }

        if (!protocolAgreed) {
            AppGlobals.showToastResource(R.string.agree_protocol);
            return;
        }

        // 如果支付宝渠道
        if (CHANNEL_ALIPAY.equals(channel.getKey())) {
            FormRequest.create()
                    .path("account/recharge_alipay_app")
                    .param("recharge_rule_id", item.getId())
                    .send(new RechargeOrderCallback(this));
        }
    }

    /**
     * 获取当前选中的项目
     *
     * @param items 项目
     * @return 选中项目
     */
    public RechargeItemModel findSelectedItem(List<RechargeItemModel> items) {
        // This is a linear scan that returns the first flagged item, so if several are flagged the
        // earliest wins. An empty list or no flagged item gives null.
        RechargeItemModel selected = null;

        for (RechargeItemModel item : items) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }

        return selected;
    }

    /**
     * 获取当前选中的渠道
     *
     * @param items 支付渠道
     * @return 选中渠道
     */
    public RechargePayModel findSelectedPay(List<RechargePayModel> items) {
        // This uses the same first-match scan as findSelectedItem and returns null when nothing is
        // flagged.
        RechargePayModel selected = null;

        for (RechargePayModel item : items) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }

        return selected;
    }

    /**
     * 显示充值信息
     *
     * @param info 充值信息
     */
    public void showRechargeInfo(RechargeInfoModel info) {
        TextView accountText = findViewById(R.id.tv_account);
        accountText.setText(info.getUser_id());

        TextView balanceText = findViewById(R.id.tv_balance);
        balanceText.setText(AmountFormatter.formatAmountWithUnit(info.getAmount_ti()));

        RecyclerView itemsList = findViewById(R.id.rv_recharge);
        // The recharge options are laid out three per row.
        itemsList.setLayoutManager(new GridLayoutManager(this, 3));
        itemsList.addItemDecoration(ListSpacingDecoration.create().horizontalSpacing(15).verticalSpacing(10));
        // The field and the adapter get the same list reference, which is what later scans read
        // for selection flags.
        rechargeItems = info.getRecharge_rule();
        itemsList.setAdapter(new RechargeItemAdapter(this, R.layout.adapter_recharge, rechargeItems));

        RecyclerView paysList = findViewById(R.id.rv_pay);
        paysList.setLayoutManager(new LinearLayoutManager(this));
        payChannels = info.getPayment_channel();
        paysList.setAdapter(new RechargePayAdapter(this, R.layout.adapter_pay, payChannels));

        TextView tipsText = findViewById(R.id.tv_recharge_tips);
        // The instruction text is rendered as HTML, not shown raw.
        tipsText.setText(Html.fromHtml(info.getRecharge_instruction()));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_recharge);
        showTitle(R.string.recharge);

        findViewById(R.id.btn_recharge)
                .setOnClickListener(new RechargeSubmitListener(this));

        ImageView protocolCheck = findViewById(R.id.cb_protocol);
        protocolCheck.setOnClickListener(new RechargeCheckListener(this, protocolCheck));

        findViewById(R.id.tv_protocol)
                .setOnClickListener(new RechargeHelpListener(this));

        requestRechargeOptions();
    }

    @Override
    public void onPayResult(int type, int code) {
        // The fail text is the fallback for any code not listed below. For example, code 5 falls
        // through the switch and shows pay_fail.
        String hint = getString(R.string.pay_fail);
        switch (code) {
            case -3:
                hint = getString(R.string.pay_exception);
                break;

            case -2:
                hint = getString(R.string.pay_cancel);
                break;

            case -1:
                hint = getString(R.string.pay_fail);
                break;

            // On code 0, a caller that started this screen for a result gets RESULT_OK, and the
            // shared user info is requested again.
            case 0:
                hint = getString(R.string.pay_success);
                setResult(Activity.RESULT_OK);

                UserInfoManager.getInstance().loadUserInfo();
                break;
        }

        showToast(hint);
    }
}
