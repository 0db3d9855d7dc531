/*
 * Part of the stand-in for the app's backend server (see BackendServer): accounts - register,
 * logins, SMS codes, passwords, profile, mobile number, real-name certification, signing,
 * shipping addresses, uploads - and the coin account (recharge orders, assets).
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.fail;
import static backend.Store.obj;
import static backend.Store.s;

class Accounts {
    private final Store db;

    Accounts(Store db) {
        this.db = db;
    }

    void routes(Map<String, BackendServer.Api> m) {
        m.put("common/register_send_captcha", r -> sendCode(r, freePhone(r, "username", "手机号"), "register"));
        m.put("common/login_send_captcha", r -> sendCode(r, account(r).phone, "login"));
        m.put("common/forgot_password_send_captcha", r -> sendCode(r, account(r).phone, "reset"));
        m.put("common/modify_mobile_send_captcha", r -> {
            r.user();
            return sendCode(r, freePhone(r, "mobile_number", "手机号"), "mobile");
        });
        m.put("my/reset_payment_password_send_captcha", r -> sendCode(r, r.user().phone, "payment"));
        m.put("common/register", this::register);
        m.put("common/login_password", this::loginPassword);
        m.put("common/login_captcha", this::loginCaptcha);
        m.put("common/reset_password", this::resetPassword);
        m.put("my/get_info", r -> info(r.user()));
        m.put("my/set_info", this::setInfo);
        m.put("my/modify_mobile", this::modifyMobile);
        m.put("my/update_password", this::updatePassword);
        m.put("my/reset_payment_password", this::resetPaymentPassword);
        m.put("my/real_name_verification_apply_level_1", r -> certify(r, 1));
        m.put("my/real_name_verification_apply_level_2", r -> certify(r, 2));
        m.put("my/signing_apply", this::signingApply);
        m.put("my/my_shipping_address_list", r -> Store.page(db.newest("addresses", "user_id", r.user().id), r));
        m.put("my/my_shipping_address_add", r -> saveAddress(r, null));
        m.put("my/my_shipping_address_edit", r -> saveAddress(r, address(db, r.user(), r.need("id", "地址"))));
        m.put("my/my_shipping_address_del", this::deleteAddress);
        m.put("common/upload_picture", r -> upload(r, "img"));
        m.put("common/upload_file", r -> upload(r, "file"));
        m.put("account/get_recharge_option", this::rechargeOption);
        m.put("account/recharge_alipay_app", this::rechargeOrder);
        m.put("account/my_recharge_page", this::assets);
    }

    static JsonObject info(Store.User u) {
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "account_ti", u.balance,
                "is_set_payment_password", u.payPassword == null ? 0 : 1, "mobile_number", u.phone,
                "real_name_verification_level", u.level, "real_name_verification_status", u.status,
                "signature", u.signature, "signing", u.signing, "role", u.role);
    }

    private Object sendCode(Req r, String phone, String purpose) {
        db.sendCode(phone, purpose);
        r.msg = "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
        return null;
    }

    /** A well-formed phone number, sent under key, that no account has yet. */
    private String freePhone(Req r, String key, String label) {
        String phone = r.need(key, label);
        Store.checkPhone(phone);
        if (db.byPhone(phone) != null)
            throw fail("该手机号已被注册");
        return phone;
    }

    /** The account of the well-formed phone number sent as username. */
    private Store.User account(Req r) {
        String phone = r.need("username", "手机号");
        Store.checkPhone(phone);
        Store.User u = db.byPhone(phone);
        if (u == null)
            throw fail("该手机号未注册");
        return u;
    }

    /** The logged-in user, once the login password sent under key is right. */
    private static Store.User withPassword(Req r, String key, String label) {
        Store.User u = r.user();
        if (!u.password.equals(r.need(key, label)))
            throw fail(label + "错误");
        return u;
    }

    /** The new login password (password), once it is well-formed and confirm_password repeats it. */
    private static String newPassword(Req r, String label) {
        String password = r.need("password", label);
        if (password.length() < 6 || password.length() > 20 || password.contains(" "))
            throw fail("密码为6-20位，不能含空格");
        if (!password.equals(r.opt("confirm_password")))
            throw fail("两次输入的密码不一致");
        return password;
    }

    private Object register(Req r) {
        String phone = freePhone(r, "username", "手机号");
        String password = newPassword(r, "密码");
        db.useCode(phone, "register", r.opt("captcha"));
        Store.User u = new Store.User();
        u.id = db.nextId();
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(7);
        u.avatar = s(db.data.getAsJsonObject("settings"), "default_avatar");
        db.users.put(u.id, u);
        r.msg = "注册成功";
        return obj("user_token", db.login(u));
    }

    private Object loginPassword(Req r) {
        Store.User u = db.byPhone(r.need("username", "手机号"));
        String password = r.need("password", "密码");
        if (u == null || !u.password.equals(password))
            throw fail("账号或密码错误");
        r.msg = "登录成功";
        return obj("user_token", db.login(u));
    }

    private Object loginCaptcha(Req r) {
        Store.User u = account(r);
        db.useCode(u.phone, "login", r.opt("captcha"));
        r.msg = "登录成功";
        return obj("user_token", db.login(u));
    }

    private Object resetPassword(Req r) {
        Store.User u = account(r);
        String password = newPassword(r, "新密码");
        db.useCode(u.phone, "reset", r.opt("captcha"));
        u.password = password;
        r.msg = "密码重置成功，请重新登录";
        return null;
    }

    private Object setInfo(Req r) {
        Store.User u = r.user();
        if (r.params.containsKey("avatar")) {
            u.avatar = r.upload("avatar", "头像");
        } else if (r.params.containsKey("nickname")) {
            String nickname = r.need("nickname", "昵称");
            if (nickname.length() > 16)
                throw fail("昵称不能超过16个字");
            u.nickname = nickname;
        } else if (r.params.containsKey("signature")) {
            String signature = r.opt("signature");
            if (signature.length() > 60)
                throw fail("个性签名不能超过60个字");
            u.signature = signature;
        } else {
            throw fail("没有要修改的资料");
        }
        r.msg = "修改成功";
        return null;
    }

    private Object modifyMobile(Req r) {
        Store.User u = withPassword(r, "password", "登录密码");
        String phone = freePhone(r, "mobile_number", "新手机号");
        db.useCode(phone, "mobile", r.opt("send_code"));
        u.phone = phone;
        r.msg = "手机号修改成功";
        return null;
    }

    private Object updatePassword(Req r) {
        Store.User u = withPassword(r, "password_old", "原密码");
        u.password = newPassword(r, "新密码");
        r.msg = "密码修改成功";
        return null;
    }

    private Object resetPaymentPassword(Req r) {
        Store.User u = withPassword(r, "password", "登录密码");
        String pay = r.need("payment_password", "支付密码");
        if (!pay.matches("\\d{6}"))
            throw fail("支付密码为6位数字");
        if (!pay.equals(r.opt("confirm_payment_password")))
            throw fail("两次输入的支付密码不一致");
        db.useCode(u.phone, "payment", r.opt("send_code"));
        u.payPassword = pay;
        r.msg = "支付密码设置成功";
        return null;
    }

    private Object certify(Req r, int level) {
        Store.User u = r.user();
        if (u.certApplied > 0)
            throw fail("实名认证审核中，请耐心等待");
        if (u.level >= level)
            throw fail(level == 1 ? "您已完成实名认证" : "您已完成高级认证");
        if (level == 2 && u.level < 1)
            throw fail("请先完成实名认证");
        r.need("real_name", "真实姓名");
        db.find("certificate_types", r.need("certificate_type_id", "证件类型"), "证件类型");
        String number = r.need("certificate_number", "证件号码");
        if (!number.matches("[0-9A-Za-z]{6,20}"))
            throw fail("证件号码格式错误");
        if (level == 2) {
            r.upload("certificate_front", "证件正面照");
            r.upload("certificate_behind", "证件反面照");
            r.upload("certificate_handheld", "手持证件照");
        }
        u.certApplied = level;
        u.status = 1;
        u.certDue = db.reviewDue();
        r.msg = "认证申请已提交，请等待审核";
        return null;
    }

    private Object signingApply(Req r) {
        Store.User u = r.user();
        if (u.signing == 1)
            throw fail("您已完成签约");
        if (u.roleApplied != null)
            throw fail("签约申请审核中，请耐心等待");
        JsonObject role = db.find("role_types", r.need("user_role_type_id", "签约身份"), "签约身份");
        r.need("real_name", "真实姓名");
        r.upload("file_id", "签约资料");
        u.roleApplied = s(role, "name");
        u.signing = 0;
        u.signDue = db.reviewDue();
        r.msg = "签约申请已提交";
        return null;
    }

    static JsonObject address(Store db, Store.User u, String id) {
        JsonObject a = db.find("addresses", id, "收货地址");
        if (!s(a, "user_id").equals(u.id))
            throw fail("收货地址不存在");
        return a;
    }

    private Object saveAddress(Req r, JsonObject old) {
        Store.User u = r.user();
        String name = r.need("name", "收货人");
        String mobile = r.need("mobile_number", "手机号");
        Store.checkPhone(mobile);
        JsonObject province = Store.find(db.data.getAsJsonArray("areas"), r.need("province_id", "所在地区"), "所在地区不正确");
        JsonObject city = Store.find(province.getAsJsonArray("city"), r.need("city_id", "所在地区"), "所在地区不正确");
        JsonObject area = Store.find(city.getAsJsonArray("area"), r.need("area_id", "所在地区"), "所在地区不正确");
        String detail = r.need("address", "详细地址");
        JsonObject a = old != null ? old : obj("id", db.nextId(), "user_id", u.id);
        a.addProperty("name", name);
        a.addProperty("mobile_number", mobile);
        a.addProperty("province_id", s(province, "id"));
        a.addProperty("province_name", s(province, "name"));
        a.addProperty("city_id", s(city, "id"));
        a.addProperty("city_name", s(city, "name"));
        a.addProperty("area_id", s(area, "id"));
        a.addProperty("area_name", s(area, "name"));
        a.addProperty("address", detail);
        if (old == null)
            db.add("addresses", a);
        r.msg = old == null ? "地址添加成功" : "地址修改成功";
        return null;
    }

    private Object deleteAddress(Req r) {
        db.remove("addresses", address(db, r.user(), r.need("id", "地址")));
        r.msg = "删除成功";
        return new ArrayList<String>();
    }

    private Object upload(Req r, String part) {
        r.user();
        Req.Part p = r.files.get(part);
        if (p == null || p.bytes.length == 0)
            throw fail("请选择要上传的文件");
        if (part.equals("img") && !p.type.startsWith("image"))
            throw fail("请上传图片");
        String id = db.saveUpload(p.bytes);
        r.msg = "上传成功";
        return obj("id", id);
    }

    private Object rechargeOption(Req r) {
        Store.User u = r.user();
        JsonObject recharge = db.data.getAsJsonObject("recharge");
        return obj("user_id", u.id, "amount_ti", u.balance, "recharge_rule", recharge.get("recharge_rule"),
                "payment_channel", recharge.get("payment_channel"), "recharge_instruction", recharge.get("recharge_instruction"));
    }

    /** A recharge order for the chosen option; the answer is the app-pay order string. */
    private Object rechargeOrder(Req r) {
        Store.User u = r.user();
        JsonObject rule = Store.find(db.data.getAsJsonObject("recharge").getAsJsonArray("recharge_rule"),
                r.need("recharge_rule_id", "充值金额"), "充值金额不存在");
        String no = "TB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.nextId();
        String total = String.format("%.2f", d(rule, "amount"));
        db.payOrders.put(no, obj("out_trade_no", no, "user_id", u.id, "number", d(rule, "number"),
                "total_amount", d(rule, "amount"), "paid", false));
        r.msg = "下单成功";
        return "app_id=" + s(db.data.getAsJsonObject("settings"), "pay_app_id") + "&method=alipay.trade.app.pay&charset=utf-8"
                + "&out_trade_no=" + no + "&total_amount=" + total + "&subject=充值" + (int) d(rule, "number") + "时间币"
                + "&notify_url=" + db.baseUrl + "pay/notify" + "&timestamp=" + Store.now();
    }

    private Object assets(Req r) {
        Store.User u = r.user();
        List<JsonObject> tokens = new ArrayList<>();
        double total = u.balance;
        for (Map.Entry<String, Double> e : u.points.entrySet()) {
            JsonObject star = db.find("stars", e.getKey(), "明星");
            tokens.add(obj("currency_title", s(star, "currency_title"), "currency_short", s(star, "currency_short"), "available", e.getValue()));
            total += e.getValue() * d(star, "quotation");
        }
        return obj("total_assets", Store.money(total), "amount_ti", u.balance, "time_token", tokens);
    }
}
