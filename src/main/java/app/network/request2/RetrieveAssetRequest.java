/*
 * Retrieves one asset through the "retrieveAsset" action by clientRefId, together with a channel
 * and a channel reference. All three are put every time.
 */
package app.network.request2;

public class RetrieveAssetRequest extends ApiRequest {

    private String clientRefId;

    private String channel;

    /**
     * channelRefId is an Integer here, whereas AssetListRequest and EditProjectRequest hold it as
     * a String.
     */
    private Integer channelRefId;

    public void setChannel(String channel) {

        this.channel = channel;
    }

    public void setClientRefId(String clientRefId) {

        this.clientRefId = clientRefId;
    }

    @Override
    protected void populateParams() {

        params.put("clientRefId",this.clientRefId);
        params.put("channel",this.channel);
        params.put("channelRefId",this.channelRefId);
    }

    @Override
    protected String getAction() {

        return "retrieveAsset";
    }

    public void setChannelRefId(Integer channelRefId){
        this.channelRefId = channelRefId;
    }
}
