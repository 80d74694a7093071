// Stand-in for the app's backend (no public server is used): the store-visit endpoints (store search, check-in, check-out, active visit, regencies, new stores, documentation).
package server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store search, visits and documentation answered from the stored "stores", "regencies",
 * "visits" and "documentations" records. A check-in opens a visit of the signed-in user at a
 * stored store, a check-out closes it; the active visit is the user's open visit at that store.
 */
public final class StoreVisitEndpoints {

    private static final double EARTH_RADIUS_M = 6371000d;

    private StoreVisitEndpoints() {
    }

    public static void register(final StandInServer server) {
        server.register("getSearchStore", true, call -> searchStores(server, call), "search");
        server.register("postCreateVisit", true, call -> checkIn(server, call), "checkIn");
        server.register("postEndVisit", true, call -> checkOut(server, call), "checkOut");
        server.register("getVisitId", true, call -> activeVisit(server, call), "activeVisit");
        server.register("getRegency", true, call -> regencies(server, call), "search");
        server.register("postCreateStore", true, call -> createStore(server, call), "create");
        server.register("postSubmitDocumentation", true, call -> {
            JSONObject record = server.store("documentations", "documentationId", call);
            return StandInServer.ok().put("documentationId", record.get("documentationId"));
        }, "create");
        server.register("getSearchDocumentations", true, call -> {
            JSONArray found = new JSONArray();
            for (JSONObject record : server.records("documentations")) {
                if (call.get("visitId") == null || call.get("visitId").equals(record.optString("visitId"))) {
                    // The app reads the category as code and name.
                    JSONObject shown = new JSONObject(record.toString()).put("code", record.opt("categoryCode"));
                    for (JSONObject category : server.records("documentationCategories")) {
                        if (category.optString("code").equals(record.optString("categoryCode"))) {
                            shown.put("name", category.opt("name"));
                        }
                    }
                    found.put(shown);
                }
            }
            return StandInServer.ok().put("documentations", found).put("totalRecord", found.length());
        }, "search");
    }

    /**
     * Stores whose name or code contains the keyword (storeName or keyword), in the regency and
     * province asked for, within rad metres of latitude/longitude when both are given, nearest
     * first, paged by pageNo (from 1) and pageSize.
     */
    static JSONObject searchStores(StandInServer server, StandInServer.Call call) throws JSONException {
        Double latitude = toDouble(call.get("latitude"));
        Double longitude = toDouble(call.get("longitude"));
        Double radius = toDouble(call.get("rad"));
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject store : server.records("stores")) {
            if (!containsText(store, call.get("storeName")) || !containsText(store, call.get("keyword"))) {
                continue;
            }
            if (call.get("regencyCode") != null && !call.get("regencyCode").equals(store.optString("regencyCode"))) {
                continue;
            }
            if (call.get("provinceCode") != null && !call.get("provinceCode").equals(store.optString("provinceCode"))) {
                continue;
            }
            JSONObject answer = new JSONObject(store.toString());
            if (latitude != null && longitude != null && store.has("latitude") && store.has("longitude")) {
                double distance = distanceInMetres(latitude, longitude, store.getDouble("latitude"), store.getDouble("longitude"));
                if (radius != null && radius > 0 && distance > radius) {
                    continue;
                }
                answer.put("distance", distance);
            }
            matching.add(answer);
        }
        matching.sort((a, b) -> Double.compare(a.optDouble("distance", Double.MAX_VALUE), b.optDouble("distance", Double.MAX_VALUE)));
        int page = call.getInt("pageNo", 0);
        int size = call.getInt("pageSize", 0);
        List<JSONObject> shown = StandInServer.pageOf(matching, page, size);
        return StandInServer.ok().put("stores", new JSONArray(shown)).put("totalRecord", matching.size());
    }

    /** Opens a visit of the signed-in user at the stored store visiteeId. */
    static JSONObject checkIn(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject store = findStore(server, call.get("visiteeId"));
        if (store == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "Unknown store " + call.get("visiteeId"));
        }
        String visitorId = call.session.user.optString("userId");
        boolean firstVisit = true;
        for (JSONObject visit : server.records("visits")) {
            if (visitorId.equals(visit.optString("visitorId")) && store.optString("storeId").equals(visit.optString("visiteeId"))) {
                firstVisit = false;
            }
        }
        JSONObject visit = server.store("visits", "visitId", call);
        visit.put("visitorId", visitorId);
        visit.put("startTime", System.currentTimeMillis());
        return StandInServer.ok()
                .put("visitId", visit.get("visitId"))
                .put("visitorId", call.session.user.opt("userId"))
                .put("visiteeId", store.opt("storeId"))
                .put("storeName", store.opt("storeName"))
                .put("visiteeAddress", store.opt("address"))
                .put("firstVisit", firstVisit);
    }

    /** Closes the signed-in user's open visit visitId. */
    static JSONObject checkOut(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject visit = openVisit(server, call, call.get("visitId"), null);
        if (visit == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "No open visit " + call.get("visitId"));
        }
        visit.put("endTime", System.currentTimeMillis());
        visit.put("checkOutLatitude", call.get("latitude"));
        visit.put("checkOutLongitude", call.get("longitude"));
        return StandInServer.ok().put("visitId", visit.get("visitId"));
    }

    /** The signed-in user's open visit at the store visiteeId, if any. */
    static JSONObject activeVisit(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject visit = openVisit(server, call, null, call.get("visiteeId"));
        JSONObject answer = StandInServer.ok();
        if (visit != null) {
            answer.put("visitId", visit.get("visitId"));
        }
        return answer;
    }

    static JSONObject regencies(StandInServer server, StandInServer.Call call) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject regency : server.records("regencies")) {
            if (call.get("provinceCode") == null || call.get("provinceCode").equals(regency.optString("provinceCode"))) {
                found.put(regency);
            }
        }
        return StandInServer.ok().put("regencies", found).put("totalRecord", found.length());
    }

    /** Stores a new store; a store name is required. */
    static JSONObject createStore(StandInServer server, StandInServer.Call call) throws Exception {
        if (call.get("storeName") == null) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "storeName is required");
        }
        JSONObject store = server.store("stores", "storeId", call);
        return StandInServer.ok().put("storeId", store.get("storeId")).put("storeName", store.get("storeName"));
    }

    private static JSONObject openVisit(StandInServer server, StandInServer.Call call, String visitId, String visiteeId) {
        String visitorId = call.session.user.optString("userId");
        for (JSONObject visit : server.records("visits")) {
            if (visit.has("endTime") || !visitorId.equals(visit.optString("visitorId"))) {
                continue;
            }
            if (visitId != null && !visitId.equals(visit.optString("visitId"))) {
                continue;
            }
            if (visiteeId != null && !visiteeId.equals(visit.optString("visiteeId"))) {
                continue;
            }
            return visit;
        }
        return null;
    }

    private static JSONObject findStore(StandInServer server, String storeId) {
        if (storeId == null) {
            return null;
        }
        for (JSONObject store : server.records("stores")) {
            if (storeId.equals(store.optString("storeId"))) {
                return store;
            }
        }
        return null;
    }

    private static boolean containsText(JSONObject store, String text) {
        if (text == null) {
            return true;
        }
        String lower = text.toLowerCase();
        return store.optString("storeName").toLowerCase().contains(lower)
                || store.optString("storeCode").toLowerCase().contains(lower);
    }

    private static Double toDouble(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double distanceInMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }
}
