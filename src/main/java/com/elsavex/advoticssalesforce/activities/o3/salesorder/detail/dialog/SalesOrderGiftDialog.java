/*
 * Shows a full-screen list of merchandise to pick as a gift, loaded from SalesforceApi in pages of
 * 10 as the user scrolls, or by one code search when the search field is submitted with text.
 * onCreate builds the adapter and requests page 1, onCreateView wires the scroll paging and the
 * search action, and onViewCreated binds the listener and adapter to the layout. Every response
 * appends to the shared giftItems list. requestGeneration lets a new search drop page responses
 * that are still in flight. The host context must implement MerchandiseSelectListener, which each
 * row binding receives along with the position argument.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SearchListBinding5;
import app.databinding3.MerchandiseBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderGiftDialog extends DialogFragment {
    private SearchListBinding5 giftBinding;
    private FilterableListAdapter<MerchandiseModel> giftAdapter;
    private MerchandiseSelectListener dialogListener;
    /**
     * Read from the arguments in onCreate, defaulting to 0, and set on every row binding next to
     * the listener.
     */
    private Integer position;
    private SalesforceApi merchandiseRepository;

    /**
     * Holds results across pages; it is cleared on each submitted search and then refilled by
     * whichever request that search starts.
     */
    private List<MerchandiseModel> giftItems = new ArrayList<>();
    /**
     * One-based; the scroll listener advances it and an empty search resets it to 1.
     */
    private Integer currentPage = 1;
    /**
     * Starts false, so scroll paging stays off until a page response sets it true; searches and
     * errors set it back to false.
     */
    private boolean hasMorePages;
    /**
     * True while a page request is pending.
     */
    private boolean isLoadingPage;
    /**
     * Bumped on every submitted search so that older page responses are ignored.
     */
    private int requestGeneration;

    /**
     * Acts only on IME_ACTION_SEARCH and returns false for other actions, so the default editor
     * handling still runs for them.
     */
    private TextView.OnEditorActionListener createSearchActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String customerName = giftBinding.searchInput.getText().toString();
                    // The typed text is wrapped in percent signs, e.g. "abc" becomes "%abc%"; the
                    // unwrapped copy above is used only to test for emptiness.
                    String searchText = "%" + giftBinding.searchInput.getText().toString() + "%";
                    // Bumped before the list is cleared so that a page request already in flight
                    // returns early in its callback instead of appending old rows to the new
                    // results.
                    requestGeneration++;
                    // The items are cleared here and the adapter is refreshed at once.
                    giftItems.clear();
                    giftAdapter.setItems(giftItems);
                    giftAdapter.notifyDataSetChanged();
                    // Any typed text, spaces included, runs a single search; an empty field
                    // restarts paging from page 1.
                    if (customerName.length() > 0) {
                        searchMerchandise(searchText);
                    } else {
                        currentPage = 1;
                        loadPage(currentPage);
                    }
                    // Hides the soft keyboard once the search has been submitted.
                    InputMethodManager imm = (InputMethodManager) giftBinding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    handled = true;
                }
                return handled;
            }
        };
    }

    /**
     * Sends one unpaged request by code and sets hasMorePages to false on both success and error,
     * so scrolling never appends pages to search results. Unlike loadPage, it neither sets
     * isLoadingPage nor checks requestGeneration.
     */
    private void searchMerchandise(String searchText) {
        merchandiseRepository.getMerchandiseByCode(searchText, new ResultCallback<List<MerchandiseModel>>() {
            @Override
            public void onSuccessResponse(List<MerchandiseModel> merchandiseService) {
                hasMorePages = false;
                // The caller has already cleared the list, so a result that
                // ValidationUtils.isNotEmpty rejects leaves the list empty.
                if (ValidationUtils.isNotEmpty(merchandiseService)) {
                    giftItems.addAll(merchandiseService);
                    giftAdapter.setItems(giftItems);
                    giftAdapter.notifyDataSetChanged();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                hasMorePages = false;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference that onAttach stored.
        this.dialogListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the full-screen layout
        // is only applied when a dialog window exists.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    private void loadPage(Integer pageNo) {
        // Each page holds 10 items; page N starts at row (N - 1) * 10.
        isLoadingPage = true;
        // The generation is captured when the request is made, so the callbacks can tell whether a
        // search has been submitted since.
        final int generation = requestGeneration;
        merchandiseRepository.getMerchandise((pageNo - 1) * 10, 10, new ResultCallback<List<MerchandiseModel>>() {
            @Override
            public void onSuccessResponse(List<MerchandiseModel> merchandiseService) {
                // A stale response returns before touching isLoadingPage, so the flag stays as the
                // newer request set it.
                if (generation != requestGeneration) return;
                isLoadingPage = false;
                // Any non-empty page keeps paging open, even a short one. For example, a page of 7
                // rows still leads to one more request, and that empty reply sets the flag back to
                // false.
                hasMorePages = true;
                if (ValidationUtils.isNotEmpty(merchandiseService)) {
                    giftItems.addAll(merchandiseService);
                    giftAdapter.setItems(giftItems);
                    giftAdapter.notifyDataSetChanged();
                } else {
                    hasMorePages = false;
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // An error stops further scroll paging until a new search starts loading again.
                if (generation != requestGeneration) return;
                isLoadingPage = false;
                hasMorePages = false;
            }
        });
    }

    public static SalesOrderGiftDialog newInstance(Integer position) {
        final SalesOrderGiftDialog fragment = new SalesOrderGiftDialog();
        final Bundle args = new Bundle();

        // putInt unboxes the Integer, so a null position throws NullPointerException here.
        args.putInt("KEY_POSITION", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because the style has to be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.filterDialogTheme);
        merchandiseRepository = AppConfig.getInstance().createRequestHandler(this.getContext());
        // Missing arguments or a missing key both give position 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_POSITION"))
                position = getArguments().getInt("KEY_POSITION");
            else
                position = 0;
        } else {
            position = 0;
        }
        // The adapter starts on an empty list, and the page callbacks later hand it giftItems
        // through setItems. The filter callbacks do nothing, because this dialog searches through
        // the API instead.
        giftAdapter = new FilterableListAdapter<>(new ArrayList<>(), R.layout.item_sales_order_gift, (holder, giftModel) -> {
            MerchandiseBinding merchandiseBinding = (MerchandiseBinding) holder.getBinding();
            // onAttach runs before onCreate, so dialogListener is already set when the rows bind.
            merchandiseBinding.setCategory(dialogListener);
            merchandiseBinding.setPosition(position);
            merchandiseBinding.setMerchandise(giftModel);
        }, new FilterableListAdapter.FilterListener<MerchandiseModel>() {
            @Override
            public MerchandiseModel matchItem(MerchandiseModel merchandiseModel, String query) {
                return null;
            }

            @Override
            public void onNoMatch(String query) {

            }

            @Override
            public void onMatched(ArrayList<MerchandiseModel> filteredObservableArrayList) {

            }
        });

        // The first page is requested before any view exists; its callbacks touch only the adapter
        // and the lists, which exist by now.
        loadPage(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        giftBinding = (SearchListBinding5) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_gift_list, container, false);
        giftBinding.resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) giftBinding.resultList.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Load the next page when the list is scrolled near its end
                if (hasMorePages && !isLoadingPage) {
                    // Paging starts when at most 5 rows lie past the last fully visible one. For
                    // example, with 10 rows loaded and row 5 the last fully visible, 10 <= 10
                    // triggers page 2.
                    if (totalItemCount <= (lastVisibleItem + 5)) {
                        currentPage++;
                        // loadPage sets isLoadingPage before returning, so further scroll events
                        // request nothing more until this page answers.
                        loadPage(currentPage);
                    }
                }
            }
        });
        giftBinding.searchInput.setOnEditorActionListener(createSearchActionListener());
        return giftBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        giftBinding.setItem(dialogListener);
        giftBinding.setAdapter(giftAdapter);
        // Applies the bindings at once, so the list has its adapter before the first layout.
        giftBinding.executePendingBindings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement MerchandiseSelectListener fails at attach time with a
        // RuntimeException.
        if (context instanceof MerchandiseSelectListener) {
            dialogListener = (MerchandiseSelectListener) context;
        } else
            throw new RuntimeException(SalesOrderGiftDialog.class.getCanonicalName() + " must implement onFragmentListener");
    }
}
