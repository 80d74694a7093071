// Stand-in for the app's backend (no public server is used): the point-of-sale (POS) endpoints.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Point of sale. Serialized units, consumers, the GoPay merchant ids and past transactions
 * are records of the server, seeded from pos-seed.json. A new POS number is issued per order, a
 * created transaction is stored with its items and shows in the history and its detail, and a
 * serial sold in a stored transaction cannot be scanned into another one. The GoPay id call only
 * hands out the merchant's QR id: no payment is made or marked paid here. The products and
 * product groups the resync downloads for the order screen are the catalogue records of seed.json.
 */
public final class PointOfSaleEndpoints {

    private final Map<String, List<JSONObject>> collections = new HashMap<String, List<JSONObject>>();
    private final AtomicInteger numbers = new AtomicInteger(1);

    private PointOfSaleEndpoints() {
    }

    public static void register(final StandInServer server) {
        new PointOfSaleEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        seed();
        server.register("generatePosNumber", true, call -> posNumber(call), "generatePOSNumber");
        server.register("createPos", true, call -> create(call), "create");
        server.register("getPosHistoryList", true, call -> history(call), "list");
        server.register("getPosHistoryDetail", true, call -> detail(call), "detail");
        server.register("getConsumerList", true, call -> consumers(call), "listConsumer");
        server.register("submitConsumerData", true, call -> submitConsumer(call), "createConsumer");
        server.register("scanQR", true, call -> serial(call), "detailProduct");
        server.register("getGopayId", true, call -> gopayId(call), "gopayId");
        server.register("getSearchProductCompetitor", true, call -> products(server, call), "list");
        server.register("getProductGroupList", true, call -> StandInServer.ok()
            .put("productGroupList", new JSONArray(server.records("productGroups"))).put("totalPage", 1)
            .put("totalRecord", server.records("productGroups").size()), "productGroupList");
    }

