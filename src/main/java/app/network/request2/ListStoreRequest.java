/*
 * Builds the paged listStore call at version 0, adding pageNo and pageSize only when set. With
 * neither set, the call goes out with empty params.
 */
package app.network.request2;

public class ListStoreRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;

    public ListStoreRequest(){
        setVersion(0);
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected void populateParams() {
        if(pageNo !=null) {
            params.put("pageNo", pageNo);
        }
        if(pageSize !=null) {
            params.put("pageSize", pageSize);
        }
    }

    @Override
    protected String getAction() {
        return "listStore";
    }
}
