// Part of the backend stand-in (see BackendStandIn): the routes of income, withdrawal, bank cards
// and VIP. A user's commission orders are rows of "commissions" (userId: who earns; OrderRoutes
// writes them, their status is read from the order; 商品代理 groups them by seller, the team by
// buyer), the account's movements rows of "accountDetails" (IncomeDetailsBean; its balance is their sum), withdrawals rows of "withdrawals",
// bank cards rows of "bankCards", VIP orders rows of "vip". Alipay and WeChat Pay answer unpaid, so
// a paid VIP order stays unpaid here; only a free (directUpgrade) one takes effect.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class WalletRoutes implements Area {
    private static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行"};
    /** VIP packages: {id, vipType (grade), type (1 half a year, 2 a year, -1 for ever), sellPrice, price} */
    static final String[][] PACKAGES = {
            {"11", "1", "1", "0", "0"}, {"12", "1", "2", "0", "0"},
            {"21", "2", "1", "99.00", "199.00"}, {"22", "2", "2", "168.00", "398.00"}, {"23", "2", "-1", "599.00", "999.00"}};
    private static final String RIGHTS = "代理商品返佣、专属客服、优先推荐";
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/orderDetail/incomeSummary", c -> {
            Store.User u = c.user();
            JsonObject o = new JsonObject();
            BigDecimal income = BigDecimal.ZERO, sell = BigDecimal.ZERO;
            for (JsonObject row : commissions(store, u.id)) {
                if (!"7".equals(ProfileRoutes.str(row, "orderStatus"))) income = income.add(num(row, "estimateIncome"));
                sell = sell.add(num(row, "price").multiply(num(row, "count")));
            }
            o.addProperty("incomeTotal", income.toPlainString());
            o.addProperty("sellPriceTotal", sell.toPlainString());
            o.addProperty("myCommission", sum(u.id, 1).toPlainString());
            o.addProperty("canGet", sum(u.id, 0).toPlainString());
            return Reply.ok("查询成功", o);
        });
        table.put("biz/orderDetail/commissionOrderList", c -> {
            List<JsonObject> all = commissions(store, c.user().id);
            String orderId = c.field("orderId");
            if (orderId == null) return Reply.ok("查询成功", ProfileRoutes.page(all, c.field("page"), c.field("pageSize")));
            all.removeIf(r -> !ProfileRoutes.str(r, "orderNumId").contains(orderId) && !orderId.equals(ProfileRoutes.str(r, "orderId")));
            return Reply.ok("查询成功", all);
        });
        table.put("biz/share/list", c -> Reply.ok("查询成功",
                ProfileRoutes.page(new ArrayList<>(shares(c.user().id).values()), c.field("page"), c.field("pageSize"))));
        table.put("biz/share/selectDetail", c -> {
            JsonObject share = shares(c.user().id).get(String.valueOf(c.field("shareId")));
            if (share == null) throw Reply.refuse(400, "代言不存在");
            List<JsonObject> goods = new ArrayList<>();
            for (String id : share.getAsJsonObject("goods").keySet()) goods.add(share.getAsJsonObject("goods").getAsJsonObject(id));
            return Reply.ok("查询成功", goods);
        });
        table.put("biz/usr/queryMyMerchants", c -> {
            Store.User me = c.user();
            List<JsonObject> out = new ArrayList<>(), mine = commissions(store, me.id);
            for (int i = 1; store.user(String.valueOf(i)) != null; i++) {
                Store.User u = store.user(String.valueOf(i));
                if (!u.info.has("firstLeader") || !me.id.equals(u.info.get("firstLeader").getAsString())) continue;
                JsonObject a = new JsonObject();
                for (String k : new String[]{"nickName", "photo", "createDate"}) if (u.info.has(k)) a.add(k, u.info.get(k));
                a.addProperty("id", u.id);
                a.addProperty("grade", ProfileRoutes.grade(u));
                a.addProperty("isVip", ProfileRoutes.isVip(u));
                BigDecimal got = BigDecimal.ZERO, getting = BigDecimal.ZERO;
                int n = 0;
                for (JsonObject r : mine) {
                    String status = ProfileRoutes.str(r, "orderStatus");
                    if (!u.id.equals(ProfileRoutes.str(r, "buyerUserId")) || "7".equals(status)) continue;
                    n++;
                    if ("9".equals(status)) got = got.add(num(r, "estimateIncome"));
                    else getting = getting.add(num(r, "estimateIncome"));
                }
                a.addProperty("orderNum", String.valueOf(n));
                a.addProperty("goodsNum", n);
                a.addProperty("commission", got.add(getting).toPlainString());
                a.addProperty("gotCommission", got.toPlainString());
                a.addProperty("gettingCommission", getting.toPlainString());
                out.add(a);
            }
            return Reply.ok("查询成功", ProfileRoutes.page(out, c.field("page"), c.field("pageSize")));
        });
        table.put("biz/usrCommission/merchantsComs", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : commissions(store, c.user().id)) {
                if (!ProfileRoutes.str(r, "buyerUserId").equals(c.field("shareId"))) continue;
                JsonObject m = new JsonObject();
                m.add("status", r.get("status"));
                if (r.getAsJsonArray("photo").size() > 0) m.add("photo", r.getAsJsonArray("photo").get(0));
                m.addProperty("goodsId", ProfileRoutes.str(r, "goodsId"));
                m.addProperty("goodsName", ProfileRoutes.str(r, "goodsName"));
                m.addProperty("money", ProfileRoutes.str(r, "estimateIncome"));
                m.addProperty("createDate", ProfileRoutes.str(r, "createDate"));
                out.add(m);
            }
            return Reply.ok("查询成功", out);
        });
        table.put("biz/usr/queyCommission", c -> Reply.ok("查询成功", commission(c.user())));
        table.put("biz/accountDetail/list", c -> Reply.ok("查询成功",
                ProfileRoutes.page(rows("accountDetails", c.user().id), c.field("page"), c.field("pageSize"))));
        table.put("biz/withdrawal/aliLogin", c -> Reply.ok("查询成功",
                "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&scope=kuaijie&target_id=" + c.user().id));
        table.put("biz/withdrawal/bingdingAliWd", c -> {
            Store.User u = c.user();
            if (ProfileRoutes.isEmpty(c.field("authCode"))) throw Reply.refuse(400, "支付宝授权失败");
            u.info.addProperty("aliWithdrawUserid", c.field("authCode"));
            // No Alipay server to ask for the account's name: the sign-in stand-in (AuthTask) answers
            // the code with user_id |hashCode of the code|, which names the account here.
            u.info.addProperty("aliWithdrawNickName", String.valueOf(Math.abs(c.field("authCode").hashCode())));
            return Reply.ok("绑定成功", null);
        });
        table.put("biz/withdrawal/withdrawalSend", c -> {
            Store.User u = c.user();
            if (!c.field("mobile").equals(u.mobile)) throw Reply.refuse(400, "手机号与账号不符");
            if (store.issueCode("withdrawal", u.mobile) == null) throw Reply.refuse(300, "已经发送过验证码,10分钟内有效");
            return Reply.ok("验证码已发送", null);
        });
        table.put("biz/withdrawal/add", this::withdraw);
        table.put("biz/withdrawal/recordList", c -> Reply.ok("查询成功",
                ProfileRoutes.page(rows("withdrawals", c.user().id), c.field("page"), c.field("pageSize"))));
        table.put("biz/usrCardbag/list", c -> Reply.ok("查询成功", rows("bankCards", c.user().id)));
        table.put("biz/bank/list", c -> {
            JsonArray banks = new JsonArray();
            for (String b : BANKS) {
                JsonObject o = new JsonObject();
                o.addProperty("bankName", b);
                banks.add(o);
            }
            return Reply.ok("查询成功", banks);
        });
        table.put("biz/verificationCode/payPass", c -> {
            if (store.issueCode("payPass", c.field("mobile")) == null) throw Reply.refuse(300, "已经发送过验证码,10分钟内有效");
            return Reply.ok("验证码已发送", null);
        });
        table.put("biz/usrCardbag/add", this::addBank);
        table.put("biz/usrCardbag/delete", c -> {
            JsonObject card = store.table("bankCards").get(String.valueOf(c.field("id")));
            if (card == null || !c.user().id.equals(ProfileRoutes.str(card, "userId"))) throw Reply.refuse(400, "银行卡不存在");
            store.table("bankCards").remove(c.field("id"));
            return Reply.ok("解绑成功", null);
        });
        table.put("biz/vipPackage/list", c -> Reply.ok("查询成功", vipList(c.user())));
        table.put("biz/vipPackage/detail", c -> {
            Store.User u = c.user();
            JsonObject d = new JsonObject();
            JsonArray detail = new JsonArray();
            for (String[] p : PACKAGES) if (p[1].equals(c.field("vipType"))) detail.add(pack(p));
            if (detail.size() == 0) throw Reply.refuse(400, "会员类型不存在");
            d.addProperty("rights", RIGHTS);
            d.addProperty("isBuy", "1".equals(ProfileRoutes.isVip(u)) ? 1 : 0);
            d.addProperty("vipType", c.field("vipType"));
            d.add("detail", detail);
            return Reply.ok("查询成功", d);
        });
        table.put("biz/vipPacOrdr/directUpgrade", c -> {
            Store.User u = c.user();
            String[] p = pack(c.field("id"));
            if (new BigDecimal(p[3]).signum() != 0) throw Reply.refuse(400, "该套餐需要付款");
            upgrade(u, p);
            return Reply.ok("升级成功", null);
        });
        table.put("biz/vipPacOrdr/add", c -> {
            Store.User u = c.user();
            String[] p = pack(c.field("id"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.id);
            row.addProperty("packageId", p[0]);
            row.addProperty("sellPrice", p[3]);
            row.addProperty("status", "0");
            return Reply.ok("下单成功", store.insert("vip", row).get("id").getAsString());
        });
        table.put("biz/alipay/payVipPackage", c -> {
            JsonObject o = vipOrder(c);
            // Unlike an order string from Alipay, which the merchant signs and which carries sign
            // and sign_type fields, this one is unsigned and gives app_id as a fixed word.
            return Reply.ok("查询成功", "app_id=buyernote&biz_content={\"out_trade_no\":\"VIP" + o.get("id").getAsString()
                    + "\",\"total_amount\":\"" + o.get("sellPrice").getAsString() + "\"}&method=alipay.trade.app.pay");
        });
        table.put("biz/wx/payVipPackage", c -> {
            JsonObject o = vipOrder(c);
            JsonObject w = new JsonObject();
            w.addProperty("appid", "buyernote");
            w.addProperty("partnerid", "buyernote");
            w.addProperty("prepayid", "VIP" + o.get("id").getAsString());
            w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Unlike WeChat Pay, whose sign is an MD5 or HMAC-SHA256 digest of the sorted
            // parameters and the merchant key, this sign is the hex of Java's hashCode of the JSON
            // text built so far. The parameters also lack the package field (Sign=WXPay) that
            // WeChat Pay's app payment request carries.
            w.addProperty("sign", Integer.toHexString(w.toString().hashCode()));
            return Reply.ok("查询成功", w);
        });
    }

    /** MeIncomeBean: the expected commission of today, this week, this month and all time. */
    static JsonObject income(Store store, Store.User u) {
        String[] from = new String[3];
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        from[0] = day.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        from[1] = day.format(cal.getTime());
        from[2] = from[0].substring(0, 8) + "01";
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject r : commissions(store, u.id)) {
            if ("7".equals(ProfileRoutes.str(r, "orderStatus"))) continue;
            String date = ProfileRoutes.str(r, "createDate");
            for (int i = 0; i < 3; i++) if (date.compareTo(from[i]) >= 0) sums[i] = sums[i].add(num(r, "estimateIncome"));
            sums[3] = sums[3].add(num(r, "estimateIncome"));
        }
        JsonObject o = new JsonObject();
        String[] keys = {"dayExpectedIncome", "weekExpectedIncome", "monthExpectedIncome", "allExpectedIncome"};
        for (int i = 0; i < 4; i++) o.addProperty(keys[i], sums[i].setScale(2).toPlainString());
        return o;
    }

    /**
     * The earner's commission rows, newest first, as CommissionOrderBean: orderStatus from the order
     * now (received 5 or done 9 read 9, 可提现; closed 7 or a refunded line 7, 退款), userId the buyer,
     * and status as a team member's line (MyAttractBean) reads it.
     */
    static List<JsonObject> commissions(Store store, String earner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.rows("commissions", x -> earner.equals(ProfileRoutes.str(x, "userId")))) {
            JsonObject o = store.table("orders").get(ProfileRoutes.str(r, "orderId")), b = r.deepCopy();
            String s = o == null ? "7" : ProfileRoutes.str(o, "orderStatus");
            boolean refunded = store.first("refunds", x -> ProfileRoutes.str(r, "orderDetailId").equals(ProfileRoutes.str(x, "orderDetailId"))
                    && "8".equals(ProfileRoutes.str(x, "returnStatus"))) != null;
            b.addProperty("orderStatus", refunded ? "7" : "5".equals(s) ? "9" : s);
            // MyAttractBean: 1 待支付, 3 支付成功, 5 确认成功, 9 退款完成, 11 交易关闭; other codes read 交易成功
            b.addProperty("status", refunded ? "9" : Map.of("1", "1", "3", "3", "4", "3", "5", "5", "7", "11").getOrDefault(s, "13"));
            b.addProperty("userId", ProfileRoutes.str(r, "buyerUserId"));
            out.add(0, b);
        }
        return out;
    }

    /** 商品代理: the earner's shared goods (type 0 rows) by seller, keyed by the seller's id as shareId. */
    private Map<String, JsonObject> shares(String earner) {
        Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject r : commissions(store, earner)) {
            String status = ProfileRoutes.str(r, "orderStatus");
            if (!"0".equals(ProfileRoutes.str(r, "type")) || "7".equals(status)) continue;
            JsonObject a = out.computeIfAbsent(ProfileRoutes.str(r, "sellerId"), id -> {
                Store.User seller = store.user(id);
                JsonObject n = new JsonObject();
                n.addProperty("shareId", id);
                n.addProperty("nickName", SellerRoutes.name(seller));
                n.addProperty("photo", seller == null ? "" : ProfileRoutes.str(seller.info, "photo"));
                for (String k : new String[]{"agCount", "comCount", "boughtCount", "finishComCount"}) n.addProperty(k, "0");
                n.add("goods", new JsonObject());
                return n;
            });
            JsonObject goods = a.getAsJsonObject("goods"), g = goods.getAsJsonObject(ProfileRoutes.str(r, "goodsId"));
            if (g == null) {
                g = new JsonObject();
                for (String k : new String[]{"goodsId", "goodsName", "createDate"}) g.add(k, r.get(k));
                if (r.getAsJsonArray("photo").size() > 0) g.add("picture", r.getAsJsonArray("photo").get(0));
                g.addProperty("userId", ProfileRoutes.str(r, "sellerId"));
                g.addProperty("boughtNum", 0);
                goods.add(ProfileRoutes.str(r, "goodsId"), g);
            }
            g.addProperty("boughtNum", g.get("boughtNum").getAsInt() + num(r, "count").intValue());
            a.addProperty("agCount", String.valueOf(goods.size()));
            a.addProperty("boughtCount", num(a, "boughtCount").add(num(r, "count")).toPlainString());
            String k = "9".equals(status) ? "finishComCount" : "comCount";
            a.addProperty(k, num(a, k).add(num(r, "estimateIncome")).toPlainString());
        }
        return out;
    }

    private JsonObject commission(Store.User u) {
        JsonObject o = new JsonObject();
        BigDecimal balance = sum(u.id, 0);
        o.addProperty("commission", sum(u.id, 1).toPlainString());
        o.addProperty("withdrawnMoney", sum(u.id, -1).negate().toPlainString());
        o.addProperty("withdrawMoney", balance.toPlainString());
        o.addProperty("balance", balance.toPlainString());
        o.addProperty("mobile", u.mobile);
        if (u.info.has("aliWithdrawUserid")) o.add("aliWithdrawUserid", u.info.get("aliWithdrawUserid"));
        return o;
    }

    private Reply withdraw(Call c) {
        Store.User u = c.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.field("withdrawApplyTotal"));
        } catch (RuntimeException e) {
            throw Reply.refuse(400, "请输入正确的金额");
        }
        if (amount.signum() <= 0) throw Reply.refuse(400, "提款金额不能为0");
        if (amount.compareTo(sum(u.id, 0)) > 0) throw Reply.refuse(400, "可提现金额不足");
        boolean ali = "2".equals(c.field("withdrawType"));
        String account = ali ? ProfileRoutes.str(u.info, "aliWithdrawUserid") : "";
        if (account.isEmpty() || !account.equals(c.field("withdrawAccount"))) throw Reply.refuse(400, "请先绑定提现账号");
        if (!store.useCode("withdrawal", u.mobile, c.field("code"))) throw Reply.refuse(400, "验证码错误或已过期");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject w = new JsonObject();
        w.addProperty("userId", u.id);
        w.addProperty("uid", u.id);
        w.addProperty("withdrawType", c.field("withdrawType"));
        w.addProperty("withdrawAccount", account);
        w.addProperty("withdrawRealityTotal", amount.toPlainString());
        w.addProperty("payDate", now);
        w.addProperty("aliWithdrawNickName", ProfileRoutes.str(u.info, "aliWithdrawNickName"));
        store.insert("withdrawals", w);
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.id);
        d.addProperty("accountType", "2");
        d.addProperty("orderId", w.get("id").getAsString());
        d.addProperty("createDate", now);
        d.addProperty("price", amount.toPlainString());
        store.insert("accountDetails", d);
        return Reply.ok("提现申请已提交", null);
    }

    private Reply addBank(Call c) {
        Store.User u = c.user();
        String accNo = c.field("accNo");
        if (ProfileRoutes.isEmpty(c.field("userName")) || accNo == null || !accNo.matches("\\d{15,19}")) throw Reply.refuse(400, "请输入正确的银行卡号码");
        if (c.field("userCard") == null || !c.field("userCard").matches("\\d{17}[\\dXx]")) throw Reply.refuse(400, "请输入正确的身份证号码");
        if (ProfileRoutes.isEmpty(c.field("bankName"))) throw Reply.refuse(400, "请选择银行");
        if (c.field("payPass") == null || !c.field("payPass").matches("\\d{6}")) throw Reply.refuse(400, "请输入正确的支付密码");
        for (JsonObject card : rows("bankCards", u.id)) if (accNo.equals(card.get("accNo").getAsString())) throw Reply.refuse(400, "该银行卡已添加");
        if (!store.useCode("payPass", c.field("mobile"), c.field("code"))) throw Reply.refuse(400, "验证码错误或已过期");
        JsonObject card = new JsonObject();
        card.addProperty("userId", u.id);
        for (String k : new String[]{"bankName", "accNo", "userName", "userCard", "mobile", "bankType"}) card.addProperty(k, c.field(k));
        u.info.addProperty("payPass", c.field("payPass"));
        return Reply.ok("添加成功", store.insert("bankCards", card));
    }

    private JsonObject vipList(Store.User u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"nickName", "photo"}) if (u.info.has(k)) o.add(k, u.info.get(k));
        o.addProperty("grade", ProfileRoutes.grade(u));
        o.addProperty("expiryTime", ProfileRoutes.str(u.info, "vipExpiryTime"));
        o.addProperty("isBuy", "1".equals(ProfileRoutes.isVip(u)) ? 1 : 0);
        JsonArray list = new JsonArray();
        for (String[] p : PACKAGES) {
            if (!"1".equals(p[2])) continue;   // one card a grade, priced by its half-year package
            JsonObject v = new JsonObject();
            v.addProperty("vipType", p[1]);
            v.addProperty("sellPrice", p[3]);
            v.addProperty("level1", p[1].equals("1") ? "0.10" : "0.20");
            v.addProperty("level2", p[1].equals("1") ? "0.05" : "0.10");
            list.add(v);
        }
        o.add("vipPackage", list);
        return o;
    }

    private JsonObject vipOrder(Call c) {
        JsonObject o = store.table("vip").get(String.valueOf(c.field("orderId")));
        if (o == null || !c.user().id.equals(ProfileRoutes.str(o, "userId"))) throw Reply.refuse(400, "订单不存在");
        return o;
    }

    private static void upgrade(Store.User u, String[] p) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, p[2].equals("1") ? 6 : p[2].equals("2") ? 12 : 1200);
        u.info.addProperty("grade", "V" + p[1]);
        u.info.addProperty("vipExpiryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime()));
    }

    private static String[] pack(String id) {
        for (String[] p : PACKAGES) if (p[0].equals(id)) return p;
        throw Reply.refuse(400, "套餐不存在");
    }

    private static JsonObject pack(String[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p[0]);
        o.addProperty("type", p[2]);
        o.addProperty("sellPrice", p[3]);
        o.addProperty("price", p[4]);
        return o;
    }

    private List<JsonObject> rows(String table, String userId) {
        List<JsonObject> out = store.rows(table, r -> userId.equals(ProfileRoutes.str(r, "userId")));
        Collections.reverse(out);
        return out;
    }

    /** The sum of the account's movements (types 2 withdrawal and 4 refund take off): all (0), income only (1) or debits only (-1). */
    private BigDecimal sum(String userId, int sign) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject r : rows("accountDetails", userId)) {
            BigDecimal p = "2".equals(ProfileRoutes.str(r, "accountType")) || "4".equals(ProfileRoutes.str(r, "accountType")) ? num(r, "price").negate() : num(r, "price");
            if (sign == 0 || p.signum() == sign) s = s.add(p);
        }
        return s;
    }

    private static BigDecimal num(JsonObject row, String key) {
        String s = ProfileRoutes.str(row, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
