// Stand-in for the app's backend: in-memory HTTP server on 127.0.0.1 (JDK HttpServer + Gson), seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Routes (method + path pattern with {vars}) map to handlers; a handler returns the JSON answer
 * (or a stored file) and runs under this server's lock. Routes added with route() need a valid
 * "Authorization: Bearer" token, else HTTP 401; open() routes need none.
 */
public class BackendServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            pattern = Pattern.compile(re.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    private static class Session {
        String accountId, access, refresh;
        long expiresAt;
    }

    public static final Gson GSON = new Gson();
    public static final int TOKEN_SECONDS = 7200;

    /** The seeded state; handlers change it in place. */
    public final JsonObject db;
    public final Map<String, Req.Part> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long lastId = 900000;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer(JsonObject seed) {
        db = seed;
        StartRoutes.register(this);
        OnlineRoutes.register(this);
        CoreRoutes.register(this);
        ExamRoutes.register(this);
        SettingRoutes.register(this);
        SubsidyRoutes.register(this);
        JobRoutes.register(this);
        UserRoutes.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        String seed = Files.readString(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        BackendServer s = new BackendServer(JsonParser.parseString(seed).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (null if none). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public BackendServer route(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
        return this;
    }

    public BackendServer open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!rt.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Map<String, String> vars = new LinkedHashMap<>();
                for (int i = 0; i < rt.names.size(); i++) vars.put(rt.names.get(i), Req.decode1(m.group(i + 1)));
                Req r = new Req(this, ex, vars);
                Object out;
                synchronized (this) {
                    r.account = rt.open ? accountOf(r.bearer()) : authorize(r);
                    out = rt.handler.handle(r);
                }
                if (out instanceof Req.Part) {
                    Req.Part f = (Req.Part) out;
                    send(ex, 200, f.contentType, f.bytes);
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            System.err.println("backend: no route for " + ex.getRequestMethod() + " " + path);
            throw new HttpError(404, "Not Found");
        } catch (HttpError e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", e.status);
            o.addProperty("msg", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- answers -------------------------------------------------------------------------

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page of items: cursor (or current) is the 1-based page, limit (or size) its length. */
    public static JsonArray records(JsonArray items, Req r) {
        int current = pageNo(r), size = pageSize(r);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(items.size(), current * size); i++) records.add(items.get(i));
        return records;
    }

    /**
     * ok() with records(items, r) and the paging numbers; the records are named "records", or by names when given
     * (each name then holds the same records).
     */
    public static JsonObject page(JsonArray items, Req r, String... names) {
        int current = pageNo(r), size = pageSize(r);
        JsonArray records = records(items, r);
        JsonObject p = new JsonObject();
        for (String name : names.length == 0 ? new String[]{"records"} : names) p.add(name, records);
        p.addProperty("total", items.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (items.size() + size - 1) / size);
        return ok(p);
    }

    private static int pageNo(Req r) {
        return Math.max(1, r.intParam("cursor", r.intParam("current", 1)));
    }

    private static int pageSize(Req r) {
        return Math.max(1, r.intParam("limit", r.intParam("size", 15)));
    }

    // ---- state ---------------------------------------------------------------------------

    /** The seeded array with this name (created empty when missing). */
    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The seeded object with this name (created empty when missing). */
    public JsonObject map(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** Elements of a whose key equals value (all of them when value is null). */
    public static JsonArray filter(JsonArray a, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (value == null || value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }

    public static JsonObject find(JsonArray a, String key, String value) {
        JsonArray f = filter(a, key, value);
        return value == null || f.size() == 0 ? null : f.get(0).getAsJsonObject();
    }

    /** A copy of the given members of o. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** True when the request's param key is empty or missing, or equals o's member key. */
    public static boolean matches(JsonObject o, Req r, String key) {
        String want = r.param(key, "");
        return want.isEmpty() || want.equals(str(o, key));
    }

    public JsonObject account(String id) {
        return find(list("accounts"), "id", id);
    }

    /** The account whose mobile, else whose username, is login; null if none. */
    public JsonObject byLogin(String login) {
        JsonObject a = find(list("accounts"), "mobile", login);
        return a != null ? a : find(list("accounts"), "username", login);
    }

    /** Whether code is the last SMS code sent to mobile; consume deletes the code when it is. */
    public boolean checkSms(String mobile, String code, boolean consume) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        if (consume) smsCodes.remove(mobile);
        return true;
    }

    // ---- tokens --------------------------------------------------------------------------

    /** New access and refresh tokens for the account, in the shape login answers. */
    public JsonObject issueTokens(String accountId) {
        Session s = new Session();
        s.accountId = accountId;
        s.access = UUID.randomUUID().toString();
        s.refresh = UUID.randomUUID().toString();
        s.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.access);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", s.refresh);
        t.addProperty("expires_in", TOKEN_SECONDS);
        return t;
    }

    /** Trades a refresh token for new tokens (the old pair stops working); null if unknown. */
    public JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || account(s.accountId) == null) return null;
        revoke(s.access);
        return issueTokens(s.accountId);
    }

    public void revoke(String accessToken) {
        Session s = accessToken == null ? null : byAccess.remove(accessToken);
        if (s != null) byRefresh.remove(s.refresh);
    }

    public void revokeAll(String accountId) {
        for (Session s : new ArrayList<>(byAccess.values())) if (s.accountId.equals(accountId)) revoke(s.access);
    }

    /** The account of a valid access token, or null. */
    public JsonObject accountOf(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : account(s.accountId);
    }

    private JsonObject authorize(Req r) {
        JsonObject a = accountOf(r.bearer());
        if (a == null) throw new HttpError(401, "未登录或登录已过期");
        return a;
    }

    // ---- shared helpers ------------------------------------------------------------------

    /** The answer key as the app writes answers: judge questions (判断题, or no options) A (true) / B (false), else the correct options joined by commas. */
    public static String answerKey(JsonObject q) {
        if ("判断题".equals(str(q, "type")) || !q.has("options") || q.getAsJsonArray("options").size() == 0)
            return q.get("correct").getAsBoolean() ? "A" : "B";
        StringBuilder k = new StringBuilder();
        for (JsonElement o : q.getAsJsonArray("options"))
            if ("true".equals(str(o.getAsJsonObject(), "correct"))) k.append(k.length() == 0 ? "" : ",").append(str(o.getAsJsonObject(), "option"));
        return k.toString();
    }

    /** A QR code (UTF-8) of the text as a PNG data URL. */
    public static String qrDataUrl(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static String sha256(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
