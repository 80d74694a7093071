/*
 * Pages through POS history records and gathers them for display. It tracks whether the last page
 * was reached and turns request failures into a message string. loadHistory sends the stored
 * posNumber and submittedTime filters with the page arguments. The response listener appends each
 * page to historyItems and posts that list; the error listener stops paging and fills
 * errorMessage. Set the filters before loading, and call clearHistory before starting again from
 * the first page so new results are not added to old ones.
 */
package app.pos.progress.viewmodel;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.ErrorResponse;
import app.api.response.PosHistoryResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.PosHistoryModel;
import com.android.volley.Response;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class PosHistoryViewModel extends ViewModel {

    private MutableLiveData<List<PosHistoryModel>> history = new MutableLiveData<>();

    /**
     * Backing list posted to history; each page is added to it, not swapped in.
     */
    private List<PosHistoryModel> historyItems = new ArrayList<>();
    private MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    /**
     * Set true by an empty page or any error and false by a non-empty page; callers check it to
     * stop asking for more pages.
     */
    private boolean reachedEnd = false;
    private boolean searchMode = false;

    private String posNumber;
    private String errorMessage;

    private String submittedTime;

    private Response.ErrorListener historyErrorListener() {
        return volleyError -> {

            // An error stops further paging until setReachedEnd resets the flag.
            reachedEnd = true;

            loaded.postValue(false);
            loadError.postValue(true);
            // Starts as the raw message and is then overwritten by one of the cases below.
            errorMessage = volleyError.getLocalizedMessage();

            // Lookup, network and TLS failures map to the fixed key network_error.
            if (volleyError.getCause() instanceof UnknownHostException ||
                     volleyError.getCause() instanceof NetworkErrorException ||
                     volleyError.getCause() instanceof SSLHandshakeException) {
                errorMessage = "network_error";
            } else if(String.valueOf(volleyError.getMessage()).contains("502 Bad Gateway")) {
                errorMessage = "server_format_error";
            } else {

                // Otherwise the message is parsed as a JSON error body: prettyMessage is used
                // first, then the comma-separated description, else unknown_error.
                try {
                    JSONObject obj = new JSONObject(volleyError.getLocalizedMessage());
                    ErrorResponse res = new ErrorResponse(obj);
                    if (res.getStatus() != null
                            &&
                            res.getPrettyMessage() != null) {
                        errorMessage = res.getPrettyMessage();
                    } else if (res.getStatus() != null
                            &&
                            res.getDescription() != null) {
                        // Each comma-separated part goes on its own line, so "a,b,c" becomes three
                        // lines a, b and c; a description with no comma stays as it is.
                        String[] messages = res.getDescription().split(",");
                        String message = "";
                        for (int i = 0; i < messages.length; i++) {
                            message += messages[i];
                            if (i < messages.length - 1) {
                                message += "\n";
                            }
                        }

                        errorMessage = message;

                    } else {
                        errorMessage ="unknown_error";
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                    errorMessage = volleyError.getLocalizedMessage();
                } catch (NullPointerException ne) {
                    ne.printStackTrace();
                    errorMessage = "unknown_error";
                }
            }



        };
    }

    private Response.Listener<JSONObject> historyResponseListener() {
        return jsonObject -> {
            PosHistoryResponse res = new PosHistoryResponse(jsonObject);
            // Only status 200 is handled; other codes leave the flags, the list and reachedEnd
            // unchanged.
            if (res.getStatusCode() == 200) {
                List<PosHistoryModel> posHistoryList = res.getPosHistories();
                if (posHistoryList == null ||
                        posHistoryList.isEmpty()) {
                    // A null list is replaced by an empty one so that appendHistory can call
                    // addAll; nothing is added, but the list is still posted and paging stops.
                    appendHistory(posHistoryList == null ? new ArrayList<>() : posHistoryList);
                    loaded.postValue(true);
                    loadError.postValue(false);
                    reachedEnd = true;
                } else {
                    appendHistory(posHistoryList);
                    loaded.postValue(true);
                    loadError.postValue(false);
                    // Any non-empty page, even one shorter than pageSize, keeps paging open until
                    // a page comes back empty.
                    reachedEnd = false;
                }
            }

        };
    }

    public void loadHistory(Integer pageNumber,
                            Integer pageSize,
                            String sortKey) {
        // The sort order is fixed to newest submitted first and is sent along with the caller's
        // sortKey.
        String sort = "submittedTime,DESC";
        AppConfig.getInstance().createFallbackSyncTask()
                .getPosHistory(pageNumber, pageSize, sortKey, sort, posNumber, submittedTime, historyResponseListener(), historyErrorListener());
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setPosNumber(String number) {
        this.posNumber = number;
    }

    /**
     * Posts nothing; history still holds this same emptied instance, so observers see the change
     * at the next append.
     */
    public void clearHistory() {
        historyItems.clear();
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isReachedEnd() {
        return reachedEnd;
    }

    public MutableLiveData<Boolean> getLoadError() {
        return loadError;
    }


    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public MutableLiveData<List<PosHistoryModel>> getHistory() {
        return history;
    }

    private void appendHistory(List<PosHistoryModel> posHistoryList) {
        this.historyItems.addAll(posHistoryList);
        // The same list instance is posted every time.
        this.history.postValue(historyItems);
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    public void setReachedEnd(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
    }
}
