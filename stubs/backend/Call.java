// Part of the backend stand-in (see BackendStandIn): one request of the app, as Retrofit sends it:
// @Query parameters, @FormUrlEncoded fields or @Multipart parts, and the Authorization header (the token).
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {
    private final Map<String, String> fields = new HashMap<>();
    /** The file parts of a @Multipart call. */
    public final List<Part> files = new ArrayList<>();
    private final String token;
    private final Store store;
    /** The stand-in's own address as the app reached it, ending in BackendStandIn.API. */
    public final String base;

    public static class Part {
        public final String name, fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Call(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        base = "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort() + BackendStandIn.API;
        token = ex.getRequestHeaders().getFirst("Authorization");
        readForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            readParts(body, param(type, "boundary"));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A field, query parameter or text part, or null when the app left it out. */
    public String field(String name) {
        return fields.get(name);
    }

    /** The signed-in user of the call's token; the call is refused without one. */
    public Store.User user() {
        Store.User u = store.signedIn(token);
        if (u == null) throw Reply.refuse(401, "登录已失效,请重新登录");
        return u;
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void readParts(byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;   // past the boundary and its CRLF
            int next = indexOf(body, sep, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = param(head, "name"), fileName = param(head, "filename");
            if (fileName == null) fields.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            else files.add(new Part(name, fileName, content));
            at = next;
        }
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"?([^\";]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
