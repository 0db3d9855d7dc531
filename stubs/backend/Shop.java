/*
 * Part of the stand-in for the app's backend server (see BackendServer): what users spend coins
 * on - immediate arrangements, star public-welfare projects, star time, forever-time projects,
 * star goods - with the orders they make, and the plans of signed stars.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.d;
import static backend.Store.fail;
import static backend.Store.money;
import static backend.Store.obj;
import static backend.Store.s;

class Shop {
    private final Store db;

    Shop(Store db) {
        this.db = db;
    }

    void routes(Map<String, BackendServer.Api> m) {
        m.put("useractivity/immediate_appointment_list", r -> Store.page(views(db.all("arrangements")), r));
        m.put("useractivity/immediate_appointment", r -> buyTime(r, "arrangements", "名额已满"));
        m.put("useractivity/star_time_list", r -> Store.page(views(db.all("star_times")), r));
        m.put("useractivity/star_time_detail", r -> view(db.find("star_times", r.need("id", "星时间"), "星时间")));
        m.put("useractivity/star_time_exchange", r -> buyTime(r, "star_times", "该星时间已被兑换"));
        m.put("useractivity/star_public_welfare_list", r -> Store.page(views(db.all("welfare")), r));
        m.put("useractivity/star_public_welfare_donation", this::donateWelfare);
        m.put("useractivity/goods_exchange", this::exchangeGoods);
        m.put("timeforever/get_list", r -> obj("data", db.all("forever")));
        m.put("timeforever/props_list", r -> {
            db.find("forever", r.need("time_forever_id", "项目"), "项目");
            return obj("data", props());
        });
        m.put("timeforever/get_detail", this::foreverDetail);
        m.put("timeforever/donation", this::donateForever);
        m.put("user/plan_public_welfare", r -> Store.page(views(ofStar("welfare", userStar(r))), r));
        m.put("user/plan_time", r -> Store.page(views(ofStar("star_times", userStar(r))), r));
        m.put("user/plan_goods", r -> Store.page(views(ofStar("goods", userStar(r))), r));
        m.put("my/plan_public_welfare", this::myWelfarePlans);
        m.put("my/plan_time", this::myTimePlans);
        m.put("my/plan_goods", this::myGoodsPlans);
        m.put("my/activity_create_apply", this::createActivity);
        m.put("orders/public_welfare", r -> Store.page(orders(r.user(), "welfare"), r));
        m.put("orders/time", r -> Store.page(orders(r.user(), "time"), r));
        m.put("orders/goods", r -> Store.page(orders(r.user(), "goods"), r));
    }

    /** Followers of a star: the seed count plus the members of the circles attached to it. */
    static int fans(Store db, JsonObject star) {
        int fans = (int) d(star, "fans_number");
        for (JsonObject c : db.where("circles", "star_id", s(star, "id")))
            fans += c.getAsJsonArray("members").size();
        return fans;
    }

    /** An item of a star with the star's names: short_name (initiator) and its time token's name. */
    private JsonObject view(JsonObject item) {
        JsonObject star = db.find("stars", s(item, "star_id"), "明星");
        JsonObject v = item.deepCopy();
        v.addProperty("short_name", s(star, "short_name"));
        v.addProperty("giving_currency_name", s(star, "currency_name"));
        // goods are priced in coins; the other items give the star's points
        v.addProperty("currency_name", item.has("total_number") ? s(db.data.getAsJsonObject("settings"), "coin_name") : s(star, "currency_name"));
        return v;
    }

    private List<JsonObject> views(List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items)
            list.add(view(o));
        return list;
    }

    private JsonObject userStar(Req r) {
        return db.starOf(db.userById(r.need("user_id", "用户")).id);
    }

    private List<JsonObject> ofStar(String list, JsonObject star) {
        return star == null ? new ArrayList<JsonObject>() : db.where(list, "star_id", s(star, "id"));
    }

    private void order(Store.User u, String kind, Object... fields) {
        JsonObject o = obj(fields);
        o.addProperty("user_id", u.id);
        o.addProperty("kind", kind);
        o.addProperty("create_time", Store.now());
        db.add("orders", o);
    }

    private List<JsonObject> orders(Store.User u, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : db.newest("orders", "user_id", u.id))
            if (s(o, "kind").equals(kind))
                list.add(o);
        return list;
    }

    /** Books a place of an arrangement or a star time: stock, payment, order, points. */
    private Object buyTime(Req r, String list, String soldOut) {
        Store.User u = r.user();
        JsonObject item = db.find(list, r.need("id", "项目"), list.equals("star_times") ? "星时间" : "活动");
        if (d(item, "stock") < 1)
            throw fail(soldOut);
        double price = d(item, "price");
        db.spend(r, u, price);
        item.addProperty("stock", (int) d(item, "stock") - 1);
        item.addProperty("buyer_id", u.id);
        JsonObject star = db.find("stars", s(item, "star_id"), "明星");
        order(u, "time", "title", s(item, "title"), "price", price, "short_name", s(star, "short_name"),
                "currency_name", s(star, "currency_name"), "single_giving_points", d(item, "single_giving_points"));
        db.contribute(u, star, price, d(item, "single_giving_points"));
        r.msg = list.equals("star_times") ? "兑换成功" : "预约成功";
        return null;
    }

    private Object donateWelfare(Req r) {
        Store.User u = r.user();
        JsonObject w = db.find("welfare", r.need("id", "公益项目"), "公益项目");
        double amount = r.amount("amount");
        if (endOf(s(w, "end_time")) < System.currentTimeMillis() / 1000)
            throw fail("该公益项目已结束");
        db.spend(r, u, amount);
        w.addProperty("raised", money(d(w, "raised") + amount));
        JsonObject star = db.find("stars", s(w, "star_id"), "明星");
        order(u, "welfare", "title", s(w, "title"), "target_amount", d(w, "target_amount"), "short_name", s(star, "short_name"),
                "currency_name", s(star, "currency_name"), "number", amount);
        // the project's points (giving_points) are shared out in proportion to the target amount
        db.contribute(u, star, amount, money(amount / d(w, "target_amount") * d(w, "giving_points")));
        r.msg = "捐赠成功";
        return null;
    }

    private Object exchangeGoods(Req r) {
        Store.User u = r.user();
        JsonObject g = db.find("goods", r.need("id", "商品"), "商品");
        int number = r.integer("number", 1);
        if (number < 1)
            throw fail("请选择兑换数量");
        JsonObject a = Accounts.address(db, u, r.need("shipping_address_id", "收货地址"));
        int left = (int) (d(g, "total_number") - d(g, "sell_number"));
        if (number > left)
            throw fail(left == 0 ? "商品已兑完" : "库存不足，仅剩" + left + "件");
        double cost = money(d(g, "price") * number);
        db.spend(r, u, cost);
        g.addProperty("sell_number", (int) d(g, "sell_number") + number);
        order(u, "goods", "title", s(g, "title"), "price", d(g, "price"), "number", number, "status", "待发货",
                "shipping_address", s(a, "name") + " " + s(a, "mobile_number") + " " + s(a, "province_name") + s(a, "city_name")
                        + s(a, "area_name") + s(a, "address"));
        db.contribute(u, db.find("stars", s(g, "star_id"), "明星"), cost, 0);
        r.msg = "兑换成功";
        return null;
    }

    private List<JsonObject> props() {
        List<JsonObject> props = db.all("props");
        props.sort(Comparator.comparing((JsonObject p) -> d(p, "ti_amount")));
        return props;
    }

    private Object foreverDetail(Req r) {
        JsonObject f = db.find("forever", r.need("id", "项目"), "项目");
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject dn : db.where("donations", "forever_id", s(f, "id")))
            sums.merge(s(dn, "user_id"), d(dn, "amount"), Double::sum);
        List<JsonObject> ranking = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            Store.User u = db.users.get(e.getKey());
            int prop = 0;
            for (JsonObject p : props())
                if (d(p, "ti_amount") <= e.getValue())
                    prop = (int) d(p, "props_id");
            ranking.add(obj("user_avatar", u.avatar, "user_nickname", u.nickname, "user_props", prop, "amount", money(e.getValue())));
        }
        ranking.sort(Comparator.comparing((JsonObject o) -> d(o, "amount")).reversed());
        return obj("id", s(f, "id"), "cover", s(f, "cover"), "title", s(f, "title"), "describe", s(f, "describe"),
                "content", s(f, "content"), "donation_ranking", obj("data", ranking));
    }

    private Object donateForever(Req r) {
        Store.User u = r.user();
        JsonObject f = db.find("forever", r.need("id", "项目"), "项目");
        double amount = r.amount("amount");
        db.spend(r, u, amount);
        db.add("donations", obj("forever_id", s(f, "id"), "user_id", u.id, "amount", amount));
        order(u, "welfare", "title", s(f, "title"), "target_amount", 0, "short_name", "永恒时间", "currency_name", "", "number", amount);
        r.msg = "捐赠成功";
        return null;
    }

    /** Seconds since the epoch of the end of a date "yyyy-MM-dd"; 0 if it is not one. */
    private static long endOf(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000 + 86399;
        } catch (ParseException e) {
            return 0;
        }
    }

    private Object myWelfarePlans(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : views(ofStar("welfare", db.starOf(r.user().id))))
            list.add(obj("title", s(w, "title"), "end", endOf(s(w, "end_time")), "target_amount", d(w, "target_amount"),
                    "sell_amount", d(w, "raised"), "giving_points", d(w, "giving_points"), "currency_name", s(w, "giving_currency_name")));
        return Store.page(list, r);
    }

    private Object myTimePlans(Req r) {
        Store.User u = r.user();
        JsonObject star = db.starOf(u.id);
        List<JsonObject> items = ofStar("star_times", star);
        items.addAll(ofStar("arrangements", star));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : views(items)) {
            Store.User buyer = db.users.get(s(t, "buyer_id"));
            list.add(obj("title", s(t, "title"), "sell_status", d(t, "stock") > 0 ? 0 : 1, "price", d(t, "price"),
                    "buyer_nickname", buyer == null ? "" : buyer.nickname, "single_giving_points", d(t, "single_giving_points"),
                    "currency_name", s(t, "giving_currency_name"), "buyer_id", buyer == null ? "" : buyer.id));
        }
        for (JsonObject a : db.where("activities", "user_id", u.id))
            list.add(obj("title", s(a, "title"), "sell_status", 0, "price", d(a, "price"), "buyer_nickname", "", "single_giving_points", d(a, "single_giving_points"),
                    "currency_name", star == null ? "" : s(star, "currency_name"), "buyer_id", ""));
        return Store.page(list, r);
    }

    private Object myGoodsPlans(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : ofStar("goods", db.starOf(r.user().id)))
            list.add(obj("title", s(g, "title"), "total_number", (int) d(g, "total_number"), "sell_number", (int) d(g, "sell_number"),
                    "price", d(g, "price"), "sell_amount", String.format("%.2f", d(g, "price") * d(g, "sell_number"))));
        return Store.page(list, r);
    }

    private Object createActivity(Req r) {
        Store.User u = r.user();
        if (u.signing != 1)
            throw fail("请先完成签约");
        db.find("activity_types", r.need("type_id", "活动类型"), "活动类型");
        String title = r.need("describe", "活动名称");
        double timeSum = Double.parseDouble(r.need("time_sum", "时间总量"));
        double integral = Double.parseDouble(r.need("integral", "赠送积分"));
        String start = r.opt("start_time"), end = r.opt("end_time");
        SimpleDateFormat f = new SimpleDateFormat("yyyy/M/d");
        f.setLenient(false);
        try {
            Date from = start.isEmpty() ? null : f.parse(start), to = end.isEmpty() ? null : f.parse(end);
            if (from != null && to != null && to.before(from))
                throw fail("结束时间不能早于开始时间");
        } catch (ParseException e) {
            throw fail("时间格式错误");
        }
        r.need("address", "活动地址");
        db.add("activities", obj("user_id", u.id, "title", title, "price", timeSum, "single_giving_points", integral));
        r.msg = "活动申请已提交，请等待审核";
        return null;
    }
}
