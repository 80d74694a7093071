/*
 * Builds the "productGroupList" action from a programs string and paging values. None of the three
 * has a default or a null check, so unset ones are put as null rather than left out.
 */
package app.network.request2;

public class ProductGroupListRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;
    private String programs;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        params.put("programs", programs);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
    }

    public void setPrograms(String programs) {
        this.programs = programs;
    }

    @Override
    protected String getAction() {
        return "productGroupList";
    }
}
