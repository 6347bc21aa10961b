// Part of the backend stand-in (see BackendStandIn): the routes of home, search, goods, reviews,
// publishing and sharing. Tables: goods, goodsTypes (a three-level catalogue), evaluates (reviews,
// each holding its replies); reads follows ({userId, follow_user}), collects (rows of
// addCollect: {userId, type, refId}), zans and posts; writes posts through releaseCommunity
// and cart rows ({userId, goodsId, packageId, count, shareId}) through biz/cart/add;
// shareBinds ({userId, goodsId, shareId}: a scanned goods QR binds its sharer) through biz/share/add;
// visits ({userId, goodsId, day}: goods/detail counts a viewer other than the seller once a day in actualClick);
// reads versions ({version, minVersion, version_name, detail, apk: the path of the APK to serve}).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class GoodsRoutes implements Area {
    /** The words the sensitive-word check refuses. */
    private static final String[] SENSITIVE = {"赌博", "毒品", "枪支", "发票代开"};
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        addTypes();
        table.put("biz/sensitiveWord/check", c -> {
            String text = c.field("text") == null ? "" : c.field("text");
            for (String w : SENSITIVE) if (text.contains(w)) return Reply.ok("含敏感词汇", true);
            return Reply.ok("无敏感词汇", false);
        });
        table.put("goodstype/list", c -> Reply.ok("查询成功", page(c, store.rows("goodsTypes",
                t -> t.get("level").getAsString().equals(c.field("level"))), this::type)));
        table.put("biz/goodstype/get", c -> {
            String parent = empty(c.field("parentId")) ? "0" : c.field("parentId");
            return Reply.ok("查询成功", page(c, store.rows("goodsTypes", t -> str(t, "parentId").equals(parent)), this::type));
        });
        table.put("biz/goods/add", c -> {
            JsonObject g = new JsonObject();
            g.addProperty("userId", c.user().id);
            g.addProperty("status", "0");   // on sale; the goods manager takes it down with "2"
            g.addProperty("salenum", "0");
            g.addProperty("createDate", now());
            store.insert("goods", fill(g, c));
            return Reply.ok("发布成功", g.get("id").getAsString());
        });
        table.put("biz/goods/findForUpdate", c -> Reply.ok("查询成功", release(own(c))));
        table.put("biz/goods/update", c -> Reply.ok("修改成功", release(fill(own(c), c))));
        table.put("goods/list", c -> {
            BigDecimal least = decimal(c.field("leastPrice")), most = decimal(c.field("mostPrice"));
            String type = c.field("typeId");
            return Reply.ok("查询成功", page(c, store.rows("goods", g -> visible(g, c)
                    && (empty(type) || under(str(g, "typeId"), type))
                    && (least == null || new BigDecimal(str(g, "price")).compareTo(least) >= 0)
                    && (most == null || new BigDecimal(str(g, "price")).compareTo(most) <= 0)), g -> goods(g, c)));
        });
        table.put("goods/followList", c -> {
            String me = c.user().id;
            return Reply.ok("查询成功", page(c, store.rows("goods", g -> visible(g, c)
                    && (me.equals(str(g, "userId")) || follows(me, str(g, "userId")))), g -> {
                JsonObject o = seller(g);
                o.addProperty("type", "0");
                o.addProperty("time", str(g, "createDate"));
                return o;
            }));
        });
        table.put("goods/detail", c -> Reply.ok("查询成功", goods(visit(goodsRow(c.field("id"), c), c), c)));
        table.put("goodsPackage/list", c -> Reply.ok("查询成功", goodsRow(c.field("id"), c).get("packageDetail")));
        table.put("goods/defaultGoods", c -> {
            String me = c.user().id;
            return Reply.ok("查询成功", page(c, store.rows("goods", g -> me.equals(str(g, "userId"))), g -> {
                JsonObject o = seller(g);
                o.add("newPhotos", g.get("photos"));
                o.addProperty("type", "0");
                o.addProperty("time", str(g, "createDate"));
                return o;
            }));
        });
        table.put("goods/suggest", c -> {
            String text = c.field("searchText");
            List<String> words = new ArrayList<>();
            if (empty(text)) return Reply.ok("查询成功", words);
            for (JsonObject g : store.rows("goods", g -> visible(g, c) && str(g, "goodsName").contains(text))) {
                if (!words.contains(str(g, "goodsName")) && words.size() < 10) words.add(str(g, "goodsName"));
            }
            return Reply.ok("查询成功", words);
        });
        table.put("goods/search", this::search);
        table.put("biz/usr/recommendList", c -> {
            Store.User me = c.user();
            List<JsonObject> out = new ArrayList<>();
            store.find(u -> {
                if (u != me && !follows(me.id, u.id)) out.add(user(u));
                return false;
            });
            return Reply.ok("查询成功", page(c, out, u -> u));
        });
        table.put("biz/friendCircle/add", c -> {
            String content = c.field("content");
            JsonArray pics = empty(c.field("picture")) ? new JsonArray() : JsonParser.parseString(c.field("picture")).getAsJsonArray();
            if (empty(content) && pics.size() == 0) throw Reply.refuse(400, "描述或图片不能同时为空");
            JsonObject p = new JsonObject();
            p.addProperty("userId", c.user().id);
            p.addProperty("content", content);
            p.addProperty("watchType", c.field("watchType"));
            p.add("photos", pics);
            p.addProperty("createDate", now());
            store.insert("posts", p);
            return Reply.ok("发布成功", p.get("id").getAsString());
        });
        table.put("goodsEvaluate/getEvaluate", c -> {
            String goodsId = c.field("goodsId");
            return Reply.ok("查询成功", page(c, store.rows("evaluates", e -> str(e, "goodsId").equals(goodsId)
                    && (!"2".equals(str(e, "isSee")) || str(e, "userId").equals(viewer(c)))), e -> evaluate(e, c)));
        });
        table.put("biz/goodsEvaluate/addGoods", c -> Reply.ok("评价成功", evaluate(addEvaluate(c), c)));
        table.put("biz/order/evaluate", c -> {
            JsonObject order = store.table("orders").get(c.field("orderId"));
            if (order == null) throw Reply.refuse(400, "订单不存在");
            JsonObject e = addEvaluate(c);
            e.addProperty("packageName", c.field("packageName"));
            e.addProperty("orderId", c.field("orderId"));
            order.addProperty("isEvaluate", "1");
            return Reply.ok("评价成功", new JsonObject());
        });
        table.put("goodsEvaluateReply/list", c -> Reply.ok("查询成功",
                page(c, list(evaluateRow(c.field("evaluateId")).getAsJsonArray("reply")), r -> r)));
        table.put("biz/goodsEvaluateReply/add", c -> {
            if (empty(c.field("content"))) throw Reply.refuse(400, "回复内容不能为空");
            JsonObject e = evaluateRow(c.field("evaluateId"));
            Store.User from = c.user(), to = store.user(empty(c.field("toUser")) ? str(e, "userId") : c.field("toUser"));
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(e.getAsJsonArray("reply").size() + 1));
            r.addProperty("fromUser", from.id);
            r.addProperty("fromNickName", nick(from));
            r.addProperty("fromMobile", from.mobile);
            r.addProperty("fromPhoto", str(from.info, "photo"));
            if (to != null) {
                r.addProperty("toUser", to.id);
                r.addProperty("toNickName", nick(to));
                r.addProperty("toMobile", to.mobile);
                r.addProperty("toPhoto", str(to.info, "photo"));
            }
            r.addProperty("content", c.field("content"));
            r.addProperty("createDate", now());
            e.getAsJsonArray("reply").add(r);
            return Reply.ok("回复成功", r);
        });
        table.put("biz/cart/add", c -> {
            String me = c.user().id, goodsId = c.field("goodsId"), pack = c.field("packageId");
            int count = Integer.parseInt(c.field("count"));
            JsonObject g = goodsRow(goodsId, c);
            if (count < 1) throw Reply.refuse(400, "数量不能小于1");
            if (list(g.getAsJsonArray("packageDetail")).stream().noneMatch(p -> str(p, "id").equals(pack))) throw Reply.refuse(400, "套餐不存在");
            JsonObject row = store.first("cart", r -> me.equals(str(r, "userId")) && goodsId.equals(str(r, "goodsId")) && pack.equals(str(r, "packageId")));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("goodsId", goodsId);
                row.addProperty("packageId", pack);
                row.addProperty("shareId", c.field("shareId"));
                row.addProperty("count", 0);
                store.insert("cart", row);
            }
            row.addProperty("count", row.get("count").getAsInt() + count);
            return Reply.ok("添加成功", str(row, "id"));
        });
        table.put("version/getVersion", c -> {
            JsonObject v = store.table("versions").values().stream().reduce((a, b) -> b).orElse(null);
            if (v == null || !v.has("apk")) return Reply.ok("查询成功", v);
            JsonObject out = v.deepCopy();
            out.addProperty("downloadurl", c.base + "version/download?id=" + str(v, "id"));
            return Reply.ok("查询成功", out);
        });
        // The bytes of the file of this machine that a versions row names under "apk".
        table.put("version/download", c -> {
            JsonObject v = store.table("versions").get(c.field("id"));
            try {
                return Reply.download(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(str(v, "apk"))));
            } catch (java.io.IOException | RuntimeException e) {
                throw Reply.refuse(404, "没有该安装包");
            }
        });
        table.put("biz/share/add", c -> {
            String me = c.user().id;
            for (JsonElement e : JsonParser.parseString(c.field("shares")).getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                goodsRow(str(s, "goodsId"), c);
                s.addProperty("userId", me);
                store.insert("shareBinds", s);
            }
            return Reply.ok("绑定成功", null);
        });
    }

    /** fristSearch: type "1" goods, "2" contacts, "3" community, none for all three. */
    private Reply search(Call c) {
        String text = c.field("searchText") == null ? "" : c.field("searchText").trim(), type = c.field("type");
        String me = viewer(c);
        List<JsonObject> out = new ArrayList<>();
        if (text.isEmpty()) return Reply.ok("查询成功", out);
        if (empty(type) || "1".equals(type)) {
            for (JsonObject g : store.rows("goods", g -> visible(g, c) && (str(g, "goodsName").contains(text) || str(g, "details").contains(text)))) {
                JsonObject o = seller(g);
                o.addProperty("type", "1");
                o.addProperty("isFollow", follows(me, str(g, "userId")) ? "1" : "0");
                out.add(o);
            }
        }
        if (empty(type) || "2".equals(type)) {
            store.find(u -> {
                if (!u.id.equals(me) && (nick(u).contains(text) || text.equals(u.mobile))) {
                    JsonObject o = user(u);
                    o.addProperty("userId", u.id);
                    o.addProperty("type", "2");
                    o.addProperty("isFollow", follows(me, u.id) ? "1" : "0");
                    out.add(o);
                }
                return false;
            });
        }
        if (empty(type) || "3".equals(type)) {
            for (JsonObject p : store.rows("posts", p -> str(p, "content").contains(text)
                    && (!"1".equals(str(p, "watchType")) || str(p, "userId").equals(me)))) {
                JsonObject o = user(store.user(str(p, "userId")));
                o.addProperty("id", str(p, "id"));
                o.addProperty("userId", str(p, "userId"));
                o.addProperty("type", "3");
                o.addProperty("content", str(p, "content"));
                o.add("imgs", p.get("photos"));
                out.add(o);
            }
        }
        return Reply.ok("查询成功", page(c, out, o -> o));
    }

    /** The three-level catalogue the publishing screen picks from and the drawer filters by. */
    private void addTypes() {
        String[][] tree = {{"女装", "上衣", "T恤", "衬衫"}, {"女装", "裙装", "连衣裙", "半身裙"},
                {"男装", "上衣", "夹克", "卫衣"}, {"鞋包", "女鞋", "单鞋", "运动鞋"}};
        for (String[] branch : tree) {
            JsonObject top = store.first("goodsTypes", o -> str(o, "name").equals(branch[0]));
            String one = (top != null ? top : addType(branch[0], "0", 1)).get("id").getAsString();
            String two = addType(branch[1], one, 2).get("id").getAsString();
            for (int i = 2; i < branch.length; i++) addType(branch[i], two, 3);
        }
    }

    /** Whether the category is the type or lies under it (the drawer filters by any level). */
    private boolean under(String id, String type) {
        for (JsonObject t = store.table("goodsTypes").get(id); t != null; t = store.table("goodsTypes").get(str(t, "parentId"))) {
            if (type.equals(str(t, "id"))) return true;
        }
        return false;
    }

    private JsonObject addType(String name, String parent, int level) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("parentId", parent);
        t.addProperty("level", String.valueOf(level));
        return store.insert("goodsTypes", t);
    }

    private JsonObject type(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(t, "id"));
        o.addProperty("name", str(t, "name"));
        return o;
    }

    /** Takes the publishing fields of releasegoods/modifyReleaseGoods into the row. */
    private JsonObject fill(JsonObject g, Call c) {
        JsonArray packages = empty(c.field("packageDetail")) ? new JsonArray() : JsonParser.parseString(c.field("packageDetail")).getAsJsonArray();
        if (packages.size() == 0) throw Reply.refuse(400, "请添加商品套餐");
        if (!empty(c.field("typeId")) && !store.table("goodsTypes").containsKey(c.field("typeId"))) throw Reply.refuse(400, "商品分类不存在");
        boolean set = "0".equals(c.field("commissionType"));   // a set amount, not a rate (the older publishing screen sends none)
        BigDecimal rate = set ? BigDecimal.ZERO : decimal(c.field("commissionRate")), price = decimal(c.field("price"));
        if (price == null || price.signum() <= 0) throw Reply.refuse(400, "价格不能输入0");
        if (rate == null || rate.signum() < 0 || rate.compareTo(new BigDecimal(60)) > 0) throw Reply.refuse(400, "佣金设定不能高于60%");
        int n = 0;
        for (JsonElement p : packages) p.getAsJsonObject().addProperty("id", g.get("id") == null ? "p" + ++n : str(g, "id") + "-" + ++n);
        g.addProperty("goodsName", c.field("goodsName") == null ? "" : c.field("goodsName"));
        g.addProperty("price", price.toPlainString());
        g.addProperty("typeId", c.field("typeId"));
        g.add("photos", empty(c.field("photos")) ? new JsonArray() : JsonParser.parseString(c.field("photos")));
        g.add("packageDetail", packages);
        g.addProperty("details", c.field("details") == null ? "" : c.field("details"));
        g.addProperty("commissionType", c.field("commissionType"));
        g.addProperty("commissionRate", rate.toPlainString());
        g.addProperty("commission", set && c.field("commission") != null ? c.field("commission") : price.multiply(rate).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN).toPlainString());
        if (c.field("isSee") != null) g.addProperty("isSee", c.field("isSee"));
        return g;
    }

    /** The goods as ReleaseGoodsBean: photos as a JSON string, the category's name. */
    private JsonObject release(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("photos", g.get("photos").toString());
        JsonObject t = store.table("goodsTypes").get(str(g, "typeId"));
        o.addProperty("name", t == null ? null : str(t, "name"));
        return o;
    }

    /** A signed-in viewer other than the seller counts one visit a day (visits rows) in the goods' actualClick. */
    private JsonObject visit(JsonObject g, Call c) {
        String me = viewer(c), day = now().substring(0, 10);
        if (me.isEmpty() || me.equals(str(g, "userId")) || store.first("visits", v -> me.equals(str(v, "userId"))
                && str(g, "id").equals(str(v, "goodsId")) && day.equals(str(v, "day"))) != null) return g;
        JsonObject v = new JsonObject();
        v.addProperty("userId", me);
        v.addProperty("goodsId", str(g, "id"));
        v.addProperty("day", day);
        store.insert("visits", v);
        g.addProperty("actualClick", String.valueOf((str(g, "actualClick").isEmpty() ? 0 : Integer.parseInt(str(g, "actualClick"))) + 1));
        return g;
    }

    /** The caller's own goods of the "id" field. */
    private JsonObject own(Call c) {
        JsonObject g = store.table("goods").get(c.field("id"));
        if (g == null || !str(g, "userId").equals(c.user().id)) throw Reply.refuse(400, "商品不存在");
        return g;
    }

    private JsonObject goodsRow(String id, Call c) {
        JsonObject g = id == null ? null : store.table("goods").get(id);
        if (g == null || !visible(g, c)) throw Reply.refuse(400, "商品不存在或已下架");
        return g;
    }

    /** GoodsBean / GoodsDetailsBean: the row with its seller and what the viewer did to it. */
    private JsonObject goods(JsonObject g, Call c) {
        JsonObject o = seller(g);
        String me = viewer(c), id = str(g, "id");
        o.addProperty("isFollow", follows(me, str(g, "userId")) ? 1 : 0);
        int favorites = store.rows("collects", f -> "2".equals(str(f, "type")) && id.equals(str(f, "refId"))).size();
        o.addProperty("favoriteNum", favorites);
        o.addProperty("isFavorite", store.first("collects", f -> "2".equals(str(f, "type")) && id.equals(str(f, "refId"))
                && str(f, "userId").equals(me)) != null ? 1 : 0);
        o.addProperty("greatNum", store.rows("zans", z -> "2".equals(str(z, "type")) && id.equals(str(z, "typeId"))).size());
        o.addProperty("isGreat", store.first("zans", z -> "2".equals(str(z, "type")) && id.equals(str(z, "typeId")) && str(z, "userId").equals(me)) != null ? 1 : 0);
        o.addProperty("isAddCart", store.first("cart", r -> id.equals(str(r, "goodsId")) && str(r, "userId").equals(me)) != null ? 1 : 0);
        List<JsonObject> evaluates = store.rows("evaluates", e -> id.equals(str(e, "goodsId")) && !"2".equals(str(e, "isSee")));
        o.addProperty("evaluateNum", evaluates.size());
        JsonArray shown = new JsonArray();
        for (JsonObject e : evaluates.subList(0, Math.min(2, evaluates.size()))) shown.add(evaluate(e, c));
        o.add("evaluate", shown);
        return o;
    }

    /** The goods row with its seller's nickName, photo, grade and isVip. */
    private JsonObject seller(JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonObject u = user(store.user(str(g, "userId")));
        for (String k : new String[]{"nickName", "photo", "grade", "isVip"}) o.add(k, u.get(k));
        return o;
    }

    /** A user as the beans that show one (PushUserBean, search contacts). */
    private JsonObject user(Store.User u) {
        JsonObject o = u.info.deepCopy();
        o.addProperty("id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickName", nick(u));
        if (!o.has("grade")) o.addProperty("grade", "V0");
        if (!o.has("isVip")) o.addProperty("isVip", "0");
        o.addProperty("fansNum", String.valueOf(store.rows("follows", f -> u.id.equals(str(f, "follow_user"))).size()));
        return o;
    }

    private JsonObject addEvaluate(Call c) {
        Store.User u = c.user();
        if (empty(c.field("content"))) throw Reply.refuse(400, "评价内容不能为空");
        JsonObject g = goodsRow(c.field("goodsId"), c);
        JsonObject e = new JsonObject();
        e.addProperty("goodsId", str(g, "id"));
        e.addProperty("userId", u.id);
        e.addProperty("content", c.field("content"));
        JsonArray imgs = new JsonArray();
        if (!empty(c.field("imgs"))) {
            for (JsonElement i : JsonParser.parseString(c.field("imgs")).getAsJsonArray()) {
                imgs.add(i.isJsonObject() ? i.getAsJsonObject().get("path").getAsString() : i.getAsString());
            }
        }
        e.add("imgs", imgs);
        e.addProperty("isSee", "2".equals(c.field("isSee")) ? "2" : "1");
        e.addProperty("createDate", now());
        e.add("reply", new JsonArray());
        return store.insert("evaluates", e);
    }

    private JsonObject evaluateRow(String id) {
        JsonObject e = id == null ? null : store.table("evaluates").get(id);
        if (e == null) throw Reply.refuse(400, "评价不存在");
        return e;
    }

    /** EvaluateBean: the review with its writer; isBuy when the writer has an order of the goods. */
    private JsonObject evaluate(JsonObject e, Call c) {
        JsonObject o = e.deepCopy();
        Store.User u = store.user(str(e, "userId"));
        o.addProperty("nickName", nick(u));
        o.addProperty("photo", str(u.info, "photo"));
        o.addProperty("evaluateNum", e.getAsJsonArray("reply").size());
        o.addProperty("isBuy", e.has("orderId") ? 1 : 0);
        o.addProperty("isFollow", follows(viewer(c), u.id) ? 1 : 0);
        return o;
    }

    /** Goods show when not taken down ("2") and public ("1" is only-me), or to their seller. */
    private boolean visible(JsonObject g, Call c) {
        String me = viewer(c);
        return str(g, "userId").equals(me) || (!"2".equals(str(g, "status")) && !"1".equals(str(g, "isSee")));
    }

    private boolean follows(String user, String other) {
        return user != null && store.first("follows", f -> user.equals(str(f, "userId")) && other.equals(str(f, "follow_user"))) != null;
    }

    /** The signed-in caller's id, or "" for a call without a session (lists are open to all). */
    private String viewer(Call c) {
        try {
            return c.user().id;
        } catch (Reply.Refused e) {
            return "";
        }
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** Newest first, the page and pageSize of the call, each row shown as the bean. */
    private static JsonArray page(Call c, List<JsonObject> rows, Function<JsonObject, JsonObject> bean) {
        List<JsonObject> r = new ArrayList<>(rows);
        Collections.reverse(r);
        int page = empty(c.field("page")) ? 1 : Integer.parseInt(c.field("page"));
        int size = empty(c.field("pageSize")) ? 10 : Integer.parseInt(c.field("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(r.size(), page * size); i++) out.add(bean.apply(r.get(i)));
        return out;
    }

    private static String nick(Store.User u) {
        String n = str(u.info, "nickName");
        return n.isEmpty() ? u.mobile : n;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal decimal(String s) {
        try {
            return empty(s) ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw Reply.refuse(400, "价格格式错误");
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
