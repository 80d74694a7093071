package app.network.request2;

/**
 * Builds a call under the action name "list", which ListRequest and ListProductRequest also use.
 */
public class ListProductGroupRequest extends ApiRequest {

//    ignored param: text
    public void ignoreText(String text){
    }

//    ignored param: id
    public void ignoreId(Integer id){
    }

//    ignored param: count
    public void ignoreCount(Integer count){
    }

//    ignored param: name
    public void ignoreName(String name){
    }

//    ignored param: label
    public void ignoreLabel(String label){
    }


    private Integer productGroupId;

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    @Override
    protected void populateParams() {
        params.put("productGroupId", productGroupId);
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
