// Stand-in for the app's backend (no public server is used): the points and rewards endpoints of the marketing flavor (balance, redeem options, vendor items and item types, redemptions, mutations, tokens, the lucky-spin claim, the cashback voucher claims and the catalogue list and product detail).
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
 * Points and rewards. The server keeps one point balance, the vendors and redeemable items
 * it offers, the redemptions made and the point and token mutations; a redemption checks the item
 * and the balance, lowers the balance and shows in the later lists. A store checks and claims the
 * cashback vouchers advocates hold; each is claimed once and shows in the claimer's history.
 */
public final class PointsEndpoints {

    private final List<JSONObject> vendors = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> items = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> redeemed = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> transactions = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> pendingMutations = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> providers = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> tokens = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> vouchers = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> claims = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> catalogue = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> distributors = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final AtomicInteger ids = new AtomicInteger(80000);
    private int pointBalance = 50000;
    private int pendingPoint = 250;

    private PointsEndpoints() {
    }

    public static void register(final StandInServer server) {
        new PointsEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        try {
            seed(server);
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
        server.register("getRedeemItemByVendor", true, this::vendorItems, "listRedeemableItemsByVendor");
        server.register("getItemTypeListVendor", true, this::itemTypes, "listItemType");
        server.register("getToken", true, this::unusedTokens, "getToken");
        server.register("postClaimIncentive", true, this::claim, "claimFromToken");
        server.register("getCatalogueDetail", true, call -> catalogueDetail(server, call));
        server.register("getCatalogues", true, this::catalogueList, "list");
        server.register("getClaimVoucher", true, this::cashbackVoucher, "validateVoucherCode", "claimVoucherCashback", "listHistoryClaimVoucher");
        registerShareB(server);
    }

    /** One catalogue product's detail (group, brand, images and custom attributes) by its code; its images are served here. */
    private JSONObject catalogueDetail(StandInServer server, StandInServer.Call call) throws Exception {
        for (JSONObject product : snapshot(catalogue)) {
            if (product.getString("productCode").equals(call.get("productCode"))) {
                JSONArray urls = new JSONArray();
                for (int i = 0; i < product.getJSONArray("imageUrls").length(); i++) {
                    urls.put(server.url(product.getJSONArray("imageUrls").getString(i)));
                }
                return new JSONObject(product.toString()).put("imageUrls", urls).put("statusCode", 200).put("status", "OK");
            }
        }
        throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown product " + call.get("productCode"));
    }

    /**
     * One page of the catalogue as the product download stores it (group and brand names, the
     * custom attributes as key and value, the place in the list as lokiIndex); a page past the end
     * is empty.
     */
    private JSONObject catalogueList(StandInServer.Call call) throws Exception {
        List<JSONObject> all = snapshot(catalogue);
        JSONArray page = new JSONArray();
        for (JSONObject product : StandInServer.pageOf(all, call.getInt("pageNo", null), call.getInt("pageSize", null))) {
            page.put(new JSONObject().put("productCode", product.getString("productCode")).put("productName", product.getString("productName"))
                    .put("productGroupName", product.getString("productGroup")).put("brandName", product.getString("productBrand"))
                    .put("price", product.getDouble("price")).put("isActive", "Y").put("lokiIndex", all.indexOf(product) + 1)
                    .put("productAttributes", product.getJSONArray("clientCustomProductAttributes")));
        }
        return StandInServer.ok().put("productsInformations", page).put("totalRow", all.size());
    }

    /**
     * The cashback vouchers (one URL, told apart by the action). A check answers the voucher's
     * amount and expiry, a claim marks it claimed by the session's user; both refuse a voucher that
     * is unknown (4901), expired (4902) or claimed already (4903). The history lists the user's
     * claims, newest first, with their sum as the amount still to be reimbursed.
     */
    private synchronized JSONObject cashbackVoucher(StandInServer.Call call) throws Exception {
        int userId = call.session.user.optInt("userId");
        if (call.action.equals("listHistoryClaimVoucher")) {
            JSONArray history = new JSONArray();
            double remaining = 0;
            for (JSONObject claim : snapshot(claims)) {
                if (claim.optInt("claimerId") == userId) {
                    history.put(claim);
                    remaining += claim.optDouble("amount");
                }
            }
            return StandInServer.ok().put("historyCLaimVoucher", history).put("reimburseRemaining", remaining);
        }
        JSONObject voucher = null;
        for (JSONObject stored : snapshot(vouchers)) {
            if (stored.getString("voucherCode").equalsIgnoreCase(String.valueOf(call.get("voucherCode")))) {
                voucher = stored;
            }
        }
        if (voucher == null) {
            throw refused(4901, "VOUCHER_NOT_FOUND", "Voucher not found", new JSONObject());
        }
        if (voucher.has("claimedVoucherTime")) {
            throw refused(4903, "VOUCHER_CLAIMED", "The voucher has already been claimed", voucher);
        }
        if (voucher.getLong("expiredTime") < System.currentTimeMillis()) {
            throw refused(4902, "VOUCHER_EXPIRED", "The voucher has expired", voucher);
        }
        if (call.action.equals("claimVoucherCashback")) {
            long now = System.currentTimeMillis();
            voucher.put("claimedVoucherTime", now).put("claimerName", call.session.user.optString("fullName"));
            claims.add(0, new JSONObject().put("claimerId", userId).put("voucherCode", voucher.getString("voucherCode"))
                    .put("advocateId", voucher.getInt("advocateId")).put("advocateName", voucher.getString("advocateName"))
                    .put("amount", voucher.getDouble("amount"))
                    .put("claimedDate", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date(now))));
        }
        return StandInServer.ok().put("voucherCode", voucher.getString("voucherCode")).put("amount", voucher.getDouble("amount"))
                .put("expiredTime", voucher.getLong("expiredTime")).put("valid", true);
    }

