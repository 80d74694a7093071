// Stand-in for the app's backend (no public server is used): the asset management endpoints (assets, asset event types and forms, asset event manifests).
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asset management. Assets, asset event types and their forms are records of the server,
 * seeded from asset-seed.json; asset lists filter and page over the assets, a scan looks an asset up
 * by its serial number (clientRefId), and a created event manifest is stored and shows in later
 * manifest lists and details.
 */
public final class AssetEndpoints {

    private final StandInServer server;
    private final List<JSONObject> assets = new ArrayList<JSONObject>();
    private final List<JSONObject> eventTypes = new ArrayList<JSONObject>();
    private final List<JSONObject> forms = new ArrayList<JSONObject>();
    private final List<JSONObject> reportTemplates = new ArrayList<JSONObject>();

    private AssetEndpoints(StandInServer server) {
        this.server = server;
    }

    public static void register(final StandInServer server) throws IOException {
        new AssetEndpoints(server).install();
    }

    private void install() throws IOException {
        seed();
        server.register("getRetrieveAssetList", true, this::assetList, "retrieveAssetList");
        server.register("searchBySerialNumber", true, this::scan, "scanAsset");
        server.register("getRetrieveAsset", true, call -> asset("clientRefId", call.get("clientRefId")), "retrieveAsset");
        server.register("getAssetModelList", true, call -> models(), "retrieveClientModelTypeList");
        server.register("getClientAssetEventTypeList", true, call ->
                StandInServer.ok().put("clientAssetEventTypes", new JSONArray(eventTypes)), "clientAssetEventTypeList");
        server.register("getClientEventTypeForm", true, this::form, "clientAssetEventTypeForm");
        server.register("CreateEventManifest", true, this::createManifest, "createAssetEventManifest");
        server.register("getAssetEventActivityList", true, this::manifestList, "assetEventManifestList");
        server.register("getAssetEventActivityDetail", true, this::manifestDetail, "assetEventManifestDetail");
        server.register("getRetrieveAttributeReport", true, this::reportQuestions, "retrieveAttributeReport");
        server.register("postSubmitAttributeReport", true, this::submitReport, "submitAttributeReport");
        server.register("getAssetEventList", true, this::assetEvents, "retrieveAssetEventList");
        server.register("getAssetEventDetail", true, this::assetEventDetail, "retrieveAssetEventDetail");
    }

    /**
     * Assets of the customer (when given) whose name holds assetName and whose type, model,
     * condition and checked status are among the given codes, minus excludedAssetIds, sorted by
     * name when asked, one page of pageSize rows.
     */
    JSONObject assetList(StandInServer.Call call) throws JSONException {
        String name = call.get("assetName");
        List<String> excluded = ids(call.get("excludedAssetIds"));
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject asset : assets) {
            if (!among(call, "customerId", asset) || !among(call, "clientAssetTypeCode", asset) || !among(call, "clientModelTypeCode", asset)
                    || !among(call, "assetConditionCode", asset) || !among(call, "checkedStatusCode", asset)) {
                continue;
            }
            if (name != null && !name.isEmpty() && !asset.optString("assetName").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (excluded.contains(asset.optString("assetId"))) {
                continue;
            }
            matching.add(asset);
        }
        String sort = call.get("sort");
        if (sort != null && sort.startsWith("assetName")) {
            matching.sort((a, b) -> a.optString("assetName").compareToIgnoreCase(b.optString("assetName")));
            if (sort.endsWith("DESC")) {
                java.util.Collections.reverse(matching);
            }
        }
        Integer page = call.getInt("pageNo", 0);
        Integer size = call.getInt("pageSize", 0);
        List<JSONObject> shown = StandInServer.pageOf(matching, page, size);
        int totalPage = shown == matching ? 1 : (matching.size() + size - 1) / size;
        JSONArray rows = new JSONArray();
        for (JSONObject asset : shown) {
            // Each row carries the paging totals too, as the asset model reads them.
            rows.put(new JSONObject(asset.toString()).put("totalRecord", matching.size()).put("totalPage", totalPage));
        }
        return StandInServer.ok().put("assets", rows)
                .put("totalRecord", matching.size()).put("totalPage", totalPage);
    }

    /** Whether the asset's field is one of the comma-separated codes of the parameter (no parameter: any). */
    private static boolean among(StandInServer.Call call, String param, JSONObject asset) {
        return call.get(param) == null || ids(call.get(param)).contains(asset.optString(param));
    }

