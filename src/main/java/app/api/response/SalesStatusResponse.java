/*
 * Keeps the salesStatus code read from the reply.
 */
package app.api.response;

import org.json.JSONObject;

public class SalesStatusResponse extends BaseResponse {
    private String salesStatus;

    public SalesStatusResponse(JSONObject jsonObject) {
        super(jsonObject);

        salesStatus = readString(jsonObject, "salesStatus");
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    /**
     * True only when the status is exactly SUS; equals is called on the stored status, so a status
     * must have been read.
     */
    public boolean isSuspended() {
        return getSalesStatus().equals("SUS");
    }
}
