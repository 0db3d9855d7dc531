/*
 * Tests the security center: login-password change, payment-password setup, and the
 * shipping-address list, editor and area picker, checking outcomes through toasts and through
 * direct api calls. The local login helper posts credentials straight to the server, so the
 * password tests can show which password is accepted afterwards. The address tests add rows
 * through api and then read list rows, and the last test points AppGlobals.baseUrl at an
 * unreachable port to show the area picker is filled from the locally stored tree.
 */
package com.calmerel.timebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.biz.safecenter.EditAddressActivity;
import com.calmerel.timebank.biz.safecenter.ModifyLoginPwdActivity;
import com.calmerel.timebank.biz.safecenter.SafeCenterActivity;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.tbank.tbank.R;

import org.junit.Before;
import org.junit.Test;

import app.common.AppGlobals;
import app.common.AppSettings;
import app.db.DatabaseManager;
import app.profile.AddressDialog;
import app.profile.UserInfoManager;

public class SafeCenterTest extends AppTestCase {

    /** Databases opened by an earlier test belong to its (gone) file system. */
    @Before
    public void forgetDatabases() {
        // Each test gets a fresh file system, so handles cached by an earlier test point at files
        // that are gone; clearing the cache makes the next use open new ones.
        DatabaseManager.cache.clear();
    }

    private SafeCenterActivity openSafeCenter(String phone) throws Exception {
        loginAs(phone);
        return openFromHome(R.id.tv_safe_center, SafeCenterActivity.class);
    }

    /** The answer's code to a login straight against the server. */
    private String login(String password) throws Exception {
        // Only the answer's code is returned: changeLoginPassword expects "0" for the accepted
        // password and "1" for the refused one.
        return api("common/login_password", "username", USER, "password", password).get("code").getAsString();
    }

    private void addAddress(String name) throws Exception {
        // Province, city and area ids must belong together; the list test expects them rendered,
        // followed by the street, as one joined address line.
        assertEquals("0", api("my/my_shipping_address_add", "province_id", "110000", "city_id", "110100", "area_id", "110105",
                "name", name, "mobile_number", "13900000000", "address", "建国路1号").get("code").getAsString());
    }

    private AddressDialog openAreaDialog(EditAddressActivity edit) {
        click(edit.findViewById(R.id.ll_area));
        // The dialog is looked up by its fragment tag after the tap; null here would mean the tap
        // did not show it.
        return (AddressDialog) edit.getSupportFragmentManager().findFragmentByTag("AddressDialog");
    }

    /** J51: change the login password; the server checks the old one, and afterwards the new one logs in. */
    @Test
    public void changeLoginPassword() throws Exception {
        SafeCenterActivity safe = openSafeCenter(USER);
        click(safe.findViewById(R.id.ll_login_pwd));
        ModifyLoginPwdActivity modify = follow(safe, ModifyLoginPwdActivity.class);
        type(modify, R.id.edt_old_pwd, PASSWORD);
        type(modify, R.id.edt_new_pwd, "changed1");
        type(modify, R.id.edt_confirm_pwd, "changed1");
        click(modify.findViewById(R.id.tv_right));
        assertEquals("密码修改成功", toast());
        // The screen stays open after a successful change rather than finishing.
        assertFalse(modify.isFinishing());
        assertEquals("0", login("changed1"));
        // The old password must now be refused, showing the change replaced it rather than adding
        // a second one.
        assertEquals("1", login(PASSWORD));
    }

    /** An empty field stops the save with the app's hint (the server's would differ); a wrong old password gets the server's msg. */
    @Test
    public void changeLoginPasswordChecks() throws Exception {
        loginAs(USER);
        ModifyLoginPwdActivity modify = launch(ModifyLoginPwdActivity.class);
        type(modify, R.id.edt_new_pwd, "changed1");
        type(modify, R.id.edt_confirm_pwd, "changed1");
        click(modify.findViewById(R.id.tv_right));
        assertEquals("请输入原登录密码", toast());
        type(modify, R.id.edt_old_pwd, "wrong99");
        click(modify.findViewById(R.id.tv_right));
        // With every field filled the app's checks pass, so the toast is the server's message for
        // the wrong old password.
        assertEquals("原密码错误", toast());
    }

