/*
 * Models one sales order line in the high-order flow. It holds unit and carton quantities, a
 * chosen or custom price, chained unit and subtotal discount lists, and per-unit-of-measure
 * quantities, and turns them into prices and request payloads. A price starts at
 * getOriginalOrChosenPrice and passes through the unit discount chain in getMutablePrice. It then
 * goes into the shared units and cartons price holders and finally through the subtotal discount
 * chain in recalculateSubTotalDiscountList. The mode string switches between advanced chained
 * discounts and a single basic discount, and items are built from a product, server JSON or a
 * Parcel.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;

import app.AppConfig;
import app.util.JsonArrayHelper;
import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.PriceListDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialogIntentModel;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.UndeterminedSalesOrderItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SalesOrderItem2Model, reusing its product, quantity, price and discount accessors, and
 * adds the multi-level pricing state declared below.
 */
public class SalesOrderItem2HighOrderModel extends SalesOrderItem2Model {

    /**
     * Reads fields in exactly the order writeToParcel writes them after the superclass part; a
     * change to one side must be mirrored on the other, or every later field is read misaligned.
     * Field initializers run after super(in) and before these reads, so the read values replace
     * them. providers, isFromPromo, isPriceInUnit, both cached subtotals and counter are not in
     * the parcel and come back with their initial values.
     */
    protected SalesOrderItem2HighOrderModel(Parcel in) {
        super(in);
        units  = in.readParcelable(SalesOrderItem2UnitPrice.class.getClassLoader());
        cartons = in.readParcelable(SalesOrderItem2UnitPrice.class.getClassLoader());
        unitDiscountModelList = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        subTotalDiscountModelList = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        priceListModels = in.createTypedArrayList(PriceListModel.CREATOR);
        discountSetModels = in.createTypedArrayList(DiscountSetModel.CREATOR);
        chosenPrice = in.readParcelable(PriceListModel.class.getClassLoader());
        chosenCustomPrice = in.readParcelable(PriceListModel.class.getClassLoader());
        mode = in.readString();
        annotation = in.readString();
        // A leading byte of 0 marks a null boxed value and 1 marks a value that follows; the same
        // scheme guards the four price detail doubles below.
        if (in.readByte() == 0) {
            totalQty = null;
        } else {
            totalQty = in.readInt();
        }

        itemUnitList = in.createTypedArrayList(SalesOrderItemUnitMeasurement.CREATOR);

        if (in.readByte() == 0) {
            unitPriceDetail = null;
        } else {
            unitPriceDetail = in.readDouble();
        }
        if (in.readByte() == 0) {
            finalUnitPriceDetail = null;
        } else {
            finalUnitPriceDetail = in.readDouble();
        }
        if (in.readByte() == 0) {
            subTotalPriceDetail = null;
        } else {
            subTotalPriceDetail = in.readDouble();
        }
        if (in.readByte() == 0) {
            subTotalSpesifikPriceDetail = null;
        } else {
            subTotalSpesifikPriceDetail = in.readDouble();
        }

        // Tri-state flag: 0 means null, 1 true and any other value false, matching the 0/1/2
        // written by writeToParcel.
        byte tmpIsEdited = in.readByte();
        isEdited = tmpIsEdited == 0 ? null : tmpIsEdited == 1;
    }

    /**
     * Writes the superclass part first, then this class's fields in the order the Parcel
     * constructor reads them, with a presence byte before each nullable number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(units, flags);
        dest.writeParcelable(cartons, flags);
        dest.writeTypedList(unitDiscountModelList);
        dest.writeTypedList(subTotalDiscountModelList);
        dest.writeTypedList(priceListModels);
        dest.writeTypedList(discountSetModels);
        dest.writeParcelable(chosenPrice, flags);
        dest.writeParcelable(chosenCustomPrice, flags);
        dest.writeString(mode);
        dest.writeString(annotation);

        if (totalQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalQty);
        }

        dest.writeTypedList(itemUnitList);

        if (unitPriceDetail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unitPriceDetail);
        }
        if (finalUnitPriceDetail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(finalUnitPriceDetail);
        }
        if (subTotalPriceDetail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(subTotalPriceDetail);
        }
        if (subTotalSpesifikPriceDetail == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(subTotalSpesifikPriceDetail);
        }
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (isEdited == null ? 0 : isEdited ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Two items are equal when both are this class and share a product code, regardless of
     * quantities, prices or discounts.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SalesOrderItem2HighOrderModel) {
            SalesOrderItem2Model model = (SalesOrderItem2HighOrderModel) o;
            if (getProductCode().equals(model.getProductCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Price holders for the loose-unit and carton parts of the line;
     * recalculateSubTotalDiscountList rewrites their price and quantity per unit on each run, and
     * pureSubTotal reads only their quantities.
     */
    private SalesOrderItem2UnitPrice units = new SalesOrderItem2UnitPrice();
    private SalesOrderItem2UnitPrice cartons = new SalesOrderItem2UnitPrice();

    /**
     * Unit discounts are chained over the per-unit price; subtotal discounts are chained over the
     * combined units-plus-cartons total, and only in advanced mode.
     */
    private ArrayList<SalesOrderItemDiscountModel> unitDiscountModelList = new ArrayList<>();
    private ArrayList<SalesOrderItemDiscountModel> subTotalDiscountModelList = new ArrayList<>();

