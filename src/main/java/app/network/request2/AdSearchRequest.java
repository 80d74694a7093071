/*
 * Sends ad width, height and slot to the "search" action. It does not call setHttpMethod, so the
 * method is whatever ApiRequest holds.
 */
package app.network.request2;

public class AdSearchRequest extends ApiRequest {

    private Integer adWidth;
    private Integer adHeight;
    private String adSlot;

    public void setAdWidth(Integer adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdHeight(Integer adHeight) {
        this.adHeight = adHeight;
    }

    /**
     * All three fields are wrapper or String types, so any that were never set are put as null.
     */
    @Override
    protected void populateParams() {
        params.put("adWidth",this.adWidth);
        params.put("adHeight",this.adHeight);
        params.put("adSlot",this.adSlot);
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    protected String getAction() {
        return "search";
    }
}
