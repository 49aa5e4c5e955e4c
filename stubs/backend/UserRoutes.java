// Stand-in for the app's backend: endpoints of the Mine page's screens (personal centre, certificates, orders, résumé).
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
import java.time.LocalDate;
import java.time.Period;

final class UserRoutes {

    private static final String[] PROFILE = {"realName", "about", "gender", "degreeEducation", "headPortrait", "phone",
            "identity", "workingTime", "birthday", "signature"};

    private UserRoutes() {
    }

    static void register(BackendServer s) {
        // re-verification requests waiting for the account; the personal centre asks for them again when not "0"
        s.route("GET", "/ets-training/api/extractInfosCount", r -> ok(String.valueOf(filter(filter(filter(s.list("extractInfos"),
                "accountId", r.accountId()), "modifyType", r.param("modifyType")), "modifyState", r.param("modifyState")).size())));

        s.route("POST", "/uaa/api/v2/updatePassword", r -> {
            if (!str(r.account, "password").equals(r.param("oldPassword"))) return fail("原密码错误");
            if (r.param("password", "").length() < 6) return fail("新密码长度不能少于6位");
            r.account.addProperty("password", r.param("password"));
            s.revokeAll(r.accountId());
            return ok(null);
        });

        // the face-checked photo also becomes the avatar, as the app caches it
        s.route("POST", "/umc-account/api/baseInfo/training/baseInfo/changeFaceImage", r -> {
            String photo = r.param("photo", "");
            if (photo.isEmpty()) return fail("请上传免冠照片");
            r.account.addProperty("photo", photo);
            r.account.addProperty("avatar", photo);
            r.account.addProperty("photoState", true);
            return ok(null);
        });

        // vocational certificates: the list and the detail are answered bare (no code/data wrapper)
        s.route("GET", "/ets-training/api/studentLicenses", r ->
                BackendServer.records(filter(s.list("studentLicenses"), "accountId", r.accountId()), r));

        s.route("POST", "/ets-training/api/studentLicense", r -> {
            JsonObject l = pick(r.json(), "name", "level", "licenseTime", "licenseImages");
            if (str(l, "name") == null || str(l, "licenseImages") == null) return fail("请填写证书名称并上传照片");
            l.addProperty("id", s.nextId());
            l.addProperty("accountId", r.accountId());
            s.list("studentLicenses").add(l);
            return ok(null);
        });

        s.route("GET", "/ets-training/api/studentLicense/{id}", r -> {
            JsonObject l = find(filter(s.list("studentLicenses"), "accountId", r.accountId()), "id", r.param("id"));
            if (l == null) throw new BackendServer.HttpError(404, "证书不存在");
            return l;
        });

        s.route("POST", "/umc-account/api/educationCertificate", r -> certify(s, r, "educationCertificates", "educationState",
                "schoolName", "educationDegree", "graduationDate", "academicCertificate"));

        s.route("POST", "/umc-account/api/loseCertificate", r -> certify(s, r, "loseCertificates", "loseState", "loseTime", "photo"));

        // orders are kept by SettingRoutes (state "0" unpaid, "1" paid); "success" asks for the paid ones, newest first
        s.route("GET", "/tps-trade/api/order/byTraining/company/myOrders", r -> {
            String state = "success".equals(r.param("state")) ? "1" : r.param("state");
            JsonArray mine = filter(filter(s.list("orders"), "accountId", r.accountId()), "state", state), out = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i).getAsJsonObject().deepCopy();
                if (!o.has("orderCode")) o.addProperty("orderCode", str(o, "id"));
                out.add(o);
            }
            return page(out, r);
        });

        // résumé: one profile per account
        s.route("GET", "/ets-edu/api/userprofileinfo/{id}", r -> {
            JsonObject p = find(s.list("resumeProfiles"), "userId", r.param("id"));
            return ok(p == null ? new JsonObject() : withAge(p));
        });
        s.route("POST", "/ets-edu/api/userprofileinfo", r -> saveProfile(s, r, false));
        s.route("PUT", "/ets-edu/api/userprofileinfo", r -> saveProfile(s, r, true));

        records(s, "jobIntentions", "/ets-edu/api/appjobwantedintention", true,
                "jobwantedType", "expectedPosition", "expectedIndustry", "workingCity", "salaryRequirements");
        records(s, "educationRecords", "/ets-edu/api/appeducationalexperience", true,
                "school", "education", "major", "startDate", "endDate", "associationActivity");
        records(s, "workRecords", "/ets-edu/api/appworkmanager", true, "corporateName", "industry", "staypostDate",
                "leavepostDate", "positionType", "positinoName", "skillsTab", "department", "workContent", "workAchievement",
                "actualCombatVideo");
        records(s, "qualifications", "/ets-edu/api/appqualification", false, "name");

        s.route("GET", "/ets-edu/api/qualificationcertificatedictionarysList", r -> ok(s.list("qualificationDictionary")));

        s.route("GET", "/ets-edu/api/labeldictionarysList", r -> ok(s.list("skillLabels")));

        s.route("POST", "/ets-edu/api/labeldictionary", r -> {
            String name = r.param("labelName", "").trim();
            if (name.isEmpty()) return fail("请输入技能标签");
            JsonObject l = find(s.list("skillLabels"), "labelName", name);
            if (l == null) {
                l = new JsonObject();
                l.addProperty("id", s.nextId());
                l.addProperty("labelName", name);
                s.list("skillLabels").add(l);
            }
            return ok(l);
        });

        // a level of base data of one type with the levels below it: content[].children[]
        s.route("GET", "/sys-admin/api/sysBaseDataAndChildren", r -> {
            JsonElement typed = s.map("baseDatas").get(r.param("type", ""));
            JsonArray all = typed == null ? new JsonArray() : typed.getAsJsonArray(), content = new JsonArray();
            for (JsonElement e : filter(all, "pId", r.param("pId", "0"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("children", filter(all, "pId", str(c, "id")));
                content.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("content", content);
            return ok(d);
        });
    }

    /** Keeps a certificate of the caller and marks the account's state for it. */
    private static JsonObject certify(BackendServer s, Req r, String list, String state, String... keys) {
        JsonObject c = pick(r.json(), keys);
        for (String k : keys) if (str(c, k) == null || str(c, k).isEmpty()) return fail("请完善认证信息");
        c.addProperty("accountId", r.accountId());
        s.list(list).add(c);
        r.account.addProperty(state, true);
        return ok(null);
    }

    private static JsonObject saveProfile(BackendServer s, Req r, boolean update) {
        JsonObject b = r.json(), p = find(s.list("resumeProfiles"), "userId", r.accountId());
        String id = str(b, "id");
        if ((update || (id != null && !id.isEmpty())) && (p == null || !str(p, "id").equals(id))) return fail("简历不存在");
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", s.nextId());
            p.addProperty("userId", r.accountId());
            s.list("resumeProfiles").add(p);
        }
        for (String k : PROFILE) if (b.has(k)) p.add(k, b.get(k));
        return ok(withAge(p));
    }

    /** The profile with every field (unset ones as "") and the age worked out from the birthday. */
    private static JsonObject withAge(JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String k : PROFILE) if (!o.has(k)) o.addProperty(k, "");
        o.addProperty("age", "");
        String birthday = str(p, "birthday");
        if (birthday != null && birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] d = birthday.split("-");
            LocalDate born = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            o.addProperty("age", Period.between(born, LocalDate.now()).getYears() + "岁");
        }
        return o;
    }

    /** The caller's records of one résumé section: list (paged) at path + "s", add, update (if editable), delete. */
    private static void records(BackendServer s, String name, String path, boolean editable, String... fields) {
        s.route("GET", path + "s", r -> page(filter(s.list(name), "userId", r.accountId()), r));
        s.route("POST", path, r -> {
            JsonObject rec = pick(r.json(), fields);
            rec.addProperty("id", s.nextId());
            rec.addProperty("userId", r.accountId());
            s.list(name).add(rec);
            return ok(rec);
        });
        if (editable) s.route("PUT", path, r -> {
            JsonObject rec = find(filter(s.list(name), "userId", r.accountId()), "id", r.param("id"));
            if (rec == null) return fail("记录不存在");
            for (String k : fields) if (r.json().has(k)) rec.add(k, r.json().get(k));
            return ok(rec);
        });
        s.route("DELETE", path + "/{id}", r -> {
            JsonObject rec = find(filter(s.list(name), "userId", r.accountId()), "id", r.param("id"));
            if (rec == null) return fail("记录不存在");
            s.list(name).remove(rec);
            return ok(null);
        });
    }
}
