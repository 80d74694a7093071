// Stand-in for the app's backend (no public server is used): the service-ticket and service-report endpoints.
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Service tickets and service reports. Tickets are records of the server, seeded from
 * service-ticket-seed.json; a service report is the store's view of the same tickets. A ticket number is
 * issued for a store before the ticket is submitted; a submitted ticket starts as SUB and moves on
 * through the follow-ups (a response with its status, numbered by the sequence "check" hands out)
 * until it is resolved (RSV) or cancelled (CCL), after which it takes no more follow-ups.
 */
public final class ServiceTicketEndpoints {

    static final List<String> CLOSED = Arrays.asList("RSV", "RSC", "CCL");
    private static final Map<String, String> STATUS_NAMES = new HashMap<String, String>();
    /** Priority names as the app counts them (RupiahUtils.priorityLabel, the new-ticket form): 3 is High. */
    private static final Map<Integer, String> PRIORITY_NAMES = new HashMap<Integer, String>();

    static {
        STATUS_NAMES.put("SUB", "Dibuat");
        STATUS_NAMES.put("OPN", "Terbuka");
        STATUS_NAMES.put("SCH", "Dijadwalkan");
        STATUS_NAMES.put("SAP", "Menunggu Suku Cadang");
        STATUS_NAMES.put("CHK", "Dicek");
        STATUS_NAMES.put("RSV", "Selesai");
        STATUS_NAMES.put("RSC", "Dijadwalkan Ulang");
        STATUS_NAMES.put("CCL", "Dibatalkan");
        PRIORITY_NAMES.put(1, "Low");
        PRIORITY_NAMES.put(2, "Medium");
        PRIORITY_NAMES.put(3, "High");
    }

    private final Map<String, List<JSONObject>> collections = new HashMap<String, List<JSONObject>>();
    /** Issued ticket numbers and the store each was issued for. */
    private final Map<String, String> issuedNumbers = new HashMap<String, String>();
    private StandInServer server;

    private ServiceTicketEndpoints() {
    }

    public static void register(final StandInServer server) {
        new ServiceTicketEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        this.server = server;
        seed();
        server.register("getServiceTicket", true, call -> listTickets(call, "status"), "search");
        server.register("getServiceTicketDetails", true, call -> detail(call), "detail");
        server.register("getServiceTicketNo", true, call -> issueNumber(call), "generateNumber");
        server.register("getServiceTicketCategory", true, call -> all("serviceTicketCategories", "categories"), "category");
        server.register("postServiceTicket", true, call -> submit(call), "submit");
        server.register("postFollowUpServiceTicket", true, call -> finishTicket(call), "followUp");
        server.register("getServiceReport", true, call -> listTickets(call, null), "search");
        server.register("getServiceReportDetail", true, call -> detail(call), "detail");
        server.register("postRespondServiceReport", true, call -> nextSequence(call), "check");
        server.register("postFollowUpServiceReport", true, call -> followUpReport(call), "followUp");
        server.register("getAssetTypeList", true, call -> all("clientAssetTypes", "clientAssetTypes"), "retrieveClientAssetTypeList");
        server.register("getAssetSubTypeList", true, call -> storeAssets(call), "retrieveAssetList");
    }

