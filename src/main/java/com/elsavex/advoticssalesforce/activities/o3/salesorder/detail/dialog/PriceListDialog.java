/*
 * Shows a bottom sheet of price options for an order item and reports the chosen price to the host
 * activity. newInstance stores a ChoosePriceDialogIntentModel in the arguments, and onCreateView
 * reads it back and installs a keyboard-tracking layout listener. onViewCreated then turns the
 * model's price list into ChoosePriceItem rows, each marked against the preselected price, and
 * adds one trailing extra row. The apply button passes a copy of the adapter's selection,
 * selectedIndex and the subtitle-derived category to the PriceListListener that onAttach took from
 * the host, then dismisses. onDestroyView and onDetach drop the listener references.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.OrderItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.PriceListAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialogIntentModel;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PriceListDialog extends BottomSheetDialogFragment {
    private PriceListAdapter adapter;
    private OrderItemBinding binding;
    private ChoosePriceDialogIntentModel intentModel;

    private ArrayList<PriceListModel> priceList;
    private List<ChoosePriceItem> priceItems;
    private PriceListModel selectedPrice;

    private PriceListListener listener;

    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Public so callers can set it; nothing in this class changes it, so the listener receives 0
     * unless it was set from outside.
     */
    public int selectedIndex = 0;

    private String priceCategory;

    /**
     * The key written here must match the one onCreateView checks; without it intentModel is never
     * filled.
     */
    public static PriceListDialog newInstance(ChoosePriceDialogIntentModel intentModel) {
        PriceListDialog fragment = new PriceListDialog();
        Bundle args = new Bundle();
        args.putParcelable("chosePriceDialogIntentModel", intentModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        // The decor view belongs to the activity and outlives this fragment's view, so the
        // listener is removed here; otherwise it would keep padding a binding whose view is gone.
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        decorView = null;
        layoutListener = null;
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's container views are looked up inside the show listener because they are
        // found in the window only once the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> {
            // disable closing the sheet by touching outside
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(null);

            View sheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            // 3 = expanded state
            behavior.setState(3);
            // clear the sheet's layout behavior
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
            params.setBehavior(null);
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_unit_pricelist, container, false);
        if (getDialog().getWindow() != null) {
            // ADJUST_NOTHING keeps the window from resizing for the keyboard; the layout listener
            // below pads the sheet instead.
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        if (getActivity() != null) {
            View view = getActivity().getWindow().getDecorView();
            decorView = view;
            layoutListener =
                    () -> {
                        Rect r = new Rect();
                        view.getWindowVisibleDisplayFrame(r);
                        Context context = view.getContext();
                        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                        // The keyboard height is the gap between the screen height and the bottom
                        // of the visible frame. On a 2000 px screen with the frame ending at 1200,
                        // the root gets 800 px of bottom padding; when the frame reaches the
                        // bottom again the gap is 0 and the padding resets.
                        int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight != 0) {
                            // Comparing first skips setPadding when the value already matches,
                            // since this listener runs on every layout pass.
                            if (binding.getRoot().getPaddingBottom() != keypadHeight) {
                                binding.getRoot().setPadding(0, 0, 0, keypadHeight);
                            }
                        } else if (binding.getRoot().getPaddingBottom() != 0) {
                            binding.getRoot().setPadding(0, 0, 0, 0);
                        }
                    };
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        if(getArguments().containsKey("chosePriceDialogIntentModel")){
            this.intentModel =  getArguments().getParcelable("chosePriceDialogIntentModel");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        priceList = intentModel.getPriceList();
        priceItems = new ArrayList<>();

        if (intentModel != null) {
            // A new ArrayList so the dialog works on its own list rather than the one held by the
            // intent model.
            priceList = new ArrayList<>(intentModel.getPriceList());
            selectedPrice = intentModel.getSelectedPrice();
            priceCategory = intentModel.getSubtitle();

            final PriceListModel defaultPrice;
            // With no prices and no preselected price, selectedPrice stays null, and every row
            // below is built against null.
            if (priceList.size() > 0) {
                defaultPrice = priceList.get(0);
            } else {
                defaultPrice = selectedPrice;
            }

            if (selectedPrice == null) {
                selectedPrice = defaultPrice;
            }
        }

        if (ValidationUtils.isNotEmpty(priceList)) {
            for (PriceListModel priceItem : priceList) {
                ChoosePriceItem choosePriceItem = new ChoosePriceItem(priceItem, selectedPrice);
                priceItems.add(choosePriceItem);
            }
        }
        // The extra row built with the true flag is appended every time, even when the price list
        // is empty, so the adapter always has at least one item.
        priceItems.add(new ChoosePriceItem(true, selectedPrice));

        adapter = new PriceListAdapter(getActivity(), priceItems);
        binding.setOrderItemModel(listener);
        binding.setOrderModel(adapter);

        // ACTION APPLY ##
        binding.actionButton.setOnClickListener(v -> {
            // The adapter decides which item is selected; copyPriceListModel turns a null
            // selection into an empty PriceListModel rather than passing null on.
            listener.onPriceListSelected(copyPriceListModel(adapter.getSelectedPriceList()), selectedIndex, priceCategory);
            dismiss();
        });

        binding.icon.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PriceListListener; any other context throws at attach
        // time.
        if (context instanceof PriceListListener) {
            listener = (PriceListListener) context;
        } else {
            throw new RuntimeException(getContext().getClass() + " must implement fragment listener");
        }
    }

    /**
     * Builds a new model carrying only the sequence, price, carton price and name, so the receiver
     * does not get the adapter's own instance; any other fields keep PriceListModel's defaults.
     */
    private PriceListModel copyPriceListModel(PriceListModel itemList) {
        if (itemList == null) {
            return new PriceListModel();
        }

        PriceListModel priceModel = new PriceListModel();
        priceModel.setPriceListSeq(itemList.getPriceListSeq());
        priceModel.setPrice(itemList.getPrice());
        priceModel.setCartonPrice(itemList.getCartonPrice());
        priceModel.setPriceName(itemList.getPriceName());
        return priceModel;
    }
}
