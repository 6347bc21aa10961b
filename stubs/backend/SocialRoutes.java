// Part of the backend stand-in (see BackendStandIn): the routes of chat, friends and the social graph.
// Friends, friend requests (notices), follows (fans), the blacklist, remarks and watch settings per
// other user, reports, bulk messages to fans (groupSends, written in China time; the record list names
// the recipients), the message-tab badges, and the delivery of chat messages between accounts (the
// app's assistant, user 33009, among them) for the chat SDK's replacement (chat/login, chat/send, chat/receive).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class SocialRoutes implements Area {
    private Store store;
    private final Map<String, String> chatSessions = new java.util.HashMap<>();   // user id -> newest chat session

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        // the service's own account that the messages tab offers (ChatFriendItem): chat with it is delivered
        store.newUser("33009").info.addProperty("nickName", "买手记小助手");
        table.put("biz/friends/friendList", c -> {
            String me = c.user().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : store.rows("friends", r -> me.equals(s(r, "userId")))) {
                if (!blocked(me, s(f, "friendId"))) out.add(person(store.user(s(f, "friendId"))));
            }
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/friends/searchByNickName", c -> {
            String me = c.user().id, name = c.field("nickName"), phone = c.field("mobile");
            List<JsonObject> out = new ArrayList<>();
            store.find(u -> {
                if (!u.id.equals(me) && (phone != null ? phone.equals(u.mobile)
                        : !empty(name) && info(u, "nickName", "").contains(name))) out.add(person(u));
                return false;
            });
            return Reply.ok("查询成功", out);
        });
        table.put("biz/friends/add", this::add);
        table.put("biz/friends/cancelAttention", c -> {
            String me = c.user().id, other = c.field("follow_user");
            if (!store.table("follows").values().removeIf(r -> me.equals(s(r, "userId")) && s(r, "follow_user").equals(other))) {
                throw Reply.refuse(400, "未关注该用户");
            }
            return Reply.ok("已取消关注", null);
        });
        table.put("biz/friends/delete", c -> {
            String me = c.user().id, other = c.field("friendId");
            if (!isFriend(me, other)) throw Reply.refuse(400, "对方不是你的好友");
            store.table("friends").values().removeIf(r -> pair(r, "userId", me, "friendId", other) || pair(r, "userId", other, "friendId", me));
            return Reply.ok("已删除好友", null);
        });
        table.put("biz/friends/fansList", c -> Reply.ok("查询成功", page(fans(c.user().id, false), c)));
        table.put("biz/friends/newFansList", c -> Reply.ok("查询成功", page(fans(c.user().id, true), c)));
        table.put("biz/friends/attentionList", c -> {
            String me = c.user().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : store.rows("follows", r -> me.equals(s(r, "userId")))) {
                JsonObject p = person(store.user(s(f, "follow_user")));
                p.addProperty("isAttention", "1");
                p.addProperty("createDate", s(f, "createDate"));
                out.add(p);
            }
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/requestForFriend/getUnreadAfQuest", c -> {
            String me = c.user().id;
            return Reply.ok("查询成功", String.valueOf(store.rows("notices", r -> me.equals(s(r, "toUser")) && "0".equals(s(r, "isRead"))).size()));
        });
        table.put("biz/requestForFriend/updateReadAfQuest", c -> {
            String me = c.user().id;
            for (JsonObject r : store.rows("notices", r -> me.equals(s(r, "toUser")))) r.addProperty("isRead", "1");
            return Reply.ok("已读", null);
        });
        table.put("biz/requestForFriend/list", c -> {
            String me = c.user().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.rows("notices", r -> me.equals(s(r, "toUser")))) {
                Store.User from = store.user(s(r, "userId"));
                JsonObject a = r.deepCopy();
                a.addProperty("nickName", info(from, "nickName", from.mobile));
                a.addProperty("photo", info(from, "photo", null));
                a.addProperty("userSign", info(from, "userSign", null));
                a.addProperty("remark", remark(me, from.id));
                out.add(0, a);
            }
            return Reply.ok("查询成功", out);
        });
        table.put("biz/requestForFriend/updateAddFriend", c -> {
            String me = c.user().id;
            JsonObject r = store.table("notices").get(c.field("id"));
            if (r == null || !me.equals(s(r, "toUser"))) throw Reply.refuse(400, "好友申请不存在");
            if (!"1".equals(c.field("state"))) throw Reply.refuse(400, "操作无效");
            r.addProperty("status", "O");
            r.addProperty("updateDate", now());
            befriend(me, s(r, "userId"));
            return Reply.ok("已添加为好友", null);
        });
        table.put("biz/blacklist/add", c -> {
            String me = c.user().id, other = other(c, "blackUser").id;
            if (other.equals(me)) throw Reply.refuse(400, "不能拉黑自己");
            if (!blocked(me, other)) store.insert("blacklist", row("userId", me, "blackUser", other));
            return Reply.ok("已拉黑", null);
        });
        table.put("biz/blacklist/delete", c -> {
            String me = c.user().id, other = c.field("blackUser");
            if (!store.table("blacklist").values().removeIf(r -> pair(r, "userId", me, "blackUser", other))) {
                throw Reply.refuse(400, "该用户不在黑名单中");
            }
            return Reply.ok("已移出黑名单", null);
        });
        table.put("biz/blacklist/list", c -> {
            String me = c.user().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.rows("blacklist", r -> me.equals(s(r, "userId")))) {
                Store.User u = store.user(s(b, "blackUser"));
                JsonObject p = person(u);
                p.addProperty("moile", u.mobile);
                p.addProperty("remark", remark(me, u.id));
                out.add(p);
            }
            return Reply.ok("查询成功", out);
        });
        table.put("biz/usr/queryPersonMainPage", c -> Reply.ok("查询成功", page(c.user().id, other(c, "id"))));
        table.put("biz/friendsRemark/update", c -> {
            String me = c.user().id, other = other(c, "friendsId").id, text = c.field("remark");
            if (text == null || text.trim().isEmpty()) throw Reply.refuse(400, "请输入备注名");
            setting(me, other).addProperty("remark", text.trim());
            return Reply.ok("备注成功", null);
        });
        table.put("biz/usrAuthority/update", c -> {
            JsonObject s = setting(c.user().id, other(c, "targetUser").id);
            if (c.field("goodsWatch") != null) s.addProperty("goodsWatch", c.field("goodsWatch"));
            if (c.field("circleWatch") != null) s.addProperty("circleWatch", c.field("circleWatch"));
            return Reply.ok("设置成功", null);
        });
        table.put("biz/report/add", c -> {
            String images = c.field("images");
            if (empty(c.field("complaints")) && empty(images)) throw Reply.refuse(400, "请写下您投诉的原因");
            JsonObject r = row("userId", c.user().id, "toUser", other(c, "toUser").id, "complaints", c.field("complaints"));
            r.addProperty("createDate", now());
            if (!empty(images)) r.add("images", JsonParser.parseString(images));
            store.insert("reports", r);
            return Reply.ok("投诉成功", null);
        });
        table.put("biz/groupSend/add", c -> {
            Store.User me = c.user();
            String content = c.field("content"), imgs = c.field("imgs"), to = c.field("toUser");
            if (empty(content) && empty(imgs)) throw Reply.refuse(400, "请输入群发的内容或者图片");
            if (empty(to)) throw Reply.refuse(400, "您当前没有粉丝");
            JsonObject r = row("userId", me.id, "content", content, "toUser", to);
            r.addProperty("num", String.valueOf(to.split(",").length));
            r.addProperty("createDate", chinaTime());
            r.add("imgs", empty(imgs) ? new JsonArray() : JsonParser.parseString(imgs));
            return Reply.ok("群发成功", s(store.insert("groupSends", r), "id"));
        });
        table.put("biz/groupSend/list", c -> {
            String me = c.user().id;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.rows("groupSends", r -> me.equals(s(r, "userId")))) {
                JsonObject a = r.deepCopy();   // the record screen shows its recipients by name
                List<String> names = new ArrayList<>();
                for (String id : s(r, "toUser").split(",")) {
                    Store.User u = store.user(id);
                    if (u != null) names.add(info(u, "nickName", u.mobile));
                }
                a.addProperty("toUser", String.join("、", names));
                out.add(0, a);
            }
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/groupSend/del", c -> {
            store.table("groupSends").remove(mySend(c).get("id").getAsString());
            return Reply.ok("删除成功", null);
        });
        table.put("biz/groupSend/detail", c -> {   // the sender's record, or a fan's from the chat card
            JsonObject r = store.table("groupSends").get(c.field("id")), d = new JsonObject();
            String reader = c.user().id;
            if (r == null || !reader.equals(s(r, "userId")) && !java.util.Arrays.asList(s(r, "toUser").split(",")).contains(reader)) {
                throw Reply.refuse(400, "群发记录不存在");
            }
            Store.User sender = store.user(s(r, "userId"));
            d.addProperty("nickName", info(sender, "nickName", sender.mobile));
            d.addProperty("photo", info(sender, "photo", null));
            d.addProperty("content", s(r, "content"));
            d.addProperty("createDate", s(r, "createDate"));
            d.add("imgs", r.get("imgs"));
            return Reply.ok("查询成功", d);
        });
        // Likes and comments received are the community's notices (biz/circle/unread without a
        // readDate counts them all); reading their list (biz/circle/msgList) marks them read.
        Route notices = table.get("biz/circle/unread"), msgList = table.remove("biz/circle/msgList");
        table.put("biz/circle/msgList", c -> {
            c.user().info.addProperty("circleMsgRead", count(notices, c));
            return msgList.answer(c);
        });
        table.put("biz/circle/unreadMsg", c -> {
            JsonObject b = new JsonObject();
            JsonElement read = c.user().info.get("circleMsgRead");
            b.addProperty("circleMsgNum", Math.max(0, count(notices, c) - (read == null ? 0 : read.getAsInt())));
            b.addProperty("fansNum", fans(c.user().id, false).stream().filter(f -> "0".equals(s(f, "isRead"))).count());
            return Reply.ok("查询成功", b);
        });
        // The chat SDK's replacement: the chat user is the app user of the same id.
        table.put("chat/login", c -> {
            // Signs a chat user in by username alone and reads no password, unlike the chat SDK's
            // login, which takes a password and fails when it is wrong.
            Store.User u = store.user(c.field("username"));
            if (u == null) throw Reply.refuse(404, "user not found");
            chatSessions.put(u.id, store.signIn(u));
            return Reply.ok("ok", chatSessions.get(u.id));
        });
        table.put("chat/send", c -> {
            String me = c.user().id;
            JsonObject m = JsonParser.parseString(c.field("message")).getAsJsonObject();
            if (store.user(s(m, "to")) == null) throw Reply.refuse(404, "user not found");
            m.addProperty("from", me);
            consult(me, s(m, "to"));
            if (!blocked(s(m, "to"), me)) store.insert("chatMessages", m);
            return Reply.ok("ok", null);
        });
        table.put("chat/receive", c -> {
            String me = c.user().id;
            // EMError.USER_LOGIN_ANOTHER_DEVICE: the account logged in to chat again elsewhere.
            if (!String.valueOf(chatSessions.get(me)).equals(c.field("session"))) throw Reply.refuse(206, "账号已在其他设备登录");
            List<JsonObject> out = store.rows("chatMessages", r -> me.equals(s(r, "to")));
            for (JsonObject m : out) store.table("chatMessages").remove(s(m, "id"));
            return Reply.ok("ok", out);
        });
    }

    private static int count(Route notices, Call c) {
        return JsonParser.parseString(notices.answer(c).json()).getAsJsonObject().getAsJsonObject("object").get("num").getAsInt();
    }

    /** addFriend (relation_type 1, with a note) and followFriend (relation_type 2) share the path. */
    private Reply add(Call c) {
        String me = c.user().id;
        if ("2".equals(c.field("relation_type"))) {
            String other = other(c, "follow_user").id;
            if (other.equals(me)) throw Reply.refuse(400, "不能关注自己");
            if (store.rows("follows", r -> pair(r, "userId", me, "follow_user", other)).isEmpty()) {
                JsonObject f = row("userId", me, "follow_user", other, "isRead", "0");
                f.addProperty("createDate", now());
                store.insert("follows", f);
            }
            return Reply.ok("关注成功", null);
        }
        Store.User other = other(c, "friendId");
        if (other.id.equals(me)) throw Reply.refuse(400, "不能添加自己为好友");
        if (isFriend(me, other.id)) throw Reply.refuse(400, "你们已经是好友了");
        if (blocked(other.id, me)) throw Reply.refuse(400, "对方拒绝添加你为好友");
        if ("0".equals(info(other, "addFriendVali", "1"))) {
            befriend(me, other.id);
            return Reply.ok("添加成功", null);
        }
        store.table("notices").values().removeIf(r -> pair(r, "userId", me, "toUser", other.id) && "W".equals(s(r, "status")));
        JsonObject n = row("userId", me, "toUser", other.id, "validateInfo", c.field("validateInfo"));
        n.addProperty("status", "W");
        n.addProperty("isRead", "0");
        n.addProperty("friendKeyId", me);
        n.addProperty("createDate", now());
        store.insert("notices", n);
        return Reply.ok("已发送好友申请", null);
    }

    /** OtherUserBean: the other user as the viewer sees them. */
    private JsonObject page(String me, Store.User u) {
        JsonObject p = person(u);
        String id = u.id;
        p.addProperty("buyerId", u.inviteId);
        for (String key : new String[]{"region", "cover"}) p.addProperty(key, info(u, key, null));
        p.addProperty("addFriendVali", info(u, "addFriendVali", "1"));
        p.addProperty("fansNum", String.valueOf(store.rows("follows", r -> id.equals(s(r, "follow_user"))).size()));
        p.addProperty("followNum", String.valueOf(store.rows("follows", r -> id.equals(s(r, "userId"))).size()));
        p.addProperty("isFriend", flag(isFriend(me, id)));
        p.addProperty("isAttention", flag(!store.rows("follows", r -> pair(r, "userId", me, "follow_user", id)).isEmpty()));
        p.addProperty("isFans", flag(!store.rows("follows", r -> pair(r, "userId", id, "follow_user", me)).isEmpty()));
        p.addProperty("isBlack", flag(blocked(me, id)));
        p.addProperty("remark", remark(me, id));
        JsonObject s = setting(me, id);
        p.addProperty("goodsWatch", s.has("goodsWatch") ? s(s, "goodsWatch") : "0");
        p.addProperty("circleWatch", s.has("circleWatch") ? s(s, "circleWatch") : "0");
        return p;
    }

    /** My fans as FansBean (newest first); the new-fans list marks them seen. */
    private List<JsonObject> fans(String me, boolean markRead) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.rows("follows", r -> me.equals(s(r, "follow_user")))) {
            JsonObject p = person(store.user(s(f, "userId")));
            String fan = p.get("id").getAsString();
            p.addProperty("isAttention", flag(!store.rows("follows", r -> pair(r, "userId", me, "follow_user", fan)).isEmpty()));
            p.addProperty("createDate", s(f, "createDate"));
            p.addProperty("isRead", s(f, "isRead"));
            if (markRead) f.addProperty("isRead", "1");
            out.add(0, p);
        }
        return out;
    }

    /** The fields of a user that FriendBean, FansBean and BlackBean share. */
    private JsonObject person(Store.User u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", u.id);
        p.addProperty("mobile", u.mobile);
        p.addProperty("nickName", info(u, "nickName", u.mobile));
        for (String key : new String[]{"photo", "grade", "userSign"}) p.addProperty(key, info(u, key, null));
        p.addProperty("isVip", info(u, "isVip", "0"));
        return p;
    }

    /** A message to a seller (a user with goods) is the sender's enquiry of the day, as the seller's 今日咨询 reads it. */
    private void consult(String buyer, String seller) {
        String day = now().substring(0, 10);
        if (buyer.equals(seller) || store.first("goods", g -> seller.equals(s(g, "userId"))) == null
                || store.first("consults", r -> pair(r, "sellerId", seller, "userId", buyer) && s(r, "createDate").startsWith(day)) != null) return;
        JsonObject r = person(store.user(buyer));
        r.addProperty("userId", buyer);
        r.addProperty("sellerId", seller);
        r.addProperty("createDate", now());
        r.remove("id");
        store.insert("consults", r);
    }

    private JsonObject mySend(Call c) {
        JsonObject r = store.table("groupSends").get(c.field("id"));
        if (r == null || !c.user().id.equals(s(r, "userId"))) throw Reply.refuse(400, "群发记录不存在");
        return r;
    }

    /** The viewer's remark and watch settings for another user (one row per pair). */
    private JsonObject setting(String me, String other) {
        List<JsonObject> found = store.rows("remarks", r -> pair(r, "userId", me, "friendsId", other));
        return found.isEmpty() ? store.insert("remarks", row("userId", me, "friendsId", other)) : found.get(0);
    }

    private String remark(String me, String other) {
        List<JsonObject> found = store.rows("remarks", r -> pair(r, "userId", me, "friendsId", other));
        return found.isEmpty() ? "" : s(found.get(0), "remark");
    }

    private void befriend(String a, String b) {
        if (isFriend(a, b)) return;
        store.insert("friends", row("userId", a, "friendId", b, "createDate", now()));
        store.insert("friends", row("userId", b, "friendId", a, "createDate", now()));
    }

    private boolean isFriend(String me, String other) {
        return !store.rows("friends", r -> pair(r, "userId", me, "friendId", other)).isEmpty();
    }

    /** True when `me` has put `other` on the blacklist. */
    private boolean blocked(String me, String other) {
        return !store.rows("blacklist", r -> pair(r, "userId", me, "blackUser", other)).isEmpty();
    }

    private Store.User other(Call c, String field) {
        Store.User u = c.field(field) == null ? null : store.user(c.field(field));
        if (u == null) throw Reply.refuse(400, "用户不存在");
        return u;
    }

    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int page = c.field("page") == null ? 1 : Integer.parseInt(c.field("page"));
        int size = c.field("pageSize") == null ? all.size() : Integer.parseInt(c.field("pageSize"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean pair(JsonObject r, String k1, String v1, String k2, String v2) {
        return v1.equals(s(r, k1)) && v2 != null && v2.equals(s(r, k2));
    }

    private static JsonObject row(String... keyValues) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) r.addProperty(keyValues[i], keyValues[i + 1]);
        return r;
    }

    private static String info(Store.User u, String key, String otherwise) {
        JsonElement e = u.info.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsString();
    }

    private static String s(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Now in China time, the zone the app reads a bulk send's time in (BulkSendRecordAdapter.parseServerTime). */
    private static String chinaTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8:00"));
        return f.format(new Date());
    }
}
