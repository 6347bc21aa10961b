// Part of the backend stand-in (see BackendStandIn): its state, in memory. Users, signed-in sessions,
// the SMS codes issued per phone, the bytes of uploaded pictures, and a table of rows per kind of thing the app stores. The core runs one route at a time on it, so routes need no locks.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    private static final long CODE_LIFE = 10 * 60 * 1000L;   // the app says "10分钟内有效"
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();     // token -> user id
    private final Map<String, String> codes = new HashMap<>();        // kind:phone -> code
    private final Map<String, Long> codeTimes = new HashMap<>();      // kind:phone -> time issued
    private final Map<String, String> lastCodes = new HashMap<>();    // phone -> last code sent
    private int lastUserId;
    /** The bytes of the pictures uploaded (biz/photo/add), by their path on the media host. */
    public final Map<String, byte[]> files = new HashMap<>();

    public static class User {
        public final String id;
        public String mobile, password, inviteId;
        /** platform ("wechat") -> the openid this user signs in with */
        public final Map<String, String> openids = new HashMap<>();
        /** The other fields the app reads as UserBean (firstLeader, createDate, nickName, ...). */
        public final JsonObject info = new JsonObject();

        User(String id) {
            this.id = id;
        }

        /** The user as the app's UserBean, carrying the given session token. */
        public JsonObject bean(String token) {
            JsonObject b = info.deepCopy();
            b.addProperty("id", id);
            b.addProperty("mobile", mobile);
            b.addProperty("inviteId", inviteId);
            b.addProperty("wechatOpenid", openids.get("wechat"));
            b.addProperty("token", token);
            return b;
        }
    }

    /** A new user with an id and an invitation code of its own. */
    public User newUser() {
        return newUser(String.valueOf(++lastUserId));
    }

    /** A user of this id (the service's own accounts, such as the app's assistant). */
    public User newUser(String id) {
        User u = new User(id);
        do {
            u.inviteId = Long.toString(60466176L + random.nextInt(2000000000), 36).toUpperCase();
        } while (find(o -> o.inviteId.equals(u.inviteId)) != null);
        u.info.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        u.info.addProperty("sex", "0");
        users.put(u.id, u);
        return u;
    }

    public User user(String id) {
        return users.get(id);
    }

    /** The first user that matches, or null. */
    public User find(Predicate<User> test) {
        for (User u : users.values()) if (test.test(u)) return u;
        return null;
    }

    /** Opens a session for the user and gives its token (the app's Authorization header). */
    public String signIn(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    /** The user of a session token, or null. */
    public User signedIn(String token) {
        return token == null ? null : users.get(sessions.get(token));
    }

    /**
     * Sends a new code of this kind to the phone: the SMS gateway is this log. Null while the last
     * one is still valid.
     */
    public String issueCode(String kind, String phone) {
        String key = kind + ":" + phone;
        Long at = codeTimes.get(key);
        if (at != null && System.currentTimeMillis() - at < CODE_LIFE) return null;
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, code);
        codeTimes.put(key, System.currentTimeMillis());
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True, and the code is used up, when it is the valid code of this kind sent to the phone. */
    public boolean useCode(String kind, String phone, String code) {
        String key = kind + ":" + phone;
        Long at = codeTimes.get(key);
        if (code == null || at == null || System.currentTimeMillis() - at >= CODE_LIFE
                || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        codeTimes.remove(key);
        return true;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private long lastRowId;

    /**
     * The rows of one kind of thing the app stores (goods, orders, posts, ...), by id, in the order
     * they were added. A row is the JSON the app reads for it, so its keys are the bean's field
     * names. Areas share a kind by its table name.
     */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    /** The rows of a table that pass the test, in the order they were added. */
    public List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table).values()) if (test.test(r)) out.add(r);
        return out;
    }

    /** The first row of a table that passes the test, or null. */
    public JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = rows(table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row under a new id (also put into the row as "id") and gives the row. */
    public JsonObject insert(String table, JsonObject row) {
        String id = String.valueOf(++lastRowId);
        row.addProperty("id", id);
        table(table).put(id, row);
        return row;
    }
}
