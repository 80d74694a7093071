/*
 * Shows a list of multiple-scan queue entries under a scanner and keeps each row in step with its
 * server request. On start it loads stored queues and shows those of type postMultipleScanQR. Each
 * scanned code loses its leading zeros and is posted with the last known location, and the
 * returned entry is appended as a row and synced at once. A sync result updates its row in place,
 * and a statusCode of 200 removes the entry from the queue and then the row. Because positions can
 * shift while requests run, callbacks find their row again by its queue entry or view model.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.api.OfflineRequestManager;
import app.databinding3.RouteItemBinding;
import adapter.ChildScanAdapter;
import qr.queue.viewmodel.QueueItemViewModel;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanActivity;
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanItemProductMultipleActivity extends ScanActivity implements ScanListener {

    /**
     * Holds the most recent queue list loaded at start.
     */
    private ArrayList<QueueModel> queueModels;
    /**
     * Backs the adapter's rows in display order; each row shows its index plus one.
     */
    private List<QueueItemViewModel> scanItems;
    private ChildScanAdapter adapter;
    /**
     * Kept so the Snackbars in deleteQueueItem can reach the window's root view.
     */
    private Activity activity;

    /**
     * Loads all stored queues. A non-empty result is kept and restored on the UI thread, while an
     * empty result or an error changes nothing on screen.
     */
    private void stopScanning() {

        ResultCallback resultCallback1 = new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(List<QueueModel> response) {
                if (!response.isEmpty()) {

                    runOnUiThread(() -> {
                        queueModels = (ArrayList<QueueModel>) response;
                        restoreQueue(queueModels);
                    });

                }
            }
        };

        ErrorCallback errorListener = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        };

        AppConfig.getInstance().createRequestHandler(this).getAllQueues(resultCallback1,  errorListener);

    }


    /**
     * Builds the row binder, which numbers each row, attaches its view model and decides what the
     * icon does.
     */
    private RecyclerAdapter.Binder<QueueItemViewModel> initScanner(){

        RecyclerAdapter.Binder<QueueItemViewModel> binder =  (holder, item) ->  {

            RouteItemBinding binding = (RouteItemBinding) holder.getBinding();
            // Position 0 shows "1" and position 4 shows "5".
            binding.detailText.setText(String.valueOf(holder.getLayoutPosition() + 1));
            binding.setViewModel(item);

            // While a row is loading its icon has no click listener, so the same row cannot start
            // a second request while one is in flight.
            if (!item.loading.get()) {

                binding.iconView.setOnClickListener(view -> {

                    // A retry happens only below 5 attempts and for status 530, 410 or 500. For
                    // example, request 4 with status 500 is resent, while request 5 with status
                    // 500, or any other status, is deleted.
                    if(item.getQueueModel().getRequest() < 5
                            && (item.getQueueModel().getStatus() == 530
                            || item.getQueueModel().getStatus() == 410
                            || item.getQueueModel().getStatus() == 500)) {
                        sendScanToServer(item.getQueueModel(), holder.getLayoutPosition(), () -> {
                            item.loading.set(false);
                        });
                    } else {
                        deleteQueueItem(item.getQueueModel(), holder.getLayoutPosition());
                    }
                    });

            } else {
                binding.iconView.setOnClickListener(null);
            }


            // A row at status 200 asks for its own removal each time it is bound; deleteQueueItem
            // returns early once the row is gone.
            if(item.getStatus() == 200) {
                deleteQueueItem(item.getQueueModel(), holder.getLayoutPosition());
            }

    };

        return binder;

    }


        /**
         * Sets the bottom sheet peek height by row count. With 0 rows the history button is grey
         * and the height is 50sdp; 1 row gives 100sdp and 2 or more give 140sdp, both with a green
         * button.
         */
        private void launchLoadingScreen() {
            if (adapter.getItemCount() == 0) {
                getHeaderBinding().historyButton.setTextColor(ContextCompat.getColor(this, R.color.grayd4d4d4));
                BottomSheetBehavior.from(getHeaderBinding().bottomSheet).setPeekHeight(getResources().getDimensionPixelSize(R.dimen._50sdp));
            } else if (adapter.getItemCount() == 1) {
                getHeaderBinding().historyButton.setTextColor(ContextCompat.getColor(this, R.color.green40BB74));
                BottomSheetBehavior.from(getHeaderBinding().bottomSheet).setPeekHeight(getResources().getDimensionPixelSize(R.dimen._100sdp));
            } else {
                getHeaderBinding().historyButton.setTextColor(ContextCompat.getColor(this, R.color.green40BB74));
                BottomSheetBehavior.from(getHeaderBinding().bottomSheet).setPeekHeight(getResources().getDimensionPixelSize(R.dimen._140sdp));
            }
        }



    /**
     * Sends one scanned code once a location answer arrives. Latitude and longitude stay null when
     * the location is null, and when no location is available no request is sent.
     */
    private void submitScan(String qr) {

        ApiService requestHandler = AppConfig.getInstance().createSyncTask();

        LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                Double lat = null;
                Double lon = null;

                if (location != null) {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                }

                // The request id is the user id, a dash and the current milliseconds; for example,
                // user 42 gives "42-" followed by the time.
                String requestId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();

                Double finalLon = lon;
                Double finalLat = lat;
                Response.Listener<JSONObject> successListener = response -> {

                    try {
                        QueueModel queueModel = new QueueModel(response);
                        QueueItemViewModel itemViewModel = new QueueItemViewModel(queueModel);
                        scanItems.add(itemViewModel);

                        runOnUiThread(() -> {
                            // The index is looked up inside the block, so the insert notice points
                            // at where the row is at that moment.
                            adapter.notifyItemInserted(scanItems.indexOf(itemViewModel));

                            launchLoadingScreen();

                        });

                        // This position is handed to sendScanToServer, which reads scanItems at
                        // that index straight away.
                        int positionAdapter = adapter.getItems().indexOf(itemViewModel);

                        itemViewModel.loading.set(true);

                        // The callback clears the loading flag that was set just above once the
                        // sync finishes.
                        sendScanToServer(queueModel, positionAdapter, () -> itemViewModel.loading.set(false));

                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                };

                requestHandler.postMultipleScanQr(qr, finalLat, finalLon, requestId, successListener, getErrorListener2());
            }

            @Override
            public void onLocationUnavailable() {

            }
        });


    }


    /**
     * The lists and the adapter must exist before stopScanning, because its callback inserts rows
     * into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = this;

        queueModels = new ArrayList<>();
        scanItems = new ArrayList<>();
        getHeaderBinding().historyButton.setText(getString(R.string.lihat_riwayat));


        getHeaderBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChildScanAdapter(scanItems, R.layout.item_scan_multiple_item, initScanner());
        getHeaderBinding().recyclerView.setAdapter(adapter);

        setScanListener(this);
        setLoadingTime(2000);

        stopScanning();

        // Leaving through this button returns RESULT_OK to the caller.
        getHeaderBinding().historyButton.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });


    }


    /**
     * Drops only the zeros before the first other character. "00120" gives "120", while "000" and
     * "" both give ""; inner and trailing zeros stay.
     */
    public String stripLeadingZeros(String s)
    {
        char[] c=s.toCharArray();
        boolean flag=false;
        StringBuilder sb=new StringBuilder();

        for(Character ch:c)
        {
            if(flag == false)
            {
                if(!ch.equals('0'))
                {
                    sb.append(ch);
                    flag=true;
                }

            }
            else
            {
                sb.append(ch);

            }
        }
        return sb.toString();

    }
    @Override
    public void onScanned(String qr) {
        try {
            submitScan(stripLeadingZeros(qr));
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Updates the row on the UI thread and then runs callback. The row is located by its view
     * model when the block runs.
     */
    public void updateScanItem(QueueItemViewModel itemViewModel, QueueModel queueModel, int position, Runnable callback) {
        runOnUiThread(() -> {
            try {
                itemViewModel.setQueueModel(queueModel);
                itemViewModel.loading.set(false);
                replaceItem(scanItems.indexOf(itemViewModel), itemViewModel);
                callback.run();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Keeps only entries whose queue type is postMultipleScanQR and appends each one as a row,
     * notifying one insertion at a time.
     */
    private void restoreQueue( ArrayList<QueueModel> queueModels) {
        for(QueueModel item: queueModels) {
            if(item.getQueueType().equals("postMultipleScanQR")) {
                QueueItemViewModel itemViewModel = new QueueItemViewModel(item);
                scanItems.add(itemViewModel);
                adapter.notifyItemInserted(scanItems.indexOf(itemViewModel));
            }

        }


    }


    /**
     * Removes the row only after the queue entry is deleted. The row is located by its queue entry
     * when the deletion completes. An IndexOutOfBoundsException from a changed list is caught and
     * printed.
     */
    public void deleteQueueItem(QueueModel queueModel, int position) {

        ResultCallback resultCallback = new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void response) {

                // A fresh view model over the same entry, used only for the title and status in
                // the Snackbar.
                QueueItemViewModel itemViewModel = new QueueItemViewModel(queueModel);

                runOnUiThread(() -> {
                    try {

                        // Rows are matched by reference, so a row must hold this exact QueueModel
                        // object. If none does, for example because it was already removed,
                        // nothing changes.
                        int index = -1;
                        for (int i = 0; i < scanItems.size(); i++) {
                            if (scanItems.get(i).getQueueModel() == queueModel) {
                                index = i;
                                break;
                            }
                        }
                        if (index < 0) {
                            return;
                        }

                        scanItems.remove(index);

                        adapter.notifyItemRemoved(index);
                        // Rows after the removed one are rebound so their displayed numbers move
                        // down by one.
                        adapter.notifyItemRangeChanged(index, scanItems.size());

                        // A status other than 200 shows the berhasil_dihapus_dari_list_pengecekan
                        // message, and status 200 shows berhasil_ditambahkan_ke_riwayat_scan.
                        if (itemViewModel.getQueueModel().getStatus() != 200) {
                            Snackbar transientBottomBar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), getString(R.string.berhasil_dihapus_dari_list_pengecekan, itemViewModel.getTitle()), Snackbar.LENGTH_SHORT);
                            transientBottomBar.setAction(getString(R.string.ok), view -> transientBottomBar.dismiss());
                            transientBottomBar.show();
                        } else {
                            Snackbar transientBottomBar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), getString(R.string.berhasil_ditambahkan_ke_riwayat_scan, itemViewModel.getTitle()), Snackbar.LENGTH_SHORT);
                            transientBottomBar.setAction(getString(R.string.ok), view -> transientBottomBar.dismiss());
                            transientBottomBar.show();
                        }

                    } catch (IndexOutOfBoundsException exception) {
                        exception.printStackTrace();
                    }
                });

            }
        };

        ErrorCallback errorListener = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        };


        AppConfig.getInstance().createRequestHandler(getApplicationContext()).removeQueue(queueModel,resultCallback, errorListener);

    }

    /**
     * Reads the row at position immediately, so position must be valid in scanItems when this is
     * called. The row is marked loading before the sync starts.
     */
    public void sendScanToServer(QueueModel queueModel, int position, Runnable callback) {

        QueueItemViewModel itemViewModel = scanItems.get(position);
        itemViewModel.setQueueModel(queueModel);
        itemViewModel.loading.set(true);

        OfflineRequestManager.getInstance().syncRequest(this, queueModel, response -> {

                    try {
                        updateScanItem(itemViewModel, queueModel, position, callback);
                    } catch (IndexOutOfBoundsException exception) {
                        exception.printStackTrace();
                    }

                    // Only a statusCode of 200 removes the entry, and a missing statusCode reads
                    // as 0, so the entry is kept. The calling thread pauses 3000 ms before the
                    // removal request is made.
                    if (Integer.valueOf(response.optInt("statusCode")) == 200) {
                        try {
                            Thread.sleep(3000);
                            deleteQueueItem(queueModel, position);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                },error -> {
                    // A failed sync still refreshes the row and clears its loading flag through
                    // the callback.
                    try {
                        updateScanItem(itemViewModel, queueModel, position, callback);
                    } catch (IndexOutOfBoundsException exception) {
                        exception.printStackTrace();
                    }
                });

    }

    /**
     * Carries the old row's binding over to the replacement before storing it, then refreshes that
     * binding and the whole list. An empty list skips everything, and a position of -1 from a
     * missing view model throws IndexOutOfBoundsException, which updateScanItem catches.
     */
    public void replaceItem(int position, QueueItemViewModel itemViewModel) {
        if (adapter != null && ValidationUtils.isNotEmpty(adapter.getItems())) {
            itemViewModel.setBinding(adapter.getItems().get(position).getBinding());
            adapter.getItems().set(position, itemViewModel);
            if (itemViewModel.getBinding() != null) {
                itemViewModel.getBinding().notifyChange();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
