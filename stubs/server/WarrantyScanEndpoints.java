// Stand-in for the app's backend, part P10 (warranty, QR scan and counterfeit checks): endpoints registered on StandInServer.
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
 * Seed: stubs/server/seed-p10.json (or /server/seed-p10.json on the class path).
 */
public final class WarrantyScanEndpoints {

    private final StandInServer server;
    private final List<JSONObject> serialProducts = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> scanEvents = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> checks = Collections.synchronizedList(new ArrayList<JSONObject>());

    private WarrantyScanEndpoints(StandInServer server) throws IOException {
        this.server = server;
        loadSeed();
    }

    public static void register(StandInServer server) throws IOException {
        WarrantyScanEndpoints part = new WarrantyScanEndpoints(server);
        server.register("getSerialNumberCounterfeitChecking", true, part::identify, "serialNumberIdentification");
        server.register("getCounterfeitUrl", true, part::counterfeit, "historyList", "submit", "itemList", "scanHistory", "productDetail");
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
                    .put("creationTime", now()));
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

    // ---- helpers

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
        File file = new File("stubs/server/seed-p10.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = WarrantyScanEndpoints.class.getResourceAsStream("/server/seed-p10.json")) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            throw new IOException("No P10 seed data at " + file.getAbsolutePath());
        }
        try {
            JSONArray products = new JSONObject(text).getJSONArray("serialProducts");
            for (int i = 0; i < products.length(); i++) {
                serialProducts.add(products.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException("Bad P10 seed data", e);
        }
    }
}
