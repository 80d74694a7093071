/*
 * View contract for the region step. It reads and writes the address, sub-district and postal
 * code, and returns the selected regency and province. It can fill its fields from a Store and
 * refresh its lists.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;

import app.common.core.region.Province;

public interface RegencyView extends StepperBinder<RegencyPresenter>  {

    String getPostalCode();

    Regency getSelectedRegency();

    String getSubDistrict();

    Province getSelectedProvince();

    /**
     * Used with the three setters when an existing Store is loaded into the step.
     */
    void populateStore(Store item);

    void refresh();

    void setAddress(String addressLine);

    void setSubDistrict(String subDistrict);

    void setPostalCode(String postalCode);

    String getAddress();
}
