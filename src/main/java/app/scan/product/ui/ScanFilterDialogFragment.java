/*
 * Full-screen dialog that lists the filter options of one category, lets the user toggle them and
 * sends the whole list back. newInstance packs the category and current filter list into the
 * arguments, and onCreate reads them. onActivityCreated reuses a non-empty passed list, keeping
 * its selections, or otherwise fetches the options from the server. Toggling and clearing change
 * each item's selected flag in place and update the count on the action button. The button hands
 * the full list and category to the host's FilterListener, which onAttach requires.
 */
package app.scan.product.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CategoryBinding;
import app.databinding3.FilterBinding;
import app.util.DialogHelper;
import filter.FilterListener;
import app.api.response.FilterListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FilterModel;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Filter dialog
 */
public class ScanFilterDialogFragment extends DialogFragment {

    private CategoryBinding binding;

    /**
     * Host cast in onAttach; it is also bound to the layout and receives the applied list.
     * onDetach sets it to null.
     */
    private FilterListener listener;

    /**
     * Category tag such as "child" or "parent"; it is sent to the server call and back with the
     * result.
     */
    private String category;

    /**
     * Options shown and edited in place; the fetched list replaces it after a successful request.
     */
    private List<FilterModel> filterList;

    /**
     * List passed in through the arguments; when it is non-empty it is reused instead of fetching.
     */
    private List<FilterModel> selectedFilters;

    private RecyclerAdapter<FilterModel> adapter;

    /**
     * Unselects every option, then recounts (giving 0) and redraws all rows.
     */
    private void clearAllFilters() {
        for (FilterModel filter : this.filterList) {
            this.filterList.get(this.filterList.indexOf(filter)).setSelected(false);
        }
        updateSelectedCount();
        adapter.notifyDataSetChanged();
    }

    /**
     * When category is clicked
     */
    private void toggleFilter(int position) {
        // Flips the selected flag of the tapped option.
        if (filterList.get(position).getSelected()) {
            filterList.get(position).setSelected(false);
        } else {
            filterList.get(position).setSelected(true);
        }
        updateSelectedCount();
        // Only the tapped row is redrawn, which updates its check icon.
        adapter.notifyItemChanged(position);
    }

    private void loadCategoryFilters(String category) {
        // On success the fetched options replace the list; on failure a reload message is shown
        // unless the dialog is detached.
        AppConfig.getInstance().createFallbackSyncTask().getListFilter(category, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                FilterListResponse filters = new FilterListResponse(response);
                if (filters.isOk()) {
                    // The list reference is replaced, so later toggles, counts and the applied
                    // result all use the fetched options.
                    filterList = filters.getFilters();
                    adapter.setItems(filterList);
                    adapter.notifyDataSetChanged();
                }
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (getActivity() == null) {
                    return;
                }
                DialogHelper.getInstance().showInfoMessage(
                        getActivity().getResources().getString(R.string.reload_label_title),
                        getActivity());
            }
        });
    }

    /**
     * Counts the selected options for the button label: 2 of 5 selected formats the label with 2.
     */
    public void updateSelectedCount() {
        int count = 0;
        for (FilterModel model : filterList) {
            if (model.getSelected()) {
                count++;
            }
        }
        binding.mActionButton.setText(getString(R.string.pilih_kategori, count));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, using the dialog theme from resources.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.filterDialogTheme);
        this.filterList = new ArrayList<>();

        // newInstance always sets both keys; the else branch supplies defaults when no arguments
        // exist.
        if (getArguments() != null) {
            if (getArguments().containsKey("CATEGORY")) {
                this.category = getArguments().getString("CATEGORY");
            }
            if (getArguments().containsKey("LIST_FILTER")) {
                this.selectedFilters = getArguments().getParcelableArrayList("LIST_FILTER");
            }
        } else {
            this.category = "";
            this.selectedFilters = new ArrayList<>();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT for width and height makes the dialog window fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty list means there are no earlier options to show, so they are fetched; otherwise
        // the passed options and their selections are shown.
        if (this.selectedFilters.isEmpty()) {
            loadCategoryFilters(this.category);
        } else {
            filterList.addAll(selectedFilters);
        }

        updateSelectedCount();
    }

    public static ScanFilterDialogFragment newInstance(String category, List<FilterModel> filters) {
        ScanFilterDialogFragment fragment = new ScanFilterDialogFragment();
        Bundle args = new Bundle();
        args.putString("CATEGORY", category);
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("LIST_FILTER", (ArrayList<? extends Parcelable>) filters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_product_filter, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Row binder: the check icon shows only for selected options, and a tap toggles the row at
        // its current adapter position.
        this.adapter = new RecyclerAdapter<>(filterList, R.layout.item_filter_scan_product, (holder, filter) -> {
            FilterBinding itemBinding = (FilterBinding) holder.getBinding();
            itemBinding.setFilter(filter);

            if (filter.getSelected()) {
                itemBinding.iconView.setVisibility(View.VISIBLE);
            } else {
                itemBinding.iconView.setVisibility(View.GONE);
            }

            itemBinding.container.setOnClickListener(v -> {
                toggleFilter(holder.getAdapterPosition());
            });
        });

        this.binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.mRecyclerView.setAdapter(adapter);
        this.binding.setListener(this.listener);
        this.binding.setCategory(this.category);
        // The label clears all selections.
        this.binding.mLabel.setOnClickListener(v -> clearAllFilters());
        this.binding.mActionButton.setOnClickListener(v -> {
            // Sends every option, selected or not; the receiver keeps only those whose selected
            // flag is set.
            listener.onFilterApplied(filterList, this.category);
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FilterListener makes attach throw a RuntimeException.
        if (context instanceof FilterListener) {
            listener = (FilterListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
}