    /** A refusal whose body carries the voucher's status code, its text and what is known of the voucher. */
    private static StandInServer.Failure refused(int status, String statusText, String message, JSONObject voucher) throws JSONException {
        StandInServer.Failure failure = new StandInServer.Failure(431, statusText, message);
        failure.body.put("statusCode", status).put("description", message).put("valid", false)
                .put("amount", voucher.opt("amount")).put("expiredTime", voucher.opt("expiredTime"))
                .put("claimedVoucherTime", voucher.opt("claimedVoucherTime")).put("claimerName", voucher.opt("claimerName"));
        return failure;
    }

    /** The items of the asked campaign whose type code is the asked one (any type when none is asked). */
    private List<JSONObject> itemsOf(StandInServer.Call call) {
        Integer campaignId = call.getInt("redeemCampaignId", null);
        String type = call.get("itemTypeCode");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject item : snapshot(items)) {
            if (campaignId != null && campaignId == item.optInt("redeemCampaignId")
                    && (type == null || type.isEmpty() || type.equalsIgnoreCase(item.optString("itemTypeCode")))) {
                found.add(item);
            }
        }
        return found;
    }

    /** The asked items grouped by their subtype (the asked type code for items that have none). */
    private JSONObject vendorItems(StandInServer.Call call) throws JSONException {
        List<String> subtypes = new ArrayList<String>();
        JSONArray groups = new JSONArray();
        for (JSONObject item : itemsOf(call)) {
            String subtype = item.optString("itemSubtype", call.get("itemTypeCode"));
            int index = subtypes.indexOf(subtype);
            if (index < 0) {
                subtypes.add(subtype);
                groups.put(new JSONObject().put("itemSubtype", subtype).put("items", new JSONArray()));
                index = subtypes.size() - 1;
            }
            groups.getJSONObject(index).getJSONArray("items").put(item);
        }
        return StandInServer.ok().put("items", groups);
    }

    /**
     * One entry per campaign of the vendor: its providers where the campaign has some (pulsa),
     * else the distinct type codes and names of its items.
     */
    private JSONObject itemTypes(StandInServer.Call call) throws JSONException {
        JSONArray codes = new JSONArray();
        JSONArray names = new JSONArray();
        JSONArray sequences = new JSONArray();
        List<String> seen = new ArrayList<String>();
        Integer campaignId = call.getInt("redeemCampaignId", null);
        for (JSONObject provider : snapshot(providers)) {
            if (campaignId != null && campaignId == provider.optInt("campaignId") && provider.optString("vendorCode").equals(call.get("vendorCode"))) {
                seen.add(provider.getString("itemTypeCode"));
                codes.put(provider.getString("itemTypeCode"));
                names.put(provider.getString("itemTypeName"));
            }
        }
        for (JSONObject item : seen.isEmpty() ? itemsOf(call) : new ArrayList<JSONObject>()) {
            sequences.put(item.optInt("redeemItemSeq"));
            if (!seen.contains(item.optString("itemTypeCode"))) {
                seen.add(item.optString("itemTypeCode"));
                codes.put(item.optString("itemTypeCode"));
                names.put(item.optString("itemTypeName"));
            }
        }
        JSONArray list = new JSONArray();
        if (codes.length() > 0) {
            list.put(new JSONObject().put("campaignId", call.get("redeemCampaignId")).put("itemTypeCodes", codes)
                    .put("itemTypeNames", names).put("redeemItemSequences", sequences));
        }
        return StandInServer.ok().put("itemTypeList", list);
    }

    /** Up to numberOfTokens of the tokens not used yet. */
    private JSONObject unusedTokens(StandInServer.Call call) throws JSONException {
        int wanted = call.getInt("numberOfTokens", 1);
        JSONArray out = new JSONArray();
        for (JSONObject token : snapshot(tokens)) {
            if (out.length() < wanted && "N".equals(token.optString("isUsed"))) {
                out.put(new JSONObject().put("tokenId", token.optString("tokenId")).put("tokenType", token.optString("type")));
            }
        }
        return StandInServer.ok().put("tokens", out);
    }

    /**
     * Spends the sent tokens: each unused one is marked used and its prize is added to the point
     * balance; an unknown or used token refuses the whole claim.
     */
    private JSONObject claim(StandInServer.Call call) throws Exception {
        JSONArray sent = new JSONObject(call.get("tokens")).optJSONArray("data");
        List<JSONObject> spent = new ArrayList<JSONObject>();
        for (int i = 0; sent != null && i < sent.length(); i++) {
            String id = sent.getJSONObject(i).optString("tokenId");
            JSONObject match = null;
            for (JSONObject token : snapshot(tokens)) {
                if (id.equals(token.optString("tokenId")) && "N".equals(token.optString("isUsed"))) {
                    match = token;
                }
            }
            if (match == null) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown or used token");
            }
            spent.add(match);
        }
        JSONArray incentives = new JSONArray();
        synchronized (this) {
            for (JSONObject token : spent) {
                token.put("isUsed", "Y");
                pointBalance += token.optInt("prize");
                incentives.put(new JSONObject().put("incentiveType", "PNT").put("incentiveAmount", (double) token.optInt("prize")));
            }
        }
        return StandInServer.ok().put("incentives", incentives);
    }

    private void seed(StandInServer server) throws JSONException {
        distributors.add(new JSONObject().put("distributorCode", "DST-01").put("distributorName", "CV Maju Bersama"));
        distributors.add(new JSONObject().put("distributorCode", "DST-02").put("distributorName", "PT Sinar Niaga"));
        // The catalogue holds the seeded products, so the filter's groups and brands (seed.json) match them;
        // a product's images are the paths its seed gives (the seeded objects of this server).
        for (JSONObject product : server.records("products")) {
            catalogue.add(new JSONObject().put("productCode", product.getString("productCode")).put("productName", product.getString("productName"))
                    .put("productGroup", product.getString("productGroupName")).put("productBrand", product.getString("brandName"))
                    .put("price", product.getDouble("productPrice"))
                    .put("imageUrls", product.optJSONArray("imagePaths") == null ? new JSONArray() : product.getJSONArray("imagePaths"))
                    .put("clientCustomProductAttributes", product.optJSONArray("clientCustomProductAttributes") == null
                            ? new JSONArray() : product.getJSONArray("clientCustomProductAttributes")));
        }
        vendors.add(new JSONObject().put("campaignId", 11).put("vendorCode", "TPD").put("vendorName", "Voucher Belanja").put("itemTypeCode", "tpd").put("usingDefaultVoucherFlow", "Y"));
        vendors.add(new JSONObject().put("campaignId", 12).put("vendorCode", "SPL").put("vendorName", "Pulsa").put("itemTypeCode", "PLS").put("usingDefaultVoucherFlow", "N"));
        vendors.add(new JSONObject().put("campaignId", 13).put("vendorCode", "TRS").put("vendorName", "Tukar Poin").put("itemTypeCode", "TRS").put("usingDefaultVoucherFlow", "N"));
        vendors.add(new JSONObject().put("campaignId", 14).put("vendorCode", "ALF").put("vendorName", "Voucher Minimarket").put("itemTypeCode", "ALF").put("usingDefaultVoucherFlow", "Y"));
        vendors.add(new JSONObject().put("campaignId", 15).put("vendorCode", "CSH").put("vendorName", "Voucher Cashback").put("itemTypeCode", "CSH").put("usingDefaultVoucherFlow", "N"));
        items.add(item(11, 1, "tpd", "Voucher 25.000", 2500));
        items.add(item(11, 2, "tpd", "Voucher 100.000", 100000));
        providers.add(provider(12, "SPL", "TSEL", "Telkomsel"));
        providers.add(provider(12, "SPL", "XL", "XL Axiata"));
        providers.add(provider(12, "SPL", "ISAT", "Indosat"));
        items.add(item(12, 1, "TSEL", "Pulsa 10.000", 1000).put("itemSubtype", "Pulsa").put("itemSubType", "Pulsa").put("vendorRefId", "TSEL-1"));
        items.add(item(12, 2, "TSEL", "Pulsa 25.000", 2500).put("itemSubtype", "Pulsa").put("itemSubType", "Pulsa").put("vendorRefId", "TSEL-2"));
        items.add(item(12, 3, "TSEL", "Paket Data 1GB", 2000).put("itemSubtype", "Paket Data").put("itemSubType", "Paket Data").put("vendorRefId", "TSEL-3"));
        items.add(item(13, 1, "TRS", "Tukar Poin", 1000));
        items.add(item(14, 1, "ALF", "Voucher Minimarket 50.000", 5000));
        items.add(item(15, 1, "CSH", "Cashback", 10000));
        tokens.add(new JSONObject().put("tokenId", "TK-0001").put("prize", 300).put("type", "N").put("source", "Scan").put("sourceName", "QR").put("serialNumber", "SN-0001").put("isUsed", "N").put("isActive", "Y").put("creationTime", 1700000000000L));
        long month = 30L * 24 * 3600 * 1000;
        vouchers.add(voucher("CB10K001", 10000, 501, "Budi Santoso", System.currentTimeMillis() + month));
        vouchers.add(voucher("CB25K002", 25000, 502, "Sari Wulandari", System.currentTimeMillis() + month));
        vouchers.add(voucher("CBEXP003", 15000, 501, "Budi Santoso", 1700000000000L));
        vouchers.add(voucher("CBUSE004", 20000, 502, "Sari Wulandari", System.currentTimeMillis() + month)
                .put("claimedVoucherTime", 1700000000000L).put("claimerName", "Toko Lain"));
        pendingMutations.add(new JSONObject().put("amount", (double) pendingPoint).put("creationTime", 1700000000000L).put("pointActivation", false));
    }

    private static JSONObject voucher(String code, double amount, int advocateId, String advocateName, long expiredTime) throws JSONException {
        return new JSONObject().put("voucherCode", code).put("amount", amount).put("advocateId", advocateId)
                .put("advocateName", advocateName).put("expiredTime", expiredTime);
    }

    private static JSONObject provider(int campaignId, String vendorCode, String code, String name) throws JSONException {
        return new JSONObject().put("campaignId", campaignId).put("vendorCode", vendorCode).put("itemTypeCode", code).put("itemTypeName", name);
    }

    private static JSONObject item(int campaignId, int seq, String type, String name, int cost) throws JSONException {
        return new JSONObject().put("redeemCampaignId", campaignId).put("redeemItemSeq", seq).put("itemTypeCode", type)
                .put("itemTypeName", name).put("itemName", name).put("redeemItemId", campaignId + "-" + seq)
                .put("itemCost", cost).put("termsAndConditions", "Berlaku 30 hari");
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
                .put("creationTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date())));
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

    // ---- The statement letter (SKP agreement), the bill distributors and the catalogue filter

    private void registerShareB(final StandInServer server) {
        // The signed statement letter is stored with the position it was sent from; its id names the photo's folder.
        server.register("postSkpAgreement", true, call -> {
            JSONObject record = server.store("skpAgreements", "activityId", call);
            return StandInServer.ok().put("activityId", String.valueOf(record.get("activityId")));
        }, "uploadSKPAgreement");
        server.register("getDistributor", true, call -> StandInServer.ok().put("distributors", new JSONArray(snapshot(distributors))), "list");
        server.register("getClientProductAttributeKeys", true, call -> attributes(null), "productAttributeKeys");
        server.register("getClientProductAttributeValues", true, call -> attributes(call.get("attributeKey")), "productAttributeValues");
    }

    /**
     * The custom attributes of the catalogue products, one entry per distinct key (no key asked),
     * or per distinct value of the asked key.
     */
    private JSONObject attributes(String key) throws JSONException {
        List<String> seen = new ArrayList<String>();
        JSONArray out = new JSONArray();
        for (JSONObject product : snapshot(catalogue)) {
            JSONArray attributes = product.getJSONArray("clientCustomProductAttributes");
            for (int i = 0; i < attributes.length(); i++) {
                JSONObject attribute = attributes.getJSONObject(i);
                String attributeKey = attribute.optString("attributeKey");
                String distinct = key == null ? attributeKey : attribute.optString("attributeValue");
                if ((key == null || key.equals(attributeKey)) && !seen.contains(distinct)) {
                    seen.add(distinct);
                    out.put(new JSONObject().put("attributeKey", attributeKey).put("displayName", attribute.optString("displayName"))
                            .put("attributeValue", attribute.optString("attributeValue")));
                }
            }
        }
        return StandInServer.ok().put("productAttributes", out);
    }
}