    /**
     * A scanned serial number gives its asset; an unregistered one answers 403 and, during a visit,
     * an asset of another customer 407, the codes the scanner tells apart.
     */
    JSONObject scan(StandInServer.Call call) throws Exception {
        for (JSONObject asset : assets) {
            if (asset.optString("clientRefId").equals(call.get("serialNumber"))) {
                if (call.get("customerId") != null && !call.get("customerId").equals(asset.optString("customerId"))) {
                    throw new StandInServer.Failure(407, "NOT_CUSTOMER_ASSET", "Aset bukan milik customer ini");
                }
                return asset("clientRefId", call.get("serialNumber"));
            }
        }
        throw new StandInServer.Failure(403, "NOT_REGISTERED", "Aset " + call.get("serialNumber") + " tidak terdaftar");
    }

    /** The stored manifests that name the asset, as its events, whose name holds eventName. */
    JSONObject assetEvents(StandInServer.Call call) throws JSONException {
        String assetId = call.get("assetId");
        String name = call.get("eventName");
        List<JSONObject> events = new ArrayList<JSONObject>();
        for (JSONObject manifest : server.records("assetEventManifests")) {
            if (!ids(manifest.optString("assetIds")).contains(assetId)) {
                continue;
            }
            if (name != null && !manifest.optString("eventName").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            events.add(new JSONObject().put("assetId", Integer.parseInt(assetId)).put("eventSeq", manifest.opt("activityId"))
                    .put("eventName", manifest.optString("eventName")).put("eventType", manifest.optString("eventType"))
                    .put("eventTypeCode", manifest.optString("postAction")).put("eventDate", manifest.optString("eventTime")));
        }
        return StandInServer.ok().put("assetEvents", new JSONArray(StandInServer.pageOf(events, call.getInt("pageNo", 0), call.getInt("pageSize", 0))))
                .put("totalRecord", events.size());
    }

    /** One event of the asset: its type, time and who made it. */
    JSONObject assetEventDetail(StandInServer.Call call) throws Exception {
        for (JSONObject manifest : server.records("assetEventManifests")) {
            if (manifest.optString("activityId").equals(call.get("eventSeq")) && ids(manifest.optString("assetIds")).contains(call.get("assetId"))) {
                return StandInServer.ok().put("assetId", Integer.parseInt(call.get("assetId"))).put("eventSeq", manifest.opt("activityId"))
                        .put("eventType", manifest.optString("eventType")).put("eventTypeCode", manifest.optString("postAction"))
                        .put("eventTime", manifest.optString("eventTime")).put("visitorName", manifest.optString("visitorName"));
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No event " + call.get("eventSeq"));
    }

    /** The questions of the asset's visit report template. */
    JSONObject reportQuestions(StandInServer.Call call) throws Exception {
        for (JSONObject template : reportTemplates) {
            if (template.optString("reportTemplateId").equals(call.get("reportTemplateId"))) {
                return StandInServer.ok().put("questions", template.getJSONArray("questions"));
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No report template " + call.get("reportTemplateId"));
    }

    /** Stores a visit report of a known asset with its condition; the asset then counts as checked. */
    JSONObject submitReport(StandInServer.Call call) throws Exception {
        if (call.get("assetConditionCode") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "No asset condition");
        }
        for (JSONObject asset : assets) {
            if (asset.optString("assetId").equals(call.get("assetId"))) {
                JSONObject record = server.store("attributeReports", "reportId", call);
                asset.put("checkedStatus", "CHK").put("checkedStatusCode", "CHK");
                return StandInServer.ok().put("reportId", record.get("reportId"));
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No asset " + call.get("assetId"));
    }

    /** The model types of the stored assets, each once. */
    JSONObject models() throws JSONException {
        JSONArray models = new JSONArray();
        List<String> seen = new ArrayList<String>();
        for (JSONObject asset : assets) {
            if (!seen.contains(asset.optString("modelType"))) {
                seen.add(asset.optString("modelType"));
                models.put(new JSONObject().put("clientModelTypeCode", asset.optString("modelType"))
                        .put("clientModelTypeName", asset.optString("modelTypeName")));
            }
        }
        return StandInServer.ok().put("clientModelTypes", models);
    }

    /** The one asset whose field holds the value, its fields at the top level of the reply. */
    JSONObject asset(String field, String value) throws Exception {
        for (JSONObject asset : assets) {
            if (value != null && value.equals(asset.optString(field))) {
                JSONObject answer = StandInServer.ok().put("totalRecord", 1).put("totalPage", 1);
                for (Iterator<String> keys = asset.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    answer.put(key, asset.get(key));
                }
                // The assets installed on this one.
                JSONArray attached = new JSONArray();
                for (JSONObject child : assets) {
                    if (child.optString("parentAssetId").equals(asset.optString("assetId"))) {
                        attached.put(child);
                    }
                }
                return answer.put("attachedAsset", attached);
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Aset " + value + " tidak ditemukan");
    }

    /** The questions of the form the event type names. */
    JSONObject form(StandInServer.Call call) throws Exception {
        for (JSONObject form : forms) {
            if (form.optString("formId").equals(call.get("formId"))) {
                return StandInServer.ok().put("questions", form.getJSONArray("questions"));
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No form " + call.get("formId"));
    }

    /** Stores the manifest with its event type's name and the time it was made. */
    JSONObject createManifest(StandInServer.Call call) throws Exception {
        JSONObject type = null;
        for (JSONObject candidate : eventTypes) {
            if (candidate.optString("eventTypeSeq").equals(call.get("eventTypeSeq"))) {
                type = candidate;
            }
        }
        if (type == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "No event type " + call.get("eventTypeSeq"));
        }
        if (call.get("assetIds") == null || call.get("assetIds").isEmpty()) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "No asset chosen");
        }
        JSONObject record = server.store("assetEventManifests", "activityId", call);
        record.put("eventName", type.optString("eventTypeName"));
        record.put("eventType", type.optString("eventTypeName"));
        record.put("visitorName", call.session.user.optString("fullName"));
        record.put("eventTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date()));
        return StandInServer.ok().put("eventId", record.get("activityId"));
    }

    /** Stored manifests of the customer (when given) whose event name holds the keyword. */
    JSONObject manifestList(StandInServer.Call call) throws JSONException {
        String keyword = call.get("keyword");
        String customerId = call.get("customerId");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject manifest : server.records("assetEventManifests")) {
            if (customerId != null && !customerId.isEmpty() && !customerId.equals(manifest.optString("customerId"))) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !manifest.optString("eventName").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            matching.add(manifest);
        }
        Integer page = call.getInt("pageNo", 0);
        Integer size = call.getInt("pageSize", 0);
        return StandInServer.ok().put("assetEventManifestList", new JSONArray(StandInServer.pageOf(matching, page, size)))
                .put("totalRecord", matching.size());
    }

    /** One stored manifest: its event, its answers and the assets it names. */
    JSONObject manifestDetail(StandInServer.Call call) throws Exception {
        for (JSONObject manifest : server.records("assetEventManifests")) {
            if (manifest.optString("activityId").equals(call.get("eventId"))) {
                JSONArray affected = new JSONArray();
                List<String> assetIds = ids(manifest.optString("assetIds"));
                for (JSONObject asset : assets) {
                    if (assetIds.contains(asset.optString("assetId"))) {
                        affected.put(new JSONObject(asset.toString()).put("totalRecord", assetIds.size()).put("totalPage", 1));
                    }
                }
                JSONArray details = new JSONArray();
                String responses = manifest.optString("responseValues");
                if (!responses.isEmpty() && responses.startsWith("[")) {
                    JSONArray answers = new JSONArray(responses);
                    for (int i = 0; i < answers.length(); i++) {
                        JSONObject answer = answers.getJSONObject(i);
                        details.put(new JSONObject().put("detailName", answer.optString("questionId"))
                                .put("detailType", "TXT").put("detailValue", answer.optString("value")));
                    }
                }
                return StandInServer.ok().put("eventName", manifest.optString("eventName"))
                        .put("eventTime", manifest.optString("eventTime"))
                        .put("detailEvents", details).put("affectedAssets", affected);
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No event " + call.get("eventId"));
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<String>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static void add(JSONArray records, List<JSONObject> into) throws JSONException {
        for (int i = 0; i < records.length(); i++) {
            into.add(records.getJSONObject(i));
        }
    }

    private void seed() throws IOException {
        String text;
        File file = new File("stubs/server/asset-seed.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = AssetEndpoints.class.getResourceAsStream("/server/asset-seed.json");
            if (in == null) {
                throw new IOException("No asset seed data at " + file.getAbsolutePath());
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            JSONObject seed = new JSONObject(text);
            add(seed.getJSONArray("assets"), assets);
            add(seed.getJSONArray("assetEventTypes"), eventTypes);
            add(seed.getJSONArray("assetForms"), forms);
            add(seed.getJSONArray("reportTemplates"), reportTemplates);
        } catch (JSONException e) {
            throw new IOException("Bad asset seed data", e);
        }
    }
}
