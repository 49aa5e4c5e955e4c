// Stand-in for the app's backend: job posts, companies and résumé deliveries.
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

final class JobRoutes {

    private static final String[] POST = {"id", "positionName", "startSalaryRange", "endSalaryRange", "publisher", "workingAddressCity",
            "affiliatedCompany", "experienceRequirements", "minimumEducation", "positionBenefits", "occupationType"};

    private JobRoutes() {
    }

    static void register(BackendServer s) {
        // db.jobPosts (supplierId = the company's id), db.jobCompanies, db.jobDeliveries; an empty filter matches all

        s.open("GET", "/ets-edu/api/enterpriserecruitmentsApp", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : posts(s, r.param("workingAddressCity", ""))) {
                JsonObject p = e.getAsJsonObject();
                boolean match = true;
                for (String k : new String[]{"minimumEducation", "experienceRequirements", "occupationType"}) match &= matches(p, r, k);
                if (!r.param("startSalaryRange", "").isEmpty())
                    match &= num(p, "startSalaryRange") <= Double.parseDouble(r.param("endSalaryRange", "1e9"))
                            && num(p, "endSalaryRange") >= Double.parseDouble(r.param("startSalaryRange"));
                if (match) out.add(pick(p, POST));
            }
            return page(out, r);
        });

        s.open("GET", "/ets-edu/api/enterpriserecruitment/{id}", r -> {
            JsonObject p = find(s.list("jobPosts"), "id", r.param("id"));
            return p == null ? fail("职位不存在") : ok(p);
        });

        // one card per company hiring in the city: its hottest post and how many it has
        s.open("GET", "/ets-edu/api/enterpriserecruitmentsAppCompany", r -> {
            JsonArray out = new JsonArray();
            JsonArray cityPosts = posts(s, r.param("workingAddressCity", ""));
            for (JsonElement e : s.list("jobCompanies")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray hiring = filter(cityPosts, "supplierId", str(c, "id"));
                if (hiring.size() == 0) continue;
                JsonObject card = pick(hiring.get(0).getAsJsonObject(), POST);
                card.addProperty("heatPosition", String.valueOf(hiring.size()));
                card.add("supplierDTO", pick(c, "id", "logo", "city", "area", "address", "description"));
                out.add(card);
            }
            return page(out, r);
        });

        s.open("GET", "/ets-edu/api/feigCompanyInformation/{id}", r -> {
            JsonObject c = find(s.list("jobCompanies"), "id", r.param("id"));
            if (c == null) return fail("企业不存在");
            JsonObject info = c.deepCopy();
            info.add("records", filter(s.list("jobPosts"), "supplierId", r.param("id")));
            return ok(info);
        });

        // "1" once the caller has sent a résumé to the post
        s.route("GET", "/ets-edu/api/resumedataType", r ->
                ok(sent(s, r.param("erecruitmentId"), r.accountId()) ? "1" : "0"));

        s.route("POST", "/ets-edu/api/resumedata", r -> {
            JsonObject p = find(s.list("jobPosts"), "id", r.param("erecruitmentId"));
            if (p == null) return fail("职位不存在");
            if (sent(s, str(p, "id"), r.accountId())) return fail("您已投递过该职位");
            JsonObject d = new JsonObject();
            d.addProperty("id", s.nextId());
            d.addProperty("erecruitmentId", str(p, "id"));
            d.addProperty("deliveryPost", r.param("deliveryPost", str(p, "positionName")));
            d.addProperty("userId", r.accountId());
            d.addProperty("createTime", System.currentTimeMillis() / 1000);
            s.list("jobDeliveries").add(d);
            JsonObject o = ok(null);
            o.addProperty("msg", "投递成功");
            return o;
        });
    }

    /** The posts in the city (all of them when city is empty). */
    private static JsonArray posts(BackendServer s, String city) {
        return filter(s.list("jobPosts"), "workingAddressCity", city.isEmpty() ? null : city);
    }

    private static double num(JsonObject o, String key) {
        return Double.parseDouble(str(o, key));
    }

    private static boolean sent(BackendServer s, String postId, String accountId) {
        return postId != null && find(filter(s.list("jobDeliveries"), "userId", accountId), "erecruitmentId", postId) != null;
    }
}
