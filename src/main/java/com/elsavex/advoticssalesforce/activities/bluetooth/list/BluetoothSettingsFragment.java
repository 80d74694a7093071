/*
 * Shows a single switch preference whose meaning depends on the NAME_TYPE argument: external
 * camera, camera sound, or Bluetooth. For the two camera types, toggling flips a flag in
 * AppPreferences. For Bluetooth, the switch reports the adapter state and the saved device name
 * through SettingsCallback, and it asks the host to enable or disable. Each change listener sets
 * the switch state itself and returns false, so the framework does not apply or persist the
 * change; AppPreferences holds the value instead.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.list;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class BluetoothSettingsFragment extends PreferenceFragment {

    private BluetoothAdapter bluetoothAdapter;
    private SwitchPreference switchPreference;
    /**
     * Read once in onCreate and used only to set the switch's starting state.
     */
    private boolean externalCameraOn;
    private boolean cameraSoundOn;
    /**
     * Held only in this field. It is set by newInstance through setCallback and is not part of the
     * arguments bundle.
     */
    private SettingsCallback callback;
    private String nameType = null;
    private String savedDeviceName = null;

    /**
     * nameType travels in the arguments bundle, while the callback is set directly on the new
     * instance.
     */
    public static BluetoothSettingsFragment newInstance(String nameType, SettingsCallback callback) {
        BluetoothSettingsFragment fragment = new BluetoothSettingsFragment();
        fragment.setCallback(callback);
        Bundle args = new Bundle();
        args.putString("NAME_TYPE", nameType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nameType = getArguments().getString("NAME_TYPE");
        }
        externalCameraOn = AppPreferences.getInstance().getUseExternalCamera(getActivity());
        cameraSoundOn = AppPreferences.getInstance().getCameraSoundStatus();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The saved name is read here for the initial report; later toggles read it again.
        savedDeviceName = AppPreferences.getInstance().getBluetoothName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The XML resource must define a SwitchPreference with key "switch", which onViewCreated
        // looks up.
        addPreferencesFromResource(R.xml.switch_preference);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.switchPreference = (SwitchPreference) this.findPreference("switch");
        if (this.nameType != null) {
            // Types are matched by exact label text. A null or unknown type leaves the switch in
            // its XML default with no change listener.
            if (this.nameType.equals("Kamera Eksternal")) {
                if (externalCameraOn) {
                    this.switchPreference.setChecked(true);
                } else {
                    this.switchPreference.setChecked(false);
                }
                // The flip is based on the switch's current checked state, not the proposed value
                // o. Returning false stops the framework from toggling the switch a second time.
                this.switchPreference.setOnPreferenceChangeListener((preference, o) -> {
                    if (this.switchPreference.isChecked()) {
                        AppPreferences.getInstance().setUseExternalCamera(false);
                        this.switchPreference.setChecked(false);
                    } else {
                        AppPreferences.getInstance().setUseExternalCamera(true);
                        this.switchPreference.setChecked(true);
                    }
                    return false;
                });
            } else if (this.nameType.equals("Suara Kamera")) {
                if (cameraSoundOn) {
                    this.switchPreference.setChecked(true);
                } else {
                    this.switchPreference.setChecked(false);
                }
                this.switchPreference.setOnPreferenceChangeListener((preference, o) -> {
                    if (this.switchPreference.isChecked()) {
                        AppPreferences.getInstance().setCameraSoundStatus(false);
                        this.switchPreference.setChecked(false);
                    } else {
                        AppPreferences.getInstance().setCameraSoundStatus(true);
                        this.switchPreference.setChecked(true);
                    }
                    return false;
                });
            } else if (this.nameType.equals("Bluetooth")) {
                try {
                    // The catch also covers a null adapter, which getDefaultAdapter returns on
                    // hardware without Bluetooth. The change listener below is still attached in
                    // that case.
                    if (bluetoothAdapter.isEnabled()) {
                        this.switchPreference.setChecked(true);
                        callback.onDeviceSelected(savedDeviceName, true);
                    } else {
                        // With the adapter off, the saved name is cleared to null. Turning the
                        // switch off later clears it to "" instead. The list dialog treats both
                        // values as no device saved.
                        AppPreferences.getInstance().setBluetoothName((String) null);
                        callback.onDeviceSelected(null, false);
                        this.switchPreference.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Turning off clears the saved name, asks the host to disable, and reports no
                // device. Turning on asks the host to enable and reports whatever name is
                // currently saved, which may be empty.
                this.switchPreference.setOnPreferenceChangeListener((preference, o) -> {
                    if (this.switchPreference.isChecked()) {
                        AppPreferences.getInstance().setBluetoothName("");
                        this.switchPreference.setChecked(false);
                        callback.onDisableRequested();
                        callback.onDeviceSelected(null, false);

                    } else {
                        this.switchPreference.setChecked(true);
                        callback.onEnableRequested();
                        callback.onDeviceSelected(AppPreferences.getInstance().getBluetoothName(), true);
                    }
                    return false;
                });
            }
        }
    }

    public void setCallback(SettingsCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host. Calls come from onViewCreated and from the Bluetooth switch
     * listener.
     */
    public interface SettingsCallback {
        void onDisableRequested();

        void onDeviceSelected(String deviceName, boolean connected);

        void onEnableRequested();
    }
}
