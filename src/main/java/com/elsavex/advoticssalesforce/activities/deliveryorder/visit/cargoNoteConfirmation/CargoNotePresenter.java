/*
 * Runs the network and storage work for the cargo note confirmation and reports to a
 * CargoNoteView. It fetches the receipt form, uploads photos and signatures to storage, and
 * submits the confirmation with its serialized answers. Every asynchronous callback checks the
 * view first, because detachView sets it to null when the activity is destroyed.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation;

import app.api.SalesApi;
import app.api.StorageService;
import app.util.DateFormatter;
import app.util.ErrorHandler;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.deliveryorder.Answer;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.models.deliveryorder.Receipt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

class CargoNotePresenter {

    private CargoNoteView view;
    private SalesApi apiClient;
    private StorageService s3Uploader;
    private ErrorHandler errorHandler;

    CargoNotePresenter(CargoNoteView view, SalesApi apiClient, StorageService s3Uploader, ErrorHandler errorHandler) {
        this.view = view;
        this.apiClient = apiClient;
        this.s3Uploader = s3Uploader;
        this.errorHandler = errorHandler;
    }

    void fetchReceipt() {
        // A failed request does nothing, so the screen keeps only its title and shows no
        // questions.
        this.apiClient.getDeliveryReceiveForm(response -> {
            if (ValidationUtils.hasValueObject(response)) {
                // The response's JSON text is mapped onto Receipt by Gson; a response that fails
                // hasValueObject is ignored.
                Receipt receipt = new Gson().fromJson(response.toString(), Receipt.class);
                if (view != null) {
                    view.onReceiptLoaded(receipt);
                }
            }
        }, error -> {
        });
    }

    void detachView() {
        view = null;
    }

    String buildBucketPath(String cargoNoteNo) {
        // The path is formed from the client id, the cargo note number with surrounding spaces
        // trimmed, and a .jpg name from the current time. For example, " CN01 " becomes "CN01".
        String client = String.valueOf(AppPreferences.getInstance().getClientId());
        String fileName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
        // path from client id, trimmed cargo note number and file name
        return this.s3Uploader.formatMessage(R.string.s3_delivery_order, client, cargoNoteNo.trim(), fileName);
    }

    /**
     * A failed upload shows its error and adds no answer. Exceptions thrown while starting the
     * upload are only printed.
     */
    void uploadImage(ImageItem imageItem, String imageType) {
        try {
            File issueImageLocal = new File(imageItem.getLocalImageUrl());
            // On success the original item and its type string go back to the view, which uses
            // "signature" to choose between the signature and photo handling.
            s3Uploader.uploadFile(issueImageLocal, imageItem.getRemoteImageUrl(), imageItem.getDescription(), s3Response -> {
                if (view != null) {
                    view.onImageUploaded(imageItem, imageType);
                }
            }, s3VolleyError -> {
                if (view != null) {
                    view.onSubmitError(errorHandler.getErrorMessage(s3VolleyError));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void submitConfirmation(Cargo cargo, String name, Integer surveyId, List<Answer> answers) {
        // The visit id comes from stored preferences, not from the cargo.
        Integer visitBreadcrumbId = AppPreferences.getInstance().getVisitId();
        String responseValues = null;
        // A null or empty answer list is sent as null. Otherwise it is serialized as a JSON array,
        // and the TypeToken keeps the Answer element type for Gson.
        if (answers != null && !answers.isEmpty()) {
            Type listType = new TypeToken<List<Answer>>() {
            }.getType();
            responseValues = new Gson().toJson(answers, listType);
            Logger.getInstance().logDebug("responseValues", responseValues);
        }

        // The view is called directly here, unlike in the callbects below, which check it first.
        view.showProgress();
        apiClient.deliveryOrder(visitBreadcrumbId, cargo.getCargoNoteNo(), name, cargo.getItemList(), surveyId, responseValues,
                response -> {
                    if (view != null) {
                        view.hideProgress();
                        view.onSubmitSuccess();
                    }
                }, error -> {
                    if (view != null) {
                        view.hideProgress();
                        view.onSubmitError(errorHandler.getErrorMessage(error));
                    }
                });
    }
}
