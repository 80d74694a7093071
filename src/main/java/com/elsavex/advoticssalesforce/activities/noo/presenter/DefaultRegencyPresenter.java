/*
 * Presenter for the address and region step. It supplies province and regency lists to the view
 * and restores a saved regency list. It is ready only when address, sub-district, regency,
 * province and postal code are all filled in, and in edit mode it writes them into a Store. start
 * goes through restoreState with no bundle, so the view is refreshed and bound the same way on a
 * fresh start and on a restore. onItem(Store) fills the view from an existing Store and marks the
 * step dirty; the find methods turn stored codes back into spinner positions.
 */
package com.elsavex.advoticssalesforce.activities.noo.presenter;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.RegencyPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.RegencyView;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

import app.common.core.region.Province;
import app.common.core.region.CachedRegency;

public class DefaultRegencyPresenter implements RegencyPresenter {

    private OutletView outlet;
    protected RegencyView view;
    /**
     * Set only from a saved-state bundle; while it is null or empty, getRegencies rebuilds from
     * the cache.
     */
    private List<Regency> regencies;
    /**
     * Reported by isDirty; set to true by onItem(Store) and inverted by each non-edit onItem call.
     */
    private boolean isChanged;

    public DefaultRegencyPresenter() {

    }

    @Override
    public List<Regency> getRegencies() {
        // Restored regencies are returned as they are. Otherwise a new list is built from
        // CachedRegency on every call and is not kept.
        if (ValidationUtils.isNotEmpty(regencies)) {
            return regencies;
        }
        List<CachedRegency> regencies = CachedRegency.getCachedRegencies();
        List<Regency> retVal = new ArrayList<>();
        // Each cached entry is copied into a Regency with its code, name and province code, in
        // cache order.
        for(int c = 0; c < regencies.size(); c++) {
            retVal.add(new Regency(
                    regencies.get(c).getCode(),
                    regencies.get(c).getName(),
                    regencies.get(c).getProvinceCode())
            );
        }
        return retVal;
    }

    @Override
    public List<Province> getProvinces() {
        return Province.getAll();
    }

    @Override
    public boolean isDirty() {
        return isChanged;
    }

    @Override
    public void start() {
        // A null bundle skips the restore branch and only refreshes and binds the view.
        restoreState(null);
    }

    public DefaultRegencyPresenter(OutletView outlet, RegencyView view) {
        this.outlet = outlet;
        this.view = view;
        this.view.attach(this);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Both checks are needed; when the key is absent the field keeps its earlier value.
        if (savedInstanceState != null && savedInstanceState.containsKey("argRegencies")) {
            regencies = savedInstanceState.getParcelableArrayList("argRegencies");
        }

        // The view is refreshed after regencies may have been replaced, then bound to the outlet.
        view.refresh();
        view.bind(outlet);
    }

    @Override
    public void onItem(Store item, boolean isEdit) {
        // Outside edit mode the call only inverts isChanged, so two such calls restore it.
        if (!isEdit) {
            isChanged = !isChanged;
            return;
        }

        String address = view.getAddress();
        String subDistrict = view.getSubDistrict();
        Regency regency = view.getSelectedRegency();
        Province province = view.getSelectedProvince();
        String postalCode = view.getPostalCode();

        item.setAddress(address);
        item.setSubDistrict(subDistrict);
        // A null province or regency throws here; isReady checks that both are selected. The
        // regency code is a string parsed by Integer.valueOf, so "3171" becomes 3171.
        item.setProvinceCode(Integer.valueOf(province.getCode()));
        item.setRegencyCode(Integer.valueOf(regency.getRegencyCode()));
        item.setPostalCode(postalCode);
    }

    @Override
    public void onItem(Store item) {
        view.setAddress(item.getAddress());
        view.setSubDistrict(item.getSubDistrict());
        view.populateStore(item);
        view.setPostalCode(item.getPostalCode());
        // Loading any Store counts as a change, whatever its contents.
        isChanged = true;
    }

    @Override
    public boolean isReady() {
        String address = view.getAddress();
        String subDistrict = view.getSubDistrict();
        Regency regency = view.getSelectedRegency();
        Province province = view.getSelectedProvince();
        String postalCode = view.getPostalCode();

        return ValidationUtils.hasValue(address) &&
                ValidationUtils.hasValue(subDistrict) &&
                regency != null &&
                province != null &&
                ValidationUtils.hasValue(postalCode);
    }

    @Override
    public int findRegencyPosition(RegencySpinnerAdapter adapter, Integer regencyCode) {
        if (regencyCode != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Regency regency = adapter.getItem(i);
                // Regency codes are strings, so the Integer is turned into text before comparing;
                // 3171 matches "3171".
                if (regency != null && regency.getRegencyCode().equals(String.valueOf(regencyCode))) {
                    return i;
                }
            }
        }

        // A null code or no match selects the first spinner item.
        return 0;
    }

    @Override
    public int findProvincePosition(SpinnerItemAdapter adapter, Integer provinceCode) {
        if (provinceCode != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Province province = adapter.getItem(i);
                if (province != null && province.getCode().equals(provinceCode)) {
                    return i;
                }
            }
        }

        // As with regencies, a null code or no match gives position 0.
        return 0;
    }
}
