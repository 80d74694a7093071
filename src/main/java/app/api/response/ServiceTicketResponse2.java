/*
 * Reads one ServiceTicket from the top-level response object, so the ticket fields sit at the root
 * rather than under a key.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ServiceTicket;

import org.json.JSONObject;

public class ServiceTicketResponse2 extends BaseResponse {

    ServiceTicket serviceTicket;

    public ServiceTicketResponse2(JSONObject jsonObject) {
        super(jsonObject);

        serviceTicket = new ServiceTicket(jsonObject);

    }

    public ServiceTicket getServiceTicket() {
        return serviceTicket;
    }
}
