/*
 * Tests screens that the home feed does not open directly: the trade index, time trade, the
 * accelerate and invite countdown pages, and the home notice flipper. Each test first sets up data
 * on the test server through `api` calls, then launches the screen with AppTestCase's helpers and
 * checks what it shows. `withGame` serves both countdown pages by giving them a running game as
 * their DATA extra.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.biz.home.GetBenefitActivity;
import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.home.InviteAccelerateActivity;
import com.calmerel.timebank.biz.trade.IndexActivity;
import com.calmerel.timebank.model.TimeTask;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.tbank.tbank.R;

import org.junit.Test;

import app.common.AppGlobals;
import app.trade.order.TradeActivity;
import app.trade.order.TradeOrderFragment;

public class UnreachedScreensTest extends AppTestCase {

    /** The dig wave shifts without end. */
    @Override
    protected boolean pausesFrames() {
        return true;
    }

    /** The user's running game as the app reads it (game/get_time_game). */
    private Intent withGame(Class<?> type) throws Exception {
        loginAs(USER);
        // A 60-second game keeps the countdown short enough that one idle second puts it in the
        // 00:00:5x range checked below.
        server.setGameLength(60);
        api("game/create_time_game");
        // The game comes back from game/get_time_game's data object through Gson, so the page gets
        // exactly the fields the app itself would parse, not a TimeTask built by hand.
        TimeTask task = new Gson().fromJson(api("game/get_time_game").get("data"), TimeTask.class);
        return new Intent(AppGlobals.app, type).putExtra("DATA", task);
    }

    /** X1: three index widgets (the last without divider) over four order tabs; a tab lists orders/goods. */
    @Test
    public void tradeIndex() throws Exception {
        loginAs(USER);
        // `goods_exchange` needs a `shipping_address_id`, so an address is added first and its id
        // is read back from the list.
        api("my/my_shipping_address_add", "name", "张三", "mobile_number", USER, "province_id", "110000",
                "city_id", "110100", "area_id", "110101", "address", "长安街1号");
        // The list nests its entries as data.data, and only one address exists here, so index 0 is
        // the one just added.
        String address = api("my/my_shipping_address_list").getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        // Exchanging goods 1 with the payment password creates the single order that the "全部" tab
        // must list.
        api("useractivity/goods_exchange", "id", "1", "number", "1", "shipping_address_id", address,
                "payment_password", PAY_PASSWORD);
        IndexActivity index = launch(IndexActivity.class);
        ViewGroup header = index.findViewById(R.id.ll_header);
        assertEquals(3, header.getChildCount());
        assertEquals(View.VISIBLE, header.getChildAt(1).findViewById(R.id.view_divider).getVisibility());
        assertEquals(View.GONE, header.getChildAt(2).findViewById(R.id.view_divider).getVisibility());
        // Child 1 of tabViewPager is the ViewPager, and the smarttablayout adapter behind it gives
        // titles and pages by position.
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) ((ViewPager) index.tabViewPager.getChildAt(1)).getAdapter();
        assertEquals(4, pages.getCount());
        assertEquals("全部", pages.getPageTitle(0));
        assertEquals("已成交", pages.getPageTitle(3));
        TradeOrderFragment orders = (TradeOrderFragment) pages.getPage(0);
        assertEquals(1, orders.dataList.size());
        // The adapter counts one item more than the one order in dataList, so the two sizes are
        // checked separately.
        assertEquals(2, orders.adapter.getItemCount());
    }

    /** X2: the time-trade page shows its layout. */
    @Test
    public void timeTrade() {
        TradeActivity trade = launch(TradeActivity.class);
        ViewGroup content = trade.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    /** X3: the accelerate page counts the game down; "get benefit" shows the benefit dialog; "record" the records. */
    @Test
    public void accelerateDig() throws Exception {
        // The intent from withGame carries the created game, so the page counts down from about 60
        // s.
        GetBenefitActivity page = launch(GetBenefitActivity.class, withGame(GetBenefitActivity.class));
        idleFor(1000);
        // A 60 s game that has idled 1000 ms shows 00:00:59; the pattern also accepts 50–58 in
        // case setup took a few seconds.
        assertTrue(text(page, R.id.tv_count_down).matches("00:00:5\\d"));
        click(page.findViewById(R.id.btn_get_benefit));
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("GetBenefitDialog");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("成功领取 10 时间币", text(dialog.getView(), R.id.tv_get_value));
        click(page.findViewById(R.id.tv_right));
        follow(page, DigRecordActivity.class);
    }

    /** X4: the invite page counts the game down; "record" opens the records. */
    @Test
    public void inviteAccelerate() throws Exception {
        InviteAccelerateActivity page = launch(InviteAccelerateActivity.class, withGame(InviteAccelerateActivity.class));
        idleFor(1000);
        assertTrue(text(page, R.id.tv_count_down).matches("00:00:5\\d"));
        click(page.findViewById(R.id.tv_right));
        follow(page, DigRecordActivity.class);
    }

    /** Home asks home/notice_list when it starts; the notice flipper shows the server's notices. */
    @Test
    public void homeNoticeFlipper() {
        HomeActivity home = launch(HomeActivity.class);
        ViewFlipper flipper = home.findViewById(R.id.vf_adlet);
        // The notices are listed in the order the server serves them, and the loop checks each
        // child against its own position.
        String[] notices = {"欢迎来到时间银行", "时间公益月火热进行中", "新用户注册即可参与挖矿"};
        assertEquals(notices.length, flipper.getChildCount());
        for (int i = 0; i < notices.length; i++) {
            assertEquals(notices[i], text(flipper.getChildAt(i), R.id.tv_adlet));
        }
    }
}
