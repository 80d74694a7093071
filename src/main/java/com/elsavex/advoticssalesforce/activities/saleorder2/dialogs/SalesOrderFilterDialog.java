/*
 * Shows a full-screen sales-order filter dialog with brand, channel and product-group tag rows
 * plus a price range, and reports the result through SalesOrderFilterListener. The host sends
 * selected items through three setters. Each setter updates its adapter if it exists, or else
 * raises a pending flag that onViewCreated replays after onCreateView has built the adapters. The
 * saved SalesOrderFilterModel arrives through the arguments and seeds the price range controller.
 * On apply, the model is refilled from the controller and passed back to the listener. When a
 * sales order number is supplied, the channel row is hidden.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.PriceRangeController;
import com.elsavex.advoticssalesforce.components.filter.adapter.TagAdapter;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SalesOrderFilterDialog extends DialogFragment {

    /**
     * Argument keys. SALES_ORDER is present only when the dialog is built through
     * newInstanceWithSalesOrder.
     */
    private static String SALES_ORDER = "SALESORDER";
    private static String SAVE_MODEL = "saveModel";

    /**
     * onFilterListRequested passes a fixed tag plus a section name that tells the host which list
     * to open: brand, channel or product group.
     */
    public interface SalesOrderFilterListener {
        void onFilterApplied(FilterMarker filters);
        void onFilterReset();
        void onFilterListRequested(String tag, String section);
    }

    private TextView resetButton;
    private ImageView closeButton;
    private Button positiveButton;

    private RecyclerView brandTagList;
    private TagAdapter brandAdapter;
    private RecyclerAdapter<String> productGroupAdapter;
    private RecyclerView productGroupTagList;

    private PriceRangeController priceRangeFilter;
    private RecyclerView channelList;
    private TagAdapter channelAdapter;

    private LinearLayout channelContainer;

    /**
     * bindViews fills these in filterViewIds order. The index fields below pick rows by position,
     * and the last id has no index of its own.
     */
    private View[] filterViews = new View[5];
    private int filterViewIds[] = new int[] {
            R.id.container_brand,
            R.id.container_channel,
            R.id.container_product_group,
            R.id.container_price_range,
            R.id.filler_view
    };

    private int brandIndex = 0;
    private int channelIndex = 1;
    private int productGroupIndex = 2;
    private int priceRangeIndex = 3;

    /**
     * Starts as the argument model, or as a new empty one from onCreateView; apply writes the
     * price fields into it.
     */
    private SalesOrderFilterModel salesOrderModel;

    private ArrayList<FilterItem> selectedBrands = new ArrayList<>();
    private ArrayList<FilterItem> selectedChannels = new ArrayList<>();
    private ArrayList<FilterItem> selectedProductGroups = new ArrayList<>();

    /**
     * Raised by a setter called before its adapter exists, and consumed once in onViewCreated.
     */
    private AtomicBoolean productGroupPending = new AtomicBoolean();
    private AtomicBoolean brandPending = new AtomicBoolean();
    private AtomicBoolean channelPending = new AtomicBoolean();

    private SalesOrderFilterListener listener = null;

    /**
     * Set only when the sales order argument is present; onCreateView hides the channel row in
     * that case.
     */
    private String salesOrderNumber = null;

    public static SalesOrderFilterDialog newInstance(SalesOrderFilterModel saveModel) {
        SalesOrderFilterDialog frag = new SalesOrderFilterDialog();
        Bundle args = new Bundle();
        args.putParcelable(SAVE_MODEL, saveModel);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Same as newInstance, but also stores the sales order number that onCreate reads.
     */
    public static SalesOrderFilterDialog newInstanceWithSalesOrder(SalesOrderFilterModel saveModel, String soNumber) {
        SalesOrderFilterDialog frag = new SalesOrderFilterDialog();
        Bundle args = new Bundle();
        args.putParcelable(SAVE_MODEL, saveModel);
        args.putString(SALES_ORDER, soNumber);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = R.style.filterDialogTheme;

        if (getArguments() != null) {
            salesOrderModel = getArguments().getParcelable(SAVE_MODEL);
            if (getArguments().getString(SALES_ORDER) != null)
                salesOrderNumber = getArguments().getString(SALES_ORDER);
            else
                salesOrderNumber = null;
        }

        setStyle(style, theme);
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Stores each looked-up view at the same position as its id, so the index fields line up with
     * filterViewIds.
     */
    private void bindViews(View view) {
        int counter = 0;

        for (int viewId: filterViewIds) {
            filterViews[counter] = view.findViewById(viewId);
            counter++;
        }
    }

    /**
     * Shows the names of the selected brands if the adapter exists, and otherwise defers to
     * onViewCreated. When isNotEmpty rejects the list, the tags already shown stay unchanged.
     */
    public void setSelectedBrands(ArrayList<FilterItem> brands) {
        this.selectedBrands = brands;
        if (brandAdapter != null) {
            ArrayList<String> brandNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(brands)) {
                for (FilterItem brand : brands) {
                    if (brand.getSelected()) {
                        brandNames.add(brand.getName());
                    }
                }
                brandAdapter.setItems(brandNames);
                brandAdapter.notifyDataSetChanged();
            }
        } else {
            brandPending.set(true);
        }
    }

    /**
     * Follows the same pattern as setSelectedBrands, for the channel row.
     */
    public void setSelectedChannels(ArrayList<FilterItem> channels) {
        this.selectedChannels = channels;
        if (channelAdapter != null) {
            ArrayList<String> channelNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(channels)) {
                for (FilterItem channel : channels) {
                    if (channel.getSelected()) {
                        channelNames.add(channel.getName());
                    }
                }
                channelAdapter.setItems(channelNames);
                channelAdapter.notifyDataSetChanged();
            }
        } else {
            channelPending.set(true);
        }
    }

    /**
     * Follows the same pattern as setSelectedBrands, but skips null entries.
     */
    public void setSelectedProductGroups(ArrayList<FilterItem> productGroups) {
        this.selectedProductGroups = productGroups;
        if (productGroupAdapter != null) {
            ArrayList<String> productGroupNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(productGroups)) {
                for (FilterItem productGroup : productGroups) {
                    if (productGroup != null && productGroup.getSelected()) {
                        productGroupNames.add(productGroup.getName());
                    }
                }
                productGroupAdapter.setItems(productGroupNames);
                productGroupAdapter.notifyDataSetChanged();
            }
        } else {
            productGroupPending.set(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_filter, container, false);

        bindViews(v);

        // bindViews must run first so that this index resolves to the price-range row that the
        // controller works on.
        View priceRangeFiltersView = filterViews[priceRangeIndex];
        priceRangeFilter = new PriceRangeController(priceRangeFiltersView);

        //Title Views
        View headerTitle = v.findViewById(R.id.container_title);
        resetButton = v.findViewById(R.id.reset_button);
        closeButton = v.findViewById(R.id.close_button);
        TextView title = v.findViewById(R.id.title);

        channelContainer = v.findViewById(R.id.container_channel);

        //Positive Button
        positiveButton = v.findViewById(R.id.button_positive);

        //RecyclerList view
        brandTagList = v.findViewById(R.id.brand_tag_list);
        productGroupTagList = v.findViewById(R.id.product_group_tag_list);
        channelList = v.findViewById(R.id.channel_list);

        brandTagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        productGroupTagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        channelList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // With a sales order number the channel row is hidden, but its adapter is still built
        // below, so reset and the setters keep working.
        if(salesOrderNumber != null){
            channelContainer.setVisibility(View.GONE);
        }

        // Starts the product-group adapter with an empty list that is filled below or by the
        // pending replay. Each item is bound as plain text into the tag layout.
        productGroupAdapter = new RecyclerAdapter<String>(
                new ArrayList<>(),
                R.layout.dialog_filter_list_tag_item,
                (viewHolder, item) -> {
                    TextView itemText = viewHolder.itemView.findViewById(R.id.text);
                    itemText.setText(item);
                }
        );

        // The adapters are created here, so these blocks build the tags from whatever lists the
        // setters stored before the views existed.
        if(ValidationUtils.isNotEmpty(selectedBrands)){
            ArrayList<String> selectedBrandNames = new ArrayList<>();
            for(FilterItem brand: selectedBrands){
                if(brand != null && brand.getSelected())
                    selectedBrandNames.add(brand.getName());
            }

            brandAdapter = new TagAdapter(selectedBrandNames);
            brandTagList.setAdapter(brandAdapter);
        }
        else {
            brandAdapter = new TagAdapter(new ArrayList<>());
            brandTagList.setAdapter(brandAdapter);
        }

        if (ValidationUtils.isNotEmpty(selectedChannels)) {
            ArrayList<String> selectedChannelName = new ArrayList<>();
            for (FilterItem channel: selectedChannels) {
                if (channel != null && channel.getSelected()) {
                    selectedChannelName.add(channel.getName());
                }
            }

            channelAdapter = new TagAdapter(selectedChannelName);
            channelList.setAdapter(channelAdapter);
        }
        else {
            channelAdapter = new TagAdapter(new ArrayList<>());
            channelList.setAdapter(channelAdapter);
        }

        if(ValidationUtils.isNotEmpty(selectedProductGroups)){
            List<String> selectedProductGroupName = new ArrayList<>();
            for(FilterItem productGroup: selectedProductGroups){
                if(productGroup != null && productGroup.getSelected())
                    selectedProductGroupName.add(productGroup.getName());
            }
            productGroupAdapter.setItems(selectedProductGroupName);
            productGroupTagList.setAdapter(productGroupAdapter);
        }
        else{
            productGroupTagList.setAdapter(productGroupAdapter);
        }

        // Restores the saved slider maximum and the min and max prices into both the text fields
        // and the range. With no saved model, a blank one is created so that apply has something
        // to write into.
        if(salesOrderModel != null) {
            priceRangeFilter.setMaxValue(salesOrderModel.getSliderValue());
            Double minPrice = salesOrderModel.getMinPrice();
            Double maxPrice = salesOrderModel.getMaxPrice();
            priceRangeFilter.minPriceField.setText(minPrice);
            priceRangeFilter.maxPriceField.setText(maxPrice);
            priceRangeFilter.setRangeValues(minPrice, maxPrice);
        }
        else salesOrderModel = new SalesOrderFilterModel();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each row asks the host to open its list, identified by the section string.
        filterViews[brandIndex].setOnClickListener(v -> {
            if(listener != null){
                listener.onFilterListRequested("filterDialog", "BrandFilterListDialog");
            }
        });

        filterViews[channelIndex].setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterListRequested("filterDialog", "ChannelFilterListDialog");
            }
        });

        filterViews[productGroupIndex].setOnClickListener(v -> {
            if(listener != null){
                listener.onFilterListRequested("filterDialog", "ProductGroupFilterListDialog");
            }
        });

        closeButton.setOnClickListener(v -> {
            dismiss();
        });

        // Clears the price range and all three tag rows, then notifies the listener. The clearing
        // sits inside the priceRangeFilter check, and onCreateView assigns that controller on
        // every path.
        resetButton.setOnClickListener(v -> {
            if(priceRangeFilter != null){
                priceRangeFilter.reset();

                productGroupAdapter.clear();
                productGroupAdapter.notifyDataSetChanged();

                brandAdapter.clear();
                channelAdapter.clear();
            }

            if(listener != null)
                listener.onFilterReset();
        });

        // Copies the controller's current min, max and slider maximum into the model before
        // handing it over, so the model matches the screen at apply time. With no listener set,
        // the button does nothing.
        positiveButton.setOnClickListener(v -> {


            if(listener != null) {
                salesOrderModel.setMaxPrice(priceRangeFilter.getMaxPrice());
                salesOrderModel.setMinPrice(priceRangeFilter.getMinPrice());
                salesOrderModel.setSliderValue(priceRangeFilter.getMaxValue());

                listener.onFilterApplied(salesOrderModel);
                dismiss();
            }
        });

        // Replays values set before the adapters existed. A list rejected by isNotEmpty leaves the
        // tags built in onCreateView.
        if(brandPending.compareAndSet(true, false)){
            ArrayList<String> brandNames = new ArrayList<>();
            if(ValidationUtils.isNotEmpty(selectedBrands)){
                for(FilterItem brand: selectedBrands){
                    if(brand.getSelected()){
                        brandNames.add(brand.getName());
                    }
                }
                brandAdapter.setItems(brandNames);
            }
        }

        if(productGroupPending.compareAndSet(true, false)){
            ArrayList<String> productGroupNames = new ArrayList<>();
            if(ValidationUtils.isNotEmpty(selectedProductGroups)){
                for(FilterItem productGroup: selectedProductGroups){
                    if(productGroup != null && productGroup.getSelected()){
                        productGroupNames.add(productGroup.getName());
                    }
                }
                productGroupAdapter.setItems(productGroupNames);
            }
        }

        // The channel replay skips null entries, as the product-group replay does.
        if (channelPending.compareAndSet(true, false)) {
            ArrayList<String> channelNames = new ArrayList<>();
            if (ValidationUtils.isNotEmpty(selectedChannels)) {
                for (FilterItem channel: selectedChannels) {
                    if (channel != null && channel.getSelected())
                        channelNames.add(channel.getName());
                }
                channelAdapter.setItems(channelNames);
            }
        }
    }

    public void setListener(SalesOrderFilterListener listener) {
        this.listener = listener;
    }
}
