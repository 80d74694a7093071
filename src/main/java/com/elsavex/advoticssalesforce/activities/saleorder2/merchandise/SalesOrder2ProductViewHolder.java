/*
 * Binds one product row of a sales order to a SalesOrderItem2HighOrderModel, using two alternative
 * layouts: a basic one with a discount-type spinner and an editable discount, and an advanced one
 * with price, discount and subtotal dialog buttons. The model's isAdvanced flag picks which one is
 * shown. bind looks up the views, fills them from the model and attaches text watchers; each
 * watcher routes through onFieldChanged or onAttributeChanged to write quantities, discount or
 * attribute values back into the model, refresh the subtotal texts and notify the
 * totalItemsListener. Numeric and text attributes are fetched from the request handler after each
 * bind and shown in a nested grid whose inputs write into the model's attribute map. Callers run
 * validateInput and validatePredefinedAttributes and read the last problem through
 * getErrorMessage.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ItemPredefinedAttributeBinding;
import app.network.ResultCallback;
import app.util.CurrencyFormatter;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.constants.OrderConstants;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialog;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.components.WrappedOneTimeElsavexEditText;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Holds references to the views of both layouts; they are assigned in setupViews on each bind, so
 * every view field is null until the first bind and is looked up again when a recycled holder is
 * rebound.
 */
public class SalesOrder2ProductViewHolder extends RecyclerView.ViewHolder {
    View basicLayout;
    TextView unitSubTotalBasic;
    TextView perItemPriceBasicText;
    TextView numberBasic;
    WrappedOneTimeElsavexEditText nameBasic;
    OneTimeElsavexEditText skuBasic;
    OneTimeElsavexEditText skuBasicDisplay;
    TextView cartonText;
    EditText cartonSumBasic;
    EditText unitSumBasic;
    TextView unitText;
    TextView priceText;
    TextView discountText;
    TextView discountAmountText;
    Button deleteButtonBasic;

    TextView skuBasicLabel;
    ThousandSeparatorEditText discountAmountBasic;
    Spinner discountTypeBasic;
    Spinner batchSpinner;
    LinearLayout batchSection;
    LinearLayout subtotalContainer;
    RecyclerView predefinedAttributeList;

    View advanceLayout;
    TextView unitSubTotalAdvance;
    TextView perItemPriceAdvanceText;
    ImageView perItemPriceDialogButton;
    TextView numberAdvance;
    OneTimeElsavexEditText nameAdvance;
    OneTimeElsavexEditText skuAdvance;
    TextView discountAmountAdvance;
    EditText cartonSumAdvance;
    EditText unitSumAdvance;
    ImageView discountDialogButton;
    ImageView unitSubTotalDialogButton;
    Button deleteButtonAdvance;

    TextView skuAdvanceLabel;
    View dummyItemView;

    /**
     * Recreated on each bind that has a context; its cells read predefinedAttributes and orderItem
     * through this holder when they are bound.
     */
    private RecyclerAdapter<SalesOrderPredefinedAttributes> predefinedAttributeAdapter;
    /**
     * Notified after each quantity or discount change through onError, with a text naming the
     * source and adapter position; bind only replaces it when given a non-null one, and
     * removeTotalItemsListener clears it.
     */
    private ErrorCallback totalItemsListener;
    private ItemChangeListener actionListener;
    /**
     * Starts empty and is replaced by the list from loadPredefinedAttributes; the attribute grid,
     * isTextAttribute and validatePredefinedAttributes all read it.
     */
    private List<SalesOrderPredefinedAttributes> predefinedAttributes = new ArrayList<>();
    /**
     * Order matters: createDiscountTypeListener maps position 0 ("IDR") to the AMN discount type
     * and any other position to PER.
     */
    private String[] discountTypeOptions = {"IDR", "%"};

    /**
     * Placeholder until bind swaps in the caller's model; watchers read this field when they fire,
     * so edits go to the item of the latest bind.
     */
    SalesOrderItem2HighOrderModel orderItem = new SalesOrderItem2HighOrderModel();

    /**
     * Set only by validatePredefinedAttributes and never reset in this class, so an earlier
     * message stays until a later check overwrites it.
     */
    private String errorMessage;
    /**
     * Copied from the model in bind and null before it; validateInput, isCartonValid, isUnitValid
     * and toggleAdvanced unbox it, so they need a prior bind.
     */
    private Boolean isAdvanced;

