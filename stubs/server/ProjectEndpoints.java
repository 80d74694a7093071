// Stand-in for the app's backend (no public server is used): the project-management endpoints (projects, their statuses, types, events, persons in charge and supply stores).
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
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
 * Project management. Projects, their events and the status/type lists are records of the
 * server, seeded from project-seed.json; lists filter and page over them, submissions are stored and
 * show in later lists.
 */
public final class ProjectEndpoints {

    private final Map<String, List<JSONObject>> collections = new HashMap<String, List<JSONObject>>();
    private final AtomicInteger ids = new AtomicInteger(20000);
    private StandInServer server;
    /** The approval status a new event starts with (from the seed). */
    private String newEventApprovalStatus;

    private ProjectEndpoints() {
    }

    public static void register(final StandInServer server) {
        new ProjectEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        this.server = server;
        seed();
        server.register("getListProject", true, call -> listProjects(call), "listProject");
        server.register("getListProjectStatus", true, call -> all("projectStatuses"), "listProjectStatus");
        server.register("getListProjectType", true, call -> all("projectTypes"), "listProjectType");
        server.register("getListProjectEventType", true, call -> all("projectEventTypes"), "listProjectEventType");
        server.register("getListProjectEvent", true, call -> listEvents(call), "listProjectEvent");
        server.register("getDetailProjectEvent", true, call -> eventDetail(call), "detailProjectEvent");
        server.register("postCreateProject", true, call -> createProject(call), "createProject");
        server.register("postUpdateProjectStatus", true, call -> updateStatus(call), "createProjectEvent");
        server.register("verifyProject", true, call -> verifyProject(call), "verifyProject");
        server.register("postEditProject", true, call -> editProject(call), "editProject");
        server.register("addProjectPersonInCharge", true, call -> addPersonInCharge(call), "addProjectPersonInCharge");
        server.register("getListPic", true, call -> listPersonsInCharge(call), "listPersonInCharge");
        server.register("postPersonInCharge", true, call -> createPersonInCharge(call), "createPersonInCharge");
        server.register("getLoadDetailProject", true, call -> projectDetail(call));
        server.register("availableMembershipId", true, call -> availableMembershipIds(call));
        server.register("getListProjectAssignmentRole", true, call -> all("assignmentRoles"));
        server.register("getListSuplyStore", true, call -> listSupplyStores(call), "listSupplyStore");
        server.register("createSupplyStore", true, call -> createSupplyStore(call), "createSupplyStore");
        server.register("createProjectEvent", true, call -> createTransaction(call));
        server.register("postCreateProjectEvent", true, call -> changePersonsInCharge(call), "createProjectEvent");
        server.register("createProjectEducationProduct", true, call -> createEducation(call), "createProjectEvent");
    }

    /** Projects of the customer (when given) with the status (when given) whose name holds the keyword. */
    JSONObject listProjects(StandInServer.Call call) throws JSONException {
        String customerId = call.get("customerId");
        String status = call.get("projectStatusCode");
        String keyword = call.get("keyword");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject project : records("projects")) {
            if (customerId != null && !customerId.equals(project.optString("customerId"))) {
                continue;
            }
            if (status != null && !status.equals(project.optString("projectStatusCode"))) {
                continue;
            }
            if (keyword != null && !project.optString("projectName").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            matching.add(project);
        }
        return page(matching, call);
    }

