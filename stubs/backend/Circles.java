/*
 * Part of the stand-in for the app's backend server (see BackendServer): fan circles - creating,
 * joining and leaving them, their topics with pictures, likes, contribution rankings - and the
 * topic feed and album of a user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Store.fail;
import static backend.Store.obj;
import static backend.Store.s;

class Circles {
    private final Store db;

    Circles(Store db) {
        this.db = db;
    }

    void routes(Map<String, BackendServer.Api> m) {
        m.put("circle/topic_all", r -> Store.page(topics(r.userOrNull(), null, null), r));
        m.put("circle/topic_focus", r -> Store.page(topics(r.user(), "focus", null), r));
        m.put("circle/circle_topic_list", r -> Store.page(topics(r.userOrNull(), "circle_id", s(circle(r), "id")), r));
        m.put("user/topic", r -> Store.page(topics(r.userOrNull(), "user_id", db.userById(r.need("user_id", "用户")).id), r));
        m.put("user/album", this::album);
        m.put("circle/circle_artical_praise", r -> praise(r, true));
        m.put("circle/circle_artical_praise_cancel", r -> praise(r, false));
        m.put("circle/circle_all", r -> Store.page(circles(db.all("circles")), r));
        m.put("circle/circle_my", this::myCircles);
        m.put("circle/circle_homepage", this::homepage);
        m.put("circle/circle_join", r -> join(r, true));
        m.put("circle/circle_exit", r -> join(r, false));
        m.put("circle/circle_ranking_contribution", this::contributions);
        m.put("circle/circle_create", this::create);
        m.put("circle/circle_topic_release", this::release);
    }

    private JsonObject circle(Req r) {
        return db.find("circles", r.need("id", "家族"), "家族");
    }

    private static boolean has(JsonArray ids, String id) {
        return ids.contains(new JsonPrimitive(id));
    }

    private static boolean member(JsonObject circle, String userId) {
        return has(circle.getAsJsonArray("members"), userId);
    }

    /** Adds the id to the list or takes it out; refused with the message when it is so already. */
    private static void toggle(JsonArray ids, String id, boolean in, String already, String notYet) {
        if (in == has(ids, id))
            throw fail(in ? already : notYet);
        if (in)
            ids.add(id);
        else
            ids.remove(new JsonPrimitive(id));
    }

    /** Topics, newest first: all (field null), of the viewer's circles ("focus"), or whose field has the value. */
    private List<JsonObject> topics(Store.User viewer, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : db.all("topics")) {
            JsonObject c = db.find("circles", s(t, "circle_id"), "家族");
            if (field == null || ("focus".equals(field) ? member(c, viewer.id) : s(t, field).equals(value))) {
                Store.User u = db.users.get(s(t, "user_id"));
                JsonArray praises = t.getAsJsonArray("praises");
                list.add(obj("id", s(t, "id"), "user_id", u.id, "user_avatar", u.avatar, "user_nickname", u.nickname,
                        "circle_name", s(c, "name"), "create_time", s(t, "create_time"), "share_number", t.get("share_number").getAsInt(),
                        "praise_number", praises.size(), "is_praise", viewer != null && has(praises, viewer.id) ? 1 : 0,
                        "content", s(t, "content"), "pictures", t.get("pictures")));
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Object album(Req r) throws ParseException {
        String id = db.userById(r.need("user_id", "用户")).id;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : db.newest("topics", "user_id", id)) {
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s(t, "create_time")).getTime() / 1000;
            for (JsonElement p : t.getAsJsonArray("pictures"))
                list.add(obj("img", p, "time", time, "type", 0));
        }
        return Store.page(list, r);
    }

    private Object praise(Req r, boolean on) {
        Store.User u = r.user();
        JsonObject t = db.find("topics", r.need("article_id", "动态"), "动态");
        toggle(t.getAsJsonArray("praises"), u.id, on, "您已经赞过了", "您还没有点赞");
        r.msg = on ? "点赞成功" : "已取消点赞";
        return r.msg;
    }

    private List<JsonObject> circles(List<JsonObject> circles) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : circles)
            list.add(obj("id", s(c, "id"), "avatar", s(c, "avatar"), "name", s(c, "name"), "focus_number", c.getAsJsonArray("members").size()));
        return list;
    }

    private Object myCircles(Req r) {
        Store.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : db.all("circles"))
            if (member(c, u.id))
                mine.add(c);
        return Store.page(circles(mine), r);
    }

    private Object homepage(Req r) {
        JsonObject c = circle(r);
        Store.User u = r.userOrNull();
        return obj("name", s(c, "name"), "is_join", u != null && member(c, u.id) ? 1 : 0);
    }

    private Object join(Req r, boolean in) {
        Store.User u = r.user();
        toggle(circle(r).getAsJsonArray("members"), u.id, in, "您已加入该家族", "您还不是该家族成员");
        r.msg = in ? "加入家族成功" : "已退出家族";
        return null;
    }

    private Object contributions(Req r) {
        JsonObject c = circle(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : db.where("contributions", "star_id", s(c, "star_id")))
            if (member(c, s(k, "user_id")))
                list.add(k);
        return Store.page(Content.fans(db, list), r);
    }

    private Object create(Req r) {
        Store.User u = r.user();
        JsonObject star = db.find("stars", r.need("influential_people_id", "关联明星"), "明星");
        String name = r.need("name", "家族名称");
        if (name.length() > 16)
            throw fail("家族名称不能超过16个字");
        if (!db.where("circles", "name", name).isEmpty())
            throw fail("家族名称已存在");
        String avatar = r.upload("avatar", "家族徽章");
        JsonArray members = new JsonArray();
        members.add(u.id);
        db.add("circles", obj("id", db.nextId(), "star_id", s(star, "id"), "name", name, "avatar", avatar, "members", members));
        r.msg = "家族创建成功";
        return null;
    }

    private Object release(Req r) {
        Store.User u = r.user();
        JsonObject c = circle(r);
        if (!member(c, u.id))
            throw fail("请先加入该家族");
        String content = r.opt("content");
        JsonArray pictures = new JsonArray();
        for (String id : r.opt("imgs").split(","))
            if (!id.trim().isEmpty())
                pictures.add(db.uploadUrl(id.trim(), "图片"));
        if (content.isEmpty() && pictures.size() == 0)
            throw fail("请输入内容或添加图片");
        if (pictures.size() > 9)
            throw fail("最多上传9张图片");
        db.add("topics", obj("id", db.nextId(), "circle_id", s(c, "id"), "user_id", u.id, "content", content,
                "pictures", pictures, "praises", new JsonArray(), "share_number", 0, "create_time", Store.now()));
        r.msg = "发布成功";
        return null;
    }
}
