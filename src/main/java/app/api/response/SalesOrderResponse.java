/*
 * Captures the sales order number, the sales channel and its reference ID from a response, each
 * read as a string at construction. Callers can overwrite these values after parsing through the
 * public setters, and the getters return whatever was set last.
 */
package app.api.response;

import org.json.JSONObject;

public class SalesOrderResponse extends BaseResponse {
    private String salesOrderNumber;
    private String salesChannelRefId;
    private String salesChannel;

    public SalesOrderResponse(JSONObject jsonObject) {
        super(jsonObject);
        // Runs after super(jsonObject), so these reads see the same object that BaseResponse has
        // already parsed.
        setStatusCode(readInteger(jsonObject, "statusCode"));
        setSalesOrderNumber(readString(jsonObject, "salesOrderNumber"));
        setSalesChannelRefId(readString(jsonObject, "salesChannelRefId"));
        setSalesChannel(readString(jsonObject, "salesChannel"));
    }

    public String getSalesOrderNumber() {
        return salesOrderNumber;
    }

    public void setSalesOrderNumber(String salesOrderNumber) {
        this.salesOrderNumber = salesOrderNumber;
    }

    public String getSalesChannelRefId() {
        return salesChannelRefId;
    }

    public void setSalesChannelRefId(String salesChannelRefId) {
        this.salesChannelRefId = salesChannelRefId;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setStatusCode(Integer statusCode) {}
}
