/*
 * Presenter for the product education screen: it has the view set itself up, sends the event to
 * the server, then uploads or queues the photos. onProductEducationResult posts the chosen product
 * codes, person ids and response code. The view's success listener then calls
 * saveProductEducationImages with the server's event id and an optional queue id. uploadImageAt
 * starts the photos in list order, and uploadedCount is compared with the list size to decide when
 * to have the view show the success alert.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation;

import android.content.Context;

import app.api.SalesApi;
import app.network.ResultCallback;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l.ProductEducationListener;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ResponModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductEducationPresenter implements ProductEducationListener {

    /**
     * Set by saveProductEducationImages; the upload callbacks read it for the completion check, so
     * it must be set before any upload starts.
     */
    private List<ImageItem> imageItems;
    /**
     * Counts direct uploads and queued entries together.
     */
    private Integer uploadedCount = 0;
    private com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l.ProductEducationPresenter view;

    public ProductEducationPresenter(com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l.ProductEducationPresenter view) {
        this.view = view;
    }

    @Override
    public void onProductEducationDone() {
        view.uploadProductEducation();
        view.loadProductEducation();
    }

    @Override
    public void onProductEducationResult(Context context,
                                         Integer projectId,
                                         ArrayList<Product> products,
                                         ArrayList<PersonInChargeModel> persons,
                                         List<ImageItem> imageItems,
                                         ResponModel respon) {

        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(context);


        // Events made during a visit are tagged VIS with the visit id as reference; otherwise both
        // values stay null.
        String projectType = AppPreferences.getInstance().getVisitId() != null ? "VIS" : null;
        String projectReferenceId = AppPreferences.getInstance().getVisitId() != null ? String.valueOf(AppPreferences.getInstance().getVisitId()) : null;

        long timeStamp = System.currentTimeMillis();
        // The id joins the user id and the same timestamp sent with the request, for example user
        // 12 at 5000 gives "12-5000".
        String guid = AppPreferences.getInstance().getUserId() + "-" + String.valueOf(timeStamp);

        String productCodes = "";
        // The codes are joined with a trailing comma, which the substring then drops: A and B give
        // "A,B," then "A,B". An empty list would end the substring at -1 and throw, so this relies
        // on submit being enabled only once products and persons are chosen.
        for (Product product : products) {
            productCodes = productCodes + product.getProductCode() + ",";
        }

        productCodes = productCodes.substring(0, productCodes.length() - 1);

        String advocateIds = "";
        for (PersonInChargeModel person : persons) {
            advocateIds = advocateIds + person.getAdvocateId() + ",";
        }

        advocateIds = advocateIds.substring(0, advocateIds.length() - 1);

        String bodyJson = null;

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("productCodes", productCodes);
            // The advocate ids of the persons in charge are sent under applicatorIds.
            jsonObj.put("applicatorIds", advocateIds);
            jsonObj.put("withDocumentation", true);
            jsonObj.put("responseCode",respon.getResponCode());

            bodyJson = jsonObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();

        }

        // On success the view's listener goes on to the photos; failures go to the view's error
        // listener.
        salesApi.createProjectEducationProduct(projectId,
                "CPE",
                projectType,
                projectReferenceId,
                guid,
                timeStamp,
                bodyJson,
                view.createUploadRequest(imageItems),
                view.getResponseListener());
    }

    @Override
    public String getProductEducationTitle(Context context, Integer projectId) {

        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer outletId = AppPreferences.getInstance().getSelectedVisiteeId();
        String baseUrl = context.getString(R.string.s3_product_education);
        String suffix = DateFormatter.getInstance().formatCompactNow();
        String title = String.format(baseUrl, String.valueOf(clientId), String.valueOf(outletId), "{{projectEventId}}", suffix + ".jpg");
        return title;
    }

    @Override
    public void saveProductEducationImages(Context context, List<ImageItem> imageItems, Integer projectId, Long queueId) {
        this.imageItems = imageItems;
        this.uploadImageAt(context, imageItems, projectId, queueId, 0);
    }

    private void uploadImageAt(Context context, List<ImageItem> imageItems, Integer projectId, Long queueId, Integer index) {
        // Recursion stops one past the last element, so its depth grows with the list size.
        if (index == imageItems.size()) {
            return;
        }
        ImageItem item = imageItems.get(index);
        // Entries with no local path, such as the trailing placeholder, are skipped.
        if (!ValidationUtils.hasValue(item.getLocalImageUrl())) {
            this.uploadImageAt(context, imageItems, projectId, queueId, index + 1);
            return;
        }
        // The next index is visited as soon as this upload is started, without waiting for its
        // callback, so the callbacks may finish in any order.
        this.uploadImage(context, item, projectId, queueId);
        this.uploadImageAt(context, imageItems, projectId, queueId, index + 1);
    }

    public void uploadImage(Context context, final ImageItem item, final Integer projectId, final Long queueId) {
        uploadImage(context, item, projectId, queueId, true);
    }

    private void uploadImage(Context context, final ImageItem item, final Integer projectId, final Long queueId, boolean retryOnError) {
        String imageUrl = item.getLocalImageUrl();
        String projectEventPhotoUrl = item.getRemoteImageUrl();
        String imgDescription = item.getDescription();

        // Without a queue id, the file is uploaded now, and a failure retries the same upload
        // once.
        if (queueId == null) {
            // The placeholder in the stored path is replaced by the event id here, for example
            // event 57 turns {{projectEventId}} into 57.
            String projectEventPhotoUrlFormatted = projectEventPhotoUrl.replace("{{projectEventId}}", String.valueOf(projectId));
            File file = new File(imageUrl);
            AppConfig.getInstance().createStorageHelper(context).uploadFile(file, projectEventPhotoUrlFormatted, imgDescription, (PutObjectResult response) -> {
                uploadedCount += 1;
                // The list still holds the placeholder, so size - 1 is the photo count: with two
                // photos the size is 3, and the alert comes after the second success. A failed
                // retry never adds to the count, so the alert then does not appear.
                if (uploadedCount == imageItems.size() - 1) {
                    view.cancelProductEducation();
                }
            }, (VolleyError error) -> {
                if (retryOnError) {
                    // The retry passes false, so each file gets at most two attempts.
                    uploadImage(context, item, projectId, queueId, false);
                }
            });
            // queueing
        } else {
            // With a queue id, each photo becomes a queue entry that depends on the event's entry
            // and carries the item's JSON as its body; the remote path is not formatted here.
            QueueModel queueModel = new QueueModel();
            queueModel.setQueueType("uploadProductEducationImg");
            queueModel.setDependantId(queueId);
            queueModel.setBody(item.getAsJsonObject().toString());

            AppConfig.getInstance().createRequestHandler(context).addQueue(queueModel, new ResultCallback<Long>() {
                @Override
                public void onSuccessResponse(Long response) {
                    // A queue success counts toward the same threshold as a direct upload.
                    uploadedCount += 1;
                    if (uploadedCount == imageItems.size() - 1) {
                        view.cancelProductEducation();
                    }
                }
            }, null);

        }
    }
}
