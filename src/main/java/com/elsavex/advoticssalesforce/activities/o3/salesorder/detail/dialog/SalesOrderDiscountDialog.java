/*
 * Edits the list of discounts for an item, subtotal or grandtotal in a bottom sheet and returns
 * the result to the host activity. onCreate reads the scope, original price, existing discounts
 * and available discount sets from the arguments. It then chooses between manual and set mode and
 * builds two RecyclerAdapters whose bind callbacks wire each row's inputs, and onCreateView binds
 * both adapters and the running total. Row actions come back through the public methods
 * addDiscount, removeDiscount, changeValueType and applyDiscountSet, which update the backing
 * lists and call calculateTotalDiscount to push the total to the binding. The apply button sends
 * only the positive-valued discounts of the active mode to the listener method chosen by scope.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DiscountItemBinding;
import app.databinding3.DiscountOrderBinding;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SalesOrderDiscountDialog extends BottomSheetDialogFragment {

    private DiscountOrderBinding binding;

    /**
     * customAdapter holds manual-mode rows over customDiscountItems and setAdapter holds set-mode
     * rows over setDiscountItems; both use the same row layout, but only custom rows are bound as
     * editable.
     */
    RecyclerAdapter<SalesOrderItemDiscountModel> customAdapter;
    RecyclerAdapter<SalesOrderItemDiscountModel> setAdapter;


    private DiscountSetListSheet discountSetDialog;

    /**
     * customDiscountItems and setDiscountItems back the two adapters; selectedSetDiscounts is kept
     * in step with setAdapter's rows and is refilled with the kept set discounts on apply.
     */
    private ArrayList<SalesOrderItemDiscountModel> customDiscountItems, setDiscountItems, selectedSetDiscounts;
    private List<DiscountSetModel> discountSets;
    private DiscountSetModel selectedDiscountSet;
    private String discountScope, selectedDiscountId = null;
    /**
     * Starts as the argument list and also receives manually added rows; applyTypedValue totals
     * over it, and apply replaces its contents with the kept manual discounts.
     */
    ArrayList<SalesOrderItemDiscountModel> discountModels;
    Double totalDiscount, originalPrice;
    private List<String> valueTypes;
    /**
     * True while the set panel is active; first derived from whether any incoming discount has a
     * discount id, then flipped by the two radio buttons.
     */
    private Boolean useDiscountSet;
    private DiscountListListener listener;
    /**
     * Written by the row focus listeners with the row's adapter position, and by addDiscount and
     * applyDiscountSet with the 1-based sequence of the newest row.
     */
    Integer focusedPosition = 0;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Rows are recycled, so the watcher from the previous bind, kept in the view tag, is removed
     * first; otherwise setting the text for a new model would fire the old watcher and write into
     * the old model.
     */
    private void detachWatcher(EditText input) {
        Object old = input.getTag();
        if (old instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) old);
        }
    }

    // SHOW DISCOUNT SET DIALOG ##
    public void showDiscountSetDialog() {
        // The reference is kept so applyDiscountSet and dismissDiscountSetDialog can close this
        // sheet later.
        discountSetDialog = DiscountSetListSheet.newInstance(discountSets);
        discountSetDialog.show(getActivity().getSupportFragmentManager(), "discountset_fragment");
    }

    public void dismissDiscountSetDialog(){
        if (discountSetDialog != null) {
            discountSetDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the activity's decor view, which outlives this view, so it is
        // removed here or it would keep padding a stale binding.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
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

    // ADD DISCOUNT FOR VALUE USAGE ##
    public void addDiscount(boolean withSet) {
        SalesOrderItemDiscountModel newDiscountModel = new SalesOrderItemDiscountModel();

        // MANUAL DISCOUNT ##
        if (!withSet) {
            // Sequence numbers are 1-based, so with two rows the new row gets seq 3 and is
            // inserted and announced at zero-based index 2.
            focusedPosition = customAdapter.getItemCount() + 1;
            newDiscountModel.setSeq(focusedPosition);
            newDiscountModel.setValueType("AMN");
            newDiscountModel.setValue(0D);
            newDiscountModel.setDiscountId(null);
            // The manual row also goes into discountModels, the list applyTypedValue totals
            // against the original price.
            discountModels.add(newDiscountModel);
            customAdapter.insert(newDiscountModel, customAdapter.getItemCount());
            customAdapter.notifyItemInserted(focusedPosition - 1);
            binding.itemList.scrollToPosition(customAdapter.getItems().size());

            calculateTotalDiscount(originalPrice, customAdapter.getItems());
        } else {
            // DISCOUNT FROM DISCOUNT SET (AUTOFILL) ##
            focusedPosition = setAdapter.getItemCount() + 1;
            newDiscountModel.setSeq(focusedPosition);
            newDiscountModel.setValueType("AMN");
            newDiscountModel.setValue(0D);
            newDiscountModel.setDiscountId(null);
            // Added here as well so selectedSetDiscounts keeps the same rows as setAdapter.
            selectedSetDiscounts.add(newDiscountModel);
            setAdapter.insert(newDiscountModel, setAdapter.getItemCount());
            setAdapter.notifyItemInserted(focusedPosition - 1);
            binding.discountList.scrollToPosition(setAdapter.getItems().size());

            calculateTotalDiscount(originalPrice, setAdapter.getItems());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each missing key falls back to an empty string, zero or an empty list.
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_TYPE")) {
                discountScope = getArguments().getString("KEY_TYPE");
            } else {
                discountScope = "";
            }
            if (getArguments().containsKey("KEY_ORIGINAL_PRICE")) {
                originalPrice = getArguments().getDouble("KEY_ORIGINAL_PRICE");
            } else {
                originalPrice = 0D;
            }
            if (getArguments().containsKey("KEY_DISCOUNT_MODEL_LIST")) {
                discountModels = getArguments().getParcelableArrayList("KEY_DISCOUNT_MODEL_LIST");
            } else {
                discountModels = new ArrayList<>();
            }
            if (getArguments().containsKey("KEY_DISCOUNT_SET_LIST")) {
                discountSets = getArguments().getParcelableArrayList("KEY_DISCOUNT_SET_LIST");
            } else {
                discountSets = new ArrayList<>();
            }
        }
        // Display labels offered by the type picker; changeValueType maps "%" to PER and "Rp" to
        // AMN.
        valueTypes = new ArrayList<>();
        valueTypes.add("%");
        valueTypes.add("Rp");
        selectedDiscountSet = new DiscountSetModel();
        useDiscountSet = false;
        totalDiscount = 0D;
        customDiscountItems = new ArrayList<>();
        setDiscountItems = new ArrayList<>();
        selectedSetDiscounts = new ArrayList<>();


        // The first incoming discount with a discount id switches the dialog into set mode and
        // records that id for preselecting the set.
        for (SalesOrderItemDiscountModel model : discountModels) {
            if (model.getDiscountId() != null) {
                selectedDiscountId = model.getDiscountId();
                useDiscountSet = true;
                break;
            }
        }

        // Zero-valued entries are dropped in both modes; in set mode every positive entry is kept
        // with or without an id, while manual mode keeps only those with no id.
        if (useDiscountSet) {
            for (SalesOrderItemDiscountModel model : discountModels) {
                if (model.getValue() > 0) {
                    setDiscountItems.add(model);
                }
            }
        } else {
            for (SalesOrderItemDiscountModel model : discountModels) {
                if (model.getDiscountId() == null) {
                    if (model.getValue() > 0) {
                        customDiscountItems.add(model);
                    }
                }
            }
        }

        int nextDiscountLabel = customDiscountItems.size() + 1;
        customAdapter = new RecyclerAdapter<>(customDiscountItems, R.layout.item_sales_order_discount_manual, (viewHolder, model) -> {
            // The position is captured at bind time, so the click, focus and watcher callbacks
            // keep it until the row is rebound; removeDiscount rebinds later rows for that reason.
            Integer position = viewHolder.getAdapterPosition();
            DiscountItemBinding binding2 = (DiscountItemBinding) viewHolder.getBinding();
            binding2.setDiscountModel(model);
            binding2.setViewModel(CurrencyFormatter.getInstance());
            binding2.setOrderItem(listener);
            binding2.setQuantity(position);
            binding2.setEditable(true);
            binding2.priceInput.setOnClickListener(view -> {
                // The panel name "custom" given here is the one changeValueType matches to refresh
                // customAdapter.
                ItemDiscountPickerSheet dialog = ItemDiscountPickerSheet.newInstance(position, model, valueTypes, "custom");
                dialog.show(getActivity().getSupportFragmentManager(), "discount_type_fragment");
            });
            binding2.discountInput.setOnClickListener(view -> {
                // A tap on the value field zeroes the model's value before the user types.
                model.setValue(0D);
            });
            binding2.discountInput.setOnFocusChangeListener((v, hasFocus) -> {
               if (hasFocus) {
                   focusedPosition = position;
               }
            });
            detachWatcher(binding2.discountInput);
            // The text is set before the new watcher is attached, so filling in the stored value
            // does not trigger it. The value is shown as a whole number, so 12.5 shows as 12.
            binding2.discountInput.setText(String.valueOf(model.getValue().intValue()));
            TextWatcher watcher = new ValueChangeWatcher(this, position, binding2, model);
            binding2.discountInput.addTextChangedListener(watcher);
            binding2.discountInput.setTag(watcher);
            // On the keyboard's done action the typed value is committed and checked against the
            // original price; returning false lets the default action handling continue.
            binding2.discountInput.setOnEditorActionListener((v1, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyTypedValue(model, binding2.discountInput);
                }
                return false;
            });
        });

        setAdapter = new RecyclerAdapter<>(setDiscountItems, R.layout.item_sales_order_discount_manual, (viewHolder, model) -> {
            Integer position = viewHolder.getAdapterPosition();
            DiscountItemBinding binding2 = (DiscountItemBinding) viewHolder.getBinding();
            binding2.setDiscountModel(model);
            binding2.setViewModel(CurrencyFormatter.getInstance());
            binding2.setOrderItem(listener);
            binding2.setQuantity(position);
            // Set-mode rows are bound non-editable, use DiscountValidatingWatcher instead and get
            // no done-action handler.
            binding2.setEditable(false);
            binding2.priceInput.setOnClickListener(view -> {
                ItemDiscountPickerSheet dialog = ItemDiscountPickerSheet.newInstance(position, model, valueTypes, "set");
                dialog.show(getActivity().getSupportFragmentManager(), "discount_type_fragment");
            });
            binding2.discountInput.setOnClickListener(view -> {
                model.setValue(0D);
            });
            binding2.discountInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    focusedPosition = position;
                }
            });
            detachWatcher(binding2.discountInput);
            binding2.discountInput.setText(String.valueOf(model.getValue().intValue()));
            TextWatcher watcher = new DiscountValidatingWatcher(this, position, binding2, model);
            binding2.discountInput.addTextChangedListener(watcher);
            binding2.discountInput.setTag(watcher);
        });
    }

    public static SalesOrderDiscountDialog newInstance(String type, Double originalPrice, List<SalesOrderItemDiscountModel> selectedDiscounts, List<DiscountSetModel> discountSets) {
        SalesOrderDiscountDialog fragment = new SalesOrderDiscountDialog();
        Bundle args = new Bundle();
        args.putString("KEY_TYPE", type);
        args.putDouble("KEY_ORIGINAL_PRICE", originalPrice);
        // The casts require the caller to pass ArrayList instances; any other List type fails with
        // ClassCastException.
        args.putParcelableArrayList("KEY_DISCOUNT_MODEL_LIST", (ArrayList<? extends Parcelable>) selectedDiscounts);
        args.putParcelableArrayList("KEY_DISCOUNT_SET_LIST", (ArrayList<? extends Parcelable>) discountSets);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty field counts as 0. The total is recomputed over discountModels, and if it passes
     * the original price the typed value is reset to 0: with a price of 100 and an existing 80
     * AMN, typing 30 gives 110, so the 30 is discarded.
     */
    void applyTypedValue(SalesOrderItemDiscountModel newItem, EditText discountInput) {
        String typed = discountInput.getText().toString();
        newItem.setValue(typed.isEmpty() ? 0D : Double.parseDouble(typed));
        totalDiscount = calculateTotalDiscount(originalPrice, discountModels);
        if (totalDiscount > originalPrice) {
            Toast.makeText(getContext(), "Diskon melebihi harga asli", Toast.LENGTH_SHORT).show();
            newItem.setValue(0D);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_unit_discountlist, container, false);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        if (getActivity() != null) {
            View view = getActivity().getWindow().getDecorView();
            // Pads the root by the keyboard height, which is the screen height minus the visible
            // frame's bottom (2000 - 1200 = 800 px), and resets it to 0 when the keyboard closes;
            // the inequality checks skip redundant setPadding calls on each layout pass.
            keyboardLayoutListener = (
                    () -> {
                        Rect r = new Rect();
                        view.getWindowVisibleDisplayFrame(r);
                        Context context = view.getContext();
                        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                        int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight != 0) {
                            if (binding.getRoot().getPaddingBottom() != keypadHeight) {
                                binding.getRoot().setPadding(0, 0, 0, keypadHeight);
                            }
                        } else if (binding.getRoot().getPaddingBottom() != 0) {
                            binding.getRoot().setPadding(0, 0, 0, 0);
                        }
                    }
            );
            view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
        binding.setDiscountSet(selectedDiscountSet);
        binding.setFlag(useDiscountSet);
        binding.setAdapterModel(listener);
        binding.setOrderModel(CurrencyFormatter.getInstance());
        binding.setAmount(totalDiscount);

        binding.setLeftSelector(customAdapter);
        binding.setRightSelector(setAdapter);

        // Preselects the set whose id matches the incoming discounts; there is no break, so the
        // last matching set in the list wins.
        if (selectedDiscountId != null) {
            for (int i = 0; i < discountSets.size(); i++) {
                if (discountSets.get(i).getDiscountId().equals(selectedDiscountId)) {
                    DiscountSetModel firstMatch = discountSets.get(i);
                    binding.setDiscountSet(firstMatch);
                }
            }
        }

        // Sets the initial displayed total from the incoming discounts.
        calculateTotalDiscount(originalPrice, discountModels);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = "";
        if (discountScope.equals("item")) {
            title = "Edit Diskon/Pcs";
        } else if (discountScope.equals("subtotal")) {
            title = "Edit Diskon Subtotal";
        } else if (discountScope.equals("grandtotal")) {
            title = "Edit Diskon Grandtotal";
        }
        binding.titleText.setText(title);

        // Checking percentRadio switches to set mode and checking amountRadio to manual mode; each
        // unchecks the other by hand and updates the flag the layout binds.
        binding.percentRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.amountRadio.setChecked(false);
                binding.setFlag(true);
                useDiscountSet = true;
            }
        });
        binding.amountRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.percentRadio.setChecked(false);
                binding.setFlag(false);
                useDiscountSet = false;
            }
        });

        binding.applyButton.setOnClickListener(v -> {
            // Only the active panel's rows are returned, filtered to positive values. The listener
            // method follows the scope: item calls onDiscountsSaved, subtotal calls
            // onDiscountsRemoved and grandtotal calls onDiscountsAdded, while any other scope
            // calls nothing but still dismisses.
            if (!useDiscountSet) {
                discountModels.clear();
                for (SalesOrderItemDiscountModel model : customAdapter.getItems()) {
                    if (model.getValue() > 0) {
                        discountModels.add(model);
                    }
                }
                if (discountScope.equals("item")) {
                    listener.onDiscountsSaved(discountModels);
                } else if (discountScope.equals("subtotal")) {
                    listener.onDiscountsRemoved(discountModels);
                } else if (discountScope.equals("grandtotal")) {
                    listener.onDiscountsAdded(discountModels);
                }
            } else {
                selectedSetDiscounts.clear();
                for (SalesOrderItemDiscountModel model : setAdapter.getItems()) {
                    if (model.getValue() > 0) {
                        selectedSetDiscounts.add(model);
                    }
                }
                if (discountScope.equals("item")) {
                    listener.onDiscountsSaved(selectedSetDiscounts);
                } else if (discountScope.equals("subtotal")) {
                    listener.onDiscountsRemoved(selectedSetDiscounts);
                } else if (discountScope.equals("grandtotal")) {
                    listener.onDiscountsAdded(selectedSetDiscounts);
                }
            }
            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DiscountListListener) {
            listener = (DiscountListListener) context;
        } else {
            throw new RuntimeException(getContext().getClass() + " must implement onFragmentListener");
        }
    }

    // APPLY DISCOUNT SET TO DISCOUNT LIST ##
    public void applyDiscountSet(DiscountSetModel mDiscountSelected) {
        // Both set lists are emptied first, so choosing a set replaces any earlier set rows.
        selectedSetDiscounts.clear();
        setAdapter.getItems().clear();
        setAdapter.notifyDataSetChanged();

        try {
            Double totalDiscount = 0D;
            // Only the first entry of the set is checked against the price. PER is a percentage of
            // the original price and AMN a fixed amount, so 10 PER on 50000 gives 5000; a first
            // entry above the price rejects the whole set with a toast.
            SalesOrderItemDiscountModel temp = new SalesOrderItemDiscountModel(mDiscountSelected.getDiscountSeqToJsonArray().getJSONObject(0));
            if (temp.getValueType().equals("PER")) {
                totalDiscount += originalPrice * (temp.getValue() / 100);
            } else if (temp.getValueType().equals("AMN")) {
                totalDiscount += (temp.getValue());
            }

            if (totalDiscount > originalPrice) {
                Toast.makeText(getContext(), "Diskon tidak dapat digunakan, melebihi harga asli", Toast.LENGTH_SHORT).show();
            } else {
                selectedDiscountSet = mDiscountSelected;
                for (DiscountSetModel model : discountSets) {
                    // Each discount sequence of the matching set becomes a fresh row model
                    // numbered 1, 2, 3 and so on, copied through DiscountItem, so editing the rows
                    // does not touch the set's own models.
                    if (mDiscountSelected.equals(model)) {
                        if (!new ArrayList<>(model.getDiscountSeqs()).isEmpty()) {
                            for (SalesOrderItemDiscountModel item : model.getDiscountSeqs()) {
                                DiscountItem discountSeq = new DiscountItem(item);
                                SalesOrderItemDiscountModel newDiscount = new SalesOrderItemDiscountModel();
                                focusedPosition = setAdapter.getItemCount() + 1;
                                newDiscount.setSeq(focusedPosition);
                                newDiscount.setValueType(discountSeq.getValueType());
                                newDiscount.setValue(discountSeq.getValue());
                                newDiscount.setDiscountId(discountSeq.getDiscountId());
                                selectedSetDiscounts.add(newDiscount);
                                setAdapter.insert(newDiscount, setAdapter.getItemCount());
                                setAdapter.notifyItemInserted(focusedPosition);
                                binding.discountList.scrollToPosition(setAdapter.getItems().size());

                                calculateTotalDiscount(originalPrice, setAdapter.getItems());
                            }
                        }
                        break;
                    }
                }
                binding.setDiscountSet(mDiscountSelected);
                // The set dialog is closed only on success; a rejected set leaves it open.
                discountSetDialog.dismiss();
            }

        } catch (JSONException e) {
            // A malformed sequence array is only logged, and the set rows stay empty after the
            // clear above.
            e.printStackTrace();
        }
    }

    // REMOVE DISCOUNT FROM DISCOUNT LIST ##
    public void removeDiscount(SalesOrderItemDiscountModel model, Integer position, Boolean custom) {
        // Removal at position 0 triggers a full refresh. Elsewhere, the removed row is announced
        // and the rows from that position on are rebound, which refreshes the positions captured
        // in their callbacks.
        if (custom) {
            discountModels.remove(model);
            customAdapter.removeAt(position);
            if (position == 0) {
                customAdapter.notifyDataSetChanged();
            } else {
                customAdapter.notifyItemRemoved(position);
                customAdapter.notifyItemRangeChanged(position, customAdapter.getItemCount());
            }
            calculateTotalDiscount(originalPrice, customAdapter.getItems());
        } else {
            selectedSetDiscounts.remove(model);
            setAdapter.removeAt(position);
            if (position == 0) {
                setAdapter.notifyDataSetChanged();
            } else {
                setAdapter.notifyItemRemoved(position);
                setAdapter.notifyItemRangeChanged(position, setAdapter.getItemCount());
            }
            calculateTotalDiscount(originalPrice, setAdapter.getItems());
        }
    }

    // CHANGE DISCOUNT VALUE TYPE BETWEEN % AND RP
    public void changeValueType(Integer position, SalesOrderItemDiscountModel mModel, String newValuetype, String panel) {
        // Picker labels are mapped to stored codes, and any other string is stored unchanged. The
        // value is reset to 0 so an old amount is not read as a percentage, or the other way
        // round.
        if (newValuetype.equals("%")) {
            newValuetype = "PER";
        } else if (newValuetype.equals("Rp")) {
            newValuetype = "AMN";
        }
        mModel.setValueType(newValuetype);
        mModel.setValue(0D);
        // A null or unknown panel changes the model but refreshes no list and leaves the displayed
        // total as it was.
        if (panel != null) {
            if (panel.equals("custom")) {
                customAdapter.notifyItemChanged(position);
                calculateTotalDiscount(originalPrice, customAdapter.getItems());
            } else if (panel.equals("set")) {
                setAdapter.notifyItemChanged(position);
                calculateTotalDiscount(originalPrice, setAdapter.getItems());
            }
        }
    }

    /**
     * Discounts compound, because each one applies to the price left after the ones before it: 10
     * PER then 10 PER on 100 gives 10 + 9 = 19, and so does 10 AMN then 10 PER. Types other than
     * PER and AMN add nothing, and a null list gives 0. The total is pushed to the binding on
     * every call, so callers that ignore the return value still update the display.
     */
    double calculateTotalDiscount(Double originalPrice, List<SalesOrderItemDiscountModel> discounts) {
        Double total = 0D;
        if (discounts != null) {
            for (SalesOrderItemDiscountModel discountModel : discounts) {
                Double before = total;
                if (discountModel.getValueType().equals("PER")) {
                    total += originalPrice * (discountModel.getValue() / 100);
                } else if (discountModel.getValueType().equals("AMN")) {
                    total += (discountModel.getValue());
                }
                // Lowers the local price by this step's discount, the difference between the total
                // now and before this entry.
                originalPrice -= total - before;
            }
        }
        binding.setAmount(total);
        return total;
    }
}
