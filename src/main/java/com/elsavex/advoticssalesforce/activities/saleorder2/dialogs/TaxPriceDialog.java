/*
 * A full-screen DialogFragment that edits the tax chain for one order item. onCreate reads the
 * inputs from its arguments and builds the TaxPriceAdapter. onCreateView finds the views and wires
 * the buttons, and onViewCreated starts in manual mode. The user either edits rows by hand or
 * switches to tax-set mode and picks a set from a spinner, which replaces the adapter's rows with
 * that set's entries. Confirming converts the rows to models and passes them, selectedIndex and
 * the note to confirmListener, then dismisses. newInstance builds the dialog with a
 * TaxDialogParams argument.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class TaxPriceDialog extends DialogFragment {
    private TextView priceTextView;
    private Button positiveButton;
    private Button negativeButton;
    private RecyclerView taxRecyclerView;
    private TextView titleView;
    private Double price = 0d;
    /**
     * This must be set before the positive button is pressed, because it is called without a null
     * check.
     */
    public OnTaxConfirmListener confirmListener;
    /**
     * Passed unchanged as rollBackPosition. The dialog itself never changes it.
     */
    public int selectedIndex = 0;
    private TaxPriceAdapter taxAdapter;
    private ArrayList<SalesOrderItemTaxModel> taxItems = new ArrayList<>();
    private ArrayList<TaxSetModel> taxSets = new ArrayList<>();
    private String title;
    private RadioButton btnManual;
    private RadioButton btnTaxSet;
    private Spinner taxSetSpinner;
    private ArrayAdapter<String> spinnerAdapter;
    private Boolean btnManualSelected = true;
    private Boolean btnTaxSetSelected = false;

    /**
     * Holds the note read from the arguments, returned as the third callback argument.
     */
    private String result = "";

    /**
     * The selected label is compared with each set's name and the first match wins. That set's
     * entries are copied, wrapped as row models and swapped into the adapter. The blank first
     * entry matches no set unless some set's name is empty.
     */
    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItemText = adapterView.getSelectedItem().toString();
                if (ValidationUtils.isNotEmpty(taxSets)) {
                    for (TaxSetModel taxSetModel : taxSets) {
                        if (selectedItemText.equals(taxSetModel.getTaxName())) {
                            ArrayList<SalesOrderItemTaxModel> tempItemTaxes = new ArrayList<>(taxSetModel.getTaxSeqs());
                            ArrayList<TaxItemViewModel> tempTaxItemViews = new ArrayList<>();
                            if (ValidationUtils.isNotEmpty(tempItemTaxes)) {
                                for (SalesOrderItemTaxModel salesOrderItemTaxModel : tempItemTaxes) {
                                    tempTaxItemViews.add(new TaxItemViewModel(salesOrderItemTaxModel));
                                }
                            }
                            taxAdapter.setTaxItems(tempTaxItemViews);
                            taxAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    private ArrayAdapter<String> createSpinnerAdapter(List<String> objects) {
        return new ArrayAdapter<String>(getContext() ,
                R.layout.spinner_layout_so_basic, objects) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.spinner_layout_so_basic, parent, false);
                }
                TextView tv = (TextView) convertView;
                String item = getItem(position);
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                tv.setText(item);
                // if first item is empty
                if (position == 0) {
                    // set height to 1 pixel, resulting in invisible view
                    params.height = 1;
                } else {
                    // The other entries get a fixed height in pixels.
                    params.height = 96;
                }
                tv.setLayoutParams(params);
                // Passing tv as the convert view lets the base adapter reuse it instead of
                // inflating another view.
                return super.getDropDownView(position, tv, parent);
            }
        };
    }

    public Boolean isManualSelected() {
        return btnManualSelected;
    }

    public TaxPriceDialog() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two argument formats are accepted: a TaxDialogParams under one key, or loose values
        // under separate keys. Tax sets only arrive through the params object.
        if (getArguments() != null) {
            TaxDialogParams params = getArguments().getParcelable("taxDialogIntentModel");
            if (params != null) {
                taxItems = params.getItemTaxes();
                price = params.getPrice();
                title = params.getTitle();
                result = params.getNote();
                taxSets = params.getTaxSets();
            }else {
                taxItems = getArguments().getParcelableArrayList("result_list");
                price = getArguments().getDouble("price", 0d);
                title = getArguments().getString("title", "");
                result = getArguments().getString("result", "");
            }
        }
        // With no tax entries the model list is empty, and the adapter then starts with one blank
        // row.
        ArrayList<TaxItemViewModel> models = new ArrayList<>();
        if(ValidationUtils.isNotEmpty(taxItems)) {
            for(SalesOrderItemTaxModel model : taxItems) {
                models.add(new TaxItemViewModel(model));
            }
        }
        taxAdapter = new TaxPriceAdapter(models);
        taxAdapter.setPrice(price);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This makes the dialog window fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static TaxPriceDialog newInstance(TaxDialogParams params) {
        TaxPriceDialog dialog = new TaxPriceDialog();
        Bundle args = new Bundle();
        args.putParcelable("taxDialogIntentModel", params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tax_price, container);
        titleView = view.findViewById(R.id.title);
        priceTextView = view.findViewById(R.id.current_price_text);
        btnManual = view.findViewById(R.id.manual_button);
        btnTaxSet = view.findViewById(R.id.tax_set_button);
        taxSetSpinner = view.findViewById(R.id.tax_set_spinner);
        positiveButton = view.findViewById(R.id.button_positive);
        negativeButton = view.findViewById(R.id.button_negative);

        if (title != null && !title.isEmpty()) {
            titleView.setText(title);
        }

        // The price is shown only when it is non-null and its whole-number part is above -1. A
        // price of -0.5 truncates to 0 and is therefore still shown.
        if (price != null && price.longValue() > -1L) {
            priceTextView.setText(getString(R.string.dialog_discount_first_price, RupiahUtils.toRupiahString(price)));
        }

        if (taxAdapter != null) {
            taxRecyclerView = view.findViewById(R.id.tax_list);
            taxRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            taxRecyclerView.setAdapter(taxAdapter);
        }

        positiveButton.setOnClickListener(v -> {
            // The local result holds the rows, while this.result is the note.
            ArrayList<SalesOrderItemTaxModel> result = taxAdapter.getTaxModels();
            if (result != null) {
                confirmListener.onTaxConfirmed(result, selectedIndex, this.result);
                dismiss();
            }
        });

        negativeButton.setOnClickListener(v -> this.dismiss());
        btnManual.setOnClickListener(v -> {
            // This acts only when switching back from tax-set mode, and it resets the list to a
            // single blank row.
            if (!isManualSelected()) {
                setManualSelected(true);
                taxAdapter.clearItems();
                TaxItemViewModel taxItemViewModel = new TaxItemViewModel(new SalesOrderItemTaxModel());
                ArrayList<TaxItemViewModel> models = new ArrayList<>();
                models.add(taxItemViewModel);
                taxAdapter.setTaxItems(models);
                taxAdapter.notifyDataSetChanged();
            }
        });
        // Without tax sets the dialog stays in manual mode: the manual listener is removed and the
        // tax-set controls are disabled.
        if (ValidationUtils.isNotEmpty(taxSets)) {
            btnTaxSet.setOnClickListener(v -> {
                // Switching to set mode empties the rows. The list stays empty until a set is
                // chosen.
                if (isManualSelected()) {
                    setManualSelected(false);
                    taxAdapter.clearItems();
                    taxAdapter.notifyDataSetChanged();

                    ArrayList<String> spinnerItems = new ArrayList<>();

                    for (TaxSetModel taxSetModel : taxSets) {
                        spinnerItems.add(taxSetModel.getTaxName());
                    }

                    if (getContext() != null && ValidationUtils.isNotEmpty(spinnerItems)) {
                        // The blank entry at index 0 is the initial selection, so no set is
                        // applied until the user picks one.
                        spinnerItems.add(0, "");
                        spinnerAdapter = createSpinnerAdapter(spinnerItems);
                        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout_so_basic);
                        taxSetSpinner.setAdapter(spinnerAdapter);
                        taxSetSpinner.setSelection(0);
                        taxSetSpinner.setOnItemSelectedListener(createItemSelectedListener());
                    } else {
                        // This is reached when there is no context or no names. It locks the
                        // dialog the same way as having no tax sets.
                        btnManual.setOnClickListener(null);
                        btnTaxSet.setEnabled(false);
                        taxSetSpinner.setEnabled(false);
                    }
                }
            });
        } else {
            btnManual.setOnClickListener(null);
            btnTaxSet.setEnabled(false);
            taxSetSpinner.setEnabled(false);
        }
        return view;
    }

    /**
     * Keeps the two mode flags opposite each other. In manual mode the spinner adapter is
     * detached; in set mode the one already built is re-attached. The spinner is enabled only in
     * set mode. It touches views, so it must run after onCreateView.
     */
    public void setManualSelected(Boolean manualSelected) {
        this.btnManualSelected = manualSelected;
        this.btnTaxSetSelected = !manualSelected;
        btnManual.setChecked(manualSelected);
        btnTaxSet.setChecked(!manualSelected);
        if (!btnTaxSetSelected) {
            taxSetSpinner.setAdapter(null);
        } else if (spinnerAdapter != null) {
            taxSetSpinner.setAdapter(spinnerAdapter);
        }
        if (taxSetSpinner != null) {
            taxSetSpinner.setEnabled(this.btnTaxSetSelected);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog always opens in manual mode, which also detaches any spinner adapter.
        setManualSelected(true);
    }

    /**
     * Receives the rows in chain order, selectedIndex as rollBackPosition, and the note that came
     * in with the arguments.
     */
    public interface OnTaxConfirmListener {
        void onTaxConfirmed(ArrayList<SalesOrderItemTaxModel> result, int rollBackPosition, String note);
    }
}
