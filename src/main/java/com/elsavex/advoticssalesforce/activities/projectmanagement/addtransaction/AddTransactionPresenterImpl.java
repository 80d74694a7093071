/*
 * Drives the add-transaction flow behind the view. It caches the project id and visitless flag
 * read from extras, uses them to build the two step fragments with a presenter created for each,
 * and answers run by asking the view to set up the stepper. submitTransaction flattens the shared
 * model into one createProjectEvent call whose listeners come from the view. When that call
 * responds, uploadImages walks the documentation list in order, sending each image directly or as
 * a queue entry and ticking the view's progress once per item.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction;

import android.content.Context;
import android.os.Bundle;

import app.api.SalesApi;
import app.network.ResultCallback;
import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.presenter.TransactionFormPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionProductFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTransactionPresenterImpl implements AddTransactionPresenter {

    /**
     * Cached by getProjectId and read by createBundle, so it must be set before any step is built.
     */
    private Integer projectId;
    private AddTransactionView view;
    /**
     * Cached by isVisitless and passed on to the info step.
     */
    private boolean visitless;

    public AddTransactionPresenterImpl(final AddTransactionView view) {
        this.view = view;
    }

    @Override
    public String getProjectEventTitle(final Bundle bundle) {
        // Returns null when the key is absent, letting the activity fall back to its default
        // title.
        if(bundle.containsKey("EVENT_PROJECT_TITLE")) {
            return bundle.getString("EVENT_PROJECT_TITLE");
        }
        return null;
    }

    @Override
    public AddTransactionInfoFragment createReviewStep(ElsavexStepperLayout stepperLayout) {
        // The info step gets the project id bundle and the cached visitless flag; its presenter is
        // created with the fragment and not stored here.
        AddTransactionInfoFragment spf = AddTransactionInfoFragment.newInstance(stepperLayout, createBundle(), visitless);
        new TransactionFormPresenter(spf);
        return spf;
    }

    @Override
    public void run() {
        view.setupStepper();
    }

    @Override
    public Integer getProjectId(final Bundle bundle) {
        // Keeps the last cached value when the bundle is null or lacks PROJECT_ID, so it returns
        // null until an id has been seen once.
        if(bundle != null && bundle.containsKey("PROJECT_ID")) {
            this.projectId = bundle.getInt("PROJECT_ID");
        }
        return this.projectId;
    }

    @Override
    public void submitTransaction(final SalesApi salesApi, final CreateTransactionModel model) {
        final Integer projectId             = model.getProjectId();
        final String projectEventType       = model.getProjectEventType();
        final String dataJsonBody           = buildOrdersJson(model.getOrders()).toString();
        final Integer supplierId            = model.getSupplier().getAdvocateId();
        final String supplierName           = model.getSupplier().getCustomerName();
        final String purchaseDate           = DateFormatter.getInstance().formatDashDateLocal(model.getPurchaseDate());
        final Integer customerId            = model.getCustomerId();
        // salesId is held as a string; a present value must parse as an integer, while an empty
        // one is sent as null.
        final Integer salesId               = ValidationUtils.hasValue(model.getSalesId()) ? Integer.valueOf(model.getSalesId()) : null;
        final Integer guardianId            = model.getGuardian().getAdvocateId();
        final List<ImageItem> documentations    = model.getDocumentations();
        // The retry action calls this method again with the same API and model, so a retry resends
        // the request id and offset time set before the first submit. The documentation count lets
        // the error handler dismiss the progress sheet.
        salesApi.createProjectEvent(
                projectId, projectEventType, dataJsonBody, supplierId, supplierName, purchaseDate,
                customerId, salesId, guardianId, model.getChannel(), model.getChannelRefId(),
                model.getRequestId(), model.getOffsetTime(),
                view.createResponseListener(documentations),
                view.createErrorListener(documentations.size(), () -> submitTransaction(salesApi, model))
        );
    }

    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        // putInt takes a primitive, so a null cached project id fails here when unboxed;
        // getProjectId must have found an id first.
        bundle.putInt("PROJECT_ID_TAG", projectId);
        return bundle;
    }

    @Override
    public AddTransactionProductFragment createDetailsStep(ElsavexStepperLayout stepperLayout) {
        AddTransactionProductFragment spf = AddTransactionProductFragment.newInstance(stepperLayout, createBundle());
        new com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.presenter.AddTransactionPresenter(spf);
        return spf;
    }

    /**
     * A failed direct upload is retried once with the same arguments. Each success ticks the
     * progress once.
     */
    public void uploadImage(
            final Context context, final ElsavexStepperLayout stepperLayout, ImageItem image,
            final Integer projectEventId, final Long queueId) {
        uploadImage(context, stepperLayout, image, projectEventId, queueId, true);
    }

    private void uploadImage(
            final Context context, final ElsavexStepperLayout stepperLayout, ImageItem image,
            final Integer projectEventId, final Long queueId, final boolean retryOnError) {
        // The remote URL is a template: the direct path fills its {{projectEventId}} placeholder,
        // e.g. a template ending in {{projectEventId}}/images with event id 7 ends in 7/images.
        final String localImageUrl  = image.getLocalImageUrl();
        final String imageUrl       = image.getRemoteImageUrl();
        final String imageName      = image.getDescription();
        // Without a queue id the file is uploaded right away, retrying once on failure;
        // otherwise the upload is queued behind the pending transaction.
        if(queueId == null) {
            final String uploadUrl = imageUrl.replace("{{projectEventId}}", String.valueOf(projectEventId));
            final File file = new File(localImageUrl);
            AppConfig.getInstance().createStorageHelper(context).uploadFile(file, uploadUrl, imageName, result -> {
                view.onUploadProgress();
            }, error -> {
                if (retryOnError) {
                    uploadImage(context, stepperLayout, image, projectEventId, queueId, false);
                }
            });
            return;
        }
        // The entry names the pending transaction's queue id as the one it depends on and carries
        // the image's own JSON as body. Progress ticks when the entry is added, not when the image
        // is later sent.
        QueueModel model = new QueueModel();
        model.setQueueType("uploadTransactionImage");
        model.setDependantId(queueId);
        model.setBody(image.getAsJsonObject().toString());
        AppConfig.getInstance().createRequestHandler(context).addQueue(model, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long queueId) {
                view.onUploadProgress();
            }
        }, view.getNavigator());
    }

    /**
     * Builds {"data": [...]} with one object per order line holding product code, original price,
     * unit quantity and carton quantity, each number turned into a string. An empty list gives an
     * empty data array; a JSON error yields null.
     */
    public JSONObject buildOrdersJson(final List<SalesOrderItem2HighOrderModel> newItems) {
        JSONObject orders = new JSONObject();
        JSONArray data = new JSONArray();
        try {
            for (SalesOrderItem2HighOrderModel p : newItems) {
                JSONObject obj = new JSONObject();
                obj.put("productCode",    p.getProductCode());
                obj.put("itemAmount",  String.valueOf(p.getOriginalPrice()));
                obj.put("unitQuantity",     String.valueOf(p.getUnits().getQuantity()));
                obj.put("cartoonQuantity",  String.valueOf(p.getCartons().getQuantity()));
                data.put(obj);
            }
            orders.put("data", data);
            return orders;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isVisitless(Bundle bundle) {
        // A missing extra returns false without touching the cached flag, so a flag seen earlier
        // is still what createReviewStep uses.
        if(bundle == null || !bundle.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) return false;
        visitless = bundle.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
        return visitless;
    }

    @Override
    public void uploadImages(
            Context context, ElsavexStepperLayout stepperLayout,
            List<ImageItem> documentations, Integer projectEventId, Long queueId
    ) {
        uploadImagesFrom(context, stepperLayout, documentations, projectEventId, queueId, 0);
    }

    private void uploadImagesFrom(
            Context context, ElsavexStepperLayout stepperLayout,
            List<ImageItem> documentations, Integer projectEventId, Long queueId,
            Integer index) {
        // Recursive walk with one call per item, ending when index reaches the list size, so an
        // empty list does nothing. Each upload is started and the walk moves on right away,
        // without waiting for that upload's result callbacks.
        if(index.intValue() == documentations.size())
            return;

        ImageItem item = documentations.get(index);
        String localUrl = item.getLocalImageUrl();

        // Items without a local file need no upload and only advance the progress.
        if(!ValidationUtils.hasValue(localUrl)) {
            view.onUploadProgress();
            uploadImagesFrom(context, stepperLayout, documentations, projectEventId, queueId, index+1);
            return;
        }
        uploadImage(context, stepperLayout, item, projectEventId, queueId);
        uploadImagesFrom(context, stepperLayout, documentations, projectEventId, queueId, index+1);
    }
}
