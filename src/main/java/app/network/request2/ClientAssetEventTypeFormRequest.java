/*
 * Builds the clientAssetEventTypeForm call for the form id passed to the constructor, and leaves
 * formId out of params when it is null.
 */
package app.network.request2;

public class ClientAssetEventTypeFormRequest extends ApiRequest {
    private Integer formId;

    public ClientAssetEventTypeFormRequest(Integer formId){
        this.formId = formId;
    }

    @Override
    protected void populateParams() {
        if(formId !=null) {
            params.put("formId", formId);
        }
    }

    @Override
    protected String getAction() {
        return "clientAssetEventTypeForm";
    }
}
