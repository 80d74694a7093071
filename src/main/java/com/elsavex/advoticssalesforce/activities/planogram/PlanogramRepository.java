/*
 * Holds one process-wide set of LiveData for the planogram screens. It covers the submitted list
 * and the approved-or-rejected list of shelf placements, the detail of a planogram, and a status
 * code from posting a no-activity report. Each paged list load requests one page, then replaces or
 * extends the list already in the LiveData, and sets a loaded flag once the list size reaches the
 * server's total. getDetailResult starts a fetch on every call, choosing the selected placement's
 * detail or the store's submitted planogram. sendReport sends a report through the offline or
 * online path; both end in placementCount, which resetCount sets back to -1.
 */
package com.elsavex.advoticssalesforce.activities.planogram;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramDetail;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramDetailParser;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.PlacementPage;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanogramRepository {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static PlanogramRepository instance;
    private Context context;

    private MutableLiveData<List<ActivityCardModel>> submittedPlacements;
    private MutableLiveData<List<ActivityCardModel>> approvedPlacements;
    private MutableLiveData<PlanogramDetail> detailResult;
    /**
     * Carries a status code rather than a count: the server's statusCode from fetchStatusCode, 200
     * set directly in offline mode, or -1 after resetCount.
     */
    private MutableLiveData<Integer> placementCount;

    /**
     * Becomes true once the accumulated submitted list holds totalRecord items.
     * loadSubmittedPlacements does nothing while it is true, so callers must clear it before
     * reloading from page 1.
     */
    private boolean submittedLoaded;
    /**
     * Set the same way for the approved and rejected list, and readable through isApprovedLoaded.
     */
    private boolean approvedLoaded;

    /**
     * Chooses which request getDetailResult sends; null means the store's latest submitted
     * planogram.
     */
    private ActivityCardModel selectedPlacement;

    private PlanogramRepository(Context context) {
        this.context = context;
        submittedPlacements = new MutableLiveData<>();
        approvedPlacements = new MutableLiveData<>();
        detailResult = new MutableLiveData<>();
        placementCount = new MutableLiveData<>();
        submittedLoaded = false;
        approvedLoaded = false;
    }

    /**
     * Only the first call's context is stored; later calls return the existing instance whatever
     * context they pass.
     */
    public static PlanogramRepository getInstance(Context context){
        if(instance == null){
            instance = new PlanogramRepository(context);
        }
        return instance;
    }

    public MutableLiveData<List<ActivityCardModel>> getSubmittedPlacements() {
        return submittedPlacements;
    }

    public MutableLiveData<List<ActivityCardModel>> getApprovedPlacements() {
        return approvedPlacements;
    }

    /**
     * Each call sends a new request before returning, so the returned LiveData gets its value
     * later, from fetchDetail for a selected placement or from fetchPlanogram otherwise. Observe
     * it rather than reading it right away, and expect one request per call.
     */
    public MutableLiveData<PlanogramDetail> getDetailResult() {
        if(this.selectedPlacement != null) {
            fetchDetail(this.selectedPlacement.getShelfPlacementNo());
        } else {
            fetchPlanogram();
        }
        return detailResult;
    }

    public MutableLiveData<Integer> getPlacementCount() {
        return placementCount;
    }

    public ActivityCardModel getSelectedPlacement() {
        return this.selectedPlacement;
    }

    /**
     * Hands the report to the feature handler with empty callbacks, so nothing here learns the
     * outcome; sendReport sets the status code itself on this path.
     */
    public void submitPlanogram(String reportList) {
        // offline mode is true
        AppConfig.getInstance().createFeatureHandler(context).postPlanogramNoCall(
                AppPreferences.getInstance().getVisitId().toString(),
                reportList,
                null,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
    }

    /**
     * Posts the report to the server and publishes its statusCode into placementCount for the
     * fragment's result switch. The code is taken from the success body or from a JSON error
     * message.
     */
    public void fetchStatusCode(String reportList) {
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(context);
        salesApi.postPlanogramNoCall(
                AppPreferences.getInstance().getVisitId().toString(),
                reportList,
                null,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            placementCount.setValue(response.getInt("statusCode"));
                        } catch (JSONException je) {
                            je.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            // The error message has to be a JSON body; any other text, or none,
                            // ends in the catch branch.
                            JSONObject errorResponse = new JSONObject(error.getMessage());
                            placementCount.setValue(errorResponse.getInt("statusCode"));
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Loads the current store's submitted planogram and parses it into the detail LiveData; on
     * error the previous detail stays.
     */
    public void fetchPlanogram() {
        AppConfig.getInstance().createRequestHandler(context).getSubmittedPlanogram(
                AppPreferences.getInstance().getStore().getStoreId(),
                new ResultCallback<SubmittedPlanogram>() {
                    @Override
                    public void onSuccessResponse(SubmittedPlanogram response) {
                        PlanogramDetailParser parser = new PlanogramDetailParser(response.getAsJsonObject());
                        // postValue, unlike setValue, may be called from any thread and delivers
                        // the value on the main thread.
                        detailResult.postValue(parser.getDetail());
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                    }
                });
    }

    /**
     * Offline, the report is queued and 200 is published at once without waiting for any response,
     * so the fragment shows its success dialog straight away. Online, the value comes from the
     * server's reply in fetchStatusCode.
     */
    public void sendReport(String reportList) {
        if(AppPreferences.getInstance().isOfflineMode()) {
            submitPlanogram(reportList);
            placementCount.setValue(200);
        } else {
            fetchStatusCode(reportList);
        }
    }

    /**
     * Requests the detail for one shelf placement number and publishes the parsed result; an error
     * leaves detailResult unchanged.
     */
    public void fetchDetail(String id) {
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(context);
        AppPreferences.getInstance().getVisiteeId();
        salesApi.postCreatePlanogram(id,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        PlanogramDetailParser parser = new PlanogramDetailParser(response);
                        detailResult.setValue(parser.getDetail());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    public boolean isSubmittedLoaded() {
        return submittedLoaded;
    }

    public boolean isApprovedLoaded() {
        return approvedLoaded;
    }

    public void setDetailResult(MutableLiveData<PlanogramDetail> detailResult) {
        this.detailResult = detailResult;
    }

    public void setApprovedPlacements(MutableLiveData<List<ActivityCardModel>> approvedPlacements) {
        this.approvedPlacements = approvedPlacements;
    }

    /**
     * Replacing the LiveData cuts off observers of the old object;
     * PlanogramListViewModel.clearPlacements reads the getter again after calling this.
     */
    public void setSubmittedPlacements(MutableLiveData<List<ActivityCardModel>> submittedPlacements) {
        this.submittedPlacements = submittedPlacements;
    }

    public void setSelectedPlacement(ActivityCardModel selectedPlacement) {
        this.selectedPlacement = selectedPlacement;
    }

    public void setSubmittedLoaded(boolean submittedLoaded) {
        this.submittedLoaded = submittedLoaded;
    }

    public void setApprovedLoaded(boolean approvedLoaded) {
        this.approvedLoaded = approvedLoaded;
    }

    /**
     * Fetches one page of placements with status SUB for the current visitee. Example with
     * pageSize 10 and totalRecord 23: page 1 sets 10 items, page 2 appends to reach 20, and page 3
     * appends to reach 23. That equals totalRecord and sets submittedLoaded, so any further call
     * returns before sending a request.
     */
    public void loadSubmittedPlacements(final Integer page, Integer pageSize, String searchName) {
        if (submittedLoaded) {
            return;
        }
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(context);
        salesApi.getShelfPlacements(
                AppPreferences.getInstance().getVisiteeId(),
                "SUB",
                page,
                pageSize,
                searchName,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        PlacementPage p = new PlacementPage(response);
                        // page 1 replaces the list, later pages are appended
                        List<ActivityCardModel> result = submittedPlacements.getValue();
                        // A null current value, as after clearPlacements swaps in a fresh LiveData
                        // or after an error, also makes this page the whole list.
                        if (page == 1 || result == null) result = p.getPlacements();
                        else result.addAll(p.getPlacements());
                        // After addAll the same list object is set again; setValue still notifies
                        // observers even though the reference did not change.
                        submittedPlacements.setValue(result);
                        if (result.size() == p.getTotalRecord()) submittedLoaded = true;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Null is the failure signal that the list fragment turns into a
                        // no-connection dialog. The next successful page then starts a new list
                        // because the current value is null.
                        submittedPlacements.setValue(null);
                    }
                }
        );
    }

    /**
     * Same paging as loadSubmittedPlacements, but for statuses APR and REJ, and it sends the
     * request without checking approvedLoaded.
     */
    public void loadApprovedPlacements(final Integer page, Integer pageSize, String searchName) {
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(context);
        salesApi.getShelfPlacements(
                AppPreferences.getInstance().getVisiteeId(),
                "APR,REJ",
                page,
                pageSize,
                searchName,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        PlacementPage p = new PlacementPage(response);
                        List<ActivityCardModel> result = approvedPlacements.getValue();
                        if (page == 1 || result == null) result = p.getPlacements();
                        else result.addAll(p.getPlacements());
                        approvedPlacements.setValue(result);
                        if (result.size() == p.getTotalRecord()) approvedLoaded = true;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        approvedPlacements.setValue(null);
                    }
                }
        );
    }

    /**
     * -1 matches no case in the fragment's status switch. An observer that attaches later receives
     * the latest value, so it does not show the last result again.
     */
    public void resetCount() {
        placementCount.setValue(-1);
    }
}
