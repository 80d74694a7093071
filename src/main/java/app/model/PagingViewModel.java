/*
 * Tracks the current page and the page size for a redemption list, and owns one
 * RedemptionListFragment created along with it. refreshBinding re-attaches the model to its layout
 * binding.
 */
package app.model;

import app.databinding3.ConstraintBaseBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.redemption.RedemptionListFragment;

public class PagingViewModel extends BaseViewModel {

    private ConstraintBaseBinding binder;
    private RedemptionListFragment helper;
    private Integer page = 1;
    private Integer pageSize = 10;

    public PagingViewModel(ConstraintBaseBinding binder) {
        this.binder = binder;
        helper = RedemptionListFragment.newInstance();
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public RedemptionListFragment getRedemptionListFragment() {
        return helper;
    }

    /**
     * The page starts at 1 and this method only moves it forward. After setPage(null), this
     * unboxing throws NullPointerException.
     */
    public void nextPage() {
        this.page += 1;
    }

    @Override
    public void refreshBinding(boolean invalidate) {
        super.refreshBinding(invalidate);
        binder.setModel(this);
    }
}
