// Stand-in for the app's backend (no public server is used): the TRS voucher and bill & invoice endpoints (pulsa providers and items: PointsEndpoints).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TRS vouchers and bills. The server keeps the TRS vouchers with their status (APR
 * approved, RDM redeemed once used), the strikers (salesmen) whose codes validate, the sub-distributors and the
 * submitted bills.
 * Using a voucher checks it is still approved and the striker code is known, stores the striker
 * and invoice on it and marks it redeemed (RDM); the detail and list answer from the stored vouchers.
 */
public final class TrsVoucherEndpoints {

    private final List<JSONObject> vouchers = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> strikers = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> subdistributors = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final AtomicInteger ids = new AtomicInteger(88000);

    private TrsVoucherEndpoints() {
    }

    public static void register(final StandInServer server) {
        new TrsVoucherEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.register("getValidateRedemptionVerificationCode", true, this::validate, "validateVerificationCode");
        server.register("getRedemptionList", true, this::voucherList, "list");
        server.register("getRedemptionDetail", true, this::detail, "detail");
        server.register("getVerifyRedemption", true, this::verify, "verify");
        server.register("getSubdistributor", true, this::subdistributorList, "getSubdistributor");
        server.register("postScanReceipt", true, call -> {
            if (call.get("distributorCode") == null || call.get("distributorCode").isEmpty()) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "No distributor or option");
            }
            JSONObject record = server.store("billAndInvoice", "activityId", call);
            return StandInServer.ok().put("activityId", record.get("activityId"));
        }, "createWithMeasurement");
    }

    private void seed() throws JSONException {
        vouchers.add(voucher("TRS-1001", 13, 1, 50000d, "Toko Sinar Jaya", "ST-0101", "SMT-7781"));
        vouchers.add(voucher("TRS-1002", 13, 1, 25000d, "Toko Sinar Jaya", "ST-0101", "SMT-7781"));
        vouchers.add(voucher("TRS-2001", 13, 2, 100000d, "Toko Makmur", "ST-0202", "SMT-9912"));
        strikers.add(new JSONObject().put("strikerRefId", "STK-01").put("strikerName", "Budi Santoso"));
        strikers.add(new JSONObject().put("strikerRefId", "STK-02").put("strikerName", "Ani Lestari"));
        subdistributors.add(new JSONObject().put("distributorCode", "TRS").put("subDistributorCode", "SD-01").put("subDistributorName", "CV Sumber Rejeki"));
        subdistributors.add(new JSONObject().put("distributorCode", "PTT").put("subDistributorCode", "SD-02").put("subDistributorName", "PT Tunas Baru"));
    }

    private static JSONObject voucher(String code, int campaignId, int seq, double nominal, String outlet, String storeRefId, String clientRefId) throws JSONException {
        return new JSONObject().put("referenceNo", code).put("voucher", code).put("redeemCampaignId", campaignId)
                .put("redeemItemSeq", seq).put("nominal", nominal).put("status", "APR").put("outletName", outlet)
                .put("customerName", outlet).put("storeRefId", storeRefId).put("clientRefId", clientRefId);
    }

    /** A code is valid when it is an approved voucher or a known striker; a striker's name comes along. */
    private JSONObject validate(StandInServer.Call call) throws Exception {
        String code = call.get("redeemVerificationCode");
        JSONObject striker = find(strikers, "strikerRefId", code);
        if (striker != null) {
            return StandInServer.ok().put("valid", true).put("strikerName", striker.getString("strikerName"))
                    .put("strikerRefId", striker.getString("strikerRefId"));
        }
        JSONObject voucher = find(vouchers, "referenceNo", code);
        return StandInServer.ok().put("valid", voucher != null && "APR".equals(voucher.optString("status")));
    }

    /** Vouchers with the asked status (none asked: the used ones), campaign and item, paged. */
    private JSONObject voucherList(StandInServer.Call call) throws Exception {
        String status = call.get("status");
        Integer campaignId = call.getInt("redeemCampaignId", null);
        Integer seq = call.getInt("redeemItemSeq", null);
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject voucher : snapshot(vouchers)) {
            if ((status == null ? !"APR".equals(voucher.optString("status")) : status.equals(voucher.optString("status")))
                    && (campaignId == null || campaignId == voucher.optInt("redeemCampaignId"))
                    && (seq == null || seq == voucher.optInt("redeemItemSeq"))) {
                matching.add(voucher);
            }
        }
        List<JSONObject> shown = StandInServer.pageOf(matching, call.getInt("pageNo", null), call.getInt("pageSize", null));
        return StandInServer.ok().put("items", new JSONArray(shown)).put("totalRow", matching.size());
    }

    private JSONObject detail(StandInServer.Call call) throws Exception {
        JSONObject voucher = find(vouchers, "referenceNo", call.get("redeemId"));
        if (voucher == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown voucher " + call.get("redeemId"));
        }
        synchronized (voucher) {
            return new JSONObject(voucher.toString()).put("statusCode", 200).put("status", "OK")
                    .put("refId", voucher.optString("refId", null)).put("voucherStatus", voucher.optString("status"));
        }
    }

    /** Uses an approved voucher for a known striker: stores the striker and invoice on it and marks it used. */
    private JSONObject verify(StandInServer.Call call) throws Exception {
        JSONObject voucher = find(vouchers, "referenceNo", call.get("redeemId"));
        if (voucher == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown voucher " + call.get("redeemId"));
        }
        if (find(strikers, "strikerRefId", call.get("strikerRefId")) == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown striker code " + call.get("strikerRefId"));
        }
        synchronized (voucher) {
            if (!"APR".equals(voucher.optString("status"))) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "Voucher " + voucher.optString("referenceNo") + " was already used");
            }
            String refId = "REF-" + ids.incrementAndGet();
            voucher.put("status", "RDM").put("refId", refId)
                    .put("strikerName", call.get("strikerName")).put("strikerRefId", call.get("strikerRefId"))
                    .put("externalId", call.get("externalId"))
                    .put("redeemDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            if (call.session != null) {
                voucher.put("usedBy", call.session.user.optString("username"));
            }
            return StandInServer.ok().put("redeemId", voucher.getString("referenceNo")).put("refId", refId)
                    .put("nominal", voucher.getDouble("nominal"));
        }
    }

    /** Sub-distributors of a distributor code whose name holds the text (% as wildcard). */
    private JSONObject subdistributorList(StandInServer.Call call) throws Exception {
        String code = call.get("distributorCode");
        String text = call.get("text") == null ? "" : call.get("text").replace("%", "").toLowerCase(Locale.ROOT);
        JSONArray found = new JSONArray();
        for (JSONObject sub : snapshot(subdistributors)) {
            if ((code == null || code.isEmpty() || code.equals(sub.optString("distributorCode")))
                    && sub.optString("subDistributorName").toLowerCase(Locale.ROOT).contains(text)) {
                found.put(sub);
            }
        }
        return StandInServer.ok().put("subdistributor", found);
    }

    private static JSONObject find(List<JSONObject> records, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject record : snapshot(records)) {
            if (value.equals(record.optString(field))) {
                return record;
            }
        }
        return null;
    }

    private static List<JSONObject> snapshot(List<JSONObject> records) {
        synchronized (records) {
            return new ArrayList<JSONObject>(records);
        }
    }
}
