/*
 * Drives the time-token assets screen and the recharge screen against the in-process server. Each
 * test logs in straight against the server and opens assets from the home drawer through
 * openAssets. It then compares the labels with figures that the seed data and earlier API calls
 * produce. Recharging hands its result back to the assets screen, which reloads the balance.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;
import com.calmerel.timebank.biz.web.WebActivity;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.common.AppGlobals;

/** Time-token assets and recharging: J46, J47. */
public class AssetsTest extends AppTestCase {

    private TimeTokenAssetActivity openAssets() throws Exception {
        // The screen is opened from home and must have finished every request, so the labels read
        // afterwards come from the loaded answer.
        TimeTokenAssetActivity assets = openFromHome(R.id.tv_time_token_asset, TimeTokenAssetActivity.class);
        assertLoaded(assets);
        return assets;
    }

    /** J46: right drawer → assets: total, coin balance, a row per star token; withdraw not open. */
    @Test
    public void viewTimeTokenAssets() throws Exception {
        loginAs(USER);
        // an arrangement of star 1 (100 coins) gives 10 of its points, worth 2.36 coins each
        assertEquals("0", api("useractivity/immediate_appointment", "id", "1", "payment_password", PAY_PASSWORD)
                .get("code").getAsString());
        TimeTokenAssetActivity assets = openAssets();
        // Starting from 1000 coins, the arrangement spends 100, leaving 900. The ten points at
        // 2.36 add 23.6, so the total reads 900 + 23.6 = 923.6.
        assertEquals("923.6", text(assets, R.id.tv_total_asset));
        assertEquals("900", text(assets, R.id.tv_balance_coin));
        RecyclerView tokens = assets.findViewById(R.id.rv_time_visa);
        assertEquals(1, tokens.getAdapter().getItemCount());
        assertEquals("林星辰时间 LXC", text(row(tokens, 0), R.id.tv_currency));
        assertEquals("10", text(row(tokens, 0), R.id.tv_amount));
        click(assets.findViewById(R.id.btn_withdraw));
        assertEquals("暂未开放，敬请期待", toast());
    }

    private void recharge(RechargeActivity recharge, String expectedToast) {
        // The payment answer arrives asynchronously, so counting toasts before the tap lets the
        // wait end only once a new toast shows. Settle then runs what follows before the latest
        // text is compared.
        int shown = ShadowToast.shownToastCount();
        click(recharge.findViewById(R.id.btn_recharge));
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        settle();
        assertEquals(expectedToast, toast());
    }

    /**
     * J47: assets → recharge options; the checks (amount, channel, protocol); the payment service as
     * it is cancels; paid (the test tells the stand-in to pay) raises the balance the assets reload.
     */
    @Test
    public void rechargeCoins() throws Exception {
        loginAs(USER);
        // tapped after its options failed to load, it asks for an amount
        String backend = AppGlobals.baseUrl;
        // A port nothing listens on makes the options request fail, so the tap finds no chosen
        // amount. The real base URL is restored before anything else loads.
        AppGlobals.baseUrl = "http://localhost:1/";
        RechargeActivity failed = launch(RechargeActivity.class);
        click(failed.findViewById(R.id.btn_recharge));
        assertEquals("请选择充值金额", toast());
        AppGlobals.baseUrl = backend;
        TimeTokenAssetActivity assets = openAssets();
        click(assets.findViewById(R.id.btn_recharge));
        RechargeActivity recharge = follow(assets, RechargeActivity.class);
        assertLoaded(recharge);
        assertEquals("1000 时间币", text(recharge, R.id.tv_balance));
        RecyclerView amounts = recharge.findViewById(R.id.rv_recharge);
        RecyclerView channels = recharge.findViewById(R.id.rv_pay);
        assertEquals(4, amounts.getAdapter().getItemCount());
        assertEquals("支付宝", text(row(channels, 0), R.id.tv_text));
        assertTrue(text(recharge, R.id.tv_recharge_tips).contains("时间币即时到账"));

        // The checks block in turn: amount first, then channel, then the protocol box. Filling
        // them one by one therefore walks through all three toasts.
        click(recharge.findViewById(R.id.btn_recharge));
        assertEquals("请选择充值金额", toast());
        click(row(amounts, 1));
        click(recharge.findViewById(R.id.btn_recharge));
        assertEquals("请选择支付方式", toast());
        click(row(channels, 0).findViewById(R.id.cb));
        assertTrue(row(channels, 0).findViewById(R.id.cb).isSelected());
        click(recharge.findViewById(R.id.btn_recharge));
        assertEquals("请先阅读并同意充值协议", toast());
        click(recharge.findViewById(R.id.tv_protocol));
        // Opening the protocol page does not tick the box; only the click on cb_protocol does.
        follow(recharge, WebActivity.class);
        click(recharge.findViewById(R.id.cb_protocol));

        // With no result status set, the payment reports a cancel and the server balance stays at
        // 1000.
        recharge(recharge, "支付已取消");
        assertEquals(1000, server.getBalance(USER), 0.001);

        // With the next result status set, the same tap is expected to report success and credit
        // the account.
        PayTask.setNextResultStatus("9000");
        recharge(recharge, "支付成功");
        // Choosing the second amount row raised 1000 to 1300. The assets screen, handed the OK
        // result, then shows the new balance.
        assertEquals(1300, server.getBalance(USER), 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        returnResult(assets, recharge);
        assertEquals("1300", text(assets, R.id.tv_balance_coin));
    }
}
