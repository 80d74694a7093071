/*
 * Keeps the raw "serviceTickets" array and turns it into ServiceReport objects, with false as the
 * second constructor argument, each time buildServiceReports is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ServiceReport;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicketResponse extends BaseResponse {
    JSONArray serviceTickets;

    public ServiceTicketResponse(JSONObject jsonObject) {
        super(jsonObject);

        this.serviceTickets = readJsonArray(jsonObject, "serviceTickets");
    }

    public List<ServiceReport> buildServiceReports() {
        List<ServiceReport> serviceReports = new ArrayList<>();
        // A null array yields an empty list.
        if(serviceTickets != null) {

            JSONObject serviceTicketObject;
            for(int i = 0; i < serviceTickets.length(); i++) {
                try {
                    serviceTicketObject = serviceTickets.getJSONObject(i);
                    ServiceReport serviceReport = new ServiceReport(serviceTicketObject, false);
                    serviceReports.add(serviceReport);
                } catch (JSONException e) {
                    // Only the failing element is skipped and later tickets still load; the error
                    // also goes to the app Logger.
                    e.printStackTrace();
                    Logger.getInstance().logError(ServiceTicketResponse.class.getCanonicalName(), e.getLocalizedMessage());
                }
            }

        }

        return serviceReports;
    }
}
