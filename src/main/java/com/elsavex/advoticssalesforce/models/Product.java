/*
 * Holds one product record that is read from a server JSON object, written back to JSON by
 * getAsJsonObject, and passed between Android components through writeToParcel and the Parcel
 * constructor. Those two must handle fields in exactly the same order. Price lists, measurement
 * levels, channels, attributes and inventory batches are kept as raw JSON array text and parsed
 * when asked for. getPrice and getPriceListAsModel both read the store saved in AppPreferences, so
 * their results depend on that shared state as well as on the product, and getPrice can also
 * overwrite the price field it returns.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.AppConfig;
import app.util.JsonArrayHelper;
import app.util.Logger;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Product extends BaseModel implements Parcelable {

    private java.lang.Integer productId;

    private java.lang.Integer productGroupId;

    private java.lang.String productGroupName;

    private java.lang.String productName;

    private java.lang.String productDisplayName;

    private java.lang.String productCode;

    private java.lang.String productDisplayCode;

    private java.lang.String productBarcode;

    private java.lang.Double price;

    private java.lang.Double productCartonPrice;

    private java.lang.Integer unitPerCarton;

    /**
     * JSON array text of price list entries. It is null when the server object had no priceList
     * array, and then getPriceListAsModel returns a single default entry built from price.
     */
    private java.lang.String priceList;

    private java.lang.String productAttributes;

    private java.lang.String clientProductMeasurementLevels;

    private java.lang.String channelList;

    private java.lang.String productBrand;

    private java.lang.Integer productBrandId;

    private java.lang.Integer grade;

    private java.lang.Integer step;

    private java.lang.Integer size;

    private java.lang.Integer totalOnHand;

    /**
     * The JSON constructor fills this from AppPreferences, not from the product JSON.
     */
    private java.lang.Integer companyId;

    /**
     * Not written to the parcel or to JSON, so it resets to false after either round trip.
     */
    private boolean isSelected;

    /**
     * May be null; getTotalScan reports a null count as 0.
     */
    private java.lang.Integer totalScan;

    private java.lang.String productImageUrl;

    /**
     * Like isSelected, it is carried through neither the parcel nor JSON.
     */
    private StockOnHand onHand;

    private java.lang.String identificationStatusCode;

    private java.lang.String productionDate;

    private java.lang.String productionLine;

    /**
     * JSON array text of the batches, taken from the inventoryBatchList key of the server object.
     */
    private String inventoryBatches;

    /**
     * Parsed form of inventoryBatches. The JSON constructor and every getInventoryBatchList call
     * refill it from that text. It starts empty so that the Parcel constructor has a list to read
     * into.
     */
    private List<InventoryBatch> inventoryBatchList = new ArrayList<>();

    public Product() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two products are equal exactly when their productCode strings are equal, and every other
        // field is ignored. A set or list lookup therefore treats products with different prices
        // or names but the same code as one product.
        if(obj instanceof Product && obj !=null) {
            Product productDetail = (Product) obj;
            if(productCode.equals(productDetail.getProductCode())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing productCode only, giving 0 for a null code.
        return productCode != null ? productCode.hashCode() : 0;
    }

    /**
     * Splits the list on every run of non-alphanumeric characters and looks for the trimmed seq as
     * a whole token. For example, "[3, 12]" splits into "", "3" and "12", so seq "12" matches and
     * seq "1" does not. A null argument of either kind gives false.
     */
    private static boolean containsSeq(String seqList, String seq) {
        return seqList != null && seq != null
                && Arrays.asList(seqList.split("[^A-Za-z0-9]+")).contains(seq.trim());
    }

    @Override
    public JSONObject getAsJsonObject() {

        // Some keys differ from the field names: price goes out as productPrice, the display name
        // as displayProductName, and measurement levels as unitMeasurementLevels. A null value
        // passed to put removes the key, so null fields are left out.
        JSONObject object = new JSONObject();

        try {
            object.put("productId", getProductId());
            object.put("productGroupId", getProductGroupId());
            object.put("productName", getProductName());
            object.put("displayProductName", getProductDisplayName());
            object.put("productCode", getProductCode());
            object.put("displayProductCode", getProductDisplayCode());
            object.put("productBarcode", getProductBarcode());
            // getPrice() runs the store-aware lookup, so the exported price depends on the saved
            // store and may also replace the price field.
            object.put("productPrice", getPrice());
            object.put("productCartonPrice", getProductCartonPrice());
            object.put("unitPerCarton", getUnitPerCarton());
            object.put("productBrand", getProductBrand());
            object.put("productBrandId", getProductBrandId());
            object.put("grade", getGrade());
            object.put("step", getStep());
            object.put("size", getSize());
            object.put("totalOnHand", getTotalOnHand());
            object.put("companyId", getCompanyId());
            // priceList, the measurement levels, channelList and inventoryBatches go out as JSON
            // text strings, not as nested arrays.
            object.put("priceList", getPriceList());
            object.put("unitMeasurementLevels", getClientProductMeasurementLevels());
            object.put("channelList",getChannelList());
            object.put("inventoryBatches", getInventoryBatches());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    public java.lang.String getChannelList() {
        return channelList;
    }

    public java.lang.String getClientProductMeasurementLevels() {
        return clientProductMeasurementLevels;
    }

    public java.lang.Integer getCompanyId() {
        return companyId;
    }

    public java.lang.Integer getGrade() {
        return grade;
    }

    public java.lang.String getIdentificationStatusCode() {
        return identificationStatusCode;
    }

    /**
     * Reparses inventoryBatches on every call and replaces whatever list the constructors or the
     * parcel had set.
     */
    public List<InventoryBatch> getInventoryBatchList() {
        inventoryBatchList = InventoryBatch.populateInventoryBatches(inventoryBatches);
        return inventoryBatchList;
    }

    public String getInventoryBatches() {
        return inventoryBatches;
    }

    public StockOnHand getOnHand() {
        return onHand;
    }

    /**
     * -1 means no batch. A null seq list means only the first, store-based lookup in getPrice can
     * match, because the later price-list pass needs a non-null list before it matches anything.
     */
    public Double getPrice() {
        return getPrice(-1, null);
    }

    public java.lang.String getPriceList() {
        return priceList;
    }

    public List<PriceListModel> getPriceListAsModel() {
        return getPriceListAsModel(null);
    }

    /**
     * Parses priceList and keeps only the entries that apply to the current store. For example,
     * with store seqs "[2]" and entries with seq 1, seq 2 and one for all customers, the result is
     * the seq 2 entry followed by the all-customer entry.
     */
    public List<PriceListModel> getPriceListAsModel(String storePriceSeqList) {


        if(getPriceList() != null) {

            JSONArray jsonArrayPriceList;

            try {
                jsonArrayPriceList = new JSONArray(getPriceList());
            } catch (JSONException e) {
                e.printStackTrace();
                jsonArrayPriceList = new JSONArray();
            }

            List<PriceListModel> priceListModelList = new ArrayList<>();

            if (jsonArrayPriceList.length() > 0) {

                List<JSONObject> jsonObjects = JsonArrayHelper.getInstance()
                        .toObjectList(jsonArrayPriceList);

                // The stored store's price list seqs take precedence over the given ones
                Store preferenceStore = AppPreferences.getInstance().getStore();
                if (preferenceStore != null) {
                    storePriceSeqList = preferenceStore.getPriceListSeqs();
                }

                // mapping all price
                for (JSONObject jsonObjectPrice : jsonObjects) {

                    PriceListModel price = new PriceListModel(jsonObjectPrice);

                    // Entries for all customers are always kept. Other entries are kept only when
                    // both their seq and a seq list exist and the list holds that seq as a whole entry.
                    if (price.getForAllCustomer()) {
                        priceListModelList.add(price);
                    } else if (storePriceSeqList != null
                            && price.getPriceListSeq() != null) {
                        if (containsSeq(storePriceSeqList, price.getPriceListSeq())) {
                            priceListModelList.add(price);
                        }
                    }
                }

                // prices for all customers go last
                Collections.sort(priceListModelList, new Comparator<PriceListModel>() {
                    @Override
                    public int compare(PriceListModel o1, PriceListModel o2) {
                        // The sort key is 0 for store-specific entries and 1 for all-customer
                        // entries. Collections.sort is stable, so entries of the same kind keep
                        // their order from the JSON.
                        return (o1.getForAllCustomer() ? 1 : 0) - (o2.getForAllCustomer() ? 1 : 0);
                    }
                });
            }
            return priceListModelList;
        } else{
            // No price list: fall back to a single default entry
            PriceListModel priceListModel = new PriceListModel();
            // Reads the price field directly. Calling getPrice here would call back into this
            // method through its price-list pass.
            priceListModel.setPrice(price);
            priceListModel.setCartonPrice(getProductCartonPrice());
            priceListModel.setPriceName("Default");
            // A caller's seq list must contain "1" for containsSeq in getPrice to pick this entry.
            priceListModel.setPriceListSeq("1");

            List<PriceListModel> priceListModelList = new ArrayList<>();
            priceListModelList.add(priceListModel);
            return priceListModelList;
        }
    }

    public java.lang.String getProductAttributes() {
        return productAttributes;
    }

    public java.lang.String getProductBarcode() {
        return productBarcode;
    }

    public java.lang.String getProductBrand() {
        return productBrand;
    }

    public java.lang.Integer getProductBrandId() {
        return productBrandId;
    }

    public java.lang.Double getProductCartonPrice() {
        return productCartonPrice;
    }

    public java.lang.String getProductCode() {
        return productCode;
    }

    /**
     * Prefers the display code and falls back to productCode only when the display code is null,
     * so an empty display code is still returned.
     */
    public String getProductCodeInDisplay() {
        if(productDisplayCode == null)
            return productCode;
        return productDisplayCode;
    }

    public java.lang.String getProductDisplayCode() {
        return productDisplayCode;
    }

    public java.lang.String getProductDisplayName() {
        return productDisplayName;
    }

    public java.lang.Integer getProductGroupId() {
        return productGroupId;
    }

    public java.lang.String getProductGroupName() {
        return productGroupName;
    }

    public java.lang.Integer getProductId() {
        return productId;
    }

    public java.lang.String getProductImageUrl() {
        return productImageUrl;
    }

    public java.lang.String getProductName() {
        return productName;
    }

    /**
     * Prefers the display name and falls back to productName only when the display name is null.
     */
    public String getProductNameInDisplay() {
        if(productDisplayName == null)
            return productName;
        return productDisplayName;
    }

    public java.lang.String getProductionDate() {
        return productionDate;
    }

    public java.lang.String getProductionLine() {
        return productionLine;
    }

    public java.lang.Integer getSize() {
        return size;
    }

    public java.lang.Integer getStep() {
        return step;
    }

    public java.lang.Integer getTotalOnHand() {
        return totalOnHand;
    }

    public java.lang.Integer getTotalScan() {
        if(totalScan == null){
            return 0;
        }
        return totalScan;
    }

    public java.lang.Integer getUnitPerCarton() {
        return unitPerCarton;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChannelList(java.lang.String channelList) {
        this.channelList = channelList;
    }

    public void setClientProductMeasurementLevels(java.lang.String clientProductMeasurementLevels) {
        this.clientProductMeasurementLevels = clientProductMeasurementLevels;
    }

    public void setCompanyId(java.lang.Integer companyId) {
        this.companyId = companyId;
    }

    public void setGrade(java.lang.Integer grade) {
        this.grade = grade;
    }

    public void setIdentificationStatusCode(java.lang.String identificationStatusCode) {
        this.identificationStatusCode = identificationStatusCode;
    }

    public void setInventoryBatches(String inventoryBatches) {
        this.inventoryBatches = inventoryBatches;
    }

    public void setOnHand(StockOnHand onHand) {
        this.onHand = onHand;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceList(java.lang.String priceList) {
        this.priceList = priceList;
    }

    public void setProductAttributes(java.lang.String productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setProductBarcode(java.lang.String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public void setProductBrand(java.lang.String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductBrandId(java.lang.Integer productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductCartonPrice(java.lang.Double productCartonPrice) {
        this.productCartonPrice = productCartonPrice;
    }

    public void setProductCode(java.lang.String productCode) {
        this.productCode = productCode;
    }

    public void setProductDisplayCode(java.lang.String productDisplayCode) {
        this.productDisplayCode = productDisplayCode;
    }

    public void setProductDisplayName(java.lang.String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    public void setProductGroupId(java.lang.Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(java.lang.String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setProductId(java.lang.Integer productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(java.lang.String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(java.lang.String productName) {
        this.productName = productName;
    }

    public void setProductionDate(java.lang.String productionDate) {
        this.productionDate = productionDate;
    }

    public void setProductionLine(java.lang.String productionLine) {
        this.productionLine = productionLine;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(java.lang.Integer size) {
        this.size = size;
    }

    public void setStep(java.lang.Integer step) {
        this.step = step;
    }

    public void setTotalOnHand(java.lang.Integer totalOnHand) {
        this.totalOnHand = totalOnHand;
    }

    public void setTotalScan(java.lang.Integer totalScan) {
        this.totalScan = totalScan;
    }

    public void setUnitPerCarton(java.lang.Integer unitPerCarton) {
        this.unitPerCarton = unitPerCarton;
    }

    /**
     * Each nullable number is written as a marker byte, 0 for null or 1 followed by the value. The
     * Parcel constructor reads the same markers in the same order, so any field added, removed or
     * moved here must be mirrored there, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productId);
        }
        if (productGroupId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productGroupId);
        }
        // writeString can carry null by itself, so strings need no marker byte.
        dest.writeString(productGroupName);
        dest.writeString(productName);
        dest.writeString(productDisplayName);
        dest.writeString(productCode);
        dest.writeString(productDisplayCode);
        dest.writeString(productBarcode);
        if (price == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(price);
        }
        if (productCartonPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(productCartonPrice);
        }
        if (unitPerCarton == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(unitPerCarton);
        }
        dest.writeString(priceList);
        dest.writeString(productAttributes);
        dest.writeString(clientProductMeasurementLevels);
        dest.writeString(channelList);
        dest.writeString(productBrand);
        if (productBrandId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productBrandId);
        }
        if (grade == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(grade);
        }
        if (step == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(step);
        }
        if (size == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(size);
        }
        if (totalOnHand == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(totalOnHand);
        }
        if (companyId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(companyId);
        }
        if (totalScan == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(totalScan);
        }
        dest.writeString(productImageUrl);
        dest.writeString(identificationStatusCode);
        dest.writeString(productionDate);
        dest.writeString(productionLine);
        // The inventoryBatches text and the parsed batch list both go into the parcel.
        dest.writeString(inventoryBatches);
        dest.writeTypedList(inventoryBatchList);
    }

    public Double getPrice(String storePriceSeqList) {
        return getPrice(-1, storePriceSeqList);
    }

    /**
     * Works in two passes. First, if a store is saved and priceList exists, it returns the price
     * of the entry whose seq equals the store's first seq, or, when the store has no seqs, the
     * first all-customer price; a match here returns at once and leaves the price field untouched.
     * Otherwise, when AppConfig.armUrlEnabled is on, it scans the filtered entries for one whose
     * seq is in storePriceSeqList and stores that entry's price, or its matching batch price, into
     * the price field. The price field is returned last.
     */
    public Double getPrice(int batchSeq, String storePriceSeqList) {

        Store preferenceStore = AppPreferences.getInstance().getStore();
        if(preferenceStore!= null && priceList != null) {
            try {
                JSONArray jsonArrayPriceList = new JSONArray(priceList);

                JSONArray jsonArrayValidStorePriceListSeq = preferenceStore.getPriceListSeqsAsJsonArray();
                if (jsonArrayValidStorePriceListSeq.length() > 0) {
                    // Always match against the first valid seq of the store
                    int validSeq = jsonArrayValidStorePriceListSeq.getInt(0);
                    for (int i = 0; i < jsonArrayPriceList.length(); i++) {
                        JSONObject jsonObjectPriceList = jsonArrayPriceList.getJSONObject(i);
                        PriceListModel price = new PriceListModel(jsonObjectPriceList);
                        // The entry's seq text is parsed as an integer for the comparison. For
                        // example, store seqs [4] and entries with seqs "2" and "4" return the
                        // second entry's price.
                        if (Integer.valueOf(price.getPriceListSeq()) == validSeq) {
                            return price.getPrice();
                        }
                    }
                } else {
                    // Store has no price list seqs: use the price for all customers
                    if (jsonArrayPriceList.length() > 0) {
                        for (int i = 0; i < jsonArrayPriceList.length(); i++) {
                            JSONObject jsonObjectPriceList = jsonArrayPriceList.getJSONObject(i);
                            PriceListModel price = new PriceListModel(jsonObjectPriceList);
                            if (price.getForAllCustomer()) {
                                return price.getPrice();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only printed, and control falls through to the second pass.
                e.printStackTrace();
            }
        }

        // When enabled, take the price from the price list matching the given seqs
        if(AppConfig.armUrlEnabled && ValidationUtils.isNotEmpty(getPriceListAsModel(storePriceSeqList))) {
            for(PriceListModel priceListModel : getPriceListAsModel(storePriceSeqList)) {
                // The seq must appear in the seq list text as a whole entry.
                if(storePriceSeqList != null && containsSeq(storePriceSeqList, priceListModel.getPriceListSeq())) {
                    // With a batch, the break leaves only the inner loop, so a later matching
                    // entry can still overwrite the price. Without a batch, the first matching
                    // entry ends the scan.
                    if (batchSeq > -1) {
                        for (InventoryPrice inventoryBatch : priceListModel.getPrices()) {
                            if (inventoryBatch.getBatchSeq().intValue() == batchSeq) {
                                this.price = inventoryBatch.getPriceValue();
                                break;
                            }
                        }
                    } else {
                        this.price = priceListModel.getPrice();
                        break;
                    }
                }
            }
        }
        // If no pass stores anything, this is the price read from JSON or from the parcel, or the
        // result of an earlier call.
        return this.price;
    }

    /**
     * Builds the product from a server object. Array-valued fields are stored as their JSON text.
     * Brand, brand id, grade, step, size and totalOnHand use optString and optInt, so a missing
     * key gives "" or 0 rather than null.
     */
    public Product(JSONObject productResObject) {

        Integer productIdInt = readInteger(productResObject, "productId");

        // A missing or zero productId leaves the field null, so writeToParcel marks it as absent.
        if(productIdInt != null && productIdInt != 0) {
            setProductId(productIdInt);
        }

        setProductGroupId(readInteger(productResObject, "productGroupId"));

        setProductGroupName(readString(productResObject, "productGroupName"));

        setProductName(readString(productResObject, "productName"));

        setProductDisplayName(readString(productResObject, "displayProductName"));

        setProductCode(readString(productResObject, "productCode"));

        setProductDisplayCode(readString(productResObject, "displayProductCode"));

        setProductBarcode(readString(productResObject, "productBarcode"));

        setPrice(readDouble(productResObject, "productPrice"));

        setProductCartonPrice(readDouble(productResObject, "productCartonPrice"));

        setUnitPerCarton(readInteger(productResObject, "unitPerCarton"));

        // When readJsonArray gives null, priceList stays null, and getPriceListAsModel then falls
        // back to its default entry.
        if(readJsonArray(productResObject, "priceList") != null) {
            priceList = readJsonArray(productResObject, "priceList").toString();
        } else {
            priceList = null;
        }

        if(readJsonArray(productResObject, "clientProductMeasurementLevels") != null) {
            clientProductMeasurementLevels = readJsonArray(productResObject, "clientProductMeasurementLevels").toString();
        } else {
            clientProductMeasurementLevels = null;
        }
        if(readJsonArray(productResObject, "channelList") != null) {
            channelList = readJsonArray(productResObject, "channelList").toString();
        } else {
            channelList = null;
        }
        if(readJsonArray(productResObject, "productAttributes") != null) {
            productAttributes = readJsonArray(productResObject, "productAttributes").toString();
        } else {
            productAttributes = null;
        }

        setProductBrand(productResObject.optString("brandName"));

        setProductBrandId(productResObject.optInt("brandId"));

        setGrade(productResObject.optInt("grade"));

        setStep(productResObject.optInt("step"));

        setSize(productResObject.optInt("size"));

        setTotalOnHand(productResObject.optInt("totalOnHand"));

        // The company comes from the saved preferences, not from the product JSON.
        companyId = AppPreferences.getInstance().getCompanyId();

        // Batches are kept both as text and as a parsed list. Without the key, both keep their
        // defaults: null text and an empty list.
        if(productResObject.has("inventoryBatchList")) {
            JSONArray inventoryBatchArray = readJsonArray(productResObject, "inventoryBatchList");
            if(inventoryBatchArray != null) {
                inventoryBatches = inventoryBatchArray.toString();
                inventoryBatchList = InventoryBatch.populateInventoryBatches(inventoryBatches);
            }
        }

        Logger.getInstance().logDebug2("product list res", priceList);

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a marker byte of 0 means the
     * number was null.
     */
    protected Product(Parcel in) {
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        if (in.readByte() == 0) {
            productGroupId = null;
        } else {
            productGroupId = in.readInt();
        }
        productGroupName = in.readString();
        productName = in.readString();
        productDisplayName = in.readString();
        productCode = in.readString();
        productDisplayCode = in.readString();
        productBarcode = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        if (in.readByte() == 0) {
            productCartonPrice = null;
        } else {
            productCartonPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            unitPerCarton = null;
        } else {
            unitPerCarton = in.readInt();
        }
        priceList = in.readString();
        productAttributes = in.readString();
        clientProductMeasurementLevels = in.readString();
        channelList = in.readString();
        productBrand = in.readString();
        if (in.readByte() == 0) {
            productBrandId = null;
        } else {
            productBrandId = in.readInt();
        }
        if (in.readByte() == 0) {
            grade = null;
        } else {
            grade = in.readInt();
        }
        if (in.readByte() == 0) {
            step = null;
        } else {
            step = in.readInt();
        }
        if (in.readByte() == 0) {
            size = null;
        } else {
            size = in.readInt();
        }
        if (in.readByte() == 0) {
            totalOnHand = null;
        } else {
            totalOnHand = in.readInt();
        }
        if (in.readByte() == 0) {
            companyId = null;
        } else {
            companyId = in.readInt();
        }
        if (in.readByte() == 0) {
            totalScan = null;
        } else {
            totalScan = in.readInt();
        }
        productImageUrl = in.readString();
        identificationStatusCode = in.readString();
        productionDate = in.readString();
        productionLine = in.readString();
        inventoryBatches = in.readString();
        // readTypedList fills the list created by the field initializer, which runs before this
        // constructor body.
        in.readTypedList(inventoryBatchList, InventoryBatch.CREATOR);
    }

    /**
     * Android uses this to rebuild a Product from a parcel; newArray only allocates the array.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
