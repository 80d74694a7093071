/*
 * Full-screen dialog that lets the user pick one trade promotion for a sales order. Promotions are
 * fetched from SalesApi ten per page. Each response keeps only the promos whose purchase range
 * contains the order's gross total, brutoTotal, appends them to promos and shows the whole list.
 * Scrolling near the end requests the next page; isLoading guards each request, and hasNoData
 * stops paging once a page comes back empty. Tapping a row's check icon records selectedPromo and
 * selectedPosition and enables the action button, which hands the promo to the host activity and
 * dismisses the dialog.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.PromoListResponse;
import app.databinding3.ItemValueBinding;
import app.databinding3.ListPageBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Promo;
import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SalesOrderPromoDialog extends DialogFragment implements PromoDetailSheet.PromoActionListener {
    /**
     * Formats today's date for both date arguments of the promo request.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");
    private ListPageBinding binding;
    private SalesOrderPromoListener listener;
    private Promo selectedPromo;
    /**
     * Only passed to the layout binding as its page value.
     */
    private int totalAvailablePromo;
    private SalesApi promoRequester;
    private RecyclerAdapter<Promo> promoAdapter;
    private LinearLayoutManager layoutManager;
    PromoDetailSheet promoDetailDialog;

    /**
     * Collects the kept promos from every loaded page; the adapter is given this list after each
     * response.
     */
    private List<Promo> promos = new ArrayList<>();
    /**
     * The last requested page; starts at 1 to match the first loadPromos call.
     */
    private int page = 1;
    private boolean hasNoData = false;
    private boolean isLoading = false;
    /**
     * Adapter position of the checked row. It stays -1 until a check icon is tapped in this
     * dialog, so a promo passed in through the arguments shows no checked row.
     */
    private int selectedPosition = -1;
    /**
     * The order's gross total, used to filter promos.
     */
    private Double brutoTotal = 0.0;

    public interface SalesOrderPromoListener {
        void onPromoSelected(Promo seletedPromo);
    }

    private String todayDate() { return DATE_FORMAT.format(new Date()); }

    private Response.ErrorListener createErrorListener() {
        return error -> {
            // Clearing the flag lets the next qualifying scroll send a request again; the list and
            // empty views are hidden and the content container is shown.
            isLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentContainer.setVisibility(View.VISIBLE);
            binding.emptyContainer.setVisibility(View.GONE);
        };
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return response -> {
            isLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            PromoListResponse promoResponse = new PromoListResponse(response);
            if (ValidationUtils.isNotEmpty(promoResponse.getPromotions())) {
                // Keep only promos whose purchase range contains the order total
                for(Promo item : promoResponse.getPromotions()) {
                    // Missing bounds count as 0. Example with a total of 500: min 100 and max 1000
                    // keeps the promo. Max 0 means no upper bound, so min 100 keeps it and min 500
                    // drops it, since both comparisons are strict.
                    Double maxSpent, minSpent;
                    maxSpent = item.getMaxPurchase() != null ? item.getMaxPurchase() : 0d;
                    minSpent = item.getMinPurchase() != null ? item.getMinPurchase() : 0d;
                    if (maxSpent > 0) {
                        if (brutoTotal > minSpent && brutoTotal < maxSpent) {
                            promos.add(item);
                        }
                    } else if (brutoTotal > minSpent) {
                        promos.add(item);
                    }
                }
                // The whole accumulated list is set each time, and the list is shown even when no
                // promo on this page qualified.
                promoAdapter.setItems(promos);
                promoAdapter.notifyDataSetChanged();
                hasNoData = false;
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.contentContainer.setVisibility(View.GONE);
                binding.emptyContainer.setVisibility(View.GONE);
            } else {
                // An empty page stops further paging. The empty view replaces the list only on the
                // first page, so later empty pages keep what is shown.
                hasNoData = true;
                if (page == 1) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.contentContainer.setVisibility(View.GONE);
                    binding.emptyContainer.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void setupScrollPaging() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the same layout manager that setupRecyclerView installed.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int pastVisibleItems = layoutManager.findLastCompletelyVisibleItemPosition();
                int visibleItemCount = layoutManager.getItemCount();

                // Paging continues until a page comes back empty; while no request is pending, a
                // qualifying scroll event raises page and sends a request.
                if (!hasNoData && !isLoading) {
                    // Example: with 10 items loaded, a last fully visible position of 5 gives 5 +
                    // 5 >= 10, so the next page is requested.
                    if ((pastVisibleItems + 5) >= visibleItemCount) {
                        page++;
                        loadPromos(page);
                    }
                }
            }
        });
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        promoAdapter = new RecyclerAdapter<Promo>(new ArrayList<>(),
                R.layout.item_sales_order_promo,
                (holder, item) -> {
                    ItemValueBinding itemBinding = (ItemValueBinding) holder.getBinding();
                    itemBinding.setEnabled(true);
                    itemBinding.setSubtitle(item.getPromotionName());
                    itemBinding.setTitle(item.getDescription());

                    // onCreate never leaves selectedPromo null, so this branch runs on every bind;
                    // the check mark follows adapter position, not promo id.
                    if (selectedPromo != null) {
                        if (selectedPosition == holder.getAdapterPosition()) {
                            itemBinding.secondIcon.setImageResource(R.drawable.ic_circle_check_24dp);
                        } else {
                            itemBinding.secondIcon.setImageResource(R.drawable.circle_checkbox);
                        }
                    }
                    // The type code must not be null. GWP rows get the yellow background and gift
                    // icon; all others get green.
                    if (item.getPromotionTypeCode().equalsIgnoreCase("GWP")) {
                        itemBinding.rootView.setBackgroundColor(getResources().getColor(R.color.yellowFFA740));
                        itemBinding.firstIcon.setImageResource(R.drawable.ic_gift_yellow);
                    } else {
                        itemBinding.rootView.setBackgroundColor(getResources().getColor(R.color.green21A445));
                    }
                    // DIS rows take their icon from the discount value type: PER gets the
                    // percentage icon and AMN the currency icon. Other codes keep the icon the row
                    // already has.
                    if (item.getPromotionTypeCode().equalsIgnoreCase("DIS")) {
                        if (item.getDiscountValueTypeCode().equalsIgnoreCase("PER")) {
                            itemBinding.firstIcon.setImageResource(R.drawable.ic_discount_percentage);
                        } else if (item.getDiscountValueTypeCode().equalsIgnoreCase("AMN")) {
                            itemBinding.firstIcon.setImageResource(R.drawable.ic_discount_currency);
                        }
                    }

                    // Tapping the card opens the promo detail sheet through
                    // PromoDetailClickListener.
                    itemBinding.valueCard.setOnClickListener(new PromoDetailClickListener(this, item));
                    itemBinding.secondIcon.setOnClickListener(v -> {
                        selectedPromo = item;
                        binding.actionButton.setBackground(getResources().getDrawable(R.drawable.button_green));
                        binding.actionButton.setEnabled(true);
                        itemBinding.secondIcon.setImageResource(R.drawable.ic_circle_check_24dp);
                        // The previously checked row is redrawn with the unchecked icon before the
                        // new position is stored; tapping the row that is already checked skips
                        // this.
                        if (selectedPosition != holder.getAdapterPosition()) {
                            holder.getAdapter().notifyItemChanged(selectedPosition);
                            selectedPosition = holder.getAdapterPosition();
                        }
                    });
                }) {
            @Override
            public long getItemId(int position) {
                promoAdapter.notifyItemChanged(position);
                // Stable ids come from promoId, which must parse as a long or this throws
                // NumberFormatException.
                return Long.parseLong(items.get(position).getPromoId());
            }
        };
        binding.recyclerView.setAdapter(promoAdapter);
        // No item animations run when single rows are redrawn by notifyItemChanged.
        binding.recyclerView.setItemAnimator(null);
    }

    private void loadPromos(int page) {
        // Set before the request so scroll events cannot send a second one; both listeners clear
        // it.
        isLoading = true;
        // Requests ten active promos for the given page, sorted by name, with today as both date
        // arguments.
        promoRequester.getTradePromoList(
                "Active",
                "SOR",
                page,
                10,
                "name ASC",
                todayDate(),
                todayDate(),
                createResponseListener(),
                createErrorListener()
        );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once detached.
        listener = null;
    }

    @Override
    public void onPromoAccepted() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.filterDialogTheme);
        // Creates the SalesApi instance that loadPromos uses.
        promoRequester = AppConfig.getInstance().createDialogHandler(getContext());
        if (getArguments() != null) {
            if (getArguments().containsKey("selectedPromo")) {
                selectedPromo = (Promo) getArguments().getParcelable("selectedPromo");
            }
            if (getArguments().containsKey("totalAvailablePromo")) {
                totalAvailablePromo = getArguments().getInt("totalAvailablePromo");
            }
            if (getArguments().containsKey("brutoTotal")) {
                brutoTotal = getArguments().getDouble("brutoTotal");
            }
        }
        // Defaults to a blank Promo when none was passed, so later getPromoId calls need no null
        // check and the action button starts disabled.
        if (selectedPromo == null) {
            selectedPromo = new Promo();
        }
    }

    public static SalesOrderPromoDialog newInstance(Promo promo, int totalAvailablePromo, Double brutoTotal) {
        SalesOrderPromoDialog frag = new SalesOrderPromoDialog();
        Bundle arg = new Bundle();
        arg.putParcelable("selectedPromo", promo);
        arg.putInt("totalAvailablePromo", totalAvailablePromo);
        // brutoTotal is unboxed here, so it must not be null.
        arg.putDouble("brutoTotal", brutoTotal);
        frag.setArguments(arg);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ListPageBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_sales_order_available_promo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageView.setOnClickListener(v -> dismiss());
        binding.actionButton.setOnClickListener(v -> {
            listener.onPromoSelected(selectedPromo);
            dismiss();
        });

        // The adapter must exist before the first request, since the response listener fills it.
        setupRecyclerView();
        loadPromos(1);

        // A promo passed in with an id enables the action button at once; otherwise the button
        // stays grey and disabled until a check icon is tapped.
        if (selectedPromo.getPromoId() != null) {
            binding.actionButton.setBackground(getResources().getDrawable(R.drawable.button_green));
            binding.actionButton.setEnabled(true);
        } else {
            binding.actionButton.setBackground(getResources().getDrawable(R.drawable.button_grey));
            binding.actionButton.setEnabled(false);
        }
        binding.setPage(totalAvailablePromo);
        setupScrollPaging();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SalesOrderPromoListener; onDetach clears the reference
        // again.
        if (context instanceof SalesOrderPromoListener) {
            listener = (SalesOrderPromoListener) context;
        } else {
            throw new RuntimeException(SalesOrderPromoDialog.class.getCanonicalName()
                    + " must implement SalesOrderPromoListener");
        }
    }
}
