/*
 * Requests available membership ids with fixed values: sorted by NAME ASC, an empty keyword and
 * page 0. No setters can change them.
 */
package app.network.request2;

public class AvailableMembershipRequest extends ApiRequest {
    private String sort = "NAME ASC";
    private String keyword = "";
    private Integer pageNo = 0;
    /**
     * Copied from pageNo when the fields are initialized, so pageSize is also 0.
     */
    private Integer pageSize = pageNo;

    @Override
    protected void populateParams() {
        params.put("sort", sort);
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
    }

    @Override
    protected String getAction() {
        return "availableMembershipId";
    }
}
