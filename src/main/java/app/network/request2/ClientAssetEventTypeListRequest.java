/*
 * Builds the clientAssetEventTypeList call. The channel given to the constructor is sent only when
 * it is non-null; otherwise params stays empty.
 */
package app.network.request2;

public class ClientAssetEventTypeListRequest extends ApiRequest {
    private String channel;

    public ClientAssetEventTypeListRequest(String channel){
        this.channel = channel;
    }

    @Override
    protected void populateParams() {
        if(channel !=null) {
            params.put("channel", channel);
        }
    }

    @Override
    protected String getAction() {
        return "clientAssetEventTypeList";
    }
}
