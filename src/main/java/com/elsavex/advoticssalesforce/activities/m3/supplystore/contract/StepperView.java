/*
 * Makes the name and description steps on a given ElsavexStepperLayout; the description step also
 * takes the regency list. buildAddressJson returns a JSONObject from district and sub-district
 * ids, a customer name and two Integer day values. submitAddress sends the form fields through a
 * SalesApi.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreDescStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreNameStep;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.models.Regency;

import java.util.List;

import org.json.JSONObject;

import app.api.SalesApi;

public interface StepperView {

    StoreNameStep createStoreNameStep(ElsavexStepperLayout stepperLayout);

    StoreDescStep createStoreDescStep(ElsavexStepperLayout stepperLayout, List<Regency> regencies);

    JSONObject buildAddressJson(String districtId,
                            String subDistrictId,
                            String customerName,
                            Integer monday,
                            Integer tuesday);

    void submitAddress(SalesApi api, String district, String subDistrict, String storeName, String address, String postalCode, String ownerName, String phone);
}