    public SalesOrder2ProductViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Maps the spinner choice to the model's discount type and then reprocesses the current
     * discount text under that type; for example, text "15" switched to "%" ends with type PER and
     * a discount of 15, or MAX_PERCENT if 15 reaches it.
     */
    private AdapterView.OnItemSelectedListener createDiscountTypeListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    orderItem.setDiscountType("AMN");
                } else {
                    orderItem.setDiscountType("PER");
                    orderItem.setDiscount(OrderConstants.DEFAULT_PERCENT);
                }
                // Runs after the type is stored so onDiscountEdited applies the new type's rule;
                // with empty text the discount becomes 0.0.
                onDiscountEdited(discountAmountBasic.getText());
                view.setFocusable(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Writes the final unit price into discountAmountAdvance, using the model's detail value when
     * it has one and a recalculation otherwise.
     */
    private void bindAdvanceUnitPrice() {
        bindUnitPriceWithDiscount(orderItem, discountAmountAdvance);
    }

    /**
     * The advanced row shows the chosen-or-original price, while the basic row shows the carton or
     * unit base price picked by bindBasePrice.
     */
    private void bindPerItemPrices() {
        bindChosenPrice(orderItem, perItemPriceAdvanceText);
        bindBasePrice(orderItem, perItemPriceBasicText);
    }

    /**
     * Builds the nested adapter whose binder renders one attribute per grid cell; it reads
     * orderItem and predefinedAttributes each time a cell is bound, so it sees the latest bind and
     * the latest loaded list.
     */
    private void setupPredefinedAttributeAdapter() {
        predefinedAttributeAdapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_predefined_attribute,
                (holder, attributes) -> {
            ItemPredefinedAttributeBinding binding = (ItemPredefinedAttributeBinding) holder.getBinding();
            binding.keyLabel.setText(attributes.getKey());
            // The watcher a recycled cell held is detached before any setText below; otherwise the
            // new text would be written into the old attribute key.
            Object previousWatcher = binding.valueInput.getTag(R.id.rv_predefined_attribute);
            if (previousWatcher instanceof TextWatcher) {
                binding.valueInput.removeTextChangedListener((TextWatcher) previousWatcher);
            }
            switch (attributes.getType()) {
                case "NMB": {
                    binding.valueInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    EditText valueInput = binding.valueInput;
                    valueInput.setSelection(valueInput.length());
                    binding.valueInput.setGravity(Gravity.CENTER);
                    // Seeding rule: while the item's attribute map holds fewer entries than there
                    // are attributes, each numeric cell is set to "0" and "0" is stored for its
                    // key. For three attributes and an empty map, the first cell bound stores one
                    // key; once the sizes match, later binds restore the stored value instead.
                    if (orderItem.getPredefinedAttribute().size() != predefinedAttributes.size()) {
                        binding.valueInput.setText("0");
                        orderItem.addPredefinedattribute(attributes.getKey(), "0");
                    } else {
                        if (orderItem.getPredefinedAttribute().get(attributes.getKey()) != null) {
                            binding.valueInput.setText(RupiahUtils.parseRupiah(
                                    orderItem.getPredefinedAttribute().get(attributes.getKey())));
                        }
                        // Warn when the value is lower than the last one submitted for this product
                        if (attributes.getLastSubmissionValue() != null && attributes.getLastSubmissionProductCode() != null
                                && orderItem.getProductCode() != null
                                && orderItem.getProductCode().equals(attributes.getLastSubmissionProductCode())
                                && binding.valueInput.getCurrencyDouble() < attributes.getLastSubmissionValue().longValue()) {
                            // Reached only when this item's product code matches the last
                            // submission's code and the shown value, read back from the input as a
                            // currency double, is below the last submitted value cut to a long;
                            // the label then shows that last value with thousands formatting.
                            binding.setShowPreviousValue(true);
                            String formattedValue = CurrencyFormatter.getInstance().formatThousands(attributes.getLastSubmissionValue().doubleValue());
                            binding.previousValueLabel.setText(attributes.getKey() + " Sebelumnya: " + formattedValue);
                        }
                    }
                    break;
                }
                case "TXT": {
                    // Text attributes get no seeding or restore here; their value enters the map
                    // only through the watcher.
                    binding.valueInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    EditText valueInput = binding.valueInput;
                    valueInput.setSelection(valueInput.length());
                    break;
                }
                default:
                    break;
            }
            // Attached last, after the programmatic setText calls, so seeding and restoring do not
            // fire it; from then on each edit goes through onAttributeChanged for this key.
            replaceFieldWatcher(binding.valueInput, createAttributeWatcher(attributes.getKey()));
        });
    }

    /**
     * Hides the basic layout entirely with GONE and moves focus into the advanced one.
     */
    private void showAdvanceLayout() {
        basicLayout.setVisibility(View.GONE);
        advanceLayout.setVisibility(View.VISIBLE);
        advanceLayout.requestFocus();
    }

    private void showBasicLayout() {
        basicLayout.setVisibility(View.VISIBLE);
        advanceLayout.setVisibility(View.GONE);
        basicLayout.requestFocus();
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Writes the unit count into the model, refreshes both subtotals, then mirrors the text into
     * unitSumAdvance; that setText fires the advanced field's watcher, so one basic edit also runs
     * onUnitAdvanceChanged and notifies the listener twice.
     */
    private void onUnitBasicChanged(Editable editable) {
        updateUnitQuantity(orderItem, editable);
        refreshSubTotals(true);
        unitSumAdvance.setText(editable.toString());
        // A filled unit count is enough for validateInput, so a leftover error on the carton field
        // is cleared.
        clearError(cartonSumBasic);
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("Unit Basic Change Listener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
        }
    }

    /**
     * Each setText fires that field's watcher: the discount becomes 0.0, and the unit and carton
     * counts become 0 and are mirrored as empty text into the advanced fields.
     */
    public void clearBasicInputs() {
        discountAmountBasic.setText("");
        unitSumBasic.setText("");
        cartonSumBasic.setText("");
    }

    /**
     * Falls back to a fixed no-items message when validatePredefinedAttributes has set nothing or
     * has set an empty text.
     */
    public String getErrorMessage() {
        String message = this.errorMessage;
        if (message != null && !message.isEmpty()) {
            return this.errorMessage;
        }
        return "Tidak bisa membuat penjualan tanpa item!";
    }

    /**
     * Units are checked first. isQuantityFilled marks a failing field with an error and focus, so
     * when units fail but cartons pass, the unit field's error is cleared again. Either count
     * above zero accepts the row.
     */
    public Boolean validateInput() {
        if (isUnitValid()) {
            return true;
        }
        if (isCartonValid()) {
            clearError(isAdvanced ? unitSumAdvance : unitSumBasic);
            return true;
        }
        return false;
    }

    /**
     * Checks the carton field of the layout that isAdvanced selects, and sets an error on it when
     * the check fails.
     */
    public Boolean isCartonValid() {
        return isQuantityFilled(isAdvanced ? cartonSumAdvance : cartonSumBasic);
    }

    public Boolean isUnitValid() {
        return isQuantityFilled(isAdvanced ? unitSumAdvance : unitSumBasic);
    }

    // Returns true when no numeric attribute breaks its limits
    public Boolean validatePredefinedAttributes() {
        // Requests a rebind of the attribute cells; the checks below read the model's map
        // directly, not the inputs.
        predefinedAttributeAdapter.notifyDataSetChanged();
        // The count starts at -1 and each problem adds one, so the result is true only when
        // nothing was counted. Every message set below comes with at least one increment, and
        // messages overwrite each other, leaving the last problem found.
        int errorCount = -1;
        for (int index = 0; index < predefinedAttributes.size(); index++) {
            // Only keys present in the item's map are visited, so an attribute whose key never
            // entered the map is not checked; each attribute is matched against every key, and
            // non-numeric attributes are skipped.
            for (String key : orderItem.getPredefinedAttribute().keySet()) {
                if (predefinedAttributes.get(index).getType().equals("NMB")) {
                    if (predefinedAttributes.get(index).getRequired()) {
                        if (!predefinedAttributes.get(index).getKey().equals(key)) {
                            continue;
                        }
                        if (orderItem.getPredefinedAttribute().get(key) == null) {
                            setErrorMessage(key + " tidak boleh kosong!");
                        } else {
                            // Stored numeric values are whole-number strings written by
                            // updatePredefinedAttribute or by the "0" seed. Example with min 1,
                            // max 10, value 12 and no last submission: the max check counts one,
                            // the last-submission check continues, and the method returns false.
                            Integer value = Integer.valueOf(orderItem.getPredefinedAttribute().get(key));
                            if (value.intValue() < predefinedAttributes.get(index).getMinValue()) {
                                setErrorMessage(key + " kurang dari " + predefinedAttributes.get(index).getMinValue());
                                errorCount++;
                            }
                            if (predefinedAttributes.get(index).getMaxValue() != null
                                    && value.intValue() > predefinedAttributes.get(index).getMaxValue()) {
                                setErrorMessage(key + " melebihi " + predefinedAttributes.get(index).getMaxValue());
                                errorCount++;
                            }
                            // A value lower than the last submission for the same product is an
                            // error. When there is no last value, no last product code, a
                            // different product, or a value at or above the last one, the loop
                            // moves on without counting more.
                            if (predefinedAttributes.get(index).getLastSubmissionValue() == null
                                    || predefinedAttributes.get(index).getLastSubmissionProductCode() == null
                                    || !predefinedAttributes.get(index).getLastSubmissionProductCode().equals(orderItem.getProductCode())
                                    || value.intValue() >= predefinedAttributes.get(index).getLastSubmissionValue()) {
                                continue;
                            }
                            setErrorMessage(key + " kurang dari " + key + " sebelumnya");
                        }
                    } else {
                        // Optional numeric attributes are only checked against a maximum; an empty
                        // value or a missing maximum passes.
                        if (!predefinedAttributes.get(index).getKey().equals(key)) {
                            continue;
                        }
                        if (predefinedAttributes.get(index).getMaxValue() == null
                                || orderItem.getPredefinedAttribute().get(key) == null
                                || Integer.valueOf(orderItem.getPredefinedAttribute().get(key)).intValue()
                                <= predefinedAttributes.get(index).getMaxValue()) {
                            continue;
                        }
                        setErrorMessage(key + " melebihi " + predefinedAttributes.get(index).getMaxValue());
                    }
                    errorCount++;
                }
            }
        }
        return errorCount <= -1;
    }

    public void clearSuggestions() {
        skuAdvance.reset();
        skuBasic.reset();
        nameAdvance.reset();
        nameBasic.reset();
    }

    /**
     * Notifies the listener one final time and then drops it; only a later bind with a non-null
     * listener restores notifications.
     */
    public void removeTotalItemsListener() {
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("removeAndRunTotalItemsListener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
            totalItemsListener = null;
        }
    }

    /**
     * Branches on isAdvanced as captured by the last bind and stores the new mode in the model,
     * which the next bind reads back. Switching to basic clears the basic inputs, and their
     * watchers reset the item's unit and carton counts and its discount to zero.
     */
    public void toggleAdvanced() {
        if (isAdvanced) {
            showBasicLayout();
            clearSuggestions();
            clearBasicInputs();
            orderItem.isAdvanced(false);
        } else {
            showAdvanceLayout();
            orderItem.isAdvanced(true);
        }
    }

    /**
     * Prefers the model's stored subtotal detail; when it is null, the subtotal is recalculated
     * from the discount list. A null view is ignored.
     */
    public void bindSubTotal(SalesOrderItem2HighOrderModel model, TextView view) {
        if (view != null) {
            if (model.getSubTotalPriceDetail() != null) {
                view.setText(RupiahUtils.toRupiahString(model.getSubTotalPriceDetail()));
            } else {
                view.setText(RupiahUtils.toRupiahString(model.recalculateSubTotalDiscountList()));
            }
        }
    }

    /**
     * Uses the same detail-or-recalculate rule as bindSubTotal; the recalculation gets a text
     * naming the target view's id.
     */
    public void bindUnitPriceWithDiscount(SalesOrderItem2HighOrderModel model, TextView view) {
        if (view != null) {
            if (model.getFinalUnitPriceDetail() != null) {
                view.setText(RupiahUtils.toRupiahString(model.getFinalUnitPriceDetail()));
            } else {
                view.setText(RupiahUtils.toRupiahString(
                        model.recalculateUnitPriceWithDiscountList("bind unit discount with " + view.getId())));
            }
        }
    }

    public void setDiscountVisible(boolean visible) {
        discountText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDiscountAmountVisible(boolean visible) {
        discountAmountText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPriceVisible(boolean visible) {
        priceText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUnitTextVisible(boolean visible) {
        unitText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPerItemPriceVisible(boolean visible) {
        perItemPriceBasicText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSubtotalVisible(boolean visible) {
        subtotalContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUnitSumAdvanceVisible(boolean visible) {
        unitSumAdvance.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUnitSumBasicVisible(boolean visible) {
        unitSumBasic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCartonSumBasicVisible(boolean visible) {
        cartonSumBasic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only afterTextChanged acts, handing the whole text to onFieldChanged, which dispatches by
     * the field's id.
     */
    private TextWatcher createFieldWatcher(View field) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                onFieldChanged(field, editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };
    }

    /**
     * Shows the carton price, or 0.0 when it is missing, unless the item is priced per unit or the
     * app-level app.AppConfig flag PRICE_IN_UNIT_ONLY is on; in those cases it shows the original
     * price.
     */
    public void bindBasePrice(SalesOrderItem2HighOrderModel model, TextView view) {
        if (view != null) {
            view.setText(!model.isPriceInUnit() && !app.AppConfig.PRICE_IN_UNIT_ONLY.booleanValue()
                    ? model.getProductCartonPrice() != null ? RupiahUtils.toRupiahString(model.getProductCartonPrice())
                    : RupiahUtils.toRupiahString(Double.valueOf(0.0)) : RupiahUtils.toRupiahString(model.getOriginalPrice()));
        }
    }

    private void onDiscountEdited(Editable editable) {
        // The type comes from the model, not the spinner, so it is whatever the spinner listener
        // last stored.
        String discountType = orderItem.safeBasicDiscountType();
        if (!TextUtils.isEmpty(editable)) {
            Double discount;
            try {
                discount = discountAmountBasic.getCurrencyDouble();
            } catch (Exception e) {
                discount = OrderConstants.DEFAULT_PERCENT;
            }
            switch (discountType) {
                case "PER":
                    // A percentage discount is capped at the maximum
                    if (discount >= OrderConstants.MAX_PERCENT) {
                        orderItem.setDiscount(OrderConstants.MAX_PERCENT);
                    } else {
                        orderItem.setDiscount(discount);
                    }
                    break;
                case "AMN":
                    orderItem.setDiscount(discount);
                    break;
                // Any type other than PER or AMN is turned into PER with the parsed value and no
                // cap.
                default:
                    orderItem.setDiscountType("PER");
                    orderItem.setDiscount(discount);
                    break;
            }
        } else {
            // Empty text always clears the discount, whatever the type.
            orderItem.setDiscount(0.0);
        }
        // Both subtotals are redrawn before the listener is told, so the row texts already show
        // the new discount.
        refreshSubTotals(true);
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("Discount Basic Change Listener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
        }
    }

    /**
     * Advanced edits refresh only the advanced subtotal and are not mirrored back into the basic
     * fields.
     */
    private void onUnitAdvanceChanged(Editable editable) {
        updateUnitQuantity(orderItem, editable);
        refreshSubTotals(false);
        clearError(cartonSumAdvance);
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("Unit Advance Change Listener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
        }
    }

    /**
     * Order matters: orderItem and isAdvanced are stored first because setupViews and the watchers
     * read them, and the layout switch runs last because setupViews is where basicLayout and
     * advanceLayout are looked up. The passed model is also marked as non-merchandise, and a null
     * totalItemsListener keeps the previous one.
     */
    public void bind(SalesOrderItem2HighOrderModel orderItem, int position, Context context,
            DiscountDialog.OnDiscountSelectedListener discountListener,
            ChoosePriceDialog.OnPriceChosenListener priceListener, ErrorCallback totalItemsListener,
            ItemChangeListener actionListener) {
        this.orderItem = orderItem;
        this.orderItem.isMerchandise(false);
        isAdvanced = orderItem.isAdvanced();
        this.actionListener = actionListener;
        if (totalItemsListener != null) {
            this.totalItemsListener = totalItemsListener;
        }
        setupViews(position, context, discountListener, priceListener);
        if (isAdvanced) {
            showAdvanceLayout();
        } else {
            showBasicLayout();
        }
    }

    private void bindBatchViews(View view) {
        // batchSection must already have been found by bindBasicViews; it is shown only when the
        // additional_inventory_batch resource flag is true.
        batchSection.setVisibility(itemView.getContext().getResources()
                .getBoolean(R.bool.additional_inventory_batch) ? View.VISIBLE : View.GONE);
        batchSpinner = (Spinner) view.findViewById(R.id.batch);
    }

    private void updateUnitQuantity(SalesOrderItem2HighOrderModel model, Editable editable) {
        // The units object takes the new text before its quantity is read below, so the stored
        // count reflects this edit.
        model.getUnits().bindQuantityToListenerWith(editable);
        model.invalidateDataFromDetail();
        Integer zero = 0;
        // Empty text sets zero; other text takes the count the units just read, 0 when it is not
        // a whole int.
        if (editable != null && !editable.toString().isEmpty()) {
            model.setUnitQuantity(ObjectUtils.defaultIfNull(model.getUnits().getQuantity(), zero));
        } else {
            model.setUnitQuantity(zero);
        }
    }

    /**
     * Views are searched inside the basic layout only, and again on every bind.
     */
    private void bindBasicViews(View view) {
        batchSection = (LinearLayout) view.findViewById(R.id.batchSection);
        subtotalContainer = (LinearLayout) view.findViewById(R.id.subtotal_price_container);
        numberBasic = (TextView) view.findViewById(R.id.number_basic);
        skuBasic = (OneTimeElsavexEditText) view.findViewById(R.id.sku_basic);
        skuBasicDisplay = (OneTimeElsavexEditText) view.findViewById(R.id.sku_basic_display);
        skuBasicLabel = (TextView) view.findViewById(R.id.sku_basic_label);
        nameBasic = (WrappedOneTimeElsavexEditText) view.findViewById(R.id.name_basic);
        deleteButtonBasic = (Button) view.findViewById(R.id.delete_button_basic);
        perItemPriceBasicText = (TextView) view.findViewById(R.id.per_item_price_basic_text);
        priceText = (TextView) view.findViewById(R.id.textView_price);
        discountText = (TextView) view.findViewById(R.id.textView_discount);
        discountAmountText = (TextView) view.findViewById(R.id.textView_discountAmount);
        cartonText = (TextView) view.findViewById(R.id.textView_carton);
        unitText = (TextView) view.findViewById(R.id.textView_unit);
        discountTypeBasic = (Spinner) view.findViewById(R.id.discount_type_basic);
        discountAmountBasic = (ThousandSeparatorEditText) view.findViewById(R.id.discount_amount_basic);
        cartonSumBasic = (EditText) view.findViewById(R.id.carton_sum_basic);
        unitSumBasic = (EditText) view.findViewById(R.id.unit_sum_basic);
        unitSubTotalBasic = (TextView) view.findViewById(R.id.unit_sub_total_basic);
        predefinedAttributeList = (RecyclerView) view.findViewById(R.id.rv_predefined_attribute);
        bindBatchViews(view);
    }

    public void setCartonTextVisible(boolean visible) {
        cartonText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirrors the text into cartonSumAdvance, whose watcher then runs onCartonAdvanceChanged as
     * well; the unit field's error is cleared because a filled carton count also passes
     * validateInput.
     */
    private void onCartonBasicChanged(Editable editable) {
        updateCartonQuantity(orderItem, editable);
        refreshSubTotals(true);
        cartonSumAdvance.setText(editable.toString());
        clearError(unitSumBasic);
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("Carton Basic Change Listener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
        }
    }

    private void setupViews(int position, Context context, DiscountDialog.OnDiscountSelectedListener discountListener,
            ChoosePriceDialog.OnPriceChosenListener priceListener) {
        // The row number is the position exactly as passed, without adding one.
        String number = String.format("%d", Integer.valueOf(position));
        basicLayout = itemView.findViewById(R.id.basic_layout);
        advanceLayout = itemView.findViewById(R.id.advance_layout);
        bindBasicViews(basicLayout);
        bindAdvanceViews(advanceLayout);
        // A known product code fills both SKU inputs; otherwise all four product inputs are
        // emptied and reset, so a recycled row shows no earlier product.
        if (orderItem.getProductCode() != null) {
            skuBasic.setText(orderItem.getProductCode());
            skuAdvance.setText(orderItem.getProductCode());
        } else {
            skuBasic.setText("");
            skuAdvance.setText("");
            nameBasic.setText("");
            nameAdvance.setText("");
            skuBasic.reset();
            skuAdvance.reset();
            nameBasic.reset();
            nameAdvance.reset();
        }
        skuBasic.setup();
        skuAdvance.setup();
        nameBasic.setup();
        nameAdvance.setup();
        // Link the product inputs of both layouts to each other
        skuBasic.addSibling(nameBasic);
        skuBasic.addSibling(skuAdvance);
        skuBasic.addSibling(nameAdvance);
        nameBasic.addSibling(skuBasic);
        nameBasic.addSibling(skuAdvance);
        nameBasic.addSibling(nameAdvance);
        skuAdvance.addSibling(nameBasic);
        skuAdvance.addSibling(skuBasic);
        skuAdvance.addSibling(nameAdvance);
        nameAdvance.addSibling(skuBasic);
        nameAdvance.addSibling(skuAdvance);
        nameAdvance.addSibling(nameBasic);
        // Each product input is locked once it holds text; an empty one is enabled and reset if it
        // reports itself editable, and disabled otherwise. For example, a row bound with a product
        // code gets both SKU inputs locked.
        if (skuBasic.getText().length() > 0) {
            skuBasic.setEnabled(false);
        } else if (skuBasic.isEditable()) {
            skuBasic.setEnabled(true);
            skuBasic.reset();
        } else {
            skuBasic.setEnabled(false);
        }
        if (nameBasic.getText().length() > 0) {
            nameBasic.setEnabled(false);
        } else if (nameBasic.isEditable()) {
            nameBasic.setEnabled(true);
            nameBasic.reset();
        } else {
            nameBasic.setEnabled(false);
        }
        if (skuAdvance.getText().length() > 0) {
            skuAdvance.setEnabled(false);
        } else if (skuAdvance.isEditable()) {
            skuAdvance.setEnabled(true);
            skuAdvance.reset();
        } else {
            skuAdvance.setEnabled(false);
        }
        if (nameAdvance.getText().length() > 0) {
            nameAdvance.setEnabled(false);
        } else if (nameAdvance.isEditable()) {
            nameAdvance.setEnabled(true);
            nameAdvance.reset();
        } else {
            nameAdvance.setEnabled(false);
        }
        // Focus moves from the product inputs to the discount field of the same layout.
        skuBasic.setNextFocusDownId(discountAmountBasic.getId());
        skuAdvance.setNextFocusDownId(discountAmountAdvance.getId());
        nameBasic.setNextFocusDownId(discountAmountBasic.getId());
        nameAdvance.setNextFocusDownId(discountAmountAdvance.getId());
        // Prices and subtotals are written before the fallbacks below, which only fill views that
        // are still empty.
        bindAdvanceUnitPrice();
        bindPerItemPrices();
        refreshSubTotals(true);
        numberAdvance.setText(number);
        numberBasic.setText(number);
        // Fallback chain for the advanced discount text: the final unit price detail, then the
        // model's one-time unit discount text, otherwise left as it is.
        if (orderItem.isAdvanced()) {
            if (discountAmountAdvance.getText().toString().isEmpty()) {
                if (orderItem.getFinalUnitPriceDetail() != null) {
                    discountAmountAdvance.setText(RupiahUtils.toRupiahString(orderItem.getFinalUnitPriceDetail()));
                } else {
                    String unitDiscount = orderItem.oneTimeUnitDiscount();
                    if (unitDiscount != null) {
                        discountAmountAdvance.setText(unitDiscount);
                    }
                }
            }
            if (perItemPriceAdvanceText.getText().toString().isEmpty()) {
                perItemPriceAdvanceText.setText(RupiahUtils.toRupiahString(orderItem.getOriginalPrice()));
            }
            if (unitSubTotalAdvance.getText().toString().isEmpty()) {
                unitSubTotalAdvance.setText(RupiahUtils.toRupiahString(orderItem.getSubTotalPriceDetail()));
            }
        } else {
            if (discountAmountBasic.isEmpty() && orderItem.safeBasicDiscountValue() != null) {
                // The basic discount text is the model value cut to a whole number, so 12.75
                // becomes "12". It is set before the discount watcher is replaced, so only a
                // watcher from an earlier bind, if there is one, fires for it.
                String discountValue = "" + orderItem.safeBasicDiscountValue().longValue();
                discountAmountBasic.setText(discountValue);
            }
            if (unitSubTotalBasic.getText().toString().isEmpty()) {
                unitSubTotalBasic.setText(RupiahUtils.toRupiahString(orderItem.getSubTotalPriceDetail()));
            }
        }
        // Replacing rather than adding keeps one watcher from this class per field across rebinds
        // of a recycled holder.
        replaceFieldWatcher(unitSumBasic, createFieldWatcher(unitSumBasic));
        replaceFieldWatcher(unitSumAdvance, createFieldWatcher(unitSumAdvance));
        replaceFieldWatcher(cartonSumBasic, createFieldWatcher(cartonSumBasic));
        replaceFieldWatcher(cartonSumAdvance, createFieldWatcher(cartonSumAdvance));
        // The callback runs once here at bind time, notifying the listener; later discount edits
        // go through onFieldChanged to onDiscountEdited.
        replaceFieldWatcher(discountAmountBasic, createWatcherWithCallback(discountAmountBasic, () -> {
            if (totalItemsListener != null) {
                totalItemsListener.onError("discount_amount_bsc");
            }
        }));
        // Everything below, including the spinner, the quantity texts and the attribute grid, is
        // skipped when context is null.
        if (context != null) {
            if (context instanceof SalesOrder2EditActivity) {
                FragmentManager fragmentManager = ((SalesOrder2EditActivity) context).getSupportFragmentManager();
                Double originalPrice = orderItem.getOriginalPrice();
                // The price dialog gets the value captured here, while the discount and subtotal
                // buttons call getAdapterPosition() again on each click.
                int itemPosition = getAdapterPosition();
                // Checks the live original price on each click; the dialog reports its choice to
                // priceListener with the captured position.
                perItemPriceDialogButton.setOnClickListener(view -> {
                    if (orderItem.getOriginalPrice() != null) {
                        ChoosePriceDialog dialog = orderItem.chosePriceDialogTemplate();
                        dialog.selectedPosition = itemPosition;
                        dialog.listener = priceListener;
                        dialog.show(fragmentManager, "price_list");
                    } else {
                        DialogHelper.getInstance().showInfoMessage("Data Tidak Ditemukan", context);
                    }
                });
                // This button checks the original price captured at bind, not the live one; when a
                // price is present, it reports the current position through
                // actionListener.onItemRemoved.
                discountDialogButton.setOnClickListener(view -> {
                    if (originalPrice == null) {
                        DialogHelper.getInstance().showInfoMessage("Data Tidak Ditemukan", context);
                    } else {
                        ItemChangeListener listener = this.actionListener;
                        if (listener != null) {
                            listener.onItemRemoved(getAdapterPosition());
                        }
                    }
                });
                unitSubTotalDialogButton.setOnClickListener(view -> {
                    ItemChangeListener listener = this.actionListener;
                    if (listener != null) {
                        listener.onItemChanged(getAdapterPosition());
                    }
                });
            } else {
                Logger.getInstance().logInfo(this, "context is not host", true);
            }
            // The spinner entries are the discountTypeOptions array; the overridden
            // getDropDownView only delegates to the superclass.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    R.layout.spinner_layout_so_basic, discountTypeOptions) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    return super.getDropDownView(position, convertView, parent);
                }
            };
            discountTypeBasic.setAdapter(adapter);
            // The listener is attached before the selection is set, so the selection taken from
            // the model's type can reach it and reprocess the discount text.
            discountTypeBasic.setOnItemSelectedListener(createDiscountTypeListener());
            if (orderItem.safeBasicDiscountType() != null) {
                // AMN maps to "IDR" and any other type maps to "%".
                String selectedOption = orderItem.safeBasicDiscountType().equals("AMN") ? "IDR" : "%";
                discountTypeBasic.setSelection(adapter.getPosition(selectedOption));
            }
            // These setText calls fire the quantity watchers attached above, so binding writes the
            // counts back into the model, refreshes subtotals and notifies the listener; a null
            // count shows as "0".
            cartonSumAdvance.setText(orderItem.getCartonQuantity() == null ? "0" : orderItem.getCartonQuantity().toString());
            cartonSumBasic.setText(orderItem.getCartonQuantity() == null ? "0" : orderItem.getCartonQuantity().toString());
            unitSumBasic.setText(orderItem.getUnitQuantity() == null ? "0" : orderItem.getUnitQuantity().toString());
            unitSumAdvance.setText(orderItem.getUnitQuantity() != null ? orderItem.getUnitQuantity().toString() : "0");
            // Two columns, so the attributes appear in pairs.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            predefinedAttributeList.setLayoutManager(manager);
            setupPredefinedAttributeAdapter();
            predefinedAttributeList.setAdapter(predefinedAttributeAdapter);
            // The request is asynchronous; until it answers, the new adapter holds an empty list.
            loadPredefinedAttributes(context);
        }
    }

    /**
     * Touches the field only when it has an error, so fields without one are left as they are.
     */
    private void clearError(EditText field) {
        if (field.getError() != null) {
            field.setError(null);
        }
    }

    /**
     * The tag slot keyed by R.id.rv_predefined_attribute stores the current watcher; the attribute
     * cells use the same slot, so each field holds at most one watcher set through this method or
     * the cell binder.
     */
    private void replaceFieldWatcher(TextView field, TextWatcher watcher) {
        Object previous = field.getTag(R.id.rv_predefined_attribute);
        if (previous instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) previous);
        }
        field.setTag(R.id.rv_predefined_attribute, watcher);
        field.addTextChangedListener(watcher);
    }

    /**
     * The first attribute with a matching key decides; an unknown key counts as numeric.
     */
    private boolean isTextAttribute(String key) {
        for (SalesOrderPredefinedAttributes attribute : predefinedAttributes) {
            if (key.equals(attribute.getKey())) {
                return "TXT".equals(attribute.getType());
            }
        }
        return false;
    }

    /**
     * Views are searched inside the advanced layout only, and again on every bind.
     */
    private void bindAdvanceViews(View view) {
        dummyItemView = view.findViewById(R.id.dummyItemAdv);
        numberAdvance = (TextView) view.findViewById(R.id.number_advance);
        skuAdvance = (OneTimeElsavexEditText) view.findViewById(R.id.sku_advance);
        skuAdvanceLabel = (TextView) view.findViewById(R.id.sku_advance_label);
        nameAdvance = (OneTimeElsavexEditText) view.findViewById(R.id.name_advance);
        deleteButtonAdvance = (Button) view.findViewById(R.id.delete_button_advance);
        perItemPriceDialogButton = (ImageView) view.findViewById(R.id.per_item_price_advance_dialog_button);
        perItemPriceAdvanceText = (TextView) view.findViewById(R.id.per_item_price_advance_text);
        discountDialogButton = (ImageView) view.findViewById(R.id.discount_amount_advance_dialog_button);
        discountAmountAdvance = (TextView) view.findViewById(R.id.discount_amount_advance);
        cartonSumAdvance = (EditText) view.findViewById(R.id.carton_sum_advance);
        unitSumAdvance = (EditText) view.findViewById(R.id.unit_sum_advance);
        unitSubTotalDialogButton = (ImageView) view.findViewById(R.id.unit_sub_total_advance_dialog_button);
        unitSubTotalAdvance = (TextView) view.findViewById(R.id.unit_sub_total_advance);
    }

    public void setDiscountAmountAdvanceVisible(boolean visible) {
        discountAmountAdvance.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDiscountTypeVisible(boolean visible) {
        discountTypeBasic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDiscountAmountBasicVisible(boolean visible) {
        discountAmountBasic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * On success the list replaces predefinedAttributes before the adapter is refreshed, because
     * the cell binder's seeding rule compares against its size. Failures are ignored, leaving the
     * previous list in place.
     */
    public void loadPredefinedAttributes(Context context) {
        AppConfig.getInstance().createRequestHandler(context).getPredefinedAttributes(
                new ResultCallback<List<SalesOrderPredefinedAttributes>>() {
            @Override
            public void onSuccessResponse(List<SalesOrderPredefinedAttributes> list) {
                predefinedAttributes = list;
                predefinedAttributeAdapter.setItems(list);
                predefinedAttributeAdapter.notifyDataSetChanged();
            }
        }, new app.network.ErrorCallback() {
            @Override
            public void onErrorResponseListener() {}
        });
    }

    /**
     * Each watcher is tied to one attribute key, so text typed in a cell updates only that key in
     * the model.
     */
    private TextWatcher createAttributeWatcher(String key) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                onAttributeChanged(editable, key);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };
    }

    // Runs the callback right away, then returns a watcher for the field
    private TextWatcher createWatcherWithCallback(View field, Runnable callback) {
        callback.run();
        return createFieldWatcher(field);
    }

    /**
     * Ids not listed here are ignored.
     */
    private void onFieldChanged(View field, Editable editable) {
        switch (field.getId()) {
            case R.id.carton_sum_advance:
                onCartonAdvanceChanged(editable);
                break;
            case R.id.carton_sum_basic:
                onCartonBasicChanged(editable);
                break;
            case R.id.discount_amount_basic:
                onDiscountEdited(editable);
                break;
            case R.id.unit_sum_advance:
                onUnitAdvanceChanged(editable);
                break;
            case R.id.unit_sum_basic:
                onUnitBasicChanged(editable);
                break;
            default:
                break;
        }
    }

    /**
     * Formats getOriginalOrChosenPrice as rupiah; a null view is ignored.
     */
    public void bindChosenPrice(SalesOrderItem2HighOrderModel model, TextView view) {
        if (view != null) {
            view.setText(RupiahUtils.toRupiahString(model.getOriginalOrChosenPrice()));
        }
    }

    /**
     * Uses the same rule as updateUnitQuantity for the carton count: empty text stores 0,
     * otherwise the cartons object's quantity, with 0 when it is null.
     */
    private void updateCartonQuantity(SalesOrderItem2HighOrderModel model, Editable editable) {
        model.getCartons().bindQuantityToListenerWith(editable);
        model.invalidateDataFromDetail();
        Integer zero = 0;
        if (editable != null && !editable.toString().isEmpty()) {
            model.setCartonQuantity(ObjectUtils.defaultIfNull(model.getCartons().getQuantity(), zero));
        } else {
            model.setCartonQuantity(zero);
        }
    }

    private void updatePredefinedAttribute(SalesOrderItem2HighOrderModel model, Editable editable, String key) {
        // Text attributes keep the raw text. Numeric ones are parsed as rupiah and the int cast
        // drops any fractional part, so validatePredefinedAttributes can read them with
        // Integer.valueOf. Empty text stores null, which a required attribute then reports as
        // empty.
        if (editable != null && !editable.toString().isEmpty()) {
            if (isTextAttribute(key)) {
                model.addPredefinedattribute(key, editable.toString());
            } else {
                int value = (int) RupiahUtils.parseRupiah(editable.toString()).doubleValue();
                model.addPredefinedattribute(key, String.valueOf(value));
            }
        } else {
            model.addPredefinedattribute(key, null);
        }
    }

    /**
     * Only the basic unit field's error is cleared, whatever the mode.
     */
    private void onAttributeChanged(Editable editable, String key) {
        updatePredefinedAttribute(orderItem, editable, key);
        clearError(unitSumBasic);
    }

    /**
     * Works like the basic carton handler but without mirroring, and refreshes only the advanced
     * subtotal.
     */
    private void onCartonAdvanceChanged(Editable editable) {
        updateCartonQuantity(orderItem, editable);
        refreshSubTotals(false);
        clearError(unitSumAdvance);
        ErrorCallback listener = totalItemsListener;
        if (listener != null) {
            listener.onError("Carton Advance Change Listener SalesOrder2ProductViewHolder At Position" + getAdapterPosition());
        }
    }

    /**
     * Accepts only digit-only text above zero. StringUtils.isNumeric rejects empty text, signs and
     * decimal points, and NumberUtils.toInt returns 0 for text too large for an int, so "0" and
     * "99999999999" both fail. A failing field gets an error and focus.
     */
    private Boolean isQuantityFilled(EditText field) {
        String input = field.getEditableText().toString();
        boolean accepted = StringUtils.isNumeric(input);
        boolean filled = false;
        if (accepted) {
            if (NumberUtils.toInt(input) > 0) {
                filled = true;
            }
            if (!filled) {
                field.setError("Mohon isi kolom yang tersedia");
                field.requestFocus();
            }
            return filled;
        }
        field.setError("Mohon isi kolom yang tersedia");
        field.requestFocus();
        return false;
    }

    /**
     * true refreshes both subtotal texts; false refreshes only the advanced one.
     */
    private void refreshSubTotals(Boolean includeBasic) {
        if (includeBasic) {
            bindSubTotal(orderItem, unitSubTotalAdvance);
            bindSubTotal(orderItem, unitSubTotalBasic);
        } else {
            bindSubTotal(orderItem, unitSubTotalAdvance);
        }
    }
}
