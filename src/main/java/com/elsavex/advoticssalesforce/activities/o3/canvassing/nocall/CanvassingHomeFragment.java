/*
 * Shows the canvassing list of sales orders in a swipe-to-refresh list, with a search field that
 * filters by order number, and drives the no-call reason flow. The host activity must implement
 * SalesOrderListView and does the loading: onRefresh and the adapter's no-match callback call into
 * it, and results come back through appendOrders, resetRefresh, showNoCallReasons and
 * showSuccessDialog. After loads, searches and some errors, filterOrders recomputes which of the
 * content, empty, header and loading layouts are visible, the refresh direction and the FAB
 * margin.
 */
package com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.SalesOrderItemBinding;
import app.databinding3.SwipeRefreshListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderListView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class CanvassingHomeFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; every view access in this class goes through it, so nothing here may
     * run before the view is inflated.
     */
    private SwipeRefreshListBinding binding;
    private FilterableListAdapter<SalesOrder> salesOrderAdapter;
    /**
     * The host activity, cast in onAttach; used for every refresh, selection and no-call action.
     */
    private SalesOrderListView listener;
    /**
     * Built once by showNoCallReasons and then reused; while it is null, a no-call tap asks the
     * host instead.
     */
    private NoCallReasonDialog noCallReasonDialog;

    public CanvassingHomeFragment() {
        super();
    }

    public static CanvassingHomeFragment newInstance() {
        return new CanvassingHomeFragment();
    }

    /**
     * Back-button and loading-layout taps land here. Before showNoCallReasons has built the
     * dialog, the tap shows the loading state and calls the host's onActionClicked; after that,
     * the cached dialog is shown again with the same reasons.
     */
    private void showNoCallReasonDialog() {
        if (noCallReasonDialog != null) {
            final androidx.fragment.app.FragmentManager choice = getActivity().getSupportFragmentManager();
            noCallReasonDialog.show(choice);
        } else {
            this.toggleLoading(true);
            listener.onActionClicked();
        }

    }

    private void setupViews() {
        // Points the base class's loadingView and contentView at this layout's footer and content.
        this.loadingView = binding.footerLayout;
        this.contentView = binding.contentLayout;
        binding.refreshLayout.setOnRefreshListener(this);
        binding.addButton.setOnClickListener(v -> listener.onLoadFailed());
        // Sends the host the same message that the success dialog's OK button sends.
        listener.showMessage("postCanvassingNoCall");
        binding.backButton.setOnClickListener(v -> showNoCallReasonDialog());
        // Both the back button and the loading layout open the no-call flow; logout hides both.
        binding.loadingLayout.setOnClickListener(v -> showNoCallReasonDialog());
        // A tap on the right-hand drawable (index 2) clears the query when it shows the close icon, then searches
        binding.searchInput.setOnTouchListener((v, event) -> {
            EditText sv = ((EditText) v);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Counts only taps that fall within the right drawable's width from the field's
                // right edge; a right drawable must be set, or this indexing throws a
                // NullPointerException.
                if (event.getRawX() >= (sv.getRight() - sv.getCompoundDrawables()[2].getBounds().width())) {
                    Drawable.ConstantState drawableOfX = sv.getCompoundDrawables()[2].getConstantState();
                    Drawable itemClose = getContext().getResources().getDrawable(R.drawable.ic_close_gray);
                    // Compares constant states to tell the close icon from the search icon. With
                    // the close icon the text is cleared first, so filterOrders gets an empty
                    // string, which still counts as a query; with the search icon the current text
                    // is filtered.
                    if (drawableOfX.equals(itemClose.getConstantState())) {
                        sv.setText("");
                    }
                    filterOrders(sv.getText().toString());
                    return true;
                }
            }
            return false;
        });
        // The keyboard's search action filters with the typed text; other actions fall through to
        // default handling.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterOrders(((EditText) v).getText().toString());
                return true;
            }
            return false;
        });
        // The adapter starts empty and is filled only by appendOrders.
        salesOrderAdapter = new FilterableListAdapter<>(new ArrayList<>(),
                R.layout.item_canvassing,
                (holder, item) -> {
                    SalesOrderItemBinding binding = (SalesOrderItemBinding) holder.getBinding();
                    binding.setSalesOrder(item);
                    holder.itemView.setOnClickListener(v -> listener.onSalesOrderSelected(item));
                },
                new FilterableListAdapter.FilterListener<SalesOrder>() {
                    @Override
                    public SalesOrder matchItem(SalesOrder model, String query) {
                        // Case-insensitive substring match on the order number; returning null
                        // drops the order. Example: query "so-12" keeps order "SO-1234".
                        // getOrderNo must not return null.
                        return (model.getOrderNo().toLowerCase().contains(query.toLowerCase())) ? model : null;
                    }

                    @Override
                    public void onNoMatch(String query) {
                         // When the local filter finds nothing, the query goes to the host's
                         // onRefreshStarted with direction TOP.
                         CanvassingHomeFragment.this.listener.onRefreshStarted(SwipyRefreshLayoutDirection.TOP, query);
                    }

                    @Override
                    public void onMatched(ArrayList<SalesOrder> filteredModelList) {
                    }
                });
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(salesOrderAdapter);
        // Starts the first load as a top refresh as soon as the views are set up.
        onRefresh(SwipyRefreshLayoutDirection.TOP);
    }

    private void updateSearchIcon(final int icon) {
        // The field is focusable and clickable only while it shows the search icon. With the close
        // icon, a tap cannot start editing and is handled by the touch listener, which clears the
        // query.
        boolean enable = icon == R.drawable.ic_search_grey;
        binding.searchInput.setFocusable(enable);
        binding.searchInput.setFocusableInTouchMode(enable);
        binding.searchInput.setClickable(enable);
        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    private void applySearchQuery(String query) {
        // Hides the keyboard before filtering.
        DialogHelper.getInstance().hideKeyboard(getActivity());
        salesOrderAdapter.filter(query);
    }

    public void logout() {
        // Hides both entry points to the no-call dialog; a later filterOrders call shows the
        // loading layout again whenever the list has data.
        binding.backButton.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public void resetRefresh() {
        // A null query skips the search branch of filterOrders, so the current filter, text and
        // icon stay as they are; only the layouts and refresh state are recomputed.
        filterOrders(null);
    }

    public void showSuccessDialog() {
        // Posts to the UI thread, so it can be called from any thread; loading ends before the
        // dialog appears.
        getActivity().runOnUiThread(() -> {
            toggleLoading(false);
            DialogHelper.getInstance().showActionDialog(getContext(), R.drawable.ic_success,
                    getString(R.string.success_sent_report),
                    getString(R.string.success_sent_report_sub),
                    getString(R.string.ok),
                    () -> {listener.showMessage("postCanvassingNoCall");});
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews needs the binding from onCreateView and the host from onAttach, and both are
        // set by this point.
        setupViews();
    }

    public void showNoCallReasons(final List<String> reasons) {
        // Only the first reason list is used; later calls reuse the dialog built from it.
        if (noCallReasonDialog == null)
            noCallReasonDialog = NoCallReasonDialog.newInstance(reasons);
        toggleLoading(false);
        final androidx.fragment.app.FragmentManager choice = getActivity().getSupportFragmentManager();
        noCallReasonDialog.show(choice);
    }

    public void filterOrders(String query) {
        toggleLoading(false);
        binding.refreshLayout.setRefreshing(false);
        // A null query means refresh bookkeeping only; an empty string still goes through the
        // search branch and re-applies the filter.
        boolean hasQuery = (query != null);
        if (hasQuery) {
            final int query_icon = ValidationUtils.hasValue(query) ? R.drawable.ic_close_gray : R.drawable.ic_search_grey;
            applySearchQuery(query);
            updateSearchIcon(query_icon);
        }
        // Visibility rules, traced. No data and no query: content layout only. No data with a
        // query: empty layout and header. Data without a query: header and loading layout. Data
        // with a query: the same as data without one, with both content and empty layouts hidden.
        final boolean hasData = ValidationUtils.isNotEmpty(salesOrderAdapter.getItems());
        final int VISIBLE = View.VISIBLE;
        final int contentVisibility = hasData || hasQuery ? View.GONE : VISIBLE;
        final int emptyVisibility = !hasData && hasQuery ? VISIBLE : View.GONE;
        final int actionVisibility = !hasData && !hasQuery ? View.GONE : VISIBLE;
        binding.contentLayout.setVisibility(contentVisibility);
        binding.emptyLayout.setVisibility(emptyVisibility);
        binding.headerLayout.setVisibility(actionVisibility);
        binding.loadingLayout.setVisibility(hasData ? VISIBLE : View.GONE);
        // Read after the line above, so this matches contentVisibility: only a top pull is allowed
        // while the content layout shows, and pulls from both ends otherwise.
        binding.refreshLayout.setDirection(binding.contentLayout.getVisibility() == View.VISIBLE ?
                SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
        // Refresh is disabled while a non-empty query is applied, and enabled again once the query
        // is empty or null.
        binding.refreshLayout.setEnabled(!hasQuery || query.equals(""));
        // The FAB margin shrinks whenever the content or empty layout is on screen.
        adjustFabMargin(contentVisibility == VISIBLE || emptyVisibility == VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_canvassing_home, container, false);
        return binding.getRoot();
    }

    // Moves the FAB up or down depending on whether one of the state views is shown
    private void adjustFabMargin(boolean shouldDecrement) {
        // Worked example, if the two dimensions round to 40 and 20 px and the minus one to -40. A
        // margin of 20 grows to 60 when not decrementing, and stays at 60 on repeated calls
        // because it is reset to 0 and 60 is added. Decrementing takes 60 back to 20, and a margin
        // already at 20 returns early.
        CoordinatorLayout.LayoutParams FABlayoutParams = (CoordinatorLayout.LayoutParams) binding.addButton.getLayoutParams();
        float offset = Math.round(getResources().getDimension(R.dimen._40sdp));
        final float lineItemOffset = offset + Math.round(getResources().getDimension(R.dimen._20sdp));
        if (shouldDecrement) {
            if (FABlayoutParams.bottomMargin == Math.round(getResources().getDimension(R.dimen._20sdp)))
                return;
            offset = Math.round(getResources().getDimension(R.dimen._minus40sdp));
        } else if (FABlayoutParams.bottomMargin == lineItemOffset) {
            FABlayoutParams.bottomMargin = 0;
            offset = lineItemOffset;
        }
        FABlayoutParams.bottomMargin += (int) offset;
        binding.addButton.setLayoutParams(FABlayoutParams);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SalesOrderListView; any other context fails with a
        // RuntimeException.
        if (context instanceof SalesOrderListView) {
            listener = (SalesOrderListView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SalesOrderInProgressFragmentListener");
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a top pull shows the loading state; in every case the direction is then passed to
        // the host's onRefreshFinished.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            toggleLoading(true);
        }
        listener.onRefreshFinished(direction);
    }

    public void appendOrders(List<SalesOrder> externalData, SwipyRefreshLayoutDirection layoutDirection) {
        // A top load replaces the list; any other direction appends. Example: with 10 orders
        // loaded and 5 arriving, a bottom load inserts them at positions 10 to 14. A top load
        // first reports positions 0 to 9 removed, then inserts at 0 to 4.
        int initialLastIndex = salesOrderAdapter.getAllItems().size();
        int affected =  externalData.size();
        if (layoutDirection.equals(SwipyRefreshLayoutDirection.TOP)) {
            salesOrderAdapter.getAllItems().clear();
            salesOrderAdapter.notifyItemRangeRemoved(0,initialLastIndex);
            initialLastIndex = 0;
        }
        salesOrderAdapter.addAll(externalData);
        salesOrderAdapter.notifyItemRangeInserted(initialLastIndex, affected);
        // Recomputes layouts and refresh state without touching the search query.
        resetRefresh();
    }

    public Response.ErrorListener createErrorListener(final boolean shouldTop, final String query) {
        return error -> {
            // Only a failed top load without a query resets the layouts; every error is then
            // passed to the base class's default listener.
            if (shouldTop && query == null)
                resetRefresh();
            super.defaultErrorListener().onErrorResponse(error);
        };
    }
}
