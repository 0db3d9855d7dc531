/*
 * Part of the stand-in for the app's backend server (see BackendServer): the state in memory -
 * the contents of data.json (lists that also grow with what users do), accounts, tokens, SMS
 * codes, uploaded files, recharge orders - and the rules several paths share (paging, spending,
 * application review, payment notification).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.BAD;

class Store {
    static class User {
        String id, phone, password, payPassword, nickname, avatar, signature = "", role = "";
        double balance;
        int level, status, signing = 2;
        /** Pending applications: the level applied for (0 none) / the role applied for (null none). */
        int certApplied;
        String roleApplied;
        long certDue, signDue;
        /** Points of each star's time token, by star id. */
        final Map<String, Double> points = new LinkedHashMap<>();
    }

    static class Code {
        String code;
        long expires;
    }

    final String baseUrl;
    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    /** Uploaded files by id. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, JsonObject> payOrders = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long gameLength;
    private long seq = 10000;

    Store(String baseUrl, JsonObject data) {
        this.baseUrl = baseUrl;
        this.data = data;
        gameLength = data.getAsJsonObject("settings").get("game_length").getAsLong();
        for (JsonObject o : all("users")) {
            User u = new User();
            u.id = s(o, "id");
            u.phone = s(o, "phone");
            u.password = s(o, "password");
            u.payPassword = o.has("payment_password") ? s(o, "payment_password") : null;
            u.nickname = s(o, "nickname");
            u.avatar = s(o, "avatar");
            u.signature = s(o, "signature");
            u.balance = d(o, "balance");
            u.level = (int) d(o, "level");
            u.status = u.level > 0 ? 2 : 0;
            u.signing = (int) d(o, "signing");
            u.role = s(o, "role");
            users.put(u.id, u);
        }
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static BackendServer.Fail fail(String msg) {
        return new BackendServer.Fail(BAD, msg);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- lists of data.json ----

    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name))
            list.add(e.getAsJsonObject());
        return list;
    }

    /** The items of the list whose field has the value. */
    List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name))
            if (s(o, field).equals(value))
                list.add(o);
        return list;
    }

    /** The items of the list whose field has the value, the last added first. */
    List<JsonObject> newest(String name, String field, String value) {
        List<JsonObject> list = where(name, field, value);
        Collections.reverse(list);
        return list;
    }

    /** The item with that id; an unknown id is refused with "<what>不存在". */
    JsonObject find(String name, String id, String what) {
        return find(data.getAsJsonArray(name), id, what + "不存在");
    }

    /** The item of the list with that id; an unknown id is refused with the message. */
    static JsonObject find(JsonArray list, String id, String missing) {
        for (JsonElement e : list)
            if (s(e.getAsJsonObject(), "id").equals(id))
                return e.getAsJsonObject();
        throw fail(missing);
    }

    void add(String name, JsonObject o) {
        data.getAsJsonArray(name).add(o);
    }

    void remove(String name, JsonObject o) {
        data.getAsJsonArray(name).remove(o);
    }

    /** One page of the items: {total, per_page, current_page, data}, from list_rows and page. */
    static JsonObject page(List<?> items, Req r) {
        int rows = r.integer("list_rows", 10);
        rows = rows <= 0 ? 10 : Math.min(rows, 100);
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(items.size(), (page - 1) * rows);
        List<Object> slice = new ArrayList<Object>(items.subList(from, Math.min(items.size(), from + rows)));
        return obj("total", items.size(), "per_page", rows, "current_page", page, "data", slice);
    }

    // ---- accounts ----

    User byPhone(String phone) {
        for (User u : users.values())
            if (u.phone.equals(phone))
                return u;
        return null;
    }

    User userById(String id) {
        User u = users.get(id);
        if (u == null)
            throw fail("用户不存在");
        return u;
    }

    String login(User u) {
        String token;
        do {
            token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        } while (tokens.containsKey(token));
        tokens.put(token, u.id);
        return token;
    }

    /** Makes a random 6-digit code for phone and purpose and "sends" it: the log stands for the SMS gateway. */
    void sendCode(String phone, String purpose) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        codes.put(purpose + ":" + phone, c);
        System.out.println("[SMS] to " + phone + ": 您的验证码是" + c.code + "，10分钟内有效。(" + purpose + ")");
    }

    /** Checks the code sent to phone for purpose; a right code is used up. */
    void useCode(String phone, String purpose, String code) {
        Code c = codes.get(purpose + ":" + phone);
        if (code.isEmpty())
            throw fail("请输入验证码");
        if (c == null || c.expires < System.currentTimeMillis())
            throw fail("验证码已失效，请重新获取");
        if (!c.code.equals(code))
            throw fail("验证码错误");
        codes.remove(purpose + ":" + phone);
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}"))
            throw fail("请输入正确的手机号");
    }

    /** The star (influential person) whose account this is, or null. */
    JsonObject starOf(String userId) {
        List<JsonObject> stars = where("stars", "user_id", userId);
        return stars.isEmpty() ? null : stars.get(0);
    }

    /** Applications whose review time has come pass. */
    void settle(User u) {
        long now = System.currentTimeMillis();
        if ((u.certApplied > 0 && now >= u.certDue) || (u.roleApplied != null && now >= u.signDue))
            review(u, true);
    }

    void review(User u, boolean pass) {
        if (u == null)
            throw fail("用户不存在");
        if (u.certApplied > 0) {
            if (pass)
                u.level = u.certApplied;
            u.status = pass ? 2 : 3;
            u.certApplied = 0;
        }
        if (u.roleApplied != null) {
            u.signing = pass ? 1 : 2;
            if (pass)
                u.role = u.roleApplied;
            u.roleApplied = null;
        }
    }

    long reviewDue() {
        return System.currentTimeMillis() + (long) d(data.getAsJsonObject("settings"), "review_delay") * 1000;
    }

    // ---- money ----

    /** Every spending path: payment password set and right, then enough balance; takes the cost. */
    void spend(Req r, User u, double cost) {
        if (u.payPassword == null)
            throw fail("请先设置支付密码");
        String pw = r.opt("payment_password");
        if (pw.isEmpty())
            throw fail("请输入支付密码");
        if (!pw.equals(u.payPassword))
            throw fail("支付密码错误");
        if (cost > u.balance + 1e-9)
            throw fail("余额不足，请先充值");
        u.balance = money(u.balance - cost);
    }

    /** What a user gave towards a star: ranks the fans, and the star's time token points as reward. */
    void contribute(User u, JsonObject star, double amount, double points) {
        add("contributions", obj("user_id", u.id, "star_id", s(star, "id"), "amount", amount));
        if (points > 0) {
            Double old = u.points.get(s(star, "id"));
            u.points.put(s(star, "id"), money((old == null ? 0 : old) + points));
        }
    }

    /** The payment provider's notification: confirms a recharge order once and raises the balance. */
    boolean payNotify(Map<String, String> p) {
        JsonObject order = payOrders.get(String.valueOf(p.get("out_trade_no")));
        String status = String.valueOf(p.get("trade_status"));
        if (order == null || !(status.equals("TRADE_SUCCESS") || status.equals("TRADE_FINISHED")))
            return false;
        String total = p.get("total_amount");
        if (total != null && !(total.matches("\\d+(\\.\\d+)?") && Math.abs(Double.parseDouble(total) - d(order, "total_amount")) < 1e-6))
            return false;
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            User u = users.get(s(order, "user_id"));
            u.balance = money(u.balance + d(order, "number"));
            System.out.println("[pay] order " + s(order, "out_trade_no") + " paid: +" + d(order, "number") + " for " + u.phone);
        }
        return true;
    }

    // ---- files and pages ----

    /** Keeps the bytes of an uploaded file; its id. */
    String saveUpload(byte[] bytes) {
        String id = nextId();
        uploads.put(id, bytes);
        return id;
    }

    /** The URL of an uploaded file, given its id; an unknown id is refused. */
    String uploadUrl(String id, String what) {
        if (!uploads.containsKey(id))
            throw fail(what + "无效，请重新上传");
        return baseUrl + "uploads/" + id;
    }

    String packageName() {
        return "timebank-" + s(data.getAsJsonObject("version"), "new_version") + ".apk";
    }

    /** What a link of type article, time_forever or game_dig (id: the inviting user) shows: title, describe, img, content. */
    JsonObject shared(String type, String id) {
        if (type.equals("article")) {
            JsonObject a = find("articles", id, "资讯");
            return obj("title", s(a, "name"), "describe", s(a, "describe"), "img", s(a, "cover"), "content", s(a, "content"));
        } else if (type.equals("time_forever")) {
            JsonObject f = find("forever", id, "项目");
            return obj("title", s(f, "title"), "describe", s(f, "describe"), "img", s(f, "cover"), "content", s(f, "content"));
        } else if (type.equals("game_dig")) {
            User u = userById(id);
            return obj("title", u.nickname + "邀请你一起挖时间币", "describe", "点击链接为好友加速，一起赚取时间币", "img", u.avatar);
        }
        throw fail("不支持的分享类型");
    }

    /** The page a shared link opens (GET share/<type>/<id>); opening a dig-game invite speeds the game up. */
    String sharePage(String rest) {
        String[] p = rest.split("/");
        if (p.length != 2)
            return null;
        try {
            JsonObject shared = shared(p[0], p[1]);
            String title = s(shared, "title"), body = !p[0].equals("game_dig") ? s(shared, "content")
                    : Game.invite(this, userById(p[1])) ? "<p>已为好友加速挖矿！</p>" : "<p>好友当前没有进行中的挖矿。</p>";
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        } catch (BackendServer.Fail f) {
            return null;
        }
    }
}
