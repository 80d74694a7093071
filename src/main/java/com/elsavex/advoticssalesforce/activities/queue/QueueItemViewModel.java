/*
 * Wraps one queued request for display in a list row. The QueueModel supplies the label, response
 * text, creation time and status. The status sets the row's color, icon and retry visibility.
 * Setters notify data binding by numeric property ids. When loading goes back to false, a listener
 * restyles the bound row from the current status, auto-clicks retry on non-success, hides the
 * container and refreshes the response, so setBinding must come first for the row to change.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.databinding3.QueueItemBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.QueueModel;

public class QueueItemViewModel extends BaseObservable {

    /**
     * Only its change to false triggers the row refresh in createChangeCallback.
     */
    public final ObservableBoolean loading = new ObservableBoolean();

    private String createdAt = "";
    /**
     * Kept only by the no-argument constructor; the queue constructor replaces it with the queue's
     * own response.
     */
    private String response = "Sinkronisasi gagal. Silakan coba kembali.";

    /**
     * Set by setBinding; while null, the loading callback skips every view update and only
     * refreshes the response.
     */
    private QueueItemBinding3 binding;
    private QueueModel queue;
    private QueueWorkItem item;

    public QueueItemViewModel() {
    }

    /**
     * Expects a non-null queue with a non-null id, since the id is turned into a string. Only
     * createdAt and response are stored by these setters. The loading listener is attached only
     * here, so instances from the empty constructor never react to loading.
     */
    public QueueItemViewModel(QueueModel queue) {
        this.queue = queue;

        setId(queue.getId().toString());
        setHeader(queue.getHeader());
        setBody(queue.getBody());
        setCreatedAt(queue.getCreatedAt());
        setErrorMessage(queue.getErrorMessage());
        setResponse(queue.getResponse());
        setRequest(queue.getRequest());
        loading.addOnPropertyChangedCallback(createChangeCallback());
    }

    private Observable.OnPropertyChangedCallback createChangeCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Acts only on the change to false; setting loading to true does nothing here.
                if (!loading.get()) {
                    if (binding != null && binding.iconEnd != null) {
                        Context context = binding.iconEnd.getContext();
                        if (context != null) {
                            binding.iconEnd.setImageResource(isSuccess() ? R.drawable.ic_done_green_24dp : isConflict() ? R.drawable.ic_warning : R.drawable.ic_close_red_24dp); // status-code icon
                            // Colors follow getStatusColor; for example, 503 gives dark yellow and
                            // 404 gives red.
                            binding.titleText.setTextColor(getStatusColor(context));
                            binding.iconStart.setVisibility(getRetryVisibility());    // retry icon visibility

                            // Now click retry
                            if (getRetryVisibility() == 0) {
                                // View.VISIBLE equals 0, and retry is visible for every non-200
                                // status, so each failed or conflicted row fires its own retry
                                // click at once.
                                binding.iconStart.performClick();
                            }

                            // Hide the container layout
                            binding.containerLayout.setVisibility(View.GONE);
                        }
                    }
                    // Runs even without a binding, so the response text is re-read from the queue,
                    // which the sync may have changed.
                    setResponse(queue.getResponse());
                }
            }
        };
    }

    /**
     * A null argument falls back to the wrapped queue's type, or "" when there is no queue.
     * String.valueOf turns a null type into the text "null", so the switch never receives null.
     * Unknown types, including "null", give an empty label.
     */
    public String getQueueTypeLabel(String queueType) {
        String queueTypeTmp = this.queue != null ? this.queue.getQueueType() : "";
        queueType = String.valueOf(queueType == null ? queueTypeTmp : queueType);
        switch (queueType) {
            case "postCreateSalesOrder":
            case "postCreateVisitLessSalesOrder":
                return "Create Sales Order";
            case "postCreateSalesOrderNoCall":
                return "Sales Order No Call";
            case "putEditSalesOrder":
                return "Edit Sales Order";
            case "postCreateCanvasser":
                return "Create Canvasser";
            case "postCanvassingNoCall":
                return "Canvasser No Call";
            case "uploadCheckInImage":
                return "Upload Check In Photo";
            case "postEndVisit":
                return "Check Out";
            case "postCreateVisit":
                return "Check In";
            case "postCreateStockInventory":
                return "Create Stock Inventory";
            case "uploadDocumentationImage":
                return "Upload a Documentation Photo";
            case "uploadStockInventoryImage":
                return "Upload a Stock Inventory Photo";
            case "postSubmitDocumentation":
                return "Create Documentation";
            case "postCreateMarketInfo":
                return "Create Market Info";
            case "postServiceTicket":
                return "Create Service Ticket";
            case "uploadServiceTicketCreationImage":
                return "Upload a Service Ticket Image";
            case "postFollowUpServiceReport":
                return "Follow Up Service Report";
            case "uploadServiceReportImage":
                return "Upload a Service Report Image";
            case "postFieldReportResponse":
                return "Submit Field Report";
            case "uploadFieldReportImage":
                return "Upload Field Report Image";
            case "postCreateLoanPayment":
                return "Create Payment";
            case "postSurveyAnswers":
                return "Create Survey Answers";
            case "uploadSurveyImage":
                return "Upload Survey Image";
            case "postSubmitAttributeReport":
                return "Submit Attribute Report";
            case "uploadAttributeReportImage":
                return "Upload Attribute Report Image";
            case "postCreateMarketInfoNoCall":
                return "Market Info No Call";
            case "postCreatePlanogram":
                return "Create Planogram";
            case "uploadPlanogramImage":
                return "Upload Planogram Images";
            case "postPlanogramNoCall":
                return "Post Planogram No Call";
            case "uploadStoreImage":
                return "Upload a Store Image";
            case "postCreateTransaction":
                return "Create Transaction";
            case "postCreateProductEducation":
                return "Create Product Education";
            case "postCreateProductComparison":
                return "Create product comparison";
            case "uploadProductComparisonImage":
                return "Upload a Product Comparison Photo";
            case "postCreateProject":
                return "Create Project";
            case "postRemoveImageProject":
                return "Remove Project Image";
            case "postPersonInCharge":
                return "Add Person in Charge";
            case "postEditProject":
                return "Edit Project";
            case "postUpdateProjectStatus":
                return "Update Project Status";
            case "postUpdateProjectAssignee":
                return "Update Project Assignee";
            case "postSupplyStore":
                return "Add Supply Store";
            case "uploadProjectImage":
                return "Upload Project Image";
            case "uploadTransactionImage":
                return "Upload Transaction Image";
            case "createSaintGobainParentQueuemodel":
                return "Transaksi tanpa kunjungan";
            case "postSurveyAnswersVisitless":
                return "Laporan Pekerjaan";
            case "createAssetEventManifest":
                return "Create Event";
            case "uploadProductEducationImg":
                return "Upload Product Education Image";
            // These keys are a type name followed by a space and a suffix; each full text needs
            // its own exact case.
            case "createAssetEventManifestKirim Aset":
                return "Create Event Kirim Aset";
            case "createAssetEventManifestPengisian Aset":
                return "Create Event Pengisian Aset";
            case "createAssetEventManifestPenarikan Aset":
                return "Create Event Penarikan Aset";
            case "createAssetEventManifestPemasangan Aset":
                return "Create Event Pemasangan Aset";
            case "createAssetEventManifestBatalkan Pemasangan Aset":
                return "Create Event Batalkan Pemasangan Aset";
            default:
                return "";
        }
    }

    /**
     * Labels the wrapped queue by its own type.
     */
    public String getLabel() {
        return this.getQueueTypeLabel(null);
    }

    public QueueWorkItem getItem() {
        return item;
    }

    public QueueModel getQueue() {
        return queue;
    }

    /**
     * Null gives ""; each run of CR and LF characters is removed, so "a\r\nb" becomes "ab".
     */
    public String getResponse() {
        if (response == null) return "";
        return response.replaceAll("[\\r\\n]+", "");
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Checks run in order: a missing queue or status gives grey, 200 gives dark green, above 499
     * or exactly 417 gives dark yellow, other codes above 399 give red, and anything else is grey.
     * For example, 404 is red, 503 is yellow and 301 is grey.
     */
    public int getStatusColor(Context context) {
        return this.queue == null || this.queue.getStatus() == null ? ContextCompat.getColor(context, R.color.colorGrey) : this.queue.getStatus() == 200 ? ContextCompat.getColor(context, R.color.darkGreen) : this.queue.getStatus() > 499 || this.queue.getStatus() == 417 ? ContextCompat.getColor(context, R.color.dark_yellow) : this.queue.getStatus() > 399 ? ContextCompat.getColor(context, R.color.red) : ContextCompat.getColor(context, R.color.colorGrey);
    }

    /**
     * Returns a drawable id, not a status code. 200 gives the done icon, 417 the warning icon, and
     * any other or missing status the red close icon.
     */
    public int getStatus() {
        return this.queue == null || this.queue.getStatus() == null ? R.drawable.ic_close_red_24dp : this.queue.getStatus() == 417 ? R.drawable.ic_warning : this.queue.getStatus() == 200 ? R.drawable.ic_done_green_24dp : R.drawable.ic_close_red_24dp;
    }

    /**
     * A missing status counts as not successful.
     */
    public int getRetryVisibility() {
        return isSuccess() ? View.GONE : View.VISIBLE;
    }

    /**
     * False when the queue or its status is missing.
     */
    public boolean isSuccess() {
        return this.queue != null && this.queue.getStatus() != null && this.queue.getStatus() == 200;
    }

    /**
     * False when the queue or its status is missing.
     */
    public boolean isConflict() {
        return this.queue != null && this.queue.getStatus() != null && this.queue.getStatus() == 417;
    }

    /**
     * True for status 0 or any status from 400 up, so 417 counts as both failed and conflict. A
     * missing queue or status gives false.
     */
    public boolean isFailed() {
        return this.queue != null && this.queue.getStatus() != null && (this.queue.getStatus() == null || this.queue.getStatus() == 0 || this.queue.getStatus() >= 400);
    }

    /**
     * Like setErrorMessage, setHeader, setId and setRequest below, this stores nothing and only
     * raises a change notification for its binding id.
     */
    public void setBody(String body) {
        notifyPropertyChanged(275);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(102);
    }

    public void setErrorMessage(String errorMessage) {
        notifyPropertyChanged(256);
    }

    public void setHeader(String header) {
        notifyPropertyChanged(306);
    }

    public void setId(String id) {
        notifyPropertyChanged(196);
    }

    public void setRequest(Integer request) {
        notifyPropertyChanged(312);
    }

    @Override
    public String toString() {
        // Needs a queue, and serializes it through its JSON object form.
        return queue.getAsJsonObject().toString();
    }

    /**
     * Stored as given; getResponse strips line breaks when it is read.
     */
    public void setResponse(String response) {
        this.response = response;
        notifyPropertyChanged(140);
    }

    /**
     * Swaps the queue without notifying, so bound views pick up the new status only on their next
     * read or the next change of loading to false.
     */
    public void setQueue(QueueModel queue) {
        this.queue = queue;
    }

    public QueueItemBinding3 getBinding() {
        return binding;
    }

    /**
     * Must be set before loading goes false for the row to be restyled.
     */
    public void setBinding(QueueItemBinding3 binding) {
        this.binding = binding;
    }

    public void setItem(QueueWorkItem item) {
        this.item = item;
    }
}
