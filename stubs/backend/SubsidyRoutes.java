// Stand-in for the app's backend: subsidy applications (workflow) and internship records (sign-in, uploads, review).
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class SubsidyRoutes {

    /** Workflow steps in order; an application waits at one of them (taskDefKey). */
    private static final List<String> STEPS = Arrays.asList("_createApply", "_mangerExamine", "_confirmApply",
            "_mangerConfirm", "_inProcessApply", "_waitPay", "_end");

    private SubsidyRoutes() {
    }

    static void register(BackendServer s) {
        // ---- subsidy applications: db.subsidyApplies, each {procInstId, taskId, taskDefKey, createTime,
        // startUserId, procVars, form{content}, nodes[{taskDefKey, createTime}], comments[{message, userName, time}]}

        s.route("GET", "/sys-admin/api/querySystemConfigDataByParam/{systemName}/{supplierId}/{typeId}", r -> {
            JsonElement c = s.map("subsidyService").get(r.param("systemName") + "/" + r.param("supplierId") + "/" + r.param("typeId"));
            if (c == null) return fail("配置不存在");
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.addProperty("code", 0);
            return o;
        });

        s.route("GET", "/csm-workflow/task/training/myAppProcessTask", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : applies(s, r.param("startUserId", r.accountId())))
                if (r.param("procDefKey", "trainingSubsidyApply").equals(str(a, "procDefKey")))
                    out.add(pick(a, "createTime", "procInstId", "taskId", "taskDefKey", "procVars"));
            return page(out, r);
        });

        s.route("POST", "/csm-workflow/api/definition/startAppTaskById", r -> {
            JsonObject def = obj(r.json(), "flowDef"), vars = obj(def, "variables"), task = obj(r.json(), "flowTask");
            JsonObject content = obj(obj(r.json(), "flowForm"), "content");
            String missing = missing(vars, content);
            if (missing != null) return fail(missing);
            JsonObject a = new JsonObject();
            a.addProperty("procInstId", s.nextId());
            a.addProperty("procDefKey", str(def, "procDefKey"));
            a.addProperty("startUserId", r.accountId());
            a.addProperty("createTime", now());
            JsonObject pv = new JsonObject();
            pv.addProperty("formId", s.nextId());
            for (String k : new String[]{"applyName", "agencyUserName", "agencyUserIm"}) pv.addProperty(k, str(vars, k) == null ? "" : str(vars, k));
            pv.addProperty("applyType", Integer.parseInt(str(vars, "applyType")));
            a.add("procVars", pv);
            a.add("nodes", new JsonArray());
            a.add("comments", new JsonArray());
            a.add("form", new JsonObject());
            saveForm(a, content);
            advance(s, a, "_createApply", task, str(vars, "applyName"));
            s.list("subsidyApplies").add(a);
            return ok(null);
        });

        // the applicant signs the agency agreement: _confirmApply (applyState 0) -> _mangerConfirm
        s.route("POST", "/csm-workflow/task/training/complete", r -> {
            JsonObject task = obj(r.json(), "flowTask");
            JsonObject a = byTask(s, r, str(task, "taskId"));
            if (a == null) return fail("任务不存在");
            if (!"_confirmApply".equals(str(a, "taskDefKey")) || obj(a, "procVars").get("applyState").getAsInt() != 0)
                return fail("当前任务不可签署");
            advance(s, a, "_confirmApply", task, str(obj(a, "procVars"), "applyName"));
            return ok(null);
        });

        // a rejected application (applyState 1) is edited and goes back to review
        s.route("PUT", "/csm-workflow/task/training/submitProcessTaskForm", r -> {
            JsonObject task = obj(r.json(), "flowTask"), vars = obj(obj(r.json(), "flowDef"), "variables");
            JsonObject content = obj(obj(r.json(), "flowForm"), "content");
            JsonObject a = byTask(s, r, str(task, "taskId"));
            if (a == null) return fail("任务不存在");
            JsonObject pv = obj(a, "procVars");
            if (pv.get("applyState").getAsInt() != 1) return fail("当前任务不可修改");
            String missing = missing(vars, content);
            if (missing != null) return fail(missing);
            pv.addProperty("applyName", str(vars, "applyName"));
            pv.addProperty("applyType", Integer.parseInt(str(vars, "applyType")));
            saveForm(a, content);
            advance(s, a, "_createApply", task, str(vars, "applyName"));
            return ok(null);
        });

        s.route("GET", "/csm-workflow/api/activitiForm/{formId}", r -> {
            for (JsonObject a : applies(s, r.accountId()))
                if (r.param("formId").equals(str(obj(a, "procVars"), "formId"))) return ok(obj(a, "form"));
            return fail("表单不存在");
        });

        // passed steps among taskDefKey (comma list), newest first
        s.route("GET", "/csm-workflow/task/training/myAppProcessTaskState", r -> {
            JsonObject a = byProc(s, r);
            if (a == null) return fail("工单不存在");
            List<String> keys = Arrays.asList(r.param("taskDefKey", String.join(",", STEPS)).split(","));
            JsonArray out = new JsonArray();
            for (JsonElement n : a.getAsJsonArray("nodes"))
                if (keys.contains(str(n.getAsJsonObject(), "taskDefKey"))) out.add(pick(n.getAsJsonObject(), "createTime"));
            return ok(reversed(out));
        });

        s.route("GET", "/csm-workflow/api/task/training/todoCommentList", r -> {
            JsonObject a = byProc(s, r);
            return a == null ? fail("工单不存在") : ok(reversed(a.getAsJsonArray("comments")));
        });

        // ---- internship: db.internshipClasses (the account's classes; studyDone = online study finished),
        // db.internshipRecords (one per account and day; times in seconds), db.employees (reviewers by supplierId)

        s.route("GET", "/ets-training/api/querySignStatusByAccountId/{accountId}", r -> {
            JsonObject today = todayRecord(s, r.accountId()), status = new JsonObject();
            JsonArray done = classes(s, r.accountId(), true), all = classes(s, r.accountId(), false);
            if (today != null) {
                status = pick(today, "id", "classId", "className");
                status.addProperty("state", 1);
            } else if (done.size() > 0) {
                status.addProperty("state", 0);
            } else if (all.size() > 0) {
                status = pick(all.get(0).getAsJsonObject(), "id", "classId", "className");
                status.addProperty("state", 2);
            } else {
                return fail("暂无实习班级");
            }
            return ok(status);
        });

        s.route("GET", "/ets-training/api/internshipClass/{accountId}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : classes(s, r.accountId(), true)) out.add(pick(c.getAsJsonObject(), "classId", "className"));
            return ok(out);
        });

        // sign-in: a new record of today for the class picked
        s.route("POST", "/ets-training/api/classOperateRecord", r -> {
            JsonObject c = find(classes(s, r.accountId(), true), "classId", r.param("classId"));
            if (c == null) return fail("请选择实习班级");
            if (todayRecord(s, r.accountId()) != null) return fail("今日已签到");
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.nextId());
            rec.addProperty("accountId", r.accountId());
            rec.addProperty("studentName", str(r.account, "nickname"));
            rec.addProperty("idCard", str(r.account, "idCard") == null ? "" : str(r.account, "idCard"));
            rec.addProperty("contactMobile", str(r.account, "mobile"));
            for (String k : new String[]{"classId", "className", "operateId", "operateSupplierId", "operateSupplierName"}) rec.add(k, c.get(k));
            rec.addProperty("signDate", today());
            rec.addProperty("signInTime", System.currentTimeMillis() / 1000);
            rec.addProperty("signInPoint", r.param("signInPoint", ""));
            rec.addProperty("signInLatitude", Double.parseDouble(r.param("signInLatitude", "0")));
            rec.addProperty("signInLongitude", Double.parseDouble(r.param("signInLongitude", "0")));
            rec.addProperty("signOutTime", 0);
            for (String k : new String[]{"signOutPoint", "trainVerifierId", "trainVerifier", "trainVerifierCard", "trainVerifyMark", "operateVerifierId",
                    "operateVerifier", "operateVerifierCard", "operateVerifyMark", "operateIdCard", "trainIdCard", "returnReason", "videoUrl"}) rec.addProperty(k, "");
            for (String k : new String[]{"signOutLatitude", "signOutLongitude", "trainVerifyState", "trainVerifyTime", "operateVerifyState", "operateVerifyTime"}) rec.addProperty(k, 0);
            rec.add("imagesMap", new JsonObject());
            rec.addProperty("state", "签到");
            s.list("internshipRecords").add(rec);
            return ok(rec);
        });

        // materials (state 上传资料), sign-out (签退), a new reviewer (no state), or the reviewer's verdict (operateVerifyState)
        s.route("PUT", "/ets-training/api/classOperateRecord", r -> {
            JsonObject rec = find(s.list("internshipRecords"), "id", r.param("id"));
            boolean owner = rec != null && r.accountId().equals(str(rec, "accountId"));
            boolean verifier = rec != null && r.accountId().equals(str(rec, "operateVerifierId"));
            if (!owner && !verifier) return fail("记录不存在");
            int verify = rec.get("operateVerifyState").getAsInt();
            String state = r.param("state", "");
            if (r.param("operateVerifyState") != null) {
                if (!verifier || verify != 1) return fail("该记录不在审核中");
                rec.addProperty("operateVerifyState", r.intParam("operateVerifyState", 1));
                rec.addProperty("operateVerifyTime", System.currentTimeMillis() / 1000);
                rec.addProperty("operateVerifierCard", str(rec, "operateIdCard"));
            } else if (state.equals("上传资料")) {
                if (r.json().has("imagesMap")) rec.add("imagesMap", r.json().get("imagesMap"));
                if (r.param("videoUrl") != null) rec.addProperty("videoUrl", r.param("videoUrl"));
            } else if (!owner) {
                return fail("无权操作");
            } else if (state.equals("签退")) {
                if (rec.get("signOutTime").getAsLong() != 0) return fail("今日已签退");
                if (r.param("operateVerifierId", "").isEmpty()) return fail("请选择审核人");
                JsonObject img = rec.getAsJsonObject("imagesMap");
                if (!img.has("photo1") || !img.has("photo2") || !img.has("photo3") || str(rec, "videoUrl").isEmpty()) return fail("请上传完整实习资料");
                rec.addProperty("signOutTime", System.currentTimeMillis() / 1000);
                rec.addProperty("signOutPoint", r.param("signOutPoint", ""));
                rec.addProperty("signOutLatitude", Double.parseDouble(r.param("signOutLatitude", "0")));
                rec.addProperty("signOutLongitude", Double.parseDouble(r.param("signOutLongitude", "0")));
                reviewer(rec, r);
                rec.addProperty("operateVerifyState", 1);
            } else if (!r.param("operateVerifierId", "").isEmpty() && verify == 1) {
                reviewer(rec, r);
            } else {
                return fail("该记录不能修改");
            }
            if (!state.isEmpty()) rec.addProperty("state", state);
            return ok(rec);
        });

        s.route("GET", "/ets-training/api/classOperateRecord/{id}", r -> {
            JsonObject rec = find(s.list("internshipRecords"), "id", r.param("id"));
            boolean mine = rec != null && (r.accountId().equals(str(rec, "accountId")) || r.accountId().equals(str(rec, "operateVerifierId")));
            return mine ? ok(rec) : fail("记录不存在");
        });

        // the student's records (accountId), or a reviewer's signed-out ones (appState 1 pending, 2 reviewed), newest first
        s.route("GET", "/ets-training/api/classOperateRecords", r -> {
            String verifier = r.param("operateVerifierId");
            if (!r.accountId().equals(verifier == null ? r.param("accountId") : verifier)) return fail("无权查看");
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonElement e : s.list("internshipRecords")) {
                JsonObject rec = e.getAsJsonObject();
                int v = rec.get("operateVerifyState").getAsInt();
                boolean pick = verifier == null ? r.accountId().equals(str(rec, "accountId"))
                        : verifier.equals(str(rec, "operateVerifierId")) && r.param("operateSupplierId", "").equals(str(rec, "operateSupplierId"))
                        && ("1".equals(r.param("appState")) ? v == 1 : v == 2 || v == 3);
                if (pick) out.add(rec);
            }
            out.sort((a, b) -> Long.compare(b.get("signInTime").getAsLong(), a.get("signInTime").getAsLong()));
            return page(BackendServer.GSON.toJsonTree(out).getAsJsonArray(), r);
        });

        s.route("GET", "/scm-supplier/api/employees", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("employees")) {
                JsonObject p = e.getAsJsonObject();
                if (r.param("supplierId", "").equals(str(p, "supplierId")) && !str(p, "accountId").equals(r.param("notAccountId"))
                        && str(p, "name").contains(r.param("name", ""))) out.add(p);
            }
            return page(out, r);
        });
    }

    // ---- internship helpers ----

    private static JsonArray classes(BackendServer s, String accountId, boolean studyDone) {
        JsonArray out = new JsonArray();
        for (JsonElement c : s.list("internshipClasses")) {
            JsonObject o = c.getAsJsonObject();
            if (accountId.equals(str(o, "accountId")) && (!studyDone || o.get("studyDone").getAsBoolean())) out.add(o);
        }
        return out;
    }

    /** The account's record of today, or null. */
    private static JsonObject todayRecord(BackendServer s, String accountId) {
        return find(filter(s.list("internshipRecords"), "accountId", accountId), "signDate", today());
    }

    /** Today as yyyy-MM-dd (a record's signDate). */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static void reviewer(JsonObject rec, Req r) {
        rec.addProperty("operateVerifierId", r.param("operateVerifierId"));
        rec.addProperty("operateVerifier", r.param("operateVerifier", ""));
        rec.addProperty("operateIdCard", r.param("operateIdCard", ""));
    }

    // ---- subsidy helpers ----

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i).deepCopy());
        return out;
    }

    private static String missing(JsonObject vars, JsonObject content) {
        if (str(vars, "applyType") == null || !str(vars, "applyType").matches("[1-4]")) return "请选择补贴类型";
        if (str(vars, "applyName") == null || str(vars, "applyName").isEmpty()) return "请输入联系人";
        for (String k : new String[]{"contactMobile", "bankNo", "bankName"})
            if (str(content, k) == null || str(content, k).isEmpty()) return "申请信息不完整";
        return null;
    }

    /** The account's applications, newest first. */
    private static List<JsonObject> applies(BackendServer s, String accountId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("subsidyApplies"))
            if (e.getAsJsonObject().get("startUserId").getAsString().equals(accountId)) out.add(0, e.getAsJsonObject());
        return out;
    }

    private static JsonObject byTask(BackendServer s, Req r, String taskId) {
        for (JsonObject a : applies(s, r.accountId())) if (str(a, "taskId").equals(taskId)) return a;
        return null;
    }

    private static JsonObject byProc(BackendServer s, Req r) {
        for (JsonObject a : applies(s, r.accountId())) if (str(a, "procInstId").equals(r.param("procInstId"))) return a;
        return null;
    }

    /** Keeps the form as the form query answers it (files as name, cloudUrl, fileSize). */
    private static void saveForm(JsonObject a, JsonObject content) {
        JsonObject c = pick(content, "condent", "contactMobile", "bankNo", "bankName");
        JsonArray files = new JsonArray();
        if (content.has("fileList") && content.get("fileList").isJsonArray())
            for (JsonElement e : content.getAsJsonArray("fileList")) {
                JsonObject f = new JsonObject();
                f.addProperty("name", str(e.getAsJsonObject(), "name"));
                f.addProperty("cloudUrl", str(e.getAsJsonObject(), "url"));
                f.addProperty("fileSize", str(e.getAsJsonObject(), "size"));
                files.add(f);
            }
        c.add("fileList", files);
        obj(a, "form").add("content", c);
    }

    /** Completes the step `done` with the task's comment: the process moves to the step after it. */
    private static void advance(BackendServer s, JsonObject a, String done, JsonObject task, String user) {
        String time = now();
        JsonArray nodes = a.getAsJsonArray("nodes");
        if (find(nodes, "taskDefKey", done) == null) {
            JsonObject n = new JsonObject();
            n.addProperty("taskDefKey", done);
            n.addProperty("createTime", time);
            nodes.add(n);
        }
        JsonObject c = new JsonObject();
        c.addProperty("message", str(task, "comments") == null ? "" : str(task, "comments"));
        c.addProperty("userName", user);
        c.addProperty("time", time);
        a.getAsJsonArray("comments").add(c);
        a.addProperty("taskDefKey", STEPS.get(STEPS.indexOf(done) + 1));
        a.addProperty("taskId", s.nextId());
        String state = str(obj(task, "formValues"), "applyState");
        obj(a, "procVars").addProperty("applyState", state == null ? 0 : Integer.parseInt(state));
    }
}
