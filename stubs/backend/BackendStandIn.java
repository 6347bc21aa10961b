// A stand-in for the app's backend (ApiUrl.request_header), which can't be had here: one program on
// this machine's loopback that answers the app's Retrofit calls in the envelope the app reads
// (com.elriren.tool.bean.Bean), doing the work on state it keeps in memory (Store). Each area of the
// app adds its routes in its own class of this package that implements Area (SignInRoutes, ...).
// It also serves the pictures uploaded to it, as the app's media host. Run by hand: java -cp
// <classes:gson> backend.BackendStandIn [port]; the app's settings then point at the URLs it prints.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendStandIn {
    /** Where the calls of ApiUrl.request_header are answered: baseUrl() ends with it. */
    static final String API = "/buyer/";
    /** The album host (ApiUrl.micro_album_request_header, the microAlbum call) is answered here too. */
    static final String ALBUM = "/album/";
    public final AlbumHost albums = new AlbumHost();
    /** The app's media host (the pictures uploaded through biz/photo/add, by their path) is answered here too. */
    static final String MEDIA = "/media/";

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<String, Route>() {
        @Override
        public Route put(String path, Route route) {
            if (containsKey(path)) throw new IllegalStateException("two routes for " + path);
            return super.put(path, route);
        }
    };
    private HttpServer server;
    private ExecutorService pool;

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in answers at " + backend.baseUrl());
        System.out.println("Album host at " + backend.albumUrl() + ", media host at " + backend.mediaUrl());
    }

    public BackendStandIn() {
        addAreas();
    }

    /** Starts listening on 127.0.0.1 (port 0: any free one) and gives the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** The URL to use for ApiUrl.request_header while this runs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** The URL to use for ApiUrl.micro_album_request_header while this runs. */
    public String albumUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ALBUM;
    }

    /** The URL to use for the app's media host (buyernote.media) while this runs. */
    public String mediaUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + MEDIA;
    }

    /** The last SMS code sent to the phone, as its log shows it. */
    public String sentCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    /** Its state, for tests that look at what the calls kept or put in rows of another area. */
    public Store store() {
        return store;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(ALBUM)) {
                albums.answer(ex, path.substring(ALBUM.length()), albumUrl());
                return;
            }
            if (path.startsWith(MEDIA)) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(MEDIA.length()));
                }
                if (file == null) send(ex, 404, "no such picture");
                else send(ex, 200, file);
                return;
            }
            Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            if (route == null) {
                send(ex, 404, "no route for " + path);
                return;
            }
            Call call = new Call(ex, store);
            Reply reply;
            synchronized (store) {
                try {
                    reply = route.answer(call);
                } catch (Reply.Refused refused) {
                    reply = refused.reply;
                }
            }
            if (reply.bytes == null) send(ex, 200, reply.json());
            else send(ex, 200, reply.bytes);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", status == 200
                ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        send(ex, status, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the body as it is (a file's bytes, or text already encoded). */
    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Each class of this package that implements Area adds its routes. */
    private void addAreas() {
        try {
            File dir = new File(BackendStandIn.class.getResource("BackendStandIn.class").toURI()).getParentFile();
            String[] names = dir.list();
            Arrays.sort(names);
            for (String name : names) {
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> c = Class.forName("backend." + name.substring(0, name.length() - 6));
                if (Area.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Area) c.getDeclaredConstructor().newInstance()).addRoutes(routes, store);
                }
            }
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException("the areas' routes can't be loaded", e);
        }
    }
}
