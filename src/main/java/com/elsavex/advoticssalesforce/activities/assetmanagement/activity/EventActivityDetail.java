/*
 * Loads one asset event by its id, fills the screen from the response, then lets the user reprint
 * it. The print button opens the quantity sheet, and its confirm stores the copy count and either
 * prints or shows the printer alert. The loaded response is kept in detail and the count in
 * copies. Printing therefore depends on the fetch having finished, and a print asked for before
 * the detail arrives does nothing.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.EventDetailResponse;
import app.printing.bluetooth.BluetoothPrinter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.AssetAttachmentAdapter;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.EventDetailAdapter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.HashMap;

/**
 * Detail of one asset event ("eventId" and "eventType" from the asset event list): the event's
 * name and time, its answered questions and the assets it touched, fetched from the asset event
 * manifest detail. The print button reprints the event's receipt over Bluetooth, as many copies
 * as the quantity sheet gives; without a printer the not-connected alert (EventDetailMenuListener)
 * offers a retry or the settings.
 */
public class EventActivityDetail extends BaseActivity implements QuantityBottomSheetFragment.OnQuantitySelectedListener {
    /**
     * Default adapter, which is null on devices without Bluetooth; onQuantityConfirmed checks both
     * null and enabled before it prints.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Kept so the confirm and cancel callbacks can dismiss the sheet they came from; both assume
     * showPrintOptions ran first.
     */
    private QuantityBottomSheetFragment quantitySheet;
    /**
     * Null until the fetch succeeds; startPrinting returns early while it is null.
     */
    private EventDetailResponse detail;
    /**
     * 0 when the extra is missing; the same id is used for the fetch and printed on the receipt.
     */
    private int eventId;
    /**
     * Overwritten by each quantity confirm and 1 until then.
     */
    private int copies = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_activity_detail);
        eventId = getIntent().getIntExtra("eventId", 0);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up arrow are set only when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("eventType"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        findViewById(R.id.print_button).setOnClickListener(v -> showPrintOptions());
        // The response is wrapped and shown only when it reports success and the activity is not
        // destroyed, so a late callback never touches views of a dead screen. Errors go to the
        // base class's listener.
        AppConfig.getInstance().createFeatureHandler(this).getAssetEventActivityDetail(eventId, response -> {
            EventDetailResponse result = new EventDetailResponse(response);
            if (!isDestroyed() && result.isOk()) {
                showDetail(result);
            }
        }, getErrorListener2());
    }

    private void showDetail(EventDetailResponse result) {
        // Stored so a later print uses the same assets, name and time shown here.
        detail = result;
        ((TextView) findViewById(R.id.event_name_text)).setText(result.getEventName());
        ((TextView) findViewById(R.id.event_time_text)).setText(result.getEventTime());
        RecyclerView detailList = findViewById(R.id.detail_list);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.setAdapter(new EventDetailAdapter(result.getDetailEvents(), this));
        RecyclerView assetList = findViewById(R.id.asset_list);
        assetList.setLayoutManager(new LinearLayoutManager(this));
        assetList.setAdapter(new AssetAttachmentAdapter(result.getAffectedAssets(), this));
    }

    /** Opens the quantity sheet; its confirm gives the number of copies. */
    void showPrintOptions() {
        quantitySheet = QuantityBottomSheetFragment.newInstance();
        quantitySheet.show(getSupportFragmentManager(), "option_print_fragment");
    }

    void showPrinterNotConnected() {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(R.drawable.ic_printer_not_connected);
        builder.setTitle("Gagal Terhubung ke Printer");
        builder.setDescription("Buka pengaturan untuk menghubungkan dengan perangkat printer");
        builder.setCancelText("Buka Pengaturan");
        builder.setConfirmText("Coba Lagi");
        builder.setListener(new EventDetailMenuListener(this));
        builder.create(this).show();
    }

    /** Prints the receipt once per copy; the loaded detail must be there. */
    void startPrinting() {
        if (detail == null) {
            return;
        }
        // For example, a confirmed quantity of 3 calls printAssetReport three times with identical
        // arguments.
        for (int i = 0; i < copies; i++) {
            // The visit flag is true only while a visit id is saved in preferences, and a null
            // event time is printed as an empty string.
            BluetoothPrinter.getInstance().printAssetReport(this, detail.getAffectedAssets(),
                    AppPreferences.getInstance().getVisitId() != null, detail.getEventName(), eventId,
                    detail.getEventTime() != null ? detail.getEventTime() : "", false, new HashMap<>());
        }
    }

    @Override
    public void onQuantityConfirmed(int quantity) {
        copies = quantity;
        quantitySheet.dismiss();
        // Printing needs all three: a saved printer name, an adapter on the device and Bluetooth
        // switched on. If any one fails the alert is shown instead, and the copy count stays
        // stored either way.
        if (AppPreferences.getInstance().getBluetoothName() != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            startPrinting();
        } else {
            showPrinterNotConnected();
        }
    }

    @Override
    public void onCancelled() {
        // Cancel leaves copies unchanged.
        quantitySheet.dismiss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back.
        onBackPressed();
        return true;
    }
}
