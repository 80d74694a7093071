/*
 * Holds one sales order and moves it between JSON, Gson and Android Parcel forms. Two JSON
 * constructors read different key sets: one uses salesOrderNo and items, the other
 * salesOrderNumber and salesOrderItems. Line items live in two separate lists. salesOrderItemList
 * is read only by getItemsForCreation, while every other JSON and Gson output draws items from
 * salesOrderItem2HighOrderModels. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and each boxed number is preceded by a presence byte.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;
import app.util.JsonArrayHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The unqualified readString, readInteger, readDouble, readJsonArray and readJsonObject helpers
 * used by the constructors come from BaseModel.
 */
public class SalesOrder extends BaseModel implements Parcelable {
    private Integer salesOrderId;
    private String orderNo;
    private Integer visitId;
    private Integer customerId;
    private String customerName;
    private Integer fulfillerId;
    private String fulfillerName;
    private String orderStatusCode;
    private String orderStatusName;
    private String completionDate;
    /**
     * Has no default, so it stays null until setItemList(array, false), setSalesOrderItemList or
     * the Parcel constructor sets it. getItemsForCreation iterates it directly, so it must be set
     * before that call.
     */
    private List<SalesOrderItem> salesOrderItemList;
    private Integer orderItemId;
    private Integer clientId;
    /**
     * These four totals are set only by the JSONObject constructor, their setters and the Parcel
     * path. None of the JSON or Gson outputs writes them.
     */
    private Double firstTotalPrice;

    private Double taxAmount;
    private Double accumulatedDiscountAmount;
    private Double netTotalPrice;
    /**
     * Read through getMode, which turns null or empty into "BAS". writeToParcel still writes the
     * raw field, so a null survives a Parcel round trip.
     */
    private String mode;

    /**
     * These three lists start empty, but the List setters for items and tax store whatever they
     * are given, including null. The Unsafe serializers iterate without a null check, so keep
     * these non-null.
     */
    private List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels = new ArrayList<>();
    private List<SalesOrderItemDiscountModel> totalDiscountList = new ArrayList<>();
    private List<SalesOrderItemTaxModel> taxList = new ArrayList<>();


    /**
     * Filled with a random UUID by generateMobTempId, or copied from JSON. It is written by both
     * serializers.
     */
    private String mobTempId;

    /**
     * Holds only the part of "creationTime" before the first space, as cut in the JSONObject
     * constructor.
     */
    private String creationDate;

    private Integer fulfilledCartonQuantity;
    private Integer fulfilledUnitQuantity;

    /**
     * getAsJsonObject writes tempCreationTime and offlineAnnotation only when both are non-null.
     */
    private String tempCreationTime;
    private String offlineAnnotation;
    private String promoId;

    private String annotation;
    /**
     * The JSONObject constructor appends to this list rather than replacing it. setImageUrl and
     * the Parcel path replace the list itself.
     */
    private List<String> imageUrl = new ArrayList<>();

    public SalesOrder() {
    }

    /**
     * Each call overwrites any existing id with a new random UUID, so call it once per new order
     * if the id must stay stable.
     */
    public void generateMobTempId() {
        mobTempId = UUID.randomUUID().toString();
    }

    public Double getAccumulatedDiscountAmount() {
        return accumulatedDiscountAmount;
    }

    public String getAnnotation() {
        return annotation;
    }

    /**
     * Writes the scalar fields shared by both Gson outputs. Gson's addProperty stores a null value
     * as JSON null, so absent ids still appear as keys. mode goes through getMode, so it is never
     * null here. orderNo is written under "salesOrderNumber" and the status name under "status".
     */
    public JsonObject getAsBaseGsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("salesOrderNumber", getOrderNo());
        jsonObject.addProperty("visitId", getVisitId());
        jsonObject.addProperty("customerId", getCustomerId());
        jsonObject.addProperty("customerName", getCustomerName());
        jsonObject.addProperty("fulfillerId", getFulfillerId());
        jsonObject.addProperty("fulfillerName", getFulfillerName());
        jsonObject.addProperty("orderStatusCode", getOrderStatusCode());
        jsonObject.addProperty("status", getOrderStatusName());

