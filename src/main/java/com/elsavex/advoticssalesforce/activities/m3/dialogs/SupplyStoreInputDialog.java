/*
 * Full-screen dialog that lists stores page by page and lets the user pick one, search by customer
 * name or create a new one, then hands the choice back. The presenter is a SupplyStoreLoader made
 * in onCreateView. setupViews asks it for stores through onContextReady the first time it runs,
 * and asks again whenever the scroll view reaches bottom. It answers through showStores,
 * setLoading and setEmptyState. A click toggles selectedModel and swaps the add button for the
 * cancel button, which reports the initial and selected stores to the listener and dismisses.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SupplyStoreBinding;
import app.databinding3.ToolbarScrollBinding;
import app.api.response.RegencyListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.NotificationView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SupplyStoreView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.SupplyStoreLoader;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.ArrayList;
import java.util.List;

public class SupplyStoreInputDialog extends DialogFragment implements SupplyStoreView {
    /**
     * Created in onCreateView, so it exists before onResume first runs setupViews.
     */
    private NotificationView presenter;
    private ToolbarScrollBinding binding;
    /**
     * Built only on the first setupViews; later resumes reuse it, so loaded pages and inserted
     * stores survive.
     */
    private PaginatedAdapter<SupplyStoreModel> adapter;

    /**
     * Row currently highlighted, or null when nothing is picked; rows are compared with equals, so
     * equal models highlight together.
     */
    private SupplyStoreModel selectedModel;
    /**
     * Store passed to show, if any; sent as the listener's first value and put back at the top
     * when the cancel button is clicked.
     */
    private SupplyStoreModel initialModel;

    /**
     * Blocks repeat page requests while one is pending; set on reaching bottom and cleared only by
     * setLoading(false).
     */
    private boolean loadingMore;

    /**
     * Kept so the previous listener can be removed before setupViews adds a new one on each
     * resume.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private TextWatcher searchWatcher;

    /**
     * Must be set through setListener before the cancel button is clicked, because that handler
     * calls it without a null check.
     */
    PairCallback<SupplyStoreModel> listener;

    public static SupplyStoreInputDialog newInstance() {

        SupplyStoreInputDialog dialog = new SupplyStoreInputDialog();
        return dialog;
    }

    /**
     * The navigation icon calls the overridden dismiss, so closing here also clears the search and
     * the selection.
     */
    public void setupToolbar() {
        ToolbarScrollBinding b = binding;
        Toolbar toolbar = b.toolbar;
        b.titleView.setText(R.string.label_event_transaction);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(view -> dismiss());
    }

    /**
     * Runs on every onResume; only adapter creation and the first request are guarded, and all
     * listeners are rebound each time.
     */
    public void setupViews() {
        setupToolbar();

        if (adapter == null) {
            adapter = new PaginatedAdapter<SupplyStoreModel>(new ArrayList<>(), R.layout.item_supply_store, new RecyclerAdapter.Binder<SupplyStoreModel>() {
                @Override
                public void bind(RecyclerAdapter.BindingViewHolder holder, SupplyStoreModel model) {
                    SupplyStoreBinding itemBinding = (SupplyStoreBinding) holder.getBinding();
                    itemBinding.setStore(model);

                    // The highlight follows selectedModel alone; the click below toggles it.
                    if (selectedModel != null && selectedModel.equals(model)) {

                        // A selected row shows the logo and green border and switches the bar to
                        // the cancel button.
                        itemBinding.ivLogo.setVisibility(View.VISIBLE);
                        itemBinding.layoutRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_green_stroke_border));

                        setActionButtonsVisible(false);

                    } else {

                        resetItem(itemBinding);
                    }

                    // A click on the selected row clears the selection, any other click selects
                    // that row; the refresh re-binds rows so the highlight above follows.
                    itemBinding.layoutRoot.setOnClickListener(v -> {
                        if (selectedModel != null && selectedModel.equals(model)) {
                            selectedModel = null;
                            setActionButtonsVisible(true);
                        } else {
                            selectedModel = model;
                        }
                        holder.getAdapter().notifyDataSetChanged();
                    });
                }

                private void resetItem(SupplyStoreBinding itemBinding) {

                    itemBinding.ivLogo.setVisibility(View.GONE);
                    itemBinding.layoutRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_border));
                }
            }, new FilterableListAdapter.FilterListener<SupplyStoreModel>() {
                @Override
                public SupplyStoreModel matchItem(SupplyStoreModel model, String keywords) {



                    // keywords arrive already lower-cased from afterTextChanged or filterByName,
                    // so both sides compare in lower case; e.g. the name Central Store matches the
                    // keyword central.
                    if (model.getCustomerName().toLowerCase().contains(keywords)) {
                        setEmptyState(false);
                        // Any match clears the text kept by onNoMatch, so the save button does not
                        // send an old query.
                        binding.setText(null);
                        return model;
                    } else {
                        return null;
                    }
                }

                @Override
                public void onNoMatch(String keywords) {
                    // Keeps the unmatched keywords in the binding; the save button later sends
                    // them to the presenter.
                    binding.setText(keywords);
                    setEmptyState(true);
                }

                @Override
                public void onMatched(ArrayList<SupplyStoreModel> items) {}
            }) {

                @Override
                public long getItemId(int position) {

                    // Row ids come from each model's bind id, which with stable ids lets the
                    // RecyclerView keep rows across full refreshes.
                    return getItems().get(position).getBindId();
                }
            };
            adapter.setHasStableIds(true);
            // Hides the list until the presenter answers; this request happens only once per
            // adapter.
            setLoading(true);
            presenter.onContextReady(getContext());
        }

        RecyclerView rv = binding.listView;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);


        // Request the next page once the scroll view reaches its bottom
        if (scrollListener != null) {
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        scrollListener = () -> {

            int childCount = binding.scrollView.getChildCount();
            int scrollHeight = binding.scrollView.getHeight();
            int y = binding.scrollView.getScrollY();
            View child = binding.scrollView.getChildAt(childCount - 1);

            // Zero when the last child's bottom lines up with the visible bottom, e.g. child
            // bottom 2400, height 800, scrollY 1600 gives 0.
            int diff = (child.getBottom() - (scrollHeight + y));

            // loadingMore stays true until setLoading(false), so repeated scroll events at the
            // bottom send a single request.
            if (diff == 0 && !loadingMore) {
                loadingMore = true;
                presenter.onContextReady(getContext());
            }
        };
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // Sends the text kept from a search with no match, with loadMore false, and shows the
        // loading footer.
        binding.saveButton.setOnClickListener(view -> {
            setEmptyState(false);
            setLoading(true);
            presenter.showNotification(getContext(), binding.getText(), false);
        });

        binding.cancelButton.setOnClickListener(view -> {

            // initialModel is null when the dialog was opened through show(fm) without a store.
            listener.accept(initialModel, selectedModel);

            // The selected store leaves the list and the initial one, if any, is added back at
            // the top.
            adapter.remove(selectedModel);

            if (initialModel != null) {
                addStoreAt(initialModel, 0);
            }

            adapter.notifyDataSetChanged();

            selectedModel = null;
            initialModel = null;

            dismiss();
        });

        // Removing the previous watcher keeps a single filter per keystroke after repeated
        // resumes.
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the box hides the empty state at once; afterTextChanged then filters
                // with an empty keyword.
                if (charSequence.toString().isEmpty()) {
                    setEmptyState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { adapter.filter(editable.toString().toLowerCase()); }
        };
        binding.searchInput.addTextChangedListener(searchWatcher);

        binding.addButton.setOnClickListener(view -> {
            setLoading(true);

            // Loads regencies before opening the creation dialog; the loading footer stays up
            // until that dialog is shown.
            AppConfig.getInstance().createDialogHandler(getContext()).getRegency(response -> {

                RegencyListResponse regencyResponse = new RegencyListResponse(response);

                Bundle args = null;

                if (regencyResponse.isOk()) {

                    List<Regency> regencies = regencyResponse.getRegencies();

                    // args stays null when the response fails or the list is empty, so the
                    // creation dialog then gets no regencies.
                    if (ValidationUtils.isNotEmpty(regencies)) {

                        args = new Bundle();
                        args.putParcelableArrayList("argRegencies", (ArrayList) regencies);
                    }
                }

                // A store created there is inserted at the top and the list scrolls to it.
                SupplyStoreCreationDialog dialog = SupplyStoreCreationDialog.newInstance(args, createdModel -> addStoreAt(createdModel, 0));

                // Both paths wait 1500 ms before showing the dialog and dropping the loading
                // footer.
                new Handler().postDelayed(() -> {
                    dialog.show(getFragmentManager());
                    setLoading(false);
                }, 1500);
            }, error -> {

                SupplyStoreCreationDialog dialog = SupplyStoreCreationDialog.createWithListener(createdModel -> addStoreAt(createdModel, 0));

                new Handler().postDelayed(() -> {
                    dialog.show(getFragmentManager());
                    setLoading(false);
                }, 1500);
            });
        });
    }

    @Override
    public void dismiss() {

        // Clearing the search box fires the watcher, which resets the empty state and refilters
        // with no keyword.
        binding.searchInput.setText("");

        selectedModel = null;
        initialModel = null;

        adapter.notifyDataSetChanged();
        super.dismiss();
    }

    @Override
    public void filterByName(String name) {

        adapter.filter(name.toLowerCase());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are set up here rather than in onCreateView, so they are rebound each time the
        // dialog resumes.
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            // Stretches the window to full screen with a transparent background, so only the
            // layout's own drawing shows.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, which is why this happens
        // right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * true shows the add button and hides cancel; false does the reverse, as when a selected row
     * is bound.
     */
    public void setActionButtonsVisible(boolean visible) {

        if (visible) {
            binding.cancelButton.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);
        } else {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the binding and creates the presenter with this view; setupViews and the other
        // methods rely on both.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_supply_store_input, container, false);

        presenter = new SupplyStoreLoader(this);

        return binding.getRoot();
    }

    @Override
    public void showStores(List<SupplyStoreModel> models) {

        // Appends to the loaded rows instead of replacing them, so each page adds on.
        if (ValidationUtils.isNotEmpty(models)) { adapter.addAll(models); }
    }

    public void setListener(PairCallback<SupplyStoreModel> listener) {

        this.listener = listener;
    }

    public void show(FragmentManager fm) {
        // Opens with no initial store, so the listener later receives null as its first value.
        show(fm, (SupplyStoreModel) null);
    }

    public void addStoreAt(SupplyStoreModel model, int position) {

        adapter.insert(model, position);
        adapter.notifyDataSetChanged();
        binding.listView.scrollToPosition(position);
    }

    public void show(FragmentManager fm, SupplyStoreModel storeModel) {

        // Set before showing, because the cancel button reads it when reporting to the listener.
        initialModel = storeModel;

        show(fm, "supply_store_input_dialog");
    }

    @Override
    public void setLoading(boolean visible) {

        // Loading swaps the list for the footer; finishing restores the list and allows the next
        // page request.
        if (visible) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            loadingMore = false;
        }
    }

    @Override
    public void setEmptyState(boolean isEmpty) {

        // Shares the scroll view's visibility with setLoading, so whichever runs later decides
        // whether the list shows.
        if (isEmpty) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }
}