    /**
     * Tickets of the store (storeId, and addressSeq when not 0), with one of the statuses of the
     * comma-separated status parameter when it names any; pageNo/pageSize 0 give every match.
     */
    JSONObject listTickets(StandInServer.Call call, String statusParam) throws Exception {
        String storeId = call.get("storeId");
        if (storeId == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "storeId is required");
        }
        String addressSeq = call.get("addressSeq");
        String statuses = statusParam == null ? null : call.get(statusParam);
        List<String> wanted = statuses == null ? null : Arrays.asList(statuses.split(","));
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject ticket : records("serviceTickets")) {
            if (!storeId.equals(ticket.optString("storeId"))) {
                continue;
            }
            if (addressSeq != null && !addressSeq.equals("0") && ticket.has("addressSeq") && !addressSeq.equals(ticket.optString("addressSeq"))) {
                continue;
            }
            if (wanted != null && !wanted.contains(ticket.optString("ticketStatus"))) {
                continue;
            }
            matching.add(ticket);
        }
        JSONArray shown = new JSONArray();
        for (JSONObject ticket : StandInServer.pageOf(matching, call.getInt("pageNo", 0), call.getInt("pageSize", 0))) {
            shown.put(withPhotos(ticket, call));
        }
        return StandInServer.ok().put("serviceTickets", shown).put("totalRecord", matching.size());
    }

    /** The ticket's fields at the top level of the answer, as the detail screens read them. */
    JSONObject detail(StandInServer.Call call) throws Exception {
        JSONObject ticket = ticket(call.get("ticketNo"));
        JSONObject answer = withPhotos(ticket, call);
        JSONObject ok = StandInServer.ok();
        answer.put("statusCode", ok.get("statusCode")).put("status", ok.get("status"));
        return answer;
    }

    /** A new ticket number for the store: its prefix and the next free count. */
    JSONObject issueNumber(StandInServer.Call call) throws Exception {
        String storeId = call.get("storeId");
        if (storeId == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "storeId is required");
        }
        synchronized (issuedNumbers) {
            int count = 0;
            for (JSONObject ticket : records("serviceTickets")) {
                if (storeId.equals(ticket.optString("storeId"))) {
                    count++;
                }
            }
            for (String issuedFor : issuedNumbers.values()) {
                if (storeId.equals(issuedFor)) {
                    count++;
                }
            }
            String ticketNo = String.format(Locale.ROOT, "ST-%s-%04d", storeId, count + 1);
            issuedNumbers.put(ticketNo, storeId);
            return StandInServer.ok().put("ticketNo", ticketNo);
        }
    }

    /** Stores a new ticket under an issued, unused number; title, category and description are required. */
    JSONObject submit(StandInServer.Call call) throws Exception {
        String ticketNo = call.get("ticketNo");
        String storeId;
        synchronized (issuedNumbers) {
            storeId = ticketNo == null ? null : issuedNumbers.get(ticketNo);
        }
        if (storeId == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Ticket number " + ticketNo + " was not issued");
        }
        for (JSONObject ticket : records("serviceTickets")) {
            if (ticket.optString("ticketNo").equals(ticketNo)) {
                throw new StandInServer.Failure(409, "CONFLICT", "Ticket " + ticketNo + " was already submitted");
            }
        }
        for (String required : new String[]{"title", "categoryCode", "description"}) {
            if (call.get(required) == null) {
                throw new StandInServer.Failure(400, "BAD_REQUEST", required + " is required");
            }
        }
        JSONObject category = find("serviceTicketCategories", "categoryCode", call.get("categoryCode"));
        if (category == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Unknown category " + call.get("categoryCode"));
        }
        JSONObject ticket = new JSONObject();
        ticket.put("ticketNo", ticketNo);
        ticket.put("clientRefId", ticketNo);
        ticket.put("storeId", Integer.valueOf(storeId));
        ticket.put("addressSeq", call.get("addressSeq"));
        ticket.put("visitId", call.get("visitId"));
        ticket.put("requestId", call.get("requestId"));
        ticket.put("title", call.get("title"));
        ticket.put("description", call.get("description"));
        ticket.put("category", category.get("categoryCode"));
        ticket.put("categoryName", category.get("categoryName"));
        int priority = call.getInt("priority", 0);
        ticket.put("priority", priority).put("priorityName", PRIORITY_NAMES.get(priority));
        ticket.put("submitted", true).put("scheduled", false).put("checked", false).put("resolved", false);
        ticket.put("submittedDate", now());
        ticket.put("salesStaffName", call.session.user.optString("fullName"));
        ticket.put("salesStaffPhone", call.session.user.optString("phoneNumber")).put("salesStaffPhoneNo", call.session.user.optString("phoneNumber"));
        ticket.put("imgUrls", new JSONArray()).put("responses", new JSONArray());
        JSONObject asset = find("assets", "assetId", call.get("assetId"));
        if (asset != null) {
            ticket.put("assetData", asset);
        }
        setStatus(ticket, "SUB");
        collection("serviceTickets").add(ticket);
        return StandInServer.ok().put("ticketNo", ticketNo);
    }

    /** The sequence number the next response to an open ticket takes. */
    JSONObject nextSequence(StandInServer.Call call) throws Exception {
        JSONObject ticket = openTicket(call.get("ticketNo"));
        return StandInServer.ok().put("responseSequence", ticket.optJSONArray("responses").length() + 1)
            .put("ticketNo", ticket.get("ticketNo"));
    }

    /**
     * A response to the report: it must carry the next sequence and a known status, and gives the
     * ticket that status.
     */
    JSONObject followUpReport(StandInServer.Call call) throws Exception {
        JSONObject ticket = openTicket(call.get("ticketNo"));
        String status = call.get("status");
        if (status == null || !STATUS_NAMES.containsKey(status)) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Unknown status " + status);
        }
        JSONArray responses = ticket.getJSONArray("responses");
        int sequence = call.getInt("responseSequence", -1);
        if (sequence != responses.length() + 1) {
            throw new StandInServer.Failure(409, "CONFLICT", "Response " + sequence + " is not the next one of " + ticket.get("ticketNo"));
        }
        JSONObject response = respond(ticket, call.get("comment"), sequence, status);
        response.put("technicianName", call.get("technicianName")).put("technicianPhone", call.get("technicianPhone"));
        return StandInServer.ok().put("ticketNo", ticket.get("ticketNo")).put("ticketStatus", ticket.get("ticketStatus"));
    }

    /** Marks an open ticket finished (RSV) with the comment as its last response. */
    JSONObject finishTicket(StandInServer.Call call) throws Exception {
        JSONObject ticket = openTicket(call.get("ticketNo"));
        respond(ticket, call.get("comment"), ticket.getJSONArray("responses").length() + 1, "RSV")
            .put("activityId", call.get("activityId"));
        return StandInServer.ok().put("ticketNo", ticket.get("ticketNo")).put("ticketStatus", ticket.get("ticketStatus"));
    }

    /** Assets of the customer at the address (when not 0). */
    JSONObject storeAssets(StandInServer.Call call) throws JSONException {
        String customerId = call.get("customerId");
        String addressSeq = call.get("addressSeq");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject asset : records("assets")) {
            if (customerId != null && !customerId.equals(asset.optString("customerId"))) {
                continue;
            }
            if (addressSeq != null && !addressSeq.equals("0") && !addressSeq.equals(asset.optString("addressSeq"))) {
                continue;
            }
            matching.add(asset);
        }
        return StandInServer.ok().put("assets", new JSONArray(matching));
    }

    private JSONObject respond(JSONObject ticket, String comment, int sequence, String status) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("title", ticket.optString("title"));
        response.put("visitDate", now());
        response.put("comment", comment);
        response.put("status", status);
        response.put("responseSequence", sequence);
        ticket.getJSONArray("responses").put(response);
        setStatus(ticket, status);
        return response;
    }

    /**
     * A copy of the ticket whose imgUrls also hold the photos stored so far in its folder (the
     * new-ticket form uploads them there once the ticket is submitted), as URLs of this server.
     */
    private JSONObject withPhotos(JSONObject ticket, StandInServer.Call call) throws JSONException {
        JSONObject copy = new JSONObject(ticket.toString());
        String folder = "service-ticket-folder/" + call.session.user.optString("clientId") + "/"
            + ticket.optString("storeId") + "/" + ticket.optString("ticketNo") + "/";
        for (String path : server.objectPaths(folder)) {
            copy.getJSONArray("imgUrls").put(server.url(path));
        }
        return copy;
    }

    private void setStatus(JSONObject ticket, String status) throws JSONException {
        ticket.put("ticketStatus", status);
        ticket.put("ticketStatusName", STATUS_NAMES.get(status));
        if (status.equals("SCH") || status.equals("RSC")) {
            ticket.put("scheduled", true).put("scheduledDate", now());
        } else if (status.equals("CHK")) {
            ticket.put("checked", true).put("checkDate", now());
        } else if (status.equals("RSV")) {
            ticket.put("resolved", true).put("resolvedDate", now());
        } else if (status.equals("CCL")) {
            ticket.put("canceledDate", now());
        }
    }

    private JSONObject ticket(String ticketNo) throws StandInServer.Failure {
        JSONObject ticket = find("serviceTickets", "ticketNo", ticketNo);
        if (ticket == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "Service ticket " + ticketNo + " not found");
        }
        return ticket;
    }

    private JSONObject openTicket(String ticketNo) throws StandInServer.Failure {
        JSONObject ticket = ticket(ticketNo);
        if (CLOSED.contains(ticket.optString("ticketStatus"))) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Service ticket " + ticketNo + " is already closed");
        }
        return ticket;
    }

    private JSONObject find(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject record : records(collection)) {
            if (record.optString(field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    private JSONObject all(String collection, String listField) throws JSONException {
        List<JSONObject> records = records(collection);
        return StandInServer.ok().put(listField, new JSONArray(records)).put("totalRecord", records.size());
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

    private static String now() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("service-ticket-seed.json");
            if (text == null) {
                return;
            }
            JSONObject seed = new JSONObject(text);
            for (String collection : new String[]{"serviceTicketCategories", "clientAssetTypes", "assets", "serviceTickets"}) {
                JSONArray array = seed.optJSONArray(collection);
                for (int i = 0; array != null && i < array.length(); i++) {
                    collection(collection).add(new JSONObject(array.getJSONObject(i).toString()));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad service-ticket seed data", e);
        }
    }
}
