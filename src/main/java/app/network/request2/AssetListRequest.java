/*
 * Builds a filtered, paged query for the "retrieveAssetList" action. Callers set only the filters
 * they need. populateParams always sends customerId and adds every other field only when it is
 * non-null, so unset filters are left out of params instead of being sent as null. Most optional
 * fields are read through their getters, so a subclass that overrides a getter changes what is
 * sent.
 */
package app.network.request2;

public class AssetListRequest extends ApiRequest{

    /**
     * customerId is the only field with no null check below, so every request built from this
     * class carries it.
     */
    private Integer customerId;
    private String channel;
    private String channelRefId;
    private String assetName;

    private Long addressSeq;
    private Integer pageNo;
    private Integer pageSize;
    private String clientAssetTypeCode;

    private String assetConditionCode;
    private String sort;
    private String clientModelTypeCode;
    private String checkedStatusCode;

    private Integer eventTypeSeq;
    private String excludedAssetIds;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelRefId(String channelRefId) {
        this.channelRefId = channelRefId;
    }

    public void setCheckedStatusCode(String checkedStatusCode) {
        this.checkedStatusCode = checkedStatusCode;
    }

    @Override
    protected void populateParams() {
        // customerId is put unconditionally, so an unset id goes in as null instead of being left
        // out.
        params.put("customerId",customerId);
        // Only null is skipped, so an empty string set by a caller passes these checks and is sent
        // as it is. Example: with customerId 7, pageNo 1 and sort set, params ends up with exactly
        // customerId, pageNo and sort.
        if(this.channel != null){
            params.put("channel",this.channel);
        }
        if(this.channelRefId != null){
            params.put("channelRefId",this.channelRefId);
        }
        if(this.assetName != null){
            params.put("assetName",this.assetName);
        }


        // pageNo and pageSize are checked separately, so setting only one of them sends only that
        // one.
        if(this.pageNo != null){
            params.put("pageNo",this.getPageNo());
        }
        if(this.pageSize != null){
            params.put("pageSize", this.getPageSize());
        }

        if(this.eventTypeSeq != null){
            params.put("eventTypeSeq", this.getEventTypeSeq());
        }

        // excludedAssetIds is a single String and is passed through unchanged. Any joining of
        // several ids has to happen before setExcludedAssetIds is called.
        if(this.excludedAssetIds != null){
            params.put("excludedAssetIds", this.getExcludedAssetIds());
        }

        if(this.clientAssetTypeCode != null) {
            params.put("clientAssetTypeCode",this.getClientAssetTypeCode());
        }

        if(this.assetConditionCode != null) {
            params.put("assetConditionCode",this.getAssetConditionCode());
        }

        if(this.sort != null) {
            params.put("sort",this.getSort());
        }

        if(this.clientModelTypeCode != null) {
            params.put("clientModelTypeCode",this.getClientModelTypeCode());
        }

        if(this.checkedStatusCode != null){
            params.put("checkedStatusCode",this.getCheckedStatusCode());
        }

        if(this.addressSeq != null){
            params.put("addressSeq", this.getAddressSeq());
        }
    }

    public Long getAddressSeq() {
        return addressSeq;
    }

    public void setExcludedAssetIds(String excludedAssetIds) {
        this.excludedAssetIds = excludedAssetIds;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getClientAssetTypeCode() {
        return clientAssetTypeCode;
    }

    public String getClientModelTypeCode() {
        return clientModelTypeCode;
    }

    public Integer getEventTypeSeq() {
        return eventTypeSeq;
    }

    public String getExcludedAssetIds() {
        return excludedAssetIds;
    }

    /**
     * The getters return the raw fields, so they show null for any filter not yet set.
     * populateParams uses that same null to decide whether to send the field.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setAddressSeq(Long addressSeq) {
        this.addressSeq = addressSeq;
    }

    public void setEventTypeSeq(Integer eventTypeSeq) {
        this.eventTypeSeq = eventTypeSeq;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    public void setClientModelTypeCode(String clientModelTypeCode) {
        this.clientModelTypeCode = clientModelTypeCode;
    }

    public String getAssetConditionCode() {
        return assetConditionCode;
    }

    public String getCheckedStatusCode() {
        return checkedStatusCode;
    }

    public void setAssetConditionCode(String assetConditionCode) {
        this.assetConditionCode = assetConditionCode;
    }

    public void setClientAssetTypeCode(String clientAssetTypeCode) {
        this.clientAssetTypeCode = clientAssetTypeCode;
    }

    @Override
    protected String getAction() {
        return "retrieveAssetList";
    }

}
