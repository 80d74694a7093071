/*
 * Builds and submits new-store data. It posts a supply store through the API with a retry that
 * resends the same fields, assembles the single-address JSON payload, and creates the two stepper
 * fragments with their validators already attached. Its only state is the request view, which
 * supplies the response and error listeners for each submission.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.os.Bundle;

import app.api.SalesApi;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.StepperView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.VolleyRequestView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreDescStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreNameStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.validator.StoreDescStepValidator;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.validator.StoreNameStepValidator;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.models.Regency;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreFormFactory implements StepperView {

    private VolleyRequestView view;

    public StoreFormFactory(VolleyRequestView view) {
        this.view = view;
    }
    @Override
    public void submitAddress(SalesApi api,
                              String storeName,
                              String storePic,
                              String subDistrict,
                              String postalCode,
                              String address,
                              String regencyCode,
                              String provinceCode) {

        // The error listener's retry calls submitAddress again with identical arguments, so every
        // retry builds a fresh request and a fresh pair of listeners.
        api.createSupplyStore(storeName,
                storePic,
                subDistrict,
                postalCode,
                address,
                provinceCode,
                view.createResponseListener(),
                view.createErrorListener(() -> {
                    submitAddress(api,
                            storeName,
                            storePic,
                            subDistrict,
                            postalCode,
                            address,
                            regencyCode,
                            provinceCode);
                }));
    }

    /**
     * Produces {"data":[{...}]} holding one address with seq "1" and type "DEF". For example,
     * provinsiId 31 and kecamatanId 3171 become the strings "31" and "3171".
     */
    @Override
    public JSONObject buildAddressJson(
            String alamatJalan,
            String daerah,
            String kodePos,
            Integer provinsiId,
            Integer kecamatanId) {

        JSONObject jsonObject = new JSONObject();
        JSONArray daftarAlamat = new JSONArray();
        try {
            JSONObject alamat = new JSONObject();
            alamat.put("seq", "1");
            alamat.put("type", "DEF");
            alamat.put("address", alamatJalan);
            alamat.put("subDistrict", daerah);
            alamat.put("postalCode", kodePos);
            // String.valueOf on a null Integer gives the text "null", so a missing id is sent as
            // that string.
            alamat.put("provinceCode",String.valueOf(provinsiId));
            alamat.put("regencyCode", String.valueOf(kecamatanId));
            daftarAlamat.put(alamat);
            jsonObject.put("data", daftarAlamat);
        } catch (JSONException e) {
            e.printStackTrace();
            // If any put fails, callers receive null instead of a partly built object.
            jsonObject = null;
        }

        return jsonObject;
    }

    @Override
    public StoreNameStep createStoreNameStep(ElsavexStepperLayout layout) {
        StoreNameStep fragment = StoreNameStep.newInstance(layout);
        // The validator's constructor attaches it to the step, so the reference created here can
        // be dropped.
        new StoreNameStepValidator(fragment);
        return fragment;
    }

    @Override
    public StoreDescStep createStoreDescStep(ElsavexStepperLayout layout, List<Regency> regencies) {
        Bundle bundle = null;
        if (ValidationUtils.isNotEmpty(regencies)) {
            bundle = new Bundle();
            // A non-empty list must be an ArrayList; any other List implementation throws
            // ClassCastException on this cast.
            ArrayList<Regency> regencyArrayList = (ArrayList<Regency>) regencies;
            bundle.putParcelableArrayList("argRegencies", regencyArrayList);
        }
        // A null or empty list leaves the bundle null, so the step gets no arguments.
        StoreDescStep fragment = StoreDescStep.newInstance(bundle, layout);
        new StoreDescStepValidator(fragment);
        return fragment;
    }
}
