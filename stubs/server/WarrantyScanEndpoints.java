// Stand-in for the app's backend (warranty, QR scan and counterfeit checks): endpoints registered on StandInServer.
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counterfeit checks (sales flavor): a serial number is identified ("IDF") when the seed knows it
 * and unidentified ("UDF") otherwise, each identification is a scan event of that serial, a
 * submitted check is stored under a new checking number and shows in the history list.
 * Warranty (marketing flavor): a known serial that is not yet activated can be activated for a
 * store; an activated one can be claimed (a claim is "Dalam Proses" until the claim is finished
 * with a scan, then "Klaim Selesai"); lists and details are read from these stored records.
 * QR redeem: a known serial validates and can be redeemed once; redeems show in the history.
 * Product scans (palettes and cartons): a scanned palette code becomes a scan activity whose
 * cartons are checked one by one (known serial: success and points, otherwise unidentified); a
 * carton scanned alone is an activity of its own. Lists page and filter these activities.
 * Seed: stubs/server/warranty-seed.json (or /server/warranty-seed.json on the class path).
 */
public final class WarrantyScanEndpoints {

    private final StandInServer server;
    private final List<JSONObject> serialProducts = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> scanEvents = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> checks = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> stores = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> treatments = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> warranties = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> claims = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> redeems = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> pallets = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> scanFilters = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> scanActivities = Collections.synchronizedList(new ArrayList<JSONObject>());

    private WarrantyScanEndpoints(StandInServer server) throws IOException {
        this.server = server;
        loadSeed();
    }

    public static void register(StandInServer server) throws IOException {
        WarrantyScanEndpoints part = new WarrantyScanEndpoints(server);
        server.register("getSerialNumberCounterfeitChecking", true, part::identify, "serialNumberIdentification");
        server.register("getCounterfeitUrl", true, part::counterfeit, "historyList", "submit", "itemList", "scanHistory", "productDetail");
        server.register("getStoreList", true, part::storeList, "listStore");
        server.register("getValidateWarrantySerialNumberActivation", true, part::validateActivation, "validateActivationSerialNumber");
        server.register("postWarrantyActivation", true, part::activateOrFinish, "activate", "finishClaim");
        server.register("getActiveWarranties", true, part::activeWarranties, "list");
        server.register("getValidateWarrantySerialNumberClaim", true, part::validateClaim, "validateClaimSerialNumber");
        server.register("postWarrantyClaim", true, part::claim, "claim");
        server.register("getHistoryWarranties", true, part::claimHistory, "history");
        server.register("getDetailHistoryWarranty", true, part::claimDetail, "detail");
        server.register("postValidateSerialNumber", true, part::validateRedeem, "validate");
        server.register("postNotifyValidatedSerialNumber", true, part::redeem, "scanQR");
        server.register("getClaimedSerialNumberList", true, part::redeemHistory, "historyScanQR");
        server.register("postMultipleScanQR", true, part::multipleScan, "scanQR");
        server.register("getListSummaryParent", true, part::parentScans, "listParentScanQR");
        server.register("getListSummaryChild", true, part::childScans, "listScanQR");
        server.register("getListFilter", true, part::filterList, "filterList");
    }

    // ---- counterfeit checks

