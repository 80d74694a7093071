/*
 * Shows the address step of store registration: a free-text address, a province dropdown, a
 * regency dropdown filtered by the chosen province, a sub-district and a postal code, all read
 * back through the RegencyView getters. A RegencyPresenter arrives via attach, and bind wires
 * listeners that re-check presenter.isReady() after each edit to toggle the stepper's Next button.
 * The chosen province and regency live in fields that are set by dropdown clicks or populateStore,
 * and cleared when presenter.isDirty() reports true after an edit. refresh must run before
 * populateStore, because populateStore looks up positions in the province adapter that only
 * refresh creates.
 */
package com.elsavex.advoticssalesforce.activities.noo.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.QuantityFormBinding;
import app.common.core.region.Province;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.RegencyPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.RegencyView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;

public class AddressInfoFragment extends BaseFragment implements RegencyView {
    /**
     * Binding fields map to data as follows: nameEdit holds the address, quantityEdit the
     * province, priceEdit the regency, noteEdit the sub-district and descriptionEdit the postal
     * code.
     */
    protected QuantityFormBinding binding;
    protected RegencyPresenter presenter;

    private SpinnerItemAdapter provinceAdapter;
    private RegencySpinnerAdapter regencyAdapter;

    /**
     * Both stay null until a dropdown item is clicked or populateStore fills them, and may be
     * reset to null by the text watchers in bind.
     */
    private Province selectedProvince;
    private Regency selectedRegency;

