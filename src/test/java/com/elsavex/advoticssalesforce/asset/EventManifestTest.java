/*
 * Tests the event creation flow in pieces. The first test follows the create button only as far as
 * the intents it starts. The others launch CreateNewEventManifestActivity directly through
 * stepper, with the formId, eventTypeSeq, postAction and eventTypeName extras that the first test
 * reads off the type choice. Type 3 with formId 0 goes from choosing an asset to the submit step,
 * while type 1 with formId 71 shows questions after the asset step. Success, error, print and
 * quantity prompts are dialogs found through dialog(), and the submitting tests read the stored
 * manifest back from the server's records. Printing runs against Robolectric's Bluetooth shadows.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.printing.bluetooth.BluetoothPrinter;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetforms.ChooseAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.CreateNewEventAssetActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.CreateNewEventManifestActivity;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advmulia.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import server.StandInServer;

/**
 * A new asset event as the event list starts it: the event types of the server to choose from,
 * the chosen type's stepper with the assets to pick and, for a type with a form, its questions;
 * the submitted event is stored and the print question leads to the quantity sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EventManifestTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AssetSupport.start();
    }

    @After
    public void tearDown() {
        AssetSupport.stop(server);
    }

    /**
     * The window's decor view is the root that text lookups and clickable search from, so the
     * whole activity, action bar included, is covered.
     */
    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * A dismissed dialog stays the latest one. Without the isShowing check, a prompt that has
     * already closed would still be returned; null means no dialog is up.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Launches the stepper the way the type choice would, with the same four extras.
     */
    private static CreateNewEventManifestActivity stepper(int formId, int eventTypeSeq, String postAction, String name) {
        return AssetSupport.launch(CreateNewEventManifestActivity.class, new Intent().putExtra("formId", formId)
                .putExtra("eventTypeSeq", eventTypeSeq).putExtra("postAction", postAction).putExtra("eventTypeName", name)).get();
    }

    @Test
    public void theEventListOpensTheTypeChoiceAndAChosenTypeOpensItsStepper() throws Exception {
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        screen.findViewById(R.id.create_button).performClick();
        // The type choice is started for a result, so it comes from the for-result queue. It is
        // then launched by hand with that same intent.
        Intent create = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CreateNewEventAssetActivity.class.getName(), create.getComponent().getClassName());

        CreateNewEventAssetActivity types = AssetSupport.launch(CreateNewEventAssetActivity.class, create).get();
        assertTrue("types not shown", settle(() -> StandInCalls.texts(types).contains("Pemasangan Aset")));
        // The wait is on Pemasangan Aset; the tap then expects Pengecekan Aset to be shown
        // alongside it.
        AssetSupport.clickable(root(types), "Pengecekan Aset").performClick();
        // The submit button shows once a type is selected. The wait's result is unchecked, and the
        // intent asserts below show whether the choice took.
        settle(() -> types.findViewById(R.id.buttonSbmt).getVisibility() == View.VISIBLE);
        types.findViewById(R.id.buttonSbmt).performClick();

        Intent stepper = shadowOf(types).getNextStartedActivityForResult().intent;
        assertEquals(CreateNewEventManifestActivity.class.getName(), stepper.getComponent().getClassName());
        // These are the values for Pengecekan Aset (form 71, sequence 1, action CHECK), the same
        // ones the form tests pass to stepper.
        assertEquals(71, stepper.getIntExtra("formId", 0));
        assertEquals(1, stepper.getIntExtra("eventTypeSeq", 0));
        assertEquals("CHECK", stepper.getStringExtra("postAction"));
        assertEquals("Pengecekan Aset", stepper.getStringExtra("eventTypeName"));
    }

    @Test
    public void aChosenAssetIsSubmittedAndThePrintQuestionOpensTheQuantitySheet() throws Exception {
        // Type 3 with formId 0: unlike the form 71 tests, Next leads to a step where submit
        // appears without any question being answered.
        CreateNewEventManifestActivity stepper = stepper(0, 3, "DETACH", "Pelepasan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        // Waits until Rak Display can be reached in the asset list, so the clickable lookup below
        // finds it.
        assertTrue("assets not shown", settle(() -> StandInCalls.scrolledTo(root(stepper), "Rak Display") != null));
        // Nothing chosen: the step does not go on.
        assertTrue(!layout.getStepperButton().isEnabled());

        AssetSupport.clickable(root(stepper), "Rak Display").performClick();
        // Choosing one asset is enough to enable Next.
        assertTrue(layout.getStepperButton().isEnabled());
        layout.getStepperButton().performClick();
        // Unchecked wait; the lookup below needs the submit text to be on screen.
        settle(() -> StandInCalls.texts(stepper).contains(stepper.getString(R.string.submit)));
        AssetSupport.clickable(root(stepper), stepper.getString(R.string.submit)).performClick();

        assertTrue("no success", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Event Pelepasan Aset Selesai")));
        List<JSONObject> stored = server.records("assetEventManifests");
        // The just-submitted manifest is taken from the end of the stored records.
        JSONObject manifest = stored.get(stored.size() - 1);
        // Only Rak Display, id 503, was chosen. getString returns text for a number too, so a
        // stored 3 passes whether it is a number or a string.
        assertEquals("503", manifest.getString("assetIds"));
        assertEquals("3", manifest.getString("eventTypeSeq"));

        // OK on the success dialog leads to the print question.
        AssetSupport.clickable(dialog().getWindow().getDecorView(), stepper.getString(R.string.label_ok)).performClick();
        assertTrue(settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Ingin Mencetak Bukti?")));
        // Ya opens the quantity sheet with a count of 1.
        AssetSupport.clickable(dialog().getWindow().getDecorView(), "Ya").performClick();
        assertTrue("no quantity sheet", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains(stepper.getString(R.string.item_count, 1))));

        // The count stops at 10; with no printer paired, printing tells so.
        Dialog sheet = dialog();
        // Twelve presses from 1 would reach 13; the assert below shows the count held at 10.
        for (int i = 0; i < 12; i++) {
            sheet.findViewById(R.id.btn_add).performClick();
        }
        assertTrue(StandInCalls.texts(sheet.getWindow().getDecorView()).contains(stepper.getString(R.string.item_count, 10)));
        // The printer notice comes up as a new dialog, so dialog() is looked up again rather than
        // reusing sheet.
        sheet.findViewById(R.id.button_positive).performClick();
        assertTrue("no printer notice", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Gagal Terhubung ke Printer")));
    }

    @Test
    public void aFailedPrintStopsTheCountdownAndKeepsTheScreenOpen() throws Exception {
        // A paired printer that refuses the connection, and no earlier connection left open.
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:88");
        // The name matches the one stored by setBluetoothName below, which links the saved printer
        // to this bonded device.
        shadowOf(printer).setName("Printer Gudang");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // A socket for this device and UUID is opened and closed at once, before the app tries to
        // connect.
        printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")).close();
        // BluetoothPrinter.getInstance returns one shared object whose private outputStream field
        // outlives a test, so reflection sets it to null here.
        Field stream = BluetoothPrinter.class.getDeclaredField("outputStream");
        stream.setAccessible(true);
        stream.set(BluetoothPrinter.getInstance(), null);
        AppPreferences.getInstance().setBluetoothName("Printer Gudang");

        CreateNewEventManifestActivity stepper = stepper(0, 3, "DETACH", "Pelepasan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        assertTrue("assets not shown", settle(() -> StandInCalls.scrolledTo(root(stepper), "Rak Display") != null));
        AssetSupport.clickable(root(stepper), "Rak Display").performClick();
        layout.getStepperButton().performClick();
        settle(() -> StandInCalls.texts(stepper).contains(stepper.getString(R.string.submit)));
        AssetSupport.clickable(root(stepper), stepper.getString(R.string.submit)).performClick();
        assertTrue("no success", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Event Pelepasan Aset Selesai")));
        AssetSupport.clickable(dialog().getWindow().getDecorView(), stepper.getString(R.string.label_ok)).performClick();
        assertTrue(settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Ingin Mencetak Bukti?")));
        AssetSupport.clickable(dialog().getWindow().getDecorView(), "Ya").performClick();
        assertTrue("no quantity sheet", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains(stepper.getString(R.string.item_count, 1))));
        Dialog sheet = dialog();
        // Two presses raise the count from 1 to 3 before printing.
        sheet.findViewById(R.id.btn_add).performClick();
        sheet.findViewById(R.id.btn_add).performClick();
        sheet.findViewById(R.id.button_positive).performClick();

        // The countdown had three seconds; the first failed print ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The activity is still open, so the countdown did not run out.
        assertFalse(stepper.isFinishing());
        // The failure notice is still the showing dialog after the wait.
        assertTrue(StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Gagal Terhubung ke Printer"));
    }

    @Test
    public void aTypeWithAFormAsksItsQuestions() throws Exception {
        // formId 71 is the form of type 1, so a question step follows the asset step.
        CreateNewEventManifestActivity stepper = stepper(71, 1, "CHECK", "Pengecekan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        assertTrue(settle(() -> StandInCalls.texts(stepper).contains("Chiller Dua Pintu")));
        AssetSupport.clickable(root(stepper), "Chiller Dua Pintu").performClick();
        layout.getStepperButton().performClick();

        assertTrue("questions not shown", settle(() -> StandInCalls.texts(stepper).contains("Aset berfungsi?")));
        assertTrue(StandInCalls.texts(stepper).contains("Catatan kondisi"));
        // Tidak is a choice of the yes/no question; Ya, its other choice, is tapped in the later
        // tests.
        assertNotNull(StandInCalls.withText(root(stepper), "Tidak"));
    }

    @Test
    public void backToTheAssetStepKeepsTheListAndTheQuestionsAndTheEventIsStored() throws Exception {
        CreateNewEventManifestActivity stepper = stepper(71, 1, "CHECK", "Pengecekan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        assertTrue("assets not shown", settle(() -> StandInCalls.texts(stepper).contains("Chiller Dua Pintu")));
        // No asset is chosen yet, so Next is disabled.
        assertTrue(!layout.getStepperButton().isEnabled());

        AssetSupport.clickable(root(stepper), "Chiller Dua Pintu").performClick();
        layout.getStepperButton().performClick();
        assertTrue("questions not shown", settle(() -> StandInCalls.texts(stepper).contains("Aset berfungsi?")));
        // Back goes to step 1 of 2. The wait checks both the step counter and that the asset list
        // is still filled rather than reloaded empty.
        AssetSupport.clickable(root(stepper), stepper.getString(R.string.back)).performClick();
        assertTrue("list emptied", settle(() -> StandInCalls.texts(stepper).contains("1 / 2") && StandInCalls.texts(stepper).contains("Chiller Dua Pintu")));
        // Next again must bring the questions back, not an empty form.
        layout.getStepperButton().performClick();
        assertTrue("questions emptied", settle(() -> StandInCalls.texts(stepper).contains("Aset berfungsi?")));

        ((EditText) stepper.findViewById(R.id.text_box)).setText("Baik");
        AssetSupport.clickable(root(stepper), "Ya").performClick();
        AssetSupport.clickable(root(stepper), stepper.getString(R.string.submit)).performClick();
        assertTrue("no success", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Event Pengecekan Aset Selesai")));
        List<JSONObject> stored = server.records("assetEventManifests");
        // 501 is Chiller Dua Pintu, chosen before going back, so the choice survived the round
        // trip.
        assertEquals("501", stored.get(stored.size() - 1).getString("assetIds"));
        AssetSupport.clickable(dialog().getWindow().getDecorView(), stepper.getString(R.string.label_ok)).performClick();
    }

    @Test
    public void aRetriedSubmitIsNotSentAgainWhenTheFormLaysOutAgain() throws Exception {
        int[] sent = {0};
        // register replaces the CreateEventManifest handler. The first call fails with 500 and
        // Server sibuk, and later calls return eventId 900. sent is an array because the lambda
        // cannot assign a captured local.
        server.register("CreateEventManifest", true, call -> {
            if (++sent[0] == 1) {
                throw new StandInServer.Failure(500, "INTERNAL_SERVER_ERROR", "Server sibuk");
            }
            return StandInServer.ok().put("eventId", 900);
        }, "createAssetEventManifest");
        CreateNewEventManifestActivity stepper = stepper(71, 1, "CHECK", "Pengecekan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        assertTrue("assets not shown", settle(() -> StandInCalls.texts(stepper).contains("Chiller Dua Pintu")));
        AssetSupport.clickable(root(stepper), "Chiller Dua Pintu").performClick();
        layout.getStepperButton().performClick();
        assertTrue("questions not shown", settle(() -> StandInCalls.texts(stepper).contains("Aset berfungsi?")));
        ((EditText) stepper.findViewById(R.id.text_box)).setText("Baik");
        AssetSupport.clickable(root(stepper), "Ya").performClick();
        AssetSupport.clickable(root(stepper), stepper.getString(R.string.submit)).performClick();
        assertTrue("no error", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Server sibuk")));

        // Try again on the error dialog sends the submit a second time, making sent 2.
        AssetSupport.clickable(dialog().getWindow().getDecorView(), stepper.getString(R.string.commont_try_again)).performClick();
        assertTrue("no success", settle(() -> dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains("Event Pengecekan Aset Selesai")));
        // Lays the form out again after the success. If a new layout re-sent the submit, sent
        // would pass 2; settle(() -> false) only gives such a send time to happen.
        stepper.findViewById(R.id.text_box).requestLayout();
        settle(() -> false);

        assertEquals(2, sent[0]);
    }

    @Test
    public void aClearedNoteKeepsTheEventFromBeingSubmitted() throws Exception {
        CreateNewEventManifestActivity stepper = stepper(71, 1, "CHECK", "Pengecekan Aset");
        ElsavexStepperLayout layout = stepper.findViewById(R.id.stepperLayout);
        assertTrue("assets not shown", settle(() -> StandInCalls.texts(stepper).contains("Chiller Dua Pintu")));
        AssetSupport.clickable(root(stepper), "Chiller Dua Pintu").performClick();
        layout.getStepperButton().performClick();
        assertTrue("questions not shown", settle(() -> StandInCalls.texts(stepper).contains("Aset berfungsi?")));

        AssetSupport.clickable(root(stepper), "Ya").performClick();
        EditText note = stepper.findViewById(R.id.text_box);
        note.setText("Baik");
        View submit = StandInCalls.withText(root(stepper), stepper.getString(R.string.submit));
        // Answering Ya and writing a note must enable submit before the note is cleared; otherwise
        // the check below proves nothing.
        assertTrue("answered form not ready", settle(submit::isEnabled));
        note.setText("");

        // With the note cleared, submit goes back to disabled, so the note is required even after
        // the form was once ready.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void theAssetStepWithNothingChosenLeavesTheEventWithoutAssets() throws Exception {
        CreateNewEventManifestActivity stepper = stepper(0, 3, "DETACH", "Pelepasan Aset");
        assertTrue("assets not shown", settle(() -> StandInCalls.scrolledTo(root(stepper), "Rak Display") != null));
        // Keeps the last ChooseAssetFragment found, since the loop has no break.
        ChooseAssetFragment assets = null;
        for (Fragment fragment : stepper.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChooseAssetFragment) {
                assets = (ChooseAssetFragment) fragment;
            }
        }
        // A fresh model, so assetIds can only hold what onItem sets.
        CreateEventModel event = new CreateEventModel();

        // The step's Next with no asset picked.
        assets.getStep().onItem(event, true);

        // With nothing picked, the step leaves assetIds null and does not set an empty list.
        assertNull(event.getAssetIds());
    }
}
