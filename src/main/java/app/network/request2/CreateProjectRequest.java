/*
 * Builds a createProject request describing a new project: name, owner, customer, type and status
 * codes, date range, address, assignees and free-form project data. populateParams always puts
 * these ten fields and relies on ApiRequest to drop the null ones. It adds channel with its ref
 * id, the request id and the time offset only when they are set. Dates and project data are plain
 * strings, passed on in whatever format the caller supplies.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class CreateProjectRequest extends ApiRequest {

    private String projectName;
    private String projectOwnerName;
    private Integer customerId;
    private String projectTypeCode;
    private String projectStatusCode;
    private String startDate;
    private String endDate;
    private Integer addressId;
    private String assigneeIds;
    private String projectData;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;


    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setProjectData(String projectData) {
        this.projectData = projectData;
    }

    public void setProjectOwnerName(String projectOwnerName) {
        this.projectOwnerName = projectOwnerName;
    }

    public void setProjectStatusCode(String projectStatusCode) {
        this.projectStatusCode = projectStatusCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setAssigneeIds(String assigneeIds) {
        this.assigneeIds = assigneeIds;
    }


    @Override
    protected void populateParams() {
        // Each key is used verbatim both as signature input and as a JSON payload name, so
        // renaming one changes both.
        this.params.put("projectName", this.projectName);
        this.params.put("projectOwnerName", this.projectOwnerName);
        this.params.put("customerId", this.customerId);
        this.params.put("projectTypeCode", this.projectTypeCode);
        this.params.put("projectStatusCode", this.projectStatusCode);
        this.params.put("startDate", this.startDate);
        this.params.put("endDate", this.endDate);
        this.params.put("addressId", this.addressId);
        this.params.put("assigneeIds", this.assigneeIds);
        this.params.put("projectData", this.projectData);

        // channelRefId is sent only alongside a channel that passes hasValue. A channel that fails
        // the check suppresses both keys.
        if (ValidationUtils.hasValue(channel)){
            this.params.put("channel",this.channel);
            this.params.put("channelRefId",this.channelRefId);
        }

        // A request id that fails hasValue is left out entirely instead of being sent as it is.
        if (ValidationUtils.hasValue(requestId)) {
            this.params.put("requestId", this.requestId);
        }

        // An unset offset is omitted, while 0 counts as set and is sent.
        if(timeOffset!=null){
            this.params.put("timeOffset",this.timeOffset);
        }

    }

    @Override
    protected String getAction() {
        return "createProject";
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
