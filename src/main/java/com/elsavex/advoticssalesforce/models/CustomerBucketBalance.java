/*
 * Turns a JSON payload of customers and their balances per bucket into rows for a table. The JSON
 * constructor reads a label, a list of buckets and a list of customers with their balances. It
 * then copies each bucket name into headerlists to form the column headers. Each CustomerItem
 * answers getValue for one column: the label column gives the customer name, and a bucket column
 * gives that bucket's balance formatted as rupiah. BucketItem and CustomerItem are inner classes,
 * so each item can reach the enclosing object's customerLabel.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;

import app.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerBucketBalance extends BaseModel {
    private String customerLabel;
    /**
     * Filled by the JSON constructor. Entries of bucketList that are not JSON objects are skipped.
     */
    List<BucketItem> bucketItemList = new ArrayList<>();
    List<CustomerItem> customerItemList = new ArrayList<>();

    /**
     * Holds the header names in bucket order. getHeaderList returns them as an array, and the
     * headerList field itself is never assigned here.
     */
    ArrayList<String> headerlists= new ArrayList<>();
    String[] headerList;

    public CustomerBucketBalance() {
        bucketItemList = new ArrayList<>();
        customerItemList = new ArrayList<>();
    }

    /**
     * Only customerLabel is restored; the bucket, customer and header lists stay empty.
     */
    protected CustomerBucketBalance(Parcel in) {
        customerLabel = in.readString();
    }


    @Override
    public JSONObject getAsJsonObject() {
        return new JSONObject();
    }

    public List<BucketItem> getBucketItemList() {
        return bucketItemList;
    }

    public List<CustomerItem> getCustomerItemList() {
        return customerItemList;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    /**
     * Builds a new array on each call, so changes to the array do not reach headerlists.
     */
    public String[] getHeaderList() {

      return headerlists.toArray(new String[headerlists.size()]);
    }

    public ArrayList<String> getHeaderlists() {
        return headerlists;
    }

    public void setBucketItemList(List<BucketItem> bucketItemList) {
        this.bucketItemList = bucketItemList;
    }

    public void setCustomerItemList(List<CustomerItem> customerItemList) {
        this.customerItemList = customerItemList;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    /**
     * Appends one header per bucket without clearing the list first, so a second call with the
     * same two buckets leaves four headers.
     */
    public void setHeaderlists(List<BucketItem> bucketItemLists) {
        for (int i =0; i<bucketItemLists.size(); i++){
            headerlists.add(bucketItemLists.get(i).bucketName);
        }
    }

    public CustomerBucketBalance(JSONObject jsonObject) {
       // this() sets up empty lists first, so a null JSON yields an object with empty lists and a
       // null label.
       this();
        if(jsonObject != null) {
            setCustomerLabel(readString(jsonObject, "customerLabel"));

            JSONArray bucketItems;
            bucketItems = jsonObject.optJSONArray("bucketList");
            if (bucketItems != null) {
                for (int i = 0; i < bucketItems.length(); i++) {
                    JSONObject vm = bucketItems.optJSONObject(i);
                    if (vm != null) {
                        BucketItem bucketItem = new BucketItem(vm);
                        bucketItemList.add(bucketItem);
                    }
                }
            }

            JSONArray customerItems;
            customerItems = jsonObject.optJSONArray("customerList");
            if (customerItems != null) {
                for (int i = 0; i < customerItems.length(); i++) {
                    JSONObject vm = customerItems.optJSONObject(i);
                    if (vm != null) {
                        CustomerItem customerItem = new CustomerItem(vm);
                        customerItemList.add(customerItem);
                    }
                }
            }

            // Runs after bucketList is parsed, so the headers follow bucketItemList in order. For
            // example, buckets "0-30" and "31-60" give the headers ["0-30", "31-60"].
            setHeaderlists(bucketItemList);
        }
    }

    public class BucketItem{
        private Integer buckerID;
        private String bucketName;

        public BucketItem(JSONObject jsonObject) {
            // optInt gives 0 and optString gives an empty string when a key is missing. The id is
            // read from the key "buckerID".
            this.buckerID = jsonObject.optInt("buckerID");
            this.bucketName = jsonObject.optString("bucketName");
        }

        public Integer getBuckerID() {
            return buckerID;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBuckerID(Integer buckerID) {
            this.buckerID = buckerID;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }
    }

    public class CustomerItem implements ITablePrintable {
        private Integer customerId;
        private String customerName;
        List<BalanceItem> balanceItemList = new ArrayList<>();

        public CustomerItem(JSONObject jsonObject) {
            // this() creates a fresh, empty balance list before any balances are added.
            this();
            this.customerId = jsonObject.optInt("customerId");
            this.customerName = jsonObject.optString("customerName");

            JSONArray customerItems;
            customerItems = jsonObject.optJSONArray("balances");
            if (customerItems != null) {
                for (int i = 0; i < customerItems.length(); i++) {
                    JSONObject vm = customerItems.optJSONObject(i);
                    if (vm != null) {
                        BalanceItem bucketItem = new BalanceItem(vm);
                        balanceItemList.add(bucketItem);
                    }
                }
            }
        }

        public List<BalanceItem> getBalanceItemList() {
            return balanceItemList;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        @Override
        public String getValue(String columnName) {
            String headerKey;
            String headerValue = "";
            // A null label is treated as "-", so in that case only a column named "-" returns the
            // customer name.
            headerKey = getCustomerLabel() != null ? getCustomerLabel() : "-";
            if(headerKey.equals(columnName)){
                headerValue = getCustomerName();
            } else {
                // The loop does not stop at a match, so when two balances share a bucket name the
                // later one wins.
                for (BalanceItem bucketitem : getBalanceItemList()) {
                    if (columnName.equals(bucketitem.getBucketName())) {
                        headerValue = CurrencyFormatter.getInstance().formatRupiah(bucketitem.getValue());
                    }
                }
            }
            return headerValue;
        }

        public void setBalanceItemList(List<BalanceItem> balanceItemList) {
            this.balanceItemList = balanceItemList;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public CustomerItem() {
            balanceItemList = new ArrayList<>();
        }

        @Override
        public int getDrawableValue(String columnName) {
            return -1;
        }

        private class BalanceItem {
            private Integer bucketId;
            private String bucketName;
            private Double value;

            public BalanceItem(JSONObject jsonObject) {
                this.bucketId = jsonObject.optInt("bucketId");
                this.bucketName = jsonObject.optString("bucketName");
                // optDouble gives NaN when "value" is missing or is not a number.
                this.value = jsonObject.optDouble("value");
            }

            public Integer getBucketId() {
                return bucketId;
            }

            public String getBucketName() {
                return bucketName;
            }

            public Double getValue() {
                return value;
            }

            public void setBucketId(Integer bucketId) {
                this.bucketId = bucketId;
            }

            public void setBucketName(String bucketName) {
                this.bucketName = bucketName;
            }

            public void setValue(Double value) {
                this.value = value;
            }
        }
    }
}
