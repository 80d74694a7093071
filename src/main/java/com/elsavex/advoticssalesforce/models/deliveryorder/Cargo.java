/*
 * Holds one cargo note together with the delivery order, sales order, customer, trip, driver and
 * time details it belongs to, plus an optional Receipt and a list of CargoItem lines. Instances
 * are built in one of two ways. The JSONObject constructor routes each server key through a
 * setter. The Parcel constructor rebuilds a Cargo passed between Android components, and it must
 * read fields in the same order writeToParcel writes them. The total methods walk itemList and
 * each item's Quantities entries, summing the planned or delivered amounts of entries labelled
 * carton or unit.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Cargo extends BaseModel implements Parcelable {

    /**
     * Cargo
     */
    private String cargoNoteNo; // string
    private String cargoStatus; // string
    private String cargoCreationTime; // string

    /**
     * Delivery Order
     */
    private String deliveryOrderNo; // string
    private String deliveryOrderDeliveryDate; // string
    private String deliveryOrderStatus; // string
    private String deliveryOrderCreationTime; // string
    private String deliveryOrderAnnotation; // string

    /**
     * Sales Order
     */
    private String salesOrderNo; // string

    /**
     * Customer
     */
    private String customerId; // string
    private String customerAddress; // string
    private String customerNo; // string
    private String customerName; // string
    private String customerRegencyName; // string

    /**
     * Trip
     */
    private String tripNo; // string
    private String tripDeliveryDate; // string
    private String tripStatus; // string
    private String tripCreationTime; // string

    /**
     * Driver / Truck
     */
    private String driverId; // string
    private String driverName; // string
    private String plateNumber; // string

    /**
     * Time Details
     **/
    private String approvedTime;
    private String deliveredTime;

    private String checkInTime;

    /**
     * Stays null unless setReceipt receives a non-null JSON object or the Parcel carried a
     * receipt.
     */
    private Receipt receipt;  // Receipt Object

    /**
     * Null after the no-argument constructor; the JSON constructor always assigns a list here,
     * empty when readJsonArray yields no array.
     */
    private List<CargoItem> itemList; // List of object CargoItem

    /**
     * Leaves every field null, so itemList is null and each total method returns 0 until fields
     * are set.
     */
    public Cargo() {

    }

    /**
     * Parcel values carry no names, so reads must follow writeToParcel exactly; adding, removing
     * or reordering a field on only one side shifts every later read onto the wrong value.
     */
    protected Cargo(Parcel in) {
        cargoNoteNo = in.readString();
        cargoStatus = in.readString();
        cargoCreationTime = in.readString();
        deliveryOrderNo = in.readString();
        deliveryOrderDeliveryDate = in.readString();
        deliveryOrderStatus = in.readString();
        deliveryOrderCreationTime = in.readString();
        deliveryOrderAnnotation = in.readString();
        salesOrderNo = in.readString();
        customerId = in.readString();
        customerAddress = in.readString();
        customerNo = in.readString();
        customerName = in.readString();
        customerRegencyName = in.readString();
        tripNo = in.readString();
        tripDeliveryDate = in.readString();
        tripStatus = in.readString();
        tripCreationTime = in.readString();
        driverId = in.readString();
        driverName = in.readString();
        plateNumber = in.readString();
        approvedTime = in.readString();
        deliveredTime = in.readString();
        checkInTime = in.readString();
        // Receipt's class loader is passed so the framework can instantiate the Receipt that
        // writeParcelable recorded, which means Receipt must itself be Parcelable.
        receipt = in.readParcelable(Receipt.class.getClassLoader());
        // Pairs with writeTypedList: a null itemList written there comes back as null here, not as
        // an empty list.
        itemList = in.createTypedArrayList(CargoItem.CREATOR);
    }


    /**
     * Android requires this static field for Parcelable types; the framework calls
     * createFromParcel to rebuild a Cargo and newArray when unparcelling arrays of them.
     */
    public static final Creator<Cargo> CREATOR = new Creator<Cargo>() {
        @Override
        public Cargo createFromParcel(Parcel in) {
            return new Cargo(in);
        }

        @Override
        public Cargo[] newArray(int size) {
            return new Cargo[size];
        }
    };

    public String getApprovedTime() {
        return approvedTime;
    }

    public String getCargoCreationTime() {
        return cargoCreationTime;
    }

    public String getCargoNoteNo() {
        return cargoNoteNo;
    }

    public String getCargoStatus() {
        return cargoStatus;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerRegencyName() {
        return customerRegencyName;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getDeliveryOrderAnnotation() {
        return deliveryOrderAnnotation;
    }

    public String getDeliveryOrderCreationTime() {
        return deliveryOrderCreationTime;
    }

    public String getDeliveryOrderDeliveryDate() {
        return deliveryOrderDeliveryDate;
    }

    public String getDeliveryOrderNo() {
        return deliveryOrderNo;
    }

    public String getDeliveryOrderStatus() {
        return deliveryOrderStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in later totals.
     */
    public List<CargoItem> getItemList() {
        return itemList;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    /**
     * Menghitung total karton berdasarkan kuantitas karton di itemList
     *
     * @return Total Karton
     * */
    public int getTotalCarton() {
        // A null list, as after the no-argument constructor or a parcel that carried null, gives 0
        // instead of a NullPointerException.
        if(itemList == null) return 0;
        int totalCarton = 0;

        // Adds every Quantities entry whose label equals carton ignoring case, across all items
        // and even when one item has several such entries; e.g. items with carton quantities 3 and
        // 5 give 8, and an item whose only entry is labelled unit adds nothing.
        for(int i=0; i<itemList.size(); i++) {
            // Items that are null or have no quantities list are skipped.
            if (itemList.get(i) != null && itemList.get(i).getQuantitiesList() != null) {
                List<Quantities> quantitiesList = itemList.get(i).getQuantitiesList();
                for (int j = 0; j < quantitiesList.size(); j++) {
                    if (quantitiesList.get(j).getLabel() != null && quantitiesList.get(j).getLabel().equalsIgnoreCase("carton")) {
                        // A quantity that ValidationUtils.hasValueObject does not accept counts as
                        // 0, so only accepted values are unboxed into the int sum.
                        int totalCartonProduct = ValidationUtils.hasValueObject(quantitiesList.get(j).getQuantity()) ?
                                quantitiesList.get(j).getQuantity() : 0;
                        totalCarton += totalCartonProduct;
                    }
                }
            }
        }

        return totalCarton;
    }

    /**
     * Menghitung total karton yang berhasil didelivery
     *
     * @return Total Karton yang didelivery
     * */
    public int getTotalDeliveredCarton() {
        if(itemList == null) return 0;
        int totalCarton = 0;

        // Same walk as getTotalCarton but sums getDeliveredQuantity; with planned cartons 3 and 5,
        // of which 2 and 5 were delivered, it returns 7.
        for(int i=0; i<itemList.size(); i++) {
            if (itemList.get(i) != null && itemList.get(i).getQuantitiesList() != null) {
                List<Quantities> quantitiesList = itemList.get(i).getQuantitiesList();
                for (int j = 0; j < quantitiesList.size(); j++) {
                    if (quantitiesList.get(j).getLabel() != null && quantitiesList.get(j).getLabel().equalsIgnoreCase("carton")) {
                        int totalCartonProduct = ValidationUtils.hasValueObject(quantitiesList.get(j).getDeliveredQuantity()) ?
                                quantitiesList.get(j).getDeliveredQuantity() : 0;
                        totalCarton += totalCartonProduct;
                    }
                }
            }
        }

        return totalCarton;
    }

    /**
     * Menghitung total unit yang berhasil didelivery berdasarkan kuantitas unit di itemList
     *
     * @return Total unit yang didelivery
     * */
    public int getTotalDeliveredUnit() {
        if(itemList == null) return 0;
        int totalUnit = 0;

        for(int i=0; i<itemList.size(); i++) {
            if (itemList.get(i) != null && itemList.get(i).getQuantitiesList() != null) {
                List<Quantities> quantitiesList = itemList.get(i).getQuantitiesList();
                for (int j = 0; j < quantitiesList.size(); j++) {
                    // Matches only entries labelled unit, case-insensitively, and sums their
                    // delivered quantity, so carton entries never mix into this total.
                    if (quantitiesList.get(j).getLabel() != null && quantitiesList.get(j).getLabel().equalsIgnoreCase("unit")) {
                        int totalUnitProduct = ValidationUtils.hasValueObject(quantitiesList.get(j).getDeliveredQuantity()) ?
                                quantitiesList.get(j).getDeliveredQuantity() : 0;
                        totalUnit += totalUnitProduct;
                    }
                }
            }
        }

        return totalUnit;
    }

    /**
     * Menghitung total product berdasarkan jumlah dari objek list item
     *
     * @return total product
     * */
    public int getTotalProduct() {
        // Counts item lines, not quantities: two items of 10 cartons each give 2, and null entries
        // in the list still count.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Menghitung total unit berdasarkan kuantitas unit di itemList
     *
     * @return Total unit
     * */
    public int getTotalUnit() {
        if(itemList == null) return 0;
        int totalUnit = 0;

        for(int i=0; i<itemList.size(); i++) {
            if (itemList.get(i) != null && itemList.get(i).getQuantitiesList() != null) {
                List<Quantities> quantitiesList = itemList.get(i).getQuantitiesList();
                for (int j = 0; j < quantitiesList.size(); j++) {
                    // Planned-quantity counterpart of getTotalDeliveredUnit; e.g. unit entries of
                    // 12 and 0 give 12, and an unaccepted quantity adds 0.
                    if (quantitiesList.get(j).getLabel() != null && quantitiesList.get(j).getLabel().equalsIgnoreCase("unit")) {
                        int totalUnitProduct = ValidationUtils.hasValueObject(quantitiesList.get(j).getQuantity()) ?
                                quantitiesList.get(j).getQuantity() : 0;
                        totalUnit += totalUnitProduct;
                    }
                }
            }
        }

        return totalUnit;
    }

    public String getTripCreationTime() {
        return tripCreationTime;
    }

    public String getTripDeliveryDate() {
        return tripDeliveryDate;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public void setCargoCreationTime(String cargoCreationTime) {
        this.cargoCreationTime = cargoCreationTime;
    }

    public void setCargoNoteNo(String cargoNoteNo) {
        this.cargoNoteNo = cargoNoteNo;
    }

    public void setCargoStatus(String cargoStatus) {
        this.cargoStatus = cargoStatus;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setCustomerRegencyName(String customerRegencyName) {
        this.customerRegencyName = customerRegencyName;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setDeliveryOrderAnnotation(String deliveryOrderAnnotation) {
        this.deliveryOrderAnnotation = deliveryOrderAnnotation;
    }

    public void setDeliveryOrderCreationTime(String deliveryOrderCreationTime) {
        this.deliveryOrderCreationTime = deliveryOrderCreationTime;
    }

    public void setDeliveryOrderDeliveryDate(String deliveryOrderDeliveryDate) {
        this.deliveryOrderDeliveryDate = deliveryOrderDeliveryDate;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }

    public void setDeliveryOrderStatus(String deliveryOrderStatus) {
        this.deliveryOrderStatus = deliveryOrderStatus;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Rebuilds itemList from a JSON array, wrapping each element in a CargoItem; a null array
     * yields an empty list rather than null, and any earlier items are replaced, not merged.
     */
    public void setItemList(JSONArray arrayObject) {

        List<CargoItem> listItem = new ArrayList<>();

        if (arrayObject != null) {
            List<JSONObject> listItemObject = new ArrayList<>();
            // JsonArrayHelper turns the array into JSONObject elements so each one can be passed
            // to the CargoItem constructor.
            listItemObject.addAll(JsonArrayHelper.getInstance().toList(arrayObject));
            for(JSONObject item : listItemObject)
                listItem.add(new CargoItem(item));
        }

        this.itemList = new ArrayList<>(listItem);
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Parses the receipt with Gson from the object's JSON text, so Gson maps the JSON keys onto
     * Receipt's fields; a null argument leaves the current receipt untouched rather than clearing
     * it.
     */
    public void setReceipt(JSONObject jsonObject) {
        if(jsonObject != null)
            this.receipt = new Gson().fromJson(jsonObject.toString(), Receipt.class);
    }

    public void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public void setTripCreationTime(String tripCreationTime) {
        this.tripCreationTime = tripCreationTime;
    }

    public void setTripDeliveryDate(String tripDeliveryDate) {
        this.tripDeliveryDate = tripDeliveryDate;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so these optional String fields need no presence flag, unlike
        // the Integer fields in CargoItem.
        dest.writeString(cargoNoteNo);
        dest.writeString(cargoStatus);
        dest.writeString(cargoCreationTime);
        dest.writeString(deliveryOrderNo);
        dest.writeString(deliveryOrderDeliveryDate);
        dest.writeString(deliveryOrderStatus);
        dest.writeString(deliveryOrderCreationTime);
        dest.writeString(deliveryOrderAnnotation);
        dest.writeString(salesOrderNo);
        dest.writeString(customerId);
        dest.writeString(customerAddress);
        dest.writeString(customerNo);
        dest.writeString(customerName);
        dest.writeString(customerRegencyName);
        dest.writeString(tripNo);
        dest.writeString(tripDeliveryDate);
        dest.writeString(tripStatus);
        dest.writeString(tripCreationTime);
        dest.writeString(driverId);
        dest.writeString(driverName);
        dest.writeString(plateNumber);
        dest.writeString(approvedTime);
        dest.writeString(deliveredTime);
        dest.writeString(checkInTime);
        // writeParcelable records Receipt's class name before its data, which is what the Parcel
        // constructor's class loader relies on; a null receipt is written as null.
        dest.writeParcelable(receipt, flags);
        dest.writeTypedList(itemList);
    }

    /**
     * Fills every field from a server JSON object via BaseModel's read helpers; jsonObject must
     * not be null, because has and isNull are called on it directly.
     */
    public Cargo(JSONObject jsonObject) {

        setCargoNoteNo(readString(jsonObject, "cargoNoteNo"));

        // Both status keys are accepted; when both exist, cargoNoteStatus is applied second and
        // wins, and when neither exists cargoStatus stays null.
        if(jsonObject.has("cargoStatus")) setCargoStatus(readString(jsonObject, "cargoStatus"));
        if (jsonObject.has("cargoNoteStatus")) setCargoStatus(readString(jsonObject, "cargoNoteStatus"));

        setCargoCreationTime(readString(jsonObject, "cargoCreationTime"));
        setDeliveryOrderNo(readString(jsonObject, "deliveryOrderNo"));
        setDeliveryOrderDeliveryDate(readString(jsonObject, "deliveryOrderDeliveryDate"));
        setDeliveryOrderStatus(readString(jsonObject, "deliveryOrderStatus"));
        setDeliveryOrderCreationTime(readString(jsonObject, "deliveryOrderCreationTime"));
        setDeliveryOrderAnnotation(readString(jsonObject, "deliveryOrderAnnotation"));
        setSalesOrderNo(readString(jsonObject, "salesOrderNo"));
        setCustomerId(readString(jsonObject, "customerId"));

        // Jika customerId tidak terbaca sebagai String, baca sebagai Integer
        if(getCustomerId() == null && !jsonObject.isNull("customerId")) setCustomerId(String.valueOf(readInteger(jsonObject, "customerId")));

        setCustomerAddress(readString(jsonObject, "customerAddress"));
        setCustomerNo(readString(jsonObject, "customerNo"));
        setCustomerName(readString(jsonObject, "customerName"));
        setCustomerRegencyName(readString(jsonObject, "customerRegencyName"));
        setTripNo(readString(jsonObject, "tripNo"));
        setTripDeliveryDate(readString(jsonObject, "tripDeliveryDate"));
        setTripStatus(readString(jsonObject, "tripStatus"));
        setTripCreationTime(readString(jsonObject, "tripCreationTime"));
        setDriverId(readString(jsonObject, "driverId"));
        setDriverName(readString(jsonObject, "driverName"));
        setPlateNumber(readString(jsonObject, "plateNumber"));

        setApprovedTime(readString(jsonObject, "approvedTime"));
        setDeliveredTime(readString(jsonObject, "deliveredTime"));
        setCheckInTime(readString(jsonObject, "checkInTime"));

        // Receipt and items are set last; because setItemList always assigns a list, a Cargo built
        // from JSON never has a null itemList.
        setReceipt(readJsonObject(jsonObject, "receipt"));
        setItemList(readJsonArray(jsonObject, "items"));

    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
