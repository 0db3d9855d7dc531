package com.calmerel.timebank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.URL;
import java.time.Duration;

import app.common.AppGlobals;
import app.http.HttpManager;
import backend.BackendServer;

/**
 * The app's start command (README, "Start": mvn -B test -Plaunch), not a test of the normal run.
 * It launches the app the way its host does: under Robolectric, App (made from the manifest) and
 * then SplashActivity, with the replacement server started first on the address AppGlobals'
 * setting points at (system property timebank.api.host, default http://localhost:8080/; a server
 * already listening there is used as it is). It waits the splash out, prints the activity shown
 * and the texts visible on it and, where Robolectric's native graphics run
 * (-Drobolectric.graphicsMode=NATIVE, which the pom sets on x86_64), saves a picture of that
 * screen as target/launch/screen.png. Then it scrolls the screen's list down a screen at a time,
 * printing the texts (and saving target/launch/screen-2.png, ...) of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        BackendServer server = startServer(new URL(AppGlobals.baseUrl));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            run(3000);
            Activity shown = splash;
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, next).setup().get();
            }
            // the screen's requests, and the pictures it loads
            run(0);
            long end = System.currentTimeMillis() + 4000;
            while (System.currentTimeMillis() < end) {
                run(0);
                Thread.sleep(50);
            }
            report(splash, shown);
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /** The replacement server on the address of the app's setting, or null when one is there already. */
    private static BackendServer startServer(URL address) throws Exception {
        int port = address.getPort() < 0 ? address.getDefaultPort() : address.getPort();
        String host = address.getHost();
        try {
            BackendServer server = host.equals("127.0.0.1") || host.equals("localhost")
                    ? new BackendServer(port) : new BackendServer(port, host);
            System.out.println("[launch] replacement server started for " + address + " (" + server.getBaseUrl() + ")");
            return server;
        } catch (BindException e) {
            System.out.println("[launch] port " + port + " is taken: using the server already running at " + address);
            return null;
        }
    }

    /** Lets the app's clock run on by the time given, then until no request is in flight. */
    private static void run(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (HttpManager.client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void report(Activity splash, Activity shown) throws Exception {
        StringBuilder out = new StringBuilder("\n========== the app, as launched ==========\n");
        out.append("Activity shown: ").append(shown.getClass().getName());
        if (shown != splash) {
            out.append(" (opened by ").append(splash.getClass().getSimpleName())
                    .append(splash.isFinishing() ? ", which finished)" : ")");
        }
        View window = shown.getWindow().getDecorView();
        out.append("\nTexts visible on it:\n");
        texts(window, out);
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        boolean pictures = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        if (pictures) {
            picture(window, "screen.png", out);
        } else {
            out.append("No picture: Robolectric's native graphics do not run here (LEGACY graphics mode).\n");
        }
        // what the screen's list shows further down, a screen at a time
        View list = scrollable(window);
        for (int page = 2; list != null && list.canScrollVertically(1) && page <= 10; page++) {
            list.scrollBy(0, list.getHeight());
            run(0);
            Thread.sleep(2000);
            run(0);
            out.append("Scrolled down to screen ").append(page).append(", texts visible:\n");
            texts(window, out);
            if (pictures) {
                picture(window, "screen-" + page + ".png", out);
            }
        }
        System.out.println(out.append("==========================================="));
    }

    private static void picture(View window, String name, StringBuilder out) throws Exception {
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/launch/" + name).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream file = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.append("Picture of the screen: ").append(png).append('\n');
    }

    /** The first view shown that scrolls vertically, or null. */
    private static View scrollable(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The non-empty texts of the views shown on the screen, top to bottom as laid out. */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
