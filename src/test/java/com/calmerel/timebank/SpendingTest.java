/*
 * Drives the coin-spending screens end to end against the base case's test server: each test logs
 * in, opens a screen from home's drawer, opens its pay dialog, finds it by fragment tag, fills
 * amount and PIN cells through pay, and then checks the toast, that the dialog is gone and the new
 * balance. USER starts with 1000 coins, as every dialog's available-sum line and the
 * failed-payment test show, so each expected balance gives the price paid. assertBalanceShown
 * reads the inherited home field, so home must hold the home screen of the current run.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.biz.time.StarTimeDetailActivity;
import com.calmerel.timebank.biz.welfare.StarWelfareActivity;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Spending time coins: J18-J21, J26, J27 and the payment gate they share. */
public class SpendingTest extends AppTestCase {

    /** Home as the user sees it logged in, then the left drawer's entry. */
    private <T extends Activity> T openFromDrawer(String phone, int entry, Class<T> type) throws Exception {
        // Logging in comes first so that the home screen opened next shows the logged-in drawer.
        loginAs(phone);
        T screen = openFromHome(entry, type);
        assertLoaded(screen);
        return screen;
    }

    /**
     * Returns the dialog's root view, or null when no fragment carries that tag, which is what
     * lets tests assert with assertNull that a dialog closed.
     */
    private static View dialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }

    /** Types the amount (if any) and the PIN into a pay dialog and presses its button. */
    private void pay(View dialog, String amount, String pin, int button) {
        // A null amount leaves the field alone for the fixed-price dialogs; an empty string still
        // writes "" so the missing-amount check can be hit.
        if (amount != null) {
            ((EditText) dialog.findViewById(R.id.edt_donate_amount)).setText(amount);
        }
        // Each child of ll_pwd is one PIN cell and gets one character: "654321" puts "6" in cell
        // 0, "5" in cell 1 and so on; cells beyond the PIN are cleared, so "" blanks every cell
        // and a previous PIN never leaks into the next try.
        LinearLayout cells = dialog.findViewById(R.id.ll_pwd);
        for (int i = 0; i < cells.getChildCount(); i++) {
            ((EditText) cells.getChildAt(i)).setText(i < pin.length() ? pin.substring(i, i + 1) : "");
        }
        click(dialog.findViewById(button));
    }

    /**
     * Checks the balance twice: numerically on the server within 0.001, and as a substring of
     * home's coin label, since the label holds more than the bare number ("900" must appear in
     * it).
     */
    private void assertBalanceShown(Activity screen, String balance) {
        assertLoaded(screen);
        assertEquals(Double.parseDouble(balance), server.getBalance(USER), 0.001);
        assertTrue(text(home, R.id.tv_coin_amount).contains(balance));
    }

    /** J18: drawer → arrangement cards → btn → BuyArrangeDialog → PIN → booked, balance lowered. */
    @Test
    public void bookImmediateArrangement() throws Exception {
        // Booking costs 100 coins here: 1000 before, 900 afterwards.
        ArrangeActivity arrange = openFromDrawer(USER, R.id.tv_arrange, ArrangeActivity.class);
        RecyclerView cards = arrange.findViewById(R.id.rv_page);
        // The three arrangement cards come from the test server; only the first is checked by
        // name.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("粉丝见面会·北京站", text(row(cards, 0), R.id.tv_project_name));
        click(arrange.findViewById(R.id.btn));
        View dialog = dialog(arrange, "BuyArrangeDialog");
        assertEquals("可用余额：1000 时间币", text(dialog, R.id.tv_available_sum));
        assertEquals("预计获得：10 星辰币", text(dialog, R.id.tv_get_value));
        // The amount is null because the booking price is fixed by the card.
        pay(dialog, null, PAY_PASSWORD, R.id.btn_buy);
        assertEquals("预约成功", toast());
        assertNull(dialog(arrange, "BuyArrangeDialog"));
        assertBalanceShown(arrange, "900");
    }

    /** J18 check: the dialog the system recreates with its screen still shows and books its arrangement. */
    @Test
    public void recreatedBuyDialogKeepsItsArrangement() throws Exception {
        // The screen is built from the intent that home really started, through an
        // ActivityController, so that recreate can be called on it later.
        loginAs(USER);
        home = launch(HomeActivity.class);
        click(home.findViewById(R.id.tv_arrange));
        ActivityController<ArrangeActivity> screen = Robolectric.buildActivity(ArrangeActivity.class,
                started(home, ArrangeActivity.class)).setup();
        settle();
        click(screen.get().findViewById(R.id.btn));
        // recreate destroys and rebuilds the activity; screen.get() now returns the new instance,
        // and the dialog is looked up there under its tag.
        screen.recreate();
        settle();
        View dialog = dialog(screen.get(), "BuyArrangeDialog");
        // The expected-reward line proves that the restored dialog still knows which arrangement
        // it was opened for, and the booking then succeeds.
        assertEquals("预计获得：10 星辰币", text(dialog, R.id.tv_get_value));
        pay(dialog, null, PAY_PASSWORD, R.id.btn_buy);
        assertEquals("预约成功", toast());
    }

    /** J19: drawer → welfare projects → btn → DonateDialog (amount, PIN) → donated. */
    @Test
    public void donateToStarWelfare() throws Exception {
        StarWelfareActivity welfare = openFromDrawer(USER, R.id.tv_start_welfare, StarWelfareActivity.class);
        RecyclerView cards = welfare.findViewById(R.id.rv_page);
        assertEquals("山区儿童图书角", text(row(cards, 0), R.id.tv_project_name));
        click(welfare.findViewById(R.id.btn));
        View dialog = dialog(welfare, "DonateDialog");
        assertEquals("可用余额：1000 时间币", text(dialog, R.id.tv_available_sum));
        // Donating 50 of 1000 leaves 950.
        pay(dialog, "50", PAY_PASSWORD, R.id.btn_donate);
        assertEquals("捐赠成功", toast());
        assertNull(dialog(welfare, "DonateDialog"));
        assertBalanceShown(welfare, "950");
    }

    /**
     * Shared path for the buy and navigate tests: four rows, the first opens its detail, and the
     * address checked here is the one the navigation test expects in its intent.
     */
    private StarTimeDetailActivity openStarTimeDetail() throws Exception {
        StarTimeActivity list = openFromDrawer(USER, R.id.tv_start_time, StarTimeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(4, rows.getAdapter().getItemCount());
        click(row(rows, 0));
        StarTimeDetailActivity detail = follow(list, StarTimeDetailActivity.class);
        assertLoaded(detail);
        assertEquals("共进下午茶", text(detail, R.id.tv_project_name));
        assertEquals("地址：北京市朝阳区三里屯太古里", text(detail, R.id.tv_address));
        return detail;
    }

    /** J20: drawer → star time list → row → detail → btn_buy → BuyTimeDialog → PIN → exchanged. */
    @Test
    public void buyStarTime() throws Exception {
        StarTimeDetailActivity detail = openStarTimeDetail();
        assertEquals("发起人：林星辰", text(detail, R.id.tv_initiator));
        click(detail.findViewById(R.id.btn_buy));
        pay(dialog(detail, "BuyTimeDialog"), null, PAY_PASSWORD, R.id.btn_buy);
        assertEquals("兑换成功", toast());
        assertNull(dialog(detail, "BuyTimeDialog"));
        // The exchange costs 500: 1000 falls to 500.
        assertBalanceShown(detail, "500");
    }

    /** J21: the detail's address starts the map app's route intent with that address. */
    @Test
    public void navigateToStarTimeVenue() throws Exception {
        StarTimeDetailActivity detail = openStarTimeDetail();
        // The destination query parameter carries the bare address, without the label's prefix
        // shown in tv_address.
        click(detail.findViewById(R.id.tv_address));
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("baidumap", map.getData().getScheme());
        assertEquals("北京市朝阳区三里屯太古里", map.getData().getQueryParameter("destination"));
    }

    private ForeverTimeDetailActivity openForeverDetail() throws Exception {
        ForeverListActivity list = openFromDrawer(USER, R.id.tv_forever, ForeverListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_forever);
        assertEquals("时间胶囊·致十年后的自己", text(row(rows, 0), R.id.tv_project_name));
        // getNextStartedActivity pops btn_join's intent and checks its ID extra "1", so the intent
        // the row tap starts is the next one in the queue for follow.
        click(list.findViewById(R.id.btn_join));
        assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("ID"));
        click(row(rows, 0));
        ForeverTimeDetailActivity detail = follow(list, ForeverTimeDetailActivity.class);
        assertLoaded(detail);
        return detail;
    }

    /** J26: drawer → forever list → row / btn_join → detail with content, reward levels and ranking. */
    @Test
    public void browseForeverTime() throws Exception {
        ForeverTimeDetailActivity detail = openForeverDetail();
        assertEquals("时间胶囊·致十年后的自己", text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_forever_detail).startsWith("捐出时间币"));
        RecyclerView levels = detail.findViewById(R.id.rv_reward);
        assertEquals(3, levels.getAdapter().getItemCount());
        assertEquals("铜质徽章", text(row(levels, 0), R.id.tv_level));
        RecyclerView ranking = detail.findViewById(R.id.rv_spaceflight);
        assertTrue(ranking.getAdapter().getItemCount() > 0);
        // The ranking value must have exactly two decimals, e.g. "12.50"; "12.5" or "12" would
        // fail.
        assertTrue(text(row(ranking, 0), R.id.tv_value).matches("\\d+\\.\\d\\d"));
    }

    /** J27: btn_donate → DonateDialog → donated; the share icon → home/share → the send intent. */
    @Test
    public void donateToAndShareForeverTime() throws Exception {
        ForeverTimeDetailActivity detail = openForeverDetail();
        click(detail.findViewById(R.id.btn_donate));
        // Donating 100 of 1000 leaves 900.
        pay(dialog(detail, "DonateDialog"), "100", PAY_PASSWORD, R.id.btn_donate);
        assertEquals("捐赠成功", toast());
        assertNull(dialog(detail, "DonateDialog"));
        assertBalanceShown(detail, "900");

        click(detail.findViewById(R.id.tv_right));
        shareTo(detail, 0);
        String shared = shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the server's share URL for forever-time item 1, the same ID
        // the join button carried; the text itself is the failure message.
        assertTrue(shared, shared.contains(server.getBaseUrl() + "share/time_forever/1"));
    }

    /** The gate: no payment password → SafePwdSetActivity, no dialog. */
    @Test
    public void payGateWithoutPaymentPassword() throws Exception {
        // USER_NO_PAY_PWD has no payment password, so the buy button leads to the password setup
        // screen and no pay dialog is attached.
        ArrangeActivity arrange = openFromDrawer(USER_NO_PAY_PWD, R.id.tv_arrange, ArrangeActivity.class);
        click(arrange.findViewById(R.id.btn));
        follow(arrange, SafePwdSetActivity.class);
        assertNull(dialog(arrange, "BuyArrangeDialog"));
    }

    /** The pay dialog's checks (app hints, no request) and the server's (wrong PIN, balance). */
    @Test
    public void payDialogChecks() throws Exception {
        StarWelfareActivity welfare = openFromDrawer(USER, R.id.tv_start_welfare, StarWelfareActivity.class);
        click(welfare.findViewById(R.id.btn));
        View dialog = dialog(welfare, "DonateDialog");
        // Order matters: the first two tries are refused by the app before any request, the last
        // two by the server; 1000.01 is one hundredth above the 1000 balance.
        pay(dialog, "", PAY_PASSWORD, R.id.btn_donate);
        assertEquals("请输入捐赠数量", toast());
        pay(dialog, "50", "", R.id.btn_donate);
        assertEquals("请输入安全密码", toast());
        pay(dialog, "50", "654321", R.id.btn_donate);
        assertEquals("支付密码错误", toast());
        pay(dialog, "1000.01", PAY_PASSWORD, R.id.btn_donate);
        assertEquals("余额不足，请先充值", toast());
        // View does not override equals, so this is an identity check: the same dialog view is
        // still attached after all four failures, and no coins moved.
        assertEquals(dialog, dialog(welfare, "DonateDialog"));
        assertBalanceShown(welfare, "1000");
    }
}
