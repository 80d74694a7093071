/*
 * Edits the discounts for one sales-order line in a full-screen dialog, either as manual discount
 * rows or by picking a predefined discount set from a spinner. onCreate reads a
 * DiscountDialogIntentModel, or loose Bundle extras when none is present, and builds a
 * DiscountItemAdapter seeded with the existing discounts and the carton price. In onCreateView,
 * the two radio buttons swap the adapter's rows between a blank manual row and the chosen set's
 * rows. setManualSelected keeps the radio state, the spinner's adapter and the spinner's
 * enablement in step. The positive button passes the adapter's models, selectedPosition and
 * resultText to a listener the caller must assign first.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DiscountDialog extends DialogFragment {
    private TextView titleView;
    private TextView currentPriceView;
    private RadioButton manualButton;
    private RadioButton discountSetButton;
    private RecyclerView discountRecyclerView;
    private Button positiveButton;
    private Button negativeButton;

    private DiscountItemAdapter discountAdapter;
    private Spinner discountSetSpinner;
    private ArrayAdapter<String> discountSetAdapter;

    public OnDiscountSelectedListener listener;
    public int selectedPosition = 0;
    private Double currentPrice = 0D;

    /**
     * Finds the discount set whose name equals the spinner's selected label and replaces the
     * adapter rows with one DiscountItem per discount in that set. If no set name matches the
     * label, the method returns and the current rows stay.
     */
    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // get selected name
                String name = parent.getSelectedItem().toString();
                if (discountSets == null) return;
                if (discountSets.isEmpty()) return;

                // Get selected DiscountSetModel
                DiscountSetModel model = null;
                for (DiscountSetModel discountSetModel : discountSets) {
                    // The first set with a matching name wins when two sets share a name.
                    if (name.equals(discountSetModel.getDiscountName())) {
                        model = discountSetModel;
                        break;
                    }
                }
                if (model == null) return;

                // Create sales order item discount
                ArrayList<SalesOrderItemDiscountModel> discounts = new ArrayList<>(model.getDiscountSeqs());
                ArrayList<DiscountItem> discountItems = new ArrayList<>();

                // A set with no discounts leaves the adapter with an empty row list.
                if (!discounts.isEmpty()) {
                    for (SalesOrderItemDiscountModel itemDiscount : model.getDiscountSeqs()) {
                        discountItems.add(new DiscountItem(itemDiscount));
                    }
                }

                discountAdapter.setItems(discountItems);
                // setItems alone does not redraw, so the list is refreshed explicitly.
                discountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Builds the spinner adapter with drop-down rows whose height depends on position. The entry
     * at position 0 is 1 px tall, so it is practically hidden in the open list; every other entry
     * is 96 px. For example, names ["", "Set A"] give a 1 px first row and a 96 px "Set A" row.
     */
    private ArrayAdapter<String> createDropDownAdapter(List<String> names) {
        return new ArrayAdapter<String>(getContext(), R.layout.spinner_layout_so_basic, names) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.spinner_layout_so_basic, parent, false);
                }
                // The cast requires the root of spinner_layout_so_basic to be a TextView.
                final TextView view = (TextView) convertView;
                final String label = getItem(position);
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                view.setText(label);
                layoutParams.height = position == 0 ? 1 : 96;
                view.setLayoutParams(layoutParams);
                // Passing the prepared convertView lets ArrayAdapter reuse it instead of inflating
                // a new row, so the height set above is kept.
                return super.getDropDownView(position, convertView, parent);
            }
        };
    }

    /**
     * setManualSelected keeps these two flags as each other's negation. The dialog starts in
     * manual mode.
     */
    private Boolean manualSelected = true;
    private Boolean discountSetSelected = false;

    private String title;
    /**
     * Returned unchanged to the listener as appliedText.
     */
    private String resultText = "";

    public Boolean isManualSelected() {
        return this.manualSelected;
    }

    private ArrayList<SalesOrderItemDiscountModel> discountItems = new ArrayList<>();
    private ArrayList<DiscountSetModel> discountSets = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            DiscountDialogIntentModel intentModel = getArguments().getParcelable("discountDialogIntentModel");
            if (intentModel != null) {
                // Copies both lists so edits inside the dialog do not touch the caller's intent
                // model.
                this.discountItems = new ArrayList<>(intentModel.getDiscountItems());
                // May be null when no carton price was parcelled; onCreateView checks for null
                // before showing it.
                this.currentPrice = intentModel.getCartonPrice();
                this.title = intentModel.getTitle();
                this.resultText = intentModel.getDiscountText();
                this.discountSets = new ArrayList<>(intentModel.getDiscountSets());
            } else {
                // Fallback when the arguments hold no intent model: values come from loose keys.
                // discountSets keeps its empty initial list, so the discount-set controls end up
                // disabled.
                this.discountItems = getArguments().getParcelableArrayList("result_list");
                this.currentPrice = getArguments().getDouble("price", 0);
                this.title = getArguments().getString("title", "");
                this.resultText = getArguments().getString("result", "");
            }
        }

        ArrayList<DiscountItem> discountItemList = new ArrayList<>();
        if (this.discountItems != null && !this.discountItems.isEmpty()) {
            for (SalesOrderItemDiscountModel itemDiscountModel : this.discountItems) {
                // Null entries in the incoming list are skipped and get no row.
                if (itemDiscountModel != null) {
                    discountItemList.add(new DiscountItem(itemDiscountModel));
                }
            }
        }

        discountAdapter = new DiscountItemAdapter(discountItemList);
        discountAdapter.setDefaultValue(currentPrice);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Applied at each start so the dialog fills the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The argument key must match the one onCreate reads; otherwise the fallback path runs.
     */
    public static DiscountDialog newInstance(final DiscountDialogIntentModel intent) {
        DiscountDialog dialog = new DiscountDialog();
        Bundle args = new Bundle();
        args.putParcelable("discountDialogIntentModel", intent);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_discount_price, container);
        titleView = view.findViewById(R.id.title);
        currentPriceView = view.findViewById(R.id.current_price_text);
        manualButton = view.findViewById(R.id.manual_button);
        discountSetButton = view.findViewById(R.id.discount_set_button);
        discountSetSpinner = view.findViewById(R.id.discount_set_spinner);
        positiveButton = view.findViewById(R.id.button_positive);
        negativeButton = view.findViewById(R.id.button_negative);

        if (this.title != null && !this.title.isEmpty()) titleView.setText(this.title);
        // Compares the truncated value, so any price above -1 is shown. For example, -0.5
        // truncates to 0 and is displayed, while -1.0 is not.
        if (this.currentPrice != null && this.currentPrice.longValue() > -1L)
            currentPriceView.setText(getString(R.string.dialog_discount_first_price, RupiahUtils.toRupiahString(currentPrice)));

        if (discountAdapter != null) {
            discountRecyclerView = view.findViewById(R.id.discount_list);
            discountRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            discountRecyclerView.setAdapter(discountAdapter);
        }

        positiveButton.setOnClickListener(v -> {
            ArrayList<SalesOrderItemDiscountModel> items = discountAdapter.getModels();
            // If the adapter returns null, the dialog stays open and the listener is not called.
            if (items != null) {
                listener.onDiscountSelected(items, selectedPosition, resultText);
                dismiss();
            }
        });

        negativeButton.setOnClickListener(v -> dismiss());

        // Switching to manual mode discards the set rows and starts over with a single blank
        // discount. It does nothing when manual mode is already on, so the rows loaded in onCreate
        // survive taps while still in manual mode.
        manualButton.setOnClickListener(v -> {
            if (!isManualSelected()) {
                setManualSelected(true);
                discountAdapter.clearItems();
                DiscountItem discountItem = new DiscountItem(new SalesOrderItemDiscountModel());
                ArrayList<DiscountItem> discountItems1 = new ArrayList<>();
                discountItems1.add(discountItem);
                discountAdapter.setItems(discountItems1);
                discountAdapter.notifyDataSetChanged();
            }
        });

        // When ValidationUtils reports no sets, the manual button's listener is removed and the
        // set controls are disabled, leaving the initial manual rows as the only mode.
        if (!ValidationUtils.isNotEmpty(discountSets)) {
            manualButton.setOnClickListener(null);
            discountSetButton.setEnabled(false);
            discountSetSpinner.setEnabled(false);
        } else {
            // Each switch into set mode clears the rows and rebuilds the spinner from the current
            // set names.
            discountSetButton.setOnClickListener(v -> {
                if (isManualSelected()) {
                    setManualSelected(false);

                    discountAdapter.clearItems();
                    discountAdapter.notifyDataSetChanged();

                    List<String> discountSetNames = new ArrayList<String>();
                    for (DiscountSetModel discountSetModel : discountSets) {
                        discountSetNames.add(discountSetModel.getDiscountName());
                    }

                    // If getContext() returns null or there are no names, the set controls are disabled in
                    // the same way as when no sets exist.
                    if (getContext() == null || discountSetNames.isEmpty()) {
                        manualButton.setOnClickListener(null);
                        discountSetButton.setEnabled(false);
                        discountSetSpinner.setEnabled(false);
                        return;
                    }

                    // Inserts a blank entry at index 0, which createDropDownAdapter shrinks to 1
                    // px, so the spinner starts without a real set chosen.
                    discountSetNames.add(0, "");
                    discountSetAdapter = createDropDownAdapter(discountSetNames);

                    discountSetAdapter.setDropDownViewResource(R.layout.spinner_layout_so_basic);
                    discountSetSpinner.setAdapter(discountSetAdapter);
                    discountSetSpinner.setSelection(0);
                    // The listener is attached after setSelection(0), so picking a name afterwards
                    // loads that set's discounts.
                    discountSetSpinner.setOnItemSelectedListener(createItemSelectedListener());
                }
            });
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned the views, so setManualSelected can reach them. It
        // puts the dialog in manual mode with the spinner disabled.
        setManualSelected(true);
    }

    /**
     * Needs the views bound in onCreateView. Manual mode detaches the spinner's adapter. Set mode
     * reattaches discountSetAdapter, which is still null until the first switch builds it. For
     * example, false gives discountSetSelected true, the set radio checked and the spinner
     * enabled.
     */
    public void setManualSelected(Boolean manualSelected) {
        this.manualSelected = manualSelected;
        this.discountSetSelected = !manualSelected;
        manualButton.setChecked(manualSelected);
        discountSetButton.setChecked(!manualSelected);
        if (!discountSetSelected) discountSetSpinner.setAdapter(null);
        else if (discountSetSpinner != null)
            discountSetSpinner.setAdapter(discountSetAdapter);

        if (discountSetSpinner != null)
            discountSetSpinner.setEnabled(discountSetSelected);
    }

    public interface OnDiscountSelectedListener {
        void onDiscountSelected(ArrayList<SalesOrderItemDiscountModel> discountItems, int positionToUpdate, String appliedText);
    }
}
