// Stand-in for the app's backend: endpoints of exams (my exams, sign-in QR, papers, answers, results), face checks,
// the proctor's sign-in and real-name certification. QR images are drawn by BackendServer.qrDataUrl.
package backend;

import static backend.BackendServer.answerKey;
import static backend.BackendServer.fail;
import static backend.BackendServer.filter;
import static backend.BackendServer.find;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.qrDataUrl;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class ExamRoutes {

    private static final long QR_SECONDS = 90;

    private ExamRoutes() {
    }

    static void register(BackendServer s) {
        // a student's exams: checkStatus 0 pending, 1 completed, 2 expired
        s.route("GET", "/ets-training/api/examScheduleUsers", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("examScheduleUsers"), "accountId", r.accountId())) {
                JsonObject u = e.getAsJsonObject();
                if (status(s, u).equals(r.param("checkStatus", "0"))) out.add(record(s, u));
            }
            return page(out, r);
        });

        // the sign-in QR holds a new code each time (the app refreshes it every 60 s); a code signs in for QR_SECONDS
        s.route("GET", "/ets-training/api/findScheduleUserQr/{id}", r -> {
            JsonObject u = mine(s, r, r.param("id"));
            if (u == null) return fail("考核不存在");
            JsonObject sc = schedule(s, u);
            if (!sc.get("checkSign").getAsBoolean()) return fail("该考核无需签到");
            String code = UUID.randomUUID().toString().replace("-", "");
            if (!u.has("qrCodes")) u.add("qrCodes", new JsonObject());
            u.getAsJsonObject("qrCodes").entrySet().removeIf(c -> now() - c.getValue().getAsLong() > QR_SECONDS);
            u.getAsJsonObject("qrCodes").addProperty(code, now());
            JsonObject qr = new JsonObject();
            qr.addProperty("id", str(u, "id"));
            qr.addProperty("examScheduleId", str(sc, "id"));
            qr.addProperty("supplierId", str(sc, "supplierId"));
            qr.addProperty("code", code);
            return ok(qrDataUrl(qr.toString()));
        });

        // the proctor (same supplier) scans the student's QR
        s.route("PUT", "/ets-training/api/updateScheduleUserQr/{str}", r -> {
            JsonObject qr;
            try {
                qr = JsonParser.parseString(r.param("str")).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail("二维码无效");
            }
            JsonObject u = find(s.list("examScheduleUsers"), "id", str(qr, "id"));
            if (u == null || !str(schedule(s, u), "supplierId").equals(str(r.account, "supplierId")))
                return fail("找不到该学员的考试安排");
            JsonElement issued = u.has("qrCodes") ? u.getAsJsonObject("qrCodes").get(str(qr, "code")) : null;
            if (issued == null || now() - issued.getAsLong() > QR_SECONDS) return fail("二维码已过期，请学员刷新后重试");
            u.remove("qrCodes");
            u.addProperty("signinStatus", true);
            u.addProperty("signTime", now());
            JsonObject a = s.account(str(u, "accountId"));
            if (a != null && str(a, "photo") != null && !str(a, "photo").isEmpty()) u.addProperty("signPhoto", str(a, "photo"));
            return ok(str(u, "id"));
        });

        // starts an exam: data = the seconds the student has
        s.route("GET", "/ets-training/api/validatedExamPaper/{id}", r -> {
            JsonObject u = mine(s, r, r.param("id"));
            if (u == null) return fail("考核不存在");
            JsonObject sc = schedule(s, u);
            if (u.has("answerId")) return fail("考核已完成");
            if (now() < sc.get("startTime").getAsLong()) return fail("考核未开始");
            if (now() > sc.get("endTime").getAsLong()) return fail("考核已结束");
            if (sc.get("checkSign").getAsBoolean() && !u.get("signinStatus").getAsBoolean()) return fail("请先完成考试签到");
            u.addProperty("examOpens", u.get("examOpens").getAsInt() + 1);
            return ok(sc.get("timeType").getAsInt() == 1 ? sc.get("limitedTime").getAsLong() : sc.get("endTime").getAsLong() - now());
        });

        // the paper's sections without the answer keys
        s.route("GET", "/ets-training/api/paperTopicsMenus/{examPaperId}/{scheduleUserId}", r -> {
            JsonObject u = mine(s, r, r.param("scheduleUserId"));
            if (u == null || !str(schedule(s, u), "examId").equals(r.param("examPaperId"))) return fail("试卷不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : paper(s, u).getAsJsonArray("sections")) {
                JsonObject sec = pick(e.getAsJsonObject(), "typeName", "everyScore");
                sec.addProperty("examPaperId", r.param("examPaperId"));
                JsonArray qs = new JsonArray();
                for (JsonElement q : e.getAsJsonObject().getAsJsonArray("examQuestions")) {
                    JsonObject qo = pick(q.getAsJsonObject(), "id", "type", "stem");
                    JsonArray opts = new JsonArray();
                    if (q.getAsJsonObject().has("options"))
                        for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) opts.add(pick(o.getAsJsonObject(), "option", "content"));
                    qo.add("options", opts);
                    qs.add(qo);
                }
                sec.add("examQuestions", qs);
                out.add(sec);
            }
            return ok(out);
        });

        // submit: each question's first answer is scored against the stored key
        s.route("POST", "/ets-training/api/questionAnswer", r -> {
            JsonObject u = find(filter(s.list("examScheduleUsers"), "accountId", r.accountId()), "examScheduleId", r.param("examScheduleId"));
            if (u == null) return fail("考核不存在");
            if (u.has("answerId")) return fail("考核已提交，请勿重复提交");
            JsonObject sc = schedule(s, u);
            JsonArray given = r.json().has("options") ? r.json().getAsJsonArray("options") : new JsonArray();
            JsonArray options = new JsonArray();
            JsonObject paper = paper(s, u);
            JsonArray topics = topics(paper);
            int scores = 0;
            for (JsonElement e : paper.getAsJsonArray("sections")) {
                JsonObject sec = e.getAsJsonObject();
                for (JsonElement q : sec.getAsJsonArray("examQuestions")) {
                    JsonObject a = find(given, "questionId", str(q.getAsJsonObject(), "id"));
                    String mine = a == null || str(a, "myAnswer") == null ? "" : str(a, "myAnswer");
                    if (answerSet(mine).equals(answerSet(answerKey(q.getAsJsonObject())))) scores += sec.get("everyScore").getAsInt();
                    JsonObject o = new JsonObject();
                    o.addProperty("myAnswer", mine);
                    o.add("questionDTO", q.deepCopy());
                    options.add(o);
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", s.nextId());
            res.addProperty("accountId", r.accountId());
            res.addProperty("examScheduleUserId", str(u, "id"));
            res.addProperty("paperName", r.param("paperName", str(sc, "name")));
            res.addProperty("scores", scores);
            res.addProperty("pass", scores >= sc.get("passScore").getAsInt());
            res.addProperty("updateTime", now());
            res.addProperty("actualTime", r.intParam("actualTime", 0));
            res.add("paperTopicsDTOList", topics);
            res.add("options", options);
            s.list("questionAnswers").add(res);
            u.addProperty("answerId", str(res, "id"));
            return ok(str(res, "id"));
        });

        s.route("GET", "/ets-training/api/questionAnswers", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : filter(s.list("questionAnswers"), "accountId", r.accountId())) mine.add(e.getAsJsonObject());
            mine.sort((a, b) -> Long.compare(b.get("updateTime").getAsLong(), a.get("updateTime").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject a : mine) out.add(pick(a, "id", "paperName", "scores", "updateTime", "pass", "actualTime", "paperTopicsDTOList"));
            return page(out, r, "content");
        });

        s.route("GET", "/ets-training/api/questionAnswer/{id}", r -> {
            JsonObject a = find(s.list("questionAnswers"), "id", r.param("id"));
            if (a == null || !str(a, "accountId").equals(r.accountId())) return fail("数据为空");
            return ok(pick(a, "actualTime", "scores", "options"));
        });

        // face checks of exams and courses: a new record when id is empty, else the record is updated
        s.route("POST", "/ets-training/api/courseStudentDetection", r -> {
            JsonObject b = r.json().deepCopy();
            JsonObject d = find(filter(s.list("faceDetections"), "accountId", r.accountId()), "id", r.param("id"));
            if (d == null) {
                b.addProperty("id", s.nextId());
                b.addProperty("accountId", r.accountId());
                b.addProperty("createTime", now());
                s.list("faceDetections").add(b);
                d = b;
            } else {
                for (String k : b.keySet()) if (!k.equals("id")) d.add(k, b.get(k));
            }
            return ok(pick(d, "id"));
        });

        // stand-in of face comparison: a readable picture of the caller passes with a fixed score
        s.route("POST", "/sys-face/api/photo/training/matchByUpload", r -> {
            for (Req.Part p : r.parts())
                if (p.filename != null && ImageIO.read(new ByteArrayInputStream(p.bytes)) != null) return ok("90");
            return fail("未检测到人脸，请重新认证");
        });

        // proctor: the supplier's exams that need sign-in, with counts
        s.route("GET", "/ets-training/api/examSchedules", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("examSchedules"), "supplierId", r.param("supplierId", str(r.account, "supplierId")))) {
                JsonObject sc = e.getAsJsonObject();
                if (!String.valueOf(sc.get("checkSign").getAsBoolean()).equals(r.param("checkSign", "true"))) continue;
                JsonArray users = filter(s.list("examScheduleUsers"), "examScheduleId", str(sc, "id"));
                int signed = filter(users, "signinStatus", "true").size();
                JsonObject o = pick(sc, "id", "name", "startTime", "endTime");
                o.addProperty("signAll", users.size());
                o.addProperty("signed", signed);
                o.addProperty("noSign", users.size() - signed);
                out.add(o);
            }
            return page(out, r);
        });

        s.route("GET", "/ets-training/api/queryScheduleUsersApp", r -> {
            JsonObject sc = find(s.list("examSchedules"), "id", r.param("examScheduleId"));
            if (sc == null || !str(sc, "supplierId").equals(str(r.account, "supplierId"))) return fail("考试安排不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("examScheduleUsers"), "examScheduleId", str(sc, "id")))
                out.add(pick(e.getAsJsonObject(), "studentName", "idCard", "signPhoto", "signinStatus"));
            return page(out, r);
        });

        // real name: an uploaded ID-card photo "reads" as the card seeded for the account (idCards)
        s.route("GET", "/umc-account/api/idCardPhotoCheck", r -> {
            if (uploaded(s, r.param("photo")) == null) return fail("请上传身份证照片");
            if (!"front".equals(r.param("type"))) return ok(new JsonObject());
            JsonElement card = s.map("idCards").get(r.accountId());
            return card == null ? fail("未识别到身份证信息，请重新拍摄") : ok(card);
        });

        s.route("POST", "/umc-account/api/identityCard", r -> {
            JsonObject card = pick(r.json(), "name", "cardNo", "idCardPhotoFirst", "idCardPhotoSecond");
            if (uploaded(s, str(card, "idCardPhotoFirst")) == null || uploaded(s, str(card, "idCardPhotoSecond")) == null)
                return fail("请上传身份证照片");
            JsonElement read = s.map("idCards").get(r.accountId());
            if (read == null || !str(read.getAsJsonObject(), "cardNo").equals(str(card, "cardNo"))) return fail("身份证信息不一致");
            s.map("identityCards").add(r.accountId(), card);
            r.account.addProperty("identityState", true);
            return ok(null);
        });

        s.route("GET", "/umc-account/api/identityCardByAccountId/{id}", r -> {
            JsonElement card = s.map("identityCards").get(r.param("id"));
            return card == null || !r.param("id").equals(r.accountId()) ? fail("未实名认证") : ok(card);
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject mine(BackendServer s, Req r, String id) {
        JsonObject u = find(s.list("examScheduleUsers"), "id", id);
        return u != null && str(u, "accountId").equals(r.accountId()) ? u : null;
    }

    private static JsonObject schedule(BackendServer s, JsonObject u) {
        return find(s.list("examSchedules"), "id", str(u, "examScheduleId"));
    }

    private static JsonObject paper(BackendServer s, JsonObject u) {
        return find(s.list("examPapers"), "id", str(schedule(s, u), "examId"));
    }

    private static String status(BackendServer s, JsonObject u) {
        if (u.has("answerId")) return "1";
        return now() > schedule(s, u).get("endTime").getAsLong() ? "2" : "0";
    }

    /** A schedule user as the exam list shows it. */
    private static JsonObject record(BackendServer s, JsonObject u) {
        JsonObject sc = schedule(s, u);
        JsonObject o = pick(u, "id", "examScheduleId", "studentName", "idCard", "signPhoto", "signinStatus");
        o.addProperty("examOpens", String.valueOf(u.get("examOpens").getAsInt()));
        o.addProperty("examScheduleName", str(sc, "name"));
        for (String k : new String[]{"examId", "timeType", "startTime", "endTime", "limitedTime", "checkFace", "checkSign", "lat", "lot", "rangem"})
            o.add(k, sc.get(k));
        JsonArray topics = topics(paper(s, u));
        int total = 0;
        for (JsonElement t : topics) total += t.getAsJsonObject().get("totalScore").getAsInt();
        o.addProperty("totalScore", total);
        o.add("paperTopicsDTO", topics);
        return o;
    }

    /** The paper's sections as {typeName, totalScore = everyScore × questions}. */
    private static JsonArray topics(JsonObject paper) {
        JsonArray topics = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("typeName", str(sec, "typeName"));
            t.addProperty("totalScore", sec.get("everyScore").getAsInt() * sec.getAsJsonArray("examQuestions").size());
            topics.add(t);
        }
        return topics;
    }

    private static List<String> answerSet(String answer) {
        List<String> l = new ArrayList<>(Arrays.asList(answer.replace(" ", "").split(",")));
        l.removeIf(String::isEmpty);
        l.sort(null);
        return l;
    }

    /** The stored upload behind a /sys-file/files/{key}/ url, or null. */
    private static Req.Part uploaded(BackendServer s, String url) {
        Matcher m = Pattern.compile("/sys-file/files/([^/]+)/").matcher(url == null ? "" : url);
        return m.find() ? s.files.get(m.group(1)) : null;
    }
}
