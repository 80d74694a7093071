/*
 * Shows a bottom sheet that lists nearby Bluetooth devices and lets the user pick one as the
 * printer. onCreate starts discovery and registers a receiver, and the receiver appends each newly
 * found device to the devices list behind the adapter. Tapping a row calls pairDevice, which stops
 * discovery. If the device is already bonded, pairDevice connects it at once; otherwise it starts
 * bonding, and the receiver's bond-state branch finishes the connection. Both paths save the
 * device name in AppPreferences and report the outcome through the host's BluetoothCallback.
 * onAttach requires the host to implement that callback.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.list;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding3.AddressBinding;
import app.databinding3.ListPanelBinding;
import app.printing.bluetooth.BluetoothPrinter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.bluetooth.callback.BluetoothCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

public class BluetoothListDialog extends BottomSheetDialogFragment {
    /**
     * Argument key for the flag that picks which of the two panels the sheet shows.
     */
    private static final String STATUS_FLAG = "STATUS";
    private static final String TAG = BluetoothListDialog.class.getSimpleName();
    /**
     * Read from the arguments in onCreateView and applied in onViewCreated.
     */
    private boolean statusVisible;
    private ListPanelBinding binding;
    private BluetoothCallback callback;
    /**
     * Shared with deviceAdapter. The receiver appends to it and pairDevice indexes into it, so a
     * selected index is a position in this list.
     */
    private ArrayList<BluetoothDevice> devices;
    private RecyclerAdapter<BluetoothDevice> deviceAdapter;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The row last passed to pairDevice. It stays null until then, and bond broadcasts for any
     * other device are ignored.
     */
    private Integer selectedIndex;

    /**
     * The flag goes into the arguments bundle, so it is read back in onCreateView rather than kept
     * in a field set here.
     */
    public static BluetoothListDialog newInstance(boolean statusVisible) {
        BluetoothListDialog fragment = new BluetoothListDialog();
        Bundle args = new Bundle();
        args.putBoolean(STATUS_FLAG, statusVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // When the sheet appears, it is forced to the expanded state instead of its default peek
        // height, so the whole device list is visible.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the receiver registration in onCreate, so broadcasts stop once the sheet
        // closes.
        getActivity().unregisterReceiver(bluetoothReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devices = new ArrayList<>();
        devices.clear();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Discovery starts before any view exists. Results come in as ACTION_FOUND broadcasts to
        // the receiver registered just below.
        bluetoothAdapter.startDiscovery();

        // One receiver handles both new devices found during discovery and bond-state changes for
        // the device being paired.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        getContext().registerReceiver(bluetoothReceiver, filter);
        deviceAdapter = new RecyclerAdapter<>(devices, R.layout.item_bluetooth_list_fragment, (holder, item) -> {
            // The row's position in the adapter's items, captured so the click listener can pass
            // it to pairDevice.
            final Integer index = deviceAdapter.getItems().indexOf(item);
            final AddressBinding addressBinding = (AddressBinding) holder.getBinding();
            // A device without a name is shown with the literal text "Null".
            addressBinding.setName(ValidationUtils.hasValue(item.getName()) ? item.getName() : "Null");
            addressBinding.setAddress(item.getAddress());
            // While no printer name is saved (null or empty), every row is clickable and
            // unchecked. Once a name is saved, this binder sets no click listener, and only the
            // row whose name matches is checked. For example, with "PRN-01" saved, the row named
            // "PRN-01" shows checked and all others show unchecked.
            if (AppPreferences.getInstance().getBluetoothName() == null || AppPreferences.getInstance().getBluetoothName().equals("")) {
                addressBinding.container.setOnClickListener(v -> {
                    pairDevice(index);
                });
                addressBinding.setChecked(false);
            } else if (AppPreferences.getInstance().getBluetoothName().equals(item.getName())) {
                addressBinding.setChecked(true);
            } else {
                addressBinding.setChecked(false);
            }
        });
    }

    /**
     * Connects the device at selectedIndex, which must be a valid position in devices. The index
     * is stored first so the receiver can match later bond broadcasts to this device. The host is
     * told that discovery stopped, and discovery is cancelled before the bonded devices are
     * checked.
     */
    public void pairDevice(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        callback.onDiscoveryStopped();
        bluetoothAdapter.cancelDiscovery();
        String deviceName = devices.get(selectedIndex).getName();
        String deviceHardwareAddress = devices.get(selectedIndex).getAddress();
        boolean isDevicePaired = false;
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        if (pairedDevices.size() > 0) {
            // A bonded device is matched by hardware address, not by name, so two printers sharing
            // a name are still told apart.
            for (BluetoothDevice device : pairedDevices) {
                // A device counts as paired when a bonded device has the same address.
                if (device.getAddress().equals(deviceHardwareAddress)) {
                    isDevicePaired = true;
                    break;
                }
            }
        }

        // Already bonded: select and connect the printer straight away, with no bonding round trip
        // through the receiver.
        if (isDevicePaired) {
            try {
                BluetoothPrinter.getInstance().selectDevice(getActivity(), devices.get(selectedIndex));
                BluetoothPrinter.getInstance().connect();
                // The name is saved only after connect returns without throwing, so a failed
                // connection leaves the saved printer unchanged.
                AppPreferences.getInstance().setBluetoothName(deviceName);
                callback.onPairResult(true, this.selectedIndex);
                // Rebinding makes the rows pick up the new saved name: the matching row becomes
                // checked, and the others stay unchecked.
                deviceAdapter.notifyDataSetChanged();
            } catch (IOException e) {

                Logger.getInstance()
                        .logError("Bluetooth Get Error", "" + e.getMessage());

                callback.onPairResult(false, this.selectedIndex);
            } catch (Exception e) {
                Logger.getInstance()
                        .logError("Bluetooth Get Error", "" + e.getMessage());

                callback.onPairResult(false, this.selectedIndex);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Pair the device
            Log.d(TAG, "Trying to pair with " + deviceName);
            // createBond only starts bonding. The outcome arrives as ACTION_BOND_STATE_CHANGED
            // broadcasts handled by the receiver below.
            devices.get(selectedIndex).createBond();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey(STATUS_FLAG)) {
            statusVisible = getArguments().getBoolean(STATUS_FLAG);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_bluetooth_list, container, false);
        // The host callback becomes the layout's view model, so layout expressions can call into
        // it.
        binding.setViewModel(callback);
        binding.setLocationItem(deviceAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True shows the left panel and hides the right one; false does the reverse.
        if (statusVisible) {
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.rightPanel.setVisibility(View.GONE);
        } else {
            binding.leftPanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement BluetoothCallback fails immediately with a
        // RuntimeException.
        if (context instanceof BluetoothCallback) {
            callback = (BluetoothCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BluetoothDevice equality compares addresses, so a device reported more than once
                // during discovery is added only once.
                if (devices.contains(device)) {
                    return;
                }
                devices.add(device);
                deviceAdapter.notifyDataSetChanged();
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond changes are ignored until a row has been chosen, and for any device other
                // than the one at selectedIndex.
                if (selectedIndex == null || !device.equals(devices.get(selectedIndex))) {
                    return;
                }
                // Bonding finished: run the same select, connect, save and report steps as the
                // already-paired path in pairDevice, using the device from the broadcast.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    try {
                        BluetoothPrinter.getInstance().selectDevice(getActivity(), device);
                        BluetoothPrinter.getInstance().connect();
                        AppPreferences.getInstance().setBluetoothName(device.getName());
                        callback.onPairResult(true, selectedIndex);
                        deviceAdapter.notifyDataSetChanged();
                    } catch (IOException e) {

                        Logger.getInstance()
                                .logError("Bluetooth Get Error", "" + e.getMessage());

                        callback.onPairResult(false, selectedIndex);
                    } catch (Exception e) {
                        Logger.getInstance()
                                .logError("Bluetooth Get Error", "" + e.getMessage());

                        callback.onPairResult(false, selectedIndex);
                    }
                    Log.d(TAG, "BroadcastReceiver: BOND_BONDED.");
                }
                // The in-progress bonding state is only logged; the result comes with a later
                // BONDED or NONE broadcast.
                if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                    Log.d(TAG, "BroadcastReceiver: BOND_BONDING.");
                }
                // Bonding that ends without a bond is reported to the host as a failed pairing for
                // the same index.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    callback.onPairResult(false, selectedIndex);
                    Log.d(TAG, "BroadcastReceiver: BOND_NONE.");
                }
            }
        }
    };
}