    private JSONObject identify(StandInServer.Call call) throws Exception {
        JSONArray serials = new JSONObject(required(call, "serialNumbers")).getJSONArray("data");
        JSONArray result = new JSONArray();
        for (int i = 0; i < serials.length(); i++) {
            String serial = serials.getString(i);
            JSONObject product = product(serial);
            JSONObject row = new JSONObject().put("serialNumber", serial);
            if (product == null) {
                row.put("identificationStatusCode", "UDF");
            } else {
                row.put("identificationStatusCode", "IDF")
                    .put("productName", product.optString("productName"))
                    .put("productCode", product.optString("productCode"))
                    .put("productionDate", product.optString("productionDate"))
                    .put("productionLine", product.optString("productionLine"))
                    .put("productImageUrl", product.optString("productImageUrl"));
                scanEvents.add(new JSONObject().put("serialNumber", serial)
                    .put("actorName", call.session.user.optString("fullName"))
                    .put("actorRegencyName", call.session.user.optString("region"))
                    .put("serialNumberEventCode", "IDN")
                    .put("serialNumberEventName", "Identification")
                    .put("creationTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date())));
            }
            result.put(row);
        }
        return StandInServer.ok().put("result", result);
    }

    private JSONObject counterfeit(StandInServer.Call call) throws Exception {
        switch (call.action) {
            case "submit":
                return submitCheck(call);
            case "historyList":
                return historyList(call);
            case "itemList":
                return itemList(call);
            case "scanHistory":
                return scanHistory(call);
            default:
                return productDetail(call);
        }
    }

    private JSONObject submitCheck(StandInServer.Call call) throws Exception {
        JSONArray items = new JSONObject(required(call, "items")).getJSONArray("data");
        if (items.length() == 0) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "No items to submit");
        }
        JSONObject check = server.store("counterfeitChecks", "checkId", call);
        String checkingNo = "CF-" + check.get("checkId");
        check.put("checkingNo", checkingNo).put("submittedTime", now()).put("items", items);
        checks.add(check);
        return StandInServer.ok().put("checkingNo", checkingNo);
    }

    private JSONObject historyList(StandInServer.Call call) throws Exception {
        String customerId = call.get("customerId");
        String keyword = call.get("keyword");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        synchronized (checks) {
            for (int i = checks.size() - 1; i >= 0; i--) {
                JSONObject check = checks.get(i);
                if (customerId != null && !customerId.equals(check.optString("customerId"))) {
                    continue;
                }
                if (keyword != null && !check.optString("checkingNo").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    continue;
                }
                matching.add(check);
            }
        }
        int page = call.getInt("pageNo", 1);
        int size = call.getInt("pageSize", 10);
        int from = Math.min(Math.max(page - 1, 0) * size, matching.size());
        JSONArray list = new JSONArray();
        for (JSONObject check : matching.subList(from, Math.min(from + size, matching.size()))) {
            list.put(new JSONObject().put("checkingNo", check.get("checkingNo")).put("submittedTime", check.get("submittedTime")));
        }
        int totalPage = Math.max(1, (matching.size() + size - 1) / size);
        return StandInServer.ok().put("counterfeitList", list).put("totalPage", totalPage).put("totalRecord", matching.size());
    }

