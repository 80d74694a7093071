// Stand-in for the app's backend (no public server is used): the points and rewards endpoints of the marketing flavor (balance, redeem options, redemptions, mutations, tokens).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Points and rewards (P08). The server keeps one point balance, the vendors and redeemable items
 * it offers, the redemptions made and the point and token mutations; a redemption checks the item
 * and the balance, lowers the balance and shows in the later lists.
 */
public final class P08Endpoints {

    private final List<JSONObject> vendors = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> items = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> redeemed = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> transactions = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> pendingMutations = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> tokens = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final AtomicInteger ids = new AtomicInteger(80000);
    private int pointBalance = 5000;
    private int pendingPoint = 250;

    private P08Endpoints() {
    }

    public static void register(final StandInServer server) {
        new P08Endpoints().install(server);
    }

    private void install(final StandInServer server) {
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.register("getPointBalance", true, call -> balance(), "getBalance");
        server.register("getListVendors", true, call -> StandInServer.ok().put("vendorListResponse", new JSONArray(snapshot(vendors))), "listVendors");
        server.register("getAvailableRedemptionItems", true, call -> StandInServer.ok().put("items", new JSONArray(snapshot(items))), "listRedeemableItems");
        server.register("validateRedeemableItem", true, call -> {
            JSONObject item = item(call);
            return StandInServer.ok().put("valid", item != null && item.optInt("itemCost") <= currentBalance());
        }, "validateRedemptionItem");
        server.register("postRedeemableItem", true, this::redeem, "redeemItem");
        server.register("postRedeemItem", true, this::redeem, "redeemItem");
        server.register("getRedeemedItems", true, call -> {
            List<JSONObject> all = snapshot(redeemed);
            List<JSONObject> shown = StandInServer.pageOf(all, call.getInt("pageNo", null), call.getInt("pageSize", null));
            return StandInServer.ok().put("items", new JSONArray(shown)).put("totalRow", all.size());
        }, "listRedeemedItems");
        server.register("getListActivePointMutation", true, call -> StandInServer.ok().put("transactions", new JSONArray(snapshot(transactions))), "listActivePointMutation");
        server.register("getListPendingPointMutation", true, call -> StandInServer.ok().put("pendingPointMutationList", new JSONArray(snapshot(pendingMutations))), "listPendingPointMutation");
        server.register("getListTokenMutation", true, call -> StandInServer.ok().put("tokenMutationList", new JSONArray(snapshot(tokens))), "listTokenMutation");
    }

    private void seed() throws JSONException {
        vendors.add(new JSONObject().put("campaignId", 11).put("vendorCode", "TPD").put("vendorName", "Voucher Belanja").put("itemTypeCode", "VCR").put("usingDefaultVoucherFlow", "Y"));
        vendors.add(new JSONObject().put("campaignId", 12).put("vendorCode", "SPL").put("vendorName", "Pulsa").put("itemTypeCode", "PLS").put("usingDefaultVoucherFlow", "N"));
        vendors.add(new JSONObject().put("campaignId", 13).put("vendorCode", "TRS").put("vendorName", "Tukar Poin").put("itemTypeCode", "TRS").put("usingDefaultVoucherFlow", "N"));
        items.add(new JSONObject().put("redeemCampaignId", 11).put("redeemItemSeq", 1).put("itemName", "Voucher 25.000").put("itemCost", 2500).put("itemType", "tpd"));
        items.add(new JSONObject().put("redeemCampaignId", 11).put("redeemItemSeq", 2).put("itemName", "Voucher 100.000").put("itemCost", 10000).put("itemType", "tpd"));
        items.add(new JSONObject().put("redeemCampaignId", 12).put("redeemItemSeq", 1).put("itemName", "Pulsa 10.000").put("itemCost", 1000).put("itemType", "spl"));
        tokens.add(new JSONObject().put("type", "N").put("source", "Scan").put("sourceName", "QR").put("serialNumber", "SN-0001").put("isUsed", "N").put("isActive", "Y").put("creationTime", 1700000000000L));
        pendingMutations.add(new JSONObject().put("amount", (double) pendingPoint).put("creationTime", 1700000000000L).put("pointActivation", false));
    }

    private synchronized int currentBalance() {
        return pointBalance;
    }

    private synchronized JSONObject balance() throws JSONException {
        int unusedTokens = 0;
        for (JSONObject token : snapshot(tokens)) {
            if ("N".equals(token.optString("isUsed"))) {
                unusedTokens++;
            }
        }
        return StandInServer.ok()
                .put("totalPoint", pointBalance + pendingPoint)
                .put("totalPointBalance", pointBalance)
                .put("totalUnallocatedPoint", pendingPoint)
                .put("tokenBalance", unusedTokens)
                .put("verificationStatus", "VERIFIED");
    }

    private JSONObject item(StandInServer.Call call) {
        Integer campaignId = call.getInt("redeemCampaignId", null);
        Integer seq = call.getInt("redeemItemSeq", null);
        for (JSONObject item : snapshot(items)) {
            if (campaignId != null && seq != null && campaignId == item.optInt("redeemCampaignId") && seq == item.optInt("redeemItemSeq")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Redeems one item: the amount asked for (or the item's cost when none is sent) is taken from
     * the balance; an unknown item or a balance too low is refused.
     */
    private JSONObject redeem(StandInServer.Call call) throws Exception {
        JSONObject item = item(call);
        if (item == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown redeem item");
        }
        int cost = item.optInt("itemCost");
        if (call.get("amount") != null) {
            try {
                cost = (int) Math.round(Double.parseDouble(call.get("amount")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Failure(480, "INVALID_AMOUNT", "The amount is not a number");
            }
        }
        if (cost <= 0) {
            throw new StandInServer.Failure(480, "INVALID_AMOUNT", "The amount must be above zero");
        }
        synchronized (this) {
            if (cost > pointBalance) {
                throw new StandInServer.Failure(480, "INVALID_AMOUNT", "Not enough points");
            }
            pointBalance -= cost;
        }
        String redeemId = String.valueOf(ids.incrementAndGet());
        redeemed.add(0, new JSONObject()
                .put("redeemId", redeemId)
                .put("description", item.optString("itemName"))
                .put("nominal", (double) cost)
                .put("redeemStatusCode", "SUC")
                .put("redeemStatusText", "Berhasil")
                .put("externalId", call.get("extras") == null ? "" : call.get("extras"))
                .put("creationTime", String.valueOf(System.currentTimeMillis())));
        transactions.add(0, new JSONObject()
                .put("amount", (double) -cost)
                .put("source", "RDP")
                .put("sourceRefId", redeemId)
                .put("redeemCampaignName", item.optString("itemName"))
                .put("creationTime", System.currentTimeMillis()));
        return StandInServer.ok().put("redeemId", redeemId);
    }

    private static List<JSONObject> snapshot(List<JSONObject> records) {
        synchronized (records) {
            return new ArrayList<JSONObject>(records);
        }
    }
}
