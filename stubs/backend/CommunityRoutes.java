// Part of the backend stand-in (see BackendStandIn): the routes of the community area. Posts, their
// comments and the replies to a comment, likes (zan, all kinds), collecting, the unread count and
// notices, the cover, and a user's home page (info and goods).
// Rows: posts {userId, content, photos:[{id,path}], watchType, createDate}; comments {topicId,
// fromUid, content, pictures:[path], createDate}; replies {commentId, fromUser, toUser, content,
// createDate}; zans {userId, type, typeId} (type: 1 post, 2 goods, 3 review, 4 comment, 5 review
// reply, 6 comment reply); collects {userId, type, refId, sourceUserId, words, picture, createDate}.
// Uploads (biz/photo/add, delete) are ProfileRoutes'.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class CommunityRoutes implements Area {
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/circle/list", c -> {
            String userId = c.field("userId");
            List<JsonObject> out = new ArrayList<>();
            String me = c.user().id;   // a post set to only-me (watchType "1") shows to its author alone
            for (JsonObject p : newest(store.rows("posts", r -> (empty(userId) || userId.equals(s(r, "userId")))
                    && (!"1".equals(s(r, "watchType")) || me.equals(s(r, "userId"))))))
                out.add(post(p, c.user()));
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/friendCircle/detail", c -> {
            JsonObject p = store.table("posts").get(c.field("id"));
            return Reply.ok(p == null ? "该社区已被删除" : "查询成功", p == null ? null : details(p, c.user()));
        });
        table.put("biz/friendCircle/delete", c -> {
            JsonObject p = own("posts", c.field("id"), "userId", c.user());
            store.table("posts").remove(s(p, "id"));
            for (JsonObject m : store.rows("comments", r -> s(p, "id").equals(s(r, "topicId")))) deleteComment(m);
            return Reply.ok("删除成功", null);
        });
        table.put("biz/circle/unread", c -> {
            List<JsonObject> news = notices(c.user(), c.field("readDate"));
            JsonObject o = new JsonObject();
            o.addProperty("num", news.size());
            if (!news.isEmpty()) o.add("photo", news.get(0).get("photo"));
            return Reply.ok("查询成功", o);
        });
        table.put("biz/circle/msgList", c -> Reply.ok("查询成功", page(notices(c.user(), null), c)));
        table.put("biz/comment/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : newest(store.rows("comments", r -> String.valueOf(c.field("topicId")).equals(s(r, "topicId")))))
                out.add(comment(m, c.user()));
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/comment/add", c -> {
            Store.User u = c.user();
            if (empty(c.field("content"))) throw Reply.refuse(400, "评论内容不能为空");
            if (store.table("posts").get(c.field("topicId")) == null) throw Reply.refuse(400, "该社区已被删除");
            JsonObject m = new JsonObject();
            m.addProperty("topicId", c.field("topicId"));
            m.addProperty("fromUid", u.id);
            m.addProperty("content", c.field("content"));
            JsonArray pictures = new JsonArray();
            if (!empty(c.field("pictures")))
                for (JsonElement e : JsonParser.parseString(c.field("pictures")).getAsJsonArray())
                    pictures.add(e.getAsJsonObject().get("path"));
            m.add("pictures", pictures);
            m.addProperty("createDate", now());
            return Reply.ok("评论成功", comment(store.insert("comments", m), u));
        });
        table.put("biz/comment/delete", c -> {
            deleteComment(own("comments", c.field("id"), "fromUid", c.user()));
            return Reply.ok("删除成功", null);
        });
        table.put("biz/commentReply/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.rows("replies", r -> String.valueOf(c.field("commentId")).equals(s(r, "commentId"))))
                out.add(reply(r, c.user()));
            return Reply.ok("查询成功", page(out, c));
        });
        table.put("biz/commentReply/add", c -> {
            Store.User u = c.user();
            if (empty(c.field("content"))) throw Reply.refuse(400, "请输入回复内容");
            if (store.table("comments").get(c.field("commentId")) == null) throw Reply.refuse(400, "该评论已被删除");
            JsonObject r = new JsonObject();
            r.addProperty("commentId", c.field("commentId"));
            r.addProperty("fromUser", u.id);
            r.addProperty("toUser", c.field("toUser"));
            r.addProperty("content", c.field("content"));
            r.addProperty("createDate", now());
            return Reply.ok("回复成功", reply(store.insert("replies", r), u));
        });
        table.put("biz/commentReply/delete", c -> {
            JsonObject r = own("replies", c.field("id"), "fromUser", c.user());
            store.table("replies").remove(s(r, "id"));
            return Reply.ok("删除成功", null);
        });
        table.put("biz/zan/add", c -> {
            Store.User u = c.user();
            String type = c.field("type"), typeId = c.field("typeId");
            JsonObject z = store.first("zans", r -> liked(r, u, type, typeId));
            if (z != null) {
                store.table("zans").remove(s(z, "id"));
                return Reply.ok("取消点赞", null);
            }
            z = new JsonObject();
            z.addProperty("userId", u.id);
            z.addProperty("type", type);
            z.addProperty("typeId", typeId);
            z.addProperty("createDate", now());
            store.insert("zans", z);
            return Reply.ok("点赞成功", null);
        });
        table.put("biz/usrFavorite/add", c -> {
            Store.User u = c.user();
            if (collected(u, c.field("type"), c.field("refId")) != null) throw Reply.refuse(400, "已收藏");
            JsonObject f = new JsonObject();
            for (String k : new String[]{"type", "refId", "sourceUserId", "words", "picture"}) f.addProperty(k, c.field(k));
            // the screens send no words; the collection shows and searches the goods' name or the post's text
            boolean goods = "2".equals(c.field("type"));
            JsonObject ref = store.table(goods ? "goods" : "posts").get(c.field("refId"));
            if (ref != null) f.addProperty("words", s(ref, goods ? "goodsName" : "content"));
            f.addProperty("userId", u.id);
            Store.User src = store.user(c.field("sourceUserId"));
            if (src != null) f.add("srcUserName", src.info.get("nickName"));
            f.addProperty("createDate", now());
            store.insert("collects", f);
            return Reply.ok("收藏成功", null);
        });
        table.put("biz/usrFavorite/cancelCollect", c -> {
            JsonObject f = collected(c.user(), c.field("type"), c.field("refId"));
            if (f == null) throw Reply.refuse(400, "未收藏");
            store.table("collects").remove(s(f, "id"));
            return Reply.ok("取消收藏成功", null);
        });
        table.put("biz/usr/addCover", c -> {
            Store.User u = c.user();
            JsonArray photos = JsonParser.parseString(c.field("cover")).getAsJsonArray();
            if (photos.size() == 0) throw Reply.refuse(400, "请选择图片");
            u.info.add("cover", photos.get(0).getAsJsonObject().get("path"));
            return Reply.ok("修改成功", null);
        });
        table.put("biz/usr/queryIndividual", c -> {
            c.user();
            Store.User o = store.user(c.field("id"));
            if (o == null) throw Reply.refuse(400, "用户不存在");
            JsonObject b = new JsonObject();
            for (String k : new String[]{"nickName", "photo", "cover", "userSign"}) b.add(k, o.info.get(k));
            return Reply.ok("查询成功", b);
        });
        table.put("goods/personalist", c -> {
            String userId = c.field("userId");
            return Reply.ok("查询成功", page(newest(store.rows("goods", r -> String.valueOf(userId).equals(s(r, "userId")))), c));
        });
    }

    /** A post as the feed shows it (CommunityFindBean), with its first two comments. */
    private JsonObject post(JsonObject p, Store.User me) {
        JsonObject b = p.deepCopy();
        author(b, s(p, "userId"), "");
        likes(b, me, "1", s(p, "id"));
        List<JsonObject> comments = store.rows("comments", r -> s(p, "id").equals(s(r, "topicId")));
        b.addProperty("evaluateNum", comments.size());
        JsonArray evaluate = new JsonArray();
        for (JsonObject m : comments.subList(0, Math.min(2, comments.size()))) {
            JsonObject e = m.deepCopy();
            author(e, s(m, "fromUid"), "from");
            e.addProperty("fromUser", s(m, "fromUid"));
            e.add("imgs", m.get("pictures"));
            likes(e, me, "4", s(m, "id"));
            evaluate.add(e);
        }
        b.add("evaluate", evaluate);
        return b;
    }

    /** A post as its detail shows it (FindDetailsBean). */
    private JsonObject details(JsonObject p, Store.User me) {
        JsonObject b = post(p, me);
        b.addProperty("uid", s(p, "userId"));
        b.add("picture", p.get("photos"));
        b.addProperty("createDateWithReturn", s(p, "createDate"));
        b.addProperty("favoriteNum", Integer.parseInt(s(b, "favoriteNum")));
        b.addProperty("commentsNum", String.valueOf(b.get("evaluateNum").getAsInt()));
        b.remove("evaluate");
        return b;
    }

    /** A comment as the detail lists it (CommunityDetailsCommentBean). */
    private JsonObject comment(JsonObject m, Store.User me) {
        JsonObject b = m.deepCopy();
        author(b, s(m, "fromUid"), "");
        b.addProperty("createDateWithReturn", s(m, "createDate"));
        likes(b, me, "4", s(m, "id"));
        JsonArray replyList = new JsonArray();
        List<JsonObject> replies = store.rows("replies", r -> s(m, "id").equals(s(r, "commentId")));
        for (JsonObject r : replies) replyList.add(reply(r, me));
        b.add("replyList", replyList);
        b.addProperty("replyNum", replies.size());
        return b;
    }

    /** A reply (ReplyBean). */
    private JsonObject reply(JsonObject r, Store.User me) {
        JsonObject b = r.deepCopy();
        author(b, s(r, "fromUser"), "from");
        author(b, s(r, "toUser"), "to");
        likes(b, me, "6", s(r, "id"));
        return b;
    }

    /** What others did to the user's posts, comments and replies, newest first (CommunityMsgBean). */
    private List<JsonObject> notices(Store.User me, String since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.table("comments").values()) {
            JsonObject p = store.table("posts").get(s(m, "topicId"));
            if (p != null && me.id.equals(s(p, "userId"))) out.add(notice(m, s(m, "fromUid"), "1", s(m, "content"), p));
        }
        for (JsonObject r : store.table("replies").values()) {
            JsonObject m = store.table("comments").get(s(r, "commentId"));
            if (m != null && me.id.equals(s(r, "toUser")))
                out.add(notice(r, s(r, "fromUser"), "4", s(r, "content"), store.table("posts").get(s(m, "topicId"))));
        }
        for (JsonObject z : store.table("zans").values()) {
            String type = s(z, "type");
            JsonObject liked = store.table("1".equals(type) ? "posts" : "4".equals(type) ? "comments" : "replies").get(s(z, "typeId"));
            if (liked == null || !type.matches("[146]")) continue;
            JsonObject p = "1".equals(type) ? liked : "4".equals(type) ? store.table("posts").get(s(liked, "topicId"))
                    : postOfReply(liked);
            String owner = s(liked, "1".equals(type) ? "userId" : "4".equals(type) ? "fromUid" : "fromUser");
            if (me.id.equals(owner)) out.add(notice(z, s(z, "userId"), "1".equals(type) ? "3" : "4".equals(type) ? "5" : "6", "", p));
        }
        for (JsonObject f : store.table("collects").values()) {
            JsonObject p = "1".equals(s(f, "type")) ? store.table("posts").get(s(f, "refId")) : null;
            if (p != null && me.id.equals(s(p, "userId"))) out.add(notice(f, s(f, "userId"), "2", "", p));
        }
        out.removeIf(n -> n.get("circleId") == null || me.id.equals(s(n, "fromUser"))
                || (!empty(since) && s(n, "createDate").compareTo(since) <= 0));
        out.sort((a, b) -> s(b, "createDate").compareTo(s(a, "createDate")));
        return out;
    }

    private JsonObject notice(JsonObject row, String from, String type, String content, JsonObject post) {
        JsonObject n = new JsonObject();
        author(n, from, "");
        n.addProperty("fromUser", from);
        n.addProperty("type", type);
        n.addProperty("content", content);
        n.addProperty("createDate", s(row, "createDate"));
        if (post == null) return n;
        n.addProperty("circleId", s(post, "id"));
        n.addProperty("circleContent", s(post, "content"));
        JsonArray photos = post.has("photos") ? post.getAsJsonArray("photos") : new JsonArray();
        if (photos.size() > 0) n.add("picture", photos.get(0).getAsJsonObject().get("path"));
        Store.User u = store.user(s(post, "userId"));
        if (u != null) n.add("grade", u.info.get("grade"));
        return n;
    }

    private JsonObject postOfReply(JsonObject r) {
        JsonObject m = store.table("comments").get(s(r, "commentId"));
        return m == null ? null : store.table("posts").get(s(m, "topicId"));
    }

    private void deleteComment(JsonObject m) {
        store.table("comments").remove(s(m, "id"));
        store.table("replies").values().removeIf(r -> s(m, "id").equals(s(r, "commentId")));
    }

    /** Puts the user's name, photo, mobile and grade into b, under prefix + Name (nickName for ""). */
    private void author(JsonObject b, String userId, String prefix) {
        Store.User u = userId == null ? null : store.user(userId);
        if (u == null) return;
        b.add(prefix.isEmpty() ? "nickName" : prefix + "NickName", u.info.get("nickName"));
        b.add(prefix.isEmpty() ? "photo" : prefix + "Photo", u.info.get("photo"));
        b.addProperty(prefix.isEmpty() ? "mobile" : prefix + "Mobile", u.mobile);
        if (prefix.isEmpty()) b.add("grade", u.info.get("grade"));
    }

    /** Like and collect counts and the signed-in user's flags. */
    private void likes(JsonObject b, Store.User me, String type, String id) {
        b.addProperty("greatNum", store.rows("zans", r -> type.equals(s(r, "type")) && id.equals(s(r, "typeId"))).size());
        b.addProperty("isGreat", store.first("zans", r -> liked(r, me, type, id)) == null ? 0 : 1);
        if (!"1".equals(type)) return;
        b.addProperty("favoriteNum", String.valueOf(store.rows("collects", r -> "1".equals(s(r, "type")) && id.equals(s(r, "refId"))).size()));
        b.addProperty("isFavorite", collected(me, "1", id) == null ? 0 : 1);
    }

    private boolean liked(JsonObject z, Store.User u, String type, String typeId) {
        return u.id.equals(s(z, "userId")) && String.valueOf(type).equals(s(z, "type")) && String.valueOf(typeId).equals(s(z, "typeId"));
    }

    private JsonObject collected(Store.User u, String type, String refId) {
        return store.first("collects", r -> u.id.equals(s(r, "userId")) && String.valueOf(type).equals(s(r, "type"))
                && String.valueOf(refId).equals(s(r, "refId")));
    }

    /** The row with this id, which the user wrote (its field `by`); refused otherwise. */
    private JsonObject own(String table, String id, String by, Store.User u) {
        JsonObject r = id == null ? null : store.table(table).get(id);
        if (r == null) throw Reply.refuse(400, "内容不存在或已被删除");
        if (!u.id.equals(s(r, by))) throw Reply.refuse(403, "只能删除自己发布的内容");
        return r;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int page = Math.max(1, Integer.parseInt(c.field("page"))), size = Integer.parseInt(c.field("pageSize"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
