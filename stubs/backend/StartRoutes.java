// Stand-in for the app's backend: endpoints of the start path (splash, login, register, main screen, messages, uploads).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.filter;
import static backend.BackendServer.find;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class StartRoutes {

    private static final String[] BASE_INFO = {"nickname", "avatar", "photo", "gender", "birthday", "nation",
            "censusPlace", "censusType", "educationCredential", "politicsStatus", "cardProvince", "cardCity",
            "cardArea", "province", "city", "area", "address", "marital", "drivingLicense", "signature"};

    private StartRoutes() {
    }

    static void register(BackendServer s) {
        SecureRandom random = new SecureRandom();
        Map<String, Long> reads = new HashMap<>(); // accountId/messageId -> read time (s)

        // splash config: children by codeNum (0 face actions, 1 grey mode, 2 register button, 3 splash image/delay, 4 maintenance)
        s.open("GET", "/sys-admin/api/systemConfigByParam/{systemName}/{supplierId}/{typeId}", r -> {
            JsonElement c = s.map("systemConfigs").get(r.param("systemName") + "/" + r.param("supplierId") + "/" + r.param("typeId"));
            return c == null ? fail("配置不存在") : ok(c);
        });

        s.open("POST", "/dc-message/api/register/mobile/sendSms", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) return fail("手机号格式错误");
            String code = String.format("%06d", random.nextInt(1_000_000));
            s.smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return ok(null);
        });

        s.open("POST", "/uaa/api/open/v2/register", r -> {
            String mobile = r.param("mobile", "");
            if (!s.checkSms(mobile, r.param("verifyCode"), false)) return fail("验证码错误");
            if (s.byLogin(mobile) != null || s.byLogin(r.param("username", mobile)) != null) return fail("该手机号已注册");
            if (r.param("password", "").isEmpty()) return fail("密码不能为空");
            JsonObject a = s.map("newAccount").deepCopy();
            a.addProperty("id", s.nextId());
            a.addProperty("mobile", mobile);
            a.addProperty("username", r.param("username", mobile));
            a.addProperty("password", r.param("password"));
            if (!a.has("nickname")) a.addProperty("nickname", mobile);
            s.list("accounts").add(a);
            s.smsCodes.remove(mobile);
            return ok(null);
        });

        // the client's Basic credentials come with their SHA-256 as Signature
        s.open("POST", "/uaa/login/mobileUsername", r -> {
            String basic = r.header("Authorization");
            if (basic == null || !basic.startsWith("Basic ") || !BackendServer.sha256(basic).equals(r.header("Signature")))
                throw new BackendServer.HttpError(401, "客户端认证失败");
            JsonObject a = s.byLogin(r.param("usernameMobile"));
            if (a == null || !str(a, "password").equals(r.param("password"))) return fail("用户名或密码错误");
            return ok(s.issueTokens(str(a, "id")));
        });

        s.open("POST", "/uaa/oauth/token", r -> {
            if (!"refresh_token".equals(r.param("grant_type"))) throw new BackendServer.HttpError(400, "unsupported_grant_type");
            JsonObject t = s.refresh(r.param("refresh_token"));
            if (t == null) throw new BackendServer.HttpError(401, "invalid refresh_token");
            return ok(t);
        });

        s.open("POST", "/uaa/api/open/v2/forgetPassword", r -> {
            String mobile = r.param("mobile", "");
            if (!s.checkSms(mobile, r.param("verifyCode"), false)) return fail("验证码错误");
            JsonObject a = s.byLogin(mobile);
            if (a == null) return fail("该手机号未注册");
            if (r.param("password", "").isEmpty()) return fail("密码不能为空");
            a.addProperty("password", r.param("password"));
            s.revokeAll(str(a, "id"));
            s.smsCodes.remove(mobile);
            return ok(null);
        });

        s.open("POST", "/uaa/logout", r -> {
            s.revoke(r.bearer());
            return ok(null);
        });

        // device record sent before login; accountInfo ties it to the account
        s.open("POST", "/umc-account/api/serialInfo/open", r -> {
            String serial = r.param("serialNumber", "");
            if (serial.isEmpty()) return fail("serialNumber 不能为空");
            s.map("serials").add(serial, r.json());
            return ok(null);
        });

        s.route("GET", "/uaa/api/accountInfo", r -> {
            JsonElement device = s.map("serials").get(r.param("serialNumber", ""));
            if (device != null) device.getAsJsonObject().addProperty("accountId", r.accountId());
            return ok(pick(r.account, "id", "supplierId", "supplierName", "roles"));
        });

        s.route("GET", "/umc-account/api/info/{id}", r -> {
            JsonObject a = s.account(r.param("id"));
            return a == null ? fail("用户不存在")
                    : ok(pick(a, "avatar", "nickname", "mobile", "identityState", "photoState", "educationState", "loseState"));
        });

        s.route("GET", "/umc-account/api/baseInfoByAccountId/{id}", r -> {
            JsonObject a = s.account(r.param("id"));
            if (a == null) return fail("用户不存在");
            JsonObject info = pick(a, BASE_INFO);
            for (String k : BASE_INFO) if (!info.has(k)) info.addProperty(k, ""); // unset fields come as "", as the screens read them
            info.addProperty("accountId", str(a, "id"));
            return ok(info);
        });

        s.route("POST", "/umc-account/api/baseInfo", r -> {
            JsonObject b = r.json();
            for (String k : BASE_INFO) if (b.has(k)) r.account.add(k, b.get(k));
            return ok(null);
        });

        s.route("POST", "/umc-account/api/appIdentifier", r -> {
            JsonObject b = r.json().deepCopy();
            b.addProperty("accountId", r.accountId());
            s.map("pushBindings").add(r.accountId(), b);
            return ok(b);
        });

        // a menu that names roles is given only to an account holding one of them
        s.open("GET", "/umc-rbac/api/open/ets/menus", r -> {
            JsonObject account = s.account(r.param("accountId", ""));
            String roles = account == null || !account.has("roles") ? "" : account.get("roles").toString();
            JsonArray menus = new JsonArray();
            for (JsonElement m : filter(s.list("menus"), "parentId", r.param("parentId"))) {
                JsonObject menu = m.getAsJsonObject();
                if (!menu.has("roles")) menus.add(menu);
                else for (JsonElement role : menu.getAsJsonArray("roles"))
                    if (roles.contains("\"" + role.getAsString() + "\"")) { menus.add(menu); break; }
            }
            return ok(menus);
        });

        s.open("GET", "/ets-training/api/open/app/banners", r ->
                ok(filter(filter(s.list("banners"), "menuId", r.param("menuId")), "state", r.param("state"))));

        // one list of records per appCode (the menu's code)
        s.open("GET", "/ets-training/api/open/homePageName", r -> {
            JsonElement items = s.map("homeContent").get(r.param("appCode", ""));
            return page(items == null ? new JsonArray() : items.getAsJsonArray(), r);
        });

        s.open("GET", "/ets-training/api/open/appVersion", r -> {
            JsonElement v = s.map("versions").get(r.param("code", ""));
            return v == null ? fail("版本信息不存在") : ok(v);
        });

        // messages: seeded ones without accountId go to every account; reading one marks it read
        s.route("GET", "/ets-training/api/accountMessages", r ->
                page(messages(s, reads, r.param("accountId", r.accountId())), r));

        s.route("GET", "/ets-training/api/accountMessage/{id}", r -> {
            JsonObject m = find(messages(s, reads, r.accountId()), "id", r.param("id"));
            if (m == null) return fail("消息不存在");
            reads.putIfAbsent(r.accountId() + "/" + r.param("id"), System.currentTimeMillis() / 1000);
            return ok(find(messages(s, reads, r.accountId()), "id", r.param("id")));
        });

        s.route("GET", "/ets-training/api/accountMessageCount/{accountId}/{systemName}", r ->
                ok(String.valueOf(filter(messages(s, reads, r.param("accountId")), "state", "0").size())));

        // uploads are kept in memory and served back at the returned url
        s.route("POST", "/sys-file/api/oss/file/uploadNew", r -> {
            Req.Part f = null;
            for (Req.Part p : r.parts()) if (p.filename != null || "file".equals(p.name)) f = p;
            if (f == null) return fail("没有文件");
            String key = s.nextId();
            String name = f.filename == null ? "file" : f.filename;
            s.files.put(key, f);
            JsonObject d = new JsonObject();
            d.addProperty("name", name);
            d.addProperty("path", r.param("path", "file") + "/" + name);
            d.addProperty("key", key);
            d.addProperty("fileSize", String.valueOf(f.bytes.length));
            d.addProperty("url", s.baseUrl() + "/sys-file/files/" + key + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8));
            return ok(d);
        });

        s.open("GET", "/sys-file/files/{key}/{name}", r -> {
            Req.Part f = s.files.get(r.param("key"));
            if (f == null) throw new BackendServer.HttpError(404, "Not Found");
            return f;
        });
    }

    /** The account's messages in seed order, with its read state. */
    private static JsonArray messages(BackendServer s, Map<String, Long> reads, String accountId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String to = str(m, "accountId");
            if (to != null && !to.equals(accountId)) continue;
            Long read = reads.get(accountId + "/" + str(m, "id"));
            m.addProperty("accountId", accountId);
            m.addProperty("state", read == null ? 0 : 1);
            m.addProperty("readTime", read == null ? 0 : read);
            out.add(m);
        }
        return out;
    }
}
