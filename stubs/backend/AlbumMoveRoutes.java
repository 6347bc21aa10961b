// Part of the backend stand-in (see BackendStandIn): the routes that moving an album in (issue 18) calls,
// written here while their owners' are not on main: uploadFileList (biz/photo/add) and releaseCommunity
// (biz/friendCircle/add) of issue 12, findList and deleteFind of issue 15. Drop each one here when its
// owner's lands (two routes for one path stop the stand-in). Rows: "photos" {path, userId}; "posts"
// shaped as CommunityFindBean.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class AlbumMoveRoutes implements Area {
    private Store store;

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        this.store = store;
        table.put("biz/photo/add", this::upload);
        table.put("biz/friendCircle/add", this::addPost);
        table.put("biz/circle/list", this::posts);
        table.put("biz/friendCircle/delete", c -> {
            JsonObject post = store.table("posts").get(c.field("id"));
            if (post == null || !post.get("userId").getAsString().equals(c.user().id)) throw Reply.refuse(400, "该社区不存在");
            store.table("posts").remove(c.field("id"));
            return Reply.ok("删除成功", null);
        });
    }

    private Reply upload(Call c) {
        Store.User u = c.user();
        if (c.files.isEmpty()) throw Reply.refuse(400, "请选择图片");
        JsonArray out = new JsonArray();
        for (Call.Part part : c.files) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.id);
            store.insert("photos", row);
            row.addProperty("path", c.field("pathKey") + "/" + row.get("id").getAsString() + "/" + part.fileName);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", row.get("id").getAsInt());
            bean.addProperty("path", row.get("path").getAsString());
            out.add(bean);
        }
        return Reply.ok("上传成功", out);
    }

    private Reply addPost(Call c) {
        Store.User u = c.user();
        String content = c.field("content"), picture = c.field("picture");
        boolean noPicture = picture == null || picture.isEmpty();
        if ((content == null || content.isEmpty()) && noPicture) throw Reply.refuse(400, "内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("userId", u.id);
        row.addProperty("nickName", u.info.has("nickName") ? u.info.get("nickName").getAsString() : u.mobile);
        row.addProperty("content", content);
        row.addProperty("watchType", c.field("watchType"));
        row.add("photos", noPicture ? new JsonArray() : JsonParser.parseString(picture).getAsJsonArray());
        row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("greatNum", 0);
        row.addProperty("favoriteNum", "0");
        row.addProperty("evaluateNum", 0);
        store.insert("posts", row);
        return Reply.ok("发布成功", null);
    }

    /** A user's posts (userId), newest first, a page at a time. */
    private Reply posts(Call c) {
        c.user();
        String userId = c.field("userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : store.table("posts").values()) {
            if (userId == null || userId.equals(row.get("userId").getAsString())) mine.add(row);
        }
        Collections.reverse(mine);
        int size = Integer.parseInt(c.field("pageSize")), from = (Integer.parseInt(c.field("page")) - 1) * size;
        return Reply.ok("查询成功", mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
    }
}
