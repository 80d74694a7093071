/*
 * Builds the deleteProjectImage call. Project id, customer id and the resourceIds string are
 * always written, while requestId and timeOffset are optional and added only when present.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class DeleteProjectImageRequest extends ApiRequest {
    private Integer projectId;
    private Integer customerId;
    /**
     * All resource ids travel in this one String; no list is built here.
     */
    private String resourceIds;

    private String requestId;
    private Long timeOffset;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    @Override
    protected void populateParams() {
        params.put("projectId", projectId);
        params.put("customerId", customerId);
        params.put("resourceIds", resourceIds);
        // requestId is included only when ValidationUtils.hasValue accepts it. The other optional
        // value, timeOffset, uses a plain null check instead.
        if (ValidationUtils.hasValue(requestId)) {
            params.put("requestId", requestId);
        }
        if (timeOffset != null) {
            params.put("timeOffset", timeOffset);
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResourceIds(String resourceIds) {
        this.resourceIds = resourceIds;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    protected String getAction() {
        return "deleteProjectImage";
    }
}