    /** J52: a user without a payment password sets one with the SMS code; server and cached user info say it is set. */
    @Test
    public void setPaymentPassword() throws Exception {
        SafeCenterActivity safe = openSafeCenter(USER_NO_PAY_PWD);
        // The cached flag starts at 0, so the later 1 shows the setup changed it.
        assertEquals(0, AppGlobals.getUserInfo().getIs_set_payment_password());
        click(safe.findViewById(R.id.ll_safe_pwd));
        SafePwdSetActivity set = follow(safe, SafePwdSetActivity.class);
        assertEquals("设置安全密码", text(set, R.id.tv_title));
        click(set.findViewById(R.id.tv_get_code));
        assertEquals("验证码已发送至138****0001", toast());
        assertFalse(set.findViewById(R.id.tv_get_code).isEnabled());
        type(set, R.id.edt_login_pwd, PASSWORD);
        type(set, R.id.edt_safe_pwd, "654321");
        type(set, R.id.edt_confirm_safe_pwd, "654321");
        type(set, R.id.edt_verify_code, server.getSmsCode(USER_NO_PAY_PWD, "payment"));
        click(set.findViewById(R.id.tv_right));
        assertEquals("支付密码设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals(1, AppGlobals.getUserInfo().getIs_set_payment_password());
        // Clearing the cached info and reloading forces the flag to come from the server, so the
        // last check reads what the server stored, not what the screen set locally.
        AppGlobals.setUserInfo(null);
        UserInfoManager.getInstance().loadUserInfo();
        settle();
        assertEquals(1, AppGlobals.getUserInfo().getIs_set_payment_password());
    }

    /** An empty code stops the save with the app's hint (the server's would differ). */
    @Test
    public void setPaymentPasswordChecks() throws Exception {
        loginAs(USER_NO_PAY_PWD);
        SafePwdSetActivity set = launch(SafePwdSetActivity.class);
        type(set, R.id.edt_login_pwd, PASSWORD);
        type(set, R.id.edt_safe_pwd, "654321");
        type(set, R.id.edt_confirm_safe_pwd, "654321");
        click(set.findViewById(R.id.tv_right));
        assertEquals("请输入验证码", toast());
        assertFalse(set.isFinishing());
    }

    /** J53: the address list shows my addresses; the delete icon removes the row on the server and in the list. */
    @Test
    public void listAndDeleteAddresses() throws Exception {
        SafeCenterActivity safe = openSafeCenter(USER);
        addAddress("张三");
        addAddress("李四");
        click(safe.findViewById(R.id.ll_receiving_address));
        AddressManagerActivity manager = follow(safe, AddressManagerActivity.class);
        assertEquals(2, manager.adapter.getItemCount());
        View first = row(manager.recyclerView, 0);
        // The second address added is the first row, so the list shows the newest first.
        assertEquals("收货人：李四", text(first, R.id.tv_receiving_man));
        assertEquals("北京市北京市朝阳区建国路1号", text(first, R.id.tv_receiving_address));
        click(first.findViewById(R.id.iv_delete));
        assertEquals("删除成功", toast());
        assertEquals(1, manager.adapter.getItemCount());
        assertEquals("收货人：张三", text(row(manager.recyclerView, 0), R.id.tv_receiving_man));
        // Reloading page 1 from the server shows the row is gone there too, not just from the
        // adapter.
        manager.loadPage(1, false);
        settle();
        assertEquals(1, manager.adapter.getItemCount());
    }

    /** J54: "add" → area picker (province → city → area) → save; the list reloads on return; a row edits. */
    @Test
    public void addAndEditAddress() throws Exception {
        SafeCenterActivity safe = openSafeCenter(USER);
        click(safe.findViewById(R.id.ll_receiving_address));
        AddressManagerActivity manager = follow(safe, AddressManagerActivity.class);
        click(manager.findViewById(R.id.tv_right));
        EditAddressActivity edit = follow(manager, EditAddressActivity.class);
        assertEquals("新增收货地址", text(edit, R.id.tv_title));
        AddressDialog dialog = openAreaDialog(edit);
        // Province row 2, then city row 1, then area row 1: each choice fills the next list, so
        // the clicks must run in this order, and the expected address below shows where these
        // indexes land in the server's data.
        click(row((RecyclerView) dialog.getView().findViewById(R.id.rv_province), 2));
        click(row((RecyclerView) dialog.getView().findViewById(R.id.rv_city), 1));
        click(row((RecyclerView) dialog.getView().findViewById(R.id.rv_area), 1));
        click(dialog.getView().findViewById(R.id.tv_confirm));
        type(edit, R.id.edt_receiving_man, "王五");
        type(edit, R.id.edt_contact_number, "13900000000");
        type(edit, R.id.edt_detail, "科技路2号");
        click(edit.findViewById(R.id.tv_right));
        assertEquals("地址添加成功", toast());
        assertFalse(edit.isFinishing());
        // The editor stays open after saving; the list reloads only once its result is handed
        // back.
        returnResult(manager, edit);
        View first = row(manager.recyclerView, 0);
        assertEquals("广东省深圳市南山区科技路2号", text(first, R.id.tv_receiving_address));

        click(first.findViewById(R.id.ll_item));
        EditAddressActivity change = follow(manager, EditAddressActivity.class);
        assertEquals("王五", text(change, R.id.edt_receiving_man));
        assertEquals("编辑收货地址", text(change, R.id.tv_title));
        type(change, R.id.edt_receiving_man, "赵六");
        click(change.findViewById(R.id.tv_right));
        assertEquals("地址修改成功", toast());
        returnResult(manager, change);
        // Editing replaces the existing row in place, so the count stays at 1.
        assertEquals(1, manager.adapter.getItemCount());
        assertEquals("收货人：赵六", text(row(manager.recyclerView, 0), R.id.tv_receiving_man));
    }

    /** A save without a region shows the app's hint and sends nothing; the area tree comes from the local store on the second open. */
    @Test
    public void editAddressChecksAndAreaCache() throws Exception {
        loginAs(USER);
        EditAddressActivity edit = launch(EditAddressActivity.class);
        type(edit, R.id.edt_receiving_man, "王五");
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请选择所在地区", toast());

        openAreaDialog(edit).dismiss();
        // Waits until the first open has stored the area tree locally; without this the second
        // open could still depend on the network.
        waitUntil(() -> !AppSettings.loadAddressTree(edit).isEmpty());
        // Nothing answers on port 1 of the local host, so any request from the second open would
        // fail; filled lists then prove they came from the local store.
        AppGlobals.baseUrl = "http://127.0.0.1:1/";
        AddressDialog again = openAreaDialog(edit);
        // Three provinces are stored, and the area list is already filled for the default
        // selection without any tap.
        assertEquals(3, again.provinceAdapter.getItemCount());
        assertEquals("北京市", text(row((RecyclerView) again.getView().findViewById(R.id.rv_province), 0), R.id.tv_name));
        assertEquals("东城区", text(row((RecyclerView) again.getView().findViewById(R.id.rv_area), 0), R.id.tv_name));
    }
}
