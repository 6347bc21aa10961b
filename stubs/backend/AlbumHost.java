// Part of the backend stand-in (see BackendStandIn): the album host (ApiUrl.micro_album_request_header,
// the microAlbum call), which can't be had here. It answers an album URL with the album a user of this
// machine put under that URL as files, in the folder -Dbackend.albums (default ~/buyernote-albums):
//   <folder>/<album>/url.txt         the album's URL, as pasted in the app (first line)
//   <folder>/<album>/<item>/text.txt an item's text; its pictures (*.jpg, *.png) beside it
// Items come in name order; the album folder's name is the shop name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class AlbumHost {
    public File root = new File(System.getProperty("backend.albums", System.getProperty("user.home") + "/buyernote-albums"));

    /** vf/: the album under the field "extend" as the app's MicroAlbumBean list; files/...: a picture. */
    void answer(HttpExchange ex, String path, String base) throws IOException {
        if (path.equals("vf/")) {
            File album = find(new Call(ex, null).field("extend"));
            if (album == null) BackendStandIn.send(ex, 404, "no album under this URL");
            else BackendStandIn.send(ex, 200, items(album, base).toString());
        } else if (path.startsWith("files/")) {
            File file = new File(root, path.substring(6));
            if (!file.isFile() || !file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                BackendStandIn.send(ex, 404, "no such picture");
                return;
            }
            BackendStandIn.send(ex, 200, Files.readAllBytes(file.toPath()));
        } else {
            BackendStandIn.send(ex, 404, "no route for " + path);
        }
    }

    private File find(String url) throws IOException {
        File[] albums = root.listFiles(File::isDirectory);
        if (url == null || albums == null) return null;
        for (File album : albums) {
            File f = new File(album, "url.txt");
            if (f.isFile() && Files.readAllLines(f.toPath()).get(0).trim().equals(url.trim())) return album;
        }
        return null;
    }

    private static JsonArray items(File album, String base) throws IOException {
        JsonArray out = new JsonArray();
        File[] items = album.listFiles(File::isDirectory);
        Arrays.sort(items);
        for (File item : items) {
            JsonObject o = new JsonObject();
            File text = new File(item, "text.txt");
            o.addProperty("title", text.isFile() ? new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).trim() : "");
            JsonArray imgs = new JsonArray();
            String[] pictures = item.list((d, n) -> n.matches("(?i).+\\.(jpe?g|png)"));
            Arrays.sort(pictures);
            for (String p : pictures) {
                imgs.add(base + "files/" + enc(album.getName()) + "/" + enc(item.getName()) + "/" + enc(p));
            }
            o.add("imgs", imgs);
            o.add("imgsSrc", imgs);
            o.addProperty("goods_id", album.getName() + "/" + item.getName());
            o.addProperty("shop_name", album.getName());
            o.addProperty("time_stamp", item.lastModified());
            o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.lastModified())));
            out.add(o);
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
