// Part of the backend stand-in (see BackendStandIn): the buyer's routes of cart, checkout, payment,
// orders, delivery addresses and after-sale, on the tables cart, orders, addresses and refunds (goods
// rows are read as GoodsBean: id, goodsName, userId, packageDetail, photos; the shop's nickName and
// photo come from the seller's user row). Placing an order writes a "commissions" row per line that
// earns one; confirming receipt credits the earners ("accountDetails", accountType 3).
// Order status: 1 unpaid, 3 paid, 4 shipped, 5 received, 7 closed, 9 done. Refund returnStatus: 1
// asked, 2 return agreed, 3 returned, 4 refused, 5 revoked, 7 agreed, 8 refunded. The payment
// services answer unpaid, so a pay call only hands out the pay request.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderRoutes implements Area {
    /** Provinces, cities and districts: id, name, parent id. */
    private static final String[][] AREAS = {
            {"11", "北京市", ""}, {"1101", "北京市", "11"}, {"110105", "朝阳区", "1101"}, {"110108", "海淀区", "1101"},
            {"44", "广东省", ""}, {"4401", "广州市", "44"}, {"440106", "天河区", "4401"}, {"440104", "越秀区", "4401"},
            {"4403", "深圳市", "44"}, {"440305", "南山区", "4403"},
            {"33", "浙江省", ""}, {"3301", "杭州市", "33"}, {"330106", "西湖区", "3301"}};
    private static final String[] COMPANIES = {"顺丰速运", "中通快递", "圆通速递", "申通快递", "韵达快递", "EMS", "京东物流"};
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/address/list", c -> Reply.ok("查询成功", page(c, mine(c, "addresses", "userId"))));
        table.put("biz/address/add", c -> Reply.ok("添加成功", saveAddress(c, new JsonObject())));
        table.put("biz/address/update", c -> Reply.ok("修改成功", saveAddress(c, own(c, "addresses", c.field("id"), "userId"))));
        table.put("biz/address/delete", c -> {
            for (String id : split(c.field("ids"))) store.table("addresses").remove(own(c, "addresses", id, "userId").get("id").getAsString());
            return Reply.ok("删除成功", null);
        });
        table.put("biz/address/getDefaultAddress", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(c, "addresses", "userId")) if ("0".equals(str(a, "isDefault"))) out.add(a);
            return Reply.ok("查询成功", out);
        });
        table.put("biz/transArea/getProvinceArea", c -> Reply.ok("查询成功", areas("", "2")));
        table.put("biz/transArea/getCityArea", c -> Reply.ok("查询成功", areas(c.field("id"), "3")));
        table.put("biz/transArea/getDistrictArea", c -> Reply.ok("查询成功", areas(c.field("id"), "4")));

        table.put("biz/cart/list", this::cartList);
        table.put("biz/cart/updateCount", c -> {
            JsonObject row = own(c, "cart", c.field("id"), "userId");
            int count = number(c.field("count"));
            if (count < 1) throw Reply.refuse(400, "商品数量至少为1");
            row.addProperty("count", count);
            return Reply.ok("修改成功", null);
        });
        table.put("biz/cart/delete", c -> {
            for (String id : split(c.field("id"))) store.table("cart").remove(own(c, "cart", id, "userId").get("id").getAsString());
            return Reply.ok("删除成功", null);
        });

        table.put("biz/order/add", this::placeOrder);
        table.put("biz/wx/pay", c -> {
            BigDecimal sum = unpaid(c);
            JsonObject req = new JsonObject();
            // The appid and partnerid are fixed strings, and the prepayid is a random "wx" plus
            // UUID made here. WeChat Pay instead returns the prepay id from its unified order call
            // for a real merchant app and merchant id.
            req.addProperty("appid", "YOUR_WECHAT_APP_ID");
            req.addProperty("partnerid", "stand-in");
            req.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("packageValue", "Sign=WXPay");
            req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hexadecimal Java String hashCode of the prepay id joined with the
            // sum. WeChat Pay expects a signature made with the merchant key (MD5 or HMAC-SHA256
            // over the sorted fields), so this request only has the right shape and would fail
            // WeChat's own checks.
            req.addProperty("sign", Integer.toHexString((req.get("prepayid").getAsString() + sum).hashCode()));
            return Reply.ok("下单成功", req);
        });
        // The answer carries only out_trade_no and total_amount. Alipay's app SDK takes an order
        // string with app_id, method, biz_content and a sign, so this string only names the key
        // and the unpaid sum that the stub computed.
        table.put("biz/alipay/pay", c -> Reply.ok("下单成功", "out_trade_no=" + payKey(c) + "&total_amount=" + unpaid(c)));
        table.put("biz/order/list", c -> {
            String status = c.field("orderStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(c, "orders", "buyerId")) {
                if (status == null || status.isEmpty() || status.equals(str(o, "orderStatus"))
                        || "11".equals(status) && "9".equals(str(o, "orderStatus"))) out.add(o);
            }
            Collections.reverse(out);
            return Reply.ok("查询成功", page(c, out));
        });
        table.put("biz/order/detail", c -> Reply.ok("查询成功", order(c, c.field("orderId"))));
        table.put("biz/order/cancel", c -> {
            JsonObject o = order(c, c.field("orderId"));
            if (!"1".equals(str(o, "orderStatus"))) throw Reply.refuse(400, "该订单不能取消");
            o.addProperty("orderStatus", "7");
            return Reply.ok("订单已取消", null);
        });
        table.put("biz/order/confirmRec", c -> {
            JsonObject o = order(c, c.field("orderId"));
            if (!"4".equals(str(o, "orderStatus"))) throw Reply.refuse(400, "该订单还未发货");
            o.addProperty("orderStatus", "5");
            for (JsonObject r : store.rows("commissions", x -> str(o, "id").equals(str(x, "orderId")))) {   // the earners' credit
                JsonObject d = new JsonObject();
                d.addProperty("userId", str(r, "userId"));
                d.addProperty("accountType", "3");
                d.addProperty("orderId", str(o, "orderId"));
                d.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                d.addProperty("price", str(r, "estimateIncome"));
                store.insert("accountDetails", d);
            }
            return Reply.ok("已确认收货", null);
        });
        table.put("biz/expressCompany/expressTracking", c -> {
            JsonObject sold = orderById(c.field("orderId")), track = new JsonObject();
            boolean seller = sold != null && c.user().id.equals(str(sold, "sellerId"));
            JsonObject o = seller ? sold : order(c, c.field("orderId"));   // the seller's or the buyer's
            JsonObject back = seller   // the seller asks after a line's return on its way
                    ? store.first("refunds", r -> str(o, "orderId").equals(str(r, "orderId")) && "3".equals(str(r, "returnStatus"))) : null;
            String com = back == null ? str(o, "shipCompanyName") : str(back, "detailExpressCompany");
            String nu = back == null ? str(o, "shipCode") : str(back, "detaiExpressNumber");
            track.addProperty("com", com);
            if (nu == null) {
                track.addProperty("returnCode", "500");
                return Reply.ok("暂无物流", track);
            }
            track.addProperty("status", "200");
            track.addProperty("nu", nu);
            JsonObject step = new JsonObject();
            step.addProperty("time", back == null ? str(o, "shipTime") : str(back, "expressTime"));
            step.addProperty("context", (back == null ? "商家已发货，" : "买家已寄回，") + com + " 运单号 " + nu);
            JsonArray data = new JsonArray();
            data.add(step);
            track.add("data", data);
            return Reply.ok("查询成功", track);
        });
        table.put("biz/expressCompany/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < COMPANIES.length; i++) {
                JsonObject co = new JsonObject();
                co.addProperty("id", String.valueOf(i + 1));
                co.addProperty("companyName", COMPANIES[i]);
                out.add(co);
            }
            return Reply.ok("查询成功", page(c, out));
        });
        table.put("goods/recommend", c -> {
            List<JsonObject> out = new ArrayList<>(store.table("goods").values());
            Collections.reverse(out);
            return Reply.ok("查询成功", out.subList(0, Math.min(10, out.size())));
        });

        table.put("biz/goodsReturn/add", this::askRefund);
        table.put("biz/goodsReturn/update", c -> {
            JsonObject r = refundOf(c, c.field("orderDetailId"));
            if (!"4".equals(str(r, "returnStatus"))) throw Reply.refuse(400, "该申请不能修改");
            fillRefund(c, r, c.field("returnStatus"));
            return Reply.ok("修改成功", null);
        });
        table.put("biz/goodsReturn/selectByOdetIdAndGoodId", c -> {   // the seller's refund screens read it too
            for (JsonObject r : mine(c, "refunds", "sellerId")) if (str(r, "orderDetailId").equals(c.field("orderDetailId"))) return Reply.ok("查询成功", r);
            return Reply.ok("查询成功", refundOf(c, c.field("orderDetailId")));
        });
        table.put("biz/goodsReturn/cancelReturn", c -> {
            JsonObject r = own(c, "refunds", c.field("id"), "buyerId");
            if (!"1".equals(str(r, "returnStatus")) && !"2".equals(str(r, "returnStatus"))
                    && !"7".equals(str(r, "returnStatus"))) throw Reply.refuse(400, "该申请不能撤销");
            r.addProperty("returnStatus", "5");
            detailOf(r).addProperty("evaluationStatus", "");
            return Reply.ok("已撤销", null);
        });
        table.put("biz//goodsReturn/addExpressInfo", c -> {
            JsonObject r = refundOf(c, c.field("id"));
            if (!"2".equals(str(r, "returnStatus"))) throw Reply.refuse(400, "商家还未同意退货");
            if (isEmpty(c.field("detailExpressCompany")) || isEmpty(c.field("detaiExpressNumber"))) throw Reply.refuse(400, "请填写物流信息");
            for (String f : new String[]{"detailExpressCompany", "detaiExpressNumber", "buyerContactNum", "detailReturnInfo", "detailPhoto"}) {
                r.addProperty(f, c.field(f));
            }
            r.addProperty("orderExpId", c.field("detaiExpressNumber"));
            r.addProperty("expressTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("returnStatus", "3");
            detailOf(r).addProperty("evaluationStatus", "3");
            return Reply.ok("提交成功", null);
        });
        table.put("biz/order/afterSale", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : mine(c, "refunds", "buyerId")) {
                JsonObject o = orderById(str(r, "orderId")).deepCopy(), d = detailOf(r).deepCopy();
                for (String f : new String[]{"returnStatus", "goodStatus", "orderDetailId"}) o.add(f, r.get(f));
                o.addProperty("returnId", str(r, "id"));
                o.addProperty("orderIdAfterSale", str(r, "id"));
                d.addProperty("evaluationStatus", str(r, "returnStatus"));
                JsonArray detail = new JsonArray();
                detail.add(d);
                o.add("detail", detail);
                out.add(o);
            }
            Collections.reverse(out);
            return Reply.ok("查询成功", page(c, out));
        });
    }

    private JsonObject saveAddress(Call c, JsonObject a) {
        String userId = c.user().id;
        if (isEmpty(c.field("trueName")) || isEmpty(c.field("mobile")) || isEmpty(c.field("baseArea"))
                || isEmpty(c.field("areaInfo"))) throw Reply.refuse(400, "请填写完整的收货地址");
        for (String f : new String[]{"trueName", "mobile", "baseArea", "areaInfo", "zip", "isDefault"}) a.addProperty(f, c.field(f));
        a.addProperty("userId", userId);
        if (!a.has("id")) store.insert("addresses", a);
        if ("0".equals(c.field("isDefault"))) {
            for (JsonObject o : mine(c, "addresses", "userId")) if (o != a) o.addProperty("isDefault", "1");
        }
        return a;
    }

    private List<JsonObject> areas(String parent, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] a : AREAS) {
            if (!a[2].equals(parent == null ? "" : parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", a[0]);
            o.addProperty("areaname", a[1]);
            o.addProperty("level", level);
            out.add(o);
        }
        return out;
    }

    /** The user's cart as ShopCartBean: one entry per seller with its goods and their total. */
    private Reply cartList(Call c) {
        Map<String, JsonObject> sellers = new LinkedHashMap<>();
        for (JsonObject row : mine(c, "cart", "userId")) {
            JsonObject goods = store.table("goods").get(str(row, "goodsId"));
            JsonObject pack = goods == null ? null : pack(goods, str(row, "packageId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(row, "id"));
            item.addProperty("goodsId", str(row, "goodsId"));
            item.addProperty("packageId", str(row, "packageId"));
            item.addProperty("count", row.get("count").getAsInt());
            item.addProperty("status", goods == null ? "3" : "0");
            item.addProperty("packageStatus", pack == null ? "1" : "0");
            String sellerId = goods == null ? "" : str(goods, "userId");
            if (goods != null) {
                item.addProperty("goodsName", str(goods, "goodsName"));
                item.addProperty("photos", firstPhoto(goods));
            }
            if (pack != null) {
                item.addProperty("packageName", str(pack, "name"));
                item.addProperty("price", str(pack, "price"));
            }
            JsonObject seller = sellers.computeIfAbsent(sellerId, id -> {
                JsonObject s = new JsonObject();
                s.addProperty("sellerId", id);
                s.addProperty("nickName", SellerRoutes.name(store.user(id)));
                s.addProperty("photo", store.user(id) == null ? "" : str(store.user(id).info, "photo"));
                s.addProperty("totalPrice", BigDecimal.ZERO);
                s.add("goods", new JsonArray());
                return s;
            });
            seller.getAsJsonArray("goods").add(item);
            if (pack != null) seller.addProperty("totalPrice", seller.get("totalPrice").getAsBigDecimal()
                    .add(new BigDecimal(str(pack, "price")).multiply(BigDecimal.valueOf(row.get("count").getAsInt()))));
        }
        return Reply.ok("查询成功", page(c, new ArrayList<>(sellers.values())));
    }

    /** biz/order/add: one unpaid order per seller, under one pay number, which it answers. */
    private Reply placeOrder(Call c) {
        Store.User u = c.user();
        JsonObject address = own(c, "addresses", c.field("addrId"), "userId");
        JsonArray detail;
        try {
            detail = JsonParser.parseString(String.valueOf(c.field("detail"))).getAsJsonArray();
        } catch (RuntimeException e) {
            throw Reply.refuse(400, "请选择商品");
        }
        if (detail.size() == 0) throw Reply.refuse(400, "请选择商品");
        JsonObject msgs = c.field("msgList") == null ? new JsonObject() : JsonParser.parseString(c.field("msgList")).getAsJsonObject();
        String payNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + u.id + store.table("orders").size();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, JsonObject> bySeller = new LinkedHashMap<>();
        List<JsonObject[]> bought = new ArrayList<>();
        for (JsonElement e : detail) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = store.table("goods").get(str(item, "goodsId"));
            JsonObject pack = goods == null ? null : pack(goods, str(item, "packageId"));
            int count = item.has("count") ? item.get("count").getAsInt() : 0;
            if (pack == null) throw Reply.refuse(400, "商品已下架");
            if (count < 1) throw Reply.refuse(400, "商品数量至少为1");
            bought.add(new JsonObject[]{goods, pack, item});
        }
        for (JsonObject[] b : bought) {
            JsonObject goods = b[0], pack = b[1], item = b[2];
            String sellerId = str(goods, "userId");
            JsonObject o = bySeller.computeIfAbsent(sellerId, id -> newOrder(u, id, goods, address, msgs, payNum, now, c));
            JsonObject line = new JsonObject();
            line.addProperty("id", o.get("id").getAsString() + "-" + (o.getAsJsonArray("detail").size() + 1));
            line.addProperty("goodsId", str(goods, "id"));
            line.addProperty("goodsName", str(goods, "goodsName"));
            line.addProperty("photos", firstPhoto(goods));
            line.addProperty("price", str(pack, "price"));
            line.addProperty("packageName", str(pack, "name"));
            line.addProperty("count", item.get("count").getAsInt());
            if (item.has("sharerId")) line.add("sharerId", item.get("sharerId"));
            o.getAsJsonArray("detail").add(line);
            commission(u, o, line, goods);
            BigDecimal sum = new BigDecimal(str(o, "totalPrice"))
                    .add(new BigDecimal(str(pack, "price")).multiply(BigDecimal.valueOf(item.get("count").getAsInt())));
            o.addProperty("totalPrice", sum.toPlainString());
            o.addProperty("payAmount", sum.toPlainString());
            store.table("cart").values().removeIf(r -> u.id.equals(str(r, "userId")) && (str(r, "id").equals(str(item, "cartId"))
                    || str(r, "goodsId").equals(str(goods, "id")) && str(r, "packageId").equals(str(pack, "id"))));
        }
        return Reply.ok("下单成功", payNum);
    }

    /**
     * The commission of an order line: its sharer (type 0, 佣金), else the buyer's inviter (type 2,
     * 招商奖励), earns the goods' commission × count. Its status is read from the order (WalletRoutes).
     */
    private void commission(Store.User buyer, JsonObject o, JsonObject line, JsonObject goods) {
        String sharer = str(line, "sharerId"), inviter = str(buyer.info, "firstLeader");
        boolean shared = !isEmpty(sharer) && !sharer.equals(buyer.id) && store.user(sharer) != null;
        String earner = shared ? sharer : inviter;
        BigDecimal each = isEmpty(str(goods, "commission")) ? BigDecimal.ZERO : new BigDecimal(str(goods, "commission"));
        if (earner == null || each.signum() <= 0) return;
        JsonObject r = new JsonObject();
        r.addProperty("userId", earner);
        r.addProperty("buyerUserId", buyer.id);
        r.addProperty("sellerId", str(o, "sellerId"));
        r.addProperty("orderId", str(o, "id"));
        r.addProperty("orderNumId", str(o, "orderId"));
        r.addProperty("orderDetailId", str(line, "id"));
        for (String k : new String[]{"goodsId", "goodsName", "packageName", "price", "count"}) r.add(k, line.get(k));
        JsonArray photo = new JsonArray();
        if (str(line, "photos") != null) photo.add(str(line, "photos"));
        r.add("photo", photo);
        r.addProperty("type", shared ? "0" : "2");
        r.addProperty("commissionRate", isEmpty(str(goods, "commissionRate")) ? "0" : str(goods, "commissionRate"));
        r.addProperty("estimateIncome", each.multiply(BigDecimal.valueOf(line.get("count").getAsInt())).toPlainString());
        r.addProperty("createDate", str(o, "createDate"));
        store.insert("commissions", r);
    }

    private JsonObject newOrder(Store.User u, String sellerId, JsonObject goods, JsonObject address, JsonObject msgs,
                                String payNum, String now, Call c) {
        JsonObject o = new JsonObject();
        Store.User seller = store.user(sellerId);
        o.addProperty("buyerId", u.id);
        o.addProperty("userId", sellerId);
        o.addProperty("sellerId", sellerId);
        o.addProperty("nickName", SellerRoutes.name(seller));
        o.addProperty("photo", seller == null ? null : str(seller.info, "photo"));
        o.addProperty("sellerMobile", seller == null ? null : seller.mobile);
        o.addProperty("trueName", str(address, "trueName"));
        o.addProperty("mobile", str(address, "mobile"));
        o.addProperty("addr", str(address, "baseArea") + str(address, "areaInfo"));
        o.addProperty("msg", msgs.has(sellerId) ? msgs.get(sellerId).getAsString() : "");
        o.addProperty("isNowFetch", c.field("isNowFetch"));
        o.addProperty("payNum", payNum);
        o.addProperty("orderStatus", "1");
        o.addProperty("totalPrice", "0");
        o.addProperty("createDate", now);
        o.add("detail", new JsonArray());
        store.insert("orders", o);
        o.addProperty("orderId", payNum + o.get("id").getAsString());
        return o;
    }

    /** The unpaid orders a pay call names by its pay number or order id, and their sum. */
    private BigDecimal unpaid(Call c) {
        String key = payKey(c);
        BigDecimal sum = BigDecimal.ZERO;
        int found = 0;
        for (JsonObject o : mine(c, "orders", "buyerId")) {
            if (!key.equals(str(o, "payNum")) && !key.equals(str(o, "orderId"))) continue;
            if (!"1".equals(str(o, "orderStatus"))) throw Reply.refuse(400, "该订单不能支付");
            sum = sum.add(new BigDecimal(str(o, "totalPrice")));
            found++;
        }
        if (found == 0) throw Reply.refuse(400, "订单不存在");
        return sum;
    }

    private static String payKey(Call c) {
        String key = isEmpty(c.field("payNum")) ? c.field("orderId") : c.field("payNum");
        if (isEmpty(key)) throw Reply.refuse(400, "订单不存在");
        return key;
    }

    /** biz/goodsReturn/add: "orderId" carries the order line's id; goodStatus 1 return and refund, 2 refund only. */
    private Reply askRefund(Call c) {
        Store.User u = c.user();
        String lineId = c.field("orderId");
        JsonObject order = null;
        for (JsonObject o : mine(c, "orders", "buyerId")) if (line(o, lineId) != null) order = o;
        if (order == null) throw Reply.refuse(400, "订单不存在");
        if (!"3".equals(str(order, "orderStatus")) && !"4".equals(str(order, "orderStatus"))
                && !"5".equals(str(order, "orderStatus"))) throw Reply.refuse(400, "该订单不能申请售后");
        for (JsonObject r : mine(c, "refunds", "buyerId")) {
            if (lineId.equals(str(r, "orderDetailId")) && !"5".equals(str(r, "returnStatus"))) throw Reply.refuse(400, "该商品已申请售后");
        }
        JsonObject line = line(order, lineId), r = new JsonObject();
        r.addProperty("buyerId", u.id);
        r.addProperty("orderId", str(order, "orderId"));
        r.addProperty("orderDetailId", lineId);
        r.addProperty("goodsId", str(line, "goodsId"));
        r.addProperty("sellerId", str(order, "sellerId"));
        r.addProperty("returnMoney", new BigDecimal(str(line, "price")).multiply(BigDecimal.valueOf(line.get("count").getAsInt())).toPlainString());
        r.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        fillRefund(c, r, "1");
        store.insert("refunds", r);
        r.addProperty("returnId", str(r, "id"));
        return Reply.ok("申请成功", null);
    }

    private void fillRefund(Call c, JsonObject r, String status) {
        if (isEmpty(c.field("returnReason"))) throw Reply.refuse(400, "请选择退款原因");
        if (!"1".equals(c.field("goodStatus")) && !"2".equals(c.field("goodStatus"))) throw Reply.refuse(400, "请选择售后类型");
        for (String f : new String[]{"goodStatus", "returnReason", "returnInfo", "photo"}) r.addProperty(f, c.field(f));
        r.addProperty("returnStatus", status);
        JsonObject order = orderById(str(r, "orderId"));
        line(order, str(r, "orderDetailId")).addProperty("evaluationStatus", "1");
    }

    /** The user's latest after-sale request of an order line. */
    private JsonObject refundOf(Call c, String lineId) {
        JsonObject found = null;
        for (JsonObject r : mine(c, "refunds", "buyerId")) if (str(r, "orderDetailId").equals(lineId)) found = r;
        if (found == null) throw Reply.refuse(400, "没有售后申请");
        return found;
    }

    private JsonObject detailOf(JsonObject refund) {
        return line(orderById(str(refund, "orderId")), str(refund, "orderDetailId"));
    }

    private JsonObject orderById(String orderId) {
        for (JsonObject o : store.table("orders").values()) if (orderId != null && orderId.equals(str(o, "orderId"))) return o;
        return null;
    }

    /** The signed-in buyer's order of this number. */
    private JsonObject order(Call c, String orderId) {
        JsonObject o = orderById(orderId);
        if (o == null || !c.user().id.equals(str(o, "buyerId"))) throw Reply.refuse(400, "订单不存在");
        return o;
    }

    private static JsonObject line(JsonObject order, String lineId) {
        for (JsonElement e : order.getAsJsonArray("detail")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(lineId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pack(JsonObject goods, String packageId) {
        if (!goods.has("packageDetail")) return null;
        for (JsonElement e : goods.getAsJsonArray("packageDetail")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(packageId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String firstPhoto(JsonObject goods) {
        JsonArray photos = goods.has("photos") ? goods.getAsJsonArray("photos") : new JsonArray();
        return photos.size() == 0 ? null : str(photos.get(0).getAsJsonObject(), "path");
    }

    /** The rows of a table whose owner field is the signed-in user. */
    private List<JsonObject> mine(Call c, String table, String owner) {
        String id = c.user().id;
        return store.rows(table, row -> id.equals(str(row, owner)));
    }

    private JsonObject own(Call c, String table, String id, String owner) {
        JsonObject row = id == null ? null : store.table(table).get(id);
        if (row == null || !c.user().id.equals(str(row, owner))) throw Reply.refuse(400, "记录不存在");
        return row;
    }

    private static <T> List<T> page(Call c, List<T> rows) {
        int page = Math.max(1, number(c.field("page"))), size = number(c.field("pageSize"));
        if (size < 1) return rows;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String[] split(String ids) {
        if (isEmpty(ids)) throw Reply.refuse(400, "记录不存在");
        return ids.split(",");
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
