// Stand-in for the app's backend (no public server is used): the delivery-order trip and cargo-note endpoints.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Delivery trips on the "deliveryOrder" key: the trip list by status, keyword and page, and
 * the approval (assigned "1" to in progress "2") and completion (to done "3") of a trip. Trips are
 * records of the server, seeded from payment-delivery-seed.json. Cargo notes on the same key: the list by customer,
 * trip, status code and page, one note's detail, a trip's summary, the receipt form and the receipt
 * of a shipped note, which marks it delivered with what was received. Loan collection: the payment
 * statuses, a receipt number for a loan's schedule, the payment posted for a loan and the payments
 * of a customer's loans.
 */
public final class PaymentAndDeliveryEndpoints {

    private final List<JSONObject> trips = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> cargoNotes = Collections.synchronizedList(new ArrayList<JSONObject>());
    private JSONObject receiveForm = new JSONObject();
    private final List<JSONObject> loans = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> paymentStatuses = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> payments = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> paymentMethods = Collections.synchronizedList(new ArrayList<JSONObject>());
    private int lastNumber;

    private PaymentAndDeliveryEndpoints() {
    }

    public static void register(final StandInServer server) {
        new PaymentAndDeliveryEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        seed();
        server.register("deliveryOrder", true, call -> {
            if ("approveTrip".equals(call.action)) {
                return moveTrip(call.get("tripNo"), "1", "2");
            }
            if ("completeTrip".equals(call.action)) {
                JSONObject done = moveTrip(call.get("tripNo"), "2", "3");
                find(trips, "tripNo", call.get("tripNo")).put("latitude", call.get("latitude")).put("longitude", call.get("longitude"));
                return done;
            }
            if ("cargoNoteList".equals(call.action)) {
                return listCargoNotes(call);
            }
            if ("cargoNoteDetail".equals(call.action)) {
                return cargoDetail(call.get("cargoNoteNo"));
            }
            if ("summaryTrip".equals(call.action)) {
                return summary(call.get("tripNo"));
            }
            if ("deliveryReceiveForm".equals(call.action)) {
                return new JSONObject(receiveForm.toString()).put("statusCode", 200).put("status", "OK");
            }
            if ("receiveCargoNote".equals(call.action)) {
                return receive(call);
            }
            return listTrips(call);
        }, "tripList", "approveTrip", "completeTrip", "cargoNoteList", "cargoNoteDetail", "summaryTrip",
                "deliveryReceiveForm", "receiveCargoNote");
        server.register("getLoanPaymentStatuses", true, call -> StandInServer.ok()
                .put("paymentStatusList", new JSONArray(new ArrayList<JSONObject>(paymentStatuses))), "statusList");
        server.register("getGeneratePaymentNumber", true, call -> StandInServer.ok()
                .put("paymentNumber", nextPaymentNumber(call.getInt("loanId", null), call.getInt("scheduleSeq", null))), "generateNumber");
        server.register("postCreateLoanPayment", true, this::createPayment, "createPayment");
        server.register("getPaymentList", true, this::listPayments, "paymentList");
        server.register("getPaymentDetail", true, this::paymentDetail, "paymentDetail");
        server.register("getLoanCustomerInformation", true, this::customerLoans, "detail");
        // The customer screen's loan section (right LPV): the store's name over its loan contracts, and their count.
        server.register("getLoanSummary", true, call -> StandInServer.ok()
                .put("clientRefName", storeName(server, call.get("customerId"))).put("loans", customerLoans(call.get("customerId"))), "summary");
        server.register("getCustomerBASummary", true, call -> StandInServer.ok().put("customerLabel", storeName(server, call.get("customerId")))
                .put("customerCount", customerLoans(call.get("customerId")).length()).put("bucketList", new JSONArray()), "baSummary");
        server.register("getCustomerBucketBalance", true, call -> bucketBalance(call, storeName(server, call.get("customerId"))), "bucketBalanceDetail");
    }

    private static String storeName(StandInServer server, String storeId) {
        for (JSONObject store : server.records("stores")) {
            if (store.optString("storeId").equals(storeId)) {
                return store.optString("storeName");
            }
        }
        return null;
    }

    /** A new receipt number of the loan's schedule; a payment without a loan gets none. */
    synchronized String nextPaymentNumber(Integer loanId, Integer scheduleSeq) throws StandInServer.Failure {
        if (loanId == null || scheduleSeq == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Loan and schedule are required");
        }
        find(loans, "loanId", String.valueOf(loanId));
        lastNumber++;
        return String.format(Locale.ROOT, "KW-%d-%d-%04d", loanId, scheduleSeq, lastNumber);
    }

