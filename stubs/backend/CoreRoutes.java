// Stand-in for the app's backend: home clicks and articles, course categories, course/class lists and search, PC scan login.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.filter;
import static backend.BackendServer.find;
import static backend.BackendServer.matches;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(BackendServer s) {
        s.open("GET", "/ets-training/api/open/updateBannerClick", r -> click(find(s.list("banners"), "id", r.param("bannerId"))));

        s.open("GET", "/ets-edu/api/open/updateSchoolSpreadClick", r -> click(find(s.list("schoolSpreads"), "id", r.param("spreadId"))));

        s.open("GET", "/ets-training/api/open/article/{id}", r -> {
            JsonObject a = find(s.list("articles"), "id", r.param("id"));
            return a == null ? fail("文章不存在") : ok(a);
        });

        // two-level categories of the given type (course types unless baseDatas holds the type):
        // pId "0" gives the first level; answered as data.content
        s.open("GET", "/sys-admin/api/open/sysBaseDatas", r -> {
            JsonElement typed = s.map("baseDatas").get(r.param("type", "certificate"));
            return page(filter(typed != null ? typed.getAsJsonArray() : s.list("courseTypes"), "pId", r.param("pId", "0")), r, "records", "content");
        });

        // published courses (businessCode 1) and classes (2): by category (domainId), name, recommend; sorted by
        // the column named in ascParameter/descParameter; isBuy tells whether userId is among the buyers
        s.open("GET", "/ets-edu/api/open/schoolSpreadsApp", r -> {
            String user = r.param("userId", r.accountId() == null ? "" : r.accountId());
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.list("schoolSpreads")) {
                JsonObject o = e.getAsJsonObject();
                if (!matches(o, r, "businessCode") || !matches(o, r, "domainId") || !matches(o, r, "recommend")
                        || !str(o, "name").contains(r.param("name", ""))) continue;
                JsonObject item = o.deepCopy();
                item.remove("buyers");
                item.addProperty("isBuy", String.valueOf(o.has("buyers") && o.getAsJsonArray("buyers").contains(new JsonPrimitive(user))));
                items.add(item);
            }
            String asc = r.param("ascParameter"), des = r.param("descParameter");
            String column = des != null ? des : asc != null ? asc : "sort";
            Comparator<JsonObject> order = Comparator.comparingDouble(o -> number(o, camel(column)));
            items.sort(des != null ? order.reversed() : order);
            JsonArray all = new JsonArray();
            items.forEach(all::add);
            return page(all, r, "records", "content");
        });

        // exam-site login from the PC's QR: {"str": the scanned JSON}; kept in db.pcLogins
        s.open("PUT", "/ets-training/api/open/scanHomeQr", r -> {
            JsonObject qr;
            try {
                qr = JsonParser.parseString(r.param("str", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail("二维码无效");
            }
            if (!"examScan".equals(str(qr, "scanType")) || s.account(str(qr, "accountId")) == null) return fail("二维码无效");
            if (r.account != null && !str(qr, "accountId").equals(r.accountId())) return fail("登录人不一致");
            JsonObject login = pick(qr, "accountId", "lat", "lot", "rangem");
            login.addProperty("time", System.currentTimeMillis() / 1000);
            s.list("pcLogins").add(login);
            return ok(null);
        });
    }

    private static JsonObject click(JsonObject o) {
        if (o == null) return fail("记录不存在");
        o.addProperty("clicks", o.has("clicks") ? o.get("clicks").getAsInt() + 1 : 1);
        return ok(null);
    }

    /** price_sale -> priceSale */
    private static String camel(String column) {
        StringBuilder b = new StringBuilder();
        for (String part : column.split("_")) b.append(b.length() == 0 ? part : part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return b.toString();
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
