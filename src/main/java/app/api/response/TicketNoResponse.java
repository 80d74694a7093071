/*
 * Reads the "ticketNo" string from the response and exposes it through getTicketNo.
 */
package app.api.response;

import org.json.JSONObject;

public class TicketNoResponse extends BaseResponse {

    String ticketNo;

    public TicketNoResponse(JSONObject jsonObject) {
        super(jsonObject);

        ticketNo = readString(jsonObject, "ticketNo");
    }

    public String getTicketNo() {
        return ticketNo;
    }
}
