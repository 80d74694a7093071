/*
 * Lets the user pick up to three products, or any number of persons in charge, from a searchable
 * list, and hands the picks to a ListCallback when the action button is pressed. newInstance fixes
 * the mode and the filter id. onCreateView runs setupView, which rebuilds the selection and
 * toolbar; setupList then builds the adapter and starts the first fetch once per instance.
 * Products come in one request. Persons come in pages of PAGE_SIZE, choosing the page from
 * firstPage when a search is set and from nextPage otherwise. Closing through the toolbar sets
 * cancelled, which dismiss reads.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.PersonsInChargeResponse;
import app.databinding3.ListScreenBinding2;
import app.databinding3.PersonInChargeBinding;
import app.databinding3.ProductBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ProductEducationDialog extends DialogFragment implements
        SwipyRefreshLayout.OnRefreshListener {

    /**
     * Page size sent with each person request; products are fetched without paging.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * True for picking products, false for picking persons; set through newInstance before the
     * view is built and read throughout to choose the adapter, callback, labels and paging
     * behaviour.
     */
    private boolean productMode;
    /**
     * Set on the first setupList call so the adapter is built and the first fetch started only
     * once, even when the view is inflated again for the same instance.
     */
    private boolean loaded;
    /**
     * Rebuilt in setupView from adapter items whose selected flag is set, then kept in step by the
     * row click handlers; these lists are what the action button passes to the callback.
     */
    private ArrayList<Product> selectedProducts;
    private ArrayList<PersonInChargeModel> selectedPics;
    private ListScreenBinding2 binding;
    private FilterableListAdapter<Product> productAdapter;
    private FilterableListAdapter<PersonInChargeModel> picAdapter;
    private ListCallback<Product> productCallback;
    private ListCallback<PersonInChargeModel> picCallback;
    /**
     * Passed unchanged as the first argument of the person list request.
     */
    private Integer filterId;

    /**
     * Page asked for by the next fetchPics call; set from firstPage or nextPage before paging, and
     * reset to 1 by retry and by a top swipe.
     */
    private int pageNumber = 1;
    /**
     * Set when appendPics gets an empty page; bottom swipes then only stop the spinner until a top
     * swipe clears it.
     */
    private boolean reachedEnd = false;


    /**
     * True when the dialog is closed with the toolbar icon, false when closed by the action
     * button; dismiss reads it to decide whether to discard the list.
     */
    boolean cancelled = false;


    /**
     * Shows the progress layout in place of the swipe list. showEmptyState toggles the same swipe
     * view, so the later of the two calls decides its visibility: an empty product result calls
     * showLoading(false) then showEmptyState(true), leaving the list hidden.
     */
    public void showLoading(boolean value) {
        if (value) {
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setVisibility(View.GONE);
        } else {
            binding.layoutProgress.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs on every onCreateView. The selected lists are rebuilt from adapter items still marked
     * selected, so if the adapter survives from an earlier view its picks are counted again and
     * the button label matches them.
     */
    private void setupView() {
        binding.setLoading(productMode);
        binding.swipeRefresh.setOnRefreshListener(this);
        selectedPics = new ArrayList<PersonInChargeModel>();
        selectedProducts = new ArrayList<Product>();
        if (productMode && productAdapter != null) {
            for (Product p : productAdapter.getItems()) {
                if (p.isSelected()) {
                    selectedProducts.add(p);
                }
            }
        } else if (!productMode && picAdapter != null) {
            for (PersonInChargeModel p : picAdapter.getItems()) {
                if (p.isSelected()) {
                    selectedPics.add(p);
                }
            }
        }

        updateSelectionButton();
        setupToolbar();
        setupList(productMode);
    }

    public void setupPicAdapter() {
        // Rows start empty; fetchPics fills them page by page through appendPics.
        picAdapter = new FilterableListAdapter<PersonInChargeModel>(new ArrayList<PersonInChargeModel>(), R.layout.item_pic_project,
                new RecyclerAdapter.Binder<PersonInChargeModel>() {
                    @Override
                    public void bind(final RecyclerAdapter.BindingViewHolder holder, final PersonInChargeModel personInChargeObject) {
                        PersonInChargeBinding binding = (PersonInChargeBinding) holder.getBinding();
                        binding.setPersonInCharge(personInChargeObject);

                        binding.leftPanel.setVisibility(View.VISIBLE);
                        binding.middlePanel.setVisibility(View.GONE);
                        // The background follows the item's own selected flag, so it stays right
                        // when a row is recycled for another item.
                        if (personInChargeObject.isSelected())
                            binding.itemLayout.setBackground(getResources().getDrawable(R.drawable.ic_check_rectangle));
                        else
                            binding.itemLayout.setBackground(getResources().getDrawable(R.drawable.border_white_grey_dadada));

                        // A tap toggles both the item flag and selectedPics, rebinds the row so
                        // the background follows, and refreshes the button count; there is no
                        // limit on how many persons may be picked.
                        binding.rightPanel.setOnClickListener(view -> {
                            if (personInChargeObject.isSelected()) {
                                personInChargeObject.setSelected(false);
                                selectedPics.remove(personInChargeObject);
                            } else {
                                personInChargeObject.setSelected(true);
                                selectedPics.add(personInChargeObject);
                            }
                            holder.getAdapter().notifyItemChanged(holder.getAdapterPosition());
                            updateSelectionButton();
                        });

                    }
                }, new FilterableListAdapter.FilterListener<PersonInChargeModel>() {
            @Override
            public PersonInChargeModel matchItem(PersonInChargeModel item, @NonNull String filter) {

                // The filter text arrives already lowercased from the search watcher, so
                // lowercasing the name makes the match case-insensitive; a match hides the empty
                // layout and keeps the item, null drops it.
                boolean match = item.getName().toLowerCase().contains(filter);
                if (match) {
                    showEmptyState(false);
                    return item;
                }
                return null;
            }

            @Override
            public void onMatched(ArrayList<PersonInChargeModel> personsMatched) {

            }

            @Override
            public void onNoMatch(String filter) {
                // Stores the unmatched text as the title, which retry and bottom swipes use as the
                // request prefix, and shows the empty layout.
                binding.setTitle(filter);
                showEmptyState(true);
            }
        });

    }

    public void setupProductAdapter() {
        // Holds the whole product list from fetchProducts; searching filters these items locally.
        productAdapter = new FilterableListAdapter<Product>(new ArrayList<Product>(), R.layout.education_product_product_list_item,
                new RecyclerAdapter.Binder<Product>() {
                    @Override
                    public void bind(final RecyclerAdapter.BindingViewHolder holder, final Product productObject) {
                        ProductBinding binding = (ProductBinding) holder.getBinding();
                        binding.setProduct(productObject);

                        binding.mPrice.setText(getResources().getString(R.string.product_Price, CurrencyFormatter.getInstance().formatRupiah(productObject.getPrice())));
                        binding.mCode.setText(getResources().getString(R.string.product_sku_edp, productObject.getProductCode()));

                        if (productObject.isSelected()) {
                            binding.mRoot.setBackground(getResources().getDrawable(R.drawable.ic_check_rectangle));
                        } else {
                            binding.mRoot.setBackground(getResources().getDrawable(R.drawable.border_white_grey_dadada));
                        }

                        binding.mContainer.setOnClickListener(view -> {
                            if (productObject.isSelected()) {
                                productObject.setSelected(false);
                                selectedProducts.remove(productObject);
                            } else {
                                // at most three products can be selected; otherwise flash the error briefly
                                if (selectedProducts.size() >= 3) {
                                    // The error layout shows for 1500 ms through a Handler; the
                                    // tapped product stays unselected and the button is still
                                    // refreshed.
                                    ProductEducationDialog.this.binding.layoutError.setVisibility(View.VISIBLE);
                                    new Handler().postDelayed(() -> ProductEducationDialog.this.binding.layoutError.setVisibility(View.GONE), 1500);
                                } else {
                                    productObject.setSelected(true);
                                    selectedProducts.add(productObject);
                                }
                            }
                            updateSelectionButton();
                            holder.getAdapter().notifyItemChanged(holder.getAdapterPosition());
                        });
                    }
                }, new FilterableListAdapter.FilterListener<Product>() {
            @Override
            public Product matchItem(Product item, @NonNull String filter) {
                boolean match = item.getProductName().toLowerCase().contains(filter);
                if (match) {
                    showEmptyState(false);
                    return item;
                }
                return null;
            }

            @Override
            public void onMatched(ArrayList<Product> personsMatched) {

            }

            @Override
            public void onNoMatch(String filter) {
                binding.setTitle(filter);
                showEmptyState(true);
            }
        });

    }

    /**
     * Enables the action button only when the current mode has at least one pick and puts the
     * count in the label, e.g. two products fill choose_selected_product with "2"; with none the
     * default label shows and the button is disabled, so this button never delivers an empty
     * selection.
     */
    public void updateSelectionButton() {

        if (productMode && ValidationUtils.isNotEmpty(selectedProducts)) {
            binding.buttonAction.setText(getResources().getString(R.string.choose_selected_product, String.valueOf(selectedProducts.size())));
            binding.buttonAction.setEnabled(true);
        } else if (!productMode && ValidationUtils.isNotEmpty(selectedPics)) {
            binding.buttonAction.setText(getResources().getString(R.string.choose_selected_pics, String.valueOf(selectedPics.size())));
            binding.buttonAction.setEnabled(true);
        } else {
            if (productMode) {
                binding.buttonAction.setText(getResources().getString(R.string.choose_selected_product_default));
            } else {
                binding.buttonAction.setText(getResources().getString(R.string.choose_selected_pics_default));
            }
            binding.buttonAction.setEnabled(false);
        }

    }

    public void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        // Marks the close as a cancel before dismiss runs, so dismiss discards the loaded list
        // instead of keeping the selection.
        toolbar.setNavigationOnClickListener(view -> {
            cancelled = true;
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Next page to ask for while a search text is set; incremented after each successful fetch
     * with a non-empty prefix and reset to 1 by retry.
     */
    private int firstPage = 1;
    /**
     * Next page to ask for with no search text; incremented after each successful fetch without a
     * prefix and reset to 1 by a top swipe. Example: the first load asks page 1, nextPage becomes
     * 2, and the next bottom swipe with an empty search asks page 2.
     */
    private int nextPage = 1;

    @Override
    public void onStart() {
        // Once the dialog window exists it is stretched to the full screen with a transparent
        // background.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog gets its content, so the title is
        // removed right after creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Clearing the search first fires the watcher, which filters with an empty string and clears
     * the title. On a cancel a loaded list is emptied while loaded stays true; if nothing was
     * loaded the callback gets an empty list instead. A close through the action button leaves the
     * list as it is.
     */
    @Override
    public void dismiss() {
        binding.editSearch.setText("");
        if (productMode && cancelled) {
            if (ValidationUtils.isNotEmpty(productAdapter.getItems())) {
                productAdapter.setItems(new ArrayList<>());
            } else {
                productCallback.onListReady(new ArrayList<>());
            }
        }
        if (!productMode && cancelled) {
            if (ValidationUtils.isNotEmpty(picAdapter.getItems())) {
                picAdapter.setItems(new ArrayList<>());
            } else {
                picCallback.onListReady(new ArrayList<>());
            }
        }
        super.dismiss();
    }

    /**
     * The parameter carries the same value as the field. Only the first call builds an adapter and
     * fetches: product mode with no product adapter fetches products, and every other case builds
     * the person adapter and fetches persons. Listeners are attached on every call.
     */
    public void setupList(boolean productMode) {

        if (!loaded) {
            showLoading(true);
            loaded = true;
            if (productAdapter == null && productMode) {
                setupProductAdapter();
                fetchProducts(null);
            } else {
                setupPicAdapter();
                fetchPics(null);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (!productMode)
            binding.recyclerView.setAdapter(picAdapter);
        else
            binding.recyclerView.setAdapter(productAdapter);
        // Retry restarts searched paging at page 1 and refetches with the current title as prefix.
        // Products are cleared first because fetchProducts appends; persons are appended to the
        // rows already listed.
        binding.buttonRetry.setOnClickListener(view -> {
            firstPage = 1;
            pageNumber = firstPage;
            if (!productMode) {
                fetchPics(binding.getTitle());
            } else {
                productAdapter.setItems(new ArrayList<>());
                productAdapter.notifyDataSetChanged();
                fetchProducts(binding.getTitle());
            }
        });
        // Delivers the live selection list, then closes with cancelled false so dismiss keeps the
        // adapter items.
        binding.buttonAction.setOnClickListener(view -> {
            if (productMode) {
                productCallback.onListReady(selectedProducts);

            } else {
                picCallback.onListReady(selectedPics);
            }
            cancelled = false;
            dismiss();
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In person mode the next page follows the search state: an empty box resumes from
                // nextPage, and any text restarts from firstPage. Product mode only filters
                // locally.
                if (!productMode) {
                    if (editable == null)
                        picAdapter.filter("");
                    else
                        picAdapter.filter(editable.toString().toLowerCase());

                    if (editable.length() == 0) {
                        pageNumber = nextPage;
                    } else if (editable.length() != 0) {
                        pageNumber = firstPage;
                    }
                } else {
                    if (editable == null)
                        productAdapter.filter("");
                    else
                        productAdapter.filter(editable.toString().toLowerCase());
                }
                // The lowercased text becomes the title that retry and bottom swipes send as the
                // prefix.
                binding.setTitle(editable.toString().toLowerCase());
            }
        });

    }


    public void setProductMode(boolean value) {
        this.productMode = value;
    }


    public void setProductCallback(ListCallback<Product> productCallback) {
        this.productCallback = productCallback;
    }

    public void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }


    /**
     * Requests the whole product list once, passing the AppPreferences flags for allowing zero
     * price and zero stock. The prefix is used only to reapply the search filter to the appended
     * items.
     */
    public void fetchProducts(String prefix) {
        AppPreferences appPreferences = AppPreferences.getInstance();
        boolean allowZero = appPreferences.isAllowZeroPrice();
        boolean allowZeroStock = appPreferences.isAllowZeroInventory();
        AppConfig.getInstance().createRequestHandler(getContext()).getProducts(allowZero, allowZeroStock, new ResultCallback<List<Product>>() {
            @Override
            public void onSuccessResponse(List<Product> templatesFromResponse) {
                if (ValidationUtils.isNotEmpty(templatesFromResponse)) {
                    appendProducts(templatesFromResponse, prefix);
                    showLoading(false);
                } else {
                    // An empty response appends nothing, and the empty layout replaces the list
                    // once loading ends.
                    appendProducts(new ArrayList<>(), prefix);
                    showLoading(false);
                    showEmptyState(true);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                showLoading(false);
                showEmptyState(true);
            }
        });
    }

    /**
     * Mode and filter id are stored in fields rather than in the fragment arguments.
     */
    public static ProductEducationDialog newInstance(Boolean productMode, Integer filterId) {
        ProductEducationDialog dialog = new ProductEducationDialog();
        dialog.setProductMode(productMode);
        dialog.setFilterId(filterId);
        return dialog;
    }

    public void showEmptyState(boolean value) {
        if (value) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ListScreenBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_product_education, viewGroup, false);
        setupView();
        return binding.getRoot();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "dialog_product_education");
    }

    /**
     * Adds items after the current ones and notifies only that range, e.g. 10 new items after 5
     * existing ones are reported as inserted at positions 5 to 14. A non-null prefix reapplies the
     * search filter so the new items obey it; an empty list changes nothing.
     */
    public void appendProducts(List<Product> products, String prefix) {
        if (ValidationUtils.isNotEmpty(products)) {
            int sizeBefore = productAdapter.getItemCount();
            productAdapter.addAll(products);
            productAdapter.notifyItemRangeInserted(sizeBefore, products.size());
            if (prefix != null)
                productAdapter.filter(prefix);
        }
    }

    public void setPicCallback(ListCallback<PersonInChargeModel> picCallback) {
        this.picCallback = picCallback;
    }


    /**
     * Works like appendProducts for persons, but an empty page marks the end of paging and stops
     * the swipe spinner.
     */
    public void appendPics(List<PersonInChargeModel> pics, String prefix) {
        if (ValidationUtils.isNotEmpty(pics)) {
            int sizeBefore = picAdapter.getItemCount();
            picAdapter.addAll(pics);
            picAdapter.notifyItemRangeInserted(sizeBefore, pics.size());
            if (prefix != null)
                picAdapter.filter(prefix);
        } else {
            reachedEnd = true;
            binding.swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Requests page pageNumber of PAGE_SIZE persons for filterId with prefix as the search text,
     * so pageNumber must be set before the call.
     */
    public void fetchPics(@Nullable String prefix) {
        AppConfig.getInstance()
                .createDialogHandler(getContext())
                .getListPic(filterId,
                        pageNumber,
                        PAGE_SIZE,
                        prefix,
                        null,
                        null,
                        (object) -> {
                            PersonsInChargeResponse personsResponse = new PersonsInChargeResponse(object);
                            // empty stays true when the response fails its ok check or carries no
                            // persons.
                            boolean empty = true;
                            if (personsResponse.isOk() && ValidationUtils.isNotEmpty(personsResponse.getPersonsInCharge())) {
                                empty = false;
                                appendPics(personsResponse.getPersonsInCharge(), prefix);
                            }
                            showLoading(false);
                            binding.swipeRefresh.setRefreshing(false);
                            // The empty layout changes only while the adapter holds no rows, so a
                            // blank later page never hides rows already shown.
                            if (!ValidationUtils.isNotEmpty(picAdapter.getItems())) {
                                showEmptyState(empty);
                            }
                            // Advances the counter that matches this request's prefix, even when
                            // the page came back empty. Example: a bottom swipe while searching
                            // asks page firstPage 1, and firstPage then becomes 2 for the next
                            // swipe.
                            if (prefix != null && !prefix.equals(""))
                                firstPage++;
                            else
                                nextPage++;
                        }, error -> {
                            // A failed request ends loading and shows the empty layout only when
                            // no rows are listed.
                            showLoading(false);
                            appendPics(null, null);
                            binding.swipeRefresh.setRefreshing(false);
                            if (!ValidationUtils.isNotEmpty(picAdapter.getItems())) {
                                showEmptyState(true);
                            }
                        });
    }

    /**
     * Only person mode loads; product mode just stops the spinner. Bottom loads the next page for
     * the current title as prefix. Top restarts at page 1 with no prefix and clears reachedEnd.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (!productMode) {
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                String title = binding.getTitle();
                // The title picks the counter: firstPage while a search text is set, nextPage when
                // it is null or empty.
                pageNumber = (title != null && !title.equals("")) ? firstPage : nextPage;
                if (!reachedEnd) {
                    binding.swipeRefresh.setRefreshing(true);
                    fetchPics(binding.getTitle());
                } else binding.swipeRefresh.setRefreshing(false);
            } else if (direction == SwipyRefreshLayoutDirection.TOP) {
                binding.swipeRefresh.setRefreshing(true);
                pageNumber = 1;
                nextPage = 1;
                reachedEnd = false;
                // Old rows are removed and notified before the fetch, so page 1 replaces them
                // instead of being appended.
                picAdapter.setItems(new ArrayList<>());
                picAdapter.notifyDataSetChanged();
                fetchPics(null);
            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