    public ArrayList<PriceListModel> getPriceListModels() {
        return priceListModels;
    }

    public void setPriceListModels(ArrayList<PriceListModel> priceListModels) {
        this.priceListModels = priceListModels;
    }

    /**
     * Selectable price lists for this product, handed to both price dialogs.
     */
    private ArrayList<PriceListModel> priceListModels = new ArrayList<>();

    @Override
    public String getPromoId() {
        return super.getPromoId();
    }

    @Override
    public void setPromoId(String promoId) {
        super.setPromoId(promoId);
    }

    /**
     * Never returns null; when the field is null a fresh empty list is returned that is not
     * stored, so anything added to it is lost.
     */
    public ArrayList<SalesOrderItemUnitMeasurement> getItemUnitList() {
        if (itemUnitList != null) {
            return itemUnitList;
        } else {
            return new ArrayList<>();
        }
    }

    public void setItemUnitList(ArrayList<SalesOrderItemUnitMeasurement> itemUnitList) {
        this.itemUnitList = itemUnitList;
    }

    /**
     * Per-unit-of-measure quantities; the JSON constructor derives totalQty from them when the
     * payload has no totalQty.
     */
    private ArrayList<SalesOrderItemUnitMeasurement> itemUnitList = new ArrayList<>();

    private List<ProviderList.ProviderItem> providers = new ArrayList<>();

    public List<ProviderList.ProviderItem> getProviders() {
        return providers;
    }

    public void setProviders(List<ProviderList.ProviderItem> providers) {
        this.providers = providers;
    }

    /**
     * chosenPrice is an entry picked from the price list, chosenCustomPrice a custom entry;
     * getOriginalOrChosenPrice prefers the custom one.
     */
    private PriceListModel chosenPrice = null;
    private PriceListModel chosenCustomPrice = null;
    /**
     * Starts at -1 and afterwards holds the result of the last recalculateSubTotalDiscountList run
     * that got past its early returns.
     */
    private Double lastSubTotalUnitPrice = -1D;
    private Double subTotalUnitPrice = 0D;
    /**
     * Gates oneTimeUnitDiscount; initialised to true.
     */
    private Boolean oneTimeCalculateUnitDiscount = true;
    private boolean isPriceInUnit = true;
    private String annotation;
    /**
     * Detail values read from server JSON; unitPriceDetail also serves as the fallback in
     * getOriginalPrice when the superclass price is null.
     */
    private Double unitPriceDetail;
    private Double finalUnitPriceDetail;
    private Double subTotalPriceDetail;
    private Double subTotalSpesifikPriceDetail;
    private Boolean isFromPromo = false;
    private Boolean isEdited = false;
    private Integer totalQty;

    private ArrayList<DiscountSetModel> discountSetModels = new ArrayList<>();
    /**
     * Parcelable factory that delegates to the Parcel constructor.
     */
    static public final Creator<SalesOrderItem2HighOrderModel> CREATOR = new Creator<SalesOrderItem2HighOrderModel>() {
        @Override
        public SalesOrderItem2HighOrderModel createFromParcel(Parcel source) {
            return new SalesOrderItem2HighOrderModel(source);
        }

        @Override
        public SalesOrderItem2HighOrderModel[] newArray(int size) {
            return new SalesOrderItem2HighOrderModel[size];
        }
    };

    public Double getSubTotalSpesifikPriceDetail() {
        return subTotalSpesifikPriceDetail;
    }

    public void setSubTotalSpesifikPriceDetail(Double subTotalSpesifikPriceDetail) {
        this.subTotalSpesifikPriceDetail = subTotalSpesifikPriceDetail;
    }

    public Double getFinalUnitPriceDetail() {
        return finalUnitPriceDetail;
    }

    public void setFinalUnitPriceDetail(Double finalUnitPriceDetail) {
        this.finalUnitPriceDetail = finalUnitPriceDetail;
    }

    public Double getSubTotalPriceDetail() {
        return subTotalPriceDetail;
    }

    public void setSubTotalPriceDetail(Double subTotalPriceDetail) {
        this.subTotalPriceDetail = subTotalPriceDetail;
    }

    public ArrayList<DiscountSetModel> getDiscountSetModels() {
        return discountSetModels;
    }

    public void setDiscountSetModels(ArrayList<DiscountSetModel> discountSetModels) {
        this.discountSetModels = discountSetModels;
    }

