// Part of the backend stand-in (see BackendStandIn): the one route that moving an album in (issue 18)
// needs and main lacks, releaseCommunity (biz/friendCircle/add) of issue 12, written here until its
// owner's lands (then drop this file: two routes for one path stop the stand-in). It adds a "posts" row
// as CommunityRoutes reads it: {userId, content, photos:[{id,path}], watchType, createDate}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class AlbumMoveRoutes implements Area {

    @Override
    public void addRoutes(Map<String, Route> table, Store store) {
        table.put("biz/friendCircle/add", c -> {
            Store.User u = c.user();
            String content = c.field("content"), picture = c.field("picture");
            boolean noPicture = picture == null || picture.isEmpty();
            if ((content == null || content.isEmpty()) && noPicture) throw Reply.refuse(400, "内容不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.id);
            row.addProperty("content", content);
            row.add("photos", noPicture ? new JsonArray() : JsonParser.parseString(picture).getAsJsonArray());
            row.addProperty("watchType", c.field("watchType"));
            row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.insert("posts", row);
            return Reply.ok("发布成功", null);
        });
    }
}
