/*
 * Bottom sheet that shows one promo and, when its apply button is tapped, tells the host activity
 * through PromoActionListener and closes. onCreate reads the promo and the cancelable flag from
 * the arguments. onCreateView binds the promo and calls populateViews, which styles the summary
 * and picks which sections to show from the promotion type code and the discount value type code.
 * Gift promos fill one list with their gifts. Discount promos fill another list with the promo's
 * items when it has any.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.PromoDetailBinding;
import app.databinding3.PromotionItemBinding;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Promo;
import com.elsavex.advoticssalesforce.models.PromotionItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class PromoDetailSheet extends BottomSheetDialogFragment {

    private PromoDetailBinding binding;
    private PromoActionListener listener;
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String KEY_PROMO = "promo";
    private static final String KEY_CANCELABLE = "isCancelable";
    private Promo promo;

    private RecyclerAdapter<PromotionItem> itemAdapter;
    private RecyclerAdapter<PromotionItem> giftAdapter;
    /**
     * Stays false when the argument is missing; it drives the binding's expanded flag.
     */
    private Boolean cancelable = false;

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_order_promo_detail,
                container, false);
        // promo is non-null here because onCreate replaces a missing one with an empty Promo.
        binding.setPromo(promo);

        populateViews();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_PROMO)) {
                this.promo = getArguments().getParcelable(KEY_PROMO);
            }
            if (getArguments().containsKey(KEY_CANCELABLE)) {
                this.cancelable = getArguments().getBoolean(KEY_CANCELABLE);
            }
        }
        if (promo == null) {
            promo = new Promo();
        }
    }

    private void populateViews() {
        binding.setController(CurrencyFormatter.getInstance());

        binding.summaryView.setTitle(promo.getPromotionName());
        binding.summaryView.setSubtitle(promo.getDescription());

        // The cancelable flag is reused as the layout's expanded state.
        binding.setExpanded(cancelable);

        // The type code is compared ignoring case; a code that matches neither branch leaves every
        // section visible, with only the apply button wired.
        if (promo.getPromotionTypeCode().equalsIgnoreCase("GWP")) {
            binding.summaryView.rootView.setBackgroundColor(getResources().getColor(R.color.yellowFFA740));
            binding.summaryView.firstIcon.setImageResource(R.drawable.ic_gift_yellow);

            // The gift branch hides the footer, detail and actions sections and shows only the
            // gift list.
            binding.footerLayout.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.GONE);
            setupGifts(promo.getGifts());
        } else if (promo.getPromotionTypeCode().equalsIgnoreCase("DIS")) {
            // The discount value type is null-checked before the comparison; a null or unknown
            // type skips both discount branches.
            if (promo.getDiscountValueTypeCode() != null
                    && promo.getDiscountValueTypeCode().equalsIgnoreCase("PER")) {
                binding.summaryView.firstIcon.setImageResource(R.drawable.ic_discount_percentage);
                binding.headerLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);

                // The percentage is truncated to a whole number before the percent sign is added;
                // a discount value of 12.5 shows as "12%".
                binding.totalView.setText(String.format("%s%%", promo.getDiscountValue().intValue()));

                // When there are no items, the footer is hidden instead of showing an empty list.
                if (promo.getItems() != null && promo.getItems().size() > 0) {
                    setupItems(promo.getItems());
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                }

                // A maximum discount is shown only when it is set and above zero; otherwise the
                // detail section is hidden.
                if (promo.getMaxDiscountValue() != null
                        && promo.getMaxDiscountValue() > 0) {
                    binding.setAmount(promo.getMaxDiscountValue());
                } else {
                    binding.detailLayout.setVisibility(View.GONE);
                }
            } else if (promo.getDiscountValueTypeCode() != null
                    && promo.getDiscountValueTypeCode().equalsIgnoreCase("AMN")) {
                binding.summaryView.firstIcon.setImageResource(R.drawable.ic_discount_currency);
                { // clear unnecessary views
                    binding.actionsLayout.setVisibility(View.GONE);
                    binding.detailLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }

                // The amount is shown as rupiah through the shared CurrencyFormatter.
                binding.totalView.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(promo.getDiscountValue()));

                if (promo.getItems() != null && promo.getItems().size() > 0) {
                    setupItems(promo.getItems());
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                }
            }
        }

        // listener comes from onAttach; the sheet closes right after it reports acceptance.
        binding.applyButton.setOnClickListener((view) -> {
            listener.onPromoAccepted();
            dismiss();
        });
    }

    /**
     * Packs the promo and the cancelable flag into the fragment arguments so they survive
     * recreation.
     */
    public static PromoDetailSheet newInstance(final Promo promo, final boolean isCancelable) {
        final PromoDetailSheet fragment = new PromoDetailSheet();
        final Bundle args = new Bundle();
        args.putParcelable(KEY_PROMO, promo);
        args.putBoolean(KEY_CANCELABLE, isCancelable);

        fragment.setArguments(args);
        return fragment;
    }

    private void setupGifts(final List<PromotionItem> gifts) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.itemsList.setLayoutManager(layoutManager);

        // Created with an empty list and filled through setItems once it is attached to the
        // recycler view.
        giftAdapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_promo,
                (holder, item) -> {
                    final PromotionItemBinding itemBinding = (PromotionItemBinding) holder.getBinding();

                    itemBinding.setPromotion(item);
                    // Only the first image URL is loaded, with a placeholder while it loads; items
                    // without URLs get no image request.
                    if (ValidationUtils.isNotEmpty(item.getImageUrls())) {
                        RequestCreator picasso = Picasso.with(getContext()).load(item.getImageUrls().get(0));
                        picasso.placeholder(getResources().getDrawable(R.drawable.ic_no_image));

                        picasso.into(itemBinding.image);
                    }
                });
        binding.itemsList.setAdapter(giftAdapter);
        giftAdapter.setItems(gifts);
    }

    private void setupItems(final List<PromotionItem> items) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Promo items use the historyList recycler view, while gifts use itemsList.
        binding.historyList.setLayoutManager(layoutManager);

        itemAdapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_promo,
                (holder, item) -> {
                    final PromotionItemBinding itemBinding = (PromotionItemBinding) holder.getBinding();
                    itemBinding.setPromotion(item);
                    if (ValidationUtils.isNotEmpty(item.getImageUrls())) {
                        RequestCreator picasso = Picasso.with(getContext()).load(item.getImageUrls().get(0));
                        picasso.placeholder(getResources().getDrawable(R.drawable.ic_no_image));

                        picasso.into(itemBinding.image);
                    }
                });

        binding.historyList.setAdapter(itemAdapter);

        itemAdapter.setItems(items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement PromoActionListener causes a RuntimeException on attach.
        if (context instanceof PromoActionListener) {
            this.listener = (PromoActionListener) context;
        } else {
            throw new RuntimeException(PromoDetailSheet.class.getCanonicalName() + " must implement SalesOrderDetailPromoListener");
        }
    }

    /**
     * Implemented by the host activity to learn that the shown promo was accepted.
     */
    public interface PromoActionListener {
        void onPromoAccepted();
    }
}