    /**
     * Applies discount or tax entries in list order, each to the price left by the previous entry,
     * so they compound rather than add: 100 with 10 PER then 5 AMN gives 90, then 85. Each
     * discount or tax entry's individualPriceDeducted is overwritten with its result, which the
     * next step reads as its source. An entry of neither type leaves lastPriceRead unchanged and
     * is not written, yet the next entry still reads that entry's stored value. A null or empty
     * list returns originalPrice.
     */
    public Double percentageListCalculateHelper(final Double originalPrice, final ArrayList<? extends UndeterminedSalesOrderItem> DiscountList, String logString) {
        final String TAG = "percentageListCalculateHelper";

        Double lastPriceRead = originalPrice;

        Logger.getInstance().logInfo(this, "\n" + TAG + ": " + logString + "\n\n");

        boolean isListEmpty = DiscountList == null || DiscountList.isEmpty();

        if (!isListEmpty) {
            int i = 0;

            for (UndeterminedSalesOrderItem p : DiscountList) {


                // The first entry starts from the original price; later ones start from the
                // previous entry's result, stored earlier in this same loop.
                Double source = originalPrice;

                if (i > 0) {
                    source = DiscountList.get(i - 1).getIndividualPriceDeducted();
                }

                if (p instanceof SalesOrderItemDiscountModel) {
                    SalesOrderItemDiscountModel model = (SalesOrderItemDiscountModel) p;
                    lastPriceRead = calculatePriceWithPercentageOrAmount(source,
                            model.getValue(), model.getValueType());

                    ((SalesOrderItemDiscountModel) DiscountList.get(i)).setIndividualPriceDeducted(lastPriceRead);

                } else if (p instanceof SalesOrderItemTaxModel) {
                    SalesOrderItemTaxModel model = (SalesOrderItemTaxModel) p;

                    lastPriceRead = calculatePriceWithPercentageOrAmount(source,
                            model.getValue(), model.getValueType());

                    ((SalesOrderItemTaxModel) DiscountList.get(i)).setIndividualPriceDeducted(lastPriceRead);
                }

                i++;
            }

        } else {
            lastPriceRead = originalPrice;
        }

        return lastPriceRead;
    }

    /**
     * A null price or value defaults to 0 and a null type to AMN, and a negative price is returned
     * as-is. PER takes a percentage off, so 200 with 15 gives 170; any other type subtracts an
     * amount. Both results are floored at 0, so 50 less 70 gives 0.
     */
    private Double calculatePriceWithPercentageOrAmount(Double price, Double priceToCount, String counterType) {
        price = ObjectUtils.defaultIfNull(price, (double) 0);
        priceToCount = ObjectUtils.defaultIfNull(priceToCount, (double) 0);
        counterType = ObjectUtils.defaultIfNull(counterType, "AMN");
        Double tempPrice = Double.valueOf(price);

        if (tempPrice < 0D) return tempPrice;

        if (counterType.equals("PER")) {
            tempPrice = calculatePriceWithPercentage(price, priceToCount);
            tempPrice = (Double) (tempPrice < 0 ? 0 : tempPrice);
        } else {
            tempPrice = Double.valueOf(price - priceToCount);
            tempPrice = (Double) (tempPrice < 0 ? 0 : tempPrice);
        }

        return tempPrice;
    }

    /**
     * The percentage is in whole units: 15 means 15 percent, giving a factor of 0.85. Values above
     * 100 give a negative result, which the caller floors at 0.
     */
    private Double calculatePriceWithPercentage(Double price, Double priceToCount) {
        return (price * (1 - (priceToCount * 0.01)));
    }

    /**
     * Holds ADV for advanced mode; isAdvanced treats null or any other value as basic.
     */
    private String mode;

    /**
     * Delegates to ValidationUtils.firstNonEmpty with a fresh list as the alternative; anything
     * added to that fallback list is not stored on this item.
     */
    public ArrayList<SalesOrderItemDiscountModel> getUnitDiscountModelList() {
        return ValidationUtils.firstNonEmpty(unitDiscountModelList, new ArrayList<SalesOrderItemDiscountModel>());
    }

    public void setUnitDiscountModelList(ArrayList<SalesOrderItemDiscountModel> unitDiscountModelList) {
        this.unitDiscountModelList = unitDiscountModelList;
    }

    /**
     * Never returns null; the empty fallback list is not stored on the item.
     */
    public ArrayList<SalesOrderItemDiscountModel> getSubTotalDiscountModelList() {
        if (subTotalDiscountModelList != null) {
            return subTotalDiscountModelList;
        } else {
            return new ArrayList<>();
        }
    }

    public void setSubTotalDiscountModelList(ArrayList<SalesOrderItemDiscountModel> subTotalDiscountModelList) {
        this.subTotalDiscountModelList = subTotalDiscountModelList;
    }

    /**
     * Quantities are set before the holders are built because each holder takes the quantity and
     * the current discounted unit price at construction. Units use one unit per step, and cartons
     * use the product's units per carton.
     */
    public SalesOrderItem2HighOrderModel(Product product, Integer qtyUnit, Integer qtyCarton) {
        super(product);
        setUnitQuantity(qtyUnit);
        setCartonQuantity(qtyCarton);
        units = new SalesOrderItem2UnitPrice(this.getUnitQuantity(), 1, this.getMutablePrice());
        cartons = new SalesOrderItem2UnitPrice(this.getCartonQuantity(), this.getUnitPerCarton(), this.getMutablePrice());
    }

    /**
     * Logs the caller's label, then runs the same calculation.
     */
    public Double recalculateUnitPriceWithDiscountList(String logString) {
        final String TAG = "recalculateUnitPriceWithUnitDiscount";

        Logger.getInstance().logInfo(this, "\n" + TAG + ": " + logString + "\n\n");

        return recalculateUnitPriceWithDiscountList();
    }

