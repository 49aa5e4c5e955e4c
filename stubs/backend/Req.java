// Stand-in for the app's backend: one request as handlers read it (path vars, query, form, JSON, multipart).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    /** One multipart part; also how uploaded files are kept. */
    public static class Part {
        public final String name, filename, contentType;
        public final byte[] bytes;

        public Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final BackendServer server;
    public final HttpExchange exchange;
    public final Map<String, String> vars, query;
    public final byte[] body;
    /** The caller's account: always set on route() handlers, set on open() ones when a valid token came. */
    public JsonObject account;
    private JsonObject json;

    Req(BackendServer server, HttpExchange ex, Map<String, String> vars) throws IOException {
        this.server = server;
        this.exchange = ex;
        this.vars = vars;
        this.query = decode(ex.getRequestURI().getRawQuery());
        this.body = ex.getRequestBody().readAllBytes();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of an "Authorization: Bearer" header, or null. */
    public String bearer() {
        String h = header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    public String accountId() {
        return account == null ? null : BackendServer.str(account, "id");
    }

    private String contentType() {
        String t = header("Content-Type");
        return t == null ? "" : t.toLowerCase();
    }

    /** The body as a JSON object ({} when it is not one). */
    public JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) json = JsonParser.parseString(text).getAsJsonObject();
        }
        return json;
    }

    /** A path variable, query parameter, form field or top-level JSON member, in that order. */
    public String param(String name) {
        if (vars.containsKey(name)) return vars.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (contentType().contains("x-www-form-urlencoded")) return decode(new String(body, StandardCharsets.UTF_8)).get(name);
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The parts of a multipart/form-data body. */
    public List<Part> parts() {
        List<Part> out = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type") == null ? "" : header("Content-Type"));
        if (!bm.find()) return out;
        byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // drop the CRLF before the boundary
            byte[] bytes = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, bytes, 0, bytes.length);
            out.add(new Part(headerParam(head, "name"), headerParam(head, "filename"),
                    headerLine(head, "Content-Type", "application/octet-stream"), bytes));
            at = next;
        }
        return out;
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String headerLine(String head, String key, String def) {
        for (String line : head.split("\r\n")) {
            int c = line.indexOf(':');
            if (c > 0 && line.substring(0, c).trim().equalsIgnoreCase(key)) return line.substring(c + 1).trim();
        }
        return def;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, String> decode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) m.put(decode1(kv), "");
            else m.put(decode1(kv.substring(0, eq)), decode1(kv.substring(eq + 1)));
        }
        return m;
    }

    static String decode1(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
