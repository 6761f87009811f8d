package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints of remote/ApiService from state kept in memory (Store), seeded from
 * stubs/backend-data.json. Every answer is computed from the request and that state, in the JSON
 * shape of the app's model classes. Tests start it in-process; the start command (LaunchApp) too.
 * Run alone: java backend.Backend [port].
 */
public class Backend {
    /** One endpoint: gets the request, returns the object that is sent back as JSON. */
    public interface Handler {
        Object handle(Req req);
    }

    /** Thrown where a call needs a user and the token is unknown or expired (absent: not logged in). */
    static class Expired extends RuntimeException {
        final boolean noToken;

        Expired(boolean noToken) {
            this.noToken = noToken;
        }
    }

    /** Requests being answered now (tests wait for none before they end). */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();

    private Backend(int port) throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        // one class per area of the app
        AccountApi.register(this);
        HomeApi.register(this);
        DetailApi.register(this);
        SearchApi.register(this);
        ZoneApi.register(this);
        MineApi.register(this);
        MoneyApi.register(this);
        TaskApi.register(this);
        MessageApi.register(this);
        LegacyApi.register(this);
    }

    /** Starts a server on the given port of 127.0.0.1 (0 = a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer of a login for this user (UserInfo's JSON), as the login endpoints give it. */
    public String userInfoJson(Store.User user) {
        return GSON.toJson(absolute(GSON.toJsonTree(ok(AccountApi.userData(user)))));
    }

    /** The base URL the app's setting (system property st.server) is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers an endpoint by its path as ApiService names it (leading or trailing blanks/slashes don't matter). */
    void on(String path, Handler handler) {
        routes.put(path.trim().replaceAll("^/+", ""), handler);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("msg", "success");
        body.put("data", data);
        return body;
    }

    static Map<String, Object> fail(int status, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("msg", msg);
        return body;
    }

    /** A map from alternating keys and values, for the nested objects of an answer. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").trim().replaceAll("^/+", "");
            if (path.startsWith("img/")) {
                boolean gif = path.endsWith(".gif");
                send(exchange, 200, gif ? "image/gif" : "image/png", gif ? gif(path) : png(path));
                return;
            }
            if (path.startsWith("apk/")) {
                // the update package the version record names: a placeholder archive, nothing installs it here
                send(exchange, 200, "application/vnd.android.package-archive", ("placeholder package " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                System.out.println("[backend] " + exchange.getRequestMethod() + " /" + path + " -> 404 (not served)");
                send(exchange, 404, "application/json", json(fail(404, "no such endpoint: " + path)));
                return;
            }
            Req req = new Req(this, exchange);
            Object answer;
            try {
                answer = handler.handle(req);
            } catch (Expired e) {
                answer = e.noToken ? fail(401, "请先登录") : fail(505, "登录失效，请重新登录！");
            }
            System.out.println("[backend] " + exchange.getRequestMethod() + " /" + path + " -> " + statusOf(answer));
            send(exchange, 200, "application/json;charset=UTF-8", json(absolute(GSON.toJsonTree(answer))));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", json(fail(500, String.valueOf(e))));
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    private static Object statusOf(Object answer) {
        return answer instanceof Map ? ((Map<?, ?>) answer).get("status") : "";
    }

    /** Paths of this server's own files in an answer (img/..., apk/...) become full URLs. */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), absolute(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            com.google.gson.JsonArray copy = new com.google.gson.JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(absolute(e));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            if (text.matches("(img|apk)/.*")) {
                return new com.google.gson.JsonPrimitive(text.replaceAll("(^|[;,])((img|apk)/)", "$1" + baseUrl() + "$2"));
            }
        }
        return element;
    }

    private static byte[] json(Object answer) {
        return GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The images the data file names (img/<name>.png): a 64x64 PNG in one colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[8192];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** The pictures the app loads as GIFs (img/<name>.gif): the same one-colour square as a GIF. */
    static byte[] gif(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, name.hashCode() & 0x7f7f7f | 0x404040);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "gif", out);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** A request: query, form and JSON body parameters, and the user its token names. */
    public static class Req {
        final Backend backend;
        final Map<String, String> params = new HashMap<>();
        JsonObject body;
        final String token;

        Req(Backend backend, HttpExchange exchange) throws IOException {
            this.backend = backend;
            parse(exchange.getRequestURI().getRawQuery());
            token = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] bytes = readAll(exchange.getRequestBody());
            String text = new String(bytes, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json")) {
                JsonElement element = new JsonParser().parse(text.isEmpty() ? "{}" : text);
                body = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } else if (type.contains("form")) {
                parse(text);
            }
        }

        private void parse(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8").trim();
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** A query or form parameter, or "" when absent. */
        String param(String name) {
            String value = params.get(name);
            if (value == null && body != null && body.has(name) && !body.get(name).isJsonNull()) {
                value = body.get(name).getAsString();
            }
            return value == null ? "" : value.trim();
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user, or null. */
        Store.User user() {
            return backend.store.userByToken(token);
        }

        /** The logged-in user; an unknown or expired token answers 505, no token at all 401. */
        Store.User requireUser() {
            Store.User user = user();
            if (user == null) {
                throw new Expired(token == null || token.isEmpty());
            }
            return user;
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] serving on " + backend.baseUrl());
    }
}