    /** A collection of a known loan, kept as a payment record of the loan's customer. */
    JSONObject createPayment(StandInServer.Call call) throws Exception {
        String status = call.get("paymentStatus");
        if (call.get("loanId") == null || status == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Loan and payment status are required");
        }
        JSONObject loan = find(loans, "loanId", call.get("loanId"));
        JSONObject payment = new JSONObject();
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            if (!"action".equals(param.getKey()) && param.getValue() != null && !"null".equals(param.getValue())) {
                payment.put(param.getKey(), param.getValue());
            }
        }
        synchronized (payments) {
            payment.put("recordId", payments.size() + 1).put("customerId", loan.optInt("customerId"))
                    .put("title", status + " " + loan.optString("contractNo")).put("contractNo", loan.optString("contractNo"))
                    .put("scheduleSeq", loan.optInt("scheduleSeq")).put("requestToProfCollector", "true".equals(payment.optString("requestToProfCollector")))
                    // The report row shows the submit time as the app dates its own payments (dd MMMM yyyy).
                    .put("submitTime", new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date()));
            payments.add(payment);
        }
        return StandInServer.ok().put("recordId", payment.getInt("recordId"));
    }

    /**
     * The open loans of the customer that the app names under "loanId" (its callers pass the store), or
     * that one loan, whose fields and posted payments (the customer screen's contract detail) head the answer.
     */
    JSONObject customerLoans(StandInServer.Call call) throws JSONException {
        JSONArray found = customerLoans(call.get("loanId"));
        JSONObject answer = found.length() == 1 && found.getJSONObject(0).optString("loanId").equals(call.get("loanId"))
                ? new JSONObject(found.getJSONObject(0).toString()) : new JSONObject();
        JSONArray history = new JSONArray();
        synchronized (payments) {
            for (JSONObject payment : payments) {
                if (payment.optString("loanId").equals(call.get("loanId"))) {
                    history.put(new JSONObject().put("period", payment.opt("scheduleSeq")).put("paymentDate", payment.opt("paymentDate"))
                            .put("paymentAmount", payment.opt("amount")));
                }
            }
        }
        return answer.put("statusCode", 200).put("status", "OK").put("loans", found).put("paymentHistory", history);
    }

    JSONArray customerLoans(String id) {
        JSONArray found = new JSONArray();
        synchronized (loans) {
            for (JSONObject loan : loans) {
                if (loan.optString("customerId").equals(id) || loan.optString("loanId").equals(id)) {
                    found.put(loan);
                }
            }
        }
        return found;
    }

    /**
     * The customer screen's bucket balance search: a column for each bucket of the store's loans, and a
     * row for each borrower whose name holds the search (any borrower without one), its outstanding per bucket.
     */
    JSONObject bucketBalance(StandInServer.Call call, String storeName) throws JSONException {
        String search = call.get("childCustomerName");
        Set<String> buckets = new LinkedHashSet<String>();
        JSONArray rows = new JSONArray();
        JSONArray found = customerLoans(call.get("customerId"));
        for (int i = 0; i < found.length(); i++) {
            JSONObject loan = found.getJSONObject(i);
            buckets.add(loan.getString("bucketName"));
            if (search == null || loan.getString("childCustomerName").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                rows.put(new JSONObject().put("customerId", loan.get("loanId")).put("customerName", loan.get("childCustomerName"))
                        .put("balances", new JSONArray().put(new JSONObject().put("bucketName", loan.get("bucketName")).put("value", loan.get("outstanding")))));
            }
        }
        JSONArray bucketList = new JSONArray();
        for (String bucket : buckets) {
            bucketList.put(new JSONObject().put("bucketName", bucket));
        }
        return StandInServer.ok().put("customerLabel", storeName).put("bucketList", bucketList).put("customerList", rows);
    }

    /** The payments of the customer's loans, newest first, a page of them. */
    JSONObject listPayments(StandInServer.Call call) throws JSONException {
        String customerId = call.get("customerId");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        synchronized (payments) {
            for (JSONObject payment : payments) {
                if (customerId == null || customerId.equals(payment.optString("customerId"))) {
                    matching.add(0, payment);
                }
            }
        }
        return StandInServer.ok().put("payments", new JSONArray(StandInServer.pageOf(matching,
                call.getInt("pageNo", null), call.getInt("pageSize", null)))).put("totalRecord", matching.size());
    }

    /** One payment as stored, with the names of its method and next method beside their codes. */
    JSONObject paymentDetail(StandInServer.Call call) throws Exception {
        JSONObject answer = new JSONObject(find(payments, "recordId", call.get("recordId")).toString());
        for (String field : new String[] {"paymentDate", "nextPaymentDate"}) {
            // The app posts a day (dd-MM-yyyy) and reads the detail's dates as dd-MM-yyyy HH:mm:ss.
            if (answer.optString(field).matches("\\d{2}-\\d{2}-\\d{4}")) {
                answer.put(field, answer.getString(field) + " 00:00:00");
            }
        }
        for (String field : new String[] {"method", "nextPaymentMethod"}) {
            synchronized (paymentMethods) {
                for (JSONObject method : paymentMethods) {
                    if (method.getString("methodCode").equals(answer.optString(field))) {
                        answer.put(field + "Name", method.getString("methodName"));
                    }
                }
            }
        }
        return answer.put("statusCode", 200).put("status", "OK");
    }

    /** The status code a cargo note's status stands under: 1 ready, 2 on its way, 3 delivered. */
    static String statusCode(String cargoStatus) {
        if ("READY".equals(cargoStatus)) {
            return "1";
        }
        if ("SHIPPING".equals(cargoStatus) || "SHIPPED".equals(cargoStatus)) {
            return "2";
        }
        return "DELIVERED".equals(cargoStatus) ? "3" : null;
    }

    /**
     * Cargo notes of the customer and trip (when given) whose status code is among "statuses", a page of them; the
     * visit's lists send the signed-in user's id as customerId and get the user's notes.
     */
    JSONObject listCargoNotes(StandInServer.Call call) throws JSONException {
        String statuses = call.get("statuses");
        List<String> wanted = statuses == null ? null : Arrays.asList(statuses.split(","));
        String customerId = call.get("customerId");
        String tripNo = call.get("tripNo");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        synchronized (cargoNotes) {
            for (JSONObject note : cargoNotes) {
                if ((wanted == null || wanted.contains(statusCode(note.optString("cargoNoteStatus"))))
                        && (customerId == null || customerId.equals(call.session.user.optString("userId")) || customerId.equals(note.optString("customerId")))
                        && (tripNo == null || tripNo.equals(note.optString("tripNo")))) {
                    matching.add(note);
                }
            }
        }
        Integer page = call.getInt("pageNo", null);
        Integer size = call.getInt("pageSize", null);
        int totalPage = size == null || size < 1 ? 1 : (matching.size() + size - 1) / size;
        return StandInServer.ok()
                .put("cargoNotes", new JSONArray(StandInServer.pageOf(matching, page, size)))
                .put("totalPage", totalPage)
                .put("totalRecord", matching.size());
    }

    private static JSONObject find(List<JSONObject> records, String field, String value) throws StandInServer.Failure {
        synchronized (records) {
            for (JSONObject record : records) {
                if (record.optString(field).equals(value)) {
                    return record;
                }
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", value + " not found");
    }

    /** The cargo note itself, its fields at the top of the answer. */
    JSONObject cargoDetail(String cargoNoteNo) throws Exception {
        JSONObject answer = new JSONObject(find(cargoNotes, "cargoNoteNo", cargoNoteNo).toString());
        return answer.put("statusCode", 200).put("status", "OK");
    }

    /** The trip's customers and delivery orders counted, and its quantities added up per unit. */
    JSONObject summary(String tripNo) throws JSONException {
        Set<String> stores = new LinkedHashSet<String>();
        Set<String> orders = new LinkedHashSet<String>();
        Map<String, Integer> units = new LinkedHashMap<String, Integer>();
        synchronized (cargoNotes) {
            for (JSONObject note : cargoNotes) {
                if (!note.optString("tripNo").equals(tripNo)) {
                    continue;
                }
                stores.add(note.optString("customerId"));
                orders.add(note.optString("deliveryOrderNo"));
                JSONArray items = note.optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONArray quantities = items.getJSONObject(i).optJSONArray("quantities");
                    for (int j = 0; quantities != null && j < quantities.length(); j++) {
                        JSONObject quantity = quantities.getJSONObject(j);
                        String label = quantity.optString("label");
                        units.put(label, (units.containsKey(label) ? units.get(label) : 0) + quantity.optInt("quantity"));
                    }
                }
            }
        }
        return StandInServer.ok().put("numberOfStore", stores.size()).put("numberOfDelivery", orders.size())
                .put("quantityDetail", new JSONObject(units).toString());
    }

    /** Receipt of a note on its way: the recipient and answers kept, each item's received quantities set, the note delivered. */
    JSONObject receive(StandInServer.Call call) throws Exception {
        String recipient = call.get("recipientName");
        if (recipient == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Recipient name is required");
        }
        JSONObject note = find(cargoNotes, "cargoNoteNo", call.get("cargoNoteNo"));
        synchronized (cargoNotes) {
            if (!"2".equals(statusCode(note.optString("cargoNoteStatus")))) {
                throw new StandInServer.Failure(409, "CONFLICT", "Cargo note " + note.optString("cargoNoteNo") + " is not on its way");
            }
            JSONArray received = call.get("items") == null ? new JSONArray() : new JSONArray(call.get("items"));
            JSONArray items = note.optJSONArray("items");
            for (int i = 0; i < received.length(); i++) {
                JSONObject item = received.getJSONObject(i);
                for (int j = 0; items != null && j < items.length(); j++) {
                    if (items.getJSONObject(j).optInt("seq") == item.optInt("seq")) {
                        deliver(items.getJSONObject(j).optJSONArray("quantities"), item.optJSONArray("quantities"));
                    }
                }
            }
            note.put("cargoNoteStatus", "DELIVERED")
                    .put("receipt", new JSONObject().put("recipientName", recipient)
                            .put("surveyId", call.getInt("surveyId", null) == null ? JSONObject.NULL : call.getInt("surveyId", null))
                            .put("responseValues", call.get("responseValues") == null ? JSONObject.NULL : call.get("responseValues")));
        }
        return StandInServer.ok().put("cargoNoteNo", note.optString("cargoNoteNo")).put("cargoNoteStatus", "DELIVERED");
    }

    private static void deliver(JSONArray quantities, JSONArray received) throws JSONException {
        for (int i = 0; quantities != null && received != null && i < received.length(); i++) {
            for (int j = 0; j < quantities.length(); j++) {
                if (quantities.getJSONObject(j).optInt("level") == received.getJSONObject(i).optInt("level")) {
                    quantities.getJSONObject(j).put("deliveredQuantity", received.getJSONObject(i).optInt("quantity"));
                }
            }
        }
    }

    /** Trips whose status is one of "statuses" (comma separated) and whose number holds the keyword. */
    JSONObject listTrips(StandInServer.Call call) throws JSONException {
        String statuses = call.get("statuses");
        List<String> wanted = statuses == null ? null : Arrays.asList(statuses.split(","));
        String keyword = call.get("keyword");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        synchronized (trips) {
            for (JSONObject trip : trips) {
                if (wanted != null && !wanted.contains(trip.optString("tripStatus"))) {
                    continue;
                }
                if (keyword != null && !trip.optString("tripNo").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    continue;
                }
                matching.add(trip);
            }
        }
        Integer page = call.getInt("pageNo", null);
        Integer size = call.getInt("pageSize", null);
        int totalPage = size == null || size < 1 ? 1 : (matching.size() + size - 1) / size;
        return StandInServer.ok()
                .put("trips", new JSONArray(StandInServer.pageOf(matching, page, size)))
                .put("totalPage", totalPage)
                .put("totalRecord", matching.size());
    }

    /** Moves a trip from one status to the next; a trip that is unknown or in another status is refused. */
    JSONObject moveTrip(String tripNo, String from, String to) throws Exception {
        synchronized (trips) {
            for (JSONObject trip : trips) {
                if (trip.optString("tripNo").equals(tripNo)) {
                    if (!from.equals(trip.optString("tripStatus"))) {
                        throw new StandInServer.Failure(409, "CONFLICT", "Trip " + tripNo + " is not in status " + from);
                    }
                    trip.put("tripStatus", to);
                    return StandInServer.ok().put("tripNo", tripNo).put("tripStatus", to);
                }
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Trip " + tripNo + " not found");
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("payment-delivery-seed.json");
            if (text == null) {
                return;
            }
            JSONArray array = new JSONObject(text).optJSONArray("trips");
            for (int i = 0; array != null && i < array.length(); i++) {
                trips.add(new JSONObject(array.getJSONObject(i).toString()));
            }
            JSONObject seed = new JSONObject(text);
            JSONArray notes = seed.optJSONArray("cargoNotes");
            for (int i = 0; notes != null && i < notes.length(); i++) {
                cargoNotes.add(new JSONObject(notes.getJSONObject(i).toString()));
            }
            receiveForm = seed.optJSONObject("receiveForm") == null ? receiveForm : seed.getJSONObject("receiveForm");
            for (String name : new String[] {"loans", "paymentStatuses", "paymentMethods"}) {
                JSONArray records = seed.optJSONArray(name);
                for (int i = 0; records != null && i < records.length(); i++) {
                    ("loans".equals(name) ? loans : "paymentStatuses".equals(name) ? paymentStatuses : paymentMethods)
                            .add(new JSONObject(records.getJSONObject(i).toString()));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad payment and delivery seed data", e);
        }
    }
}
