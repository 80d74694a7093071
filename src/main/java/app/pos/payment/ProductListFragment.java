/*
 * Shows the product catalogue as a grid, with a row of group chips, a search box, a
 * selected-product counter, a scanner button and a filter dialog. Loading starts on a background
 * thread in onCreate. Results reach the screen only through event LiveData from the
 * activity-scoped PosCartViewModel, observed in onCreateView. Chip taps go through
 * FilterClickListener, which uses the package-private fields pageNumber, viewModel and
 * requestCallback. The filter dialog's callback reloads for the current group.
 */
package app.pos.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ConstraintItemBinding2;
import app.databinding3.ImageCardBinding;
import app.network.SalesforceApi;
import app.pos.callbacks.RetryListener;
import app.pos.viewmodel.PosCartViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.TextDebounceWatcher;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.ScanProductActivity;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductListFragment extends BaseFragment implements ProductFilterDialog.ProductFilterCallback {

    /**
     * Reset to 1 by FilterClickListener on every chip tap.
     */
    int pageNumber;
    PosCartViewModel viewModel;
    /**
     * Created in onCreate and passed to every load call made by this fragment and by
     * FilterClickListener.
     */
    SalesforceApi requestCallback;
    /**
     * Kept for the fragment's lifetime, so a recreated view reuses the same inflated hierarchy.
     */
    private View rootView;
    private RecyclerView productRecycler;
    private RecyclerView groupRecycler;

    private FilterableListAdapter<ProductCompetitor> competitorAdapter;
    private RecyclerAdapter<ProductGroupModel> groupAdapter;

    private LinearLayout emptyView;
    private EditText searchInput;
    private CardView cartCard;
    private CardView scannerCard;
    private ImageView filterIcon;
    private TextView totalText;

    /**
     * True while the grid shows 3 columns; tapping the cart card flips it.
     */
    private boolean gridExpanded = true;
    /**
     * Must be set through setHostListener before the cart card is tapped, because the click
     * handler calls it without a null check.
     */
    private RetryListener hostListener;

    private void setupProductList() {
        setSpanCount(3);
        productRecycler.setNestedScrollingEnabled(false);

        // Rows show the product name, a fixed formatted price of 0 and a placeholder image.
        // Tapping a card hands the item to CompetitorClickListener.
        competitorAdapter = new FilterableListAdapter<ProductCompetitor>(new ArrayList<ProductCompetitor>(), R.layout.item_product,
                (holder, item) -> {
                    ImageCardBinding layoutBinding = (ImageCardBinding) holder.getBinding();
                    layoutBinding.primaryText.setText(item.getProductName());
                    layoutBinding.secondaryText.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah((double) 0));
                    layoutBinding.imageView.setImageResource(R.drawable.ic_no_image);
                    layoutBinding.cardView.setOnClickListener(new CompetitorClickListener(ProductListFragment.this, item));
                }, new FilterableListAdapter.FilterListener<ProductCompetitor>() {
            @Override
            public ProductCompetitor matchItem(ProductCompetitor item, String keyword) {
                // Only the name is lowercased here, so matching ignores case only if the keyword
                // arrives already lowercase. Returning null excludes the item.
                String productModel = item.getProductName().toLowerCase();
                if (productModel.contains(keyword)) {
                            productRecycler.setVisibility(View.VISIBLE);
                            return item;
                }
                return null;
            }

            @Override
            public void onNoMatch(String keyword) {
                // The empty view is hidden again only by an empty query or a successful load
                // event.
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMatched(ArrayList<ProductCompetitor> items) {

            }
        }) {
            @Override
            public long getItemId(int position) {
                // Every product code must parse as a decimal long, or Long.parseLong throws
                // NumberFormatException.
                return Long.parseLong(items.get(position).getProductCode());
            }
        };
        productRecycler.setAdapter(competitorAdapter);
    }

    /**
     * Installs a new GridLayoutManager with the given column count in place of the old one; the
     * adapter and its items stay.
     */
    private void setSpanCount(int num) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), num);
        productRecycler.setLayoutManager(mLayoutManager);
        productRecycler.refreshDrawableState();
    }

    private void setupGroupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        groupRecycler.setLayoutManager(linearLayoutManager);
        // Each bind first resets the chip text to grey, because recycled views keep the colour of
        // their last item.
        groupAdapter = new RecyclerAdapter<ProductGroupModel>(new ArrayList<>(), R.layout.item_horizontal_filter, (holder, item) -> {
            ConstraintItemBinding2 binding = (ConstraintItemBinding2) holder.getBinding();
            binding.textView.setText(item.getProductGroupName());
            binding.textView.setTextColor(getResources().getColor(R.color.greyDDDDDD));
            // A selected group highlights its own chip, compared with equals, and tints the filter
            // icon dark blue. With no selection, the chip named "All" in any case is highlighted
            // and the icon is grey.
            if (viewModel.getSelectedGroup() != null) {
                if (viewModel.getSelectedGroup().equals(item)) {
                    binding.textView.setTextColor(getResources().getColor(R.color.black));
                    filterIcon.setColorFilter(getResources().getColor(R.color.dark_blue));
                }
            } else if (item.getProductGroupName().equalsIgnoreCase("All")) {
                binding.textView.setTextColor(getResources().getColor(R.color.black));
                filterIcon.setColorFilter(getResources().getColor(R.color.greyDDDDDD));
            }
            binding.rootLayout.setOnClickListener(new FilterClickListener(ProductListFragment.this, item, holder));
        });
        groupRecycler.setAdapter(groupAdapter);
    }

    private void bindViews() {
        productRecycler = rootView.findViewById(R.id.rv_product);
        groupRecycler = rootView.findViewById(R.id.rv_product_group);
        NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scroll_view);
        emptyView = rootView.findViewById(R.id.ly_empty_search);
        searchInput = rootView.findViewById(R.id.et_product_search);
        cartCard = rootView.findViewById(R.id.ly_floating_keranjang);
        totalText = rootView.findViewById(R.id.tv_total_selected_product);
        scannerCard = rootView.findViewById(R.id.card_product_scanner);
        filterIcon = rootView.findViewById(R.id.btn_pos_history_filter);

        setupProductList();
        setupGroupList();

        // Search text is debounced before filtering. An empty query also hides the no-match view
        // that onNoMatch may have shown.
        TextDebounceWatcher watcher = new TextDebounceWatcher(getActivity());
        searchInput.addTextChangedListener(watcher);
        watcher.setListener(query -> {
            competitorAdapter.filter(query);
            if (query.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            }
        });

        cartCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle the product grid between 5 and 3 columns
                if (gridExpanded) {
                    // Example: the first tap goes from 3 to 5 columns, and the second goes back to
                    // 3.
                    setSpanCount(5);
                    gridExpanded = false;
                } else {
                    setSpanCount(3);
                    gridExpanded = true;
                }
                // Called after every toggle, in either direction.
                hostListener.onRetry();
            }
        });

        // Opens the scanner with the same consumer extras as the payment screen, but here the
        // channel reference goes under the key CHANNEL_REF_ID.
        scannerCard.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ScanProductActivity.class);
            intent.putExtra("CONSUMER_ID", viewModel.getLicenseNumber());
            intent.putExtra("CONSUMER_DATA", viewModel.getVehicleType());
            intent.putExtra("CONSUMER_NAME", viewModel.getConsumerName());
            intent.putExtra("CONSUMER_PHONE_NUMBER", viewModel.getPhoneNumber());
            intent.putExtra("POS_NUMBER", viewModel.getPosNumber());
            intent.putExtra("CHANNEL_REF_ID", viewModel.getSalesChannelRef());
            // The cast requires getCombinedProducts to return an actual ArrayList, or it throws
            // ClassCastException.
            intent.putParcelableArrayListExtra("LIST_PRODUCT", (ArrayList<ProductModel>) viewModel.getCombinedProducts());
            startActivity(intent);
        });

        // The dialog lives in the child fragment manager with this fragment as its callback, so a
        // selection arrives in onFilterSelected.
        filterIcon.setOnClickListener(view -> {
            FragmentManager supportFragmentManager = getChildFragmentManager();
            ProductFilterDialog filterDialog = new ProductFilterDialog();
            filterDialog.setCallback(this);
            filterDialog.show(supportFragmentManager, "DialogProductFilter");
        });
    }

    @Override
    public void onFilterSelected() {
        // With no group selected, the unfiltered list is reloaded. With a group selected, the
        // list is reloaded for that group's id.
        if (viewModel.getSelectedGroup() == null) {
            viewModel.loadCompetitors(1, 10, null, null, true, true, requestCallback);
        } else {
            viewModel.loadCompetitorsByGroup(viewModel.getSelectedGroup().getProductGroupIdInteger(), requestCallback);
        }
        // Rebinds every chip so the highlight and filter icon tint follow the current selection.
        // Unlike a chip tap, this leaves pageNumber and the existing competitor list as they are.
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCallback = AppConfig.getInstance().createRequestHandler(getContext());
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosCartViewModel.class);
        // Both loads run one after the other on a new background thread. Competitors come first
        // (page 1, 10 items, the selected group's id if any), then groups. The fragment learns
        // their outcome only through the event LiveData observed in onCreateView.
        Thread th = new Thread(() -> {
            viewModel.loadCompetitors(1, 10, viewModel.getSelectedGroup() != null ? viewModel.getSelectedGroup().getProductGroupId() : null, null, true, true, requestCallback);
            viewModel.loadProductGroups(requestCallback);
        });
        th.start();
    }

    public void setHostListener(RetryListener hostListener) {
        this.hostListener = hostListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept across view recreation. bindViews runs only when it is first
        // inflated, so adapters and listeners are set up once on the reused views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pos_product_list, container, false);
            bindViews();
        }
        // Observers are tied to the view lifecycle, so those of a destroyed view are removed, and
        // each onCreateView registers a fresh set on the reused views.
        viewModel.getCompetitorsLoadedEvent().observe(getViewLifecycleOwner(), v -> {
            productRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Reads the current competitor list from the view model, not from the event's value.
            competitorAdapter.setItems(viewModel.getCompetitors());
            competitorAdapter.notifyDataSetChanged();
        });

        // Failure and error are handled alike: the grid is hidden and the empty view is shown.
        viewModel.getCompetitorsFailedEvent().observe(getViewLifecycleOwner(), v -> {
            productRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            competitorAdapter.notifyDataSetChanged();
        });
        viewModel.getCompetitorsErrorEvent().observe(getViewLifecycleOwner(), v -> {
            productRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            competitorAdapter.notifyDataSetChanged();
        });

        viewModel.getGroupsLoadedEvent().observe(getViewLifecycleOwner(), v -> {
            groupRecycler.setVisibility(View.VISIBLE);
            groupAdapter.setItems(viewModel.getProductGroups());
            groupAdapter.notifyDataSetChanged();
        });
        // A failed or erroring group load hides the chip row and leaves the grid in place.
        viewModel.getGroupsFailedEvent().observe(getViewLifecycleOwner(), v -> groupRecycler.setVisibility(View.GONE));
        viewModel.getGroupsErrorEvent().observe(getViewLifecycleOwner(), v -> groupRecycler.setVisibility(View.GONE));


        viewModel.getSerializedProductsLiveData().observe(getViewLifecycleOwner(), new Observer<List<ProductModel>>() {
            @Override
            public void onChanged(List<ProductModel> list) {
                if (list != null && !list.isEmpty()) {
                    // Example: 3 serialized plus 2 unserialized products shows 5; a null or empty
                    // serialized list counts as 0.
                    totalText.setText(String.valueOf(list.size() + viewModel.getUnserializedProducts().size()));
                } else {
                    totalText.setText(String.valueOf(viewModel.getUnserializedProducts().size()));
                }
            }
        });

        viewModel.getCartLiveData().observe(getViewLifecycleOwner(), new Observer<List<ProductModel>>() {
            @Override
            public void onChanged(List<ProductModel> list) {
                if (list != null && !list.isEmpty()) {
                    // This observer adds the cart list to the serialized count. The serialized
                    // observer adds getUnserializedProducts instead, so each observer reads a
                    // different second list.
                    totalText.setText(String.valueOf(list.size() + viewModel.getSerializedProducts().size()));
                } else {
                    totalText.setText(String.valueOf(viewModel.getSerializedProducts().size()));
                }
            }
        });

        return rootView;
    }

}
