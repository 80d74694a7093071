/*
 * Screen callbacks the presenter drives: loading state, the fetched cargo and error messages.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

public interface CargoNoteDetailView {

    void showLoading();
    void hideLoading();

    void showCargo(Cargo cargo);
    void showError(String errorMessage);
}
