/*
 * Keeps the raw "serviceTickets" array and converts it on demand, either to ServiceTicket models
 * or to ServiceTicketItem entries built with the AppConfig.armUrlEnabled flag. The two methods
 * handle failure differently: getServiceTickets skips bad entries, while getServiceTicketItems
 * lets the JSONException reach the caller.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppConfig;
import app.util.Logger;

public class ServiceTicketListResponse extends BaseResponse {

    JSONArray serviceTickets;

    public ServiceTicketListResponse(JSONObject jsonObject) {
        super(jsonObject);
        serviceTickets = readJsonArray(jsonObject, "serviceTickets");

    }

    /**
     * Parses fresh ServiceTicket objects on each call; an entry that isn't an object is printed,
     * logged under this class's name and left out.
     */
    public List<ServiceTicket> getServiceTickets() {
        List<ServiceTicket> tickets = new ArrayList<>();
        for (int i = 0; i < serviceTickets.length(); i++) {
            try {
                JSONObject jo = serviceTickets.getJSONObject(i);
                ServiceTicket serviceTicket = new ServiceTicket(jo);
                tickets.add(serviceTicket);

            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(
                        ServiceTicketListResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return tickets;
    }

    public List<ServiceTicketItem> getServiceTicketItems() throws JSONException {
        List<ServiceTicketItem> sItems = new ArrayList<>();

        // The flag is read once, so every item built in this call sees the same
        // AppConfig.armUrlEnabled value.
        final boolean isARMImageEnabled = AppConfig.armUrlEnabled;

        // No try block here: the first entry that isn't a JSON object throws out of the method, so
        // the caller gets no partial list.
        for (int j = 0; j < serviceTickets.length(); j++) {
            ServiceTicketItem sItem = new ServiceTicketItem(serviceTickets.getJSONObject(j), isARMImageEnabled);
            sItems.add(sItem);
        }
        return sItems;
    }

}
