package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.photo.cropper.CropImageActivity;
import com.calmerel.timebank.biz.home.HomeActivity;
import com.tbank.tbank.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.common.AppGlobals;
import app.ui.BaseActivity;
import app.http.HttpManager;
import backend.BackendServer;
import core.picker.ImagePicker;
import core.picker.ImagePickerActivity;
import okhttp3.Request;
import okhttp3.RequestBody;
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

    /** The home screen openFromHome launched. */
    protected HomeActivity home;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        AppGlobals.baseUrl = server.getBaseUrl();
        AppGlobals.userInfo = null;
        app.profile.UserInfoManager.instance = null;
        ShadowChoreographer.setPaused(pausesFrames());
    }

    /**
     * True for classes whose screens run the dig wave, which shifts without end: their frames are
     * paused (idle() would run the clock on for ever), and settle lets 16 ms (a frame) pass per
     * step until three steps in a row find nothing to do.
     */
    protected boolean pausesFrames() {
        return false;
    }

    @After
    public void stopServer() {
        settle();
        server.stop();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run now. */
    protected void settle() {
        if (!pausesFrames()) {
            waitUntil(() -> HttpManager.client.dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle());
            return;
        }
        int[] quiet = {0};
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            boolean idle = HttpManager.client.dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] == 3;
        });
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

    /** The intent of the activity the given one started last, checked for its class. */
    protected Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the given one started last, checked for its class, and then started. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    /** Home launched, then its view (a drawer's entry) with the id tapped: the screen that opens. */
    protected <T extends Activity> T openFromHome(int entry, Class<T> type) {
        home = launch(HomeActivity.class);
        click(home.findViewById(entry));
        return follow(home, type);
    }

    /** No request left showing its progress dialog. */
    protected static void assertLoaded(Activity screen) {
        assertEquals(0, ((BaseActivity) screen).loadingCount);
        assertNull(((BaseActivity) screen).getSupportFragmentManager().findFragmentByTag(BaseActivity.PROGRESS_TAG));
    }

    /** Hands the result the started screen set back to the screen that started it. */
    protected void returnResult(Activity from, Activity started) {
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        settle();
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String str(int id) {
        return AppGlobals.app.getString(id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view under root whose text is the given one, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view at the adapter position of a list, after a layout pass tall enough for every row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the picker dialog with the tag that the activity shows, its wheels where they stand. */
    protected void confirm(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        click(dialog.getView().findViewById(R.id.tv_confirm));
    }

    /** Taps the item at the position (0 WeChat, 2 QQ) of the share board the activity shows; the board closes. */
    protected void shareTo(FragmentActivity activity, int position) {
        DialogFragment board = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        click(row(board.getView().findViewById(R.id.rv_share), position));
        assertFalse(board.isAdded());
    }

    /** Puts a small PNG into the folder the photo picker lists (the cropper reads it from there too). */
    protected static void putPicture(String name) throws Exception {
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png",
                new File(ImagePicker.getImageFolder(AppGlobals.app), name));
    }

    /** In the photo picker `from` started: taps the first count pictures, confirms, hands the result back. */
    protected void pickPictures(Activity from, int count) {
        ImagePickerActivity picker = follow(from, ImagePickerActivity.class);
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < count; i++) {
            click(row((RecyclerView) screen.getChildAt(1), i));
        }
        click(((ViewGroup) screen.getChildAt(0)).getChildAt(2));
        assertTrue(picker.isFinishing());
        returnResult(from, picker);
    }

    /** In the cropper `from` started: crops, hands the result back. */
    protected void crop(Activity from) {
        CropImageActivity crop = follow(from, CropImageActivity.class);
        ViewGroup screen = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) screen.getChildAt(1)).getChildAt(1));
        assertTrue(crop.isFinishing());
        returnResult(from, crop);
    }

    /** Hands a small PDF with the name, as the picked file, to the file chooser `from` started; it uploads. */
    protected void chooseFile(Activity from, String name) throws Exception {
        Intent chooser = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        File file = new File(AppGlobals.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes("UTF-8"));
        }
        shadowOf(from).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        assertEquals(str(R.string.hint_file_up_load_success), toast());
    }

    /** Posts key/value pairs to a server path as the app sends them, with the app key and the stored token; the answer's JSON. */
    protected com.google.gson.JsonObject api(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder("access_token=" + AppGlobals.appKey);
        if (AppGlobals.hasToken()) {
            body.append("&user_token=").append(AppGlobals.getToken());
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append('&').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(HttpManager.FORM_MEDIA_TYPE, body.toString())).build();
        try (Response response = HttpManager.client.newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Logs in as a seed user straight against the server and stores the token as the app does. */
    protected void loginAs(String phone) throws Exception {
        AppGlobals.setToken(api("common/login_password", "username", phone, "password", PASSWORD)
                .getAsJsonObject("data").get("user_token").getAsString());
    }
}