    /**
     * With null args no arguments are set, so onResume hands getArguments(), then null, to
     * presenter.restoreState.
     */
    public static AddressInfoFragment newInstance(Bundle args) {
        AddressInfoFragment fragment = new AddressInfoFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public String getPostalCode() {
        // The binding is null until onCreateView runs, so callers get null rather than a crash
        // before the view exists.
        if (binding == null) {
            return null;
        }
        EditText postalCodeTxt = binding.descriptionEdit;
        Editable postalCodeEditable = postalCodeTxt.getText();
        if (!isBothNull(postalCodeTxt, postalCodeEditable)) {
            return postalCodeEditable.toString();
        }
        return null;
    }

    public RegencyPresenter getPresenter() {
        return presenter;
    }

    /**
     * Besides emptying the regency text, removing the adapter leaves no regency suggestions until
     * a province is picked again; the setText also fires the regency watcher added in bind.
     */
    public void clearRegencyField() {
        binding.priceEdit.setText("");
        binding.priceEdit.setAdapter(null);
    }

    @Override
    public Regency getSelectedRegency() {
        return selectedRegency;
    }

    @Override
    public String getSubDistrict() {
        if (binding == null) {
            return null;
        }
        EditText subdistrictTxt = binding.noteEdit;
        Editable subdistrictEditable = subdistrictTxt.getText();
        if (!isBothNull(subdistrictTxt, subdistrictEditable)) {
            return subdistrictEditable.toString();
        }
        return null;
    }

    @Override
    public Province getSelectedProvince() {
        return selectedProvince;
    }

    /**
     * Rebuilds the province dropdown from presenter.getProvinces(); populateStore later resolves
     * positions against this adapter.
     */
    @Override
    public void refresh() {
        provinceAdapter = new SpinnerItemAdapter(getContext(), R.layout.elsavex_spinner_text, presenter.getProvinces());
        binding.quantityEdit.setAdapter(provinceAdapter);
    }

    @Override
    public void setSubDistrict(String subDistrict) {
        // When ValidationUtils.hasValue rejects the value, the field keeps its current text
        // instead of being cleared.
        if (!ValidationUtils.hasValue(subDistrict)) {
            return;
        }
        binding.noteEdit.setText(subDistrict);
    }

    @Override
    public void setPostalCode(String postalCode) {
        if (!ValidationUtils.hasValue(postalCode)) {
            return;
        }
        binding.descriptionEdit.setText(postalCode);
    }

    /**
     * Presenter state is restored from the fragment arguments on every resume, not only on the
     * first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.restoreState(getArguments());
    }

    @Override
    public String getAddress() {
        if (binding == null) {
            return null;
        }
        EditText addressTxt = binding.nameEdit;
        Editable addressEditable = addressTxt.getText();
        if (!isBothNull(addressTxt, addressEditable)) {
            return addressEditable.toString();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subtitle string is looked up by resource name at runtime and handed to the layout
        // through the binding's quantity variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_info, container, false);
        int stringResId = ResourceResolver.getInstance(getContext())
                .getResourceId("store_registration_outlet_section_subtitle_txt", ResourceResolver.ResourceType.STRING);
        binding.setQuantity(stringResId);
        return binding.getRoot();
    }

    @Override
    public void setAddress(String address) {
        if (!ValidationUtils.hasValue(address)) {
            return;
        }
        binding.nameEdit.setText(address);
    }

    /**
     * Always true; readiness for Next comes from presenter.isReady() instead.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * Only afterTextChanged acts, and it ignores its argument, so callers may pass null;
     * stepperContext must be an OutletView or the cast fails.
     */
    public TextWatcher createTextWatcher(StepperContext stepperContext) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Readiness is asked of the presenter on every edit, so the Next button follows
                // the current field contents.
                boolean shouldActivate = presenter.isReady();
                ((OutletView) stepperContext).setNextEnabled(shouldActivate);
            }
        };
    }

    @Override
    public void attach(RegencyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Needs the binding from onCreateView; one shared watcher serves address, sub-district and
     * postal code, while the two dropdowns get wrappers that also manage the selection fields.
     */
    @Override
    public void bind(StepperContext stepperContext) {
        TextWatcher watcher = createTextWatcher(stepperContext);
        binding.nameEdit.addTextChangedListener(watcher);
        binding.noteEdit.addTextChangedListener(watcher);
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Next is re-checked first, then a dirty presenter drops the selected regency, so text
            // that no longer matches a picked item doesn't keep a stale selection.
            @Override
            public void afterTextChanged(Editable s) {
                watcher.afterTextChanged(s);
                if (presenter.isDirty()) {
                    selectedRegency = null;
                }
            }
        });
        // A click stores the list item itself as the selection and re-checks Next with a null
        // Editable, which the watcher ignores.
        binding.priceEdit.setOnItemClickListener((parent, view, position, id) -> {
            selectedRegency = (Regency)parent.getItemAtPosition(position);
            watcher.afterTextChanged(null);
        });
        binding.quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A dirty province edit clears both the province selection and the regency field,
            // because the regency list depends on the province.
            @Override
            public void afterTextChanged(Editable s) {
                watcher.afterTextChanged(s);
                if (presenter.isDirty()) {
                    selectedProvince = null;
                    clearRegencyField();
                }
            }
        });
        // Picking a province first drops any regency, then builds a new regency adapter holding
        // only the regencies Regency.getRegencies returns for that province.
        binding.quantityEdit.setOnItemClickListener((parent, view, position, id) -> {
            selectedRegency = null;
            selectedProvince = (Province)parent.getItemAtPosition(position);
            regencyAdapter = new RegencySpinnerAdapter(getContext(), R.layout.elsavex_spinner_text, Regency.getRegencies(selectedProvince, presenter.getRegencies()));
            binding.priceEdit.setAdapter(regencyAdapter);
            watcher.afterTextChanged(null);
        });
        binding.descriptionEdit.addTextChangedListener(watcher);
    }

    /**
     * True only when both are null; a present view is enough to make this false.
     */
    public boolean isBothNull(EditText editable, Editable anotherEditable) {
        return editable == null && anotherEditable == null;
    }

    /**
     * Depends on selectedProvince being set already, as populateStore does, since the regency list
     * is filtered by it; the matched regency's code is written back into store.
     */
    public void applyRegency(Store store, Integer regencyCode) {
        regencyAdapter = new RegencySpinnerAdapter(getContext(), R.layout.elsavex_spinner_text, Regency.getRegencies(selectedProvince, presenter.getRegencies()));
        int positionRegency = presenter.findRegencyPosition(regencyAdapter, regencyCode);
        selectedRegency = regencyAdapter.getItem(positionRegency);
        binding.priceEdit.setText(selectedRegency.getRegencyName());
        binding.priceEdit.setAdapter(regencyAdapter);
        store.setRegencyCode(Integer.valueOf(selectedRegency.getRegencyCode()));
    }

    /**
     * Prefills both dropdowns from the store's saved codes: the province position is looked up in
     * provinceAdapter, its name shown and its code written back to store, then applyRegency does
     * the same for the regency within that province.
     */
    @Override
    public void populateStore(Store store) {
        Integer provinceCode = store.getProvinceCode();
        Integer regencyCode = store.getRegencyCode();
        int positionProvince = presenter.findProvincePosition(provinceAdapter, provinceCode);
        selectedProvince = provinceAdapter.getItem(positionProvince);
        binding.quantityEdit.setText(selectedProvince.getName());
        store.setProvinceCode(selectedProvince.getCode());
        applyRegency(store, regencyCode);
    }

    /** This step is always part of the registration. */
    public boolean isStepComplete() {
        return true;
    }
}
