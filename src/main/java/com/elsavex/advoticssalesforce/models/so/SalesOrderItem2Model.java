/*
 * Models one sales order line and moves it between three forms: a server JSON object, an object
 * started from a catalog Product, and an Android Parcel. The JSON constructor reads scalar fields
 * through the inherited read helpers. It then fills the predefined-attribute map, first from the
 * salesOrderItemData text and then from the predefinedAttributes array, so array entries overwrite
 * text entries with the same key. getAsJsonObject writes most fields back, puts the map under
 * salesOrderItemData as a Gson tree, and writes seq under orderItemId. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.InventoryBatch;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderItem2Model extends BaseModel implements Parcelable {

    private Integer itemId;

    /**
     * productCode and productName are the fallbacks used when the display code or display name is
     * null.
     */
    private String productCode;

    private String productDisplayCode;

    private String productName;

    private String productDisplayName;

    private String promoId;

    /**
     * Boxed, so null stays distinct from 0 both in the JSON output and in the Parcel presence
     * byte.
     */
    private Double price;

    private Double productCartonPrice;

    private Double discount;

    private String discountType;

    private Integer unitPerCarton;

    private Integer cartonQuantity;

    private Integer unitQuantity;

    private String createdBy;

    private String creationTime;

    private Integer approvedById;

    private String approvedByName;

    /**
     * When set through setIsMerchandise or setIsGift, these flags are never null, because
     * BooleanUtils turns null into false. They stay null when those setters are not called, as in
     * the Product constructor, and the Parcel keeps all three states.
     */
    private Boolean isMerchandise;

    private Boolean isGift;

    private Integer fulfilledCartonQuantity;

    private Integer fulfilledUnitQuantity;

    /**
     * Never read from or written to JSON; only the Parcel carries it.
     */
    private InventoryBatch selectedBatch;

    /**
     * Key/value attributes for the line; starts empty and is filled from JSON, from
     * addPredefinedattribute or by replacing it through the setter.
     */
    private HashMap<String, String> predefinedAttribute = new HashMap<>();

    /**
     * Sequence number, read from either seq or orderItemId and written out only as orderItemId.
     */
    private Integer seq;

    protected Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    protected String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public InventoryBatch getSelectedBatch() {
        return selectedBatch;
    }

    public void setSelectedBatch(InventoryBatch selectedBatch) {
        this.selectedBatch = selectedBatch;
    }

    /**
     * Takes the map as text and replaces the whole map with Gson's result, or with an empty map
     * when Gson returns null (empty, blank or null text). If the text contains
     * '=', every '=' becomes ':' so key=value text parses, for example {a=b} becomes {a:b}, which
     * Gson reads leniently. Backslashes are stripped only when there is no '='.
     */
    private void setPredefinesAttributeFromJson(String predefineAttributes) {
        if(predefineAttributes != null) {
            if(predefineAttributes.contains("=")){
                predefineAttributes = predefineAttributes.replace("=", ":");
            } else if(predefineAttributes.contains("\\")) {
                predefineAttributes = predefineAttributes.replace("\\", "");
            }

            Type type = new TypeToken<HashMap<String, String>>() {}.getType() ;
            // Malformed text makes Gson throw JsonSyntaxException, which is unchecked and not
            // caught here, so it propagates out of the JSON constructor.
            HashMap<String, String> parsed = new Gson().fromJson(predefineAttributes, type);
            predefinedAttribute = parsed != null ? parsed : new HashMap<String, String>();
        }
    }

    /**
     * Adds each pair to the existing map without clearing it, so keys parsed from
     * salesOrderItemData remain unless the array repeats them. If two elements yield the same key,
     * the later element wins.
     */
    private void mappingPredefinedAttributeToHashMap(JSONArray predefineAttributes) {
        if(predefineAttributes != null) {
            List<SalesOrderPredefinedAttributes> predefinedAttributesList = getPredefinedAttribute(predefineAttributes);
            for(SalesOrderPredefinedAttributes predefinedAttributes : predefinedAttributesList) {
                predefinedAttribute.put(predefinedAttributes.getKey(), predefinedAttributes.getValue());
            }
        }
    }

    public HashMap<String, String> getPredefinedAttribute() {
        return predefinedAttribute;
    }

    public void setPredefinedAttribute(HashMap<String, String> predefinedAttribute) {
        this.predefinedAttribute = predefinedAttribute;
    }

    /**
     * Converts each array element with SalesOrderPredefinedAttributes. An element that is not a
     * JSON object makes getJSONObject throw; the exception is caught and that element is skipped,
     * so the result can be shorter than the array. A null array gives an empty list.
     */
    private List<SalesOrderPredefinedAttributes> getPredefinedAttribute(JSONArray predefineAttributes) {
        List<SalesOrderPredefinedAttributes> predefinedAttributesList = new ArrayList<>();

        if(predefineAttributes != null) {
            for(int index = 0; index < predefineAttributes.length(); index++) {
                try {
                    predefinedAttributesList.add(new SalesOrderPredefinedAttributes(predefineAttributes.getJSONObject(index)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return predefinedAttributesList;
    }

    protected Boolean getIsGift() {
        return isGift;
    }

    public void setIsGift(Boolean isGift) {
        this.isGift = BooleanUtils.toBooleanDefaultIfNull(isGift, false);
    }

    public Integer getUnitQuantity() {
        return unitQuantity;
    }

    public void setUnitQuantity(Integer unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public Integer getApprovedById() {
        return approvedById;
    }

    public void setApprovedById(Integer approvedById) {
        this.approvedById = approvedById;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    protected Boolean getIsMerchandise() {
        return isMerchandise;
    }

    public void setIsMerchandise(Boolean isMerchandise) {
        this.isMerchandise = BooleanUtils.toBooleanDefaultIfNull(isMerchandise, false);
    }

    public Integer getFulfilledCartonQuantity() {
        return fulfilledCartonQuantity;
    }

    public void setFulfilledCartonQuantity(Integer fulfilledCartonQuantity) {
        this.fulfilledCartonQuantity = fulfilledCartonQuantity;
    }

    public Integer getFulfilledUnitQuantity() {
        return fulfilledUnitQuantity;
    }

    public void setFulfilledUnitQuantity(Integer fulfilledUnitQuantity) {
        this.fulfilledUnitQuantity = fulfilledUnitQuantity;
    }

    public Double getProductCartonPrice() {
        return productCartonPrice;
    }

    public void setProductCartonPrice(Double productCartonPrice) {
        this.productCartonPrice = productCartonPrice;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getProductDisplayCode() {
        return productDisplayCode;
    }

    public void setProductDisplayCode(String productDisplayCode) {
        this.productDisplayCode = productDisplayCode;
    }

    public String getProductDisplayName() {
        return productDisplayName;
    }

    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    /**
     * Returns the display code, falling back to productCode only when the display code is null; an
     * empty display code is still returned. For example, a null display code with code "P01" gives
     * "P01".
     */
    public String getProductCodeInDisplay() {
        return productDisplayCode == null ? productCode : productDisplayCode;
    }

    /**
     * Same fallback for the name: productDisplayName unless it is null, then productName.
     */
    public String getProductNameInDisplay() {
        return productDisplayName == null ? productName : productDisplayName;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getUnitPerCarton() {
        return unitPerCarton;
    }

    public void setUnitPerCarton(Integer unitPerCarton) {
        this.unitPerCarton = unitPerCarton;
    }

    public Integer getCartonQuantity() {
        return cartonQuantity;
    }

    public void setCartonQuantity(Integer cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Integer getSeq() {
        return seq;
    }

    public SalesOrderItem2Model(JSONObject jsonObject) {
        // Logs the whole incoming JSON before any field is read.
        Logger.getInstance().logInfo(this, jsonObject.toString());

        setItemId(readInteger(jsonObject, "itemId"));
        setProductCode(readString(jsonObject, "productCode"));
        // Display code and name come from the keys displayProductCode and displayProductName, the
        // same keys getAsJsonObject writes.
        setProductDisplayCode(readString(jsonObject, "displayProductCode"));
        setProductName(readString(jsonObject, "productName"));
        setProductDisplayName(readString(jsonObject, "displayProductName"));
        setPrice(readDouble(jsonObject, "price"));
        setProductCartonPrice(readDouble(jsonObject, "productCartonPrice"));
        setDiscount(readDouble(jsonObject, "discount"));
        setDiscountType(readString(jsonObject, "discountType"));
        setUnitPerCarton(readInteger(jsonObject, "unitPerCarton"));
        setCartonQuantity(readInteger(jsonObject, "cartonQuantity"));
        setUnitQuantity(readInteger(jsonObject, "unitQuantity"));
        setIsMerchandise(readBoolean(jsonObject, "isMerchandise"));
        // The gift flag is read from the key gift, not isGift.
        setIsGift(readBoolean(jsonObject, "gift"));
        setCreatedBy(readString(jsonObject, "createdBy"));
        setCreationTime(readString(jsonObject, "creationTime"));
        setApprovedById(readInteger(jsonObject, "approvedById"));
        setApprovedByName(readString(jsonObject, "approvedByName"));
        setFulfilledCartonQuantity(readInteger(jsonObject, "fulfilledCartonQuantity"));
        setFulfilledUnitQuantity(readInteger(jsonObject, "fulfilledUnitQuantity"));
        // The map is filled in two steps, in this order. Non-null text under salesOrderItemData
        // replaces the map, and then the predefinedAttributes array adds to it.
        if(jsonObject.has("salesOrderItemData")) setPredefinesAttributeFromJson(readString(jsonObject, "salesOrderItemData"));
        if(jsonObject.has("predefinedAttributes")) mappingPredefinedAttributeToHashMap(readJsonArray(jsonObject, "predefinedAttributes"));
        // When both keys are present, orderItemId is read last and overrides seq. getAsJsonObject
        // writes seq only as orderItemId, so a written object reads its seq back through this
        // line.
        if(jsonObject.has("seq")) setSeq(readInteger(jsonObject,"seq"));
        if(jsonObject.has("orderItemId")) setSeq(readInteger(jsonObject,"orderItemId"));
    }

    /**
     * Copies only identity, display, price and units-per-carton from the product. Quantities,
     * discount, approval data and both flags stay null.
     */
    public SalesOrderItem2Model(Product product) {
        setItemId(product.getProductId());
        setProductCode(product.getProductCode());
        setProductDisplayCode(product.getProductDisplayCode());
        setProductName(product.getProductName());
        setProductDisplayName(product.getProductDisplayName());
        setPrice(product.getPrice());
        setProductCartonPrice(product.getProductCartonPrice());
        setUnitPerCarton(product.getUnitPerCarton());
    }

    public SalesOrderItem2Model() {
        // Do nothing for default constructor
    }

    @Override
    public JSONObject getAsJsonObject() {

        // Keys whose getter returns null are omitted, because org.json's put removes the mapping
        // for a null value. promoId is written here but not read by the JSON constructor, while
        // discountType, isMerchandise and gift are read there but not written here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", getItemId());
            jsonObject.put("productCode", getProductCode());
            jsonObject.put("displayProductCode", getProductDisplayCode());
            jsonObject.put("productName", getProductName());
            jsonObject.put("displayProductName", getProductDisplayName());
            jsonObject.put("price", getPrice());
            jsonObject.put("productCartonPrice", getProductCartonPrice());
            jsonObject.put("discount", getDiscount());
            jsonObject.put("promoId", getPromoId());
            jsonObject.put("unitPerCarton", getUnitPerCarton());
            jsonObject.put("cartonQuantity", getCartonQuantity());
            jsonObject.put("unitQuantity", getUnitQuantity());
            jsonObject.put("createdBy", getCreatedBy());
            jsonObject.put("creationTime", getCreationTime());
            jsonObject.put("approvedById", getApprovedById());
            jsonObject.put("approvedByName", getApprovedByName());
            jsonObject.put("fulfilledCartonQuantity", getFulfilledCartonQuantity());
            jsonObject.put("fulfilledUnitQuantity", getFulfilledUnitQuantity());
            // Stores the Gson JsonObject tree of the attribute map under salesOrderItemData.
            jsonObject.put("salesOrderItemData", getSalesOrderItemData());
            jsonObject.put("orderItemId", getSeq());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logInfo(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return jsonObject;
    }

    /**
     * The map must not be null: Gson turns null into JsonNull, and getAsJsonObject then throws
     * IllegalStateException.
     */
    public JsonObject getSalesOrderItemData(){
        return new Gson().toJsonTree(predefinedAttribute).getAsJsonObject();
    }
    /**
     * Overwrites any value already stored under the same key.
     */
    public void addPredefinedattribute(String key, String value) {
        predefinedAttribute.put(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer or Double is preceded by a presence byte: 0 means null with
        // nothing following, and 1 means the value follows. The Parcel constructor must read
        // fields in exactly this order.
        if (this.itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.itemId);
        }
        dest.writeString(this.productCode);
        dest.writeString(this.productDisplayCode);
        dest.writeString(this.productName);
        dest.writeString(this.productDisplayName);
        dest.writeString(this.promoId);
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        if (this.productCartonPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.productCartonPrice);
        }
        if (this.discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discount);
        }
        dest.writeString(this.discountType);
        if (this.unitPerCarton == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.unitPerCarton);
        }
        if (this.cartonQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.cartonQuantity);
        }
        if (this.unitQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.unitQuantity);
        }
        dest.writeString(this.createdBy);
        dest.writeString(this.creationTime);
        if (this.approvedById == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.approvedById);
        }
        dest.writeString(this.approvedByName);
        // Each boolean uses one byte with three states: 0 for null, 1 for true and 2 for false.
        // The reader maps 0 to null and any other byte to the result of comparing it with 1.
        dest.writeByte((byte) (this.isMerchandise == null ? 0 : this.isMerchandise ? 1 : 2));
        dest.writeByte((byte) (this.isGift == null ? 0 : this.isGift ? 1 : 2));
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
        // writeParcelable also accepts a null batch; the reader rebuilds the batch with
        // InventoryBatch's class loader.
        dest.writeParcelable(this.selectedBatch, flags);
        if (this.seq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.seq);
        }
    }

    /**
     * Reads fields back in writeToParcel's order. predefinedAttribute is not in the Parcel, so an
     * instance built here keeps its empty initial map.
     */
    protected SalesOrderItem2Model(Parcel in) {
        if (in.readByte() == 0) {
            this.itemId = null;
        } else {
            this.itemId = in.readInt();
        }
        this.productCode = in.readString();
        this.productDisplayCode = in.readString();
        this.productName = in.readString();
        this.productDisplayName = in.readString();
        this.promoId = in.readString();
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.productCartonPrice = null;
        } else {
            this.productCartonPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.discount = null;
        } else {
            this.discount = in.readDouble();
        }
        this.discountType = in.readString();
        if (in.readByte() == 0) {
            this.unitPerCarton = null;
        } else {
            this.unitPerCarton = in.readInt();
        }
        if (in.readByte() == 0) {
            this.cartonQuantity = null;
        } else {
            this.cartonQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.unitQuantity = null;
        } else {
            this.unitQuantity = in.readInt();
        }
        this.createdBy = in.readString();
        this.creationTime = in.readString();
        if (in.readByte() == 0) {
            this.approvedById = null;
        } else {
            this.approvedById = in.readInt();
        }
        this.approvedByName = in.readString();
        byte tmpIsMerchandise = in.readByte();
        this.isMerchandise = tmpIsMerchandise == 0 ? null : tmpIsMerchandise == 1;
        byte tmpIsGift = in.readByte();
        this.isGift = tmpIsGift == 0 ? null : tmpIsGift == 1;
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
        this.selectedBatch = in.readParcelable(InventoryBatch.class.getClassLoader());
        if (in.readByte() == 0) {
            this.seq = null;
        } else {
            this.seq = in.readInt();
        }
    }

    /**
     * Lets Android rebuild single items and arrays from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<SalesOrderItem2Model> CREATOR = new Creator<SalesOrderItem2Model>() {
        @Override
        public SalesOrderItem2Model createFromParcel(Parcel source) {
            return new SalesOrderItem2Model(source);
        }

        @Override
        public SalesOrderItem2Model[] newArray(int size) {
            return new SalesOrderItem2Model[size];
        }
    };
}
