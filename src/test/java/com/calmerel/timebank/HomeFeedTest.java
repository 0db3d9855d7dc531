package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.biz.fancircle.FanHomeActivity;
import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.biz.home.MainFragment;
import com.calmerel.timebank.biz.rank.StarRankActivity;
import com.calmerel.timebank.biz.time.StarTimeActivity;
import com.calmerel.timebank.biz.web.WebActivity;
import com.calmerel.timebank.biz.welfare.StarWelfareActivity;
import com.calmerel.timebank.model.TimeTask;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.common.AppGlobals;
import app.common.DateFormatter;
import app.ui.BaseActivity;
import app.home.listeners.InfoTabFragment;
import app.http.HttpManager;
import okhttp3.Request;

@Config(qualifiers = "w400dp-h3000dp")
public class HomeFeedTest extends AppTestCase {

    /** Adapter positions of the feed's sections: 3 index cells, then one row each (2 arrange covers). */
    static final int BANNER_1 = 3, BANNER_2 = 4, TASK = 5, RANK = 6, ARRANGE = 8, FANS = 10, TABS = 12;

    private MainFragment feed(HomeActivity home) {
        return (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_main);
    }

    /** The feed's row at the position (the screen is tall enough for every section). */
    private View row(MainFragment feed, int position) {
        RecyclerView.ViewHolder holder = feed.recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** The page of a banner's pager that is shown now (pages are laid out one pager width apart). */
    private View shownPage(View bannerRow) {
        ViewPager pager = (ViewPager) ((ViewGroup) bannerRow.findViewById(R.id.banner)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
        settle();
    }

    /** J01: every section is filled from home/index, the banners slide, the index strip reloads every 5 s. */
    @Test
    public void feedShowsEverySectionAndReloadsTheIndex() {
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        MainFragment feed = feed(shown.get());
        assertEquals(14, feed.recyclerView.getAdapter().getItemCount());
        assertEquals("陈一鸣时间CYM", text(row(feed, 0), R.id.tv_name));
        assertEquals("3.12", text(row(feed, 0), R.id.tv_value));
        assertEquals("开始挖矿", text(row(feed, TASK), R.id.tv_dig));
        assertEquals("01:00:00", text(row(feed, TASK), R.id.tv_time));
        assertEquals("林星辰", text(row(feed, RANK), R.id.tv_first_name));
        assertEquals("粉丝：7300", text(row(feed, RANK), R.id.tv_third_fan_num));
        assertEquals(View.GONE, ((ViewGroup) row(feed, FANS).findViewById(R.id.ll_home_fan)).getChildAt(2).getVisibility());
        assertEquals(3, ((ViewPager) row(feed, TABS).findViewById(R.id.vp_info)).getAdapter().getCount());
        InfoTabFragment page = (InfoTabFragment) feed.getChildFragmentManager().getFragments().get(0);
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        // the top banner turns every 4 s, the second one stays
        ViewPager top = (ViewPager) ((ViewGroup) row(feed, BANNER_1).findViewById(R.id.banner)).getChildAt(0);
        ViewPager second = (ViewPager) ((ViewGroup) row(feed, BANNER_2).findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, top.getAdapter().getCount());
        assertEquals(2, second.getAdapter().getCount());
        TextView cell = row(feed, 1).findViewById(R.id.tv_name);
        cell.setText("");
        idleFor(4100);
        assertEquals(1, top.getCurrentItem());
        assertEquals("", cell.getText().toString());
        idleFor(1000);
        assertEquals("林星辰时间LXC", text(row(feed, 1), R.id.tv_name));
        assertEquals(0, second.getCurrentItem());
        // not shown, the strip is not reloaded
        shown.pause().stop();
        ((TextView) row(feed, 1).findViewById(R.id.tv_name)).setText("");
        idleFor(6000);
        assertEquals("", text(row(feed, 1), R.id.tv_name));
    }

    /** J01: pulling the feed reloads it; a running dig game counts down and reloads when it ends. */
    @Test
    public void pullRefreshesAndTheDigGameCountsDown() throws Exception {
        loginAs(USER);
        HomeActivity home = launch(HomeActivity.class);
        MainFragment feed = feed(home);
        assertEquals("开始挖矿", text(row(feed, TASK), R.id.tv_dig));
        server.setGameLength(60);
        api("game/create_time_game");
        pullDown(feed.refreshLayout);
        View task = row(feed, TASK);
        assertEquals("加速", text(task, R.id.tv_dig));
        assertEquals(View.VISIBLE, task.findViewById(R.id.tv_digging).getVisibility());
        assertEquals(2, ((ViewGroup) task.findViewById(R.id.vf_adlet)).getChildCount());
        String[] hms = text(task, R.id.tv_time).split(":");
        long left = (Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2])) * 1000;
        idleFor(1000);
        assertEquals(DateFormatter.formatDuration(left - 1000), text(task, R.id.tv_time));
        // a friend opens the invite link, which ends the game; at the end of the countdown it is reloaded
        HttpManager.client.newCall(new Request.Builder().url(server.getBaseUrl() + "share/game_dig/1001").build()).execute().close();
        idleFor(left);
        assertEquals("领取", text(row(feed, TASK), R.id.tv_dig));
        assertEquals("10 时间币", text(row(feed, TASK), R.id.tv_produced_value));
        // bound again, it still shows each notice once
        feed.recyclerView.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals(2, ((ViewGroup) row(feed, TASK).findViewById(R.id.vf_adlet)).getChildCount());
    }