    /**
     * Advanced-mode unit price: takes getOriginalOrChosenPrice and treats null as 0, returning 0
     * without touching the list. Otherwise it runs the unit discount chain, which also refreshes
     * each entry's individualPriceDeducted.
     */
    public Double recalculateUnitPriceWithDiscountList() {
        final String TAG = "High Order calculateWithDiscountList";

        double lastPriceRead;
        double unitPrice = ObjectUtils.defaultIfNull(getOriginalOrChosenPrice(), (double) 0);
        if (unitPrice == 0) return unitPrice;

        lastPriceRead = percentageListCalculateHelper(unitPrice, getUnitDiscountModelList(), TAG);

        return lastPriceRead;
    }

    /**
     * Computes and caches the line subtotal. The discounted unit price goes into both holders, and
     * cartons switch to the chosen carton price when it is cheaper than the same units bought
     * singly. The two holder totals are summed into subTotalUnitPrice, and in advanced mode the
     * subtotal discount chain is applied on top. A zero unit price or a missing holder returns
     * early without updating either cache.
     */
    public Double recalculateSubTotalDiscountList() {

        final String TAG = "recalculateSubTotalDiscountList";

        Logger.getInstance().logDebug("recalculateSubTotalDiscountList", TAG);

        Double mutablePrice = getMutablePrice();
        if (mutablePrice == 0) return mutablePrice;

        if (units == null || cartons == null) {
            return 0D;
        }

        Double calculatedPrice = 0.0D;
        units.setPrice(mutablePrice);

        Double chosenCartonPrice = 0D;
        if (getChosenPrice() != null) {
            chosenCartonPrice = ObjectUtils.defaultIfNull(getChosenPrice().getCartonPrice(), (double) 0);
        }

        boolean isUsingChosenCartonPrice = isChosenCartonPriceNeededToUse();

        // The chosen carton price is already a per-carton figure, so quantity per unit drops to 1;
        // otherwise each carton is priced as unitPerCarton discounted units.
        if (isUsingChosenCartonPrice) {
            cartons.setPrice(chosenCartonPrice);
            cartons.setQuantityPerUnit(1);
        } else {
            cartons.setPrice(mutablePrice);
            cartons.setQuantityPerUnit(getUnitPerCarton());
        }

        calculatedPrice = units.getCalculatedPrice() + cartons.getCalculatedPrice();
        subTotalUnitPrice = calculatedPrice;

        // Basic mode ignores the subtotal discount list and keeps the plain sum.
        lastSubTotalUnitPrice = isAdvanced() ?
                percentageListCalculateHelper(calculatedPrice, getSubTotalDiscountModelList(), TAG) :
                calculatedPrice;

        return lastSubTotalUnitPrice;
    }

    /**
     * The subtotal before subtotal discounts, as of the last recalculation.
     */
    public Double getSubTotalUnitPrice() {
        return subTotalUnitPrice;
    }

    /**
     * Recomputes on every call through recalculateSubTotalDiscountList, so it also rewrites the
     * holder prices and subTotalUnitPrice.
     */
    public Double getLastSubTotalUnitPrice() {
        return recalculateSubTotalDiscountList();
    }

    /**
     * Per-unit price after unit discounts. Advanced mode chains the whole unit discount list over
     * the original or chosen price. Basic mode applies one discount to getOriginalPrice and
     * ignores any chosen price: the first list entry's value and type when present, else the
     * superclass discount and type. For example, 10000 with 10 PER gives 9000.
     */
    public Double getMutablePrice() {
        if (isAdvanced()) {
            return recalculateUnitPriceWithDiscountList("Get Mutable List");
        }

        String discountType = super.getDiscountType();
        Double discount = super.getDiscount();
        if (unitDiscountModelList != null && !unitDiscountModelList.isEmpty()) {
            SalesOrderItemDiscountModel model = unitDiscountModelList.get(0);
            if (model != null) {
                discount = model.getValue();
                discountType = model.getValueType();
            }
        }
        return calculatePriceWithPercentageOrAmount(getOriginalPrice(), discount, discountType);
    }

    public void isMerchandise(Boolean value) {
        super.setIsMerchandise(value);
    }

    public Boolean isMerchandise() {
        return super.getIsMerchandise();
    }

    public void isGift(Boolean value) {
        super.setIsGift(value);
    }

    public Boolean isGift() {
        return super.getIsGift();
    }

    /**
     * true maps to ADV and false to BAS.
     */
    public void isAdvanced(Boolean value) {
        this.mode = value ? "ADV" : "BAS";
    }

    /**
     * Only the exact string ADV counts as advanced; a null mode defaults to BAS.
     */
    public Boolean isAdvanced() {
        return ObjectUtils.defaultIfNull(mode, "BAS").equals("ADV");
    }

    /**
     * Returns the discounted unit price as a Rupiah string while the flag is true, else null; with
     * a non-zero price the call also refreshes the unit discount entries' individualPriceDeducted.
     */
    public String oneTimeUnitDiscount() {
        if (oneTimeCalculateUnitDiscount) {
            return RupiahUtils.toRupiahString(recalculateUnitPriceWithDiscountList("oneTimeUnitDiscount"));
        }
        return null;
    }

