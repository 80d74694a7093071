/*
 * Wraps the whole response body in one ServiceReport, passing true as its second argument, and
 * hands it out through the getter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ServiceReport;

import org.json.JSONObject;

public class ServiceReportResponse extends BaseResponse {
    ServiceReport serviceReport;

    public ServiceReportResponse(JSONObject jsonObject) {

        super(jsonObject);

        serviceReport = new ServiceReport(jsonObject, true);
    }

    public ServiceReport getServiceReport() {
        return serviceReport;
    }
}
