/*
 * Plays the time-coin digging game through both the screen and the server. A game moves from
 * status 0 ("start digging") to 1 (running) to 2 (reward ready), and each test checks the button
 * text, its click listener, the countdown and the amounts at one of these steps. Tests set the
 * server's game length in seconds. They create, read or collect a game through api() behind the
 * screen's back, then open or reopen the screen so it loads the new state. Because frames are
 * paused, every settle advances the clock in 16 ms steps.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.biz.home.DigRecordActivity;
import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.model.TimeTask;
import com.tbank.tbank.R;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.common.AppGlobals;
import app.home.listeners.DigCoinClickListener;
import app.home.listeners.DigCoinShareClickListener;
import app.home.listeners.DigCoinAwardClickListener;
import app.http.HttpManager;
import okhttp3.Request;

public class DigCoinTest extends AppTestCase {

    /** The dig wave shifts without end. */
    @Override
    protected boolean pausesFrames() {
        // An unpaused looper would keep finding wave frames to run and never report idle.
        return true;
    }

    /** J22's start (logged in): home → left drawer's tv_time_plan → game/get_time_game → DigCoinActivity. */
    private DigCoinActivity openDigCoin() {
        // Reusing a home that is already launched lets a test reopen the game screen from that
        // same home, whose started-activity queue follow reads.
        if (home == null) {
            home = launch(HomeActivity.class);
        }
        // The drawer entry sits in the left slide fragment's view, not in the activity's own
        // layout.
        click(home.getSupportFragmentManager().findFragmentById(R.id.frag_left_slide).getView()
                .findViewById(R.id.tv_time_plan));
        return follow(home, DigCoinActivity.class);
    }

    private static double produced(DigCoinActivity dig) {
        // Strips the unit so the amount compares as a number; for example, "3.25 时间币" gives 3.25.
        return Double.parseDouble(text(dig, R.id.tv_produced_value).replace(" 时间币", ""));
    }

    /** J22: status 0 "start digging" → game/create_time_game; the countdown runs, the amount rises. */
    @Test
    public void startsGame() throws Exception {
        loginAs(USER);
        // A four-second game keeps the countdown short enough to reach its end within the test.
        server.setGameLength(4);
        DigCoinActivity dig = openDigCoin();
        assertEquals("00:00:04", text(dig, R.id.tv_count_down));
        assertEquals("10 时间币", text(dig, R.id.tv_estimate_value));
        assertEquals("0 时间币", text(dig, R.id.tv_produced_value));
        click(dig.findViewById(R.id.btn_dig));
        // The server's own record confirms that the tap created a running game.
        assertEquals(1, api("game/get_time_game").getAsJsonObject("data").get("status").getAsInt());
        assertEquals("0 人", text(dig, R.id.tv_invite_num));
        assertEquals("已加速 0%，共 0 小时", text(dig, R.id.tv_accelerated));
        idleFor(1500);
        assertEquals("00:00:02", text(dig, R.id.tv_count_down));
        double produced = produced(dig);
        idleFor(1000);
        assertEquals("00:00:01", text(dig, R.id.tv_count_down));
        // The amount is only checked to grow between readings and to stay under the ten-coin
        // estimate before the end.
        assertTrue(produced > 0 && produced(dig) > produced && produced(dig) < 10);
        // at the end the whole amount shows, also when the reload fails
        server.stop();
        idleFor(2000);
        assertEquals("10 时间币", text(dig, R.id.tv_produced_value));
    }

    /** J22 check: a running game's wave animation stops with its screen. */
    @Test
    public void waveStopsWithItsScreen() throws Exception {
        loginAs(USER);
        api("game/create_time_game");
        home = launch(HomeActivity.class);
        click(home.getSupportFragmentManager().findFragmentById(R.id.frag_left_slide).getView()
                .findViewById(R.id.tv_time_plan));
        // Building through a controller rather than launch keeps the handle needed to drive pause,
        // stop and destroy in order.
        ActivityController<DigCoinActivity> screen = Robolectric.buildActivity(DigCoinActivity.class,
                started(home, DigCoinActivity.class)).setup();
        settle();
        // The animator set is read before teardown so its running state can still be checked after
        // destroy.
        AnimatorSet wave = screen.get().timerController.animatorSet;
        assertTrue(wave.isRunning());
        screen.pause().stop().destroy();
        assertFalse(wave.isRunning());
    }

    /** J23: status 1 "invite" → share board → WeChat: home/share type=game_dig; an opened link speeds it up. */
    @Test
    public void invitesToSpeedUp() throws Exception {
        loginAs(USER);
        api("game/create_time_game");
        DigCoinActivity dig = openDigCoin();
        click(dig.findViewById(R.id.btn_dig));
        shareTo(dig, 0);
        Intent send = shadowOf(dig).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text carries the link for user 1001's game. Cutting the text from the link's
        // start and requesting it directly counts as one opened invite, as the reopened screen
        // shows.
        String url = text.substring(text.indexOf(server.getBaseUrl() + "share/game_dig/1001"));
        HttpManager.client.newCall(new Request.Builder().url(url).build()).execute().close();
        // Reopening makes the screen load the invite count anew.
        dig = openDigCoin();
        assertEquals("1 人", text(dig, R.id.tv_invite_num));
        assertEquals("已加速 16.67%，共 0.17 小时", text(dig, R.id.tv_accelerated));
    }

    /** J24: status 2 "get benefit" → reward dialog, balance raised; "continue" starts a new game. */
    @Test
    public void collectsReward() throws Exception {
        loginAs(USER);
        server.setGameLength(1);
        api("game/create_time_game");
        // Thread.sleep lets real time pass, which idling the looper does not. The one-second game
        // has therefore ended on the server before the screen loads it.
        Thread.sleep(1100);
        DigCoinActivity dig = openDigCoin();
        // The home screen behind stays open, so its coin label can be compared before and after
        // collecting: 1000.0 plus the 10 collected gives 1010.0.
        assertEquals("时间豆：1000.0", text(home, R.id.tv_coin_amount));
        assertEquals("本次共挖得 10 时间币", text(dig, R.id.tv_produced_value_bottom));
        click(dig.findViewById(R.id.btn_dig));
        DialogFragment dialog = (DialogFragment) dig.getSupportFragmentManager().findFragmentByTag("GetBenefitDialog");
        assertEquals("成功领取 10 时间币", text(dialog.getView(), R.id.tv_get_value));
        assertEquals(1010.0, server.getBalance(USER), 0.001);
        assertEquals("时间豆：1010.0", text(home, R.id.tv_coin_amount));
        assertEquals("开始挖矿", text(dig, R.id.btn_dig));
        // Lengthening the next game keeps it running long enough for the status check after
        // "continue".
        server.setGameLength(60);
        click(dialog.getView().findViewById(R.id.btn_continue));
        assertEquals("邀请加速", text(dig, R.id.btn_dig));
        assertEquals(1, api("game/get_time_game").getAsJsonObject("data").get("status").getAsInt());
    }

    /** J25: title "record" → DigRecordActivity: amount and time per collected reward; none → "no data". */
    @Test
    public void showsRecords() throws Exception {
        loginAs(USER);
        DigCoinActivity dig = openDigCoin();
        click(dig.findViewById(R.id.tv_right));
        follow(dig, DigRecordActivity.class);
        // With no collected rewards yet, the record screen reports that there is no data.
        assertEquals("暂无数据", toast());
        server.setGameLength(1);
        api("game/create_time_game");
        Thread.sleep(1100);
        String id = api("game/get_time_game").getAsJsonObject("data").get("id").getAsString();
        // Collecting through the API creates the one record that the reopened record screen lists.
        api("game/receiving_game_awards", "game_dig_id", id);
        click(dig.findViewById(R.id.tv_right));
        DigRecordActivity records = follow(dig, DigRecordActivity.class);
        View row = row(records.recyclerView, 0);
        assertEquals(1, records.recyclerView.getAdapter().getItemCount());
        assertEquals("10 时间币", text(row, R.id.tv_amount));
        assertTrue(text(row, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }

    /** Opened by its intent with the server's game: text and click action follow status 0 → 1 → 2. */
    @Test
    public void buttonFollowsStatus() throws Exception {
        loginAs(USER);
        server.setGameLength(1);
        // The game read from the server is passed as the DATA extra, so the screen starts from
        // that object without going through home.
        TimeTask task = new Gson().fromJson(api("game/get_time_game").get("data"), TimeTask.class);
        DigCoinActivity dig = launch(DigCoinActivity.class,
                new Intent(AppGlobals.app, DigCoinActivity.class).putExtra("DATA", task));
        View button = dig.findViewById(R.id.btn_dig);
        ViewGroup bottom = dig.findViewById(R.id.fl_bottom);
        assertEquals("开始挖矿", text(dig, R.id.btn_dig));
        assertTrue(shadowOf(button).getOnClickListener() instanceof DigCoinClickListener);
        // At status 0 the bottom frame is empty. Status 1 adds the invite count, and status 2
        // leaves a single child holding the collected amount.
        assertEquals(0, bottom.getChildCount());
        click(button);
        assertEquals("邀请加速", text(dig, R.id.btn_dig));
        assertTrue(shadowOf(button).getOnClickListener() instanceof DigCoinShareClickListener);
        assertNotNull(bottom.findViewById(R.id.tv_invite_num));
        Thread.sleep(1100);
        // Once real time has ended the one-second game, advancing the looper a second lets the
        // countdown reach zero and switches the button to collecting.
        idleFor(1000);
        assertEquals("领取收益", text(dig, R.id.btn_dig));
        assertTrue(shadowOf(button).getOnClickListener() instanceof DigCoinAwardClickListener);
        assertEquals(1, bottom.getChildCount());
        assertNotNull(bottom.findViewById(R.id.tv_produced_value_bottom));
        assertEquals("00:00:00", text(dig, R.id.tv_count_down));
        assertEquals("10 时间币", text(dig, R.id.tv_produced_value));
    }
}