    /**
     * Field initializers have already run, so getMutablePrice sees the empty discount lists and
     * the superclass defaults.
     */
    public SalesOrderItem2HighOrderModel() {
        this.units = new SalesOrderItem2UnitPrice(this.getUnitQuantity(), 1, this.getMutablePrice());
        this.cartons = new SalesOrderItem2UnitPrice(this.getCartonQuantity(), this.getUnitPerCarton(), this.getMutablePrice());
    }

    /**
     * Parses server JSON after the superclass has read its part. The price details and both
     * discount lists must be set before the holders at the end are built, because getMutablePrice
     * reads them.
     */
    public SalesOrderItem2HighOrderModel(JSONObject jsonObject) {
        super(jsonObject);

        if (!isPriceInUnit) {
            setPrice(readDouble(jsonObject, "productCartonPrice"));
        }

        // unitprice wins over unitPriceDetail; when both are missing the detail price becomes 0
        // rather than null.
        setUnitPriceDetail(readDouble(jsonObject, "unitprice"),readDouble(jsonObject, "unitPriceDetail"));

        setFinalUnitPriceDetail(readDouble(jsonObject, "finalUnitprice"));

        setSubTotalPriceDetail(readDouble(jsonObject, "subTotal"));

        setSubTotalDiscountModelList(
                getFromJsonSubTotalDiscountModelList(
                        readJsonArray(jsonObject, "subtotalDiscountList"))
        );

        setUnitDiscountModelList(
                getFromJsonUnitDiscountModelList(
                        readJsonArray(jsonObject, "unitDiscountList"))
        );

        // orderQuantities is preferred over itemUnitList; with neither key the initial empty list
        // stays.
        if (jsonObject.has("orderQuantities")) {
            setItemUnitList(
                    getFromJsonItemUnitModelList(
                            readJsonArray(jsonObject, "orderQuantities"))
            );
        } else if (jsonObject.has("itemUnitList")) {
            setItemUnitList(
                    getFromJsonItemUnitModelList(
                            readJsonArray(jsonObject, "itemUnitList"))
            );
        }

        // Without a totalQty key the total is the sum of conversion factor times quantity, with
        // both truncated to int: 2 cartons of 12 plus 3 units of 1 gives 27. With no unit entries
        // totalQty stays null.
        if (jsonObject.has("totalQty")) {
            setTotalQty(readInteger(jsonObject, "totalQty"));
        } else {
            if (ValidationUtils.isNotEmpty(itemUnitList)) {
                int totQty = 0;
                for (SalesOrderItemUnitMeasurement sm: itemUnitList) {
                    totQty += (sm.getConversionFactor().intValue() * sm.getQuantity().intValue());
                }
                setTotalQty(totQty);
            }
        }

        if (jsonObject.has("annotation")) {
            setAnnotation(readString(jsonObject, "annotation"));
        }

        // Keeps finalUnitPriceDetail only when it is positive and strictly below the unit price.
        // Unit 10000 with final 9000 keeps 9000, while a final of 10000 or 0 becomes null.
        Double unitPriceTemp = ObjectUtils.defaultIfNull(unitPriceDetail,(double)0);
        Double finalUnitPriceTemp = ObjectUtils.defaultIfNull(finalUnitPriceDetail, (double) 0);

        if (finalUnitPriceTemp == 0 && unitPriceTemp > 0) {
            finalUnitPriceDetail = null;
        }

        if (unitPriceTemp <= finalUnitPriceTemp || finalUnitPriceTemp == 0) {
            finalUnitPriceDetail = null;
        }

        // Rebuilt at the end so the holders carry the parsed quantities and the discounted unit
        // price.
        this.units = new SalesOrderItem2UnitPrice(this.getUnitQuantity(), 1, this.getMutablePrice());
        this.cartons = new SalesOrderItem2UnitPrice(this.getCartonQuantity(), this.getUnitPerCarton(), this.getMutablePrice());
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Each array element becomes one discount model, in array order; a null or empty array yields
     * a new empty list.
     */
    public ArrayList<SalesOrderItemDiscountModel> getFromJsonUnitDiscountModelList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) return new ArrayList<>();

        ArrayList<SalesOrderItemDiscountModel> list = new ArrayList<>();

        List<JSONObject> jsonObjects = JsonArrayHelper.getInstance().toJsonObjectList(jsonArray);
        for (JSONObject jO : jsonObjects) {
            SalesOrderItemDiscountModel model = new SalesOrderItemDiscountModel(jO);
            list.add(model);
        }

