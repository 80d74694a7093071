/*
 * Builds a createProjectEvent request that carries line items as one string, along with
 * distributor, purchase date, customer, sales and assignee details. The nine core fields are
 * always put and left to ApiRequest's null filter. Channel, request id and time offset are put
 * only when set.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class CreateProjectEventWithItemsRequest extends ApiRequest {

    /**
     * The ids are boxed Integers, unlike the int projectId of the assignees variant, so an unset
     * id is omitted rather than sent as 0.
     */
    private Integer projectId;
    private String projectEventType;
    private String items;
    private Integer distributorId;
    private String distributorName;
    private String purchaseDate;
    private Integer customerId;
    private Integer salesId;
    private Integer assigneeId;
    private String channel;
    private String channelRefId;
    private String requestId;
    private Long timeOffset;

    public void setAssigneeId(Integer assigneeId) {
        this.assigneeId = assigneeId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDistributorId(Integer distributorId) {
        this.distributorId = distributorId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }


    public void setProjectEventType(String projectEventType) {
        this.projectEventType = projectEventType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    protected void populateParams() {
        this.params.put("projectId", this.projectId);
        this.params.put("projectEventType", this.projectEventType);
        // items is an already serialized string. ApiRequest signs the raw text and sends it
        // through encodeUrl.
        this.params.put("items", this.items);
        this.params.put("distributorId", this.distributorId);
        this.params.put("distributorName", this.distributorName);
        this.params.put("purchaseDate", this.purchaseDate);
        this.params.put("customerId", this.customerId);
        this.params.put("salesId", this.salesId);
        this.params.put("assigneeId", this.assigneeId);

        // With channel="APP" and channelRefId=null, only channel reaches the payload, because the
        // null ref id is filtered later. With channel=null, neither key is sent even if a ref id
        // was set.
        if (ValidationUtils.hasValue(channel)) {
            this.params.put("channel", this.channel);
            this.params.put("channelRefId", this.channelRefId);
        }

        if (ValidationUtils.hasValue(requestId)) {
            this.params.put("requestId", this.requestId);
        }

        // The offset is a number, so it is checked for null rather than with hasValue. A value of
        // 0 counts as set.
        if (timeOffset != null) {
            this.params.put("timeOffset", this.timeOffset);
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setSalesId(Integer salesId) {
        this.salesId = salesId;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @Override
    protected String getAction() {
        return "createProjectEvent";
    }


}
