/*
 * Tests the settings page. The camera and sound switches are read from the framework
 * PreferenceFragments and toggled through their change listeners. Bluetooth discovery is simulated
 * by broadcasting ACTION_FOUND and ACTION_BOND_STATE_CHANGED intents for devices shaped by
 * Robolectric shadows, with the printer sheet read from the latest dialog. The saved printer name,
 * the tv_bluetooth label and sign-out are then checked. Each test idles the main looper after
 * every step, so posted work and broadcasts are handled before asserting.
 */
package com.elsavex.advoticssalesforce.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.StandInCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/**
 * The settings page as the profile opens it: the external-camera and camera-sound switches turn
 * the stored settings on and off; the printer row lists the printers found nearby; deleting the
 * data signs the user out to the login screen; a paired printer connects and is saved; a refused
 * pairing asks to retry and saves no printer.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    /**
     * The server the tests talk to; setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and signs in sales01 before each test.
        server = MonitoringSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the framework PreferenceFragment placed in the given container and returns its
     * preference keyed "switch"; the assert fails the test if no fragment is attached there.
     */
    @SuppressWarnings("deprecation")
    private static SwitchPreference row(SettingPageActivity settings, int container) {
        // These rows use android.preference, so they live in the framework fragment manager, not
        // the support one.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(container);
        assertNotNull("row not shown", fragment);
        return (SwitchPreference) fragment.findPreference("switch");
    }

    @Test
    @SuppressWarnings("deprecation")
    public void theCameraSwitchesChangeTheStoredSettings() throws Exception {
        // Fixes the starting value so the unchecked state asserted below is known.
        AppPreferences.getInstance().setUseExternalCamera(false);
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        // Lets the preference fragments finish attaching before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        SwitchPreference camera = row(settings, R.id.camera_switch_preference);
        assertFalse(camera.isChecked());
        // As a tap on the switch asks its listener.
        camera.getOnPreferenceChangeListener().onPreferenceChange(camera, true);
        // The listener itself must update the switch's checked state, since nothing else changed
        // it.
        assertTrue(camera.isChecked());
        assertTrue(AppPreferences.getInstance().getUseExternalCamera(settings));
        camera.getOnPreferenceChangeListener().onPreferenceChange(camera, false);
        assertFalse(AppPreferences.getInstance().getUseExternalCamera(settings));

        SwitchPreference sound = row(settings, R.id.sound_switch_preference);
        // The sound setting is read rather than forced, and the test flips it to the opposite
        // value. Either starting state therefore exercises the change.
        boolean soundOn = AppPreferences.getInstance().getCameraSoundStatus();
        assertTrue(sound.isChecked() == soundOn);
        sound.getOnPreferenceChangeListener().onPreferenceChange(sound, !soundOn);
        assertTrue(AppPreferences.getInstance().getCameraSoundStatus() != soundOn);
        assertTrue(sound.isChecked() != soundOn);
    }

    @Test
    public void thePrinterRowListsTheFoundPrinters() throws Exception {
        // Clears any saved printer so the list starts with no choice.
        AppPreferences.getInstance().setBluetoothName(null);
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the printer row opens the sheet that listens for found devices.
        settings.findViewById(R.id.tv_bluetooth).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric creates a device object for this address, and its shadow sets the shown
        // name.
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer Kasir");
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer);
        settings.sendBroadcast(found);
        // The same device found again is listed once.
        settings.sendBroadcast(found);
        // Delivers both broadcasts before the sheet is read.
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Exactly one row with the name shows that the repeated broadcast did not add a duplicate.
        assertEquals(1, StandInCalls.texts(sheet).stream().filter("Printer Kasir"::equals).count());
        assertTrue(StandInCalls.texts(sheet).contains("00:11:22:33:44:55"));
    }

    @Test
    public void aPairedPrinterConnectsOverTheSerialPortAndIsSaved() throws Exception {
        AppPreferences.getInstance().setBluetoothName(null);
        // Turns the adapter on for this test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_bluetooth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        shadowOf(printer).setName("Printer Toko");
        // Marks the printer as already paired, so picking it goes on to connecting rather than
        // pairing.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Collections.singleton(printer));
        settings.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) StandInCalls.withText(sheet, "Printer Toko").getParent()).performClick();
        // Runs the work posted by the row click before the saved name is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Printer Toko", AppPreferences.getInstance().getBluetoothName());
        // The row's label shows the saved printer once it is connected.
        assertEquals("Printer Toko", ((android.widget.TextView) settings.findViewById(R.id.tv_bluetooth)).getText().toString());
    }

    @Test
    public void deletingTheDataSignsOutToLogin() throws Exception {
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the confirm dialog for deleting the data.
        settings.findViewById(R.id.clearData).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirm opens after its ten-second countdown.
        assertNull(StandInCalls.withText(confirm.getWindow().getDecorView(), "HAPUS DATA"));
        // Advances the main looper's clock by 11 seconds, past the ten-second countdown, so the
        // confirm button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        StandInCalls.withText(confirm.getWindow().getDecorView(), "HAPUS DATA").performClick();

        // Polls until a new dialog replaces the confirm dialog, which shows the deletion has run.
        assertTrue("not deleted", StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != confirm));
        StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Deletion also clears the session token.
        assertNull(StandInCalls.token());
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The started screen is matched by class-name suffix only.
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
        // The settings screen finishes as it hands off to login.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aRefusedPairingAsksToRetryAndSavesNoPrinter() throws Exception {
        AppPreferences.getInstance().setBluetoothName(null);
        // No bonded devices are set here, so picking the printer asks to pair.
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_bluetooth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(printer).setName("Printer Gudang");
        settings.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) StandInCalls.withText(sheet, "Printer Gudang").getParent()).performClick();
        // Runs the pairing request posted by the click.
        shadowOf(Looper.getMainLooper()).idle();
        // The device turns the bond down.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_NONE);
        // Tells the page about the refused bond through the same broadcast the system would send.
        settings.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Gagal Terhubung ke Perangkat"));
        // The label keeps its prompt because no printer was chosen.
        assertEquals("Pilih perangkat bluetooth", ((android.widget.TextView) settings.findViewById(R.id.tv_bluetooth)).getText().toString());
        String saved = AppPreferences.getInstance().getBluetoothName();
        // The test accepts either null or an empty string as no saved printer.
        assertTrue(saved == null || saved.isEmpty());
    }

    @Test
    public void anotherDeviceBondedWhileTheListIsOpenIsNotSavedAsThePrinter() throws Exception {
        AppPreferences.getInstance().setBluetoothName(null);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SettingPageActivity settings = MonitoringSupport.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_bluetooth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A headset finishes its own pairing while the printer list is open and nothing is picked.
        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:88");
        shadowOf(headset).setName("Headset");
        // The headset reports itself as bonded and is in the adapter's bonded set, so only the
        // missing pick separates it from a chosen printer.
        shadowOf(headset).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Collections.singleton(headset));
        // The same bond-state broadcast as a real pairing, sent while the sheet is still open.
        settings.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        shadowOf(Looper.getMainLooper()).idle();

        String saved = AppPreferences.getInstance().getBluetoothName();
        // No name may be saved, because the user picked nothing.
        assertTrue(saved == null || saved.isEmpty());
    }
}
