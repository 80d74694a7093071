/*
 * Runs the network side of ticket creation and reports results through LiveData that the view
 * model passes on. The initial load is a chain in which each step starts the next from its success
 * callback: ticket number, then categories, then asset subtypes unless armUrlEnabled is set.
 * submitSuccess becomes true at the end of the chain, or false if any step fails. submitTicket
 * posts the ticket and, on success, walks the photo list one item at a time, either uploading each
 * to storage or queueing it in offline mode, then posts the outcome on imageUploadResult. All
 * values are set with postValue, so callbacks on any thread can report.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.StorageService;
import app.api.response.AssetSubTypeResponse;
import app.api.response.ServiceTicketCategoryResponse;
import app.api.response.TicketNoResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ServiceTicketRepository {
    private Context context;
    private MutableLiveData<Boolean> submitSuccess;
    private MutableLiveData<List<ServiceTicketCategory>> categoriesData;
    private MutableLiveData<String> ticketNoData;
    private MutableLiveData<List<AssetSubTypeModel>> assetSubTypesData;
    private SalesApi ticketApi;
    /**
     * ticketApi serves the lookups and ticketSubmitApi the ticket post; they come from different
     * AppConfig factory methods.
     */
    private SalesApi ticketSubmitApi;
    private MutableLiveData<Boolean> imageUploadResult;

    public ServiceTicketRepository(Application context) {
        this.context = context;
        submitSuccess = new MutableLiveData<>();
        imageUploadResult = new MutableLiveData<>();
        ticketNoData = new MutableLiveData<>();
        categoriesData = new MutableLiveData<>();
        assetSubTypesData = new MutableLiveData<>();
        ticketApi = AppConfig.getInstance().createDialogHandler(context);
        ticketSubmitApi = AppConfig.getInstance().createFeatureHandler(context);
    }

    /**
     * Shared error handler for the initial chain: any failed lookup reports submitSuccess false,
     * which leaves the form hidden in the activity.
     */
    private AbstractQueueCallback createErrorListener() {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                submitSuccess.postValue(false);
            }
        };
    }

    public MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }

    public MutableLiveData<List<ServiceTicketCategory>> getCategoriesData() {
        return categoriesData;
    }

    public MutableLiveData<String> getTicketNoData() {
        return ticketNoData;
    }

    private void fetchTicketNo(Integer visitId, Integer storeId, Integer visiteeId, Long addressId) {
        // storeId is used only here; visiteeId and addressId are carried on to the later steps.
        ticketApi.getServiceTicketNo(visitId, storeId, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                TicketNoResponse response = new TicketNoResponse(jsonObject);
                ticketNoData.postValue(response.getTicketNo());
                // Categories are fetched only after the ticket number has arrived.
                fetchCategories(visiteeId, addressId);
            }
        }, createErrorListener());
    }

    public void fetchInitialData(Integer visitId, Integer storeId, Integer visiteeId, Long addressId) {
        fetchTicketNo(visitId, storeId, visiteeId, addressId);
    }

    private void fetchAssetSubTypes(Integer visiteeId, Long addressId) {
        ticketApi.fetchAssetSubTypes(visiteeId, addressId, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AssetSubTypeResponse response = new AssetSubTypeResponse(jsonObject);
                assetSubTypesData.postValue(response.getAssetSubTypes());
                // Subtypes are posted before submitSuccess, so the end-of-chain signal follows the
                // data.
                submitSuccess.postValue(true);
            }
        }, createErrorListener());
    }

    private void fetchCategories(Integer visiteeId, Long addressId) {
        ticketApi.fetchServiceTicketCategories(new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                ServiceTicketCategoryResponse response = new ServiceTicketCategoryResponse(jsonObject);
                categoriesData.postValue(response.getCategories());
                // With armUrlEnabled the asset step is skipped, and the chain ends here.
                if (!app.AppConfig.armUrlEnabled) {
                    fetchAssetSubTypes(visiteeId, addressId);
                } else {
                    submitSuccess.postValue(true);
                }
            }
        }, createErrorListener());
    }

    public MutableLiveData<List<AssetSubTypeModel>> getAssetSubTypesData() {
        return assetSubTypesData;
    }

    public void submitTicket(NewTicket form, List<ImageItem> images) {
        Integer visitId;
        visitId = AppPreferences.getInstance().getVisitId();
        Long addressId;
        if (!app.AppConfig.armUrlEnabled) {
            // Outside armUrlEnabled the address comes from the store kept in AppPreferences, not
            // the one from the intent; with armUrlEnabled the address is 0.
            addressId = AppPreferences.getInstance().getStore().getAddressSeq();
        } else addressId = 0L;


        Integer assetId = 0;
        // assetId stays 0 unless the ticket type needs an asset and a model is set.
        if (form.getAssetRequired() && form.getAssetSubTypeModel() != null) {
            assetId = form.getAssetSubTypeModel().getAssetId();
        }
        String ticketNo = form.getTicketNo();
        String title = form.getTitle();
        final String categoryCode = form.getCategoryCode();
        final Integer priority = form.getPriority();
        String description = form.getDescription();

        Long timestamp = System.currentTimeMillis();
        // The client-side id joins the user id and the millisecond timestamp with a dash, e.g.
        // user 42 at 1000 gives "42-1000". The same timestamp is also sent on its own.
        String id = AppPreferences.getInstance().getUserId() + "-" + timestamp;

        ticketSubmitApi.postServiceTicket(
                visitId, addressId, assetId, ticketNo, title, categoryCode,
                priority, description, id, timestamp, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Images are handled only after the ticket post succeeds: offline mode
                        // queues them, otherwise they upload now. A failed post reports false
                        // without touching any image.
                        if (AppPreferences.getInstance().isOfflineMode()) {
                            queueImageUpload(images, 0);
                        } else {
                            uploadImageAt(images, 0);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        imageUploadResult.postValue(false);
                    }
                }

        );
    }

    public MutableLiveData<Boolean> getImageUploadResult() {
        return imageUploadResult;
    }


    /**
     * Recursive: each successful upload starts the next index. The first item with a null local
     * path ends the run with true. Any upload failure stops the run with false, and later images
     * are not tried.
     */
    private void uploadImageAt(List<ImageItem> images, int index) {
        ImageItem image = images.get(index);
        if (image.getLocalImageUrl() == null) {
            imageUploadResult.postValue(true);
            return;
        }
        StorageService handler = AppConfig.getInstance().createStorageHelper(context);
        image.getChecksum();
        handler.uploadFile(
                new File(image.getLocalImageUrl()),
                image.getRemoteImageUrl(),
                image.getDescription(),
                new VolleyResponseCallback<PutObjectResult>() {
                    @Override
                    public void onResponse(PutObjectResult result) {
                        uploadImageAt(images, index + 1);
                    }

                }, new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        imageUploadResult.postValue(false);
                    }
                });
    }

    /**
     * Offline counterpart of uploadImageAt. Instead of uploading, it stores each image as a queue
     * entry whose body is the image JSON and which depends on the active queue model's id. A
     * successful insert moves on to the next index, the end rule is the same, and a failed insert
     * is logged and reports false.
     */
    private void queueImageUpload(List<ImageItem> images, int index) {
        ImageItem image = images.get(index);
        if (image.getLocalImageUrl() == null) {
            imageUploadResult.postValue(true);
            return;
        }
        QueueModel checkoutPhotoQueue = new QueueModel();
        checkoutPhotoQueue.setQueueType("uploadServiceTicketCreationImage");
        checkoutPhotoQueue.setBody(image.getAsJsonObject().toString());
        checkoutPhotoQueue.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

        AppConfig.getInstance().createRequestHandler(context).addQueue(checkoutPhotoQueue, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long response) {
                checkoutPhotoQueue.setId(response);
                queueImageUpload(images, index + 1);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(), context.getString(R.string.error_db_checkin_photo_queue));
                imageUploadResult.postValue(false);
            }
        });
    }

}
