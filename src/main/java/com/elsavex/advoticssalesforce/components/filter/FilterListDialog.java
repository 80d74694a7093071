/*
 * Shows a full-screen dialog that lists the filter items of one FilterState, with a search field
 * and an empty-state panel. showFilter must run before the view is created, because it picks the
 * item list that onCreateView builds the adapter on. It also sets the title from the dialog tag
 * and flags an empty list, so onViewCreated shows the empty panel once. Typing filters the
 * adapter, and onQueryChanged, the adapter's search callback, swaps the list for the empty panel;
 * clearing the text brings the list back. The apply button hands the FilterState to the registered
 * listener.
 */
package com.elsavex.advoticssalesforce.components.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.adapter.FilterAdapter;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;
import com.elsavex.advoticssalesforce.components.filter.state.FilterState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class FilterListDialog extends DialogFragment implements FilterAdapter.SearchListener {
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit and passes the full text to the adapter as the query. Only an
                // empty query shows the list and the apply button and hides the empty panel again,
                // undoing what onQueryChanged hid.
                if (editable != null && adapter != null) {
                    adapter.filter(editable.toString());
                    if (editable.toString().isEmpty()) {
                        hideEmptyLayout();
                        positiveButton.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Hides the search field when there are no items or fewer than minLength, and never shows it
     * again. With minLength 0, as every caller here passes, the size check can't be true, so only
     * an empty list hides the field.
     */
    private void updateSearchVisibility(int minLength) {
        if (ValidationUtils.isNotEmpty(items)) {
            if (items.size() < minLength) {
                searchEditText.setVisibility(View.GONE);
            }
        } else {
            searchEditText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryChanged(String query) {
        // A null title or query becomes an empty string before formatting, so the templates never
        // receive null. The search field is hidden here only if the item list is empty.
        showEmptyState(
            getString(R.string.empty_layout_title_template_1, org.apache.commons.lang3.ObjectUtils.defaultIfNull(getTitle(), "")),
            getString(R.string.empty_layout_description_template_2, org.apache.commons.lang3.ObjectUtils.defaultIfNull(query, ""))
        );
        positiveButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        updateSearchVisibility(0);
    }

    @Override
    public void onResultsChanged(ArrayList<FilterItem> filteredResults) {
    } // Diabaikan

    /**
     * False until bindEmptyViews runs, and the empty-panel methods check it first. Calls made
     * before onCreateView therefore change nothing.
     */
    private boolean hasEmptyLayout = false;
    private View emptyLayout;
    private TextView emptyTitleView;
    private TextView emptyDescriptionView;

    public interface FilterSelectionListener {
        void onSelectionChanged(FilterMarker selectedItems);
    }

    public static FilterListDialog newInstance() {
        Bundle args = new Bundle();
        FilterListDialog fragment = new FilterListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerView;
    private FilterAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String title;

    private TextView titleView;
    private ImageView closeButton;
    private TextView resetButton;
    private Button positiveButton;

    private EditText searchEditText;

    private FilterState selectedGroup;
    private FilterSelectionListener listener;

    /**
     * showFilter replaces this list. onCreateView builds the adapter on whatever list this holds
     * at that moment, so a replacement made later does not reach the adapter.
     */
    private ArrayList<FilterItem> items = new ArrayList<>();

    /**
     * showFilter sets this when the list is empty, and onViewCreated consumes it, because the
     * empty panel can only be shown after its views are bound.
     */
    private AtomicBoolean pendingEmptyState = new AtomicBoolean();

    public String getTitle() {
        return title;
    }

    public void showEmptyLayout() {
        if (hasEmptyLayout) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyLayout() {
        if (hasEmptyLayout) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window fills the screen in both directions. This is skipped when getDialog()
            // returns null.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Stores the title even when no view is bound yet. The view text is updated only if
     * onCreateView has already run.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_filter_list, container);


        View titleContainer = v.findViewById(R.id.container_title);

        resetButton = titleContainer.findViewById(R.id.reset_button);
        closeButton = titleContainer.findViewById(R.id.close_button);
        titleView = titleContainer.findViewById(R.id.title);

        positiveButton = v.findViewById(R.id.button_positive);

        searchEditText = v.findViewById(R.id.search_editText);

        // Must run before onViewCreated, which relies on hasEmptyLayout to show the empty panel.
        bindEmptyViews(v);


        recyclerView = v.findViewById(R.id.search_list);
        // The adapter gets this dialog as its SearchListener, which routes search callbacks to
        // onQueryChanged and onResultsChanged.
        adapter = new FilterAdapter(items, FilterListDialog.this);
        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        this.searchEditText.addTextChangedListener(createTextWatcher());


        return v;
    }

    public void bindEmptyViews(View rootView) {
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyTitleView = rootView.findViewById(R.id.empty_title);
        emptyDescriptionView = rootView.findViewById(R.id.empty_description);
        hasEmptyLayout = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.filterDialogTheme);
    }

    /**
     * A null title falls back to the second title template string. The description is set as
     * given.
     */
    public void showEmptyState(String title, String description) {
        if (hasEmptyLayout) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyTitleView.setText(
                org.apache.commons.lang3.ObjectUtils.defaultIfNull(title, getString(R.string.empty_layout_title_template_2))
            );

            emptyDescriptionView.setText(description);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With items present, only the search-field rule applies. With none, the list, the search
        // field and the apply button are hidden and the empty panel is shown.
        if (ValidationUtils.isNotEmpty(items)) {
            updateSearchVisibility(0);
        } else {
            searchEditText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
            showEmptyLayout();
        }

        resetButton.setOnClickListener(b -> adapter.collectSelection());
        closeButton.setOnClickListener((b) -> {
            // When the adapter reports its selection as applied, every item at the adapter's
            // stored positions is marked selected again before the dialog closes.
            if (adapter.selectionApplied.get()) {
                for (Integer i : adapter.selectedPositions) {
                    adapter.getItems().get(i).setSelected(true);
                }
            }
            dismiss();
        });

        positiveButton.setOnClickListener((b) -> {
            // Without a listener the click does nothing and the dialog stays open. The listener
            // gets the FilterState passed to showFilter, which may be null.
            if (listener != null) {
                listener.onSelectionChanged(selectedGroup);
                dismiss();
            }
        });

        // compareAndSet clears the flag as it reads it, so this setup runs once per empty
        // showFilter call. Both templates are formatted with the title, the title is reapplied to
        // the now bound view, and the reset button is hidden.
        if (pendingEmptyState.compareAndSet(true, false)) {
            showEmptyState(
                getString(R.string.empty_layout_title_template_1, this.title),
                getString(R.string.empty_layout_description_template_1, this.title)
            );
            setTitle(this.title);
            resetButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null filterGroup leaves the items, the pending flag and the title as they were. For a
     * non-null group, dialogTag must be non-null because equals is called on it. A tag not matched
     * below keeps the current title.
     */
    public void showFilter(FilterState filterGroup, String dialogTag) {
        selectedGroup = filterGroup;
        if (selectedGroup != null) {
            items = selectedGroup.getItems();
            if (!ValidationUtils.isNotEmpty(items)) {
                pendingEmptyState.set(true);
            }

            if (dialogTag.equals("BrandFilterListDialog")) {
                setTitle("Target");
            } else if (dialogTag.equals("ProductGroupFilterListDialog")) {
                setTitle("Product Grup");
            } else if (dialogTag.equals("ChannelFilterListDialog")) {
                setTitle("Channel");
            } else if (dialogTag.equals("typeDialog")) {
                setTitle("Pilih Tipe");
            } else if (dialogTag.equals("modelDialog")) {
                setTitle("Pilih Model");
            } else if (dialogTag.equals("conditionDialog")) {
                setTitle("Pilih Kondisi");
            } else if (dialogTag.equals("statusDialog")) {
                setTitle("Pilih Status");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setSelectionListener(FilterSelectionListener listener) {
        this.listener = listener;
    }
}
