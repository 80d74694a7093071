/*
 * Parses an order reply on top of BaseResponse and keeps the salesOrderNumber string, read in the
 * constructor and exposed through a getter and setter.
 */
package app.api.response;

import org.json.JSONObject;

public class SalesOrderResponse3 extends BaseResponse {
    private String salesOrderNumber;

    public void setStatusCode(Integer statusCode) {}

    public SalesOrderResponse3(JSONObject jsonObject) {
        super(jsonObject);

        setStatusCode(readInteger(jsonObject,"statusCode"));
        setSalesOrderNumber(readString(jsonObject,"salesOrderNumber"));
    }

    public String getSalesOrderNumber() {
        return salesOrderNumber;
    }

    public void setSalesOrderNumber(String salesOrderNumber) {
        this.salesOrderNumber = salesOrderNumber;
    }
}
