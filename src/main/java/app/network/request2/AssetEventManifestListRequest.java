/*
 * Builds the assetEventManifestList call from six filter and paging values fixed at construction.
 * populateParams adds each value under its own key only when it is non-null, so callers pass null
 * for any filter they want left out.
 */
package app.network.request2;

public class AssetEventManifestListRequest extends ApiRequest {
    private String channel;
    private String keyword;
    private String sort;
    private Integer pageNo;
    private Integer pageSize;
    private Integer customerId;

    public AssetEventManifestListRequest(
            String channel, String keyword, String sort, Integer pageNo, Integer pageSize, Integer customerId) {

        this.channel = channel;
        this.keyword = keyword;
        this.sort = sort;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.customerId = customerId;
    }

    @Override
    protected void populateParams() {
        // Each check is independent. For example, channel null and pageNo 2 give params that hold
        // pageNo plus only those other values that are set.
        if (channel != null) {
            params.put("channel", channel);
        }
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        if (sort != null) {
            params.put("sort", sort);
        }
        if (pageNo != null) {
            params.put("pageNo", pageNo);
        }
        if (pageSize != null) {
            params.put("pageSize", pageSize);
        }
        if (customerId != null) {
            params.put("customerId", customerId);
        }
    }

    @Override
    protected String getAction() {
        return "assetEventManifestList";
    }
}
