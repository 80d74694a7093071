/*
 * Builds a listTokenMutation request with an optional date range.
 */
package app.network.request2;

public class ListTokenMutationRequest extends ApiRequest {

    private String startDate;
    private String endDate;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    @Override
    protected String getAction() {
        return "listTokenMutation";
    }

    @Override
    protected void populateParams() {
        // Each bound is independent, so with only startDate set the request carries startDate
        // alone.
        if (startDate != null) this.params.put("startDate", this.startDate);
        if (endDate != null) this.params.put("endDate", this.endDate);

    }
}
