// Part of the backend stand-in (see BackendStandIn): the routes of the profile area. The Me tab's
// counts, the profile and its edits (kept in Store.User.info), photo uploads (answered with their path
// on the media host; their bytes kept in Store.files), the member grade, the
// collection list, the settings (friend verify, account bindings, password) and feedback.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class ProfileRoutes implements Area {
    /** accountTighten/removeOpenid types: 1 WeChat, 2 QQ, 3 Weibo (4 is the phone). */
    private static final String[] PLATFORMS = {null, "wechat", "qq", "sina"};
    private static final String[] PROFILE = {"nickName", "sex", "birthday", "region", "userSign", "photo", "introduction"};
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/usr/mineDetail", c -> Reply.ok("查询成功", mine(c.user())));
        table.put("biz/usr/mineIncome", c -> Reply.ok("查询成功", WalletRoutes.income(store, c.user())));
        table.put("biz/usr/queryPersonInfo", c -> {
            c.user();
            Store.User u = store.user(String.valueOf(c.field("id")));
            if (u == null) throw Reply.refuse(400, "用户不存在");
            return Reply.ok("查询成功", personInfo(u));
        });
        table.put("biz/usr/modifyInfo", this::modify);
        table.put("biz/photo/add", c -> {
            c.user();
            if (c.files.isEmpty()) throw Reply.refuse(400, "请选择文件");
            List<JsonObject> out = new ArrayList<>();
            for (Call.Part p : c.files) {
                JsonObject row = store.insert("photos", new JsonObject());
                row.addProperty("path", c.field("pathKey") + "/" + row.get("id").getAsString() + "_" + p.fileName);
                row.addProperty("size", p.bytes.length);
                store.files.put(row.get("path").getAsString(), p.bytes);
                out.add(row);
            }
            return Reply.ok("上传成功", out);
        });
        table.put("biz/photo/delete", c -> {
            c.user();
            for (JsonElement e : com.google.gson.JsonParser.parseString(c.field("photos")).getAsJsonArray()) {
                JsonObject row = store.table("photos").remove(e.getAsJsonObject().get("id").getAsString());
                if (row != null) store.files.remove(row.get("path").getAsString());
            }
            return Reply.ok("删除成功", null);
        });
        table.put("biz/usr/getVipDegreeDetail", c -> {
            Store.User u = c.user();
            JsonObject g = fields(u, "nickName", "photo", "vipExpiryTime");
            g.addProperty("grade", grade(u));
            g.addProperty("isVip", isVip(u));
            g.addProperty("rights", "V0".equals(grade(u)) ? "浏览、收藏与下单" : "代理商品返佣、专属客服");
            g.addProperty("condition", "开通高级用户即可升级");
            return Reply.ok("查询成功", g);
        });
        table.put("biz/usrFavorite/listByType", c -> Reply.ok("查询成功",
                page(collects(c.user(), null), c.field("page"), c.field("pageSize"))));
        table.put("biz/usrFavorite/searchFavorite", c -> Reply.ok("查询成功", collects(c.user(), c.field("words"))));
        table.put("biz/usr/valiAdd", c -> {
            String v = c.field("addFriendVali");
            if (!"0".equals(v) && !"1".equals(v)) throw Reply.refuse(400, "参数错误");
            c.user().info.addProperty("addFriendVali", v);
            return Reply.ok("设置成功", null);
        });
        table.put("biz/usr/queryAccountTighten", c -> Reply.ok("查询成功", bindings(c.user())));
        table.put("biz/usr/accountTighten", this::bind);
        table.put("biz/usr/removeOpenid", c -> {
            Store.User u = c.user();
            int type = Integer.parseInt(c.field("type"));
            if (type < 1 || type > 3) throw Reply.refuse(400, "手机号不能解绑");
            if (u.openids.remove(PLATFORMS[type]) == null) throw Reply.refuse(400, "未绑定该账号");
            return Reply.ok("解绑成功", null);
        });
        table.put("biz/usr/updatePass", c -> {
            Store.User u = c.user();
            if (u.password != null && !u.password.equals(c.field("oldPassword"))) throw Reply.refuse(400, "原密码错误");
            u.password = c.field("newPassword");
            return Reply.ok("修改成功", null);
        });
        table.put("biz/usr/queryIsRegister", c -> {
            c.user();
            String phone = c.field("mobile");
            if (store.find(o -> phone != null && phone.equals(o.mobile)) != null) throw Reply.refuse(400, "该手机号已注册");
            if (store.issueCode("regi", phone) == null) throw Reply.refuse(300, "已经发送过验证码,10分钟内有效");
            return Reply.ok("验证码已发送", null);
        });
        table.put("biz/usrFeedback/add", c -> {
            Store.User u = c.user();
            if (isEmpty(c.field("content"))) throw Reply.refuse(400, "请输入反馈内容");
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.id);
            for (String k : new String[]{"content", "mobile", "imgs"}) row.addProperty(k, c.field(k));
            store.insert("feedbacks", row);
            return Reply.ok("反馈成功", null);
        });
    }

    private JsonObject mine(Store.User u) {
        JsonObject m = fields(u, "nickName", "photo", "addFriendVali", "vipExpiryTime");
        m.addProperty("id", u.id);
        m.addProperty("inviteId", u.inviteId);
        m.addProperty("grade", grade(u));
        m.addProperty("isVip", isVip(u));
        m.addProperty("isSetPass", u.password == null ? "0" : "1");
        m.addProperty("favoriteNum", String.valueOf(collects(u, null).size()));
        m.addProperty("bankNum", String.valueOf(count("bankCards", u)));
        m.addProperty("feedbackNum", String.valueOf(count("feedbacks", u)));
        m.addProperty("addressNum", String.valueOf(count("addresses", u)));
        m.addProperty("fansNum", String.valueOf(store.rows("follows", r -> u.id.equals(str(r, "follow_user"))).size()));
        m.addProperty("followNum", String.valueOf(count("follows", u)));
        m.addProperty("friendsNum", String.valueOf(count("friends", u)));
        m.addProperty("blackNum", String.valueOf(count("blacklist", u)));
        m.addProperty("waitForPayNum", orders(u, "1"));
        m.addProperty("waitForShipNum", orders(u, "3"));
        m.addProperty("waitForRecNum", orders(u, "4"));
        m.addProperty("waitForComNum", store.rows("orders", r -> u.id.equals(str(r, "buyerId")) && "5".equals(str(r, "orderStatus"))
                && !"1".equals(str(r, "isEvaluate"))).size());
        // after-sale requests under way: asked, return agreed, goods sent back, refund agreed
        m.addProperty("waitForReturnNum", store.rows("refunds", r -> u.id.equals(str(r, "buyerId"))
                && str(r, "returnStatus").matches("[1237]")).size());
        return m;
    }

    private JsonObject personInfo(Store.User u) {
        JsonObject p = fields(u, PROFILE);
        p.addProperty("buyerId", u.info.has("buyerId") ? u.info.get("buyerId").getAsString() : u.inviteId);
        p.addProperty("isUpdate", u.info.has("buyerId") ? "0" : "1");
        if (!p.has("sex")) p.addProperty("sex", "0");
        return p;
    }

    /** Sets the fields the app sent (it leaves out the rest); the buyer ID changes once and stays unique. */
    private Reply modify(Call c) {
        Store.User u = c.user();
        if ("".equals(c.field("nickName"))) throw Reply.refuse(400, "昵称不能为空");
        String buyerId = c.field("buyerId");
        if (buyerId != null) {
            if (u.info.has("buyerId")) throw Reply.refuse(400, "买手ID只能修改一次");
            if (!buyerId.matches("[A-Za-z0-9_]{4,16}")) throw Reply.refuse(400, "买手ID为4-16位字母、数字或下划线");
            if (store.find(o -> buyerId.equalsIgnoreCase(o.inviteId) || o.info.has("buyerId")
                    && buyerId.equalsIgnoreCase(o.info.get("buyerId").getAsString())) != null) {
                throw Reply.refuse(400, "该买手ID已被使用");
            }
            u.info.addProperty("buyerId", buyerId);
        }
        for (String k : PROFILE) if (c.field(k) != null) u.info.addProperty(k, c.field(k));
        return Reply.ok("修改成功", personInfo(u));
    }

    private Reply bind(Call c) {
        Store.User u = c.user();
        String type = c.field("type");
        if ("4".equals(type)) {
            String phone = c.field("mobile");
            if (u.mobile != null) throw Reply.refuse(400, "已绑定手机号");
            if (store.find(o -> phone.equals(o.mobile)) != null) throw Reply.refuse(400, "该手机号已注册");
            if (!store.useCode("regi", phone, c.field("code"))) throw Reply.refuse(400, "验证码错误或已过期");
            u.mobile = phone;
            u.password = c.field("password");
            return Reply.ok("绑定成功", null);
        }
        int t = Integer.parseInt(type);
        String openid = c.field("refresh_token");
        if (t < 1 || t > 3 || isEmpty(openid)) throw Reply.refuse(400, "授权失败");
        if (store.find(o -> openid.equals(o.openids.get(PLATFORMS[t]))) != null) throw Reply.refuse(400, "该账号已绑定其他用户");
        u.openids.put(PLATFORMS[t], openid);
        return Reply.ok("绑定成功", null);
    }

    private JsonObject bindings(Store.User u) {
        JsonObject b = new JsonObject();
        b.addProperty("isTightenMobile", u.mobile == null ? "0" : "1");
        b.addProperty("mobile", u.mobile);
        String[] keys = {null, "Wechat", "QQ", "Sina"}, names = {null, "wechat", "qq", "sina"}, media = {null, "WEIXIN", "QQ", "SINA"};
        for (int t = 1; t <= 3; t++) {
            String id = u.openids.get(PLATFORMS[t]);
            b.addProperty("isTighten" + keys[t], id == null ? "0" : "1");
            // No platform server to ask for the name: the sign-in stand-in (UMShareAPI) names the account
            // its token ("refresh-<uid>") stands for <PLATFORM>_<first six of uid>.
            String uid = id == null ? null : id.replaceFirst("^refresh-", "");
            if (id != null) b.addProperty(names[t] + "Nickname", media[t] + "_" + uid.substring(0, Math.min(6, uid.length())));
        }
        return b;
    }

    /** The user's collection (rows of "collects" by userId), newest first, whose words hold the search. */
    private List<JsonObject> collects(Store.User u, String words) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table("collects").values()) {
            if (u.id.equals(str(row, "userId")) && (words == null || str(row, "words").contains(words))) out.add(0, row);
        }
        return out;
    }

    /** The user's orders (as buyer) of this status. */
    private int orders(Store.User u, String status) {
        return store.rows("orders", r -> u.id.equals(str(r, "buyerId")) && status.equals(str(r, "orderStatus"))).size();
    }

    private int count(String table, Store.User u) {
        int n = 0;
        for (JsonObject row : store.table(table).values()) if (u.id.equals(str(row, "userId"))) n++;
        return n;
    }

    static String grade(Store.User u) {
        return u.info.has("grade") ? u.info.get("grade").getAsString() : "V0";
    }

    static String isVip(Store.User u) {
        String until = u.info.has("vipExpiryTime") ? u.info.get("vipExpiryTime").getAsString() : "";
        return until.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) > 0 ? "1" : "0";
    }

    private static JsonObject fields(Store.User u, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (u.info.has(k)) o.add(k, u.info.get(k));
        return o;
    }

    static <T> List<T> page(List<T> all, String page, String pageSize) {
        int size = pageSize == null ? 10 : Integer.parseInt(pageSize);
        int from = Math.max(0, (page == null ? 0 : Integer.parseInt(page) - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
