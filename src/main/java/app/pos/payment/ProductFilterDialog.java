/*
 * Shows the product groups from the activity-scoped PosCartViewModel in a three-column grid and
 * lets the user pick one. The pending choice lives in selectedGroup. onCreate seeds it from the
 * view model, card clicks and the reset text change it, and only the submit button writes it back,
 * then calls the callback and dismisses. A search field filters the grid by group id. setCallback
 * must be called before submit is pressed.
 */
package app.pos.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.ImageTextCardBinding;
import app.databinding3.SearchFormBinding;

import app.pos.viewmodel.PosCartViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.ArrayList;
import java.util.Objects;

public class ProductFilterDialog extends DialogFragment {

    private SearchFormBinding binding;
    private PaginatedAdapter<ProductGroupModel> adapter;
    /**
     * Called right after the selection has been stored in the view model.
     */
    private ProductFilterCallback callback;

    private PosCartViewModel viewModel;

    /**
     * Pending selection, where null means All. It is package-private so ProductFilterClickListener
     * can set it.
     */
    ProductGroupModel selectedGroup;

    /**
     * Filters the adapter by the trimmed query on each edit. An empty query also hides the
     * no-result layout that onNoMatch may have shown.
     */
    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                String nameQuery = editable.toString().trim();
                adapter.filter(nameQuery);
                if (nameQuery.equalsIgnoreCase("")) {
                    binding.resultLayout.setVisibility(View.GONE);
                }
            }
        };
    }

    private void setupViews() {

        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
        binding.resultList.setLayoutManager(layoutManager);

        // Each bind first resets the caption and icon to grey, so a recycled card never keeps an
        // earlier highlight before the branch below recolours it.
        adapter = new PaginatedAdapter<ProductGroupModel>(new ArrayList<>(), R.layout.item_product_filter, (holder, item) -> {
            ImageTextCardBinding itemBinding = (ImageTextCardBinding) holder.getBinding();

            itemBinding.captionText.setText(item.getProductGroupName());
            itemBinding.captionText.setTextColor(getResources().getColor(R.color.greyAAAAAA));
            itemBinding.iconImage.setColorFilter(getResources().getColor(R.color.greyAAAAAA));

            // highlight the selected group, or "All" when nothing is selected
            if (selectedGroup != null) {

                    // Relies on ProductGroupModel.equals, so the group seeded from the view model
                    // is highlighted only if it compares equal to a listed item.
                    if (selectedGroup.equals(item)) {
                        itemBinding.captionText.setTextColor(getResources().getColor(R.color.dark_blue));
                        itemBinding.iconImage.setColorFilter(getResources().getColor(R.color.dark_blue));
                    }

            } else if (item.getProductGroupName().equalsIgnoreCase("All")) {
                itemBinding.captionText.setTextColor(getResources().getColor(R.color.dark_blue));
                itemBinding.iconImage.setColorFilter(getResources().getColor(R.color.dark_blue));
            }

            // A new listener on each bind ties the click to the item this holder currently shows.
            itemBinding.cardLayout.setOnClickListener(new ProductFilterClickListener(this, item, holder));

        }, new FilterableListAdapter.FilterListener<ProductGroupModel>() {
            @Override
            public ProductGroupModel matchItem(ProductGroupModel model, String query) {
                // Matches on the group id's text, not the name, so the query "12" matches ids 12
                // and 312. Any match makes the result list visible again.
                if (String.valueOf(model.getProductGroupId()).toLowerCase().contains(query)) {
                    binding.resultList.setVisibility(View.VISIBLE);
                    return model;
                }
                return null;
            }

            @Override
            public void onMatched(ArrayList<ProductGroupModel> filtered) { }

            @Override
            public void onNoMatch(String query) {
                binding.resultLayout.setVisibility(View.VISIBLE);
            }
        }) {

            @Override
            public long getItemId(int position) {
                // Stable item ids come from the group's integer id.
                return items.get(position).getProductGroupIdInteger();
            }

        };

        binding.resultList.setAdapter(adapter);

        binding.searchInput.addTextChangedListener(this.createSearchWatcher());

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending selection reaches the view model only here, so closing the dialog
                // any other way discards it.
                viewModel.setSelectedGroup(selectedGroup);
                callback.onFilterSelected();
                dismiss();
            }
        });

        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the pending choice to All and redraws. As with a card click, nothing is
                // stored until submit.
                selectedGroup = null;
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(this.getActivity())).get(PosCartViewModel.class);
        // Starts from the group applied last time, so reopening the dialog shows the current
        // filter highlighted.
        selectedGroup = viewModel.getSelectedGroup();
    }

    public void setCallback(ProductFilterCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchFormBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_product, container, false);
        binding.setLifecycleOwner(this);

        this.setupViews();
        // Must follow setupViews, which creates the adapter. The groups are read from the view
        // model each time the view is built.
        adapter.setItems(viewModel.getProductGroups());

        return binding.getRoot();
    }

    interface ProductFilterCallback {
        void onFilterSelected();
    }

}
