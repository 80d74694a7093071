/*
 * Replays stored offline submissions by turning each queue entry's JSON body into the matching
 * SalesApi call, then writing the server's answer back onto that entry. syncRequest is the entry
 * point: it defers an entry whose parent entry is still in flight, checks that a finished parent
 * was answered with status 200, and hands send the parent's stored response so that server-issued
 * visit and project ids replace the offline ones. The sending map, guarded by its own lock, links
 * the two halves: an entry is registered there when syncRequest starts it and removed once
 * saveQueueModel has stored its answer, and at that point the dependants deferred on it are rerun.
 * Failures found locally, such as a parent that is not OK, an unreadable body or an unknown queue
 * type, are stored as status 500 with a localized message before the caller's error listener hears
 * of them.
 */
package app.api;

import android.content.Context;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replays queued offline submissions (QueueModel rows written by OfflineQueueService) through the
 * online SalesApi. An entry that depends on another (a visit's sales order, a project's
 * transaction) is sent only once that entry has been answered with 200, and takes the visitId or
 * projectId from its stored response. Each answer, success or error, is stored on the entry
 * before the caller's listener hears of it; an error reaches the listener with the server's body
 * as its message, so a 463 there means the session has expired.
 */
public class OfflineRequestManager {

    /**
     * Created eagerly, and the constructor is private, so every caller shares this one instance
     * and therefore one sending map; dependants are only held back for parents that were started
     * through the same instance.
     */
    private static final OfflineRequestManager instance = new OfflineRequestManager();

    /**
     * The entries being sent, each with the dependants that wait until its answer is stored, so a
     * dependant goes after its parent even when both are replayed in one pass.
     */
    private final Map<Long, List<Runnable>> sending = new HashMap<Long, List<Runnable>>();

    /**
     * Private so that getInstance is the only way to reach the shared sending map.
     */
    private OfflineRequestManager() {
    }

    /**
     * Returns the single eagerly built instance; no lazy creation, so no locking is needed here.
     */
    public static OfflineRequestManager getInstance() {
        return instance;
    }

    /**
     * Receives the answer to a queued upload together with everything the upload was made from.
     */
    public interface UploadCallback {
        /**
         * Hands back every input the queued request was built from, alongside the server's JSON
         * answer, so an implementer can rebuild or retry the request without reading the queue
         * again.
         */
        void onQueuedResponse(String[] tags, SalesApi queueParams, String requestUrl, String requestTag, Long timestamp,
                              Integer retryCount, JSONObject paramsJson, JSONObject bodyJson, JSONObject extraJson,
                              String fileName, String mimeType, Context context, QueueModel queueModel,
                              Response.Listener listener, Response.ErrorListener errorListener, JSONObject response);
    }