    private JSONObject itemList(StandInServer.Call call) throws Exception {
        JSONObject check = check(required(call, "checkingNo"));
        JSONArray items = new JSONArray();
        JSONArray stored = check.getJSONArray("items");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject item = new JSONObject(stored.getJSONObject(i).toString());
            JSONObject product = product(item.optString("serialNumber"));
            if (product != null) {
                item.put("productCode", product.optString("productCode"))
                    .put("productName", product.optString("productName"))
                    .put("productImageUrl", product.optString("productImageUrl"));
            }
            items.put(item);
        }
        return StandInServer.ok().put("items", items)
            .put("customerName", check.optString("customerName", "null"))
            .put("customerRegencyName", check.optString("customerRegencyName", "null"))
            .put("contactName", check.optString("contactName", "null"))
            .put("phone", check.optString("phone", "null"));
    }

    private JSONObject scanHistory(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONArray histories = new JSONArray();
        synchronized (scanEvents) {
            for (JSONObject event : scanEvents) {
                if (event.optString("serialNumber").equals(serial)) {
                    histories.put(event);
                }
            }
        }
        return StandInServer.ok().put("scanHistories", histories);
    }

    private JSONObject productDetail(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONObject product = product(serial);
        if (product == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "Unknown serial number " + serial);
        }
        int scans = 0;
        synchronized (scanEvents) {
            for (JSONObject event : scanEvents) {
                if (event.optString("serialNumber").equals(serial)) {
                    scans++;
                }
            }
        }
        return new JSONObject(product.toString()).put("statusCode", 200).put("status", "OK").put("numberOfScan", scans);
    }

    private JSONObject check(String checkingNo) throws StandInServer.Failure {
        synchronized (checks) {
            for (JSONObject check : checks) {
                if (check.optString("checkingNo").equals(checkingNo)) {
                    return check;
                }
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Unknown checking number " + checkingNo);
    }

    // ---- warranty

    private JSONObject storeList(StandInServer.Call call) throws Exception {
        List<JSONObject> page = page(new ArrayList<JSONObject>(stores), call);
        return StandInServer.ok().put("stores", new JSONArray(page)).put("totalRow", stores.size());
    }

    private JSONObject validateActivation(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONObject product = product(serial);
        if (product == null) {
            throw failure(404, "NOT_FOUND", "Produk tidak teridentifikasi");
        }
        if (warrantyOf(serial) != null) {
            throw failure(494, "ALREADY_ACTIVATED", "Garansi produk ini sudah aktif");
        }
        return StandInServer.ok().put("statusMessage", "OK").put("serialNumber", serial)
            .put("productCode", product.optString("productCode"))
            .put("productName", product.optString("productName"))
            .put("brandName", product.optString("productBrandName"))
            .put("productGroupName", product.optString("productGroupName"));
    }

    private JSONObject activateOrFinish(StandInServer.Call call) throws Exception {
        return call.action.equals("finishClaim") ? finishClaim(call) : activate(call);
    }

    private JSONObject activate(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONObject product = product(serial);
        if (product == null) {
            throw failure(404, "NOT_FOUND", "Produk tidak teridentifikasi");
        }
        if (warrantyOf(serial) != null) {
            throw failure(494, "ALREADY_ACTIVATED", "Garansi produk ini sudah aktif");
        }
        JSONObject store = store(required(call, "storeId"));
        JSONObject warranty = server.store("warranties", "warrantyId", call);
        warranty.put("productCode", product.optString("productCode"))
            .put("productName", product.optString("productName"))
            .put("productGroupName", product.optString("productGroupName"))
            .put("brandName", product.optString("productBrandName"))
            .put("storeName", store.optString("storeName"))
            .put("storeAddress", store.optString("address"))
            .put("activationDate", today())
            .put("warrantyTypeCode", "STD")
            .put("warrantyTypeName", "Garansi Standar")
            .put("warrantyDurationDays", 365)
            .put("consumerId", call.session.user.optInt("userId"))
            .put("consumerName", call.session.user.optString("fullName"))
            .put("owner", call.session.user.optString("username"));
        warranties.add(warranty);
        return StandInServer.ok().put("warrantyId", warranty.get("warrantyId"));
    }

    private JSONObject activeWarranties(StandInServer.Call call) throws Exception {
        List<JSONObject> groups = new ArrayList<JSONObject>();
        for (JSONObject warranty : owned(warranties, call)) {
            JSONObject group = null;
            for (JSONObject candidate : groups) {
                if (candidate.optString("displayProductName").equals(warranty.optString("productName"))) {
                    group = candidate;
                }
            }
            if (group == null) {
                group = new JSONObject().put("displayProductName", warranty.optString("productName"))
                    .put("items", new JSONArray())
                    .put("attributes", new JSONArray()
                        .put(new JSONObject().put("attributeKey", "brand").put("displayName", "Merek").put("attributeValue", warranty.optString("brandName")))
                        .put(new JSONObject().put("attributeKey", "group").put("displayName", "Grup Produk").put("attributeValue", warranty.optString("productGroupName"))));
                groups.add(group);
            }
            group.getJSONArray("items").put(new JSONObject()
                .put("productName", warranty.optString("productName"))
                .put("productCode", warranty.optString("productCode"))
                .put("serialNumber", warranty.optString("serialNumber"))
                .put("warrantyDurationDays", warranty.optInt("warrantyDurationDays"))
                .put("daysLeft", warranty.optInt("warrantyDurationDays")));
        }
        return StandInServer.ok().put("activeWarranties", new JSONArray(page(groups, call)));
    }

    private JSONObject validateClaim(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONObject warranty = warrantyOf(serial);
        if (warranty == null) {
            throw failure(product(serial) == null ? 404 : 493, "NOT_ACTIVATED", "Garansi produk ini belum aktif");
        }
        JSONObject answer = new JSONObject(warranty.toString());
        answer.put("statusCode", 200).put("status", "OK").put("statusMessage", "OK")
            .put("consumerRefId", String.valueOf(warranty.optInt("consumerId")))
            .put("dueDate", warranty.optString("activationDate"))
            .put("responsiblePerson", warranty.optString("consumerName"))
            .put("clientWarrantyTreatments", new JSONArray(new ArrayList<JSONObject>(treatments)));
        return answer;
    }

    private JSONObject claim(StandInServer.Call call) throws Exception {
        JSONObject warranty = warranty(call.getInt("warrantyId", 0));
        String treatmentCode = required(call, "treatmentCode");
        JSONObject treatment = null;
        synchronized (treatments) {
            for (JSONObject candidate : treatments) {
                if (candidate.optString("treatmentCode").equals(treatmentCode)) {
                    treatment = candidate;
                }
            }
        }
        if (treatment == null) {
            throw failure(431, "BAD_REQUEST", "Unknown treatment " + treatmentCode);
        }
        int seq = 1;
        synchronized (claims) {
            for (JSONObject other : claims) {
                if (other.optInt("warrantyId") == warranty.optInt("warrantyId")) {
                    seq++;
                }
            }
        }
        JSONObject claim = new JSONObject().put("warrantyId", warranty.optInt("warrantyId")).put("seq", seq)
            .put("warrantyRefId", "WR-" + warranty.optInt("warrantyId") + "-" + seq)
            .put("title", warranty.optString("productName"))
            .put("displayData", warranty.optString("serialNumber"))
            .put("claimDate", today())
            .put("treatmentName", treatment.optString("treatmentName"))
            .put("statusClaim", "Dalam Proses")
            .put("owner", call.session.user.optString("username"));
        claims.add(claim);
        return StandInServer.ok().put("seq", seq);
    }

    private JSONObject finishClaim(StandInServer.Call call) throws Exception {
        JSONObject claim = claim(call.getInt("warrantyId", 0), call.getInt("seq", 0));
        JSONObject warranty = warranty(claim.optInt("warrantyId"));
        String scanned = required(call, "replaceSerialNumber");
        if (!scanned.equals(warranty.optString("serialNumber"))) {
            return new JSONObject().put("statusCode", 494).put("status", "OK")
                .put("description", "Nomor seri tidak sesuai dengan klaim ini");
        }
        claim.put("statusClaim", "Klaim Selesai");
        return StandInServer.ok().put("description", "Klaim " + claim.optString("warrantyRefId") + " selesai");
    }

    private JSONObject claimHistory(StandInServer.Call call) throws Exception {
        List<JSONObject> owned = owned(claims, call);
        Collections.reverse(owned);
        return StandInServer.ok().put("histories", new JSONArray(page(owned, call)));
    }

    private JSONObject claimDetail(StandInServer.Call call) throws Exception {
        JSONObject claim = claim(call.getInt("warrantyId", 0), call.getInt("seq", 0));
        JSONObject warranty = warranty(claim.optInt("warrantyId"));
        return StandInServer.ok().put("warrantyRefId", claim.optString("warrantyRefId"))
            .put("warrantyTypeName", warranty.optString("warrantyTypeName"))
            .put("storeName", warranty.optString("storeName"))
            .put("storeAddress", warranty.optString("storeAddress"))
            .put("claimDate", claim.optString("claimDate"))
            .put("treatmentName", claim.optString("treatmentName"));
    }

    // ---- QR redeem

    private JSONObject validateRedeem(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        if (product(serial) == null) {
            return new JSONObject().put("statusCode", 468).put("status", "OK").put("statusMessage", "Produk tidak teridentifikasi");
        }
        boolean redeemed = redeemOf(serial) != null;
        return StandInServer.ok().put("statusMessage", redeemed ? "Produk sudah pernah discan" : "OK")
            .put("serialNumber", serial).put("valid", !redeemed);
    }

    private JSONObject redeem(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        JSONObject product = product(serial);
        if (product == null) {
            throw failure(468, "NOT_FOUND", "Produk tidak teridentifikasi");
        }
        if (redeemOf(serial) != null || !"true".equals(call.get("isValid"))) {
            throw failure(469, "ALREADY_SCANNED", "Produk sudah pernah discan");
        }
        JSONObject record = server.store("redeems", "scanId", call);
        record.put("productCode", product.optString("productCode")).put("scanTime", now())
            .put("scanNumber", owned(redeems, call).size() + 1)
            .put("owner", call.session.user.optString("username"));
        redeems.add(record);
        return StandInServer.ok().put("statusMessage", "Scan berhasil: " + product.optString("productName"));
    }

    private JSONObject redeemHistory(StandInServer.Call call) throws Exception {
        List<JSONObject> owned = owned(redeems, call);
        Collections.reverse(owned);
        return StandInServer.ok().put("scanProducts", new JSONArray(page(owned, call)));
    }

    private JSONObject redeemOf(String serial) {
        synchronized (redeems) {
            for (JSONObject record : redeems) {
                if (record.optString("serialNumber").equals(serial)) {
                    return record;
                }
            }
        }
        return null;
    }

    // ---- product scans (palettes and cartons)

    private JSONObject multipleScan(StandInServer.Call call) throws Exception {
        String serial = required(call, "serialNumber");
        List<String> cartons = new ArrayList<String>();
        synchronized (pallets) {
            for (JSONObject pallet : pallets) {
                if (pallet.optString("serialNumber").equals(serial)) {
                    JSONArray children = pallet.getJSONArray("children");
                    for (int i = 0; i < children.length(); i++) {
                        cartons.add(children.getString(i));
                    }
                }
            }
        }
        if (cartons.isEmpty()) {
            cartons.add(serial);
        }
        JSONObject activity = server.store("scanActivities", "activityId", call);
        JSONArray children = new JSONArray();
        int success = 0;
        int points = 0;
        for (String carton : cartons) {
            boolean known = product(carton) != null;
            children.put(new JSONObject().put("serialNumber", carton)
                .put("errorCode", known ? "VSC" : "VUD")
                .put("errorMessage", known ? "Validasi Berhasil" : "Tidak Teridentifikasi")
                .put("point", known ? 10 : 0));
            success += known ? 1 : 0;
            points += known ? 10 : 0;
        }
        activity.put("children", children).put("totalSuccess", success).put("totalFailed", cartons.size() - success)
            .put("totalPoint", points).put("errorCode", success > 0 ? "SUC" : "VUD")
            .put("scanDate", today()).put("owner", call.session.user.optString("username"));
        scanActivities.add(activity);
        return StandInServer.ok().put("activityId", activity.get("activityId")).put("totalPoint", points);
    }

    private JSONObject parentScans(StandInServer.Call call) throws Exception {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject activity : owned(scanActivities, call)) {
            if (passes(activity.optString("errorCode"), call.get("filters"))) {
                rows.add(new JSONObject().put("activityId", activity.get("activityId"))
                    .put("serialNumber", activity.optString("serialNumber"))
                    .put("totalSuccess", activity.optInt("totalSuccess"))
                    .put("totalFailed", activity.optInt("totalFailed"))
                    .put("totalPoint", activity.optInt("totalPoint"))
                    .put("errorCode", activity.optString("errorCode")));
            }
        }
        Collections.reverse(rows);
        return StandInServer.ok().put("parentSerialNumberResponses", new JSONArray(page(rows, call)));
    }

    private JSONObject childScans(StandInServer.Call call) throws Exception {
        int parent = call.getInt("parentActivityId", 0);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject activity : owned(scanActivities, call)) {
            if (parent != 0 && activity.optInt("activityId") != parent) {
                continue;
            }
            JSONArray children = activity.getJSONArray("children");
            for (int i = 0; i < children.length(); i++) {
                if (passes(children.getJSONObject(i).optString("errorCode"), call.get("filters"))) {
                    rows.add(children.getJSONObject(i));
                }
            }
        }
        return StandInServer.ok().put("serialNumbers", new JSONArray(page(rows, call)));
    }

    private JSONObject filterList(StandInServer.Call call) throws Exception {
        String category = call.get("category");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        synchronized (scanFilters) {
            for (JSONObject filter : scanFilters) {
                if (category == null || category.equals(filter.optString("category"))) {
                    rows.add(filter);
                }
            }
        }
        return StandInServer.ok().put("filterList", new JSONArray(rows));
    }

    /** No filter, or the comma-separated codes of the filter hold the row's code. */
    private static boolean passes(String code, String filters) {
        if (filters == null) {
            return true;
        }
        for (String filter : filters.split(",")) {
            if (filter.trim().equals(code)) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers

    private JSONObject warrantyOf(String serial) {
        synchronized (warranties) {
            for (JSONObject warranty : warranties) {
                if (warranty.optString("serialNumber").equals(serial)) {
                    return warranty;
                }
            }
        }
        return null;
    }

    private JSONObject warranty(int warrantyId) throws StandInServer.Failure {
        synchronized (warranties) {
            for (JSONObject warranty : warranties) {
                if (warranty.optInt("warrantyId") == warrantyId) {
                    return warranty;
                }
            }
        }
        throw failure(404, "NOT_FOUND", "Unknown warranty " + warrantyId);
    }

    private JSONObject claim(int warrantyId, int seq) throws StandInServer.Failure {
        synchronized (claims) {
            for (JSONObject claim : claims) {
                if (claim.optInt("warrantyId") == warrantyId && claim.optInt("seq") == seq) {
                    return claim;
                }
            }
        }
        throw failure(404, "NOT_FOUND", "Unknown claim " + warrantyId + "/" + seq);
    }

    private JSONObject store(String storeId) throws StandInServer.Failure {
        synchronized (stores) {
            for (JSONObject store : stores) {
                if (store.optString("advocateId").equals(storeId) || store.optString("storeId").equals(storeId)) {
                    return store;
                }
            }
        }
        throw failure(431, "BAD_REQUEST", "Unknown store " + storeId);
    }

    /** The records the caller's user made. */
    private static List<JSONObject> owned(List<JSONObject> records, StandInServer.Call call) {
        List<JSONObject> owned = new ArrayList<JSONObject>();
        synchronized (records) {
            for (JSONObject record : records) {
                if (record.optString("owner").equals(call.session.user.optString("username"))) {
                    owned.add(record);
                }
            }
        }
        return owned;
    }

    /** pageNo (from 1) and pageSize of the call; no page or size gives all. */
    private static List<JSONObject> page(List<JSONObject> records, StandInServer.Call call) {
        int page = call.getInt("pageNo", 0);
        int size = call.getInt("pageSize", 0);
        return StandInServer.pageOf(records, page, size);
    }

    private static StandInServer.Failure failure(int status, String statusText, String message) {
        StandInServer.Failure failure = new StandInServer.Failure(status, statusText, message);
        try {
            failure.body.put("statusMessage", message);
        } catch (JSONException ignored) {
        }
        return failure;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }


    private JSONObject product(String serial) {
        synchronized (serialProducts) {
            for (JSONObject product : serialProducts) {
                if (product.optString("serialNumber").equals(serial)) {
                    return product;
                }
            }
        }
        return null;
    }

    private static String required(StandInServer.Call call, String name) throws StandInServer.Failure {
        String value = call.get(name);
        if (value == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Missing " + name);
        }
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private void loadSeed() throws IOException {
        String text = null;
        File file = new File("stubs/server/warranty-seed.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = WarrantyScanEndpoints.class.getResourceAsStream("/server/warranty-seed.json")) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            throw new IOException("No warranty seed data at " + file.getAbsolutePath());
        }
        try {
            JSONObject seed = new JSONObject(text);
            add(serialProducts, seed.getJSONArray("serialProducts"));
            add(stores, seed.getJSONArray("stores"));
            add(treatments, seed.getJSONArray("warrantyTreatments"));
            add(pallets, seed.getJSONArray("pallets"));
            add(scanFilters, seed.getJSONArray("scanFilters"));
        } catch (JSONException e) {
            throw new IOException("Bad warranty seed data", e);
        }
    }

    private static void add(List<JSONObject> records, JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            records.add(array.getJSONObject(i));
        }
    }
}
