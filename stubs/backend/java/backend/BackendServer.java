package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's two REST backends: the main service (every path under "auth/") and the
 * CMS service (the other paths), both served under /api/v2/ by one JDK HTTP server on a loopback
 * port. State lives in memory (State), the catalogue comes from /backend/seed.json. Beside the API
 * it serves the pages the app opens in web views (payment page, order tracker, rider tracking),
 * placeholder images under /img/, a mail outbox (/outbox) in place of e-mail, and the key/values
 * of the Remote Config stand-in (GET/POST /remote-config).
 */
public final class BackendServer {
    static final String API = "/api/v2/";

    /** One endpoint: returns the JSON answer (any value J.v converts); may set req.http. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A web page: returns HTML text, a Redirect, or JSON. */
    interface Page {
        Object handle(String rest, Map<String, String> query) throws Exception;
    }

    static final class Redirect {
        final String to;

        Redirect(String to) { this.to = to; }
    }

    /** One API request as the handlers see it. */
    static final class Req {
        final String method, path;
        final Map<String, String> query;
        final JsonObject body;
        final JsonElement raw;
        final State.Session session;
        final String headerUserId;
        int http = 200;

        Req(String method, String path, Map<String, String> query, JsonElement raw, State.Session session, String headerUserId) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = raw != null && raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            this.session = session;
            this.headerUserId = headerUserId;
        }

        String s(String k) { return J.s(body, k); }

        int i(String k) { return J.i(body, k); }

        double d(String k) { return J.d(body, k); }

        boolean b(String k) { return J.b(body, k); }

        /** The caller: the session's user, else the body's user_id, else the X-USER-ID header. */
        State.User user(State st) {
            if (session != null && session.userId > 0) return st.users.get(session.userId);
            State.User u = st.userById(s("user_id"));
            return u != null ? u : st.userById(headerUserId);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new java.util.concurrent.ConcurrentHashMap<>();
    private final String url;
    private final State state;
    Orders orders;
    Extras extras;
    volatile boolean log;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(url);
        new Accounts(this);
        new Catalogue(this);
        new Orders(this);
        new Extras(this);
        page("/outbox", (rest, q) -> J.list(state.outbox));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL, e.g. "http://127.0.0.1:8080/"; the app's base URLs are this plus "api/v2/". */
    public String url() { return url; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Sets one Remote Config value (e.g. "android_maintenance_mode" -> "true"). */
    public void setRemoteConfig(String key, String value) {
        synchronized (state) {
            state.remoteConfig.put(key, value);
        }
    }

    /** The in-memory state, for tests that check what the backend holds or move it on. */
    public State state() { return state; }

    /** Runs the stand-in until killed; the port comes from args[0] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("Backend stand-in listening on " + s.url() + " (API under " + s.url() + "api/v2/, mail outbox at " + s.url() + "outbox)");
        Thread.currentThread().join();
    }

    void on(String method, String path, Route r) { routes.put(method + " " + path, r); }

    void page(String prefix, Page p) { pages.put(prefix, p); }

    State st() { return state; }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            int code;
            if (path.startsWith(API)) code = api(ex, method, path.substring(API.length()), query, new String(in, StandardCharsets.UTF_8));
            else code = web(ex, method, path, query, new String(in, StandardCharsets.UTF_8));
            if (log) System.out.println(method + " " + path + " -> " + code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", J.o("status", 500, "message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private int api(HttpExchange ex, String method, String path, Map<String, String> query, String text) throws IOException {
        Route route = routes.get(method + " " + path);
        if (route == null) return json(ex, 404, J.o("status", 404, "message", "No route " + method + " " + path));
        JsonElement raw = null;
        try {
            if (!text.isBlank()) raw = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return json(ex, 400, J.o("status", 400, "message", "Malformed JSON"));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer", "").trim();
        String userHeader = ex.getRequestHeaders().getFirst("X-USER-ID");
        synchronized (state) {
            State.Session session = token.isEmpty() ? null : state.sessions.get(token);
            if (!path.equals("auth/authenticate-user") && !path.equals("auth/logout") && !token.isEmpty()) {
                // An unknown or stale token makes the app refresh it; a session ended by the
                // server makes it log out (and logging out always succeeds).
                if (session == null || session.expired) return json(ex, 406, J.o("status", 406, "message", "Token expired"));
                if (session.ended) return json(ex, 401, J.o("status", 401, "message", "Session expired"));
            }
            Req r = new Req(method, path, query, raw, session, userHeader == null ? "" : userHeader);
            Object out;
            try {
                out = route.handle(r);
            } catch (Exception e) {
                e.printStackTrace();
                return json(ex, 500, J.o("status", 500, "message", String.valueOf(e)));
            }
            return json(ex, r.http, J.v(out));
        }
    }

    private int web(HttpExchange ex, String method, String path, Map<String, String> query, String text) throws IOException {
        if (path.equals("/remote-config")) {
            synchronized (state) {
                if (method.equals("POST") && !text.isBlank()) {
                    JsonParser.parseString(text).getAsJsonObject().entrySet()
                            .forEach(e -> state.remoteConfig.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
                return json(ex, 200, J.v(state.remoteConfig));
            }
        }
        if (path.startsWith("/img/")) {
            byte[] png = images.computeIfAbsent(path, this::placeholder);
            send(ex, 200, "image/png", png);
            return 200;
        }
        for (Map.Entry<String, Page> p : pages.entrySet()) {
            if (!path.startsWith(p.getKey())) continue;
            Object out;
            synchronized (state) {
                try {
                    out = p.getValue().handle(path.substring(p.getKey().length()), query);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            if (out instanceof Redirect) {
                ex.getResponseHeaders().set("Location", ((Redirect) out).to);
                send(ex, 302, "text/plain", new byte[0]);
                return 302;
            }
            if (out instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                return 200;
            }
            return json(ex, 200, J.v(out));
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        return 404;
    }

    private int json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        return code;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A solid square PNG whose colour follows the image name, so different pictures look different. */
    private byte[] placeholder(String name) {
        int w = 48, rgb = 0x404040 + (name.hashCode() & 0x9f9f9f);
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            rows.write(0);
            for (int x = 0; x < w; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[] {8, 2, 0, 0, 0}).array());
        Deflater z = new Deflater();
        z.setInput(rows.toByteArray());
        z.finish();
        byte[] buf = new byte[rows.size() + 64];
        chunk(out, "IDAT", Arrays.copyOf(buf, z.deflate(buf)));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String readResource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title><style>body{font-family:sans-serif;margin:24px;color:#1f073a}a.b{display:inline-block;padding:12px 20px;margin:6px 6px 0 0;"
                + "border-radius:8px;background:#1f073a;color:#fff;text-decoration:none}a.f{background:#b00020}</style></head><body><h2>" + title + "</h2>"
                + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