    /**
     * Starts one queue entry, or parks it behind its parent, and routes every outcome through
     * listeners that store it on the entry first; the caller's listeners hear about it only after
     * that.
     */
    public void syncRequest(final Context context, final QueueModel queueModel,
                            final Response.Listener<JSONObject> responseListener, final Response.ErrorListener errorListener) {
        // The stored-queue handler and the API handler are built fresh for each call from
        // AppConfig; the deferred rerun below builds its own again.
        final SalesforceApi salesforceApi = AppConfig.getInstance().createRequestHandler(context);
        final SalesApi api = AppConfig.getInstance().createDialogHandler(context);
        // The parent entry's id; null or a non-positive value means the entry stands alone.
        Long dependantId = queueModel.getDependantId();
        // The check for a running parent and this entry's own registration happen under one lock,
        // so a parent cannot finish and drain its waiting list between the two steps and leave
        // this dependant unqueued.
        synchronized (sending) {
            // The parent is still in flight, so the whole call is stored as a closure and replayed
            // by saveQueueModel once the parent's answer is stored; the rerun repeats every check
            // here, including the 200 test.
            if (dependantId != null && sending.containsKey(dependantId)) {
                sending.get(dependantId).add(() -> syncRequest(context, queueModel, responseListener, errorListener));
                return;
            }
            // Registers this entry so its own dependants wait for it; a repeat call for an entry
            // already registered keeps the existing list, so dependants that are already waiting
            // are not dropped.
            if (!sending.containsKey(queueModel.getId())) {
                sending.put(queueModel.getId(), new ArrayList<Runnable>());
            }
        }

        // Loan payments leave through their own listener before the generic dependant check below,
        // so the 200 test and the id overlay in send do not apply to them here.
        if ("postCreateLoanPayment".equals(queueModel.getQueueType())) {
            // LoanPaymentListener reads the visit from the dependant entry itself.
            salesforceApi.getQueueById(dependantId,
                new LoanPaymentListener(this, queueModel, api, context, responseListener, salesforceApi, errorListener),
                new QueueErrorCallback(this, queueModel, context, errorListener));
            return;
        }

        // Nothing to wait for: the body is sent as stored, with no ids overlaid.
        if (dependantId == null || dependantId <= 0) {
            send(context, api, salesforceApi, queueModel, null, responseListener, errorListener);
            return;
        }

        // The parent is not in flight, so its stored copy is read to see how it ended.
        salesforceApi.getQueueById(dependantId, new ResultCallback<QueueModel>() {
            @Override
            public void onSuccessResponse(QueueModel dependant) {
                // Only an exact status of 200 lets the dependant go; a missing parent, a parent
                // never answered (null status) or any other code is stored as a generic failure
                // with status 500.
                if (dependant == null || dependant.getStatus() == null || dependant.getStatus() != 200) {
                    onRequestFailed(context, queueModel, errorListener);
                    return;
                }
                // The parent's stored response text is parsed so send can copy its ids; a null or
                // malformed response ends up in the catch and is recorded as a parse failure
                // instead.
                try {
                    send(context, api, salesforceApi, queueModel, new JSONObject(dependant.getResponse()), responseListener, errorListener);
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    onParseFailed(context, queueModel, errorListener);
                }
            }
        }, new QueueErrorCallback(this, queueModel, context, errorListener));
    }

