/*
 * Pages through consumers, optionally filtered by keyword, using the "listConsumer" action. Unlike
 * the cargo list, populateParams puts all three values without checks, so an unset page, size or
 * keyword goes into params as null.
 */
package app.network.request2;

public class ConsumerListRequest extends ApiRequest {
    private Integer pageNo;
    private Integer pageSize;
    private String keyword;

    public ConsumerListRequest() {
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void populateParams() {
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
    }

    @Override
    protected String getAction() {
        return "listConsumer";
    }
}
