/*
 * Builds the searchBrand call, sending productGroupId only when it is set. Values given to the
 * ignore methods are discarded.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class SearchBrandRequest extends ApiRequest {
    private Integer productGroupId;
//    ignored param: clientId;

    public SearchBrandRequest(){
        AppPreferences.getInstance().getClientId();
    }
    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    @Override
    protected void populateParams() {
        // With no product group set, populateParams adds nothing and params stays empty.
        if(productGroupId !=null) {
            params.put("productGroupId", productGroupId);
        }
    }

//    ignored param: text
    public void ignoreText(String text){
    }

//    ignored param: id
    public void ignoreId(Integer id){
    }

//    ignored param: count
    public void ignoreCount(Integer count){
    }

    @Override
    protected String getAction() {
        return "searchBrand";
    }
}
