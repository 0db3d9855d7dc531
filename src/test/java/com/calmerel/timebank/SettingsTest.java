package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.calmerel.timebank.biz.home.HomeActivity;
import com.calmerel.timebank.biz.message.MessageManagerActivity;
import com.calmerel.timebank.biz.setting.SettingActivity;
import com.calmerel.timebank.biz.setting.VersionActivity;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppGlobals;
import app.common.AppSettings;
import app.profile.MessageDialog;
import app.profile.SinglePickerDialog;

public class SettingsTest extends AppTestCase {

    /** The root of the update dialog shown (the one with "立即升级"), or null. */
    private static View updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (withText(dialog.getWindow().getDecorView(), "立即升级") != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    private VersionActivity openVersion() {
        SettingActivity setting = openFromHome(R.id.tv_setting, SettingActivity.class);
        click(setting.findViewById(R.id.ll_version));
        return follow(setting, VersionActivity.class);
    }

    /** J55: the right drawer's tv_message opens the message screen. */
    @Test
    public void opensMessages() {
        MessageManagerActivity messages = openFromHome(R.id.tv_message, MessageManagerActivity.class);
        assertEquals("消息管理", text(messages, R.id.tv_title));
    }

    /** J56: settings → version shows the version name; customer service → confirm → dialer. */
    @Test
    public void showsVersionAndDialsService() {
        VersionActivity version = openVersion();
        assertEquals("当前版本：1.1.1", text(version, R.id.tv_version_name));
        click(version.findViewById(R.id.btn_contact_service));
        MessageDialog dialog = (MessageDialog) version.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        click(dialog.getView().findViewById(R.id.btn_right));
        Intent dial = shadowOf(version).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** J57: a long press on the icon → picker → the test server: host, key, stored index, logout. */
    @Test
    public void switchesEnvironment() throws Exception {
        loginAs(USER);
        VersionActivity version = openVersion();
        version.findViewById(R.id.iv_version).performLongClick();
        settle();
        SinglePickerDialog picker = (SinglePickerDialog) version.getSupportFragmentManager().findFragmentByTag("SinglePickerDialog");
        picker.wheelView.setSelectedIndex(1);
        click(picker.getView().findViewById(R.id.tv_confirm));
        assertTrue(ShadowToast.showedToast("环境切换成功"));
        assertEquals(AppGlobals.API_HOSTS[1], AppGlobals.baseUrl);
        assertEquals(AppGlobals.APP_KEYS[1], AppGlobals.appKey);
        assertEquals(1, AppSettings.getHostIndex(version));
        assertTrue(!AppGlobals.hasToken());
        // after a restart the stored choice is used
        AppGlobals.baseUrl = null;
        AppGlobals.init(AppGlobals.app);
        assertEquals(AppGlobals.API_HOSTS[1], AppGlobals.baseUrl);
    }

    /** J62: a newer forced version → dialog with its log, no "later" → download → the installer gets the package. */
    @Test
    public void updatesToNewerVersion() throws Exception {
        server.setLatestVersion("1.2.0", true, "新增功能");
        HomeActivity home = launch(HomeActivity.class);
        View root = updateDialog();
        assertTrue(withText(root, "新增功能") != null);
        assertNull(withText(root, "以后再说"));
        click(withText(root, "立即升级"));
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (Cursor file = home.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("timebank-1.2.0.apk", file.getString(0));
            assertTrue(file.getLong(1) > 0);
        }
    }

    /** J62: a package the server no longer has (an error status) is a failed download, not installed. */
    @Test
    public void missingPackageIsAFailedDownload() {
        server.setLatestVersion("2.0.0");
        HomeActivity home = launch(HomeActivity.class);
        View root = updateDialog();
        server.setLatestVersion("2.0.1");
        click(withText(root, "立即升级"));
        waitUntil(() -> "文件下载失败".equals(toast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** J62: the app's own version shows no dialog; a failed download tells the user. */
    @Test
    public void sameVersionShowsNothingAndFailedDownloadToasts() {
        launch(HomeActivity.class);
        assertNull(updateDialog());
        server.setLatestVersion("2.0.0");
        launch(HomeActivity.class);
        View root = updateDialog();
        server.stop();
        click(withText(root, "立即升级"));
        waitUntil(() -> "文件下载失败".equals(toast()));
    }
}
