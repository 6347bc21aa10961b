// Part of the backend stand-in (see BackendStandIn): an answer in the envelope the app reads as
// com.elriren.tool.bean.Bean, {"statusCode":200,"message":"...","object":...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Reply {
    private static final Gson GSON = new Gson();
    private final int statusCode;
    private final String message;
    private final Object object;
    /** A download's body, sent as it is instead of the envelope. */
    byte[] bytes;

    private Reply(int statusCode, String message, Object object) {
        this.statusCode = statusCode;
        this.message = message;
        this.object = object;
    }

    public static Reply ok(String message, Object object) {
        return new Reply(200, message, object);
    }

    public static Reply download(byte[] bytes) {
        Reply r = new Reply(200, null, null);
        r.bytes = bytes;
        return r;
    }

    /** A refusal to throw; the app shows its message. */
    public static Refused refuse(int statusCode, String message) {
        return new Refused(new Reply(statusCode, message, null));
    }

    String json() {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        if (object != null) o.add("object", GSON.toJsonTree(object));
        return o.toString();
    }

    public static class Refused extends RuntimeException {
        final Reply reply;

        Refused(Reply reply) {
            super(reply.message, null, false, false);
            this.reply = reply;
        }
    }
}
