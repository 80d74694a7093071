/*
 * Builds the listVendors call with a single version parameter.
 */
package app.network.request2;

public class ListVendorsRequest extends ApiRequest {
    private String version2;

    /**
     * This method takes a String, so it overloads rather than overrides the inherited setVersion
     * and only feeds the version parameter.
     */
    public void setVersion(String version2) {
        this.version2 = version2;
    }

    @Override
    protected void populateParams() {
        params.put("version", version2);
    }

    @Override
    protected String getAction() {
        return "listVendors";
    }
}
