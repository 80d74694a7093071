/*
 * Holds the display state of one group in the sync queue list: a store name, an optional date
 * header, and the view models of the queued requests in the group. The activity fills it, hands it
 * a QueueBinding and toggles showError and syncing. Each change of those two flags recounts the
 * synced sub-items, updates the count text and collapses the detail layout through the binding.
 * Icon and color are not stored but derived on each call from the sub-items' success, conflict and
 * loading flags through SyncState.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.databinding3.QueueBinding;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.List;

public class QueueWorkItem extends BaseObservable {
    private String storeName;
    private String date;

    public final ObservableBoolean dateVisible = new ObservableBoolean();
    public final ObservableBoolean showError = new ObservableBoolean();
    public final ObservableBoolean syncing = new ObservableBoolean();
    public final ObservableBoolean expanded = new ObservableBoolean();
    /**
     * Default text shown for a failed group until setErrorMessage replaces it with a sub-item's
     * response.
     */
    private String errorMessage = "Sinkronisasi gagal. Silakan coba kembali.";
    /**
     * Null until incrementSyncedCount or a flag-change recount sets it, so getSyncedCount can
     * return null.
     */
    private Integer syncedCount;
    private QueueBinding binding;

    public final List<QueueItemViewModel> subItems;

    public QueueWorkItem(List<QueueItemViewModel> subItems) {
        this.subItems = subItems;

        showError.addOnPropertyChangedCallback(createChangeCallback());
        syncing.addOnPropertyChangedCallback(createChangeCallback());
    }

    private Observable.OnPropertyChangedCallback createChangeCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Nothing is recounted before setBinding is called; the activity's row binder sets
                // it.
                if (binding == null) { return; }

                // Recount from scratch: each successful sub-item adds one, and for customer items
                // each failed sub-item's response overwrites the message, so the last failed one
                // wins. E.g. three sub-items with one success give 1 against getItemCount() of 3.
                syncedCount = 0;
                for (QueueItemViewModel subItem : subItems) {
                    if (subItem.isSuccess()) {
                        syncedCount++;
                    } else {
                        if (isCustomerItem()) {
                            setErrorMessage(subItem.getResponse());
                        }
                    }
                }

                binding.rootLayout.setVisibility(View.GONE);

                binding.countView.setText(RupiahUtils.formatFraction(syncedCount, getItemCount()));
            }
        };
    }

    /**
     * The first failed non-conflict sub-item gives ERR and the first conflict gives WARNING,
     * ending the scan; a loading sub-item gives SYNCED but the scan goes on, so a later error or
     * conflict still wins. E.g. [loading, conflict] and [conflict, failed] both give WARNING; an
     * empty list stays DONE.
     */
    private SyncState computeSyncState() {
        SyncState state = SyncState.DONE_SIGNATURE;

        for (QueueItemViewModel subItem : subItems) {
            if (!subItem.isSuccess() && !subItem.isConflict()){
                state = SyncState.ERR_SIGNATURE;
                break;
            }
            if (subItem.isConflict()){
                state = SyncState.WARNING_SIGNATURE;
                break;
            }
            if (subItem.loading.get()) {
                state = SyncState.SYNCED_SIGNATURE;
            }
        }

        return state;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getErrorMessage() {
        if (errorMessage == null) {
            return "";
        } else {
            // Runs of carriage returns and line feeds are removed, not replaced, so the words on
            // either side join.
            return errorMessage.replaceAll("[\\r\\n]+", "");
        }
    }

    public int getColor(Context context) {
        SyncState state = computeSyncState();
        return ContextCompat.getColor(context, state.colorRes);
    }

    public int getIconRes() {
        SyncState state = computeSyncState();
        return state.iconRes;
    }

    public String getDate() {
        return date;
    }


    public Integer getItemCount() {
        // With no sub-items, a visit-less activity group still counts as one item; any other empty
        // group counts zero.
        if (ValidationUtils.isNotEmpty(subItems)) {
            return subItems.size();
        } else {
            return (storeName.contains("Aktivitas Tanpa Kunjungan")) ? 1 : 0;
        }
    }

    public Integer getSyncedCount() {
        return syncedCount;
    }

    public boolean isFailed() {
        if (!isCustomerItem()) {
            return false;
        }
        // Only the first sub-item decides, so a customer item needs at least one sub-item here.
        QueueItemViewModel qvm = subItems.get(0);
        return !qvm.isSuccess();
    }

    public void setId(Long id) {

    }

    public void incrementSyncedCount() {
        if(syncedCount == null) {
            syncedCount = 0;
        }

        syncedCount++;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(124);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(319);
    }

    public boolean isCustomerItem() {
        // A customer item is a visit-less activity or a new-customer entry, unless the name
        // contains Create Transaction.
        return storeName != null && (storeName.contains("Aktivitas Tanpa Kunjungan") || storeName.equals("Create New Customer") )
                && !storeName.contains("Create Transaction");
    }

    public void setErrorMessage(String errorMessage) {
        // Calls on non-customer items are ignored, so their message stays at the default.
        if (isCustomerItem()) {
            this.errorMessage = errorMessage;
            notifyPropertyChanged(140);
        }
    }

    public void setBinding(QueueBinding binding) {
        this.binding = binding;
    }

    /**
     * Pairs each derived state with the icon and color resources returned by getIconRes and
     * getColor.
     */
    enum SyncState {
        SYNCED_SIGNATURE(R.drawable.ic_sync_black_24dp, R.color.black),
        DONE_SIGNATURE(R.drawable.ic_done_green_24dp, R.color.darkGreen),
        WARNING_SIGNATURE(R.drawable.ic_warning, R.color.dark_yellow),
        ERR_SIGNATURE(R.drawable.ic_close_red_24dp, R.color.red);

        private int colorRes;
        private int iconRes;

        SyncState(int iconRes, int colorRes) {
            this.iconRes = iconRes;
            this.colorRes = colorRes;
        }
    }
}
