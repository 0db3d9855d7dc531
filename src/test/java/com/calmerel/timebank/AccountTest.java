package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calmerel.timebank.biz.fancircle.FanHomeActivity;
import com.calmerel.timebank.biz.login.AccountLoginActivity;
import com.calmerel.timebank.biz.login.NewPwdLoginActivity;
import com.calmerel.timebank.biz.login.RegisterActivity;
import com.calmerel.timebank.biz.login.ResetPwdActivity;
import com.calmerel.timebank.biz.login.VerifyLoginActivity;
import com.calmerel.timebank.biz.setting.SettingActivity;
import com.tbank.tbank.R;

import org.junit.Test;

import app.common.AppGlobals;
import app.profile.MessageDialog;

public class AccountTest extends AppTestCase {

    /** The drawer's fan-home entry goes through the login gate: without a token it opens the login page. */
    private AccountLoginActivity openLoginFromGate() {
        return openFromHome(R.id.tv_fan_home, AccountLoginActivity.class);
    }

    /** J10: log in at the gate; the page closes, the token and user info are there, and the gated action runs. */
    @Test
    public void passwordLoginAtGate() {
        AccountLoginActivity login = openLoginFromGate();
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.edt_account, USER);
        type(login, R.id.edt_pwd, PASSWORD);
        assertTrue(button.isEnabled());
        click(button);
        assertTrue(login.isFinishing());
        assertTrue(AppGlobals.hasToken());
        assertEquals("1001", AppGlobals.getUserInfo().getId());
        started(home, FanHomeActivity.class);
    }

    /** J11: the login page's link opens code login; the code sent to the phone logs in and both pages close. */
    @Test
    public void smsCodeLogin() {
        AccountLoginActivity login = openLoginFromGate();
        click(login.findViewById(R.id.tv_verify_login));
        VerifyLoginActivity verify = follow(login, VerifyLoginActivity.class);
        type(verify, R.id.edt_account, USER);
        click(verify.findViewById(R.id.tv_get_code));
        assertEquals("验证码已发送至138****0000", toast());
        assertFalse(verify.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(text(verify, R.id.tv_get_code).endsWith("秒后重新获取"));
        idleFor(60000);
        assertEquals("重新获取", text(verify, R.id.tv_get_code));
        assertTrue(verify.findViewById(R.id.tv_get_code).isEnabled());
        type(verify, R.id.edt_verify_code, server.getSmsCode(USER, "login"));
        click(verify.findViewById(R.id.btn_login));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals(null, server.getSmsCode(USER, "login"));
        assertTrue(AppGlobals.hasToken());
        assertTrue(verify.isFinishing());
        returnResult(login, verify);
        assertTrue(login.isFinishing());
        started(home, FanHomeActivity.class);
    }

    /** J12: the title bar's "register" opens registration; a new phone registers with its code and is logged in. */
    @Test
    public void register() {
        AccountLoginActivity login = openLoginFromGate();
        click(login.findViewById(R.id.tv_right));
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.edt_account, "13800000009");
        click(register.findViewById(R.id.tv_get_code));
        assertFalse(register.findViewById(R.id.tv_get_code).isEnabled());
        type(register, R.id.edt_verify_code, server.getSmsCode("13800000009", "register"));
        type(register, R.id.edt_pwd, "secret99");
        type(register, R.id.edt_pwd_again, "secret99");
        click(register.findViewById(R.id.btn_register));
        assertEquals("注册成功", toast());
        assertTrue(AppGlobals.hasToken());
        assertTrue(register.isFinishing());
        returnResult(login, register);
        assertTrue(login.isFinishing());
        assertEquals("13800000009", AppGlobals.getUserInfo().getMobile_number());
    }

    /** J13: forgot password → code → new password; afterwards the new password logs in and the old one does not. */
    @Test
    public void resetForgottenPassword() {
        AccountLoginActivity login = openLoginFromGate();
        click(login.findViewById(R.id.tv_forgot_pwd));
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        type(reset, R.id.edt_account, USER);
        click(reset.findViewById(R.id.tv_get_code));
        assertFalse(reset.findViewById(R.id.tv_get_code).isEnabled());
        type(reset, R.id.edt_verify_code, server.getSmsCode(USER, "reset"));
        assertEquals("设置新密码", text(reset, R.id.btn_login));
        click(reset.findViewById(R.id.btn_login));
        NewPwdLoginActivity newPwd = follow(reset, NewPwdLoginActivity.class);
        type(newPwd, R.id.edt_new_pwd, "newpass1");
        type(newPwd, R.id.edt_new_pwd_again, "newpass1");
        click(newPwd.findViewById(R.id.tv_right));
        assertTrue(newPwd.isFinishing());
        returnResult(reset, newPwd);
        assertTrue(reset.isFinishing());
        returnResult(login, reset);
        assertFalse(login.isFinishing());

        type(login, R.id.edt_account, USER);
        type(login, R.id.edt_pwd, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        assertEquals("账号或密码错误", toast());
        assertFalse(login.isFinishing());
        type(login, R.id.edt_pwd, "newpass1");
        click(login.findViewById(R.id.btn_login));
        assertTrue(login.isFinishing());
    }

    /** J14: settings' quit row asks first; confirming logs out and the drawer asks to log in again. */
    @Test
    public void logout() throws Exception {
        loginAs(USER);
        SettingActivity setting = openFromHome(R.id.tv_setting, SettingActivity.class);
        assertEquals("时光旅人", text(home, R.id.tv_nick_name));
        click(setting.findViewById(R.id.ll_quit));
        MessageDialog dialog = (MessageDialog) setting.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        click(dialog.getView().findViewById(R.id.btn_left));
        assertEquals("已退出登录", toast());
        assertTrue(setting.isFinishing());
        assertFalse(AppGlobals.hasToken());
        assertEquals("请登录", text(home, R.id.tv_nick_name));
    }

    /** btn_login stays disabled while a field is empty or holds blanks; a wrong password shows the server's msg. */
    @Test
    public void loginChecks() {
        AccountLoginActivity login = openLoginFromGate();
        View button = login.findViewById(R.id.btn_login);
        assertFalse(button.isEnabled());
        type(login, R.id.edt_account, USER);
        assertFalse(button.isEnabled());
        type(login, R.id.edt_pwd, " ");
        assertFalse(button.isEnabled());
        type(login, R.id.edt_pwd, "wrong1");
        assertTrue(button.isEnabled());
        type(login, R.id.edt_account, "138 0000");
        assertFalse(button.isEnabled());
        type(login, R.id.edt_account, USER);
        click(button);
        assertEquals("账号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(AppGlobals.hasToken());
    }

    /**
     * Registration refuses mismatched passwords itself, before any request (the server would have
     * answered that the phone is taken).
     */
    @Test
    public void registerChecks() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.edt_account, USER);
        type(register, R.id.edt_verify_code, "123456");
        type(register, R.id.edt_pwd, "secret99");
        type(register, R.id.edt_pwd_again, "secret98");
        click(register.findViewById(R.id.btn_register));
        assertEquals("两次输入的密码不一致", toast());
    }
}
