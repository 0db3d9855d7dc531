/*
 * Exercises the star-facing screens: the three ranking tabs, a star's home page with its five
 * pager tabs, the product-exchange dialog, and the user's own topics and album. Star pages are
 * launched directly with an "ID" extra; tabs are switched with setCurrentItem followed by settle,
 * and each tab's fragment is taken from the FragmentPagerItemAdapter by position to read its
 * RecyclerView rows. The exchange tests run a fixed chain: tapExchange logs in and opens the
 * dialog, pickAddress adds and picks a shipping address, typePin fills the PIN cells and
 * btn_donate submits. They then check the toast, the server balance and the balance cached in
 * AppGlobals' user info.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.biz.rank.StarRankActivity;
import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.biz.user.StarMainActivity;
import com.calmerel.timebank.biz.user.UserMainActivity;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.tbank.tbank.R;

import org.junit.Test;

import app.common.AppGlobals;
import app.profile.RankListFragment;
import app.profile.UserInfoManager;
import app.user.list.AlbumFragment;
import app.user.list.ExchangeDialog;
import app.user.list.FanRankFragment;
import app.user.list.InfoFragment;
import app.user.list.PlanGoodsFragment;
import app.user.list.StarWelfareFragment;
import app.user.list.UserTimePlanFragment;
import app.user.list.UserTopicFragment;
import core.image.preview.ImagePreviewActivity;

public class StarTest extends AppTestCase {

    /** J16: the drawer's ranking entry opens the three ranking tabs; the top 3 rows show medals. */
    @Test
    public void rankingsFromLeftDrawer() {
        // The top entry is read at row index 1, not 0; the first three entries show the medal
        // image and hide the rank number, and row 3 is the third entry.
        StarRankActivity ranking = openFromHome(R.id.tv_rank_list, StarRankActivity.class);
        RankListFragment influence = (RankListFragment) ranking.pagerAdapter.getPage(0);
        RecyclerView list = influence.recyclerView;
        View first = row(list, 1);
        assertEquals("林星辰", text(first, R.id.tv_name));
        assertEquals("12802", text(first, R.id.tv_value));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_rank).getVisibility());
        assertEquals("陈一鸣", text(row(list, 3), R.id.tv_name));

        // Pages of the pager are read only after switching and settling, so tab 2's list has
        // loaded; its values are decimals ("3.12") where the influence tab shows whole numbers.
        ranking.viewPager.setCurrentItem(2);
        settle();
        RankListFragment value = (RankListFragment) ranking.pagerAdapter.getPage(2);
        View top = row(value.recyclerView, 1);
        assertEquals("陈一鸣", text(top, R.id.tv_name));
        assertEquals("3.12", text(top, R.id.tv_value));
    }

    /** J17: a ranking row opens the star's home page, which loads user/homepage and then its tabs. */
    @Test
    public void rankRowOpensStarHomePage() {
        StarRankActivity ranking = openFromHome(R.id.tv_rank_list, StarRankActivity.class);
        RankListFragment influence = (RankListFragment) ranking.pagerAdapter.getPage(0);
        // Tapping the top influence row opens the star screen for that entry, which has five tabs,
        // the first and last titled as asserted.
        click(row(influence.recyclerView, 1));
        StarMainActivity star = follow(ranking, StarMainActivity.class);
        assertEquals("林星辰", text(star, R.id.tv_nick_name));
        assertEquals("用音乐记录时间", text(star, R.id.tv_profile));
        assertEquals(5, star.viewPager.getAdapter().getCount());
        assertEquals("主页", star.viewPager.getAdapter().getPageTitle(0));
        assertEquals("星时间", star.viewPager.getAdapter().getPageTitle(4));
    }

    /** The star's home page (user 2001) as the ranking opens it, on the given tab. */
    private StarMainActivity openStar(int tab) {
        // ID 2001 is the star the ranking's top row opens, so tests can skip the ranking screen.
        Intent intent = new Intent(AppGlobals.app, StarMainActivity.class).putExtra("ID", "2001");
        StarMainActivity star = launch(StarMainActivity.class, intent);
        star.viewPager.setCurrentItem(tab);
        settle();
        return star;
    }

    /**
     * The pager's adapter is cast to FragmentPagerItemAdapter for getPage; any other adapter type
     * fails the cast.
     */
    private Fragment page(StarMainActivity star, int tab) {
        return ((FragmentPagerItemAdapter) star.viewPager.getAdapter()).getPage(tab);
    }

    /** J58: the main tab shows the star's summary and its top fans in 3 columns, crowned. */
    @Test
    public void mainTabShowsSummaryAndCrownedFans() {
        StarMainActivity star = openStar(0);
        FanRankFragment main = (FanRankFragment) page(star, 0);
        assertTrue(text(main.getView(), R.id.tv_star_summary).startsWith("青年歌手"));
        // The fans list is a grid with three columns; the first fan alone is checked for the
        // crown.
        assertEquals(3, ((GridLayoutManager) main.rankList.getLayoutManager()).getSpanCount());
        View first = row(main.rankList, 0);
        assertEquals("时光旅人", text(first, R.id.tv_user_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_crown).getVisibility());
        assertEquals("苏晚晴", text(row(main.rankList, 1), R.id.tv_user_name));
        assertEquals(View.VISIBLE, main.getView().findViewById(R.id.tv_rank).getVisibility());
        // 陈一鸣 has no fans: his page opens with the heading hidden
        Intent none = new Intent(AppGlobals.app, StarMainActivity.class).putExtra("ID", "2003");
        FanRankFragment empty = (FanRankFragment) page(launch(StarMainActivity.class, none), 0);
        assertEquals(View.GONE, empty.getView().findViewById(R.id.tv_rank).getVisibility());
    }

    /** J59: the articles tab lists the star's articles (user/article); a row opens the article. */
    @Test
    public void articlesTabOpensArticle() {
        StarMainActivity star = openStar(1);
        InfoFragment articles = (InfoFragment) page(star, 1);
        // Two articles come back, and row 0 is the newest; the detail opened from it repeats the
        // same title.
        assertEquals(2, articles.recyclerView.getAdapter().getItemCount());
        View newest = row(articles.recyclerView, 0);
        assertEquals("首批图书角落成", text(newest, R.id.tv_title));
        click(newest);
        InfoDetailActivity detail = follow(star, InfoDetailActivity.class);
        assertEquals("首批图书角落成", text(detail, R.id.tv_info_title));
    }

    /** J60: the welfare tab (user/plan_public_welfare) and the star-time tab (user/plan_time). */
    @Test
    public void welfareAndTimePlanTabs() {
        StarMainActivity star = openStar(2);
        StarWelfareFragment welfare = (StarWelfareFragment) page(star, 2);
        View plan = row(welfare.recyclerView, 0);
        assertEquals("山区儿童图书角", text(plan, R.id.tv_name));
        // tv_time joins the plan's start and end dates with " - ".
        assertEquals("2024-01-01 - 2099-12-31", text(plan, R.id.tv_time));
        assertEquals(1, welfare.recyclerView.getAdapter().getItemCount());

        // Tab 4 is the star-time tab; its row carries the initiator and the currency name shown
        // beside the price.
        star.viewPager.setCurrentItem(4);
        settle();
        UserTimePlanFragment time = (UserTimePlanFragment) page(star, 4);
        assertEquals(2, time.recyclerView.getAdapter().getItemCount());
        View tea = row(time.recyclerView, 0);
        assertEquals("共进下午茶", text(tea, R.id.tv_name));
        assertEquals("林星辰", text(tea, R.id.tv_initiator));
        assertEquals("星辰币", text(tea, R.id.tv_currency_name));
    }

    /** Logs in with user info loaded, opens the star's products tab and taps the first exchange icon. */
    private StarMainActivity tapExchange(String phone) throws Exception {
        loginAs(phone);
        // User info is loaded before the tab opens; exchangeStarProduct later reads the balance
        // from this cached info.
        UserInfoManager.getInstance().loadUserInfo();
        StarMainActivity star = openStar(3);
        PlanGoodsFragment goods = (PlanGoodsFragment) page(star, 3);
        // Tab 3 lists the star's products; the exchange icon of the first one, the album, opens
        // the dialog or the password gate.
        View row = row(goods.recyclerView, 0);
        assertEquals("签名专辑", text(row, R.id.tv_title));
        click(row.findViewById(R.id.iv_exchange));
        return star;
    }

    /**
     * Returns null once the dialog has been dismissed or when the gate stopped it from opening.
     */
    private ExchangeDialog dialog(StarMainActivity star) {
        return (ExchangeDialog) star.getSupportFragmentManager().findFragmentByTag("ExchangeDialog");
    }

    /** tv_address → the address list in pick mode; a row tap hands the address back to the dialog. */
    private void pickAddress(StarMainActivity star, ExchangeDialog exchange) throws Exception {
        // A shipping address is added through the API so the address list has a row to pick; the
        // expected dialog text ends with this street line.
        api("my/my_shipping_address_add", "name", "李雷", "mobile_number", "13800000009", "province_id", "110000",
                "city_id", "110100", "area_id", "110105", "address", "幸福路1号");
        click(exchange.addressText);
        AddressManagerActivity addresses = follow(star, AddressManagerActivity.class);
        // In pick mode the row tap finishes the list screen; returnResult hands its result to the
        // star screen, which must pass it on to the open dialog.
        click(row(addresses.recyclerView, 0).findViewById(R.id.ll_item));
        assertTrue(addresses.isFinishing());
        returnResult(star, addresses);
        assertEquals("北京市北京市朝阳区幸福路1号", exchange.addressText.getText().toString());
    }

    /**
     * Only as many cells as the PIN has characters are written; earlier cells are overwritten and
     * later ones kept, so a new PIN must be as long as the one it replaces.
     */
    private void typePin(ExchangeDialog exchange, String pin) {
        for (int i = 0; i < pin.length(); i++)
            ((EditText) exchange.passwordLayout.getChildAt(i)).setText(pin.substring(i, i + 1));
    }

    /** J61: exchange 2 of a star's product: the balance falls, the order is listed, info reloads. */
    @Test
    public void exchangeStarProduct() throws Exception {
        StarMainActivity star = tapExchange(USER);
        ExchangeDialog exchange = dialog(star);
        View content = exchange.getView();
        assertEquals("88.0 时间币", text(content, R.id.tv_price));
        assertEquals("可用余额：1000 时间币", text(content, R.id.tv_available_sum));
        // One tap raises the quantity from 1 to 2, so the price is 2 × 88 = 176 and the balance
        // falls from 1000 to 824.
        click(content.findViewById(R.id.iv_increase));
        assertEquals("2", exchange.quantityEdit.getText().toString());
        pickAddress(star, exchange);
        typePin(exchange, PAY_PASSWORD);
        click(content.findViewById(R.id.btn_donate));
        assertEquals("兑换成功", toast());
        assertTrue(dialog(star) == null);
        assertEquals(824.0, server.getBalance(USER), 0.001);
        // The cached user info shows 824 too, so the app reloaded it after the exchange.
        assertEquals(824.0, AppGlobals.getUserInfo().getAccount_ti(), 0.001);
        // The newest order comes first in orders/goods and records the quantity of 2.
        JsonObject order = api("orders/goods").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("签名专辑", order.get("title").getAsString());
        assertEquals(2, order.get("number").getAsInt());
    }

    /** J61 gate: quantity never below 1, an invalid quantity is refused unsent; a wrong PIN gets the server's msg. */
    @Test
    public void exchangeDialogRefusals() throws Exception {
        StarMainActivity star = tapExchange(USER);
        ExchangeDialog exchange = dialog(star);
        // Decreasing at 1 leaves 1; the quantity never drops to 0 through the buttons.
        click(exchange.getView().findViewById(R.id.iv_decrease));
        assertEquals("1", exchange.quantityEdit.getText().toString());
        // more digits than a quantity can hold are left as typed
        exchange.quantityEdit.setText("12345678901");
        click(exchange.getView().findViewById(R.id.iv_increase));
        assertEquals("12345678901", exchange.quantityEdit.getText().toString());
        pickAddress(star, exchange);
        typePin(exchange, PAY_PASSWORD);
        // Quantity 0 is set only after the address and PIN are in, so the quantity check alone
        // refuses it and the balance stays 1000.
        exchange.quantityEdit.setText("0");
        click(exchange.getView().findViewById(R.id.btn_donate));
        assertEquals("数量不正确", toast());
        assertEquals(1000.0, server.getBalance(USER), 0.001);

        exchange.quantityEdit.setText("1");
        // "111111" overwrites all six cells of the earlier PIN; the server's wrong-password
        // message is shown and the dialog stays open.
        typePin(exchange, "111111");
        click(exchange.getView().findViewById(R.id.btn_donate));
        assertEquals("支付密码错误", toast());
        assertTrue(dialog(star) != null);
        assertEquals(1000.0, server.getBalance(USER), 0.001);
    }

    /** J61 gate: without a payment password the exchange icon opens SafePwdSetActivity instead. */
    @Test
    public void exchangeWithoutPaymentPasswordOpensSetting() throws Exception {
        // Without a payment password the icon tap opens the password setup screen and no exchange
        // dialog exists.
        StarMainActivity star = tapExchange(USER_NO_PAY_PWD);
        assertTrue(dialog(star) == null);
        follow(star, SafePwdSetActivity.class);
    }

    /** J63: my home page (right drawer) lists my topics (avatar hidden) and my album by date; a picture previews. */
    @Test
    public void userTopicsAndAlbum() throws Exception {
        loginAs(USER);
        MineMainActivity mine = openFromHome(R.id.rl_user, MineMainActivity.class);
        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) mine.viewPager.getAdapter();
        UserTopicFragment topics = (UserTopicFragment) tabs.getPage(0);
        View topic = row(topics.recyclerView, 0);
        assertEquals("今天的见面会太开心了", text(topic, R.id.tv_content));
        // On one's own page a topic hides the author avatar; on another user's page below it is
        // visible.
        assertEquals(View.GONE, topic.findViewById(R.id.civ_profile).getVisibility());

        mine.viewPager.setCurrentItem(1);
        settle();
        AlbumFragment album = (AlbumFragment) tabs.getPage(1);
        // The album list holds five items, four pictures plus a date title row, which is why the
        // no-more-data footer must show even though the count is not a page size.
        assertEquals(5, album.recyclerView.getAdapter().getItemCount());
        assertEquals("2025-01-11", text(row(album.recyclerView, 0), R.id.tv_title));
        // all 4 pictures are in: no more pages, though the list also holds a date title
        assertTrue(withText(album.refreshLayout, "没有更多数据了") != null);
        // Row 2 is the second picture after the title row, so the preview opens at index 1 of the
        // four picture URLs.
        click(row(album.recyclerView, 2).findViewById(R.id.iv_album));
        Intent preview = started(mine, ImagePreviewActivity.class);
        assertEquals(4, preview.getStringArrayListExtra("core.image.preview.URLS").size());
        assertEquals(1, preview.getIntExtra("core.image.preview.INDEX", -1));

        // User 2001's page reuses the topics fragment, here showing the author avatar for another
        // user's topic.
        Intent other = new Intent(AppGlobals.app, UserMainActivity.class).putExtra("ID", "2001");
        UserMainActivity user = launch(UserMainActivity.class, other);
        UserTopicFragment hisTopics = (UserTopicFragment) ((FragmentPagerItemAdapter) user.viewPager.getAdapter()).getPage(0);
        View his = row(hisTopics.recyclerView, 0);
        assertEquals("谢谢大家一直以来的支持！新专辑下周见～", text(his, R.id.tv_content));
        assertEquals(View.VISIBLE, his.findViewById(R.id.civ_profile).getVisibility());
    }
}
