// Stand-in for the app's backend: endpoints of feedback, account deletion, phone change, training agreements and payments.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.filter;
import static backend.BackendServer.find;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.records;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

final class SettingRoutes {

    private SettingRoutes() {
    }

    static void register(BackendServer s) {
        Set<String> phoneChecked = new HashSet<>(); // accounts whose old number passed checkCode

        // the saved record is the answer itself (UpFeedBackBean has no envelope); bad input is an HTTP error
        s.route("POST", "/csm-life/api/lifeFeedback", r -> {
            if (r.param("type", "").isEmpty() || r.param("content", "").isEmpty() || r.param("customerMobile", "").isEmpty())
                throw new BackendServer.HttpError(400, "反馈信息不完整");
            JsonObject f = pick(r.json(), "type", "content", "customerMobile", "customerName", "images");
            f.addProperty("id", s.nextId());
            f.addProperty("accountId", r.accountId());
            f.addProperty("createTime", System.currentTimeMillis() / 1000);
            f.addProperty("state", 0);
            s.list("feedbacks").add(f);
            return f;
        });

        s.route("DELETE", "/umc-rbac/api/accountRoleByZYS/{accountId}", r -> {
            if (!r.accountId().equals(r.param("accountId"))) return fail("只能注销自己的账号");
            s.list("accounts").remove(r.account);
            s.revokeAll(r.accountId());
            return ok(null);
        });

        // change phone: the old number's code first, then the new number's code
        s.route("POST", "/uaa/api/register/mobile/checkCode", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.equals(str(r.account, "mobile"))) return fail("手机号与账号不符");
            if (!s.checkSms(mobile, r.param("code"), true)) return fail("验证码错误");
            phoneChecked.add(r.accountId());
            return ok(true);
        });

        s.route("POST", "/uaa/api/changeMobile", r -> {
            String mobile = r.param("mobile", "");
            if (!phoneChecked.contains(r.accountId())) return fail("请先验证原手机号");
            if (!s.checkSms(mobile, r.param("code"), true)) return fail("验证码错误");
            if (s.byLogin(mobile) != null) return fail("该手机号已注册");
            if (str(r.account, "mobile").equals(str(r.account, "username"))) r.account.addProperty("username", mobile);
            r.account.addProperty("mobile", mobile);
            phoneChecked.remove(r.accountId());
            s.revokeAll(r.accountId());
            return ok(true);
        });

        // training agreements: the caller's class relations (a plain list, paged), uploaded when files exist
        s.route("GET", "/ets-training/api/classStudentRelatesByR", r -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : filter(s.list("agreementClasses"), "accountId", r.accountId())) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("isLearnership", filter(s.list("agreementFiles"), "studentRelateId", str(c, "id")).isEmpty() ? 0 : 1);
                mine.add(c);
            }
            return ok(records(mine, r));
        });

        s.route("GET", "/ets-training/api/agreementsfiles", r ->
                page(filter(filter(s.list("agreementFiles"), "accountId", r.accountId()), "studentId", r.param("studentId")), r));

        s.route("POST", "/ets-training/api/uploadagreements", r -> {
            JsonObject b = r.json();
            JsonObject c = find(filter(s.list("agreementClasses"), "accountId", r.accountId()), "id", r.param("studentRelateId"));
            JsonElement dto = b.get("agreementsFileDTO");
            if (c == null) return fail("班级不存在");
            if (dto == null || !dto.isJsonObject() || str(dto.getAsJsonObject(), "fileUrl") == null) return fail("请上传协议文件");
            JsonObject f = pick(dto.getAsJsonObject(), "fileName", "fileType", "fileUrl");
            f.addProperty("id", s.nextId());
            f.addProperty("accountId", r.accountId());
            f.addProperty("studentRelateId", str(c, "id"));
            f.addProperty("studentId", str(c, "studentId"));
            f.addProperty("classId", str(c, "classId"));
            s.list("agreementFiles").add(f);
            return ok(null);
        });

        s.route("DELETE", "/ets-training/api/agreementsfile/{id}", r -> {
            JsonObject f = find(filter(s.list("agreementFiles"), "accountId", r.accountId()), "id", r.param("id"));
            if (f == null) return fail("协议文件不存在");
            s.list("agreementFiles").remove(f);
            return ok(null);
        });

        // orders: a course's price is its spread's priceSale, a subsidy order carries its price; balance is the account's
        s.route("POST", "/tps-trade/api/order/byTraining/company/buildCourse", r -> order(s, r, false));
        s.route("POST", "/tps-trade/api/order/byTraining/buildSubsidy", r -> order(s, r, true));

        s.route("POST", "/tps-pay/api/balancePay/app", r -> {
            JsonObject o = unpaid(s, r);
            if (o == null) return fail("订单不存在或已支付");
            BigDecimal balance = balance(r.account), amount = o.get("amount").getAsBigDecimal();
            if (balance.compareTo(amount) < 0) return fail("余额不足");
            r.account.addProperty("balance", balance.subtract(amount));
            o.addProperty("state", "1");
            o.addProperty("payType", "balance");
            for (JsonElement e : "course".equals(str(o, "type")) ? o.getAsJsonArray("stocks") : new JsonArray()) {
                JsonObject spread = find(s.list("schoolSpreads"), "id", str(e.getAsJsonObject(), "id"));
                if (spread == null) continue; // a paid course counts the caller among its buyers (isBuy)
                if (!spread.has("buyers")) spread.add("buyers", new JsonArray());
                spread.getAsJsonArray("buyers").add(r.accountId());
            }
            return ok("支付成功");
        });

        // online payments: the answers hold what the pay SDKs take; an order is paid only on their notice
        s.route("POST", "/tps-pay/api/alipay/app", r -> {
            JsonObject o = unpaid(s, r);
            if (o == null) return fail("订单不存在或已支付");
            JsonObject d = new JsonObject();
            // The string holds only out_trade_no, total_amount and subject as plain pairs, with no
            // app_id, biz_content or sign. A real Alipay app order string needs those, so the
            // Alipay SDK could not start a payment from this one.
            d.addProperty("data", "out_trade_no=" + str(o, "id") + "&total_amount=" + str(o, "amount") + "&subject=" + str(o, "title"));
            return ok(d);
        });

        s.route("POST", "/tps-pay/api/wxAppPay/recharge", r -> {
            JsonObject o = unpaid(s, r);
            if (o == null) return fail("订单不存在或已支付");
            JsonObject d = new JsonObject();
            d.addProperty("orderId", str(o, "id"));
            // This prepayId is built from the order id instead of being issued by WeChat Pay. No
            // appId, nonceStr, timestamp or sign comes with it, so the WeChat pay SDK could not
            // open a payment with it.
            d.addProperty("prepayId", "wx" + str(o, "id"));
            return ok(d);
        });
    }

    private static JsonObject order(BackendServer s, Req r, boolean subsidy) {
        JsonElement stocks = r.json().get("stocks");
        if (stocks == null || !stocks.isJsonArray() || stocks.getAsJsonArray().isEmpty()) return fail("商品不能为空");
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : stocks.getAsJsonArray()) {
            JsonObject goods = subsidy ? e.getAsJsonObject() : find(s.list("schoolSpreads"), "id", str(e.getAsJsonObject(), "id"));
            String price = goods == null ? null : str(goods, subsidy ? "goodsPrice" : "priceSale");
            if (price == null || !price.matches("\\d+(\\.\\d+)?")) return fail("商品不存在");
            amount = amount.add(new BigDecimal(price));
        }
        JsonObject o = pick(r.json(), "title", "buyerFeedback", "sourceUrl", "supplierId", "goodsSource", "orderCustomer", "stocks");
        o.addProperty("id", s.nextId());
        o.addProperty("type", subsidy ? "subsidy" : "course");
        o.addProperty("accountId", r.accountId());
        o.addProperty("amount", amount);
        o.addProperty("state", "0");
        o.addProperty("createTime", System.currentTimeMillis() / 1000);
        s.list("orders").add(o);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(o, "id"));
        d.addProperty("amount", amount);
        d.addProperty("hadAmount", balance(r.account));
        return ok(d);
    }

    private static JsonObject unpaid(BackendServer s, Req r) {
        JsonObject o = find(filter(s.list("orders"), "accountId", r.accountId()), "id", r.param("id"));
        return o != null && "0".equals(str(o, "state")) ? o : null;
    }

    private static BigDecimal balance(JsonObject account) {
        return account.has("balance") ? account.get("balance").getAsBigDecimal() : BigDecimal.ZERO;
    }
}