    JSONObject listEvents(StandInServer.Call call) throws JSONException {
        String projectId = call.get("projectId");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject event : records("projectEvents")) {
            if (projectId == null || projectId.equals(event.optString("projectId"))) {
                matching.add(event);
            }
        }
        return page(matching, call);
    }

    JSONObject eventDetail(StandInServer.Call call) throws Exception {
        String eventId = call.get("projectEventId");
        for (JSONObject event : records("projectEvents")) {
            if (event.optString("projectEventId").equals(eventId)) {
                // The app reads the event's parts from the top of the reply, each by its own key.
                JSONObject reply = StandInServer.ok().put("data", event).put("projectEvent", event)
                        .put("projectEventRefId", event.optString("projectEventId"));
                for (String part : new String[]{"projectDetailed", "purchasedInfo", "productEducation"}) {
                    if (event.has(part)) {
                        reply.put(part, event.get(part));
                    }
                }
                if (event.has("projectStatusCode")) {
                    reply.put("projectStatus", new JSONObject().put("projectStatusCode", event.get("projectStatusCode"))
                            .put("projectStatusName", nameOf(event.optString("projectStatusCode")))
                            .put("displayProjectStatus", nameOf(event.optString("projectStatusCode"))));
                }
                return reply;
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Project event " + eventId + " not found");
    }

    JSONObject createProject(StandInServer.Call call) throws Exception {
        if (call.get("projectName") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "projectName is required");
        }
        JSONObject project = store("projects", "projectId", call);
        project.put("projectStatusName", nameOf(call.get("projectStatusCode")));
        project.put("lastUpdateTime", now());
        // The chosen persons ({"data":[person...]}) become the project's persons in charge; its
        // data ({"data":[{dataKey,dataValue}]}) its additional information, as the detail reads it.
        if (call.get("assigneeIds") != null) {
            addPersons(call.get("assigneeIds"), project);
        }
        project.put("additionalInformations", information(call.get("projectData")));
        return StandInServer.ok().put("projectId", project.get("projectId")).put("data", new JSONObject().put("projectId", project.get("projectId")));
    }

    /** An edit gives the project the owner, dates and additional information sent. */
    JSONObject editProject(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        for (String field : new String[]{"projectOwnerName", "startDate", "endDate"}) {
            project.put(field, call.get(field));
        }
        project.put("additionalInformations", information(call.get("projectData")));
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("projectId", project.get("projectId")).put("data", new JSONObject().put("projectId", project.get("projectId")));
    }

    /** The project's data ({"data":[{dataKey,dataValue}]}) as the additional information the detail reads. */
    private static JSONArray information(String projectData) throws JSONException {
        JSONArray data = projectData == null ? new JSONArray() : new JSONObject(projectData).getJSONArray("data");
        JSONArray information = new JSONArray();
        for (int i = 0; i < data.length(); i++) {
            information.put(new JSONObject().put("propertyKey", data.getJSONObject(i).get("dataKey"))
                    .put("propertyValue", data.getJSONObject(i).get("dataValue")));
        }
        return information;
    }

    /** Stores a status-change event and gives the project its new status. */
    JSONObject updateStatus(StandInServer.Call call) throws Exception {
        String projectId = call.get("projectId");
        String status = call.get("projectStatus");
        JSONObject project = null;
        for (JSONObject candidate : records("projects")) {
            if (candidate.optString("projectId").equals(projectId)) {
                project = candidate;
            }
        }
        if (project == null || status == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Unknown project " + projectId + " or no status");
        }
        JSONObject event = storeEvent(call);
        event.put("projectStatusCode", status);
        event.put("projectStatusName", nameOf(status));
        event.put("date", now());
        project.put("projectStatusCode", status);
        project.put("projectStatusName", nameOf(status));
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("data", new JSONObject().put("projectEventId", event.get("projectEventId")));
    }

    /** Stores a transaction event of the project with its products (items sent as {"data":[...]} text) and their totals. */
    JSONObject createTransaction(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        if (call.get("items") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "items is required");
        }
        JSONArray products = new JSONArray();
        JSONArray items = new JSONObject(call.get("items")).getJSONArray("data");
        double totalPrice = 0;
        int totalQuantity = 0;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String name = item.getString("productCode");
            int unitPerCarton = 1;
            for (JSONObject known : server.records("products")) {
                if (known.optString("productCode").equals(name)) {
                    name = known.optString("productName");
                    unitPerCarton = known.optInt("unitPerCarton", 1);
                }
            }
            // The unit price sent, times the units and the cartons' units, as the app's subtotal counts them.
            int quantity = item.getInt("unitQuantity") + item.getInt("cartoonQuantity") * unitPerCarton;
            totalPrice += item.getDouble("itemAmount") * quantity;
            totalQuantity += quantity;
            products.put(new JSONObject().put("productCode", item.get("productCode")).put("productName", name)
                    .put("price", item.getDouble("itemAmount")).put("unitQuantity", item.getInt("unitQuantity"))
                    .put("cartoonQuantity", item.getInt("cartoonQuantity")).put("productQuantity", quantity));
        }
        JSONObject info = new JSONObject().put("purchasePlace", call.get("distributorName"))
                .put("purchaseDate", call.get("purchaseDate")).put("struckSignedUrl", new JSONArray())
                .put("purchasedProducts", products).put("totalProduct", products.length())
                .put("totalPrice", totalPrice).put("totalQuantity", String.valueOf(totalQuantity));
        for (JSONObject person : records("personsInCharge")) {
            if (person.optString("advocateId").equals(call.get("assigneeId"))) {
                info.put("personInCharge", person);
            }
        }
        JSONObject event = storeEvent(call);
        event.put("date", call.get("purchaseDate"));
        event.put("purchasedInfo", info);
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("projectEventId", event.get("projectEventId"))
                .put("data", new JSONObject().put("projectEventId", event.get("projectEventId")));
    }

    /** Stores each person sent ({"data":[person...]}) as a person in charge of the project; answers them. */
    private JSONArray addPersons(String assigneeIds, JSONObject project) throws JSONException {
        JSONArray sent = new JSONObject(assigneeIds).getJSONArray("data");
        JSONArray persons = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            persons.put(new JSONObject(sent.getJSONObject(i).toString()).put("projectId", project.get("projectId")));
            collection("personsInCharge").add(persons.getJSONObject(i));
        }
        return persons;
    }

    /** Stores a change of the project's persons in charge: those sent ({"data":[person...]}) replace the stored ones. */
    JSONObject changePersonsInCharge(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        if (call.get("assigneeIds") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "assigneeIds is required");
        }
        JSONArray persons;
        synchronized (collections) {
            collection("personsInCharge").removeIf(person -> person.optString("projectId").equals(project.optString("projectId")));
            persons = addPersons(call.get("assigneeIds"), project);
        }
        JSONObject event = storeEvent(call);
        // The event's detail shows the persons it set.
        event.put("projectDetailed", new JSONObject(project.toString()).put("personInCharges", persons));
        event.put("date", now());
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("projectEventId", event.get("projectEventId"))
                .put("data", new JSONObject().put("projectEventId", event.get("projectEventId")));
    }

    /**
     * Stores a product-education event of the project (productEducationData sent as JSON text:
     * product codes and applicator ids, comma-separated, and the response code) with the products
     * and persons it names, as the event detail reads them.
     */
    JSONObject createEducation(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        if (call.get("productEducationData") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "productEducationData is required");
        }
        JSONObject data = new JSONObject(call.get("productEducationData"));
        List<String> codes = java.util.Arrays.asList(data.optString("productCodes").split(","));
        List<String> applicators = java.util.Arrays.asList(data.optString("applicatorIds").split(","));
        JSONArray products = new JSONArray();
        for (JSONObject product : server.records("products")) {
            if (codes.contains(product.optString("productCode"))) {
                products.put(new JSONObject().put("productId", product.opt("productId")).put("productName", product.optString("productName")));
            }
        }
        JSONArray participants = new JSONArray();
        for (JSONObject person : records("personsInCharge")) {
            if (applicators.contains(person.optString("advocateId")) && person.optString("projectId").equals(project.optString("projectId"))) {
                participants.put(person);
            }
        }
        String response = data.optString("responseCode");
        for (JSONObject known : records("educationResponses")) {
            if (known.optString("responseCode").equals(response)) {
                response = known.optString("responseName");
            }
        }
        JSONObject event = storeEvent(call);
        event.put("date", now());
        event.put("productEducation", new JSONObject().put("projectEventId", event.get("projectEventId"))
                .put("projectName", project.optString("projectName")).put("date", now()).put("educationResponse", response)
                .put("approvalStatus", newEventApprovalStatus)
                .put("participants", participants).put("products", products).put("imageUrls", new JSONArray()));
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("projectEventId", event.get("projectEventId"))
                .put("data", new JSONObject().put("projectEventId", event.get("projectEventId")));
    }

    /** An edit may go ahead while the project carries the modifiedAt the form loaded (or none was sent). */
    JSONObject verifyProject(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        String modifiedAt = call.get("modifiedAt");
        if (modifiedAt != null && project.has("modifiedAt") && !modifiedAt.equals(project.optString("modifiedAt"))) {
            throw new StandInServer.Failure(409, "CONFLICT", "Project " + call.get("projectId") + " was changed since " + modifiedAt);
        }
        return StandInServer.ok().put("data", new JSONObject().put("projectId", project.get("projectId")));
    }

    /** Stores the person in charge (sent as JSON text) under the project; later lists show it. */
    JSONObject addPersonInCharge(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        String data = call.get("personInChargeData");
        if (data == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "personInChargeData is required");
        }
        JSONObject person = new JSONObject(data);
        if (person.optString("name").isEmpty()) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "name is required");
        }
        person.put("projectId", project.get("projectId"));
        if (!person.has("advocateId")) {
            person.put("advocateId", ids.incrementAndGet());
        }
        collection("personsInCharge").add(person);
        project.put("lastUpdateTime", now());
        return StandInServer.ok().put("data", person);
    }

    /**
     * Persons in charge of the project (when given; a new project, not stored yet, sends 0 and may
     * pick from all) with the member status (when given) whose name holds the keyword.
     */
    JSONObject listPersonsInCharge(StandInServer.Call call) throws JSONException {
        String projectId = "0".equals(call.get("projectId")) ? null : call.get("projectId");
        String memberStatus = call.get("memberStatus");
        String keyword = call.get("keyword");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject person : records("personsInCharge")) {
            if (projectId != null && !projectId.equals(person.optString("projectId"))) {
                continue;
            }
            if (memberStatus != null && !memberStatus.equals(person.optString("memberStatus"))) {
                continue;
            }
            if (keyword != null && !person.optString("name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            matching.add(person);
        }
        return page(matching, call);
    }

    /** Stores a new person in charge, of no project yet (a new project picks from all), and answers the person at the top. */
    JSONObject createPersonInCharge(StandInServer.Call call) throws Exception {
        if (call.get("name") == null || call.get("assignmentRoleCode") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "name and assignmentRoleCode are required");
        }
        JSONObject person = new JSONObject().put("advocateId", ids.incrementAndGet()).put("name", call.get("name"))
                .put("phoneNumber", call.get("phoneNumber")).put("assignmentRoleCode", call.get("assignmentRoleCode"))
                .put("assignmentRoleName", call.get("assignmentRoleName")).put("memberStatus", "NON_MEMBER");
        collection("personsInCharge").add(person);
        return okWith(person);
    }

    /** The project's fields at the top of the reply, with its persons in charge as they are stored now. */
    JSONObject projectDetail(StandInServer.Call call) throws Exception {
        JSONObject project = project(call.get("projectId"));
        JSONObject reply = okWith(project);
        JSONArray persons = new JSONArray();
        for (JSONObject person : records("personsInCharge")) {
            if (person.optString("projectId").equals(project.optString("projectId"))) {
                persons.put(person);
            }
        }
        reply.put("personInCharges", persons);
        for (String list : new String[]{"imageUrlResources", "additionalInformations", "customProperties"}) {
            reply.put(list, project.optJSONArray(list) == null ? new JSONArray() : project.getJSONArray(list));
        }
        return reply;
    }

    /** Membership ids that no stored person in charge carries yet, holding the keyword (when given). */
    JSONObject availableMembershipIds(StandInServer.Call call) throws JSONException {
        String keyword = call.get("keyword");
        List<String> taken = new ArrayList<String>();
        for (JSONObject person : records("personsInCharge")) {
            taken.add(person.optString("memberId"));
        }
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject member : records("memberClubIds")) {
            String id = member.optString("memberClubId");
            if (!taken.contains(id) && (keyword == null || id.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))) {
                matching.add(member);
            }
        }
        return page(matching, call);
    }

    /** Supply stores of the channels (comma-separated, when given) and status (when given) whose name holds customerName. */
    JSONObject listSupplyStores(StandInServer.Call call) throws JSONException {
        String channels = call.get("channel");
        String status = call.get("status");
        String name = call.get("customerName");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject store : records("supplyStores")) {
            if (channels != null && !java.util.Arrays.asList(channels.split(",")).contains(store.optString("channel"))) {
                continue;
            }
            if (status != null && !status.equals(store.optString("status"))) {
                continue;
            }
            if (name != null && !store.optString("customerName").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            matching.add(store);
        }
        List<JSONObject> shown = StandInServer.pageOf(matching, call.getInt("pageNo", 0), call.getInt("pageSize", 0));
        return StandInServer.ok().put("customers", new JSONArray(shown)).put("totalRecord", matching.size());
    }

    /** Stores a new active supply store, no area assigned yet (its address is the first entry of the address JSON sent), and answers it. */
    JSONObject createSupplyStore(StandInServer.Call call) throws Exception {
        String name = call.get("storeName");
        if (name == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "storeName is required");
        }
        JSONObject store = new JSONObject().put("advocateId", ids.incrementAndGet()).put("customerName", name)
                .put("channel", call.get("storeType")).put("status", "ACT").put("area", 0).put("contactName", call.get("contactName"))
                .put("phoneNumber", call.get("phoneNumber")).put("mobilePhoneNumber", call.get("mobilePhoneNumber"));
        String address = call.get("address");
        JSONArray addresses = address == null ? null : new JSONObject(address).optJSONArray("data");
        if (addresses != null && addresses.length() > 0) {
            store.put("address", addresses.getJSONObject(0).optString("address"));
        }
        collection("supplyStores").add(store);
        return okWith(store);
    }

    /** An OK reply with the record's fields at its top, where the app reads them. */
    private static JSONObject okWith(JSONObject record) throws JSONException {
        JSONObject reply = StandInServer.ok();
        for (java.util.Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            reply.put(key, record.get(key));
        }
        return reply;
    }

    private JSONObject project(String projectId) throws StandInServer.Failure {
        for (JSONObject candidate : records("projects")) {
            if (candidate.optString("projectId").equals(projectId)) {
                return candidate;
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Project " + projectId + " not found");
    }

    private JSONObject all(String collection) throws JSONException {
        List<JSONObject> records = records(collection);
        return StandInServer.ok().put("data", new JSONArray(records)).put("totalRecord", records.size());
    }

    /** pageNo counts from 1; page 0 or no page size gives every match. */
    private JSONObject page(List<JSONObject> matching, StandInServer.Call call) throws JSONException {
        int page = call.getInt("pageNo", 0);
        int size = call.getInt("pageSize", 0);
        List<JSONObject> shown = StandInServer.pageOf(matching, page, size);
        return StandInServer.ok().put("data", new JSONArray(shown)).put("totalRecord", matching.size());
    }

    /** The records of one collection (a copy of the list; the records themselves are shared). */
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

    /** Stores the call's parameters (less the action) as a new record under a new id. */
    private JSONObject store(String name, String idField, StandInServer.Call call) throws JSONException {
        JSONObject record = new JSONObject();
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            if (!"action".equals(param.getKey())) {
                record.put(param.getKey(), param.getValue());
            }
        }
        record.put(idField, ids.incrementAndGet());
        collection(name).add(record);
        return record;
    }

    private String nameOf(String statusCode) {
        for (JSONObject status : records("projectStatuses")) {
            if (status.optString("projectStatusCode").equals(statusCode)) {
                return status.optString("projectStatusName");
            }
        }
        return statusCode;
    }

    /** Stores a project event with its type's code and name (the project's events tab shows the name). */
    private JSONObject storeEvent(StandInServer.Call call) throws JSONException {
        JSONObject event = store("projectEvents", "projectEventId", call);
        event.put("projectEventTypeCode", call.get("projectEventType"));
        event.put("projectEventTypeName", typeNameOf(call.get("projectEventType")));
        return event;
    }

    /** The name of an event type, as the project's events tab shows it. */
    private String typeNameOf(String typeCode) {
        for (JSONObject type : records("projectEventTypes")) {
            if (type.optString("projectEventTypeCode").equals(typeCode)) {
                return type.optString("projectEventTypeName");
            }
        }
        return typeCode;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("project-seed.json");
            if (text == null) {
                return;
            }
            JSONObject seed = new JSONObject(text);
            newEventApprovalStatus = seed.getString("newEventApprovalStatus");
            for (String collection : new String[]{"projectStatuses", "projectTypes", "projectEventTypes", "projects", "projectEvents", "personsInCharge", "memberClubIds", "assignmentRoles", "supplyStores", "educationResponses"}) {
                JSONArray array = seed.optJSONArray(collection);
                for (int i = 0; array != null && i < array.length(); i++) {
                    collection(collection).add(new JSONObject(array.getJSONObject(i).toString()));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad project seed data", e);
        }
    }
}
