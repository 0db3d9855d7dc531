package com.calmerel.timebank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calmerel.timebank.biz.home.HomeActivity;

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
        assertTrue(home.findViewById(com.tbank.tbank.R.id.iv_left_menu).isShown());
    }
}
