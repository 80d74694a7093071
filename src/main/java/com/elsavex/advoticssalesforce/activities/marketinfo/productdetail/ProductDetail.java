/*
 * Holds one product's market-info record for a store: its identity, buy-in and sell-out prices,
 * store-origin fields, documentation texts and a list of InventoryType entries. Records are built
 * from a JSONObject by the two JSON constructors and passed between Android components as a
 * Parcel. They turn back into JSON in one of three forms: a full form (getAsJsonObject), a short
 * form keyed by any id name (toJsonObjectWithKey), or a creation payload that keeps only inventory
 * entries passing isCartonOrUnitNotZero. mergeInventoryTypes reconciles the inventory list with
 * another list by inventory code.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.productdetail;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail extends BaseModel implements Parcelable {
    private String productCode;
    private String productDisplayCode;
    private String productName;
    private String productDisplayName;
    private Double productBuyInPrice;
    private Double productSellOutPrice;
    private String productBrand;
    private Double cartonPrice;
    private Double unitPrice;
    private String storeOriginCategory;
    private String productSku;
    private String storeOriginName;
    /**
     * Starts as a random UUID, so a record from the no-argument constructor, or from JSON that has
     * neither id key, still has a distinct id.
     */
    private String stockInventoryId = UUID.randomUUID().toString();
    /**
     * Null after the no-argument constructor until set; both JSON constructors always store a list
     * here, empty when the JSON array is absent.
     */
    private List<InventoryType> inventoryTypeList;
    private String objectTag;
    private Boolean hasImage = false;
    private Boolean selected = false;
    /**
     * Starts empty rather than null; setDocumentations replaces it only with a non-empty array.
     */
    private String[] documentations = new String[0];
    private Boolean isVisible = false;
    private Boolean isDeleted = false;

    public void setCartonPrice(Double cartonPrice) {
        this.cartonPrice = cartonPrice;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setProductBuyInPrice(Double productBuyInPrice) {
        this.productBuyInPrice = productBuyInPrice;
    }

    public void setProductSellOutPrice(Double productSellOutPrice) {
        this.productSellOutPrice = productSellOutPrice;
    }

    public Double getCartonPrice() {
        return cartonPrice;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public String getObjectTag() {
        return objectTag;
    }
    /**
     * Full form: passing "marketInfoId" makes toJsonObjectWithKey add the brand, SKU, price,
     * store-origin, image, selection and tag fields.
     */
    @Override
    public JSONObject getAsJsonObject() {
        return toJsonObjectWithKey("marketInfoId");
    }

    /**
     * Creation payload: null prices are sent as 0.0, and stockInventories is always present, as an
     * empty array when the list is null or empty.
     */
    public JSONObject getAsJsonObjectForCreation() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("productCode", getProductCode());
        object.put("productBuyInPrice", ObjectUtils.defaultIfNull(getProductBuyInPrice(), 0.0d));
        object.put("productSellOutPrice", ObjectUtils.defaultIfNull(getProductSellOutPrice(), 0.0d));
        object.put("storeOriginCategory", getStoreOriginCategory());
        object.put("storeOriginName", getStoreOriginName());
        JSONArray stockInventories = new JSONArray();
        if (ValidationUtils.isNotEmpty(this.inventoryTypeList)) {
            for (InventoryType inventoryType : this.inventoryTypeList) {
                // Entries for which isCartonOrUnitNotZero is false are left out, so a list of
                // three entries with one passing entry sends one object.
                if (inventoryType.isCartonOrUnitNotZero()) {
                    stockInventories.put(inventoryType.getAsJsonObjectForCreation());
                }
            }
        }
        object.put("stockInventories", stockInventories);
        return object;
    }
    public String[] getDocumentationList() { return documentations; }
    public List<InventoryType> getInventoryTypeList() {
        return inventoryTypeList;
    }
    public String getProductBrand() {
        return productBrand;
    }
    public String getProductCode() {
        return productCode;
    }
    public String getProductDisplayCode() {
        return productDisplayCode;
    }
    public String getProductDisplayName() {
        return productDisplayName;
    }
    public String getProductName() {
        return productName;
    }
    public String getProductSku() {
        return productSku;
    }
    public Boolean getSelected() {
        return selected;
    }
    public String getStockInventoryId() {
        return stockInventoryId;
    }
    public Double getProductBuyInPrice() {
        return productBuyInPrice;
    }
    public Double getProductSellOutPrice() {
        return productSellOutPrice;
    }
    public Boolean getIsDeleted() { return isDeleted; }
    public String getStoreOriginCategory() {
        return storeOriginCategory;
    }

    public void setInventoryTypeList(List<InventoryType> inventoryTypeList) {
        this.inventoryTypeList = inventoryTypeList;
    }
    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public void setProductDisplayCode(String productDisplayCode) {
        this.productDisplayCode = productDisplayCode;
    }
    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    public void setStockInventoryId(String stockInventoryId) {
        this.stockInventoryId = stockInventoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: the Parcel constructor reads the same fields in the same
     * sequence, so adding or moving a field needs the same change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stockInventoryId);
        dest.writeString(this.productCode);
        dest.writeString(this.productDisplayCode);
        dest.writeString(this.productName);
        dest.writeString(this.productDisplayName);
        dest.writeString(this.productBrand);
        dest.writeString(this.productSku);
        // Each nullable Double gets a presence byte first (0 = null, 1 = value follows), which
        // keeps null distinct from 0.0.
        if (productBuyInPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(productBuyInPrice);
        }
        if (productSellOutPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(productSellOutPrice);
        }
        dest.writeString(this.storeOriginCategory);
        dest.writeString(this.storeOriginName);
        // Each entry goes through its own writeToParcel and is rebuilt with InventoryType.CREATOR;
        // a null list comes back null.
        dest.writeTypedList(this.inventoryTypeList);
        dest.writeString(this.objectTag);
        // A three-state byte lets a null Boolean survive the round trip; for example, hasImage ==
        // false is written as 2 and read back as false.
        dest.writeByte((byte) (hasImage == null ? 0 : hasImage ? 1 : 2));
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeStringArray(this.documentations);
        if (cartonPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cartonPrice);
        }
        if (unitPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(unitPrice);
        }
        dest.writeByte((byte) (isVisible == null ? 0 : isVisible ? 1 : 2));
        dest.writeByte((byte) (isDeleted == null ? 0 : isDeleted ? 1 : 2));
    }

    /**
     * Mirrors writeToParcel field by field; the parceled id overwrites the UUID set by the field
     * initializer.
     */
    protected ProductDetail(Parcel in) {
        this.stockInventoryId = in.readString();
        this.productCode = in.readString();
        this.productDisplayCode = in.readString();
        this.productName = in.readString();
        this.productDisplayName = in.readString();
        this.productBrand = in.readString();
        this.productSku = in.readString();
        byte tmpProductBuyInPrice = in.readByte();
        if (tmpProductBuyInPrice == 0) {
            productBuyInPrice = null;
        } else {
            productBuyInPrice = in.readDouble();
        }
        byte tmpProductSellOutPrice = in.readByte();
        if (tmpProductSellOutPrice == 0) {
            productSellOutPrice = null;
        } else {
            productSellOutPrice = in.readDouble();
        }
        this.storeOriginCategory = in.readString();
        this.storeOriginName = in.readString();
        this.inventoryTypeList = in.createTypedArrayList(InventoryType.CREATOR);
        this.objectTag = in.readString();
        byte tmpHasImage = in.readByte();
        // Any byte other than 0 or 1 reads back as false, which matches the 2 written for false.
        hasImage = tmpHasImage == 0 ? null : tmpHasImage == 1;
        byte tmpSelected = in.readByte();
        selected = tmpSelected == 0 ? null : tmpSelected == 1;
        this.documentations = in.createStringArray();

        byte tmpCartonPrice = in.readByte();
        if (tmpCartonPrice == 0) {
            cartonPrice = null;
        } else {
            cartonPrice = in.readDouble();
        }
        byte tmpUnitPrice = in.readByte();
        if (tmpUnitPrice == 0) {
            unitPrice = null;
        } else {
            unitPrice = in.readDouble();
        }

        byte tmpVisible = in.readByte();
        isVisible = tmpVisible == 0 ? null : tmpVisible == 1;
        byte tmpIsDeleted = in.readByte();
        isDeleted = tmpIsDeleted == 0 ? null : tmpIsDeleted == 1;
    }

    /**
     * Parcel uses this to rebuild instances, as does StockSelection when it reads its nested
     * product with readParcelable.
     */
    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel in) {
            return new ProductDetail(in);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };
    public String getStoreOriginName() {
        return storeOriginName;
    }
    /**
     * True when either price is above zero, with null counting as no price. For example, buy-in
     * 0.0 and sell-out 1500.0 gives true, while both at 0.0 (what the JSON constructors store for
     * missing prices) gives false.
     */
    public Boolean hasPrice() {
        return (getProductSellOutPrice() != null && getProductSellOutPrice() > 0) || (getProductBuyInPrice() != null && getProductBuyInPrice() > 0);
    }
    /**
     * Builds a fresh list from a JSON array of inventory objects and hands it to the public List
     * setter. A null or empty array yields an empty list, never null. At the first element that
     * fails to parse, the error is logged under the StockInventory class name and the loop stops,
     * so a bad third element leaves two entries.
     */
    private void setInventoryTypeList(JSONArray json) {
        List<InventoryType> inventoryTypeList = new ArrayList<>();
        int size = 0;
        if (json != null) {
            size = json.length();
        }
        if (size > 0) {
            for (int i=0; i<size; i++) {
                try {
                    inventoryTypeList.add(new InventoryType(json.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.getInstance().logError(StockInventory.class.getCanonicalName(), e.getLocalizedMessage());
                    break;
                }
            }
        }
        setInventoryTypeList(inventoryTypeList);
    }
    public Boolean getIsVisible() {
        return isVisible;
    }
    public void setObjectTag(String objectTag) { this.objectTag = objectTag; }
    public void setStoreOriginCategory(String storeOriginCategory) {
        this.storeOriginCategory = storeOriginCategory;
    }
    public void setStoreOriginName(String storeOriginName) {
        this.storeOriginName = storeOriginName;
    }
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }
    public Boolean getHasImage() { return hasImage; }
    /**
     * Each entry of the array becomes one documentation text, as given. For example,
     * ["a.jpg","b.jpg"] gives "a.jpg" and "b.jpg".
     */
    public void setDocumentations(JSONArray documentations) {
        // A null or empty array leaves the current texts untouched, so an earlier value or the
        // initial empty array stays.
        if (documentations != null && documentations.length() > 0) {
            this.documentations = new String[documentations.length()];
            for (int i = 0; i < documentations.length(); i++) {
                this.documentations[i] = documentations.optString(i);
            }
        }
    }
    public void setHasImage(Boolean hasImage) { this.hasImage = hasImage; }
    /**
     * Leaves the inventory list and both prices null; set the list before calling
     * toJsonObjectWithKey, which iterates it.
     */
    public ProductDetail() {}
    /**
     * Reads objectTag from the JSON and, unlike the two-argument constructor, does not read
     * documentations.
     */
    public ProductDetail(JSONObject json) {
        // The id comes from stockInventoryId when present, otherwise from marketInfoId; with
        // neither, the random UUID from the field initializer is kept.
        if (json.has("stockInventoryId")) {
            setStockInventoryId(readString(json, "stockInventoryId"));
        } else if (json.has("marketInfoId")) {
            setStockInventoryId(readString(json, "marketInfoId"));
        }
        setProductCode(readString(json, "productCode"));
        // The display fields are read from displayProductCode and displayProductName, not from the
        // productDisplay names the fields use.
        setProductDisplayCode(readString(json, "displayProductCode"));
        setProductName(readString(json, "productName"));
        setProductDisplayName(readString(json, "displayProductName"));
        setProductBrand(readString(json, "productBrand"));
        setProductSku(readString(json, "productSku"));
        setInventoryTypeList(readJsonArray(json, "stockInventories"));
        // A null from readDouble becomes 0.0, so prices read here are never null and hasPrice
        // treats them as zero.
        setProductBuyInPrice(ObjectUtils.defaultIfNull(readDouble(json, "productBuyInPrice"), 0.0d));
        setProductSellOutPrice(ObjectUtils.defaultIfNull(readDouble(json, "productSellOutPrice"), 0.0d));
        setStoreOriginCategory(readString(json, "storeOriginCategory"));
        setStoreOriginName(readString(json, "storeOriginName"));
        setHasImage(readBoolean(json, "hasImage"));
        setObjectTag(readString(json, "objectTag"));
        setSelected(readBoolean(json, "isSelected"));
    }

    /**
     * With a null or empty own list, the result is a copy of destinationList. Otherwise the result
     * holds one entry per destination code, and own entries whose code is absent from
     * destinationList are dropped. For example, destination [A named "Box", B] and own [A, C] give
     * own A renamed "Box" plus destination B, while C is gone.
     */
    public void mergeInventoryTypes(List<InventoryType> destinationList) {
        Map<String, InventoryType> destinationMap = new HashMap<>();
        if (ValidationUtils.isNotEmpty(this.inventoryTypeList)) {
            for (InventoryType inventoryType : destinationList) {
                // A later destination entry with the same code overwrites an earlier one.
                destinationMap.put(inventoryType.getInventoryCode(), inventoryType);
            }
            // Existing entries replace destination entries with the same code, taking over their names
            for (InventoryType inventoryType : this.inventoryTypeList) {
                String inventoryCode = inventoryType.getInventoryCode();
                if (destinationMap.containsKey(inventoryCode)) {
                    inventoryType.setInventoryName(destinationMap.get(inventoryCode).getInventoryName());
                    destinationMap.put(inventoryCode, inventoryType);
                }
            }

            // The values come from a HashMap, so the order follows neither input list.
            this.inventoryTypeList = new ArrayList<>(destinationMap.values());

        } else {
            this.inventoryTypeList = new ArrayList<>(destinationList);
        }
    }

    /**
     * The short form holds the id under the given key, plus code, name and inventories. Only the
     * key "marketInfoId" adds the remaining fields, and the prices go out as stored, without the
     * 0.0 fallback used for creation.
     */
    public JSONObject toJsonObjectWithKey(String key) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, getStockInventoryId());
            json.put("productCode", getProductCode());
            json.put("productName", getProductName());
            JSONArray inventory = new JSONArray();
            // Needs a non-null inventoryTypeList; each entry is serialized by its own
            // getAsJsonObject.
            for (InventoryType inventoryType : inventoryTypeList) {
                inventory.put(inventoryType.getAsJsonObject());
            }
            json.put("stockInventories", inventory);
            if (key.equals("marketInfoId")) {
                json.put("productBrand", getProductBrand());
                json.put("productSku", getProductSku());
                json.put("productBuyInPrice", getProductBuyInPrice());
                json.put("productSellOutPrice", getProductSellOutPrice());
                json.put("storeOriginCategory", getStoreOriginCategory());
                json.put("storeOriginName", getStoreOriginName());
                json.put("hasImage", getHasImage());
                json.put("isSelected", getSelected());
                json.put("objectTag", getObjectTag());
            }
        } catch (JSONException e) {
            // The exception is printed and the partly filled object is returned instead of being
            // thrown.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Works like the single-argument constructor, except that objectTag comes from the argument
     * (any objectTag in the JSON is ignored) and documentations are read as well.
     */
    public ProductDetail(JSONObject json, String objectTag) {
        if (json.has("stockInventoryId")) {
            setStockInventoryId(readString(json, "stockInventoryId"));
        } else if (json.has("marketInfoId")) {
            setStockInventoryId(readString(json, "marketInfoId"));
        }
        setProductCode(readString(json, "productCode"));
        setProductDisplayCode(readString(json, "displayProductCode"));
        setProductName(readString(json, "productName"));
        setProductDisplayName(readString(json, "displayProductName"));
        setProductBrand(readString(json, "productBrand"));
        setProductSku(readString(json, "productSku"));
        setInventoryTypeList(readJsonArray(json, "stockInventories"));
        setProductBuyInPrice(ObjectUtils.defaultIfNull(readDouble(json, "productBuyInPrice"), 0.0d));
        setProductSellOutPrice(ObjectUtils.defaultIfNull(readDouble(json, "productSellOutPrice"), 0.0d));
        setStoreOriginCategory(readString(json, "storeOriginCategory"));
        setStoreOriginName(readString(json, "storeOriginName"));
        setHasImage(readBoolean(json, "hasImage"));
        setObjectTag(objectTag);
        setSelected(readBoolean(json, "isSelected"));
        setDocumentations(readJsonArray(json, "documentations"));
    }
}
