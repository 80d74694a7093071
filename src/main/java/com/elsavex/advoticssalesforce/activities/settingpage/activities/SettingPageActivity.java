/*
 * Shows a settings page of three BluetoothSettingsFragment rows (external camera, camera sound,
 * Bluetooth) and runs Bluetooth device discovery through a BluetoothSettingController. When a row
 * requests enabling, a new presenter search starts, the system is asked to turn Bluetooth on if
 * needed, discovery is restarted and an ACTION_FOUND receiver is registered. The receiver closes
 * the searching dialog, shows the device list and unregisters itself after its first ACTION_FOUND
 * broadcast. The enable answer arrives in onActivityResult under request code 0. The presenter and
 * adapter are set in onCreate, and every later callback depends on them.
 */
package com.elsavex.advoticssalesforce.activities.settingpage.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.bluetooth.callback.BluetoothCallback;
import com.elsavex.advoticssalesforce.activities.bluetooth.list.BluetoothSettingsFragment;
import com.elsavex.advoticssalesforce.activities.bluetooth.setting.BluetoothSettingController;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class SettingPageActivity extends BaseActivity implements BluetoothCallback, BluetoothSettingsFragment.SettingsCallback{

    private BluetoothSettingController presenter;
    private BluetoothAdapter bluetoothAdapter;
    private IntentFilter discoveryFilter;

    /**
     * Handles only ACTION_FOUND. Both branches close the searching dialog, and showBluetoothList
     * gets true when the intent carries a device and false when it doesn't. The receiver then
     * unregisters itself, so it hears nothing more until onEnableRequested, onRefresh or
     * onActivityResult registers it again.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (device != null) {
                    presenter.dismissSearchingDialog();
                    presenter.showBluetoothList(true);
                    // Because the receiver removes itself here, onDestroy has to tolerate an
                    // IllegalArgumentException for a receiver that is no longer registered.
                    unregisterReceiver(discoveryReceiver);
                } else {
                    presenter.dismissSearchingDialog();
                    presenter.showBluetoothList(false);
                    unregisterReceiver(discoveryReceiver);
                }
            }
        }
    };

    /**
     * Each transaction replaces whatever is in one container with a new fragment, so every call
     * rebuilds all three rows from scratch. This runs on create, on disable, when enabling is
     * refused and after a successful pairing.
     */
    private void showSettingFragments(){
        getFragmentManager().beginTransaction().replace(R.id.camera_switch_preference, BluetoothSettingsFragment
                .newInstance("Kamera Eksternal", this)).commit();
        getFragmentManager().beginTransaction().replace(R.id.sound_switch_preference, BluetoothSettingsFragment
                .newInstance("Suara Kamera", this)).commit();
        getFragmentManager().beginTransaction().replace(R.id.bluetooth_switch_preference, BluetoothSettingsFragment
                .newInstance("Bluetooth", this)).commit();
    }


    @Override
    public void onDiscoveryStopped() {
        presenter.startConnecting();
    }

    @Override
    public void onEnableRequested() {
        clearDiscoveredDevices();

        // With no adapter or a disabled one, this asks the system to enable Bluetooth under
        // request code 0, and the answer is handled in onActivityResult. When the adapter is null,
        // the method returns straight after the request.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            final Intent startBT = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(startBT, 0);
        }
        if (bluetoothAdapter == null) {
            return;
        }
        // Any running scan is cancelled first, so startDiscovery begins a new one.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        bluetoothAdapter.startDiscovery();

        registerReceiver(discoveryReceiver, discoveryFilter);
    }

    @Override
    public void onRefresh() {
        // Hides the list, starts a new presenter search and listens for ACTION_FOUND again. It
        // does not call startDiscovery itself.
        presenter.dismissBluetoothList();
        clearDiscoveredDevices();
        registerReceiver(discoveryReceiver, discoveryFilter);
    }

    @Override
    public void onDisableRequested() {
        bluetoothAdapter.disable();
        showSettingFragments();
    }

    public void clearDiscoveredDevices() {
        presenter.startSearch();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 0 is the enable request from onEnableRequested. RESULT_CANCELED (0) passes
        // the > -1 test, so the search is closed and the method returns before registering.
        // RESULT_OK (-1) takes the else branch.
        switch (requestCode) {
            case 0:
                // Enabling was not granted: close the search and redraw the settings
                if (resultCode > -1) {
                    presenter.dismissSearchingDialog();
                    showSettingFragments();
                    return;
                } else {
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        bluetoothAdapter.startDiscovery();
                    }
                }
                break;
            default:
                break;
        }

        // Reached on RESULT_OK and for any other request code, so the receiver listens again in
        // those cases.
        registerReceiver(discoveryReceiver, discoveryFilter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.finishActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BluetoothSettingController(this);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // getDefaultAdapter returns null on hardware without Bluetooth, and the resulting
            // NullPointerException is caught here.
            bluetoothAdapter.startDiscovery();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The filter matches only ACTION_FOUND, so the receiver never hears a discovery-finished
        // broadcast.
        discoveryFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);

        showSettingFragments();
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(discoveryReceiver);
        } catch (IllegalArgumentException exception) {
            // Not registered: it already unregistered itself after a result.
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(View view) {
        presenter.dismissBluetoothListIfShowing();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        // Every menu item, not only home/up, is handled as a back press.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void onPairResult(boolean isSuccess, Integer pairPagePosition) {
        presenter.onPairResult(isSuccess, pairPagePosition);
        if (isSuccess) {
            showSettingFragments();
        }
        Logger.getInstance().logDebug2("Get Bluetooth name", "" + AppPreferences.getInstance().getBluetoothName());
        presenter.showSelectedDevice(AppPreferences.getInstance().getBluetoothName(), true);
    }

    @Override
    public void onDeviceSelected(String deviceName, boolean isSound) {
        presenter.showSelectedDevice(deviceName, isSound);
    }


}
