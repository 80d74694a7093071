// Stand-in for the app's backend (no public server is used): the sales-order endpoints (orders, no-call reports, promotions, product attribute keys, product order and stock history).
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sales orders are kept as records of the signed-in user's submissions: a create stores the
 * order with its items and totals computed from them (status SUB), an edit replaces the items
 * of the stored order with the same number, and the search, list and detail endpoints answer
 * from the stored orders. No-call reports are stored too; their reasons, the promotions and the
 * opening orders come from stubs/server/orders-seed.json.
 */
public final class OrderEndpoints {

    private final StandInServer server;
    private final List<JSONObject> orders = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> noCalls = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<String> reasons = new ArrayList<String>();
    private final List<JSONObject> promotions = new ArrayList<JSONObject>();
    private final List<JSONObject> attributeKeys = new ArrayList<JSONObject>();
    private int nextNumber = 1;

    private OrderEndpoints(StandInServer server) {
        this.server = server;
    }

    public static OrderEndpoints install(StandInServer server) throws IOException {
        OrderEndpoints endpoints = new OrderEndpoints(server);
        endpoints.seed();
        server.register("postCreateSalesOrder", true, endpoints::create, "create");
        server.register("postCanvassingData", true, endpoints::create, "create");
        server.register("postCreateVisitLessSalesOrder", true, endpoints::create, "visitlessCreate");
        server.register("putEditSalesOrder", true, endpoints::edit, "edit");
        server.register("getSearchSalesOrder", true, endpoints::search, "search");
        server.register("getSalesOrderList", true, endpoints::search, "salesOrderList");
        server.register("getCanvassingData", true, endpoints::search);
        server.register("getDetailSalesOrder", true, endpoints::detail, "detail");
        server.register("getSalesOrderNoCallReason", true, endpoints::reasons);
        server.register("postCreateSalesOrderNoCall", true, endpoints::noCall, "noCall", "");
        server.register("postCanvassingNoCall", true, endpoints::noCall, "noCall", "");
        server.register("getTradePromoList", true, endpoints::promotions, "list", "");
        server.register("getAttributeKeys", true, endpoints::attributeKeys, "productAttributeKeys");
        server.register("getListProductSalesOrderHistory", true, endpoints::productHistory, "productSalesOrderHistory");
        server.register("getListProductStockHistory", true, endpoints::productHistory, "productStockHistory");
        return endpoints;
    }

    /** The stored orders (copies), newest last. */
    public List<JSONObject> orders() {
        synchronized (orders) {
            return new ArrayList<JSONObject>(orders);
        }
    }

    /** The stored no-call reports (copies). */
    public List<JSONObject> noCalls() {
        synchronized (noCalls) {
            return new ArrayList<JSONObject>(noCalls);
        }
    }