    /** home/index fails (server down): the app's failure toast, and the home screen stays. */
    @Test
    public void feedFailureShowsToast() {
        server.stop();
        HomeActivity home = launch(HomeActivity.class);
        assertEquals(home.getString(R.string.hint_request_data_failed), toast());
        assertFalse(home.isFinishing());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(BaseActivity.PROGRESS_TAG));
        assertEquals(0, feed(home).recyclerView.getAdapter().getItemCount());
    }

    /** J02 (logged in; the gate's login is J10's): index cell → the currency page with the user's token. */
    @Test
    public void indexCellOpensCurrencyPage() throws Exception {
        loginAs(USER);
        HomeActivity home = launch(HomeActivity.class);
        click(row(feed(home), 0));
        WebActivity web = follow(home, WebActivity.class);
        assertEquals("https://web.example/currency.html?user_token=" + AppGlobals.getToken(),
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        // the secure page loads no plain-http content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) web.findViewById(R.id.web)).getSettings().getMixedContentMode());
    }

    /** J15: the left drawer's time trade → the currency page with the user's token. */
    @Test
    public void timeTradeOpensCurrencyPage() throws Exception {
        loginAs(USER);
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.iv_left_menu));
        click(home.findViewById(R.id.tv_time_trade));
        WebActivity web = follow(home, WebActivity.class);
        assertEquals("https://app.example/currency.html?user_token=" + AppGlobals.getToken(),
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** J03: a banner opens the screen its type_id names (top banner after one turn: 2, second banner: 3). */
    @Test
    public void bannersOpenTheirScreens() {
        HomeActivity home = launch(HomeActivity.class);
        MainFragment feed = feed(home);
        idleFor(4000);
        click(shownPage(row(feed, BANNER_1)));
        started(home, StarWelfareActivity.class);
        click(shownPage(row(feed, BANNER_2)));
        started(home, StarTimeActivity.class);
    }

    /** J04: the dig widget → DigCoinActivity with the game in DATA. */
    @Test
    public void digWidgetOpensDigCoin() throws Exception {
        loginAs(USER);
        HomeActivity home = launch(HomeActivity.class);
        click(row(feed(home), TASK).findViewById(R.id.tv_dig));
        TimeTask task = (TimeTask) started(home, DigCoinActivity.class).getSerializableExtra("DATA");
        assertEquals(0, task.getStatus());
        assertEquals(3600, task.getTotal_time());
    }

    /** J05 rank "enter" → StarRankActivity; J06 an arrange cover → ArrangeActivity. */
    @Test
    public void rankAndArrangeOpenTheirLists() {
        HomeActivity home = launch(HomeActivity.class);
        click(row(feed(home), RANK).findViewById(R.id.tv_enter));
        started(home, StarRankActivity.class);
        click(row(feed(home), ARRANGE + 1));
        started(home, ArrangeActivity.class);
    }

    /** J07: fan planet "enter" → FanHomeActivity (logged in). */
    @Test
    public void fanPlanetOpensFanHome() throws Exception {
        loginAs(USER);
        HomeActivity home = launch(HomeActivity.class);
        click(row(feed(home), FANS).findViewById(R.id.tv_enter));
        started(home, FanHomeActivity.class);
    }

    /** J08: a row of the home info tabs → InfoDetailActivity with the article's ID. */
    @Test
    public void infoRowOpensArticle() {
        HomeActivity home = launch(HomeActivity.class);
        MainFragment feed = feed(home);
        row(feed, TABS);
        InfoTabFragment page = (InfoTabFragment) feed.getChildFragmentManager().getFragments().get(0);
        click(page.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("3", started(home, InfoDetailActivity.class).getStringExtra("ID"));
    }
}
