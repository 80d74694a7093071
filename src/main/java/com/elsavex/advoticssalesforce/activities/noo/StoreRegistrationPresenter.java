/*
 * Runs a five-step store registration wizard and submits the result. handleIntent builds the steps
 * once and shows the first. Each move hands the shared Store to the outgoing step's presenter,
 * changes the AtomicInteger index and swaps fragments in the OutletView. It then hands the store
 * to the incoming step. handleViewClick sends the store's fields to createStore; the response
 * listener then either queues images behind the store's queue entry or reads the new store id and
 * uploads them directly. Progress advances once for the store and once per image, and a failure
 * shows a retry dialog.
 */
package com.elsavex.advoticssalesforce.activities.noo;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.api.SalesApi;
import app.api.response.ErrorResponse;
import app.api.response.StoreIdResponse;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.registration.OutletInfoFragment;
import com.elsavex.advoticssalesforce.activities.noo.registration.DocumentationInfoFragment;
import com.elsavex.advoticssalesforce.activities.noo.registration.MapInfoFragment;
import com.elsavex.advoticssalesforce.activities.noo.registration.AddressInfoFragment;
import com.elsavex.advoticssalesforce.activities.noo.registration.ScheduleFragment;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultContactPresenter;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultDocumentPresenter;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultLocationPresenter;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultRegencyPresenter;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultSchedulePresenter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreRegistrationPresenter implements OutletActions {
    /**
     * The one Store filled step by step; every step presenter is given this same instance, and
     * submission reads its fields.
     */
    private final Store store = new Store();
    private OutletView view;
    /**
     * Position of the visible step in view.getStepFragments(); it starts at 0, so the first NEXT
     * moves it to 1.
     */
    private AtomicInteger stepIndex;
    /**
     * Set only when the intent carries argRegencies; otherwise it stays null.
     */
    private List<Regency> regencies;
    /**
     * Step fragment on screen; null until the first navigation, and handleIntent uses that null to
     * build the steps only once.
     */
    private BaseFragment currentStep;

    public StoreRegistrationPresenter(OutletView view) {
        this.view = view;
        this.stepIndex = new AtomicInteger();
    }

    /**
     * Passes the store to the outgoing step's presenter, with isNext true for NEXT and false for
     * PREV. When currentStep is null, as on the first navigation, or is another fragment type,
     * nothing is called.
     */
    public void saveStepData(Direction dir) {
        boolean isNext = dir.equals(Direction.NEXT);
        if (this.currentStep instanceof OutletInfoFragment) {
            ((OutletInfoFragment) this.currentStep)
                    .getPresenter().onItem(this.store, isNext);
        } else if (this.currentStep instanceof MapInfoFragment) {
            ((MapInfoFragment) this.currentStep)
                    .getPresenter().onItem(this.store, isNext);
        } else if (this.currentStep instanceof AddressInfoFragment) {
            ((AddressInfoFragment) this.currentStep)
                    .getPresenter().onItem(this.store, isNext);
        } else if (this.currentStep instanceof ScheduleFragment) {
            ((ScheduleFragment) this.currentStep)
                    .getPresenter().onItem(this.store, isNext);
        } else if (this.currentStep instanceof DocumentationInfoFragment) {
            ((DocumentationInfoFragment) this.currentStep)
                    .getPresenter().onItem(this.store, isNext);
        }
    }

    /**
     * Sets the stepper up without intent extras, as the other stepper presenters' run does.
     */
    @Override
    public void run() {
        handleIntent(null);
    }

    public int incrementStepIndex() {
        return this.stepIndex.incrementAndGet();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Steps are built only once. A later intent skips this block and only calls dismiss
        // again.
        if (this.currentStep == null) {
            Bundle regencyArg = null;
            // When the extra is missing, regencyArg stays null and AddressInfoFragment.newInstance
            // receives null.
            if (intent != null && intent.hasExtra("argRegencies")) {
                regencies = intent.getParcelableArrayListExtra("argRegencies");
                regencyArg = new Bundle();
                regencyArg.putParcelableArrayList("argRegencies", (ArrayList) regencies);
            }

            // Each step fragment is paired with a default presenter that gets the same OutletView;
            // the presenter object is not kept here. The registration order fixes the order the
            // index walks through the steps.
            OutletInfoFragment contactFragment = OutletInfoFragment.newInstance();
            new DefaultContactPresenter(view, contactFragment);
            this.view.showStepFragment(contactFragment, contactFragment.isStepComplete());

            MapInfoFragment locationFragment = MapInfoFragment.newInstance();
            new DefaultLocationPresenter(view, locationFragment);
            view.showStepFragment(locationFragment, locationFragment.isStepComplete());

            AddressInfoFragment regencyFragment = AddressInfoFragment.newInstance(regencyArg);
            new DefaultRegencyPresenter(view, regencyFragment);
            view.showStepFragment(regencyFragment, regencyFragment.isStepComplete());

            ScheduleFragment scheduleFragment = ScheduleFragment.newInstance();
            new DefaultSchedulePresenter(view, scheduleFragment);
            view.showStepFragment(scheduleFragment, scheduleFragment.isStepComplete());

            DocumentationInfoFragment documentationFragment = DocumentationInfoFragment.newInstance();
            new DefaultDocumentPresenter(view, documentationFragment);
            view.showStepFragment(documentationFragment, documentationFragment.isStepComplete());

            // With all five steps registered, the progress maximum is updated and a NEXT move
            // takes the index from 0 to 1 to show the first step. saveStepData does nothing then
            // because currentStep is still null.
            view.updateProgressMax();
            this.handleNavigation(Direction.NEXT);
        }

        // dismiss runs on every call, including the first.
        this.view.dismiss();
    }

    /**
     * This overload leaves stepIndex unchanged. After a PREV move it re-enables Next. After a NEXT
     * move it passes the store to the newly shown step through the one-argument onItem, because
     * handleViewAction calls it after reassigning currentStep.
     */
    public void decrementStepIndex(Direction dir) {
        if (dir.equals(Direction.PREV)) {
            this.view.setNextEnabled(true);
        } else {
            if (this.currentStep instanceof OutletInfoFragment) {
                ((OutletInfoFragment) this.currentStep)
                        .getPresenter().onItem(this.store);
            } else if (this.currentStep instanceof MapInfoFragment) {
                ((MapInfoFragment) this.currentStep)
                        .getPresenter().onItem(this.store);
            } else if (this.currentStep instanceof AddressInfoFragment) {
                ((AddressInfoFragment) this.currentStep)
                        .getPresenter().onItem(this.store);
            } else if (this.currentStep instanceof ScheduleFragment) {
                ((ScheduleFragment) this.currentStep)
                        .getPresenter().onItem(this.store);
            } else if (this.currentStep instanceof DocumentationInfoFragment) {
                ((DocumentationInfoFragment) this.currentStep)
                        .getPresenter().onItem(this.store);
            }
        }
    }

    /**
     * Results below 1 are clamped by handleViewAction.
     */
    public int decrementStepIndex() {
        return this.stepIndex.decrementAndGet();
    }

    @Override
    public LocationResultCallback createFormModel() {
        // Location fixes are forwarded only while the map step is on screen; a result with no last
        // location is dropped.
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                Location loc = result.getLastLocation();
                if (currentStep instanceof MapInfoFragment) {

                    if (loc == null) {
                        return;
                    }

                    LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                    ((MapInfoFragment) currentStep).getPresenter().setCurrentPosition(latLng);
                }
            }
        };
    }

    @Override
    public boolean handleNavigation(Direction dir) {
        // Same as a view action with no sender, so no control is disabled.
        return this.handleViewAction(null, dir);
    }

    @Override
    public boolean handleViewAction(View sender, Direction dir) {
        boolean isAdvanced = dir.equals(Direction.NEXT);
        // The tapped control is disabled before moving, and this method does not re-enable it.
        if (sender != null) {
            sender.setEnabled(false);
        }

        // Saving comes before the index changes, so the outgoing step, not the incoming one,
        // writes into the store.
        this.saveStepData(dir);
        int nextIndex = isAdvanced ? this.incrementStepIndex() : this.decrementStepIndex();
        // Example: PREV while on step 1 gives 0, so the index is put back to 1, nothing is swapped
        // and false is returned; the outgoing step's data has still been saved.
        if (nextIndex < 1) {
            this.stepIndex.set(1);
            return false;
        } else {
            this.view.updateStepper(nextIndex);
            BaseFragment nextStepFrag = this.view
                    .getStepFragments().get(nextIndex);

            // replaceStep gets the previous fragment, which is null on the first call, and the new
            // one; currentStep changes only after the swap.
            this.view.replaceStep(this.currentStep, nextStepFrag);
            this.currentStep = nextStepFrag;

            // Runs after currentStep is updated so its NEXT branch reaches the incoming step.
            this.decrementStepIndex(dir);

            return true;
        }
    }

    @Override
    public void handleViewClick(final View view) {
        // Saves the current step as a NEXT move, snapshots the store fields and sends one
        // createStore request; the step index is not changed.
        final Context context = view.getContext();
        saveStepData(Direction.NEXT);
        // Count of image progress units, never below 1: three documents give 3, and none gives 1.
        int documentCount = 1;
        if (ValidationUtils.isNotEmpty(store.getDocumentationList())) {
            documentCount = store.getDocumentationList().size();
        }

        final int localDocCount = documentCount;
        // The reference is the user id, a dash and the current time in milliseconds, so user u1 at
        // 1234 gives u1-1234 and every submit or retry gets a new one. dependId reads the clock
        // again and may differ.
        String clientRefNum = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        Long dependId = System.currentTimeMillis();

        String storeName = this.store.getStoreName();
        String storeType = this.store.getStoreType();
        // A missing store type is sent as an empty string; the other fields are passed exactly as
        // read.
        if (!ValidationUtils.hasValue(this.store.getStoreType())) {
            storeType = "";
        }
        SalesApi featureHandler = AppConfig.getInstance()
                .createFeatureHandler(context);

        String contactName = this.store.getContactName();
        String phoneNumber = this.store.getPhoneNumber();
        String mobilePhoneNumber = this.store.getMobilePhoneNumber();
        String address = this.store.getAddress();
        Integer provinceCode = this.store.getProvinceCode();
        Integer regencyCode = this.store.getRegencyCode();
        String subdistrict = this.store.getSubDistrict();
        String postalCode = this.store.getPostalCode();
        Double latitude = this.store.getLatitude();
        Double longitude = this.store.getLongitude();
        String scheduleDays = this.store.getScheduleDaysOfWeek();
        String scheduleWeeks = this.store.getScheduleWeeksOfMonths();
        JSONArray items = this.store.getItems();

        // Progress is shown before the request so the response and error listeners can advance or
        // hide it.
        this.view.showSubmitProgress(true, localDocCount);

        // The error listener gets the tapped view so that retry can call this method again with
        // it.
        featureHandler.createStore(clientRefNum, dependId, storeName, storeType, contactName, phoneNumber,
                mobilePhoneNumber, address, provinceCode, regencyCode, subdistrict, postalCode,
                latitude, longitude, scheduleDays, scheduleWeeks, items
                , this.createStoreResponseListener(context), this.createErrorListener(view, localDocCount));
    }

    /**
     * Uploads with no queue dependency.
     */
    public void uploadDocumentations(Context context, List<ImageItem> documents) {
        this.uploadImageList(context, documents, null);
    }

    /**
     * Handles images in list order; an empty list does nothing, and items without a local image
     * URL are skipped, so they never advance progress.
     */
    public void uploadImageList(Context context, List<ImageItem> documents, Long queueId) {
        if (ValidationUtils.isNotEmpty(documents)) {
            Iterator iterator = documents.iterator();

            while (iterator.hasNext()) {
                ImageItem item = (ImageItem) iterator.next();
                if (ValidationUtils.hasValue(item.getLocalImageUrl())) {
                    this.uploadImage(context, item, queueId);
                }
            }

        }
    }

    /**
     * Each call advances submission progress exactly once, on success or failure, on either
     * branch.
     */
    public void uploadImage(Context context, ImageItem photoUrl, Long queueId) {
        String localUrl;
        // In offline mode (isActive), the image goes to the local queue with a dependency on the
        // store-creation entry. Otherwise it is uploaded directly.
        if (this.view.isActive()) {
            QueueModel imageQueue = new QueueModel();
            imageQueue.setDependantId(queueId);
            imageQueue.setQueueType("uploadStoreImage");
            // On this branch localUrl holds the item's JSON text, not a file path.
            localUrl = photoUrl.getAsJsonObject().toString();
            imageQueue.setBody(localUrl);
            AppConfig.getInstance().createRequestHandler(context).addQueue(imageQueue, new ResultCallback<Long>() {
                @Override
                public void onSuccessResponse(Long result) {
                    view.advanceProgress();
                    Logger.getInstance().logInfo(getClass().getCanonicalName(),
                            context.getString(R.string.success_db_query));
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    view.advanceProgress();
                    Crashlytics.log(context.getString(R.string.error_db_fail) + " - " + AppPreferences.getInstance().getUsername() + " at " + photoUrl.getLocalImageUrl());
                }
            });
        } else {
            localUrl = photoUrl.getLocalImageUrl();
            String remoteUrl = photoUrl.getRemoteImageUrl();
            String imageDesc = photoUrl.getDescription();
            // Each {{storeId}} in the remote URL becomes the store id, so a/{{storeId}}/b with id
            // 42 becomes a/42/b.
            String queueModel = remoteUrl.replace("{{storeId}}",
                    String.valueOf(this.store.getStoreId()));
            File imageFile = new File(localUrl);

            // progress advances on both success and failure, as on the queued path
            AppConfig.getInstance().createStorageHelper(context).uploadFile(imageFile, queueModel, imageDesc,
                    result -> this.view.advanceProgress(),
                    error -> this.view.advanceProgress());
        }
    }

    /**
     * Runs on the createStore response. It records the response's queue id on the store and resets
     * distance to 0.0. It then advances progress once for the store itself before handling images.
     */
    public Response.Listener<JSONObject> createStoreResponseListener(final Context context) {
        return object -> {
            List<ImageItem> documents = store.getDocumentationList();
            QueueModel queueModel = new QueueModel(object);
            store.setCreationQueueId(queueModel.getId());
            store.setDistance(0.0);

            this.view.advanceProgress();
            // When active, images are queued only after submitStore succeeds, each depending on
            // the store's queue id. Otherwise the store id is read from the response and set
            // before uploadDocumentations, which substitutes it into the image URLs.
            if (this.view.isActive()) {
                AppConfig.getInstance().createRequestHandler(context).submitStore(this.store,
                        new StoreSubmitListener(this, queueModel, context, documents),
                        this.view.getNavigator());
            } else {
                StoreIdResponse idResponse = new StoreIdResponse(object);
                this.store.setStoreId(idResponse.getStoreId());
                this.uploadDocumentations(context, documents);
            }

        };
    }

    /**
     * view is the tapped view; the OutletView field is reached as
     * StoreRegistrationPresenter.this.view.
     */
    public AbstractQueueCallback createErrorListener(final View view, final int localDocCount) {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Context context = view.getContext();
                String message = error.getLocalizedMessage();
                // The entry is marked failed with the raw message before any parsing.
                this.markFailed(true, error.getLocalizedMessage());

                int iconId = R.drawable.ic_error_alert;
                String description;
                // Causes other than UnknownHost, NetworkError or Connect exceptions are treated as
                // server replies whose message may be a JSON error body. If parsing fails, the raw
                // message and the default icon are kept.
                if (!(error.getCause() instanceof UnknownHostException)
                        && !(error.getCause() instanceof NetworkErrorException)
                        && !(error.getCause() instanceof ConnectException)) {

                    try {
                        JSONObject errorObject = new JSONObject(message);
                        ErrorResponse errorResponse = new ErrorResponse(errorObject);
                        description = errorResponse.getDescription();
                        // A parsed body without a description falls back to a fixed text.
                        if (description == null) {
                            description = "Internal Server Error";
                        }

                        message = description;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Connection failures use the no-network text and icon instead.
                    description = context.getString(R.string.error_no_network_connection);
                    iconId = R.drawable.ic_no_connection;
                    message = description;
                }

                final String finalMessage = message;
                final int finalIconId = iconId;

                // Posted to the OutletView, then delayed 1500 ms before the progress is hidden and
                // the dialog shown. Try again reruns handleViewClick with the same view, which
                // saves the step again and submits with a new reference.
                StoreRegistrationPresenter.this.view.post(() -> {
                    (new Handler()).postDelayed(() -> {
                        StoreRegistrationPresenter.this.view.showSubmitProgress(false
                                , localDocCount);

                        DialogHelper.getInstance()
                                .showActionDialogWithCallbacks(context
                                        , finalIconId, finalMessage, null,
                                        context.getString(R.string.commont_try_again)
                                        , () -> StoreRegistrationPresenter.this.handleViewClick(view),
                                        context.getString(R.string.common_back), null);
                    }, 1500L);
                });
            }
        };
    }

    /**
     * NEXT saves with isNext true and increments the index; PREV saves with false and decrements
     * it.
     */
    public enum Direction {
        NEXT,
        PREV
    }
}
