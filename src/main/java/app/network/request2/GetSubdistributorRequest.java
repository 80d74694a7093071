/*
 * Builds the getSubdistributor call, which sends only distributorCode. Text handed to ignoreText
 * is discarded and never reaches params.
 */
package app.network.request2;

public class GetSubdistributorRequest extends ApiRequest {
    private String distributorCode;

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    @Override
    protected void populateParams() {
        params.put("distributorCode", distributorCode);
    }

//    ignored param: text
    public void ignoreText(String text){
    }

    @Override
    protected String getAction() {
        return "getSubdistributor";
    }
}