        jsonObject.addProperty("mobTempId", getMobTempId());
        jsonObject.addProperty("mode", getMode());
        jsonObject.addProperty("fulfilledCartonQuantity", getFulfilledCartonQuantity());
        jsonObject.addProperty("fulfilledUnitQuantity", getFulfilledUnitQuantity());
        return jsonObject;
    }

    /**
     * Places the three lists directly as arrays, e.g. "taxList": [t1, t2]. Compare
     * getAsGsonObjectForServer, which nests each array under "data".
     */
    public JsonObject getAsGsonObject() {
        JsonObject theBaseJsonObject = this.getAsBaseGsonObject();

        // Indices 0, 1 and 2 are tax, discount and items, fixed by gsonArrayObjectFromCertainList.
        // The keys below depend on that order.
        JsonArray[] jsonArrays = this.gsonArrayObjectFromCertainList(getTaxList(), getTotalDiscountList(), getSalesOrderItem2HighOrderModels());

        theBaseJsonObject.add("taxList", jsonArrays[0]);
        theBaseJsonObject.add("totalDiscountList", jsonArrays[1]);
        theBaseJsonObject.add("salesOrderItems", jsonArrays[2]);

        return theBaseJsonObject;
    }

    /**
     * Produces the same fields as getAsGsonObject, but each list becomes an object holding its
     * array, e.g. two taxes give "taxList": {"data": [t1, t2]}.
     */
    public JsonObject getAsGsonObjectForServer(){
        JsonObject theBaseJsonObject = this.getAsBaseGsonObject();

        JsonArray[] jsonArrays = this.gsonArrayObjectFromCertainList(getTaxList(), getTotalDiscountList(), getSalesOrderItem2HighOrderModels());
        // One container per array, indexed in parallel with jsonArrays so that container i wraps
        // array i.
        JsonObject[] theContainerJsonObject = new JsonObject[]{
                new JsonObject(),
                new JsonObject(),
                new JsonObject()
        };

        // each list is wrapped in its own object under "data"
        int indexCounter = 0;
        for (JsonArray eachJsonArray: jsonArrays) {
            theContainerJsonObject[indexCounter].add("data", eachJsonArray);
            indexCounter++;
        }

        theBaseJsonObject.add("taxList", theContainerJsonObject[0]);
        theBaseJsonObject.add("totalDiscountList", theContainerJsonObject[1]);
        theBaseJsonObject.add("salesOrderItems", theContainerJsonObject[2]);

        return theBaseJsonObject;
    }


    /**
     * Builds the org.json form with the same {"data": [...]} wrapping as the server Gson form.
     * Unlike the Gson forms, org.json's put drops a key whose value is null, so missing ids are
     * omitted rather than written as null. If a JSONException occurs, the error is logged and the
     * keys put before the failure are returned.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("salesOrderNumber", getOrderNo());
            jsonObject.put("visitId", getVisitId());
            jsonObject.put("customerId", getCustomerId());
            jsonObject.put("customerName", getCustomerName());
            jsonObject.put("fulfillerId", getFulfillerId());
            jsonObject.put("fulfillerName", getFulfillerName());
            jsonObject.put("orderStatusCode", getOrderStatusCode());
            jsonObject.put("status", getOrderStatusName());

            // Each list is built in Gson and then reparsed into org.json. Item entries without a
            // product code are skipped here, whereas gsonArrayObjectFromCertainList keeps them.
            jsonObject.put("salesOrderItems", this.salesOrderItemListToJsonObjectServerWithGson());
            jsonObject.put("totalDiscountList", this.totalDiscountListToJsonObjectServerWithGson());
            jsonObject.put("taxList", this.taxListToJsonObjectServerWithGson());
            jsonObject.put("mobTempId", this.getMobTempId());

            jsonObject.put("fulfilledCartonQuantity",getFulfilledCartonQuantity());
            jsonObject.put("fulfilledUnitQuantity",getFulfilledUnitQuantity());
            jsonObject.put("mode",getMode());

            // If only one of the two offline fields is set, neither is written.
            if (this.getOfflineAnnotation() !=null && this.getTempCreationTime() !=null ) {
                jsonObject.put("offlineAnnotation", this.getOfflineAnnotation());
                jsonObject.put("tempCreationTime", this.getTempCreationTime());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(Store.class
                    .getCanonicalName(), e.getLocalizedMessage());
        }
        return jsonObject;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Double getFirstTotalPrice() {
        return firstTotalPrice;
    }

    public Integer getFulfilledCartonQuantity() {
        return fulfilledCartonQuantity;
    }

    public Integer getFulfilledUnitQuantity() {
        return fulfilledUnitQuantity;
    }

    public Integer getFulfillerId() {
        return fulfillerId;
    }

    public String getFulfillerName() {
        return fulfillerName;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads salesOrderItemList, not salesOrderItem2HighOrderModels. Items with a null product code
     * are left out, and the result is {"data": [...]} even when no item qualifies. If a put
     * throws, the stack trace is printed and whatever was built so far is returned.
     */
    public JSONObject getItemsForCreation() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray dataNew = new JSONArray();
            for (SalesOrderItem item : getSalesOrderItemList()) {
                if (item.getProductCode() != null) {
                    JSONObject json = new JSONObject();
                    json.put("productCode", item.getProductCode());
                    json.put("productName", item.getProductName());
                    json.put("price", item.getPrice());
                    json.put("discount", item.getDiscount());
                    json.put("cartonQuantity", item.getCartonQuantity());
                    json.put("unitQuantity", item.getUnitQuantity());
                    dataNew.put(json);
                }
            }
            jsonObject.put("data", dataNew);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Delegates to listToJsonArrayForSalesOrder with the item-model list.
     */
    @Deprecated
    public JSONObject getItemsForCreationNew() {
        return listToJsonArrayForSalesOrder(this.getSalesOrderItem2HighOrderModels());
    }

    public String getMobTempId() {
        return mobTempId;
    }

    /**
     * For example, null or "" gives "BAS", while any other value such as "XYZ" is returned as is.
     */
    public String getMode() {
        if (mode == null || mode.isEmpty()) {
            return "BAS";
        } else {
            return mode;
        }
    }

    /**
     * Parses completionDate with the shared DateFormatter and formats it again for display. It
     * returns "" when the date is null or cannot be parsed.
     */
    public String getMyCompletionDate() {
        if (this.completionDate != null) {
            Date entryDate = DateFormatter.getInstance()
                .parseDateTime(this
                    .completionDate);
            if (null != entryDate) {
                return DateFormatter.getInstance()
                    .formatDateTime(entryDate);
            }
        }

        return "";
    }

    public Double getNetTotalPrice() {
        return netTotalPrice;
    }

    public String getOfflineAnnotation() {
        return this.offlineAnnotation;
    }

    public Integer getOrderItemId() {
        return orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    /**
     * Maps the status code to a string resource id, with PAR and PUN sharing one label and
     * unlisted codes falling to the unknown label. A switch on a null String throws
     * NullPointerException, so the status code must be set before calling this.
     */
    public int getPrintedOrderStatusCode() {

        switch (this.getOrderStatusCode()) {
            case "SUB":
                return R.string.printed_submitted_status;
            case "ALC":
                return R.string.printed_allocated_status;
            case "PAR":
            case "PUN":
                return R.string.printed_partially_fulfilled_status;
            case "FUL":
                return R.string.printed_fulfilled_status;
            case "CAN":
                return R.string.printed_cancelled_status;
            case "FWD":
                return R.string.printed_forwarded_status;
            default:
                return R.string.printed_unknown_status;
        }
    }

    public String getPromoId() {
        return promoId;
    }

    public Integer getSalesOrderId() {
        return salesOrderId;
    }

    public List<SalesOrderItem2HighOrderModel> getSalesOrderItem2HighOrderModels() {
        return this.salesOrderItem2HighOrderModels;
    }

    public List<SalesOrderItem> getSalesOrderItemList() {
        return salesOrderItemList;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<SalesOrderItemTaxModel> getTaxList() {
        return taxList;
    }

    public String getTempCreationTime() {
        return this.tempCreationTime;
    }

    public List<SalesOrderItemDiscountModel> getTotalDiscountList() {
        return totalDiscountList;
    }

    public Integer getVisitId() {
        return visitId;
    }

    /**
     * Always returns three arrays in the order tax, discount, items, whatever the inputs. A list
     * that fails ValidationUtils.isNotEmpty leaves its array empty. Every item element is added,
     * including those without a product code.
     */
    public JsonArray[] gsonArrayObjectFromCertainList(List<SalesOrderItemTaxModel> taxList,
                                                      List<SalesOrderItemDiscountModel> discountList,
                                                      List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels) {
        JsonArray[] jsonArrays = new JsonArray[]{
                new JsonArray(),
                new JsonArray(),
                new JsonArray()
        };

        if (ValidationUtils.isNotEmpty(taxList)) {
            for (SalesOrderItemTaxModel each : taxList) {
                jsonArrays[0].add(each.getAsJsonObjectG());
            }
        }

        if (ValidationUtils.isNotEmpty(discountList)) {
            for (SalesOrderItemDiscountModel each : discountList) {
                jsonArrays[1].add(each.getAsJsonObjectG());
            }
        }

        if (ValidationUtils.isNotEmpty(salesOrderItem2HighOrderModels)) {
            for (SalesOrderItem2HighOrderModel each : salesOrderItem2HighOrderModels) {
                jsonArrays[2].add(each.getAsGsonObjectForCreation());
            }
        }

        return jsonArrays;
    }

    /**
     * An empty argument gives {} with no "data" key, unlike getItemsForCreation. Null elements and
     * items without a product code are skipped. On a JSONException the stack trace is printed and
     * the object is returned without "data".
     */
    @Deprecated
    public JSONObject listToJsonArrayForSalesOrder(List<SalesOrderItem2HighOrderModel> salesOrderItemListArg) {
        JSONObject jsonObject = new JSONObject();

        if (ValidationUtils.isNotEmpty(salesOrderItemListArg)) {

            try {
                JSONArray dataNew = new JSONArray();
                for (SalesOrderItem2HighOrderModel item : salesOrderItemListArg) {
                    if (item != null && item.getProductCode() != null) {
                        dataNew.put(item.getItemsForCreation());
                    }
                }
                jsonObject.put("data", dataNew);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * Keeps only items with a product code. The list and its elements are dereferenced without
     * null checks, so neither may be null.
     */
    public JsonArray salesOrderItemListToGsonArrayObjectUnsafe() {
        JsonArray salesOrderItemArray = new JsonArray();
        for (SalesOrderItem2HighOrderModel eachSalesOrderItem : this.getSalesOrderItem2HighOrderModels()) {
            if (eachSalesOrderItem.getProductCode() != null) {
                salesOrderItemArray.add(eachSalesOrderItem.getAsGsonObjectForCreation());
            }
        }

        return salesOrderItemArray;
    }

    /**
     * Round-trips through a Gson string so org.json callers receive {"data": [...]}. A
     * JSONException can only come from reparsing that string.
     */
    public JSONObject salesOrderItemListToJsonObjectServerWithGson() throws JSONException {
        JsonObject jsonData = new JsonObject();
        Gson theGson = new Gson();
        jsonData.add("data", this.salesOrderItemListToGsonArrayObjectUnsafe());
        return new JSONObject(theGson.toJson(jsonData));
    }

    public void setAccumulatedDiscountAmount(Double accumulatedDiscountAmount) {
        this.accumulatedDiscountAmount = accumulatedDiscountAmount;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFirstTotalPrice(Double firstTotalPrice) {
        this.firstTotalPrice = firstTotalPrice;
    }

    public void setFulfilledCartonQuantity(Integer fulfilledCartonQuantity) {
        this.fulfilledCartonQuantity = fulfilledCartonQuantity;
    }

    public void setFulfilledUnitQuantity(Integer fulfilledUnitQuantity) {
        this.fulfilledUnitQuantity = fulfilledUnitQuantity;
    }

    public void setFulfillerId(Integer fulfillerId) {
        this.fulfillerId = fulfillerId;
    }

    public void setFulfillerName(String fulfillerName) {
        this.fulfillerName = fulfillerName;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Which list is filled depends on isFromServer. When false, salesOrderItemList is replaced by
     * a fresh list of SalesOrderItem. When true, entries are appended to the existing
     * salesOrderItem2HighOrderModels without clearing it, so a second call duplicates entries. A
     * null array changes nothing, and elements that readJsonObject returns as null are skipped.
     */
    public void setItemList(JSONArray jsonArray, boolean isFromServer) {
        if (jsonArray != null) {
            if (!isFromServer) {
                salesOrderItemList = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = readJsonObject(jsonArray, i);
                    if (jsonObject != null) {
                        SalesOrderItem item = new SalesOrderItem(jsonObject);
                        salesOrderItemList.add(item);
                    }
                }
            } else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = readJsonObject(jsonArray, i);
                    if (jsonObject != null) {
                        SalesOrderItem2HighOrderModel salesOrderItem2HighOrderModel =
                                new SalesOrderItem2HighOrderModel(jsonObject);
                        this.salesOrderItem2HighOrderModels.add(salesOrderItem2HighOrderModel);
                    }
                }
            }
        }
    }

    public void setMobTempId(String mobTempId) {
        this.mobTempId = mobTempId;
    }

    public void setMode(String mode)
    {
        this.mode = mode;
    }

    public void setNetTotalPrice(Double netTotalPrice) {
        this.netTotalPrice = netTotalPrice;
    }

    public void setOfflineAnnotation(String offlineAnnotation) {
        this.offlineAnnotation = offlineAnnotation;
    }

    public void setOrderItemId(Integer orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setSalesOrderId(Integer salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    /**
     * Stores the argument as given, so passing null breaks the Unsafe serializers and
     * gsonArrayObjectFromCertainList's item branch, which skips null only if isNotEmpty rejects
     * it.
     */
    public void setSalesOrderItem2HighOrderModels(List<SalesOrderItem2HighOrderModel> salesOrderItems) {
        this.salesOrderItem2HighOrderModels = salesOrderItems;
    }

    public void setSalesOrderItemList(List<SalesOrderItem> salesOrderItemList) {
        this.salesOrderItemList = salesOrderItemList;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Stores the argument as given, null included, unlike setTotalDiscountList(List).
     */
    public void setTaxList(List<SalesOrderItemTaxModel> taxList) {
        this.taxList = taxList;
    }

    /**
     * Always replaces taxList with a new list. A null array gives an empty list, and null entries
     * from the converted list are skipped.
     */
    public void setTaxList(JSONArray jsonArray) {
        List<SalesOrderItemTaxModel> listToBeParsed = new ArrayList<>();
        if (jsonArray != null) {
            List<JSONObject> container = new ArrayList<>();
            container.addAll(JsonArrayHelper.getInstance().toJsonObjectList(jsonArray));

            for (JSONObject eachJsonObject : container) {
                if (eachJsonObject == null) {
                    continue;
                }
                SalesOrderItemTaxModel eachSalesOrderItemTaxModelToBeAdded =
                        new SalesOrderItemTaxModel(eachJsonObject);
                listToBeParsed.add(eachSalesOrderItemTaxModelToBeAdded);
            }
        }
        taxList = new ArrayList<>(listToBeParsed);
    }

    public void setTempCreationTime(String tempCreationTime) {
        this.tempCreationTime = tempCreationTime;
    }

    /**
     * Null or empty input is replaced by a fresh empty list, so this setter never leaves the field
     * null.
     */
    public void setTotalDiscountList(List<SalesOrderItemDiscountModel> totalDiscountList) {
        if (!ValidationUtils.isNotEmpty(totalDiscountList)) {
            this.totalDiscountList = new ArrayList<>();
        } else {
            this.totalDiscountList = totalDiscountList;
        }
    }

    /**
     * Mirrors setTaxList(JSONArray): it always replaces the list, maps a null array to empty and
     * skips null entries.
     */
    public void setTotalDiscountList(JSONArray jsonArray) {
        List<SalesOrderItemDiscountModel> listToBeParsed = new ArrayList<>();
        if (jsonArray != null) {
            List<JSONObject> container = new ArrayList<>();
            container.addAll(JsonArrayHelper.getInstance().toJsonObjectList(jsonArray));

            for (JSONObject eachJsonObject : container) {
                if (eachJsonObject == null) {
                    continue;
                }
                SalesOrderItemDiscountModel eachSalesOrderItemDiscountModelToBeAdded =
                        new SalesOrderItemDiscountModel(eachJsonObject);
                listToBeParsed.add(eachSalesOrderItemDiscountModelToBeAdded);
            }
        }
        totalDiscountList = new ArrayList<>(listToBeParsed);
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    /**
     * Reads only taxList, despite the name. Every entry is added with no filtering, and the list
     * must be non-null.
     */
    public JsonArray taxDiscountListToGsonArrayObjectUnsafe() {
        JsonArray theMockedList = new JsonArray();
        for (SalesOrderItemTaxModel eachTaxModel : this.getTaxList()) {
            theMockedList.add(eachTaxModel.getAsJsonObjectG());
        }
        return theMockedList;
    }

    /**
     * Wraps the tax array as {"data": [...]} and reparses it into org.json, the same way the item
     * and discount variants do.
     */
    public JSONObject taxListToJsonObjectServerWithGson() throws JSONException {
        JsonObject jsonData = new JsonObject();
        Gson theGson = new Gson();
        jsonData.add("data", this.taxDiscountListToGsonArrayObjectUnsafe());
        return new JSONObject(theGson.toJson(jsonData));
    }


    /**
     * Iterates totalDiscountList, which stays non-null as long as it is set through the
     * setTotalDiscountList overloads or the Parcel path.
     */
    public JsonArray totalDiscountListToGsonArrayObjectUnsafe() {
        JsonArray theMockedList = new JsonArray();
        for (SalesOrderItemDiscountModel eachTaxModel : this.getTotalDiscountList()) {
            theMockedList.add(eachTaxModel.getAsJsonObjectG());
        }
        return theMockedList;
    }

    public JSONObject totalDiscountListToJsonObjectServerWithGson() throws JSONException {
        JsonObject jsonData = new JsonObject();
        Gson theGson = new Gson();
        jsonData.add("data", this.totalDiscountListToGsonArrayObjectUnsafe());
        return new JSONObject(theGson.toJson(jsonData));
    }


    /**
     * Reads the salesOrderNo-style payload. Each field is set only when its key is present, so
     * absent keys keep the defaults: null scalars and the empty lists from the field initializers.
     */
    public SalesOrder(JSONObject jsonObject) {
        if (jsonObject.has("salesOrderNo"))
            setOrderNo(readString(jsonObject, "salesOrderNo"));
        if (jsonObject.has("salesOrderStatusCode"))
            setOrderStatusCode(readString(jsonObject, "salesOrderStatusCode"));
        if (jsonObject.has("salesOrderStatusName"))
            setOrderStatusName(readString(jsonObject, "salesOrderStatusName"));
        if (jsonObject.has("promoId"))
            setPromoId(readString(jsonObject, "promoId"));
        if (jsonObject.has("mode"))
            setMode(readString(jsonObject, "mode"));
        if (jsonObject.has("firstTotalPrice"))
            setFirstTotalPrice(readDouble(jsonObject, "firstTotalPrice"));
        if (jsonObject.has("taxAmount"))
            setTaxAmount(readDouble(jsonObject, "taxAmount"));
        if (jsonObject.has("accumulatedDiscountAmount"))
            setAccumulatedDiscountAmount(readDouble(jsonObject, "accumulatedDiscountAmount"));
        if (jsonObject.has("netTotalPrice"))
            setNetTotalPrice(readDouble(jsonObject, "netTotalPrice"));

        // A present "items" key always replaces the item-model list. A null array gives an empty
        // list, and otherwise each object becomes one SalesOrderItem2HighOrderModel in order.
        if (jsonObject.has("items")) {
            JSONArray jsonArray = readJsonArray(jsonObject, "items");
            List<SalesOrderItem2HighOrderModel> itemWithoutViewNo = new ArrayList<>();

            if (null == jsonArray) {
                this.setSalesOrderItem2HighOrderModels(new ArrayList<>());
            } else {
                List<JSONObject> jsonItems = JsonArrayHelper.getInstance()
                        .toJsonObjectList(jsonArray);

                if (jsonArray.length() < 0) {
                    this.setSalesOrderItem2HighOrderModels(new ArrayList<>());
                }

                for (JSONObject jsonItem : jsonItems) {
                    itemWithoutViewNo.add(new SalesOrderItem2HighOrderModel(jsonItem));
                }
                this.setSalesOrderItem2HighOrderModels(itemWithoutViewNo);
            }
        }

        // Splits on a single space and keeps index 0, so "A B" becomes "A" and a value without a
        // space is kept whole.
        if (jsonObject.has("creationTime"))
            creationDate = readString(jsonObject, "creationTime").split(" ")[0];

        // Each element is stored by its toString, so non-string entries are kept as their text. An
        // element that throws is skipped after its stack trace is printed.
        if (jsonObject.has("imageUrls")) {
            JSONArray array = readJsonArray(jsonObject, "imageUrls");
            if (array != null) {
                int lengthImage = array.length();

                for (int i = 0; i < lengthImage; i++) {
                    try {
                        imageUrl.add(array.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (jsonObject.has("annotation"))
            this.setAnnotation(readString(jsonObject, "annotation"));
    }

    /**
     * Reads the salesOrderNumber-style payload, whose scalar keys match those written by
     * getAsBaseGsonObject. All keys are read unconditionally. salesRepDetail is passed as
     * isFromServer and decides which item list the "salesOrderItems" array fills. The totals,
     * promoId, annotation, creationDate and imageUrl are not read here.
     */
    public SalesOrder(JSONObject jsonObject, boolean salesRepDetail) {
        setOrderNo(readString(jsonObject, "salesOrderNumber"));
        setVisitId(readInteger(jsonObject, "visitId"));
        setCustomerId(readInteger(jsonObject, "customerId"));
        setClientId(readInteger(jsonObject, "clientId"));
        setOrderItemId(readInteger(jsonObject, "orderItemId"));
        setCustomerName(readString(jsonObject, "customerName"));
        setFulfillerId(readInteger(jsonObject, "fulfillerId"));
        setFulfillerName(readString(jsonObject, "fulfillerName"));
        setOrderStatusCode(readString(jsonObject, "orderStatusCode"));
        setOrderStatusName(readString(jsonObject, "status"));
        setCompletionDate(readString(jsonObject, "completionDate"));
        setItemList(readJsonArray(jsonObject, "salesOrderItems"), salesRepDetail);
        setTotalDiscountList(readJsonArray(jsonObject, "totalDiscountList"));
        setMobTempId(readString(jsonObject, "mobTempId"));
        setTaxList(readJsonArray(jsonObject, "taxList"));
        setMode(readString(jsonObject, "mode"));

        setFulfilledCartonQuantity(readInteger(jsonObject, "fulfilledCartonQuantity"));
        setFulfilledUnitQuantity(readInteger(jsonObject, "fulfilledUnitQuantity"));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild orders from a Parcel through the protected constructor and to
     * size arrays of them.
     */
    public static final Parcelable.Creator<SalesOrder> CREATOR = new Parcelable.Creator<SalesOrder>() {
        @Override
        public SalesOrder createFromParcel(Parcel source) {
            return new SalesOrder(source);
        }

        @Override
        public SalesOrder[] newArray(int size) {
            return new SalesOrder[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel writes them. Each boxed number is read
     * as a flag byte followed, only when the flag is non-zero, by its value. For example, a null
     * visitId was written as a single 0 byte, so no int is consumed and the next read stays
     * aligned.
     */
    protected SalesOrder(Parcel in) {
        if (in.readByte() == 0) {
            this.salesOrderId = null;
        } else {
            this.salesOrderId = in.readInt();
        }
        this.orderNo = in.readString();
        if (in.readByte() == 0) {
            this.visitId = null;
        } else {
            this.visitId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.customerId = null;
        } else {
            this.customerId = in.readInt();
        }
        this.customerName = in.readString();
        if (in.readByte() == 0) {
            this.fulfillerId = null;
        } else {
            this.fulfillerId = in.readInt();
        }
        this.fulfillerName = in.readString();
        this.orderStatusCode = in.readString();
        this.orderStatusName = in.readString();
        this.completionDate = in.readString();
        // Reads a list written by writeTypedList, using SalesOrderItem.CREATOR to rebuild each
        // element.
        this.salesOrderItemList = in.createTypedArrayList(SalesOrderItem.CREATOR);
        if (in.readByte() == 0) {
            this.orderItemId = null;
        } else {
            this.orderItemId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.clientId = null;
        } else {
            this.clientId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.firstTotalPrice = null;
        } else {
            this.firstTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.taxAmount = null;
        } else {
            this.taxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.accumulatedDiscountAmount = null;
        } else {
            this.accumulatedDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.netTotalPrice = null;
        } else {
            this.netTotalPrice = in.readDouble();
        }
        this.mode = in.readString();

        // The three model lists are read in the same order they were written: items, discounts,
        // taxes.
        this.salesOrderItem2HighOrderModels = in.createTypedArrayList(SalesOrderItem2HighOrderModel.CREATOR);
        this.totalDiscountList = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        this.taxList = in.createTypedArrayList(SalesOrderItemTaxModel.CREATOR);

        this.mobTempId = in.readString();

        if (in.readByte() == 0) {
            this.fulfilledCartonQuantity = null;
        } else {
            this.fulfilledCartonQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.fulfilledUnitQuantity = null;
        } else {
            this.fulfilledUnitQuantity = in.readInt();
        }

        this.tempCreationTime = in.readString();
        this.offlineAnnotation = in.readString();
        this.creationDate = in.readString();
        this.promoId = in.readString();

        this.annotation = in.readString();
        // Pairs with writeStringList at the end of writeToParcel.
        this.imageUrl = in.createStringArrayList();
    }

    /**
     * Every field is written in the same sequence the Parcel constructor reads it. Any new field
     * must be added at the matching position in both methods, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag of 0 marks null and 1 marks a value that follows, since writeInt and writeDouble
        // cannot carry null.
        if (this.salesOrderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.salesOrderId);
        }
        dest.writeString(this.orderNo);
        if (this.visitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.visitId);
        }
        if (this.customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.customerId);
        }
        dest.writeString(this.customerName);
        if (this.fulfillerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fulfillerId);
        }
        dest.writeString(this.fulfillerName);
        dest.writeString(this.orderStatusCode);
        dest.writeString(this.orderStatusName);
        dest.writeString(this.completionDate);
        dest.writeTypedList(this.salesOrderItemList);
        if (this.orderItemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderItemId);
        }
        if (this.clientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.clientId);
        }
        if (this.firstTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.firstTotalPrice);
        }
        if (this.taxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.taxAmount);
        }
        if (this.accumulatedDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.accumulatedDiscountAmount);
        }
        if (this.netTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.netTotalPrice);
        }
        // Writes the raw field, not getMode, so null and "" are kept as they are and "BAS" is
        // applied only on read.
        dest.writeString(this.mode);

        // These are written right after mode, matching the read order of items, discounts, then
        // taxes.
        dest.writeTypedList(this.salesOrderItem2HighOrderModels);
        dest.writeTypedList(this.totalDiscountList);
        dest.writeTypedList(this.taxList);

        dest.writeString(this.mobTempId);

        if (this.fulfilledCartonQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fulfilledCartonQuantity);
        }
        if (this.fulfilledUnitQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fulfilledUnitQuantity);
        }

        dest.writeString(this.tempCreationTime);
        dest.writeString(this.offlineAnnotation);
        dest.writeString(this.creationDate);
        dest.writeString(this.promoId);

        dest.writeString(this.annotation);
        dest.writeStringList(this.imageUrl);
    }
}
