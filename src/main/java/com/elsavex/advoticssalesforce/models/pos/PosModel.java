/*
 * Builds a finished point-of-sale view from an InProgressPosModel. It copies the number and
 * channel fields and formats the creation Calendar as a day-month-year string. It then uses Gson
 * to parse the customer data and product list JSON strings into the nested ConsumerData and
 * ProductList holders and copies their values out. The result is a flat set of strings plus a list
 * of ProductModel, passed between Android components as a Parcelable; writeToParcel and the Parcel
 * constructor keep the same field order. The two nested classes are the Gson targets for this
 * conversion.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosModel extends BaseModel implements Parcelable {
    /**
     * The pattern gives a two-digit day and month and a four-digit year, separated by hyphens.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    private String posNumber;
    private String salesChannel;
    private String salesChanelRef;
    private String licenseNumber;
    private String vehicleType;
    private String consumerName;
    private String consumerPhoneNumber;
    /**
     * This holds the formatted date text rather than a Calendar, so it parcels as a plain string.
     */
    private String createdAt;
    private List<ProductModel> listSelectedProduct;

    public static final Creator<PosModel> CREATOR = new Creator<PosModel>() {
        @Override
        public PosModel createFromParcel(Parcel in) {
            return new PosModel(in);
        }

        @Override
        public PosModel[] newArray(int size) {
            return new PosModel[size];
        }
    };

    /**
     * The source must have a non-null createdAt, because convertCalendar calls getTime on it. Both
     * JSON strings must parse to objects, because their getters are called without null checks.
     */
    public PosModel(InProgressPosModel inProgressePosModel){
        setPosNumber(inProgressePosModel.getPosNumber());
        setSalesChannel(inProgressePosModel.getSalesChannel());
        setSalesChanelRef(inProgressePosModel.getSalesChanelRef());
        setCreatedAt(convertCalendar(inProgressePosModel.getCreatedAt()));
        // This call returns nothing; it fills the consumer fields and listSelectedProduct as side
        // effects.
        getConsumerData(inProgressePosModel);
    }

    private String convertCalendar(Calendar createdAt) {
        // getTime gives the Date that the formatter needs, and the formatter renders it in its
        // default time zone.
        Date date = createdAt.getTime();
        return DATE_FORMAT.format(date);
    }

    private void getConsumerData(InProgressPosModel inProgressePosModel){
        Gson gsonCustomer = new Gson();

        //Convert String To Object Of Customer Data
        ConsumerData consumerData = gsonCustomer.fromJson(inProgressePosModel.getCustomerData(), ConsumerData.class);
        // Gson maps the JSON onto ProductList's data field, and each element's keys onto
        // ProductModel fields by name, so the product JSON must use keys such as productCode and
        // price.
        ProductList productData = gsonCustomer.fromJson(inProgressePosModel.getListProduct(), ProductList.class);
        // ConsumerData's getConsumerPhoneNumber returns its phoneNumber field, so the customer
        // JSON must carry the number under "phoneNumber".
        setLicenseNumber(consumerData.getLicenseNumber());
        setVehicleType(consumerData.getVehicleType());
        setConsumerName(consumerData.getConsumerName());
        setConsumerPhoneNumber(consumerData.getConsumerPhoneNumber());
        setListSelectedProduct(productData.getData());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(posNumber);
        dest.writeString(salesChannel);
        dest.writeString(salesChanelRef);
        dest.writeString(licenseNumber);
        dest.writeString(vehicleType);
        dest.writeString(consumerName);
        dest.writeString(consumerPhoneNumber);
        dest.writeString(createdAt);
        // A null list is written as length -1 and comes back as null from createTypedArrayList;
        // each element goes through ProductModel.writeToParcel.
        dest.writeTypedList(listSelectedProduct);
    }

    protected PosModel(Parcel in) {
        posNumber = in.readString();
        salesChannel = in.readString();
        salesChanelRef = in.readString();
        licenseNumber = in.readString();
        vehicleType = in.readString();
        consumerName = in.readString();
        consumerPhoneNumber = in.readString();
        createdAt = in.readString();
        // ProductModel.CREATOR rebuilds each element, so this read must mirror the writeTypedList
        // call.
        listSelectedProduct = in.createTypedArrayList(ProductModel.CREATOR);
    }


    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * This is the Gson target for the product list JSON; its data field receives the parsed
     * products.
     */
    class ProductList{
        private List<ProductModel> data;

        /**
         * This constructor is a separate path from Gson: it reads the "data" array through the
         * BaseModel reader and converts each element.
         */
        public ProductList(JSONObject jsonObject) {
            setData(readJsonArray(jsonObject,"data"));
        }

        public List<ProductModel> getData() {
            return data;
        }

        public void setData(JSONArray listData) {
            // The list is replaced, not appended to. An element that is not a JSON object throws a
            // JSONException, which is logged, and the element is skipped. So three entries whose
            // second is a number yield two products.
            data = new ArrayList<>();

            for (int i = 0; i < listData.length(); i++){
                try {
                    JSONObject jsonObject = listData.getJSONObject(i);
                    ProductModel productModel = new ProductModel(jsonObject);

                    data.add(productModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This is the Gson target for the customer JSON. Gson matches JSON keys to these field names,
     * so the phone number must arrive as "phoneNumber".
     */
    class ConsumerData{
        private String consumerName;
        private String phoneNumber;
        private String vehicleType;
        private String licenseNumber;

        public ConsumerData(JSONObject jsonObject) {
            // When built from a JSONObject, the class reads the same four keys by hand through the
            // BaseModel reader.
            setConsumerPhoneNumber(readString(jsonObject,"phoneNumber"));
            setVehicleType(readString(jsonObject,"vehicleType"));
            setConsumerName(readString(jsonObject,"consumerName"));
            setLicenseNumber(readString(jsonObject,"licenseNumber"));
        }

        public String getConsumerName() {
            return consumerName;
        }

        public void setConsumerName(String consumerName) {
            this.consumerName = consumerName;
        }

        public String getConsumerPhoneNumber() {
            return phoneNumber;
        }

        public void setConsumerPhoneNumber(String consumerPhoneNumber) {
            this.phoneNumber = consumerPhoneNumber;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }
    }
}
