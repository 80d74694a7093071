/*
 * Lists promos by status, application type and promo id using the "list" action. All three strings
 * are put into params without checks, so any filter left unset goes in as null.
 */
package app.network.request2;

public class PromoListRequest extends ApiRequest {
    private String status;
    private String applicationType;
    private String promoId;

    public PromoListRequest() {
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void populateParams() {
        params.put("status", status);
        params.put("applicationType", applicationType);
        params.put("promoId", promoId);
    }

    @Override
    protected String getAction() {
        return "list";
    }
}