    private JSONObject create(StandInServer.Call call) throws Exception {
        JSONArray items = items(call.get("items"));
        if (items.length() == 0) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "A sales order needs at least one item");
        }
        JSONObject order = new JSONObject();
        String number;
        synchronized (this) {
            number = "SO-" + (nextNumber++);
        }
        order.put("salesOrderNo", number).put("salesOrderNumber", number);
        order.put("salesOrderStatusCode", "SUB").put("orderStatusCode", "SUB").put("salesOrderStatusName", "Submitted");
        order.put("orderStatusName", "Submitted");
        Integer customer = call.getInt("storeId", call.getInt("customerId", null));
        order.put("customerId", customer).put("clientId", customer);
        order.put("visitId", call.getInt("visitId", null));
        order.put("mobTempId", call.get("mobTempId"));
        order.put("mode", call.get("mode"));
        order.put("annotation", call.get("annotation") == null ? JSONObject.NULL : call.get("annotation"));
        order.put("deliveryDate", call.get("deliveryDate"));
        order.put("creationTime", new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        order.put("submittedBy", call.session.user.optString("username"));
        fill(order, items, call);
        orders.add(order);
        return StandInServer.ok().put("salesOrderNo", number).put("salesOrderNumber", number)
            .put("netTotalPrice", order.get("netTotalPrice"));
    }

    private JSONObject edit(StandInServer.Call call) throws Exception {
        String number = firstOf(call, "orderNo", "salesOrderNumber", "salesOrderNo");
        JSONObject order = find(number);
        if (order == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "No sales order " + number);
        }
        JSONArray items = items(call.get("items"));
        if (items.length() == 0) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "A sales order needs at least one item");
        }
        synchronized (orders) {
            if (call.get("mode") != null) {
                order.put("mode", call.get("mode"));
            }
            if (call.get("annotation") != null) {
                order.put("annotation", call.get("annotation"));
            }
            fill(order, items, call);
        }
        return StandInServer.ok().put("salesOrderNo", number).put("netTotalPrice", order.get("netTotalPrice"));
    }

    /** Orders of the store (customerId/storeId) and visit asked for, newest first, paged from page 1. */
    private JSONObject search(StandInServer.Call call) throws JSONException {
        String customer = firstOf(call, "customerId", "storeId", "clientId");
        String visit = call.get("visitId");
        String keyword = firstOf(call, "keyword", "search");
        // The KPI monitor's list: "VIS" names a visit, "ATV" a visitless order activity.
        String source = call.get("source");
        String sourceRefId = call.get("sourceRefId");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject order : orders()) {
            if ("VIS".equals(source) && !String.valueOf(sourceRefId).equals(order.optString("visitId"))) {
                continue;
            }
            if ("ATV".equals(source) && (order.has("visitId") || !String.valueOf(sourceRefId).equals(order.optString("salesOrderNo")))) {
                continue;
            }
            if (customer != null && !customer.equals(order.optString("customerId"))) {
                continue;
            }
            if (visit != null && order.has("visitId") && !visit.equals(order.optString("visitId"))) {
                continue;
            }
            if (keyword != null && !order.optString("salesOrderNo").toLowerCase().contains(keyword.toLowerCase())) {
                continue;
            }
            matching.add(order);
        }
        Collections.reverse(matching);
        return page(call, matching, "salesOrders");
    }

    private JSONObject detail(StandInServer.Call call) throws Exception {
        String number = firstOf(call, "orderNo", "salesOrderNumber", "salesOrderNo");
        JSONObject order = find(number);
        if (order == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "No sales order " + number);
        }
        JSONObject answer = StandInServer.ok();
        synchronized (orders) {
            for (java.util.Iterator<String> keys = order.keys(); keys.hasNext(); ) {
                String key = keys.next();
                answer.put(key, order.get(key));
            }
        }
        return answer;
    }

    private JSONObject reasons(StandInServer.Call call) throws JSONException {
        return StandInServer.ok().put("reasonOptions", new JSONArray(reasons));
    }

    private JSONObject noCall(StandInServer.Call call) throws Exception {
        String reason = call.get("reason");
        if (reason == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "A no-call report needs a reason");
        }
        JSONObject report = new JSONObject();
        report.put("requestId", call.get("requestId"));
        report.put("visitId", call.getInt("visitId", null));
        report.put("reason", reason);
        report.put("canvassing", call.key.equals("postCanvassingNoCall"));
        report.put("submittedBy", call.session.user.optString("username"));
        noCalls.add(report);
        return StandInServer.ok().put("reason", reason);
    }

    /** Promotions with the status asked for (all when none is given), paged from page 1. */
    private JSONObject promotions(StandInServer.Call call) throws JSONException {
        String status = call.get("status");
        String id = firstOf(call, "promoId", "id");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject promo : promotions) {
            if (id != null && !id.equals(promo.optString("promoId"))) {
                continue;
            }
            if (status != null && !status.contains(promo.optString("status"))) {
                continue;
            }
            matching.add(promo);
        }
        return page(call, matching, "promotions");
    }

    /** The product attribute keys the order's product filter offers. */
    private JSONObject attributeKeys(StandInServer.Call call) throws JSONException {
        return StandInServer.ok().put("productAttributes", new JSONArray(attributeKeys));
    }

    /** The stored order lines of one product for the user, newest first. */
    private JSONObject productHistory(StandInServer.Call call) throws JSONException {
        String productCode = call.get("productCode");
        List<JSONObject> lines = new ArrayList<JSONObject>();
        for (JSONObject order : orders()) {
            JSONArray items = order.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (productCode == null || productCode.equals(item.optString("productCode"))) {
                    JSONObject line = new JSONObject(item.toString());
                    line.put("salesOrderNo", order.optString("salesOrderNo"));
                    line.put("creationTime", order.opt("creationTime"));
                    // What a history row shows: the order's day, the line's quantity and the visit's place in the history.
                    line.put("date", order.opt("creationTime")).put("quantity", quantity(line)).put("visitSeq", lines.size() + 1);
                    lines.add(line);
                }
            }
        }
        Collections.reverse(lines);
        return page(call, lines, "productHistoryList");
    }

    /** A line's quantity in units: units and cartons, else the base-unit total. */
    private static int quantity(JSONObject item) throws JSONException {
        int quantity = item.optInt("unitQuantity", 0) + item.optInt("cartonQuantity", 0) * item.optInt("unitPerCarton", 1);
        if (quantity == 0) {
            // The revamped order screens send the count in base units, or its units of measure.
            JSONArray units = item.optJSONArray("orderQuantities");
            for (int u = 0; units != null && u < units.length(); u++) {
                quantity += units.getJSONObject(u).optInt("conversionFactor", 1) * units.getJSONObject(u).optInt("quantity", 0);
            }
            quantity = item.optInt("totalQty", quantity);
        }
        return quantity;
    }

    /** Sets the items and the totals computed from them: price times quantity (units and cartons, else the base-unit total), less item discounts, less the order's total discounts (a promotion's percentage capped at its maxDiscountValue), plus its taxes on what is left. */
    private void fill(JSONObject order, JSONArray items, StandInServer.Call call) throws JSONException {
        double first = 0;
        double discount = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            int quantity = quantity(item);
            double gross = item.optDouble("price", 0) * quantity;
            double itemDiscount = "PER".equals(item.optString("discountType"))
                ? gross * item.optDouble("discount", 0) / 100d : item.optDouble("discount", 0) * quantity;
            JSONArray unitDiscounts = item.optJSONArray("unitDiscountList");
            JSONArray subtotalDiscounts = item.optJSONArray("subtotalDiscountList");
            if (unitDiscounts != null && unitDiscounts.length() > 0 || subtotalDiscounts != null && subtotalDiscounts.length() > 0) {
                // Advanced mode: each unit discount applies to the price the one before left, then
                // each subtotal discount to the subtotal.
                itemDiscount = gross - deduct(deduct(item.optDouble("price", 0), unitDiscounts) * quantity, subtotalDiscounts);
            }
            first += gross;
            discount += Double.isNaN(itemDiscount) ? 0 : itemDiscount;
        }
        double totalDiscount = 0;
        for (Object entry : list(call.get("totalDiscountList"))) {
            JSONObject discountEntry = (JSONObject) entry;
            if ("PER".equals(discountEntry.optString("valueType", discountEntry.optString("type")))) {
                // A promotion's percentage is capped at its maxDiscountValue when that is above 0, as the review caps it.
                double share = (first - discount) * discountEntry.optDouble("value", 0) / 100d;
                double cap = maxDiscount(discountEntry.optString("promoId", null));
                totalDiscount += cap > 0 && share > cap ? cap : share;
            } else {
                totalDiscount += discountEntry.optDouble("value", 0);
            }
        }
        double tax = 0;
        for (Object entry : list(call.get("taxList"))) {
            JSONObject taxEntry = (JSONObject) entry;
            tax += "PER".equals(taxEntry.optString("valueType", taxEntry.optString("type")))
                ? (first - discount - totalDiscount) * taxEntry.optDouble("value", 0) / 100d : taxEntry.optDouble("value", 0);
        }
        order.put("items", items);
        order.put("salesOrderItems", items);
        order.put("totalDiscountList", new JSONArray(list(call.get("totalDiscountList"))));
        order.put("taxList", new JSONArray(list(call.get("taxList"))));
        order.put("firstTotalPrice", first);
        order.put("accumulatedDiscountAmount", discount);
        order.put("totalDiscountAmount", totalDiscount);
        order.put("taxAmount", tax);
        order.put("netTotalPrice", first - discount - totalDiscount + tax);
    }

    /** The maxDiscountValue of the seeded promotion with the id (0: none, or no promotion). */
    private double maxDiscount(String promoId) {
        for (JSONObject promo : promotions) {
            if (promoId != null && promoId.equals(promo.optString("promoId"))) {
                return promo.optDouble("maxDiscountValue", 0);
            }
        }
        return 0;
    }

    /** The value left after each discount in turn (PER: a percentage of what is left, else an amount; never below 0). */
    private static double deduct(double value, JSONArray discounts) {
        for (int i = 0; discounts != null && i < discounts.length(); i++) {
            JSONObject discount = discounts.optJSONObject(i);
            double amount = discount == null ? 0 : discount.optDouble("value", 0);
            value = Math.max(0, "PER".equals(discount == null ? null : discount.optString("valueType")) ? value * (1 - amount / 100d) : value - amount);
        }
        return value;
    }

    /** The items the app sends as {"data": [...]} (or a bare array). */
    private static JSONArray items(String value) throws JSONException {
        return new JSONArray(list(value));
    }

    private static List<Object> list(String value) {
        List<Object> entries = new ArrayList<Object>();
        if (value == null) {
            return entries;
        }
        try {
            String text = value.trim();
            JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                if (array.get(i) instanceof JSONObject) {
                    entries.add(array.get(i));
                }
            }
        } catch (JSONException ignored) {
            // Not JSON: no entries.
        }
        return entries;
    }

    private JSONObject find(String number) {
        synchronized (orders) {
            for (JSONObject order : orders) {
                if (number != null && (number.equals(order.optString("salesOrderNo")) || number.equals(order.optString("mobTempId")))) {
                    return order;
                }
            }
        }
        return null;
    }

    private static JSONObject page(StandInServer.Call call, List<JSONObject> matching, String field) throws JSONException {
        int page = call.getInt("pageNo", call.getInt("page", 0));
        int size = call.getInt("pageSize", call.getInt("limit", 0));
        List<JSONObject> shown = StandInServer.pageOf(matching, page, size);
        return StandInServer.ok().put(field, new JSONArray(shown)).put("totalRecord", matching.size());
    }

    private static String firstOf(StandInServer.Call call, String... names) {
        for (String name : names) {
            if (call.get(name) != null) {
                return call.get(name);
            }
        }
        return null;
    }

    private void seed() throws IOException {
        String text;
        File file = new File("stubs/server/orders-seed.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = OrderEndpoints.class.getResourceAsStream("/server/orders-seed.json")) {
                if (in == null) {
                    throw new IOException("No order seed data at " + file.getAbsolutePath());
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        try {
            JSONObject seed = new JSONObject(text);
            JSONArray reasonArray = seed.optJSONArray("noCallReasons");
            for (int i = 0; reasonArray != null && i < reasonArray.length(); i++) {
                reasons.add(reasonArray.getString(i));
            }
            JSONArray promoArray = seed.optJSONArray("promotions");
            for (int i = 0; promoArray != null && i < promoArray.length(); i++) {
                promotions.add(promoArray.getJSONObject(i));
            }
            JSONArray keyArray = seed.optJSONArray("productAttributeKeys");
            for (int i = 0; keyArray != null && i < keyArray.length(); i++) {
                attributeKeys.add(keyArray.getJSONObject(i));
            }
            JSONArray orderArray = seed.optJSONArray("salesOrders");
            for (int i = 0; orderArray != null && i < orderArray.length(); i++) {
                orders.add(orderArray.getJSONObject(i));
                nextNumber++;
            }
        } catch (JSONException e) {
            throw new IOException("Bad order seed data", e);
        }
    }
}
