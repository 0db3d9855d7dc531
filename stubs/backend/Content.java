/*
 * Part of the stand-in for the app's backend server (see BackendServer): what users read - the
 * home feed, articles, rankings, public user pages, share data, the fixed lists (areas, types)
 * and the latest app version.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.fail;
import static backend.Store.obj;
import static backend.Store.s;

class Content {
    private final Store db;

    Content(Store db) {
        this.db = db;
    }

    void routes(Map<String, BackendServer.Api> m) {
        m.put("home/index", this::home);
        m.put("home/notice_list", r -> {
            List<String> notices = new ArrayList<>();
            for (JsonElement e : db.data.getAsJsonArray("notices"))
                notices.add(e.getAsString());
            return Store.page(notices, r);
        });
        m.put("home/share", this::share);
        m.put("entrust/currency_ranking", this::currencyRanking);
        m.put("article/categorylist", r -> db.all("categories"));
        m.put("article/articlelist", r -> Store.page(articles("category_id", s(db.find("categories", r.need("category_id", "分类"), "分类"), "id")), r));
        m.put("article/articledetail", r -> db.find("articles", r.need("article_id", "资讯"), "资讯"));
        m.put("common/app_version_latest", this::version);
        m.put("common/get_area_info_list", r -> db.data.get("areas"));
        m.put("common/get_activity_type_list", r -> db.all("activity_types"));
        m.put("common/get_certificate_type_list", r -> db.all("certificate_types"));
        m.put("common/get_user_role_type_list", r -> db.all("role_types"));
        m.put("ranking/influentail", r -> Store.page(ranking("fans_number"), r));
        m.put("ranking/public_welfare", r -> Store.page(ranking("amount"), r));
        m.put("ranking/time_value", r -> Store.page(ranking("quotation"), r));
        m.put("user/homepage", this::homepage);
        m.put("user/ranking", this::fanRanking);
        m.put("user/article", r -> Store.page(articles("user_id", db.userById(r.need("user_id", "用户")).id), r));
    }

    /** The articles of a category (category_id) or of an author (user_id), newest first. */
    private List<JsonObject> articles(String field, String id) {
        List<JsonObject> list = db.where("articles", field, id);
        list.sort(Comparator.comparing((JsonObject a) -> s(a, "create_time")).reversed());
        return list;
    }

    private JsonObject home(Req r) {
        JsonObject banners = db.data.getAsJsonObject("banners");
        List<JsonObject> arrangements = db.all("arrangements");
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject star : ranking("fans_number"))
            if (top.size() < 3)
                top.add(obj("avatar", s(star, "avatar"), "short_name", s(star, "short_name"), "fans_number", (int) d(star, "fans_number"),
                        "currency_quotation", d(star, "quotation"), "public_welfare", d(star, "amount")));
        List<JsonObject> circles = db.all("circles");
        circles.sort(Comparator.comparing((JsonObject c) -> c.getAsJsonArray("members").size()).reversed());
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject c : circles.subList(0, Math.min(5, circles.size())))
            fans.add(obj("avatar", s(c, "avatar")));
        List<JsonObject> info = new ArrayList<>();
        for (JsonObject c : db.all("categories")) {
            List<JsonObject> list = articles("category_id", s(c, "id"));
            info.add(obj("name", s(c, "name"), "article", obj("data", list.subList(0, Math.min(3, list.size())))));
        }
        // the home page's two arrangement pictures: the covers of the first two arrangements
        return obj("banner_1", banner(banners.get("banner_1")), "banner_2", banner(banners.get("banner_2")),
                "game_dig", Game.task(db, r.userOrNull()), "ranking", obj("data", top),
                "immediate_appointment_left", banner(Collections.singletonList(arrangements.get(0))),
                "immediate_appointment_right", banner(Collections.singletonList(arrangements.get(1))),
                "fans_home", obj("data", fans), "information", obj("data", info));
    }

    /** A banner block: its pictures (cover, type_id) as the data of its ad. */
    private static JsonObject banner(Object images) {
        return obj("ad", obj("data", images));
    }

    private Object share(Req r) {
        String type = r.need("type", "分享类型"), id = r.need("id", "分享内容");
        JsonObject out = db.shared(type, id);
        out.addProperty("url", db.baseUrl + "share/" + type + "/" + id);
        return out;
    }

    private Object currencyRanking(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject star : db.all("stars"))
            list.add(obj("title", s(star, "currency_title"), "short_name", s(star, "currency_short"), "quotation", d(star, "quotation")));
        list.sort(Comparator.comparing((JsonObject o) -> d(o, "quotation")).reversed());
        return Store.page(list, r);
    }

    private Object version(Req r) {
        JsonObject v = db.data.getAsJsonObject("version");
        if (!r.opt("app_id").isEmpty() && !r.opt("app_id").equals(s(v, "app_id")))
            throw fail("应用不存在");
        return obj("new_version", s(v, "new_version"), "download_url", db.baseUrl + "download/" + db.packageName(),
                "is_enforce", (int) d(v, "is_enforce"), "content", s(v, "content"));
    }

    /** The stars as StarRank, sorted by the field (fans_number, amount or quotation), largest first. */
    List<JsonObject> ranking(String by) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject star : db.all("stars")) {
            double raised = 0;
            for (JsonObject w : db.where("welfare", "star_id", s(star, "id")))
                raised += d(w, "raised");
            list.add(obj("id", s(star, "id"), "user_id", s(star, "user_id"), "avatar", s(star, "avatar"), "name", s(star, "name"),
                    "short_name", s(star, "short_name"), "fans_number", Shop.fans(db, star), "amount", Store.money(raised),
                    "quotation", d(star, "quotation")));
        }
        list.sort(Comparator.comparing((JsonObject o) -> d(o, by)).reversed());
        return list;
    }

    private Object homepage(Req r) {
        Store.User u = db.userById(r.need("user_id", "用户"));
        JsonObject star = db.starOf(u.id);
        return obj("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "signature", u.signature,
                "describe", star == null ? "" : s(star, "describe"));
    }

    private Object fanRanking(Req r) {
        JsonObject star = db.starOf(db.userById(r.need("user_id", "用户")).id);
        return Store.page(star == null ? new ArrayList<JsonObject>() : fans(db, db.where("contributions", "star_id", s(star, "id"))), r);
    }

    /** Contributions summed per user, as FanRank rows, largest first. */
    static List<JsonObject> fans(Store db, List<JsonObject> contributions) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject c : contributions)
            sums.merge(s(c, "user_id"), d(c, "amount"), Double::sum);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            Store.User u = db.users.get(e.getKey());
            if (u != null)
                list.add(obj("user_avatar", u.avatar, "user_nickname", u.nickname, "amount", Store.money(e.getValue())));
        }
        list.sort(Comparator.comparing((JsonObject o) -> d(o, "amount")).reversed());
        return list;
    }
}
