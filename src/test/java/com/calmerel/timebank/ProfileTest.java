/*
 * Exercises the user's own pages (my page, settings, nickname, signature, phone, certification and
 * signing) by tapping through the app against the test server, then checks toasts, the user info
 * cached in AppGlobals and, through api calls, what the server stored. Most tests reach a screen
 * through openMine or openSetting, which log in and walk there from home, and hand each editor's
 * outcome back with returnResult so the parent page refreshes from the result. Form tests press
 * submit once per missing field to prove the checks come in a fixed order, filling each field only
 * after its hint has appeared.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calmerel.timebank.biz.login.AccountLoginActivity;
import com.calmerel.timebank.biz.user.CertificationActivity;
import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.biz.user.ModifyNickNameActivity;
import com.calmerel.timebank.biz.user.ModifyPhoneActivity;
import com.calmerel.timebank.biz.user.ModifyWhatUpActivity;
import com.calmerel.timebank.biz.user.PersonSettingActivity;
import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.biz.user.SignActivity;
import com.calmerel.timebank.biz.user.SignResultActivity;
import com.calmerel.timebank.widget.UploadFileView;
import com.google.gson.JsonObject;
import com.tbank.tbank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.common.AppGlobals;

public class ProfileTest extends AppTestCase {

    private MineMainActivity openMine(String phone) throws Exception {
        loginAs(phone);
        // Logged in, the user row leads to my page; openMyHomePage covers the logged-out case,
        // where the same row opens the login gate.
        return openFromHome(R.id.rl_user, MineMainActivity.class);
    }

    private PersonSettingActivity openSetting(String phone) throws Exception {
        MineMainActivity mine = openMine(phone);
        // The top-right icon of my page is the route every settings test below takes to
        // PersonSettingActivity.
        click(mine.findViewById(R.id.iv_right));
        return follow(mine, PersonSettingActivity.class);
    }

    /** Clicks and expects the hint toast and no request (a request would toast the server's msg). */
    private void assertHint(View button, int hint) {
        click(button);
        // Only the toast text is compared, so a server message that happened to equal the app's
        // hint would hide a sent request.
        assertEquals(str(hint), toast());
    }

    /** J38: the drawer's user row opens my page with my nickname and signature from user/homepage. */
    @Test
    public void openMyHomePage() throws Exception {
        // logged out, the gate's login opens my page once my user info has arrived
        AccountLoginActivity login = openFromHome(R.id.rl_user, AccountLoginActivity.class);
        type(login, R.id.edt_account, USER);
        type(login, R.id.edt_pwd, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        // After login my page is started from the home screen kept by the base class, not from the
        // login screen, so home is passed to follow.
        MineMainActivity mine = follow(home, MineMainActivity.class);
        assertEquals("1001", mine.userId);
        assertEquals("时光旅人", text(mine, R.id.tv_nick_name));
        assertEquals("珍惜每一刻", text(mine, R.id.tv_profile));
    }

    /** J39: avatar → cropper → upload → my/set_info avatar → my/get_info: the new picture is mine. */
    @Test
    public void changeAvatar() throws Exception {
        // The picture is put in place before my page opens, so the cropper started by the avatar
        // tap has an image to return.
        putPicture("photo.png");
        MineMainActivity mine = openMine(USER);
        String before = AppGlobals.getUserInfo().getAvatar();
        click(mine.findViewById(R.id.civ_head_portrait));
        crop(mine);
        assertEquals("修改成功", toast());
        String after = AppGlobals.getUserInfo().getAvatar();
        // The avatar link must both change and point under the server's uploads path, showing that
        // the uploaded file, not the old link, was saved and read back.
        assertFalse(after.equals(before));
        assertTrue(after.startsWith(server.getBaseUrl() + "uploads/"));
        assertNotNull(mine.avatarView.getDrawable());
    }

    /** J40: my nickname → editor → my/set_info; the cache and my page update; empty → hint. */
    @Test
    public void editNickName() throws Exception {
        MineMainActivity mine = openMine(USER);
        click(mine.findViewById(R.id.tv_nick_name));
        ModifyNickNameActivity edit = follow(mine, ModifyNickNameActivity.class);
        assertEquals("时光旅人", text(edit, R.id.edt_nick_name));
        // Two spaces count as empty here: the save must be refused with the hint, so the check
        // looks past whitespace.
        type(edit, R.id.edt_nick_name, "  ");
        assertHint(edit.findViewById(R.id.btn_save), R.string.hint_input_nick_name);
        type(edit, R.id.edt_nick_name, "新名字");
        click(edit.findViewById(R.id.btn_save));
        assertEquals("修改成功", toast());
        assertEquals("新名字", AppGlobals.getUserInfo().getNickname());
        // The cache already holds the new name, but my page's label changes only once the editor's
        // result is delivered back to it.
        returnResult(mine, edit);
        assertEquals("新名字", text(mine, R.id.tv_nick_name));
        // Reading get_info through api shows the server, not just the local cache, holds the new
        // name.
        assertEquals("新名字", api("my/get_info").getAsJsonObject("data").get("nickname").getAsString());
    }

    /** J41: my page's settings icon → basic info: nickname, UID, phone, certification, signature. */
    @Test
    public void viewBasicInfo() throws Exception {
        PersonSettingActivity setting = openSetting(USER);
        assertEquals("时光旅人", text(setting, R.id.tv_nick_name));
        assertEquals("1001", text(setting, R.id.tv_uid));
        assertEquals("手机号：13800000000", text(setting, R.id.tv_phone));
        assertEquals(str(R.string.certificated), text(setting, R.id.tv_certificate));
        assertEquals("珍惜每一刻", text(setting, R.id.tv_what_up));
        // Only a click listener is required on the sign row here; applyToSign follows that row
        // through.
        assertTrue(setting.findViewById(R.id.ll_sign).hasOnClickListeners());
    }

    /** J42: code to the new number with countdown, then password + number + code; each blank → hint. */
    @Test
    public void changePhone() throws Exception {
        PersonSettingActivity setting = openSetting(USER);
        click(setting.findViewById(R.id.ll_phone));
        ModifyPhoneActivity edit = follow(setting, ModifyPhoneActivity.class);
        View submit = edit.findViewById(R.id.btn_modify);
        // Asking for a code without a new number is refused first; the submit checks then run
        // login password, new phone, code, in that order.
        assertHint(edit.findViewById(R.id.tv_get_code), R.string.hint_input_new_phone);
        assertHint(submit, R.string.hint_input_login_pwd);
        type(edit, R.id.edt_login_pwd, PASSWORD);
        assertHint(submit, R.string.hint_input_new_phone);
        type(edit, R.id.edt_new_phone, "13800000099");
        assertHint(submit, R.string.hint_input_verify_code);
        click(edit.findViewById(R.id.tv_get_code));
        // The toast masks the middle four digits of the number the code went to.
        assertEquals("验证码已发送至138****0099", toast());
        // The code button stays disabled while its countdown runs, which blocks a second request
        // right after the first.
        assertFalse(edit.findViewById(R.id.tv_get_code).isEnabled());
        // The code is taken from the test server's record for that number and the "mobile"
        // purpose, so no real SMS is needed.
        type(edit, R.id.edt_verify_code, server.getSmsCode("13800000099", "mobile"));
        click(submit);
        assertEquals("手机号修改成功", toast());
        assertEquals("13800000099", AppGlobals.getUserInfo().getMobile_number());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        returnResult(setting, edit);
        assertEquals("手机号：13800000099", text(setting, R.id.tv_phone));
        // Logging in with the new number shows the server moved the account to it.
        loginAs("13800000099");
    }

    /** J43: signature editor → "save" → my/set_info signature; empty → hint. */
    @Test
    public void editSignature() throws Exception {
        PersonSettingActivity setting = openSetting(USER);
        click(setting.findViewById(R.id.ll_what_up));
        ModifyWhatUpActivity edit = follow(setting, ModifyWhatUpActivity.class);
        View save = edit.findViewById(R.id.tv_right);
        // An empty string, unlike the nickname test's spaces, must also bring the hint.
        type(edit, R.id.edt_what_up, "");
        assertHint(save, R.string.hint_input_what_up);
        type(edit, R.id.edt_what_up, "每天进步一点");
        click(save);
        assertEquals("修改成功", toast());
        returnResult(setting, edit);
        assertEquals("每天进步一点", text(setting, R.id.tv_what_up));
        assertEquals("每天进步一点", api("my/get_info").getAsJsonObject("data").get("signature").getAsString());
    }

    /** J44: basic certification (type 100) from the settings: the status reads "certificating". */
    @Test
    public void realNameCertification() throws Exception {
        PersonSettingActivity setting = openSetting(USER_NO_PAY_PWD);
        click(setting.findViewById(R.id.ll_real_name_certification));
        CertificationActivity cert = follow(setting, CertificationActivity.class);
        click(cert.findViewById(R.id.ll_real_name));
        RealNameCertificationActivity form = follow(cert, RealNameCertificationActivity.class);
        // The basic form hides the ID photo slots, which only the advanced form, opened with type
        // 101, asks for.
        assertEquals(View.GONE, form.findViewById(R.id.ll_upload_id_photo).getVisibility());
        type(form, R.id.edt_real_name, "王小明");
        click(form.findViewById(R.id.ll_type));
        confirm(form, "SinglePickerDialog");
        assertEquals("身份证", text(form, R.id.tv_id_type));
        type(form, R.id.edt_id_num, "110101199001011234");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("认证申请已提交，请等待审核", toast());
        returnResult(cert, form);
        // After submission the basic row reads as under review and is disabled, so a second
        // application cannot be started from it.
        assertEquals(str(R.string.certificating), text(cert, R.id.tv_level1));
        assertFalse(cert.findViewById(R.id.ll_real_name).isEnabled());
    }

    /** J44 checks: advanced certification needs name, ID type, number and the three photos, in that order. */
    @Test
    public void advancedCertificationChecks() throws Exception {
        loginAs(USER_NO_PAY_PWD);
        // The basic application is made and approved on the server directly, so the advanced form
        // can be opened without walking the basic one.
        api("my/real_name_verification_apply_level_1", "real_name", "王小明", "certificate_type_id", "1",
                "certificate_number", "110101199001011234");
        server.review(USER_NO_PAY_PWD, true);
        putPicture("id.png");
        RealNameCertificationActivity form = launch(RealNameCertificationActivity.class,
                new Intent(AppGlobals.app, RealNameCertificationActivity.class).putExtra("type", 101));
        View commit = form.findViewById(R.id.btn_commit);
        assertHint(commit, R.string.hint_input_real_name);
        type(form, R.id.edt_real_name, "王小明");
        assertHint(commit, R.string.hint_choose_id_type);
        click(form.findViewById(R.id.ll_type));
        confirm(form, "SinglePickerDialog");
        assertHint(commit, R.string.hint_input_id_num);
        type(form, R.id.edt_id_num, "110101199001011234");
        // Slots and hints line up by index; each pass expects the hint of the first empty slot,
        // then fills that slot with one picked picture.
        int[] slots = {R.id.uv_id_front, R.id.uv_id_back, R.id.uv_id_hand};
        int[] hints = {R.string.hint_id_front, R.string.hint_id_back, R.string.hint_id_hand};
        for (int i = 0; i < 3; i++) {
            assertHint(commit, hints[i]);
            click(form.findViewById(slots[i]));
            pickPictures(form, 1);
            // A non-null file id shows the picked picture was uploaded and the slot kept the
            // server's id for it.
            assertNotNull(((com.calmerel.timebank.widget.UploadImageView) form.findViewById(slots[i])).getLoadFileId());
        }
        click(commit);
        assertEquals("认证申请已提交，请等待审核", toast());
        JsonObject info = api("my/get_info").getAsJsonObject("data");
        // The status is read from the server, so it reflects the advanced application as stored,
        // not a value set on the screen.
        assertEquals(1, info.get("real_name_verification_status").getAsInt());
    }

    /** J44 check: recreated while the photo picker is open, the page puts the picture in the slot it was for. */
    @Test
    public void pickerResultReachesRecreatedPage() throws Exception {
        loginAs(USER_NO_PAY_PWD);
        putPicture("id.png");
        // The activity is built with a controller instead of launch so it can be recreated while
        // the picker is pending.
        ActivityController<RealNameCertificationActivity> screen = Robolectric.buildActivity(RealNameCertificationActivity.class,
                new Intent(AppGlobals.app, RealNameCertificationActivity.class).putExtra("type", 101)).setup();
        settle();
        click(screen.get().findViewById(R.id.uv_id_back));
        // Recreating between the slot tap and the pick destroys the page that asked; the result
        // must reach the new instance and land in the back-ID slot, not in the first slot.
        screen.recreate();
        settle();
        pickPictures(screen.get(), 1);
        assertNotNull(((com.calmerel.timebank.widget.UploadImageView) screen.get().findViewById(R.id.uv_id_back)).getLoadFileId());
    }

    /** J45: sign row → role, name, file upload → "commit apply" → result page; checks in order. */
    @Test
    public void applyToSign() throws Exception {
        PersonSettingActivity setting = openSetting(USER);
        click(setting.findViewById(R.id.ll_sign));
        SignActivity sign = follow(setting, SignActivity.class);
        View commit = sign.findViewById(R.id.tv_right);
        assertHint(commit, R.string.hint_input_real_name);
        type(sign, R.id.edt_real_name, "王小明");
        assertHint(commit, R.string.hint_identity_choose);
        click(sign.findViewById(R.id.ll_identity));
        confirm(sign, "SinglePickerDialog");
        assertEquals("明星", text(sign, R.id.tv_identity));
        // The file hint comes only after a role has been chosen, so the three checks keep this
        // order.
        assertHint(commit, R.string.hint_upload_file);
        click(sign.findViewById(R.id.uv_sign));
        chooseFile(sign, "contract.pdf");
        assertNotNull(((UploadFileView) sign.findViewById(R.id.uv_sign)).getLoadFileId());
        click(commit);
        follow(sign, SignResultActivity.class);
        // The result page replaces the form, which must finish so a back press does not return to
        // the filled form.
        assertTrue(sign.isFinishing());
        assertEquals(0, api("my/get_info").getAsJsonObject("data").get("signing").getAsInt());
    }
}
