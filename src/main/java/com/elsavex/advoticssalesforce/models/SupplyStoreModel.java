/*
 * Describes a supply store by customer name, channel, sub-channel, address, area and advocate id,
 * read from and written to JSON under matching keys. equals and hashCode rest only on advocateId
 * and customerName. bindId gives each instance a process-wide sequence number from a shared atomic
 * counter.
 */
package com.elsavex.advoticssalesforce.models;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplyStoreModel extends BaseModel {
    private String customerName;
    private String channel;
    private String subChannel;
    private String address;
    private int area;
    private int advocateId;

    /* Every instance gets the next number from this counter as its bind id */
    private static AtomicInteger bindIdIncremental = new AtomicInteger(0);
    /**
     * incrementAndGet on the shared AtomicInteger gives distinct values even when instances are
     * created on several threads. The first instance gets 1 and the next gets 2; setBindId can
     * overwrite the number.
     */
    private int bindId = bindIdIncremental.incrementAndGet();

    public SupplyStoreModel() {
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        // Two stores match only when both the advocate ids and the names are equal; channel,
        // address, area and bindId are ignored. When this object's customerName fails
        // ValidationUtils.hasValue, the result is false.
        if (o instanceof SupplyStoreModel) {
            SupplyStoreModel supplyStoreModel = (SupplyStoreModel) o;
            if (ValidationUtils.hasValue(this.customerName)) {
                isEqual = ((supplyStoreModel.getAdvocateId() == this.advocateId) && (this.customerName.equals(supplyStoreModel.getCustomerName())));
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal stores share a hash. For example,
        // advocateId 2 with a null name hashes to 31 * 2 + 0 = 62.
        return 31 * advocateId + (customerName == null ? 0 : customerName.hashCode());
    }

    public String getAddress() {
        return address;
    }

    public int getAdvocateId() {
        return advocateId;
    }

    public int getArea() {
        return area;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            // These keys match the ones the JSON constructor reads, so a round trip keeps all six
            // fields. bindId is not included, so the rebuilt object draws a new number from the
            // counter.
            jsonObject.put("advocateId", advocateId);
            jsonObject.put("customerName", customerName);
            jsonObject.put("channel", channel);
            jsonObject.put("subChannel", subChannel);
            jsonObject.put("address", address);
            jsonObject.put("area", area);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        return jsonObject;
    }

    public int getBindId() {
        return bindId;
    }

    public String getChannel() {
        return channel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvocateId(int advocateId) {
        this.advocateId = advocateId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public SupplyStoreModel(JSONObject src) {
        // The bindId field initializer runs before this body, so each JSON-built store also takes
        // a fresh sequence number.
        super();
        this.advocateId = this.readInteger(src, "advocateId");
        this.customerName = this.readString(src, "customerName");
        this.channel = this.readString(src, "channel");
        this.subChannel = this.readString(src, "subChannel");
        this.address = this.readString(src, "address");
        this.area = this.readInteger(src, "area");
    }

}
