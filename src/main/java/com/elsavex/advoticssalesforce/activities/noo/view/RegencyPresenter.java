/*
 * Stepper controller contract for the region step. It restores state from a Bundle and supplies
 * the regency and province lists. It reports whether the step changed and finds spinner positions
 * for stored regency and province codes.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.components.SpinnerItemAdapter;
import com.elsavex.advoticssalesforce.components.RegencySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

import app.common.core.region.Province;

public interface RegencyPresenter extends StepperController<Store> {

    /**
     * The bundle may be null, as when the step starts without saved state.
     */
    void restoreState(Bundle b);

    List<Regency> getRegencies();

    List<Province> getProvinces();

    boolean isDirty();

    /**
     * Both find methods return an adapter position for the given code.
     */
    int findRegencyPosition(RegencySpinnerAdapter regencySpinnerAdapter, Integer regencyCode);

    int findProvincePosition(SpinnerItemAdapter provinceSpinnerAdapter, Integer provinceCode);
}
