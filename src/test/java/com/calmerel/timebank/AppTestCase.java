package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.common.AppGlobals;
import app.http.HttpManager2;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's tests: App is created by Robolectric from the manifest as on a device, and a
 * replacement server runs in-process on a free local port; AppGlobals points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Seed users of stubs/backend/data.json. */
    public static final String USER = "13800000000";
    public static final String USER_NO_PAY_PWD = "13800000001";
    public static final String PASSWORD = "pass1234";
    public static final String PAY_PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        AppGlobals.baseUrl = server.getBaseUrl();
        AppGlobals.userInfo = null;
        app.profile.UserInfoManager.instance = null;
    }

    @After
    public void stopServer() {
        settle();
        server.stop();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run now. */
    protected void settle() {
        waitUntil(() -> HttpManager2.client.dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock run on by the given time (delayed posts, countdowns). */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(AppGlobals.app, type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity the given one started last, checked for its class, and then started. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Posts key/value pairs to a server path with the app key and the stored token; the answer's JSON. */
    protected com.google.gson.JsonObject api(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("access_token", AppGlobals.appKey)
                .add("user_token", AppGlobals.getToken());
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.getBaseUrl() + path).post(form.build()).build();
        try (Response response = HttpManager2.client.newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Logs in as a seed user straight against the server and stores the token as the app does. */
    protected void loginAs(String phone) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + "common/login_password")
                .post(new FormBody.Builder().add("access_token", AppGlobals.appKey)
                        .add("username", phone).add("password", PASSWORD).build()).build();
        try (Response response = HttpManager2.client.newCall(request).execute()) {
            String token = new com.google.gson.JsonParser().parse(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString();
            AppGlobals.setToken(token);
        }
    }
}
