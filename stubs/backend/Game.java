/*
 * Part of the stand-in for the app's backend server (see BackendServer): the dig-coin game. One
 * game per user at a time: status 0 (none) -> 1 (digging until its end; each opened invite link
 * speeds it up) -> 2 (ended, reward waiting) -> collected (the amount goes to the balance and a
 * record is written; the user is back at status 0).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.fail;
import static backend.Store.obj;
import static backend.Store.s;

class Game {
    private final Store db;

    Game(Store db) {
        this.db = db;
    }

    void routes(Map<String, BackendServer.Api> m) {
        m.put("game/get_time_game", r -> task(db, r.user()));
        m.put("game/create_time_game", this::create);
        m.put("game/receiving_game_awards", this::collect);
        m.put("game/get_received_record", r -> Store.page(db.newest("dig_records", "user_id", r.user().id), r));
    }

    /** The user's game not yet collected, or null. */
    static JsonObject current(Store db, Store.User u) {
        for (JsonObject g : db.where("games", "user_id", u == null ? "" : u.id))
            if (!g.get("collected").getAsBoolean())
                return g;
        return null;
    }

    /** Seconds left of a game (0 when it has ended). */
    static long left(JsonObject g) {
        long ms = (long) (d(g, "length") - d(g, "accelerated")) * 1000 - (System.currentTimeMillis() - (long) d(g, "start"));
        return Math.max(0, (ms + 999) / 1000);
    }

    /** The TimeTask the app shows for the user (null user: a game not started). */
    static JsonObject task(Store db, Store.User u) {
        JsonObject settings = db.data.getAsJsonObject("settings");
        List<JsonObject> notices = new ArrayList<>();
        List<JsonObject> records = db.all("dig_records");
        for (int i = records.size() - 1; i >= 0 && notices.size() < 10; i--)
            notices.add(obj("user_nickname", s(records.get(i), "user_nickname"), "amount", d(records.get(i), "amount")));
        JsonObject g = current(db, u);
        if (g == null)
            return obj("id", "", "status", 0, "amount", d(settings, "game_amount"), "total_time", db.gameLength, "end_time", 0,
                    "invite_number", 0, "accelerated_time", 0, "notice", obj("data", notices));
        long left = left(g);
        return obj("id", s(g, "id"), "status", left > 0 ? 1 : 2, "amount", d(g, "amount"), "total_time", (long) d(g, "length"),
                "end_time", left, "invite_number", (int) d(g, "invites"), "accelerated_time", (long) d(g, "accelerated"),
                "notice", obj("data", notices));
    }

    /** An opened invite link of the user: a running game gets faster. */
    static boolean invite(Store db, Store.User u) {
        JsonObject g = current(db, u);
        if (g == null || left(g) == 0)
            return false;
        long step = Math.min(left(g), (long) d(db.data.getAsJsonObject("settings"), "game_accelerate"));
        g.addProperty("invites", (int) d(g, "invites") + 1);
        g.addProperty("accelerated", (long) d(g, "accelerated") + step);
        return true;
    }

    private Object create(Req r) {
        Store.User u = r.user();
        JsonObject g = current(db, u);
        if (g != null)
            throw fail(left(g) > 0 ? "挖矿进行中，请等待结束" : "请先领取上次的挖矿奖励");
        db.add("games", obj("id", db.nextId(), "user_id", u.id, "start", System.currentTimeMillis(), "length", db.gameLength,
                "amount", d(db.data.getAsJsonObject("settings"), "game_amount"), "accelerated", 0, "invites", 0, "collected", false));
        r.msg = "开始挖矿";
        return task(db, u);
    }

    private Object collect(Req r) {
        Store.User u = r.user();
        JsonObject g = current(db, u);
        if (g == null || !s(g, "id").equals(r.need("game_dig_id", "挖矿任务")))
            throw fail("挖矿任务不存在");
        if (left(g) > 0)
            throw fail("挖矿尚未结束，请稍后领取");
        g.addProperty("collected", true);
        u.balance = Store.money(u.balance + d(g, "amount"));
        db.add("dig_records", obj("user_id", u.id, "user_nickname", u.nickname, "amount", d(g, "amount"),
                "create_time", Store.now()));
        r.msg = "领取成功，获得" + d(g, "amount") + "时间币";
        return task(db, u);
    }
}