    /**
     * Calls the SalesApi method that the entry's queue type names, with the arguments stored in its
     * body. Ids the dependant entry's answer carries replace the ones stored offline.
     */
    private void send(Context context, SalesApi api, SalesforceApi salesforceApi, QueueModel queueModel, JSONObject dependantResponse,
                      Response.Listener<JSONObject> listener, Response.ErrorListener onError) {
        // A null stored body becomes an empty object, so every getter below returns null rather
        // than throwing.
        JSONObject body;
        try {
            body = queueModel.getBody() != null ? new JSONObject(queueModel.getBody()) : new JSONObject();
            if (dependantResponse != null) {
                // Only these two ids are copied, and only when the parent's answer holds a
                // non-null value. Example: a body with visitId -3 and a parent answer with visitId
                // 812 makes the request carry 812.
                for (String key : new String[]{"visitId", "projectId"}) {
                    if (dependantResponse.has(key) && !dependantResponse.isNull(key)) {
                        body.put(key, dependantResponse.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onParseFailed(context, queueModel, onError);
            return;
        }

        // Both listeners are wrapped so that the entry is updated in storage before the caller is
        // told of the outcome.
        Response.Listener<JSONObject> responseListener = createResponseListener(context, queueModel, listener);
        Response.ErrorListener errorListener = createQueueErrorListener(context, queueModel, onError);

        // String.valueOf turns a null queue type into the text "null", which matches no prefix and
        // no case and so ends in the default branch.
        String queueType = String.valueOf(queueModel.getQueueType());
        // Checked before the switch because the type is a prefix plus a label. Example:
        // "createAssetEventManifestInstall" sends the label "Install".
        if (queueType.startsWith("createAssetEventManifest")) {
            // The queue type carries the event's label after the prefix; the body the rest.
            api.createEventManifest(queueType.substring("createAssetEventManifest".length()),
                getInteger(body, "channelRefId"),
                getString(body, "channel"),
                getInteger(body, "formId"),
                getString(body, "responseValues"),
                getString(body, "assetIds"),
                getInteger(body, "parentAssetId"),
                getString(body, "postAction"),
                getInteger(body, "eventTypeSeq"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                getInteger(body, "customerId"),
                responseListener, errorListener);
            return;
        }

        // Any type that starts with "upload" takes this path, so the switch below never sees it.
        if (queueType.startsWith("upload")) {
            // A photo entry holds its image item; the photo goes to its remote path, and its
            // answer passes on the ids its own dependants take.
            JSONObject answer = new JSONObject();
            // Built before the upload with the ids the body holds after the overlay; putOpt leaves
            // out an id that is null, so the answer carries only the ids that are present.
            try {
                answer.put("statusCode", 200).put("status", "OK")
                    .putOpt("visitId", body.opt("visitId")).putOpt("projectId", body.opt("projectId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The storage helper comes from AppConfig for each upload.
            StorageService storage = AppConfig.getInstance().createStorageHelper(context);
            String remotePath = getString(body, "remoteImageUrl");
            // Only check-in photos get a fallback path; any other upload type without a remote
            // path goes on with a null path.
            if (remotePath == null && queueType.equals("uploadCheckInImage")) {
                // The offline check-in's camera gets no path; the photo goes where the online
                // check-in puts it, under the server's visit id.
                remotePath = storage.formatMessage(R.string.s3_checkins_picture_format,
                    AppPreferences.getInstance().getCompanyId(), getString(body, "visitId"));
            }
            // The store placeholder is replaced from the parent's visiteeId and the visit
            // placeholder from the body's visitId, which the overlay above may already have
            // replaced. Example: "{{storeId}}/{{visitId}}.jpg" with visiteeId 55 and visitId 812
            // becomes "55/812.jpg"; a missing key leaves its placeholder in place.
            if (remotePath != null && dependantResponse != null) {
                // Offline screens leave the store and visit ids as placeholders in the path; the
                // visit's answer holds both.
                remotePath = remotePath.replace("{{storeId}}", dependantResponse.optString("visiteeId", "{{storeId}}"))
                    .replace("{{visitId}}", body.optString("visitId", "{{visitId}}"));
            }
            // The upload's own result is ignored; success reports the prepared answer through the
            // storing listener, so dependants read its ids from the stored copy. A missing local
            // path becomes the file name "null".
            storage.uploadFile(new File(String.valueOf(getString(body, "localImageUrl"))), remotePath,
                getString(body, "description"), result -> responseListener.onResponse(answer), errorListener);
            return;
        }

        // Each case reads its arguments from the body by key; keys differ between types (offset,
        // timeOffset, timeOffSet), so a change to how a screen queues an entry must keep the key
        // this branch reads.
        switch (queueType) {
        case "postPlanogramNoCall":
            // The two trailing arguments are sent as null; only the visit id and reason come from
            // the queue.
            api.postPlanogramNoCall(getString(body, "visitId"), getString(body, "reason"), null, null, responseListener, errorListener);
            break;
        case "postUpdateProjectAssignee":
            // Despite its queue name, this entry is sent as a project event carrying the assignee
            // ids.
            api.postCreateProjectEvent(getInteger(body, "projectId"),
                getString(body, "projectEventType"),
                getString(body, "assigneeIds"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        // The store case reads its fields into locals because they are passed both to createStore
        // and to StoreCreateListener.
        case "postCreateStore": {
            String storeName = getString(body, "storeName");
            String storeType = getString(body, "storeType");
            String contactName = getString(body, "contactName");
            String phoneNumber = getString(body, "phoneNumber");
            String mobilePhoneNumber = getString(body, "mobilePhoneNumber");
            String address = getString(body, "address");
            Integer provinceCode = getInteger(body, "provinceCode");
            Integer regencyCode = getInteger(body, "regencyCode");
            String subDistrict = getString(body, "subDistrict");
            String postalCode = getString(body, "postalCode");
            Double latitude = getDouble(body, "latitude");
            Double longitude = getDouble(body, "longitude");
            String scheduleDaysOfWeek = getString(body, "scheduleDaysOfWeek");
            String scheduleWeeksOfMonths = getString(body, "scheduleWeeksOfMonths");
            // Here the caller's listener goes to StoreCreateListener instead of the storing
            // responseListener; errors still go through the storing errorListener.
            api.createStore(getString(body, "requestId"),
                getLong(body, "offset"),
                storeName,
                storeType,
                contactName,
                phoneNumber,
                mobilePhoneNumber,
                address,
                provinceCode,
                regencyCode,
                subDistrict,
                postalCode,
                latitude,
                longitude,
                scheduleDaysOfWeek,
                scheduleWeeksOfMonths,
                // The queued documentation; createStore needs an array to encode, so none gives an empty one.
                getJsonArray(body, "documentation") != null ? getJsonArray(body, "documentation") : new JSONArray(),
                new StoreCreateListener(this, storeName, storeType, contactName, phoneNumber, mobilePhoneNumber,
                    address, provinceCode, regencyCode, subDistrict, postalCode, latitude, longitude,
                    scheduleDaysOfWeek, scheduleWeeksOfMonths, salesforceApi, context, queueModel, listener),
                errorListener);
            break;
        }
        case "postCreatePlanogram":
            api.postCreatePlanogram(getInteger(body, "sourceRefId"), getString(body, "planogramData"), responseListener, errorListener);
            break;
        case "postCreateVisit":
            // The entry's dependant id is passed as an argument of the visit call itself.
            api.postCreateVisit(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "visitorId"),
                getInteger(body, "visiteeId"),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getLong(body, "addressSeq"),
                getString(body, "storeName"),
                queueModel.getDependantId(),
                getDouble(body, "storeLatitude"),
                getDouble(body, "storeLongitude"),
                responseListener, errorListener);
            break;
        case "postEndVisit":
            api.postEndVisit(getString(body, "requestId"),
                getLong(body, "offset"),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getInteger(body, "visitId"),
                responseListener, errorListener);
            break;
        case "postCreateStockInventory":
            api.postCreateStockInventory(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "userId"),
                getInteger(body, "clientId"),
                getInteger(body, "visitId"),
                getJsonObject(body, "inventories"),
                responseListener, errorListener);
            break;
        case "postCreateVisitLessSalesOrder":
            // As in the visit call, the dependant id is passed straight to the API call.
            api.postCreateVisitLessSalesOrder(getString(body, "customerId"),
                queueModel.getDependantId(),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getJsonObject(body, "items"),
                getJsonObject(body, "totalDiscountList"),
                getJsonObject(body, "taxList"),
                getString(body, "mode"),
                getString(body, "requestId"),
                getLong(body, "timeOffSet"),
                getString(body, "mobTempId"),
                getString(body, "annotation"),
                responseListener, errorListener);
            break;
        case "putEditVisitLessSalesOrder":
            // Uses the visit-less argument order: customer, dependant id and location come first,
            // unlike the putEditSalesOrder case below.
            api.putEditSalesOrder(getString(body, "customerId"),
                queueModel.getDependantId(),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getString(body, "deliveryDate"),
                getString(body, "requestId"),
                getLong(body, "timeOffSet"),
                getString(body, "orderNo"),
                getJsonObject(body, "items"),
                getJsonObject(body, "totalDiscountList"),
                getJsonObject(body, "taxList"),
                getString(body, "mode"),
                responseListener, errorListener);
            break;
        case "postCreateSalesOrderNoCall":
        // Both types share one call; the boolean is true only for canvassing, so a sales order
        // no-call sends false.
        case "postCanvassingNoCall":
            api.postCreateSalesOrderNoCall(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "visitId"),
                getString(body, "reason"),
                queueType.equals("postCanvassingNoCall"),
                responseListener, errorListener);
            break;
        case "postCreateMarketInfoNoCall":
            api.postCreateMarketInfoNoCall(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "visitId"),
                getString(body, "reason"),
                responseListener, errorListener);
            break;
        case "putEditSalesOrder":
            // The visit-based edit passes null for its last data argument.
            api.putEditSalesOrder(getString(body, "deliveryDate"),
                getString(body, "requestId"),
                getLong(body, "offset"),
                getString(body, "orderNo"),
                getInteger(body, "visitId"),
                getJsonObject(body, "items"),
                getJsonObject(body, "totalDiscountList"),
                getJsonObject(body, "taxList"),
                getString(body, "mode"),
                null,
                responseListener, errorListener);
            break;
        case "postCreateProductComparison":
            api.postCreateProductComparison(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "clientId"),
                getInteger(body, "visitId"),
                getString(body, "productCode"),
                getDouble(body, "productPrice"),
                getJsonObject(body, "competitors"),
                responseListener, errorListener);
            break;
        case "postSubmitDocumentation":
            api.postSubmitDocumentation(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "visitId"),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getString(body, "categoryCode"),
                responseListener, errorListener);
            break;
        case "postSurveyAnswers":
            api.postSurveyAnswers(getString(body, "requestId"),
                getLong(body, "timeOffset"),
                getInteger(body, "surveyId"),
                getInteger(body, "visitId"),
                getJsonArray(body, "answers"),
                responseListener, errorListener);
            break;
        case "postSurveyAnswersVisitless":
            // The visit-less survey sends survey id and answers as plain text, unlike
            // postSurveyAnswers, which sends its answers as a JSON array.
            api.postSurveyAnswersSimple(getString(body, "surveyId"), getString(body, "answers"), responseListener, errorListener);
            break;
        case "postServiceTicket":
            api.postServiceTicket(getInteger(body, "visitId"),
                getLong(body, "addressSeq"),
                getInteger(body, "assetId"),
                getString(body, "ticketNo"),
                getString(body, "title"),
                getString(body, "categoryCode"),
                getInteger(body, "priority"),
                getString(body, "description"),
                getString(body, "requestId"),
                getLong(body, "offset"),
                responseListener, errorListener);
            break;
        case "postFollowUpServiceReport":
            api.postFollowUpServiceReport(getInteger(body, "visitId"),
                getString(body, "ticketNo"),
                getString(body, "technicianName"),
                getString(body, "technicianPhone"),
                getString(body, "comment"),
                getString(body, "status"),
                getInteger(body, "responseSequence"),
                getString(body, "requestId"),
                getLong(body, "offset"),
                responseListener, errorListener);
            break;
        case "postFieldReportResponse":
            api.postFieldReportResponse(getInteger(body, "visitId"),
                getInteger(body, "surveyId"),
                getString(body, "surveyChannel"),
                getJsonArray(body, "responseValues"),
                responseListener, errorListener);
            break;
        case "postCreateMarketInfo":
            api.postCreateMarketInfo(getString(body, "requestId"),
                getLong(body, "offset"),
                getInteger(body, "visitId"),
                getString(body, "ownProducts"),
                getString(body, "competitorProducts"),
                responseListener, errorListener);
            break;
        case "postLiveTracking":
            api.sendLiveTracking(getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getInteger(body, "battery"),
                getString(body, "network"),
                getDouble(body, "availableRAM"),
                getString(body, "capturedTime"),
                responseListener, errorListener);
            break;
        case "postSubmitAttributeReport":
            api.postSubmitAttributeReport(getInteger(body, "assetId"),
                getInteger(body, "reportTemplateId"),
                getInteger(body, "channelRefId"),
                getString(body, "annotation"),
                getString(body, "channel"),
                getString(body, "assetConditionCode"),
                getJsonArray(body, "answer"),
                responseListener, errorListener);
            break;
        case "postCreateProject":
            api.postCreateProject(getString(body, "projectName"),
                getString(body, "projectOwnerName"),
                getInteger(body, "customerId"),
                getString(body, "projectTypeCode"),
                getString(body, "ProjectStatusCode"),
                getString(body, "startDate"),
                getString(body, "endDate"),
                getInteger(body, "addressId"),
                getString(body, "assigneeIds"),
                getString(body, "projectData"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        case "postPersonInCharge":
            // The role's name and code are wrapped in an AssignmentRoleModel before sending.
            api.postPersonInCharge(getString(body, "name"),
                getString(body, "phoneNumber"), new AssignmentRoleModel(getString(body, "assignmentRoleName"),
                getString(body, "assignmentRoleCode")),
                responseListener, errorListener);
            break;
        case "postEditProject":
            api.postEditProject(getInteger(body, "projectId"),
                getString(body, "projectOwnerName"),
                getInteger(body, "customerId"),
                getString(body, "startDate"),
                getString(body, "endDate"),
                getString(body, "projectData"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        case "postRemoveImageProject":
            // resourceIds is stored as comma-joined text and split into a list by getList.
            api.postRemoveImageProjectByIds(getInteger(body, "projectId"),
                getInteger(body, "customerId"),
                getList(body, "resourceIds"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        case "postSupplyStore":
            api.createSupplyStore(getString(body, "storeName"),
                getString(body, "contactName"),
                getString(body, "storeType"),
                getString(body, "phoneNumber"),
                getString(body, "mobilePhoneNumber"),
                getString(body, "address"),
                responseListener, errorListener);
            break;
        case "postCreateTransaction":
            api.createProjectEvent(getInteger(body, "projectId"),
                getString(body, "projectEventType"),
                getString(body, "items"),
                getInteger(body, "distributorId"),
                getString(body, "distributorName"),
                getString(body, "purchaseDate"),
                getInteger(body, "customerId"),
                getInteger(body, "salesId"),
                getInteger(body, "assigneeId"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        case "postCreateProductEducation":
            api.createProjectEducationProduct(getInteger(body, "projectId"),
                getString(body, "projectEventType"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                getString(body, "productEducationData"),
                responseListener, errorListener);
            break;
        case "postProjectPersonInCharge":
            api.addProjectPersonInCharge(getInteger(body, "projectId"),
                getString(body, "projectEventType"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                getString(body, "personInChargeData"),
                responseListener, errorListener);
            break;
        case "postUpdateProjectStatus":
            api.postUpdateProjectStatus(getInteger(body, "projectId"),
                getString(body, "projectEventType"),
                getString(body, "projectStatus"),
                getString(body, "channel"),
                getString(body, "channelRefId"),
                getString(body, "requestId"),
                getLong(body, "timeOffset"),
                responseListener, errorListener);
            break;
        case "postMultipleScanQR":
            // This case is sent through the fallback sync task from AppConfig rather than through
            // the SalesApi handler.
            AppConfig.getInstance().createFallbackSyncTask().postMultipleScanQr(getString(body, "serialNumber"),
                getDouble(body, "latitude"),
                getDouble(body, "longitude"),
                getString(body, "requestId"),
                responseListener, errorListener);
            break;
        default:
            // A queue type no SalesApi call is known for is kept as a failed entry.
            onRequestFailed(context, queueModel, onError);
            break;
        }
    }

    /**
     * Stores the answer on the entry (unless its stored copy was already answered OK) and passes
     * it on.
     */
    public Response.Listener<JSONObject> createResponseListener(final Context context, final QueueModel queueModel,
                                                                 final Response.Listener listener) {
        // The entry is read again by id when the answer arrives, so SaveResponseCallback works on
        // the stored copy rather than on the instance captured when the request started.
        return response -> AppConfig.getInstance().createRequestHandler(context).getQueueById(queueModel.getId(),
            new SaveResponseCallback(this, response, queueModel, context, listener), new NoOpErrorCallback(this));
    }

    /**
     * Stores the error's status and message on the entry, then passes the error on.
     */
    public Response.ErrorListener createQueueErrorListener(final Context context, final QueueModel queueModel,
                                                           final Response.ErrorListener listener) {
        // If reading the entry back fails, QueueErrorCallback takes over with the same caller
        // listener.
        return error -> AppConfig.getInstance().createRequestHandler(context).getQueueById(queueModel.getId(),
            new ErrorSaveCallback(this, error, queueModel, context, listener),
            new QueueErrorCallback(this, queueModel, context, listener));
    }

    /**
     * Always returns a no-op error callback; the context argument is not read.
     */
    static ErrorCallback createErrorListener(OfflineRequestManager manager, Context context) {
        return new NoOpErrorCallback(manager);
    }

    /**
     * Loan payment results are stored through the same path as every other answer, so entries
     * waiting on the payment are released in the same way.
     */
    static void persistPaymentResult(OfflineRequestManager manager, Context context, QueueModel queueModel) {
        manager.saveQueueModel(context, queueModel);
    }

    /**
     * Stores the entry's answer; the dependants that waited for it are then sent.
     */
    public void saveQueueModel(Context context, QueueModel queueModel) {
        // Dependants are released only in the success callback of the update; the error callback
        // is a no-op, so entries waiting on an entry whose update failed stay parked.
        AppConfig.getInstance().createRequestHandler(context).updateQueue(queueModel, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void result) {
                List<Runnable> waiting;
                synchronized (sending) {
                    // The list is removed under the lock but run outside it. Because the entry is
                    // gone from the map, each rerun of syncRequest sees its parent as finished and
                    // goes on to the 200 check instead of queueing itself again.
                    waiting = sending.remove(queueModel.getId());
                }
                // An entry that was never registered, such as one stored only through
                // persistPaymentResult, has no list, and nothing is run.
                for (Runnable dependant : waiting != null ? waiting : new ArrayList<Runnable>()) {
                    dependant.run();
                }
            }
        }, new NoOpErrorCallback(this));
    }

    /**
     * The entry it depends on has not been answered OK yet, or no call is known for it.
     */
    public void onRequestFailed(Context context, QueueModel queueModel, Response.ErrorListener listener) {
        // The generic error text marks a logical failure; onParseFailed uses the unknown-error
        // text for unreadable JSON.
        fail(context, queueModel, context.getString(R.string.error_generic), listener);
    }

    public void onParseFailed(Context context, QueueModel queueModel, Response.ErrorListener listener) {
        fail(context, queueModel, context.getString(R.string.error_unknown), listener);
    }

    private void fail(Context context, QueueModel queueModel, String message, Response.ErrorListener listener) {
        // Status 500 is what a dependant's 200 check in syncRequest sees, so its own children are
        // also failed when they are replayed.
        queueModel.setStatus(500);
        queueModel.setResponse(message);
        // The save is started before the listener is told, and the listener gets the same message
        // text that is stored as the response.
        saveQueueModel(context, queueModel);
        listener.onErrorResponse(new VolleyError(message));
    }

    private static String getString(JSONObject body, String key) {
        // isNull is true both for a missing key and for a JSON null, so both give null; otherwise
        // optString turns numbers into text, so 812 becomes "812".
        return body.isNull(key) ? null : body.optString(key);
    }

    private static Integer getInteger(JSONObject body, String key) {
        // A stored string is coerced: "812" gives 812, while text that is not a number gives 0,
        // not null.
        return body.isNull(key) ? null : body.optInt(key);
    }

    private static Long getLong(JSONObject body, String key) {
        // Same rule as getInteger, as a long; a non-numeric value gives 0.
        return body.isNull(key) ? null : body.optLong(key);
    }

    private static Double getDouble(JSONObject body, String key) {
        // A value that cannot be read as a number gives NaN rather than null.
        return body.isNull(key) ? null : body.optDouble(key);
    }

    private static Boolean getBoolean(JSONObject body, String key) {
        // Text other than "true" or "false" in any case gives false.
        return body.isNull(key) ? null : body.optBoolean(key);
    }

    /**
     * Objects and arrays are stored either as JSON or as their text.
     */
    private static JSONObject getJsonObject(JSONObject body, String key) {
        // A value still held as a JSONObject is returned as it is; text is parsed, and text that
        // does not parse gives null instead of failing the entry.
        Object value = body.opt(key);
        try {
            return value instanceof JSONObject ? (JSONObject) value : value == null || body.isNull(key) ? null : new JSONObject(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same as getJsonObject for arrays: an array is returned as it is, its text is parsed, and
     * unparseable text gives null.
     */
    private static JSONArray getJsonArray(JSONObject body, String key) {
        Object value = body.opt(key);
        try {
            return value instanceof JSONArray ? (JSONArray) value : value == null || body.isNull(key) ? null : new JSONArray(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    private static List<String> getList(JSONObject body, String key) {
        // The text is split on commas with no trimming. Example: "4,9,12" gives ["4","9","12"],
        // while "4, 9" keeps the space in " 9"; a missing or empty value gives an empty list.
        String joined = getString(body, key);
        return joined == null || joined.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(joined.split(",")));
    }
}
