/*
 * Fetches the cargo note record for the detail screen and reports the outcome to
 * CargoNoteDetailView. loadCargo shows loading, then requests the delivery order by note, order
 * and trip numbers. Either callback hides loading and passes on a parsed Cargo or a message from
 * the ErrorHandler. detach clears the view, so callbacks that arrive afterwards do nothing.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail;

import app.api.SalesApi;
import app.api.response.CargoResponse;
import app.util.ErrorHandler;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class CargoNoteDetailPresenter {

    private SalesApi service;
    private CargoNoteDetailView view;
    private ErrorHandler listener;

    CargoNoteDetailPresenter(final CargoNoteDetailView view, final SalesApi service, final ErrorHandler listener) {
        this.view = view;
        this.service = service;
        this.listener = listener;
    }

    void detach() {
        view = null;
    }

    void loadCargo(final Cargo cargo) {
        view.showLoading();

        service.getDeliveryOrder(
                cargo.getCargoNoteNo(),
                cargo.getDeliveryOrderNo(),
                cargo.getTripNo(),
                (JSONObject obj) -> {
                    // view is null once detach has run, so a response after the activity is
                    // destroyed is dropped.
                    if (view != null) {
                        view.hideLoading();
                        final CargoResponse response = new CargoResponse(obj);
                        view.showCargo(response.getCargo());
                    }
                },
                (VolleyError error) -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showError(listener.getErrorMessage(error));
                    }
                }
        );
    }
}