        return list;
    }

    /**
     * Same conversion as the unit discount list, applied to the subtotal discount array.
     */
    public ArrayList<SalesOrderItemDiscountModel> getFromJsonSubTotalDiscountModelList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) return new ArrayList<>();

        ArrayList<SalesOrderItemDiscountModel> list = new ArrayList<>();

        List<JSONObject> jsonObjects = JsonArrayHelper.getInstance().toJsonObjectList(jsonArray);
        for (JSONObject jO : jsonObjects) {
            SalesOrderItemDiscountModel model = new SalesOrderItemDiscountModel(jO);
            list.add(model);
        }

        return list;
    }

    /**
     * Converts each element to a unit measurement in array order; null or empty input gives an
     * empty list.
     */
    public ArrayList<SalesOrderItemUnitMeasurement> getFromJsonItemUnitModelList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) return new ArrayList<>();

        ArrayList<SalesOrderItemUnitMeasurement> list = new ArrayList<>();

        List<JSONObject> jsonObjects = JsonArrayHelper.getInstance().toJsonObjectList(jsonArray);
        for (JSONObject jO : jsonObjects) {
            SalesOrderItemUnitMeasurement model = new SalesOrderItemUnitMeasurement(jO);
            list.add(model);
        }

        return list;
    }

    /**
     * Builds an org.json payload. The price sent is the original or chosen price, not the
     * discounted one, and both discount lists are sent as arrays. A null product code yields an
     * empty object. A JSONException is printed and the partly filled object is still returned, and
     * every call logs and increments counter.
     */
    @Deprecated
    public JSONObject getItemsForCreation() {
        JSONObject obj = new JSONObject();
        Logger.getInstance().logDebug("HOWMUCH", "VERY MUCH: " + counter);
        try {
            if (super.getProductCode() != null) {
                obj.put("productCode", super.getProductCode());
                obj.put("price", getOriginalOrChosenPrice());
                obj.put("discount", super.getDiscount());
                obj.put("discountType", super.getDiscountType());
                obj.put("cartonQuantity", super.getCartonQuantity());
                obj.put("unitQuantity", super.getUnitQuantity());
                obj.put("isMerchandise", super.getIsMerchandise());
                obj.put("isGift", super.getIsGift());

                JSONArray jU = JsonArrayHelper.getInstance().toJsonArray(getUnitDiscountModelList());
                obj.put("unitDiscountList", jU);

                JSONArray jS = JsonArrayHelper.getInstance().toJsonArray(getSubTotalDiscountModelList());
                obj.put("subtotalDiscountList", jS);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        counter++;

        return obj;
    }

    /**
     * Builds the Gson creation payload; a null product code yields an empty object. Null entries
     * are skipped in all three arrays, and unit measurements go under orderQuantities, the key the
     * JSON constructor reads first.
     */
    public JsonObject getAsGsonObjectForCreation() {
        JsonObject obj = new JsonObject();
        if (super.getProductCode() != null) {
            obj.addProperty("productCode", super.getProductCode());
            obj.addProperty("displayProductCode", super.getProductDisplayCode());
            obj.addProperty("productName", super.getProductName());
            obj.addProperty("displayProductName", super.getProductDisplayName());
            obj.addProperty("price", getOriginalOrChosenPrice());
            obj.addProperty("discount", super.getDiscount());
            obj.addProperty("discountType", super.getDiscountType());
            obj.addProperty("cartonQuantity", super.getCartonQuantity());
            obj.addProperty("unitQuantity", super.getUnitQuantity());
            obj.addProperty("isMerchandise", super.getIsMerchandise());
            obj.addProperty("isGift", super.getIsGift());
            obj.addProperty("fulfilledCartonQuantity", super.getFulfilledCartonQuantity());
            // unitPerCarton is sent only when AppConfig.armUrlEnabled is false.
            if (!AppConfig.armUrlEnabled) {
                obj.addProperty("unitPerCarton", super.getUnitPerCarton());
            }

            JsonArray _u = new JsonArray();
            JsonArray _s = new JsonArray();
            JsonArray _i = new JsonArray();

            for (SalesOrderItemDiscountModel p: getUnitDiscountModelList()) {
                if (p != null) {
                    _u.add(p.getAsJsonObjectG());
                }
            }

            for (SalesOrderItemDiscountModel p: getSubTotalDiscountModelList()) {
                if (p != null) {
                    _s.add(p.getAsJsonObjectG());
                }
            }

            for (SalesOrderItemUnitMeasurement p: getItemUnitList()) {
                if (p != null) {
                    _i.add(p.getAsJsonObjectG());
                }
            }

            obj.addProperty("annotation", getAnnotation());
            obj.addProperty("totalQty", getTotalQty());
            obj.add("unitDiscountList", _u);
            obj.add("subtotalDiscountList", _s);
            obj.add("orderQuantities", _i);
            obj.add("salesOrderItemData", super.getSalesOrderItemData());

            // orderItemId carries the superclass seq value.
            obj.addProperty("orderItemId", super.getSeq());
            obj.addProperty("promoId", super.getPromoId());

        }

        return obj;
    }

    /**
     * Pre-selects the list-based chosen price first and the custom price only when none is chosen,
     * the reverse of getOriginalOrChosenPrice's priority; with neither set, nothing is
     * pre-selected.
     */
    public PriceListDialog priceListDialogTemplate() {

        final ChoosePriceDialogIntentModel dialogModel = new ChoosePriceDialogIntentModel();
        if (getChosenPrice() != null) {
            dialogModel.setSelectedPrice(getChosenPrice());
        } else if (getChosenCustomPrice() != null) {
            dialogModel.setSelectedPrice(getChosenCustomPrice());
        }

        dialogModel.setPriceList(priceListModels);
        dialogModel.setSubtitle("dialog_price_list");
        dialogModel.setTitle("DISKON HARGA PER UNIT");

        return PriceListDialog.newInstance(dialogModel);
    }

    /**
     * Builds the same dialog model as priceListDialogTemplate but shows it in ChoosePriceDialog.
     */
    public ChoosePriceDialog chosePriceDialogTemplate() {
        final ChoosePriceDialogIntentModel dialogModel = new ChoosePriceDialogIntentModel();
        if (getChosenPrice() != null) {
            dialogModel.setSelectedPrice(getChosenPrice());
        } else if (getChosenCustomPrice() != null) {
            dialogModel.setSelectedPrice(getChosenCustomPrice());
        }

        dialogModel.setPriceList(priceListModels);
        dialogModel.setSubtitle("dialog_price_list");
        dialogModel.setTitle("DISKON HARGA PER UNIT");

        return ChoosePriceDialog.newInstance(dialogModel);
    }

    /**
     * The superclass price wins, and unitPriceDetail from JSON is the fallback; both may be null.
     */
    public Double getOriginalPrice() {
        Double price = null;
        if (super.getPrice() != null) {
            price = super.getPrice();
        } else {
            price = unitPriceDetail;
        }
        return price;
    }

    public Double getUnitPriceDetail() {
        Logger.getInstance().logVerbose(this, System.currentTimeMillis() + " getunitPrice " + unitPriceDetail);
        return unitPriceDetail;
    }

    /**
     * Picks the first non-null of the two prices, else 0, so after this call unitPriceDetail is
     * not null.
     */
    public void setUnitPriceDetail(Double primaryUnitPrice, Double backUpUnitPrice) {
        if(primaryUnitPrice != null) {
            setUnitPriceDetail(primaryUnitPrice);
        }else if(backUpUnitPrice!= null){
            setUnitPriceDetail(backUpUnitPrice);
        }else{
            setUnitPriceDetail(0D);
        }
    }

    public void setUnitPriceDetail(Double unitPriceDetail) {
        this.unitPriceDetail = unitPriceDetail;
    }

    public boolean isPriceInUnit() {
        return isPriceInUnit;
    }

    public void setPriceInUnit(boolean priceInUnit) {
        isPriceInUnit = priceInUnit;
    }

    // Outside advanced mode, reset the unit discount list to a single basic discount.
    public void createBasicLegacyData() {
        if (isAdvanced()) return;
        // The list is cleared before the new entry is built, so createBasicLegacyDiscountPerUnit
        // finds it empty and takes the superclass discount and type. The added entry is null when
        // the product code is null or empty.
        if (unitDiscountModelList != null) unitDiscountModelList.clear();

        unitDiscountModelList.add(createBasicLegacyDiscountPerUnit());
    }

    /**
     * Builds one basic discount with seq 1, the value and type from the safeBasic helpers, and
     * individualPriceDeducted computed on the original price: 10000 less 500 AMN stores 9500.
     * Returns null for a null or empty product code, and the discount id is the literal text null.
     */
    public SalesOrderItemDiscountModel createBasicLegacyDiscountPerUnit() {
        SalesOrderItemDiscountModel model = new SalesOrderItemDiscountModel();

        String productCodeTemp = super.getProductCode();
        if (productCodeTemp == null) return null;
        if (productCodeTemp.isEmpty()) return null;

        model = new SalesOrderItemDiscountModel();
        model.setSeq(1);
        model.setValue(safeBasicDiscountValue());
        model.setValueType(safeBasicDiscountType());
        model.setIndividualPriceDeducted(calculatePriceWithPercentageOrAmount(
                getOriginalPrice(), safeBasicDiscountValue(), safeBasicDiscountType()));
        model.setDiscountId("null");

        return model;
    }

    /**
     * The first unit discount entry's value overrides the superclass discount when the entry
     * exists; the result may be null.
     */
    public Double safeBasicDiscountValue() {
        Double basicDiscount = super.getDiscount();
        if (unitDiscountModelList != null && !unitDiscountModelList.isEmpty()) {
            SalesOrderItemDiscountModel model = unitDiscountModelList.get(0);
            if(model != null) {
                basicDiscount = model.getValue();
            }
        }
        return basicDiscount;
    }

    /**
     * The first unit discount entry's type overrides the superclass type when the entry exists.
     */
    public String safeBasicDiscountType() {
        String basicDiscountType = super.getDiscountType();
        if (unitDiscountModelList != null && !unitDiscountModelList.isEmpty()) {
            SalesOrderItemDiscountModel model = unitDiscountModelList.get(0);
            if(model != null) {
                basicDiscountType = model.getValueType();
            }
        }
        return basicDiscountType;
    }

    /**
     * Counts getItemsForCreation calls for its log line.
     */
    private int counter = 0;

    public SalesOrderItem2UnitPrice getUnits() {
        return units;
    }

    public void setUnits(SalesOrderItem2UnitPrice units) {
        this.units = units;
    }

    public SalesOrderItem2UnitPrice getCartons() {
        return cartons;
    }

    public void setCartons(SalesOrderItem2UnitPrice cartons) {
        this.cartons = cartons;
    }

    public PriceListModel getChosenPrice() {
        return chosenPrice;
    }

    /**
     * After clearing, price lookups use the custom price if one is set, else the original price.
     */
    public void invalidateChosenPrice() {
        if (chosenPrice != null) {
            chosenPrice = null;
        }
    }

    /**
     * Clears the server's final and subtotal detail values; unitPriceDetail is kept because
     * getOriginalPrice may still depend on it.
     */
    public void invalidateDataFromDetail() {
        finalUnitPriceDetail = null;
        subTotalPriceDetail = null;
        subTotalSpesifikPriceDetail = null;
    }

    public void invalidateChosenCustomPrice() {
        if (chosenCustomPrice != null) {
            chosenCustomPrice = null;
        }
    }

    public void setChosenPrice(PriceListModel chosenPrice) {
        this.chosenPrice = chosenPrice;
    }

    public PriceListModel getChosenCustomPrice() {
        return chosenCustomPrice;
    }

    public void setChosenCustomPrice(PriceListModel chosenCustomPrice) {
        this.chosenCustomPrice = chosenCustomPrice;
    }

    /**
     * Builds but does not assign a custom price entry from the current original price and the
     * product's carton price, with a fixed sequence value and the name Custom. Storing it is left
     * to setChosenCustomPrice.
     */
    public PriceListModel createChosenCustomPriceFromBasic() {
        PriceListModel basicPriceList = new PriceListModel();
        basicPriceList.setPriceListSeq("VVROV2VtUkhPWFE9");
        basicPriceList.setPrice(getOriginalPrice());
        basicPriceList.setCartonPrice(super.getProductCartonPrice());
        basicPriceList.setPriceName("Custom");
        return basicPriceList;
    }

    /**
     * The priority is the custom price, then the chosen list price, then getOriginalPrice. A
     * selected entry with a null price yields null, which callers in this class treat as 0.
     */
    public Double getOriginalOrChosenPrice() {
        return chosenCustomPrice != null ? chosenCustomPrice.getPrice() : chosenPrice != null ? chosenPrice.getPrice() : getOriginalPrice();
    }

    public Boolean getEdited() {
        return isEdited;
    }

    public void setEdited(Boolean edited) {
        isEdited = edited;
    }

    public Boolean getFromPromo() {
        return isFromPromo;
    }

    public void setFromPromo(Boolean fromPromo) {
        isFromPromo = fromPromo;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Subtotal without any discounts. It uses the undiscounted original or chosen price and fresh
     * holders, so units, cartons and both cached subtotals stay untouched; only the quantities are
     * read from the shared holders. Cartons follow the same cheaper-chosen-carton rule as
     * recalculateSubTotalDiscountList, and a null or 0 unit price returns 0.
     */
    public Double pureSubTotal() {
        Double unitPrice = ObjectUtils.defaultIfNull(getOriginalOrChosenPrice(), (double) 0);
        if (unitPrice == 0) return unitPrice;

        Double chosenCartonPrice = 0D;
        if (getChosenPrice() != null) {
            chosenCartonPrice = ObjectUtils.defaultIfNull(getChosenPrice().getCartonPrice(), (double) 0);
        }

        // Index 0 is the loose-unit part and index 1 the carton part.
        SalesOrderItem2UnitPrice[] prices = new SalesOrderItem2UnitPrice[]{
                new SalesOrderItem2UnitPrice(), new SalesOrderItem2UnitPrice()
        };

        boolean isUsingChosenCartonPrice = isChosenCartonPriceNeededToUse();

        if (isUsingChosenCartonPrice) {
            prices[1].setPrice(chosenCartonPrice);
            prices[1].setQuantityPerUnit(1);
        } else {
            prices[1].setPrice(unitPrice);
            prices[1].setQuantityPerUnit(getUnitPerCarton());
        }
        prices[1].setQuantity(cartons.getQuantity());

        prices[0].setPrice(unitPrice);
        prices[0].setQuantity(units.getQuantity());
        prices[0].setQuantityPerUnit(1);

        Double calculatedPrice = prices[0].getCalculatedPrice() + prices[1].getCalculatedPrice();

        return calculatedPrice;
    }

    /**
     * True only when a chosen price has both unit and carton prices and the carton price is below
     * unit price times units per carton, with 1 when that count is unknown. At 1000 per unit and
     * 12 per carton the units cost 12000, so a carton price of 11000 is used and 12000 or more is
     * not.
     */
    private Boolean isChosenCartonPriceNeededToUse() {
        Boolean needed = false;
        if (chosenPrice == null) return false;
        if (chosenPrice.getCartonPrice() == null) return false;
        if (chosenPrice.getPrice() == null) return false;

        Double chosenUnitPrice = chosenPrice.getPrice();
        Double chosenCartonPrice = chosenPrice.getCartonPrice();
        Integer conversionFactor = ObjectUtils.defaultIfNull(getUnitPerCarton(), 1);

        Double calculatedChosenCartonPriceFromUnit = chosenUnitPrice * conversionFactor;

        if (calculatedChosenCartonPriceFromUnit > chosenCartonPrice) needed = true;

        return needed;
    }

    /**
     * Returns the last unit discount entry's stored individualPriceDeducted, the end of the chain
     * as of the last recalculation, or null for a null or empty list.
     */
    private Double getDiscountListLastValue() {
        if (unitDiscountModelList == null || unitDiscountModelList.isEmpty()) {
            return null;
        } else {
            int lastIndex = unitDiscountModelList.size() - 1;
            Double priceFromModel = unitDiscountModelList.get(lastIndex).getIndividualPriceDeducted();
            return priceFromModel;
        }
    }
}
