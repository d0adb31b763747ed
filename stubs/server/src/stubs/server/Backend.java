package stubs.server;

// Stands in for the app's own backend (cloud functions): users and orders, kept in memory while
// the server runs and keyed by the device id the app sends; the price list from
// stubs/server/data/prices.json; and the Alipay order endpoint, which returns an order string
// (the payment itself is the billing stand-in's). Envelope: {code, msg, result{affectedDocs, data}};
// code 200 = found/ok, anything else is the failure the app checks for.

import static stubs.server.StubServer.*;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class Backend {
    static final String USERS = "/a-recovery-user-list-todo/", ORDERS = "/a-recovery-order-todo/";
    static final String[] USER_FIELDS = {"phone_model", "member_type", "member_begin_time", "member_end_time",
            "ipfour", "ipsix", "akey", "callback_url", "member_status", "freeze_status"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    static final AtomicInteger ids = new AtomicInteger();

    static Map<String, Object> envelope(int code, String msg, List<?> data) {
        return obj("code", code, "msg", msg, "result", obj("affectedDocs", data.size(), "data", data));
    }

    static void register() {
        ROUTES.put("cloud-functions.example" + USERS + "recovery_query_user", r -> {
            Map<String, Object> user = users.get(r.get("mobileid"));
            if (user == null) return json(envelope(404, "用户不存在", List.of()));
            // A membership whose end time has passed is over.
            try {
                String end = (String) user.get("member_end_time");
                if (!end.isEmpty() && LocalDateTime.parse(end, TIME).isBefore(LocalDateTime.now())) user.put("member_status", "0");
            } catch (DateTimeParseException ignored) { }
            return json(envelope(200, "查询成功", List.of(user)));
        });
        // Update also adds an unknown device (the member screen updates without adding first).
        ROUTES.put("cloud-functions.example" + USERS + "recovery_user_update", r -> {
            String id = r.get("mobileid");
            if (id.isEmpty()) return json(envelope(400, "mobileid 不能为空", List.of()));
            Map<String, Object> user = users.get(id);
            if (user == null) return json(envelope(200, "添加成功", List.of(add(r))));
            for (String f : USER_FIELDS) if (r.p.containsKey(f)) user.put(f, r.get(f));
            return json(envelope(200, "更新成功", List.of(user)));
        });
        ROUTES.put("backend.example" + USERS + "recovery_user_add", r -> {
            String id = r.get("mobileid");
            if (id.isEmpty()) return json(envelope(400, "mobileid 不能为空", List.of()));
            if (users.containsKey(id)) return json(envelope(409, "用户已存在", List.of(users.get(id))));
            return json(envelope(200, "添加成功", List.of(add(r))));
        });

        ROUTES.put("cloud-functions.example" + ORDERS + "addOrder", r -> {
            String id = r.get("mobileId");
            if (id.isEmpty() || r.get("oderNo").isEmpty()) return json(obj("code", 400, "msg", "mobileId 和 oderNo 不能为空"));
            Map<String, Object> order = obj("_id", "o" + ids.incrementAndGet(), "mobileId", id);
            for (String f : new String[]{"oderNo", "oderPrice", "payType", "memberType", "orderTime", "orderState"}) order.put(f, r.get(f));
            orders.computeIfAbsent(id, k -> new ArrayList<>()).add(order);
            return json(obj("code", 200, "msg", "添加成功", "result", obj("affectedDocs", 1, "id", order.get("_id"))));
        });
        ROUTES.put("orders.example" + ORDERS + "queryMobileIdOrder", r -> {
            String id = r.get("mobileId");
            List<Map<String, Object>> list = orders.getOrDefault(id, List.of());
            if (list.isEmpty() && !users.containsKey(id)) return json(envelope(404, "用户不存在", List.of()));
            return json(envelope(200, "查询成功", new ArrayList<>(list)));
        });

        ROUTES.put("pay-api.example/a-recovery-price-todo/recovery_price_get", r ->
                json(envelope(200, "查询成功", prices())));

        // The order is accepted only for a tier of the price list, at its price.
        ROUTES.put("payment-service.example/a-pay-todo/alipay", r -> {
            for (JsonObject price : prices()) {
                if (price.get("current_price").getAsString().equals(r.get("total_amount")) && price.get("priceTitle").getAsString().equals(r.get("subject"))) {
                    String tradeNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + ids.incrementAndGet();
                    String biz = GSON.toJson(obj("out_trade_no", tradeNo, "total_amount", r.get("total_amount"),
                            "subject", r.get("subject"), "product_code", "QUICK_MSECURITY_PAY"));
                    String order = "app_id=stubs-server&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                            + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                            + URLEncoder.encode(LocalDateTime.now().format(TIME), StandardCharsets.UTF_8) + "&version=1.0";
                    return json(obj("code", 200, "msg", "下单成功", "out_trade_no", tradeNo, "data", order));
                }
            }
            return json(obj("code", 400, "msg", "没有这个价格的商品"));
        });
    }

    static List<JsonObject> prices() throws java.io.IOException {
        return GSON.fromJson(text("prices.json"), new TypeToken<List<JsonObject>>() { }.getType());
    }

    /** A new user is never a member, whatever the request says. */
    static Map<String, Object> add(Req r) {
        String id = r.get("mobileid");
        Map<String, Object> user = new LinkedHashMap<>(obj("_id", "u" + ids.incrementAndGet(), "mobile_id", id,
                "create_time", LocalDateTime.now().format(TIME)));
        for (String f : USER_FIELDS) user.put(f, r.get(f));
        user.putAll(obj("member_type", "", "member_begin_time", "", "member_end_time", "", "member_status", "0", "freeze_status", "0"));
        users.put(id, user);
        return user;
    }
}
