package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.tbank.tbank.R;

import org.junit.Test;

public class StartTest extends AppTestCase {

    /** J00: the splash shows for 3 s, then HomeActivity opens and the splash finishes. */
    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(2900);
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        idleFor(200);
        HomeActivity home = follow(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(home.findViewById(R.id.iv_left_menu).isShown());
    }

    /** Lets half a second pass frame by frame, drawing the window on each as a screen would (drawers slide in draw). */
    private void frames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            idleFor(16);
            window.draw(canvas);
        }
    }

    /** J09: each drawer opens and closes from its button, closing the other; with no token the right header asks to log in. */
    @Test
    public void drawersToggleFromTheirButtons() {
        HomeActivity home = launch(HomeActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View left = home.findViewById(R.id.iv_left_menu), user = home.findViewById(R.id.iv_user);
        click(left);
        frames(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        click(left);
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        click(user);
        frames(home);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        assertEquals("请登录", ((TextView) home.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tv_coin_amount).getVisibility());
        click(left);
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(user);
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        click(user);
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
    }
}