    /** The products the order screen's grid offers, of one product group; the resync's group -2 asks for all. */
    JSONObject products(StandInServer server, StandInServer.Call call) throws Exception {
        Integer group = call.getInt("productGroupId", null);
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject product : server.records("productCompetitors")) {
            if (group == null || group < 0 || group == product.optInt("productGroupId")) {
                found.add(product);
            }
        }
        return StandInServer.ok().put("products", new JSONArray(found)).put("totalRow", found.size()).put("totalPage", 1);
    }

    /** A new POS number and sales channel reference for the user's next order. */
    JSONObject posNumber(StandInServer.Call call) throws Exception {
        int number = numbers.getAndIncrement();
        String day = new SimpleDateFormat("yyMMdd", Locale.ROOT).format(new Date());
        return StandInServer.ok().put("salesOrderNumber", String.format(Locale.ROOT, "POS-%s-%04d", day, number))
            .put("salesChannelRefId", String.format(Locale.ROOT, "REF-%s-%04d", day, number)).put("salesChannel", "POS");
    }

    /** Stores a finished transaction; its order number must be new and it must carry items. */
    JSONObject create(StandInServer.Call call) throws Exception {
        String orderNo = call.get("orderNo");
        if (orderNo == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "orderNo is required");
        }
        if (transaction(orderNo) != null) {
            throw new StandInServer.Failure(409, "CONFLICT", "Order " + orderNo + " is already paid");
        }
        JSONArray items = call.get("items") == null ? new JSONArray() : new JSONObject(call.get("items")).optJSONArray("data");
        if (items == null || items.length() == 0) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Order " + orderNo + " has no items");
        }
        JSONObject consumer = call.get("consumerData") == null ? new JSONObject() : new JSONObject(call.get("consumerData"));
        double total = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            total += item.optDouble("price", 0) * item.optInt("unitQuantity", 0);
        }
        JSONObject record = new JSONObject().put("posNumber", orderNo).put("salesChannel", call.get("salesChannel"))
            .put("salesChannelRef", call.get("salesChannelRef")).put("items", items).put("totalPrice", total)
            .put("consumerName", consumer.opt("consumerName")).put("phoneNumber", consumer.opt("phoneNumber"))
            .put("vehicleNumber", consumer.opt("licenseNumber")).put("vehicleType", consumer.opt("vehicleType"))
            .put("paymentMethod", consumer.opt("paymentMethod"))
            .put("dateCreated", new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date()))
            .put("submittedTime", System.currentTimeMillis())
            .put("submittedBy", call.session.user.optString("username"));
        collection("transactions").add(record);
        return StandInServer.ok().put("posNumber", orderNo).put("totalPrice", total);
    }

    /** The transactions of the date range (dd-MM-yyyy, inclusive), newest first, filtered by POS number and paged. */
    JSONObject history(StandInServer.Call call) throws Exception {
        Date from = day(call.get("startDate"), false);
        Date to = day(call.get("endDate"), true);
        String keyword = call.get("keyword");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject record : records("transactions")) {
            Date created = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(record.getString("dateCreated"));
            if ((from != null && created.before(from)) || (to != null && created.after(to))) {
                continue;
            }
            if (keyword != null && !record.getString("posNumber").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            found.add(record);
        }
        Collections.sort(found, (a, b) -> Long.compare(b.optLong("submittedTime"), a.optLong("submittedTime")));
        JSONArray data = new JSONArray();
        for (JSONObject record : StandInServer.pageOf(found, call.getInt("pageNo", 0), call.getInt("pageSize", 0))) {
            data.put(new JSONObject().put("posNumber", record.get("posNumber")).put("dateCreated", record.get("dateCreated"))
                .put("consumerName", record.opt("consumerName")).put("vehicleNumber", record.opt("vehicleNumber"))
                .put("totalPrice", record.get("totalPrice")));
        }
        return StandInServer.ok().put("data", data).put("totalRecord", found.size());
    }

    /** One stored transaction with its items. */
    JSONObject detail(StandInServer.Call call) throws Exception {
        JSONObject record = transaction(call.get("posOrderNo"));
        if (record == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "No POS order " + call.get("posOrderNo"));
        }
        JSONArray items = new JSONArray();
        JSONArray sold = record.getJSONArray("items");
        for (int i = 0; i < sold.length(); i++) {
            JSONObject item = sold.getJSONObject(i);
            items.put(new JSONObject().put("productCode", item.opt("productCode")).put("productName", item.opt("productName"))
                .put("quantity", item.optInt("unitQuantity")).put("price", item.optDouble("price", 0)));
        }
        JSONObject answer = StandInServer.ok().put("salesOrderItemList", items);
        for (String key : new String[]{"posNumber", "phoneNumber", "vehicleNumber", "vehicleType", "paymentMethod", "consumerName", "dateCreated", "totalPrice"}) {
            answer.put(key, record.opt(key));
        }
        return answer;
    }

    /** Consumers whose licence number, name or phone contains the keyword, paged. */
    JSONObject consumers(StandInServer.Call call) throws Exception {
        String keyword = call.get("keyword");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject consumer : records("consumers")) {
            String text = (consumer.optString("licenseNumber") + " " + consumer.optString("consumerName") + " "
                + consumer.optString("numberPhone")).toLowerCase(Locale.ROOT);
            if (keyword == null || text.contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(consumer);
            }
        }
        return StandInServer.ok().put("consumers", new JSONArray(StandInServer.pageOf(found, call.getInt("pageNo", 0), call.getInt("pageSize", 0))))
            .put("totalRecord", found.size());
    }

    /** Adds the consumer, or updates the one with the same id (licence number). */
    JSONObject submitConsumer(StandInServer.Call call) throws Exception {
        String id = call.get("consumerId");
        if (id == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "consumerId is required");
        }
        String vehicleType = null;
        if (call.get("consumerData") != null) {
            try {
                vehicleType = new JSONObject(call.get("consumerData")).optString("vehicleType", null);
            } catch (JSONException e) {
                vehicleType = call.get("consumerData");
            }
        }
        JSONObject consumer = null;
        for (JSONObject stored : records("consumers")) {
            if (id.equalsIgnoreCase(stored.optString("licenseNumber"))) {
                consumer = stored;
            }
        }
        if (consumer == null) {
            consumer = new JSONObject().put("licenseNumber", id);
            collection("consumers").add(consumer);
        }
        consumer.put("consumerName", call.get("consumerName")).put("numberPhone", call.get("mobilePhoneNumber")).put("vehicleType", vehicleType);
        return StandInServer.ok().put("consumerId", id);
    }

    /** The product of a serialized unit; a unit sold in a stored transaction answers 447. */
    JSONObject serial(StandInServer.Call call) throws Exception {
        String serialNumber = call.get("serialNumber");
        JSONObject unit = null;
        for (JSONObject stored : records("serialUnits")) {
            if (stored.optString("serialNumber").equals(serialNumber)) {
                unit = stored;
            }
        }
        if (unit == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "Unknown serial number " + serialNumber);
        }
        for (JSONObject record : records("transactions")) {
            JSONArray items = record.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (serialNumber.equals(items.getJSONObject(i).optString("serialNumber"))) {
                    throw new StandInServer.Failure(447, "SERIAL_USED", serialNumber + " was sold in " + record.optString("posNumber"));
                }
            }
        }
        return StandInServer.ok().put("serialNumber", serialNumber).put("productCode", unit.get("productCode"))
            .put("productName", unit.get("productName")).put("price", unit.getDouble("price"));
    }

    /** The merchant's GoPay QR id; a user without one answers 442 (GoPay not available). */
    JSONObject gopayId(StandInServer.Call call) throws Exception {
        String username = call.session.user.optString("username");
        for (JSONObject merchant : records("gopayMerchants")) {
            if (username.equals(merchant.optString("username"))) {
                return StandInServer.ok().put("gopayId", merchant.getString("gopayId"));
            }
        }
        throw new StandInServer.Failure(442, "GOPAY_UNAVAILABLE", "No GoPay account for " + username);
    }

    private JSONObject transaction(String posNumber) {
        for (JSONObject record : records("transactions")) {
            if (record.optString("posNumber").equals(posNumber)) {
                return record;
            }
        }
        return null;
    }

    private static Date day(String text, boolean endOfDay) throws StandInServer.Failure {
        if (text == null) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(text);
            return endOfDay ? new Date(date.getTime() + 86399999L) : date;
        } catch (ParseException e) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Bad date " + text);
        }
    }

    private List<JSONObject> records(String name) {
        synchronized (collections) {
            return new ArrayList<JSONObject>(collection(name));
        }
    }

    private List<JSONObject> collection(String name) {
        synchronized (collections) {
            List<JSONObject> list = collections.get(name);
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<JSONObject>());
                collections.put(name, list);
            }
            return list;
        }
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("pos-seed.json");
            if (text == null) {
                return;
            }
            JSONObject seed = new JSONObject(text);
            String today = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date());
            for (String collection : new String[]{"serialUnits", "consumers", "gopayMerchants", "transactions"}) {
                JSONArray array = seed.optJSONArray(collection);
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject record = new JSONObject(array.getJSONObject(i).toString());
                    if (collection.equals("transactions")) {
                        record.put("dateCreated", today).put("submittedTime", System.currentTimeMillis() - 3600000L * (i + 1));
                    }
                    collection(collection).add(record);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad point-of-sale seed data", e);
        }
    }
}
