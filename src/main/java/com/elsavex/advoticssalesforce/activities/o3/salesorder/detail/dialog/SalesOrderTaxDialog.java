/*
 * Runs a bottom sheet for editing an item's taxes, either by choosing one tax set or by entering
 * manual tax rows, and shows the total tax against the item's original price. onCreate splits the
 * incoming list: rows with no tax id and a value above zero become the editable manual rows in the
 * adapter, and any row with a tax id switches on tax-set mode. Two check boxes switch isTaxSet,
 * and Save hands taxModelList to the host TaxListener, first rebuilding it from the adapter rows
 * in manual mode. addTaxItem, applyTaxSet, updateTaxValueType and removeTaxItem each change the
 * rows and then recompute the total through calculateTotalTax. That method writes to taxBinding,
 * so it may only run after onCreateView.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.SalesOrderItemTaxBinding;
import app.databinding3.TaxSetBinding;
import app.util.CurrencyFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SalesOrderTaxDialog extends BottomSheetDialogFragment {
    /**
     * Set to a row's index when its value field gains focus, and by addTaxItem to the new row's
     * sequence number.
     */
    Integer focusedIndex = 0;

    RecyclerAdapter<SalesOrderItemTaxModel> taxItemAdapter;
    private List<TaxSetModel> taxSetList;
    /**
     * The full list handed back on save; it can also hold tax-set rows that the adapter never
     * shows.
     */
    private ArrayList<SalesOrderItemTaxModel> taxModelList;
    /**
     * Backs the adapter and holds only the manual rows.
     */
    private ArrayList<SalesOrderItemTaxModel> nonZeroTaxModels;
    /**
     * The display labels for the type picker; updateTaxValueType maps "%" to "PER" and "Rp" to
     * "AMN".
     */
    private List<String> taxTypeLabels;
    private Boolean isTaxSet;

    /**
     * Starts as an empty TaxSetModel and is replaced only when applyTaxSet accepts a set.
     */
    private TaxSetModel selectedTaxSet;
    private SalesOrderTaxSetListDialog taxSetDialog;

    private TaxListener dialogListener;
    private TaxSetBinding taxBinding;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    Double originalPrice;
    Double totalTax;

    public void addTaxItem() {
        SalesOrderItemTaxModel newTax = new SalesOrderItemTaxModel();
        // The sequence number is the current count plus one. For example, with 2 rows the new row
        // gets seq 3, is inserted at index 2, and index 2 is reported as inserted.
        Integer itemPosition = taxItemAdapter.getItemCount() + 1;
        focusedIndex = itemPosition;
        newTax.setSeq(itemPosition);
        // A new row is a fixed amount of 0, so adding it leaves the total unchanged.
        newTax.setValueType("AMN");
        newTax.setValue(0d);
        newTax.setTaxId(null);
        // The row goes into both taxModelList and the adapter, so removeTaxItem has to take it out
        // of both.
        taxModelList.add(newTax);
        taxItemAdapter.insert(newTax, taxItemAdapter.getItemCount());
        taxItemAdapter.notifyItemInserted(taxItemAdapter.getItemCount() - 1);
        taxBinding.taxList.scrollToPosition(taxItemAdapter.getItems().size());
        calculateTotalTax(originalPrice, taxItemAdapter.getItems());
    }

    public void showTaxSetDialog() {
        // The instance is kept so that applyTaxSet and dismissTaxSetDialog can close it. The
        // activity's fragment manager is used, so the fragment must still be attached.
        taxSetDialog = SalesOrderTaxSetListDialog.newInstance(taxSetList);
        taxSetDialog.show(this.getActivity().getSupportFragmentManager(), "taxset_fragment");
    }

    public void dismissTaxSetDialog() {
        // Does nothing if the tax set list was never shown.
        if (taxSetDialog == null)
            return;
        taxSetDialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.dialogListener = null;
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null && keyboardLayoutListener != null) {
            // The keyboard listener hangs on the activity's decor view, which outlives this view.
            // It is removed here; otherwise it would keep padding a destroyed binding.
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(d -> {
            // Keep the sheet open: ignore touches outside and show it fully expanded
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(null);

            // The sheet view is found by the Material bottom sheet id and only exists once the
            // dialog is showing, which is why this runs in the show listener.
            final View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            // setState is called first, because BottomSheetBehavior.from throws once the behavior
            // is gone. Removing the behavior from the layout params leaves the sheet expanded and
            // stops it from being dragged shut.
            layoutParams.setBehavior(null);
        });

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument Bundle or a missing key gives a price of 0 and empty lists.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_ORIGINAL_PRICE"))
                originalPrice = getArguments().getDouble("KEY_ORIGINAL_PRICE");
            else
                originalPrice = 0d;
            if (getArguments().containsKey("KEY_TAX_MODEL_LIST"))
                taxModelList = getArguments().getParcelableArrayList("KEY_TAX_MODEL_LIST");
            else
                taxModelList = new ArrayList<>();

            if (getArguments().containsKey("KEY_TAX_SET_LIST"))
                taxSetList = getArguments().getParcelableArrayList("KEY_TAX_SET_LIST");
            else
                taxSetList = new ArrayList<>();
        } else {
            originalPrice = 0d;
            taxModelList = new ArrayList<>();
            taxSetList = new ArrayList<>();
        }
        nonZeroTaxModels = new ArrayList<>();
        taxTypeLabels = new ArrayList<>();
        taxTypeLabels.add("%");
        taxTypeLabels.add("Rp");
        selectedTaxSet = new TaxSetModel();
        isTaxSet = false;
        totalTax = 0d;

        for (SalesOrderItemTaxModel taxModel :
                taxModelList) {
            // For example, rows (no id, 5), (no id, 0) and (id set, 10) give one manual row, drop
            // the zero row and switch on tax-set mode. A row with no tax id and a null value
            // throws on unboxing.
            if (taxModel.getTaxId() == null && taxModel.getValue() > 0)
                nonZeroTaxModels.add(taxModel);
            else if (taxModel.getTaxId() != null)
                isTaxSet = true;
        }

        taxItemAdapter = new RecyclerAdapter<>(nonZeroTaxModels, R.layout.item_sales_order_tax_manual, (holder, taxModel) -> {
            // The position is looked up at bind time and captured by the listeners below. That is
            // why removeTaxItem rebinds the rows after a removal.
            Integer position = taxItemAdapter.getItems().indexOf(taxModel);
            SalesOrderItemTaxBinding itemBinding = (SalesOrderItemTaxBinding) holder.getBinding();
            itemBinding.setTaxModel(taxModel);
            itemBinding.setItemModel(dialogListener);
            itemBinding.setQuantity(position);
            itemBinding.setUnitModel(CurrencyFormatter.getInstance());
            // Any watcher left from an earlier row is removed before setText, so neither the
            // programmatic text nor a recycled view can write into the wrong model.
            Object oldWatcher = itemBinding.discountEdit.getTag();
            if (oldWatcher instanceof TaxTextWatcher)
                itemBinding.discountEdit.removeTextChangedListener((TaxTextWatcher) oldWatcher);
            // Only the integer part is shown, so 12.7 appears as "12".
            itemBinding.discountEdit.setText(String.valueOf(taxModel.getValue().intValue()));
            // Opens the type picker for this row with the "%" and "Rp" labels.
            itemBinding.priceEdit.setOnClickListener(v -> {
                ItemTaxBottomSheet itemSheet = ItemTaxBottomSheet.newInstance(position, taxModel, taxTypeLabels);
                itemSheet.show(this.getActivity().getSupportFragmentManager(), "tax_type_fragment");
            });
            itemBinding.discountEdit.setOnClickListener(view -> {
                // Tapping the field zeroes the model value; the text shown is not changed here.
                taxModel.setValue(0d);
            });
            itemBinding.discountEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    focusedIndex = position;
                }
            });
            TaxTextWatcher watcher = new TaxTextWatcher(this, position, itemBinding, taxModel);
            // The tag keeps the watcher so the next bind of this view can remove it.
            itemBinding.discountEdit.setTag(watcher);
            itemBinding.discountEdit.addTextChangedListener(watcher);
        });
    }

    public static SalesOrderTaxDialog newInstance(Double originalPrice, List<SalesOrderItemTaxModel> taxModel, List<TaxSetModel> taxSetModels) {
        final SalesOrderTaxDialog fragment = new SalesOrderTaxDialog();
        final Bundle args = new Bundle();

        // putDouble unboxes the price, so a null price throws NullPointerException; both list
        // casts need ArrayList instances.
        args.putDouble("KEY_ORIGINAL_PRICE", originalPrice);
        args.putParcelableArrayList("KEY_TAX_MODEL_LIST", (ArrayList<? extends Parcelable>) taxModel);
        args.putParcelableArrayList("KEY_TAX_SET_LIST", (ArrayList<? extends Parcelable>) taxSetModels);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        taxBinding = (TaxSetBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_unit_taxlist, container, false);
        if (getDialog().getWindow() != null) {
            // ADJUST_NOTHING stops the window from resizing for the keyboard. The padding listener
            // below makes room for it instead.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        if (getActivity() != null) {
            View decorView = getActivity().getWindow().getDecorView();

            // Pad the sheet by the keyboard height so the inputs stay visible
            keyboardLayoutListener = () -> {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // For example, a screen height of 2000 with a visible bottom of 1200 pads by 800,
                // and once the keyboard closes the bottom is back at 2000 and the padding returns
                // to 0.
                int keypadHeight = screenHeight - rect.bottom;

                if (keypadHeight != 0) {
                    // Padding is changed only when it differs, because setPadding triggers another
                    // layout and this listener would otherwise run again and again.
                    if (taxBinding.getRoot().getPaddingBottom() != keypadHeight) {
                        taxBinding.getRoot().setPadding(0, 0, 0, keypadHeight);
                    }
                } else {
                    if (taxBinding.getRoot().getPaddingBottom() != 0) {
                        taxBinding.getRoot().setPadding(0, 0, 0, 0);
                    }
                }
            };
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }

        Logger.getInstance().logDebug("isTaxSet", String.valueOf(isTaxSet));
        taxBinding.setTaxSet(selectedTaxSet);
        taxBinding.setInclusive(isTaxSet);
        taxBinding.setTaxListener(dialogListener);
        taxBinding.setPricing(CurrencyFormatter.getInstance());
        // This is 0 at first; calculateTotalTax below overwrites it with the total of the full
        // taxModelList, including tax-set rows.
        taxBinding.setTaxRate(totalTax);
        taxBinding.setItemListener(taxItemAdapter);

        calculateTotalTax(originalPrice, taxModelList);

        return taxBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taxBinding.titleText.setText("Edit Pajak");
        // The two boxes act as a pair: checking one unchecks the other. Unchecking a box on its
        // own does nothing, so isTaxSet keeps its last value.
        taxBinding.taxSetOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                taxBinding.manualTaxOption.setChecked(false);
                taxBinding.setInclusive(true);
                isTaxSet = true;
            }
        });

        taxBinding.manualTaxOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                taxBinding.taxSetOption.setChecked(false);
                taxBinding.setInclusive(false);
                isTaxSet = false;
            }
        });
        // Restores tax-set mode for incoming rows with a tax id; the checked listener above then
        // updates the binding and the flag.
        if (isTaxSet)
            taxBinding.taxSetOption.setChecked(true);

        taxBinding.saveButton.setOnClickListener(v -> {
            // Manual mode replaces the list with the adapter rows above zero, e.g. rows of 5 and 0
            // save only the 5. Tax-set mode saves taxModelList as it is.
            if (!isTaxSet) {
                taxModelList.clear();
                for (SalesOrderItemTaxModel taxItem : taxItemAdapter.getItems()) {
                    if (taxItem.getValue() > 0)
                        taxModelList.add(taxItem);
                }
            }
            for (SalesOrderItemTaxModel salesOrderItemTaxModel : taxModelList) {
                Logger.getInstance().logDebug("itemTaxModel", salesOrderItemTaxModel.getAsJsonObject().toString());
            }
            dialogListener.onTaxItemsSelected(taxModelList);
            this.dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TaxListener) {
            dialogListener = (TaxListener) context;
        } else
            throw new RuntimeException(SalesOrderTaxDialog.class.getCanonicalName() + " must implement onFragmentListener");
    }

    /**
     * Taxes apply in list order. "PER" is a percent of price, "AMN" a fixed amount, and any other
     * type adds nothing. Every percentage uses the same price as its base. Example: price 100 with
     * 10% then 10% gives 10 and 10, so the result is 20. Every entry needs a non-null value type or
     * equals throws.
     */
    double calculateTotalTax(Double price, List<SalesOrderItemTaxModel> taxModels) {
        Double result = 0d;
        if (taxModels != null)
            for (SalesOrderItemTaxModel taxModel : taxModels) {
                if (taxModel.getValueType().equals("PER")) {
                    Double priceTax = (price * taxModel.getValue()) / 100;
                    result = result + priceTax;
                } else if (taxModel.getValueType().equals("AMN")) {
                    result = result + taxModel.getValue();
                }
            }
        // The total is shown through the binding and also returned. A null price, or a null value
        // in a counted row, throws on unboxing.
        taxBinding.setTaxRate(result);
        return result;
    }

    public void updateTaxValueType(Integer position, SalesOrderItemTaxModel taxModel, String label) {
        String value = label;
        // Any other label is stored unchanged as the value type; calculateTotalTax then adds
        // nothing for that row.
        if (value.equals("%"))
            value = "PER";
        else if (value.equals("Rp"))
            value = "AMN";

        taxModel.setValueType(value);
        // The value is reset to 0 on every type change, and notifyItemChanged rebinds the row so
        // its field shows 0.
        taxModel.setValue(0d);
        taxItemAdapter.notifyItemChanged(position);
        calculateTotalTax(originalPrice, taxItemAdapter.getItems());
    }

    public void applyTaxSet(TaxSetModel taxSet) {
        try {
            JSONArray taxSeqArray = taxSet.getTaxSeqToJsonArray();
            // Only the first entry of the set's tax sequence is used. An empty sequence throws
            // JSONException, which is caught below with nothing changed.
            SalesOrderItemTaxModel taxModel = new SalesOrderItemTaxModel(taxSeqArray.getJSONObject(0));
            Double taxValue = 0d;
            if (taxModel.getValueType().equals("PER")) {
                Double priceTax = originalPrice * (taxModel.getValue() / 100);
                taxValue = taxValue + priceTax;
            } else if (taxModel.getValueType().equals("AMN")) {
                taxValue = taxValue + taxModel.getValue();
            }
            // A set is refused when its tax exceeds the price. For example, AMN 60 on a price of
            // 50 shows a toast and keeps the previous set, while PER 10 on 200 gives 20 and is
            // accepted.
            if (taxValue > originalPrice) {
                Toast.makeText(this.getContext(), "Pajak tidak dapat digunakan, melebihi harga asli", Toast.LENGTH_SHORT).show();
            } else {
                selectedTaxSet = taxSet;
                taxBinding.setTaxSet(taxSet);
                taxModelList.clear();
                // Accepting a set replaces the whole list with that single entry.
                taxModelList.add(taxModel);
                calculateTotalTax(originalPrice, taxModelList);
                // This assumes the set was picked from the list opened by showTaxSetDialog; if
                // taxSetDialog is null here, a NullPointerException follows.
                taxSetDialog.dismiss();
            }

            Logger.getInstance().logDebug("taxSetModel", taxModelList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void removeTaxItem(SalesOrderItemTaxModel taxModel, Integer position) {
        // The row is removed from both lists: from taxModelList by equality and from the adapter
        // by position.
        taxModelList.remove(taxModel);
        taxItemAdapter.removeAt(position);
        // Removing the first row refreshes everything. Otherwise the rows from the removed
        // position onward are rebound, so their captured positions shift down by one.
        if (position == 0)
            taxItemAdapter.notifyDataSetChanged();
        else {
            taxItemAdapter.notifyItemRemoved(position);
            taxItemAdapter.notifyItemRangeChanged(position, taxItemAdapter.getItemCount());
        }
        // The total is recomputed over the remaining manual rows.
        calculateTotalTax(originalPrice, taxItemAdapter.getItems());
    }
}
