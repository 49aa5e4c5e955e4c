// Stand-in for the app's backend: endpoints of online study (classes, courses, courseware, exercises, evaluations,
// purchases) and offline classes (schedules, sign-in QR codes, ratings).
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
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class OnlineRoutes {

    private OnlineRoutes() {
    }

    static void register(BackendServer s) {
        lessonTimes(s);

        // ---- classes and courses ------------------------------------------------------------

        s.route("GET", "/ets-training/api/app/classStudentRelates", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("classStudents"), "accountId", r.accountId())) {
                JsonObject rel = e.getAsJsonObject(), c = find(s.list("onlineClasses"), "id", str(rel, "classId"));
                JsonObject o = pick(rel, "id", "classId", "isSuspensionClasses");
                o.addProperty("theoryStep", String.valueOf(finished(s, r.accountId(), str(c, "id"), wares(s, c))));
                o.add("classInfo", pick(c, "name", "supplierName", "images", "theoryTime", "down"));
                out.add(o);
            }
            return page(out, r);
        });

        s.open("GET", "/ets-training/api/open/classInfo/{id}", r -> {
            JsonObject c = find(s.list("onlineClasses"), "id", r.param("id"));
            return c == null ? fail("班级不存在") : ok(pick(c, "name", "subtitle", "images", "summary", "courseWareNumber", "teachers"));
        });

        s.open("GET", "/ets-training/api/open/course/{id}", r -> {
            JsonObject c = find(s.list("onlineCourses"), "id", r.param("id"));
            return c == null ? fail("课程不存在")
                    : ok(pick(c, "title", "subtitle", "logo", "content", "price", "priceDiscount", "wareNumber", "teachers"));
        });

        // the caller's state in a course (code 1) or class (code 2)
        s.open("GET", "/ets-edu/api/open/querySchoolSpreadParam", r -> {
            boolean isClass = "2".equals(r.param("code"));
            JsonObject b = find(s.list(isClass ? "onlineClasses" : "onlineCourses"), "id", r.param("businessId"));
            if (b == null) return fail(isClass ? "班级不存在" : "课程不存在");
            boolean join = isClass ? classMember(s, r.accountId(), str(b, "id")) : courseMember(s, r.accountId(), str(b, "id"));
            JsonObject d = pick(b, "id", "isJump", "isComment", "isSort", "businessTime");
            d.addProperty("join", join);
            d.add("businessState", b.get(join ? "memberState" : "businessState"));
            // its spread: the stock an order names, with the name, hours, school and kind an order shows
            JsonObject spread = find(s.list("schoolSpreads"), "businessId", str(b, "id"));
            if (spread != null) {
                d.add("spreadId", spread.get("id"));
                for (String k : new String[] {"name", "needsTotal", "schoolId", "businessCode"}) d.add(k, spread.get(k));
            }
            return ok(d);
        });

        s.route("POST", "/ets-training/api/importStudentAPP", r -> {
            JsonObject c = find(s.list("onlineClasses"), "id", r.param("classId"));
            if (c == null) return fail("班级不存在");
            if (classMember(s, r.accountId(), str(c, "id"))) return fail("您已加入该班级");
            int state = c.get("businessState").getAsInt();
            if (state != 2) return fail(state == 3 ? "请先购买该班级" : state == 4 ? "班级已结课" : "当前不可报名");
            JsonObject rel = new JsonObject();
            rel.addProperty("id", s.nextId());
            rel.addProperty("classId", str(c, "id"));
            rel.addProperty("accountId", r.accountId());
            rel.addProperty("isSuspensionClasses", "0");
            s.list("classStudents").add(rel);
            return ok(null);
        });

        s.route("POST", "/ets-edu/api/schoolSpreadUser", r -> {
            JsonObject c = find(s.list("onlineCourses"), "id", spread(s, r.param("spreadId")));
            if (c == null) return fail("课程不存在");
            if (courseMember(s, r.accountId(), str(c, "id"))) return fail("您已加入该课程");
            if (Double.parseDouble(str(c, "price")) > 0) return fail("请先购买该课程");
            JsonObject u = new JsonObject();
            u.addProperty("id", s.nextId());
            u.addProperty("userId", r.accountId());
            u.addProperty("businessId", str(c, "id"));
            u.addProperty("spreadId", str(c, "id"));
            u.addProperty("businessCode", 3);
            u.addProperty("isPublish", "1");
            u.add("name", c.get("title"));
            u.add("shortName", c.get("supplierName"));
            u.add("logo", c.get("logo"));
            u.add("needsTotal", c.get("wareNumber"));
            s.list("spreadUsers").add(u);
            return ok(null);
        });

        s.route("GET", "/ets-edu/api/querySchoolSpreadUserIsBuy", r ->
                courseMember(s, r.accountId(), spread(s, r.param("courseId"))) ? ok("true") : fail("未购买"));

        // bought and joined courses and classes, with the caller's progress
        s.route("GET", "/ets-edu/api/schoolSpreadUsers", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("spreadUsers"), "userId", r.accountId())) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                boolean isClass = u.get("businessCode").getAsInt() == 2;
                JsonObject b = find(s.list(isClass ? "onlineClasses" : "onlineCourses"), "id", str(u, "businessId"));
                u.addProperty("theoryStep", String.valueOf(finished(s, r.accountId(), isClass ? str(b, "id") : "0", wares(s, b))));
                out.add(u);
            }
            return page(out, r);
        });

        BackendServer.Handler classCourses = r -> {
            JsonObject c = find(s.list("onlineClasses"), "id", r.param("classId"));
            if (c == null) return fail("班级不存在");
            JsonArray out = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("courses")) {
                JsonObject course = find(s.list("onlineCourses"), "id", id.getAsString()), o = new JsonObject();
                o.addProperty("id", str(c, "id") + "-" + id.getAsString());
                o.add("courseTitle", course.get("title"));
                o.addProperty("theoryStep", String.valueOf(finished(s, r.accountId(), str(c, "id"), wares(s, course))));
                JsonObject info = pick(course, "id", "wareNumber", "logo");
                info.add("theoryTime", course.get("wareNumber"));
                info.add("headteacherName", course.getAsJsonArray("teachers").get(0).getAsJsonObject().get("name"));
                o.add("course", info);
                out.add(o);
            }
            return page(out, r);
        };
        s.open("GET", "/ets-training/api/open/v1/classCourseAppRelates", classCourses);
        s.open("GET", "/ets-training/api/open/v1/classCourseRelates", classCourses);
        s.route("GET", "/ets-training/api/app/courseStudentRelates", classCourses);

        // ---- catalogue, courseware and progress ---------------------------------------------

        // a class lists its courses' wares (courseId 0); a course lists its chapters (classId 0)
        s.open("GET", "/ets-training/api/r/v2/tree/courseWares", r -> {
            String classId = r.param("classId", "0"), acc = r.accountId();
            JsonArray out = new JsonArray();
            if (!"0".equals(classId)) {
                JsonObject c = find(s.list("onlineClasses"), "id", classId);
                if (c == null) return fail("班级不存在");
                boolean member = classMember(s, acc, classId);
                for (JsonElement id : c.getAsJsonArray("courses")) {
                    JsonObject course = find(s.list("onlineCourses"), "id", id.getAsString());
                    out.add(chapter(s, course.get("title"), wares(s, course), acc, classId, member));
                }
            } else {
                JsonObject course = find(s.list("onlineCourses"), "id", r.param("courseId"));
                if (course == null) return fail("课程不存在");
                boolean member = courseMember(s, acc, str(course, "id"));
                for (JsonElement ch : course.getAsJsonArray("chapters")) {
                    JsonArray ws = new JsonArray();
                    for (JsonElement id : ch.getAsJsonObject().getAsJsonArray("wares")) ws.add(find(s.list("courseWares"), "id", id.getAsString()));
                    out.add(chapter(s, ch.getAsJsonObject().get("title"), ws, acc, "0", member));
                }
            }
            return ok(out);
        });

        // play address, face-check seconds and the caller's record (members only)
        BackendServer.Handler videoPath = r -> {
            JsonObject w = find(s.list("courseWares"), "id", r.param("id"));
            if (w == null) return fail("课件不存在");
            String scope = r.param("classId", "0");
            JsonObject d = pick(w, "points", "checkType");
            JsonObject vod = new JsonObject();
            vod.add("events", w.get("events"));
            d.add("vodDetail", vod);
            boolean member = "0".equals(scope) ? courseMember(s, r.accountId(), str(courseOf(s, str(w, "id")), "id"))
                    : classMember(s, r.accountId(), scope);
            if (member) {
                JsonObject rec = record(s, r.accountId(), str(w, "id"), scope);
                d.add("recordId", rec.get("id"));
                d.add("vodPoint", rec.get("vodPoint"));
                d.add("finishState", rec.get("finishState"));
            }
            return ok(d);
        };
        s.route("GET", "/ets-training/api/app/courseWare", videoPath);
        s.open("GET", "/ets-training/api/open/app/courseWare", videoPath);

        // 开始/暂停/循环记录/返回/退出 keep the point; 结束 also marks the ware finished
        s.route("POST", "/ets-training/api/courseStudentEvent", r -> {
            JsonObject rec = find(s.list("onlineRecords"), "id", r.param("recordId"));
            if (rec == null || !r.accountId().equals(str(rec, "accountId"))) return fail("学习记录不存在");
            String type = r.param("type", "");
            rec.addProperty("vodPoint", r.intParam("vodPoint", 0));
            if ("结束".equals(type)) rec.addProperty("finishState", true);
            JsonObject o = ok(pick(rec, "id", "vodPoint", "finishState"));
            o.addProperty("type", type);
            return o;
        });

        // face checks (courseStudentDetection, matchByUpload) are answered by ExamRoutes

        // ---- exercises ----------------------------------------------------------------------

        s.route("GET", "/ets-training/api/queryAllCourseExerciseQuestions", r -> {
            JsonElement qs = s.map("exercises").get(r.param("exerciseId", ""));
            if (qs == null) return fail("练习不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : qs.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject(), o = pick(q, "type", "stem");
                o.add("question", pick(q, "id", "correct", "options"));
                out.add(o);
            }
            return ok(out);
        });

        // examId is the catalogue item; answers are scored against the stored keys
        s.route("POST", "/ets-training/api/courseExerciseQuestionAnswer", r -> {
            JsonObject w = find(s.list("courseWares"), "id", r.param("examId"));
            if (w == null || !s.map("exercises").has(str(w, "url"))) return fail("练习不存在");
            JsonArray answers = r.json().has("options") ? r.json().getAsJsonArray("options") : new JsonArray();
            int score = 0;
            for (JsonElement e : s.map("exercises").getAsJsonArray(str(w, "url"))) {
                JsonObject a = find(answers, "questionId", str(e.getAsJsonObject(), "id"));
                if (a != null && answerKey(e.getAsJsonObject()).equals(str(a, "myAnswer"))) score++;
            }
            JsonArray results = s.list("exerciseResults");
            JsonObject old = result(s, r.accountId(), str(w, "id"), r.param("classId", "0"));
            if (old != null) results.remove(old);
            JsonObject res = new JsonObject();
            res.addProperty("accountId", r.accountId());
            res.addProperty("examId", str(w, "id"));
            res.addProperty("classId", r.param("classId", "0"));
            res.addProperty("scores", score);
            res.add("options", answers);
            results.add(res);
            JsonObject rec = find(s.list("onlineRecords"), "id", r.param("recordId"));
            if (rec != null && r.accountId().equals(str(rec, "accountId"))) rec.addProperty("finishState", true);
            return ok(String.valueOf(score));
        });

        s.route("POST", "/ets-training/api/queryCourseExercise", r -> {
            JsonObject res = result(s, r.accountId(), r.param("examId"), r.param("classId", "0"));
            if (res == null) return fail("数据为空");
            JsonObject w = find(s.list("courseWares"), "id", r.param("examId"));
            JsonArray options = new JsonArray();
            for (JsonElement e : s.map("exercises").getAsJsonArray(str(w, "url"))) {
                JsonObject q = e.getAsJsonObject(), dto = pick(q, "type", "stem", "correct"), o = new JsonObject();
                JsonArray opts = new JsonArray();
                if (q.has("options")) for (JsonElement oe : q.getAsJsonArray("options")) {
                    JsonObject op = pick(oe.getAsJsonObject(), "option", "content");
                    op.addProperty("correct", "true".equals(str(oe.getAsJsonObject(), "correct")));
                    opts.add(op);
                }
                dto.add("options", opts);
                JsonObject a = find(res.getAsJsonArray("options"), "questionId", str(q, "id"));
                o.addProperty("myAnswer", a == null ? "" : str(a, "myAnswer"));
                o.add("questionDTO", dto);
                options.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("actualTime", 0);
            d.add("scores", res.get("scores"));
            d.add("options", options);
            return ok(d);
        });

        // ---- evaluations (courses, classes and offline classes) -----------------------------

        s.route("POST", "/ets-edu/api/usertospread", r -> {
            String spreadId = spread(s, r.param("spreadId", ""));
            if (r.param("content", "").trim().isEmpty()) return fail("请填写评价内容");
            if (r.param("scoreAttr") == null && r.intParam("finalScore", 0) < 1) return fail("请选择评分");
            if (evaluation(s, spreadId, r.accountId()) != null) return fail("您已评价过");
            JsonObject e = new JsonObject();
            e.addProperty("spreadId", spreadId);
            e.addProperty("userId", r.accountId());
            e.add("userName", r.account.get("nickname"));
            e.add("avatar", r.account.get("avatar"));
            e.addProperty("content", r.param("content"));
            e.addProperty("finalScore", r.param("finalScore", ""));
            e.addProperty("scoreAttr", r.param("scoreAttr", ""));
            e.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.list("evaluations").add(e);
            return ok(pick(e, "content", "scoreAttr"));
        });

        s.open("GET", "/ets-edu/api/open/usertospreads", r -> {
            JsonArray out = new JsonArray();
            JsonArray all = filter(s.list("evaluations"), "spreadId", spread(s, r.param("spreadId", "")));
            for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i)); // newest first
            return page(out, r);
        });

        s.open("GET", "/ets-edu/api/open/findUserIsComment/{spreadId}/{userId}", r ->
                ok(evaluation(s, spread(s, r.param("spreadId")), r.param("userId")) != null));

        s.route("GET", "/ets-edu/api/findUserIsComment/{spreadId}/{userId}", r ->
                ok(String.valueOf(evaluation(s, spread(s, r.param("spreadId")), r.param("userId")) != null)));

        s.route("GET", "/ets-edu/api/findUserComment/{spreadId}/{userId}", r -> {
            JsonObject e = evaluation(s, spread(s, r.param("spreadId")), r.param("userId"));
            return e == null ? fail("暂无评价") : ok(pick(e, "content", "scoreAttr"));
        });

        // ---- offline classes ----------------------------------------------------------------

        s.route("GET", "/ets-training/api/classDownApps", r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : s.list("offlineClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (find(c.getAsJsonArray("students"), "userId", r.accountId()) == null) continue;
                if (!str(c, "name").contains(r.param("className", ""))) continue;
                JsonObject o = pick(c, "id", "name", "supplierName", "certificateName", "startTime", "endTime", "courseTime");
                JsonArray lessons = filter(s.list("offlineLessons"), "classId", str(c, "id"));
                int signed = 0, missed = 0;
                for (JsonElement l : lessons) {
                    if (sign(s, str(l.getAsJsonObject(), "id"), r.accountId()) != null) signed++;
                    else if (l.getAsJsonObject().get("endTime").getAsLong() < now) missed++;
                }
                o.addProperty("courseNum", lessons.size());
                o.addProperty("signNum", signed);
                o.addProperty("noSignNum", missed);
                out.add(o);
            }
            return page(out, r);
        });

        // isSign: 0 not yet, 1 signed, 2 missed
        s.route("GET", "/ets-sup/api/classScheduleChecks", r -> {
            JsonObject c = find(s.list("offlineClasses"), "id", r.param("classId"));
            if (c == null) return fail("班级不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(s.list("offlineLessons"), "classId", str(c, "id"))) {
                JsonObject l = e.getAsJsonObject(), o = l.deepCopy(), sg = sign(s, str(l, "id"), r.accountId());
                o.add("className", c.get("name"));
                o.addProperty("num", c.getAsJsonArray("students").size());
                o.addProperty("isSign", sg != null ? 1 : l.get("endTime").getAsLong() < System.currentTimeMillis() / 1000 ? 2 : 0);
                o.addProperty("signTime", sg == null ? 0 : sg.get("checkinTime").getAsLong());
                out.add(o);
            }
            return page(out, r);
        });

        // a student's own code (no scheduleName) or the teacher's code of one lesson
        s.route("GET", "/ets-sup/api/findCheckinEffectiveQr", r -> {
            JsonObject c = find(s.list("offlineClasses"), "id", r.param("classId"));
            if (c == null) return fail("班级不存在");
            String lesson = r.param("scheduleName", "");
            JsonObject text = new JsonObject();
            text.addProperty("classId", str(c, "id"));
            if (lesson.isEmpty()) {
                if (find(c.getAsJsonArray("students"), "userId", r.accountId()) == null) return fail("非本班学员");
                text.addProperty("userId", r.accountId());
            } else {
                if (!r.accountId().equals(str(c, "teacherAccountId"))) return fail("仅任课老师可生成签到码");
                text.addProperty("scheduleName", lesson);
            }
            JsonObject d = new JsonObject();
            d.addProperty("qr", qrDataUrl(text.toString()));
            d.add("userName", r.account.get("nickname"));
            d.addProperty("userCard", str(r.account, "cardNo") == null ? "" : str(r.account, "cardNo"));
            return ok(d);
        });

        // a student scanning the lesson code, or the teacher scanning a student's code
        s.route("POST", "/ets-sup/api/scanCheckinEffectiveQr", r -> {
            JsonObject c = find(s.list("offlineClasses"), "id", r.param("classId"));
            if (c == null) return fail("二维码无效");
            String user = r.param("userId", "");
            if (!user.equals(r.accountId()) && !r.accountId().equals(str(c, "teacherAccountId"))) return fail("仅任课老师可代签到");
            if (find(c.getAsJsonArray("students"), "userId", user) == null) return fail("非本班学员");
            JsonObject lesson = find(filter(s.list("offlineLessons"), "classId", str(c, "id")), "classContent", r.param("scheduleName"));
            if (lesson == null) return fail("未找到该课程");
            if (sign(s, str(lesson, "id"), user) != null) return fail("请勿重复签到");
            JsonObject sg = pick(r.json(), "lat", "lot", "checkinPlace");
            sg.addProperty("lessonId", str(lesson, "id"));
            sg.addProperty("userId", user);
            sg.addProperty("checkinTime", System.currentTimeMillis() / 1000);
            s.list("offlineSigns").add(sg);
            return ok(null);
        });

        // the teacher's lessons of one day (startTime = its first second); state 1 on, 2 to come, 3 over
        s.route("GET", "/ets-sup/api/getClassScheduleInfos", r -> {
            long day = Long.parseLong(r.param("startTime", "0")), now = System.currentTimeMillis() / 1000;
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("offlineLessons")) {
                JsonObject l = e.getAsJsonObject(), c = find(s.list("offlineClasses"), "id", str(l, "classId"));
                long start = l.get("startTime").getAsLong(), end = l.get("endTime").getAsLong();
                if (!r.accountId().equals(str(c, "teacherAccountId")) || start < day || start >= day + 86400) continue;
                JsonObject o = pick(l, "id", "classId", "classContent", "address", "classType", "hour");
                o.add("className", c.get("name"));
                o.addProperty("startTime", String.valueOf(start));
                o.addProperty("endTime", String.valueOf(end));
                o.addProperty("num", c.getAsJsonArray("students").size());
                o.addProperty("signNum", filter(s.list("offlineSigns"), "lessonId", str(l, "id")).size());
                o.addProperty("state", now < start ? 2 : now > end ? 3 : 1);
                out.add(o);
            }
            return page(out, r);
        });

        // courseId is the lesson
        s.route("GET", "/ets-training/api/appSignStudents", r -> {
            JsonObject l = find(s.list("offlineLessons"), "id", r.param("courseId"));
            if (l == null) return fail("课程不存在");
            JsonArray out = new JsonArray();
            for (JsonElement e : find(s.list("offlineClasses"), "id", str(l, "classId")).getAsJsonArray("students")) {
                JsonObject o = pick(e.getAsJsonObject(), "userName"), sg = sign(s, str(l, "id"), str(e.getAsJsonObject(), "userId"));
                o.addProperty("checkinTime", sg == null ? "" : str(sg, "checkinTime"));
                out.add(o);
            }
            return page(out, r);
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Seeded lessons give a day offset from today and clock times; this sets their seconds. */
    private static void lessonTimes(BackendServer s) {
        for (JsonElement e : s.list("offlineLessons")) {
            JsonObject l = e.getAsJsonObject();
            if (!l.has("day")) continue;
            LocalDate day = LocalDate.now().plusDays(l.get("day").getAsLong());
            l.addProperty("classDate", seconds(day.atStartOfDay()));
            l.addProperty("startTime", seconds(day.atTime(LocalTime.parse(str(l, "from")))));
            l.addProperty("endTime", seconds(day.atTime(LocalTime.parse(str(l, "to")))));
        }
        for (JsonElement e : s.list("offlineClasses")) {
            JsonObject c = e.getAsJsonObject();
            long start = Long.MAX_VALUE, end = 0;
            for (JsonElement l : filter(s.list("offlineLessons"), "classId", str(c, "id"))) {
                start = Math.min(start, l.getAsJsonObject().get("classDate").getAsLong());
                end = Math.max(end, l.getAsJsonObject().get("endTime").getAsLong());
            }
            c.addProperty("startTime", start);
            c.addProperty("endTime", end);
        }
    }

    private static long seconds(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** A class member joined it or bought it. */
    private static boolean classMember(BackendServer s, String acc, String classId) {
        if (acc == null) return false;
        return find(filter(s.list("classStudents"), "accountId", acc), "classId", classId) != null
                || find(filter(s.list("spreadUsers"), "userId", acc), "businessId", classId) != null
                || bought(s, acc, classId);
    }

    /** A course member joined or bought it, or is in a class that holds it. */
    private static boolean courseMember(BackendServer s, String acc, String courseId) {
        if (acc == null || courseId == null) return false;
        if (find(filter(s.list("spreadUsers"), "userId", acc), "businessId", courseId) != null || bought(s, acc, courseId)) return true;
        for (JsonElement c : s.list("onlineClasses"))
            if (c.getAsJsonObject().getAsJsonArray("courses").contains(new JsonPrimitive(courseId))
                    && classMember(s, acc, str(c.getAsJsonObject(), "id"))) return true;
        return false;
    }

    /** The caller paid for the course or class: a buyer of its spread (a balance payment adds them). */
    private static boolean bought(BackendServer s, String acc, String businessId) {
        JsonObject spread = find(s.list("schoolSpreads"), "businessId", businessId);
        return spread != null && spread.has("buyers") && spread.getAsJsonArray("buyers").contains(new JsonPrimitive(acc));
    }

    /** The course or class an id stands for: its own id, a purchase, a class place or a class's course. */
    private static String spread(BackendServer s, String id) {
        if (id == null) return "";
        JsonObject u = find(s.list("spreadUsers"), "id", id);
        if (u != null) return str(u, "businessId");
        JsonObject rel = find(s.list("classStudents"), "id", id);
        if (rel != null) return str(rel, "classId");
        return id.contains("-") ? id.substring(id.indexOf('-') + 1) : id;
    }

    /** The wares of a course, or of all courses of a class. */
    private static JsonArray wares(BackendServer s, JsonObject b) {
        JsonArray out = new JsonArray();
        if (b == null) return out;
        if (b.has("courses")) {
            for (JsonElement id : b.getAsJsonArray("courses")) out.addAll(wares(s, find(s.list("onlineCourses"), "id", id.getAsString())));
        } else {
            for (JsonElement ch : b.getAsJsonArray("chapters"))
                for (JsonElement id : ch.getAsJsonObject().getAsJsonArray("wares")) out.add(find(s.list("courseWares"), "id", id.getAsString()));
        }
        return out;
    }

    private static JsonObject courseOf(BackendServer s, String wareId) {
        for (JsonElement c : s.list("onlineCourses"))
            if (find(wares(s, c.getAsJsonObject()), "id", wareId) != null) return c.getAsJsonObject();
        return null;
    }

    /** How many of these wares the account finished in this scope (class id, or 0 for courses). */
    private static int finished(BackendServer s, String acc, String scope, JsonArray ws) {
        int n = 0;
        if (acc == null) return 0;
        for (JsonElement w : ws) {
            JsonObject rec = recordOf(s, acc, str(w.getAsJsonObject(), "id"), scope);
            if (rec != null && rec.get("finishState").getAsBoolean()) n++;
        }
        return n;
    }

    private static JsonObject recordOf(BackendServer s, String acc, String wareId, String scope) {
        return find(filter(filter(s.list("onlineRecords"), "accountId", acc), "scope", scope), "wareId", wareId);
    }

    /** The account's study record of a ware in a scope, made on first use. */
    private static JsonObject record(BackendServer s, String acc, String wareId, String scope) {
        JsonObject rec = recordOf(s, acc, wareId, scope);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", s.nextId());
            rec.addProperty("accountId", acc);
            rec.addProperty("wareId", wareId);
            rec.addProperty("scope", scope);
            rec.addProperty("vodPoint", 0);
            rec.addProperty("finishState", false);
            s.list("onlineRecords").add(rec);
        }
        return rec;
    }

    /** One catalogue chapter; non-members see every ware locked and get no records. */
    private static JsonObject chapter(BackendServer s, JsonElement title, JsonArray ws, String acc, String scope, boolean member) {
        JsonObject ch = new JsonObject();
        ch.add("title", title);
        ch.addProperty("type", "章节");
        JsonArray children = new JsonArray();
        for (JsonElement e : ws) {
            JsonObject w = e.getAsJsonObject();
            JsonObject c = pick(w, "id", "title", "type", "fileType", "url", "duration", "finishTime", "trySee", "checkId");
            c.addProperty("lock", !member);
            JsonObject rec = member ? record(s, acc, str(w, "id"), scope) : null;
            c.addProperty("recordId", rec == null ? "" : str(rec, "id"));
            c.addProperty("vodPoint", rec == null ? 0 : rec.get("vodPoint").getAsInt());
            c.addProperty("finishState", rec != null && rec.get("finishState").getAsBoolean());
            children.add(c);
        }
        ch.add("children", children);
        return ch;
    }

    private static JsonObject result(BackendServer s, String acc, String examId, String classId) {
        return find(filter(filter(s.list("exerciseResults"), "accountId", acc), "classId", classId), "examId", examId);
    }

    private static JsonObject evaluation(BackendServer s, String spreadId, String userId) {
        return find(filter(s.list("evaluations"), "spreadId", spreadId), "userId", userId);
    }

    private static JsonObject sign(BackendServer s, String lessonId, String userId) {
        return find(filter(s.list("offlineSigns"), "lessonId", lessonId), "userId", userId);
    }
}
