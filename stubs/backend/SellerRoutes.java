// Part of the backend stand-in (see BackendStandIn): the routes of the seller centre. The dashboard
// figures, the seller's orders and after-sale requests (on the shared "orders" and "refunds" rows),
// price changes, shipping, approving returns and refunding, the goods manager (on the "goods" rows),
// today's visitors, enquiries and deals, turnover and the commission paid out (what the "commissions" rows
// of the orders give their earners).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class SellerRoutes implements Area {
    /** orderStatus of the tabs the seller's order list asks for by "type" (BusinessOrderFragment, TodayDealActivity). */
    private static final Map<String, List<String>> TYPES = Map.of("1", List.of("5", "9"), "2", List.of("1"),
            "3", List.of("3"), "4", List.of("4"), "5", List.of("3", "4", "5", "9"));
    private static final List<String> PAID = TYPES.get("5");
    /** returnStatus of a request still open (the "售后中" tab); the others are done ("已售后"). */
    private static final List<String> OPEN = List.of("1", "2", "3", "4");
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/order/statistics", this::statistics);
        table.put("biz/order/sellerOrders", c -> {
            List<String> states = TYPES.getOrDefault(String.valueOf(c.field("type")), null);
            boolean today = "5".equals(c.field("type"));
            return page(c, orders(c, o -> (states == null || states.contains(s(o, "orderStatus")))
                    && (!today || s(o, "payTime").startsWith(day()))), this::withBuyer);
        });
        table.put("biz/order/sellerDetail", c -> Reply.ok("查询成功", withBuyer(sellerOrder(c, c.field("orderId")))));
        table.put("biz/order/updatePrice", c -> {
            JsonObject o = unpaid(c);
            BigDecimal total = money(c.field("price")), old = num(o, "totalPrice"), left = total;
            JsonArray lines = o.getAsJsonArray("detail");
            for (int i = 0; i < lines.size(); i++) {   // each line's amount takes its share of the new total, the last the rest
                JsonObject line = lines.get(i).getAsJsonObject();
                BigDecimal count = num(line, "count").max(BigDecimal.ONE), amount = i == lines.size() - 1 ? left
                        : old.signum() == 0 ? BigDecimal.ZERO : total.multiply(num(line, "price").multiply(count)).divide(old, 2, RoundingMode.HALF_UP);
                left = left.subtract(amount);
                line.addProperty("price", amount.divide(count, 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
            o.addProperty("totalPrice", total.toPlainString());
            o.addProperty("payAmount", s(o, "totalPrice"));
            return Reply.ok("修改成功", withBuyer(o));
        });
        table.put("biz/order/updateDetail", this::updateDetail);
        table.put("biz/order/singleImport", this::ship);
        table.put("biz/goodsReturn/list", c -> {
            boolean open = "1".equals(c.field("isPay"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("refunds").values()) {
                if (c.user().id.equals(s(r, "sellerId")) && open == OPEN.contains(s(r, "returnStatus"))) rows.add(r);
            }
            return page(c, rows, this::afterSale);
        });
        table.put("biz/goodsReturn/selectReturnDec", c -> Reply.ok("查询成功", returnInfo(refund(c, c.field("id")))));
        table.put("biz/goodsReturn/confirm", this::approve);
        table.put("biz/order/refundRequest", this::refund);
        table.put("goods/homeList", c -> {
            String seller = c.field("userId"), status = c.field("status");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : store.table("goods").values()) {
                if (s(g, "userId").equals(seller) && status(g).equals(status)) goods.add(0, g);
            }
            return byDay(slice(c, goods));
        });
        table.put("biz/goods/updateStatus", c -> {
            if (!List.of("0", "2").contains(c.field("status"))) throw Reply.refuse(400, "状态错误");
            ownGoods(c).addProperty("status", c.field("status"));
            return Reply.ok("0".equals(c.field("status")) ? "上架成功" : "下架成功", null);
        });
        table.put("biz/goods/del", c -> {
            store.table("goods").remove(s(ownGoods(c), "id"));
            return Reply.ok("删除成功", null);
        });
        table.put("biz/goods/clickGoods", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : store.table("goods").values()) {
                if (s(g, "userId").equals(c.user().id) && num(g, "actualClick").signum() > 0) {
                    JsonObject v = new JsonObject();
                    v.addProperty("goodsId", s(g, "id"));
                    v.addProperty("goodsName", s(g, "goodsName"));
                    v.addProperty("photos", firstPhoto(g));
                    v.addProperty("actualClick", s(g, "actualClick"));
                    list.add(v);
                }
            }
            return page(c, list, null);
        });
        table.put("biz/consultUser/list", c -> page(c, consults(c), null));
        table.put("biz/order/amountDetails", c -> page(c, orders(c, o -> PAID.contains(s(o, "orderStatus"))), o -> {
            JsonObject d = new JsonObject();
            d.addProperty("orderId", s(o, "orderId"));
            d.addProperty("goodsName", names(o).get(0));
            d.addProperty("createDate", s(o, "payTime"));
            d.addProperty("price", s(o, "totalPrice"));
            d.addProperty("orderStatus", s(o, "orderStatus"));
            return d;
        }));
        table.put("biz/usrCommission/expendComOrder", c -> page(c, commissioned(c), o -> {
            JsonObject d = commission(o);
            d.remove("detail");
            return d;
        }));
        table.put("biz/usrCommission/expendComDetail", c -> Reply.ok("查询成功", commission(sellerOrder(c, c.field("id")))));
        table.put("biz/usrCommission/expendComOdList", c -> page(c, commissioned(c), o -> {
            JsonObject d = commission(o), e = new JsonObject();
            e.addProperty("orderId", s(d, "orderId"));
            e.addProperty("commission", s(d, "expend"));
            e.addProperty("status", s(o, "orderStatus"));
            e.addProperty("createDate", s(d, "createDate"));
            JsonArray goods = new JsonArray();
            names(o).forEach(goods::add);
            e.add("goodsName", goods);
            return e;
        }));
    }

    private Reply statistics(Call c) {
        int[] n = new int[5];
        BigDecimal today = BigDecimal.ZERO, yesterday = BigDecimal.ZERO, commission = BigDecimal.ZERO;
        int todayNum = 0, sold = 0;
        String yDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        for (JsonObject o : orders(c, o -> true)) {
            int i = List.of("1", "3", "4").indexOf(s(o, "orderStatus"));
            n[0]++;
            if (i >= 0) n[i + 1]++;
            if (TYPES.get("1").contains(s(o, "orderStatus"))) n[4]++;
            if (!PAID.contains(s(o, "orderStatus"))) continue;
            if (s(o, "payTime").startsWith(day())) {
                today = today.add(num(o, "totalPrice"));
                todayNum++;
            }
            if (s(o, "payTime").startsWith(yDay)) yesterday = yesterday.add(num(o, "totalPrice"));
            for (JsonElement d : o.getAsJsonArray("detail")) sold += num(d.getAsJsonObject(), "count").intValue();
            commission = commission.add(num(commission(o), "expend"));
        }
        int afterSale = 0, clicks = 0, evaluates = 0, greats = 0;
        for (JsonObject r : store.table("refunds").values()) {
            if (c.user().id.equals(s(r, "sellerId")) && OPEN.contains(s(r, "returnStatus"))) afterSale++;
        }
        for (JsonObject g : store.table("goods").values()) {
            if (!s(g, "userId").equals(c.user().id)) continue;
            clicks += num(g, "actualClick").intValue();
            evaluates += num(g, "evaluateNum").intValue();
            greats += num(g, "greatNum").intValue();
        }
        JsonObject b = new JsonObject();
        String[] keys = {"totalNum", "pendingPayment", "backOrders", "shipped", "completed"};
        for (int i = 0; i < keys.length; i++) b.addProperty(keys[i], String.valueOf(n[i]));
        b.addProperty("afterSale", String.valueOf(afterSale));
        b.addProperty("tradingAmount", today.toPlainString());
        b.addProperty("tradingNum", String.valueOf(todayNum));
        b.addProperty("yesterdayPaymentAmount", yesterday.toPlainString());
        b.addProperty("actualClick", String.valueOf(clicks));
        b.addProperty("uv", String.valueOf(clicks));
        b.addProperty("consultingUsers", String.valueOf(consults(c).size()));
        b.addProperty("totalSaleNum", String.valueOf(sold));
        b.addProperty("totalEvaluateNum", String.valueOf(evaluates));
        b.addProperty("totalGreatNum", String.valueOf(greats));
        b.addProperty("totalCommission", commission.toPlainString());
        b.addProperty("commissionOrderNum", String.valueOf(commissioned(c).size()));
        return Reply.ok("查询成功", b);
    }

    /** Who asked the seller something today (the chat area adds these rows). */
    private List<JsonObject> consults(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.table("consults").values()) {
            if (c.user().id.equals(s(r, "sellerId")) && s(r, "createDate").startsWith(day())) list.add(r);
        }
        return list;
    }

    /** The new price of some lines: each entry gives a line (detailId) and its new line amount. */
    private Reply updateDetail(Call c) {
        JsonObject o = unpaid(c);
        JsonArray changes;
        try {
            changes = JsonParser.parseString(c.field("detail")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw Reply.refuse(400, "价格格式不正确");
        }
        if (changes.size() == 0) throw Reply.refuse(400, "没有修改的商品");
        for (JsonElement e : changes) {
            JsonObject ch = e.getAsJsonObject(), line = null;
            for (JsonElement d : o.getAsJsonArray("detail")) {
                if (s(d.getAsJsonObject(), "id").equals(s(ch, "detailId"))) line = d.getAsJsonObject();
            }
            if (line == null) throw Reply.refuse(400, "订单中没有该商品");
            BigDecimal count = num(line, "count").max(BigDecimal.ONE);
            line.addProperty("price", money(s(ch, "price")).divide(count, 2, RoundingMode.HALF_UP).toPlainString());
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement d : o.getAsJsonArray("detail")) {
            total = total.add(num(d.getAsJsonObject(), "price").multiply(num(d.getAsJsonObject(), "count")));
        }
        o.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("payAmount", s(o, "totalPrice"));
        return Reply.ok("修改成功", withBuyer(o));
    }

    private Reply ship(Call c) {
        JsonObject o = sellerOrder(c, c.field("orderId"));
        if (!"3".equals(s(o, "orderStatus"))) throw Reply.refuse(400, "该订单不是待发货订单");
        if (blank(c.field("shipCompany")) || blank(c.field("shipCode"))) throw Reply.refuse(400, "请填写物流公司和物流单号");
        o.addProperty("shipCompanyName", c.field("shipCompany"));
        o.addProperty("shipCompanyId", c.field("shipCompanyId"));
        o.addProperty("shipCode", c.field("shipCode"));
        o.addProperty("shipTime", now());
        o.addProperty("orderStatus", "4");
        return Reply.ok("发货成功", null);
    }

    /** The seller agrees (2) to or rejects (4) a pending request, naming where a return goes. */
    private Reply approve(Call c) {
        JsonObject r = refund(c, c.field("id"));
        String status = c.field("returnStatus");
        if (!List.of("2", "4").contains(status)) throw Reply.refuse(400, "审批状态错误");
        if (!"1".equals(s(r, "returnStatus"))) throw Reply.refuse(400, "该申请已处理");
        JsonObject a = store.table("addresses").get(c.field("addressId"));
        if (a == null || !c.user().id.equals(s(a, "userId"))) throw Reply.refuse(400, "请选择收货地址!");
        for (String k : new String[]{"baseArea", "areaInfo", "mobile"}) r.add(k, a.get(k));
        r.add("consignee", a.get("trueName"));
        r.addProperty("deliveryAddress", s(a, "baseArea") + s(a, "areaInfo"));   // as the buyer's refund screen binds them
        r.add("contactPhone", a.get("mobile"));
        r.addProperty("approveInfo", c.field("approveInfo"));
        setStatus(r, status);
        return Reply.ok("审批成功", null);
    }

    /** Refunds the buyer: a refund-only request still pending, or a return the buyer has sent back. */
    private Reply refund(Call c) {
        JsonObject r = null;
        for (JsonObject x : store.table("refunds").values()) {
            if (c.user().id.equals(s(x, "sellerId")) && s(x, "orderId").equals(c.field("orderId"))
                    && s(x, "goodsId").equals(c.field("goodsId")) && OPEN.contains(s(x, "returnStatus"))) r = x;
        }
        if (r == null) throw Reply.refuse(400, "没有该售后申请");
        if (!("2".equals(s(r, "goodStatus")) ? "1" : "3").equals(s(r, "returnStatus"))) {
            throw Reply.refuse(400, "2".equals(s(r, "goodStatus")) ? "该申请已处理" : "买家还未寄回商品");
        }
        r.addProperty("actualTime", now());
        setStatus(r, "8");
        return Reply.ok("退款成功", null);
    }

    /**
     * A request's status, mirrored in its order line as the buyer's order list reads it; an agreed
     * return (2) keeps the line at 1, which the order detail reads as 退款中 and opens the request.
     */
    private void setStatus(JsonObject r, String status) {
        r.addProperty("returnStatus", status);
        JsonObject o = order(s(r, "orderId"));
        if (o == null) return;
        for (JsonElement d : o.getAsJsonArray("detail")) {
            JsonObject line = d.getAsJsonObject();
            if (s(line, "id").equals(s(r, "orderDetailId")) || s(line, "goodsId").equals(s(r, "goodsId"))) {
                line.addProperty("evaluationStatus", "2".equals(status) ? "1" : status);
            }
        }
    }

    private JsonObject afterSale(JsonObject r) {
        JsonObject o = order(s(r, "orderId")), line = line(o, r), b = new JsonObject();
        for (String k : new String[]{"id", "orderId", "goodsId", "orderDetailId", "goodStatus", "returnStatus", "returnMoney", "payMethod", "createDate"}) {
            b.add(k, r.get(k));
        }
        b.addProperty("orderNumber", o == null ? "" : s(o, "orderId"));
        b.addProperty("goodsName", s(line, "goodsName"));
        b.addProperty("photo", s(line, "photos"));
        b.addProperty("packageName", s(line, "packageName"));
        b.addProperty("goodsPrice", s(line, "price"));
        b.addProperty("num", String.valueOf(num(line, "count").intValue()));
        b.addProperty("totalMoney", blank(s(r, "returnMoney")) ? (o == null ? "" : s(o, "totalPrice")) : s(r, "returnMoney"));
        Store.User buyer = store.user(s(r, "buyerId"));
        b.addProperty("nickName", buyer == null ? "" : name(buyer));
        b.addProperty("userPhoto", buyer == null ? "" : s(buyer.info, "photo"));
        return b;
    }

    private JsonObject returnInfo(JsonObject r) {
        JsonObject a = afterSale(r), b = new JsonObject();
        for (String k : new String[]{"id", "orderId", "packageName", "goodsPrice", "goodsName", "goodStatus", "num",
                "totalMoney", "nickName", "userPhoto", "returnStatus", "payMethod"}) b.add(k, a.get(k));
        b.add("goodsPhoto", a.get("photo"));
        b.add("returnId", r.get("id"));
        for (String k : new String[]{"approveInfo", "returnReason", "returnInfo", "estimateTime", "actualTime"}) b.add(k, r.get(k));
        JsonArray photos = new JsonArray();
        if (s(r, "photo").startsWith("[")) {   // the buyer's upload results, as JSON
            for (JsonElement p : JsonParser.parseString(s(r, "photo")).getAsJsonArray()) photos.add(p.getAsJsonObject().get("path"));
        }
        b.add("photos", photos);
        return b;
    }

    private JsonObject commission(JsonObject o) {
        JsonObject d = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("detail")) {
            JsonObject line = e.getAsJsonObject();
            BigDecimal[] paid = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};   // what the line's earners get: types 0 and 2
            for (JsonObject r : store.rows("commissions", x -> s(x, "orderDetailId").equals(s(line, "id")))) {
                int type = Integer.parseInt(s(r, "type"));
                paid[type] = paid[type].add(num(r, "estimateIncome"));
            }
            total = total.add(paid[0]).add(paid[2]);
            JsonObject l = new JsonObject();
            l.addProperty("goodsName", s(line, "goodsName"));
            l.addProperty("shareCommission", paid[0].toPlainString());
            l.addProperty("teamCommission", "0");
            l.addProperty("zhaoShangCommission", paid[2].toPlainString());
            lines.add(l);
        }
        d.addProperty("id", s(o, "id"));
        d.addProperty("orderId", s(o, "orderId"));
        d.addProperty("expend", total.toPlainString());
        d.addProperty("status", TYPES.get("1").contains(s(o, "orderStatus")) ? "已结算" : "待结算");
        d.addProperty("createDate", s(o, "payTime"));
        d.add("detail", lines);
        return d;
    }

    private List<JsonObject> commissioned(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders(c, o -> PAID.contains(s(o, "orderStatus")))) {
            if (num(commission(o), "expend").signum() > 0) list.add(o);
        }
        return list;
    }

    /** The goods list of the manager: one group per day the goods were published, newest first. */
    private Reply byDay(List<JsonObject> page) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : page) {
            JsonObject child = new JsonObject();
            String day = s(g, "createDate").length() >= 10 ? s(g, "createDate").substring(0, 10) : s(g, "createDate");
            for (String k : new String[]{"id", "goodsName", "price", "salenum"}) child.add(k, g.get(k));
            child.addProperty("photos", firstPhoto(g));
            child.addProperty("evaluateNum", String.valueOf(num(g, "evaluateNum").intValue()));
            child.addProperty("greatnum", String.valueOf(num(g, "greatNum").intValue()));
            child.addProperty("status", status(g));
            JsonObject group = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (group == null || !s(group, "createDate").equals(day)) {
                group = new JsonObject();
                group.addProperty("createDate", day);
                group.add("goods", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("goods").add(child);
        }
        return Reply.ok("查询成功", groups);
    }

    private JsonObject ownGoods(Call c) {
        JsonObject g = store.table("goods").get(c.field("id"));
        if (g == null) throw Reply.refuse(400, "商品不存在");
        if (!s(g, "userId").equals(c.user().id)) throw Reply.refuse(403, "不是您的商品");
        return g;
    }

    /** A goods row is on sale ("0") unless taken off the shelf ("2"). */
    private static String status(JsonObject g) {
        return blank(s(g, "status")) ? "0" : s(g, "status");
    }

    private static String firstPhoto(JsonObject g) {
        JsonElement p = g.get("photos");
        if (p != null && p.isJsonArray() && p.getAsJsonArray().size() > 0) {
            JsonElement first = p.getAsJsonArray().get(0);
            return first.isJsonObject() ? s(first.getAsJsonObject(), "path") : first.getAsString();
        }
        return p != null && p.isJsonPrimitive() ? p.getAsString() : s(g, "photo");
    }

    private JsonObject unpaid(Call c) {
        JsonObject o = sellerOrder(c, c.field("orderId"));
        if (!"1".equals(s(o, "orderStatus"))) throw Reply.refuse(400, "只有待付款的订单可以改价");
        return o;
    }

    private JsonObject sellerOrder(Call c, String key) {
        JsonObject o = order(key);
        if (o == null) throw Reply.refuse(400, "订单不存在");
        if (!c.user().id.equals(s(o, "sellerId"))) throw Reply.refuse(403, "不是您店铺的订单");
        return o;
    }

    /** An order by its row id or its order number. */
    private JsonObject order(String key) {
        if (blank(key)) return null;
        JsonObject o = store.table("orders").get(key);
        if (o != null) return o;
        for (JsonObject x : store.table("orders").values()) if (key.equals(s(x, "orderId"))) return x;
        return null;
    }

    private JsonObject refund(Call c, String id) {
        JsonObject r = id == null ? null : store.table("refunds").get(id);
        if (r == null || !c.user().id.equals(s(r, "sellerId"))) throw Reply.refuse(400, "没有该售后申请");
        return r;
    }

    private static JsonObject line(JsonObject o, JsonObject r) {
        if (o != null) {
            for (JsonElement d : o.getAsJsonArray("detail")) {
                JsonObject l = d.getAsJsonObject();
                if (s(l, "id").equals(s(r, "orderDetailId")) || s(l, "goodsId").equals(s(r, "goodsId"))) return l;
            }
        }
        return new JsonObject();
    }

    /** The seller's orders, newest first. */
    private List<JsonObject> orders(Call c, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.table("orders").values()) {
            if (c.user().id.equals(s(o, "sellerId")) && test.test(o)) list.add(0, o);
        }
        return list;
    }

    /** The order as the seller sees it: named after its buyer. */
    private JsonObject withBuyer(JsonObject o) {
        JsonObject b = o.deepCopy();
        Store.User buyer = store.user(s(o, "buyerId"));
        b.addProperty("userId", s(o, "buyerId"));   // 联系买家 chats with it
        if (buyer != null) {
            b.addProperty("nickName", name(buyer));
            if (buyer.info.has("photo")) b.add("photo", buyer.info.get("photo"));
        }
        return b;
    }

    /** A user as a shop or a buyer is named: the nickname, else the phone ("" for no user). */
    static String name(Store.User u) {
        return u == null ? "" : blank(s(u.info, "nickName")) ? u.mobile : s(u.info, "nickName");
    }

    private static List<String> names(JsonObject o) {
        List<String> names = new ArrayList<>();
        for (JsonElement d : o.getAsJsonArray("detail")) names.add(s(d.getAsJsonObject(), "goodsName"));
        if (names.isEmpty()) names.add("");
        return names;
    }

    private static <T> Reply page(Call c, List<T> rows, java.util.function.Function<T, JsonObject> shape) {
        List<Object> out = new ArrayList<>();
        for (T row : slice(c, rows)) out.add(shape == null ? row : shape.apply(row));
        return Reply.ok("查询成功", out);
    }

    private static <T> List<T> slice(Call c, List<T> rows) {
        int page = Math.max(1, Integer.parseInt(c.field("page") == null ? "1" : c.field("page")));
        int size = Math.max(1, Integer.parseInt(c.field("pageSize") == null ? "10" : c.field("pageSize")));
        return rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim());
            if (m.signum() < 0) throw new NumberFormatException();
            return m.setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw Reply.refuse(400, "价格格式不正确");
        }
    }

    private static BigDecimal num(JsonObject o, String key) {
        try {
            return new BigDecimal(s(o, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String day() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
