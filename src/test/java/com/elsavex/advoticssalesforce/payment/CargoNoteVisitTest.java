/*
 * Robolectric tests of a delivery visit's cargo-note screens, against a server that PaymentSupport
 * starts before each test and stops after it. cargo fetches a note by number through the
 * cargoNoteDetail call and wraps the answer in a Cargo, which is then passed to a screen under
 * argCargo. binding reads a screen's private binding field, so tests can click and type in its
 * views directly. After a save, tests query the server again, so they check what was stored, not
 * only what the screen shows.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.databinding3.ButtonListBinding2;
import app.databinding3.FormBinding2;
import app.databinding3.MenuBinding;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.CargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.history.HistoryCargoNoteFragment;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.inprogress.InProgressCargoNoteFragment;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation.CargoNoteConfirmationActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail.CargoNoteDetailActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived.CargoNoteReceivedActivity;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import server.StandInServer;

/**
 * Cargo notes of the visit: the in-progress and history tabs, one note's detail, the receipt
 * confirmation with its required recipient name, and the received-quantity edit with its limits.
 */
@RunWith(RobolectricTestRunner.class)
public class CargoNoteVisitTest {

    /**
     * Kept so tearDown can stop it, and so a test can stop it early to cut the connection.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Cargo cargo(String cargoNoteNo) throws Exception {
        // Each call asks the server again, so a later call reflects any status change a screen has
        // saved.
        return new Cargo(PaymentSupport.call("cargoNoteDetail", new JSONObject().put("cargoNoteNo", cargoNoteNo)));
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity screen) throws Exception {
        // getDeclaredField sees only fields declared on the screen's own class, not inherited
        // ones; a missing field throws NoSuchFieldException.
        Field field = screen.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        // The unchecked cast takes B from the caller's variable type, so a wrong binding class
        // fails with ClassCastException at that assignment.
        return (B) field.get(screen);
    }

    @Test
    public void tabsSplitTheUsersNotesOnTheirWayFromDeliveredOnes() throws Exception {
        // sales01's user id (101) is also the seeded notes' customer id: the lists are asked with the user's id.
        StandInCalls.signIn("sales04");
        CargoNoteActivity screen = PaymentSupport.launch(CargoNoteActivity.class, new Intent());
        assertTrue("in-progress note not listed: " + StandInCalls.texts(screen),
                settle(() -> StandInCalls.texts(screen).contains("Cargo note no. CN-2004")));
        assertTrue("history note not listed: " + StandInCalls.texts(screen),
                settle(() -> StandInCalls.texts(screen).contains("Cargo note no. CN-2005")));
        // Both lists have loaded by this point, so CN-2001's absence does not just mean a list is
        // still loading.
        assertFalse(StandInCalls.texts(screen).contains("Cargo note no. CN-2001"));
    }

    @Test
    public void aLaterBatchIsInsertedAfterTheShownNotesInBothTabs() throws Exception {
        StandInCalls.signIn("sales04");
        CargoNoteActivity screen = PaymentSupport.launch(CargoNoteActivity.class, new Intent());
        assertTrue(settle(() -> StandInCalls.texts(screen).containsAll(List.of("Cargo note no. CN-2004", "Cargo note no. CN-2005"))));
        // Counts the tab fragments found, so the final check fails if either tab type is missing
        // rather than passing on an empty loop.
        int tabs = 0;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof InProgressCargoNoteFragment || tab instanceof HistoryCargoNoteFragment)) {
                continue;
            }
            tabs++;
            // One-element array, because the anonymous observer can only capture effectively final
            // locals.
            int[] inserted = {0};
            RecyclerView list = tab.getView().findViewById(R.id.rvDeliveryOrderVisit);
            // Registered before the batch is shown, so it counts the insertion notification that
            // showCargoNotes triggers.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted[0] += itemCount;
                }
            });
            if (tab instanceof InProgressCargoNoteFragment) {
                ((InProgressCargoNoteFragment) tab).showCargoNotes(List.of(cargo("CN-2001")));
            } else {
                ((HistoryCargoNoteFragment) tab).showCargoNotes(List.of(cargo("CN-2001")));
            }
            // One insertion of one item with a total of two means the new note was added next to
            // the tab's single shown note, not swapped in for the whole list.
            assertEquals(1, inserted[0]);
            assertEquals(2, list.getAdapter().getItemCount());
        }
        // Each tab type must appear exactly once.
        assertEquals(2, tabs);
    }

    @Test
    public void detailShowsTheLoadedNoteAndSubmitOpensTheReceiptConfirmation() throws Exception {
        CargoNoteDetailActivity screen = PaymentSupport.launch(CargoNoteDetailActivity.class,
                new Intent().putExtra("argCargo", cargo("CN-2004")));
        assertTrue("note not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("DO-3004")));
        assertTrue(StandInCalls.texts(screen).contains("Toko Sinar"));
        // The items load after the header, so the test waits again; 4 cartons and 10 units are the
        // quantities the received-quantity test starts from.
        assertTrue("items not listed: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen)
                .containsAll(List.of("SKU : P-03", "Produk Pasta Gigi", "4 Karton 10 Unit"))));
        MenuBinding view = binding(screen);
        view.submitButton.performClick();
        // PaymentSupport.started reads the next started intent without running that screen.
        Intent next = PaymentSupport.started();
        assertEquals(CargoNoteConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CN-2004", ((Cargo) next.getParcelableExtra("argCargo")).getCargoNoteNo());
    }

    @Test
    public void receiptNeedsTheRecipientsNameAndThenMarksTheNoteDelivered() throws Exception {
        CargoNoteConfirmationActivity screen = PaymentSupport.launch(CargoNoteConfirmationActivity.class,
                new Intent().putExtra("argCargo", cargo("CN-2004")));
        assertTrue("questions not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("Catatan penerima")));
        FormBinding2 view = binding(screen);

        // Saving with the recipient-name field empty.
        view.saveButton.performClick();
        // Runs the work the click posted on the main looper, so the error is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(view.noteEditText.getError());
        // The server still has the note as SHIPPED, so the refused save sent nothing.
        assertEquals("SHIPPED", cargo("CN-2004").getCargoStatus());

        view.noteEditText.setText("Pak Joko");
        view.saveButton.performClick();
        // Polls the server until the note reads DELIVERED; a failed call while the save is still
        // running counts as not yet.
        assertTrue("not received", settle(() -> {
            try {
                return "DELIVERED".equals(cargo("CN-2004").getCargoStatus());
            } catch (Exception e) {
                return false;
            }
        }));
        // The error from the first attempt is cleared once the name is filled.
        assertNull(view.noteEditText.getError());
        assertEquals("Pak Joko", PaymentSupport.call("cargoNoteDetail", new JSONObject().put("cargoNoteNo", "CN-2004"))
                .getJSONObject("receipt").getString("recipientName"));
    }

    @Test
    public void backingOutOfTheSignaturePadLeavesTheReceiptOpen() throws Exception {
        CargoNoteConfirmationActivity screen = PaymentSupport.launch(CargoNoteConfirmationActivity.class,
                new Intent().putExtra("argCargo", cargo("CN-2004")));
        assertTrue("questions not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("Tanda tangan penerima")));
        FormBinding2 view = binding(screen);

        // The action row opens the signature pad for a result.
        view.actionLayout.performClick();
        Intent pad = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled result with no data, as when the user backs out of the pad.
        shadowOf(screen).receiveResult(pad, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        assertTrue(StandInCalls.texts(screen).contains("Tanda tangan penerima"));
    }

    @Test
    public void aSignatureThatFailsToUploadSaysSo() throws Exception {
        CargoNoteConfirmationActivity screen = PaymentSupport.launch(CargoNoteConfirmationActivity.class,
                new Intent().putExtra("argCargo", cargo("CN-2004")));
        assertTrue("questions not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("Tanda tangan penerima")));
        FormBinding2 view = binding(screen);
        view.actionLayout.performClick();
        Intent pad = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A three-byte file in the app's files directory, whose path the pad's result points to.
        java.io.File signature = new java.io.File(screen.getFilesDir(), "signature.png");
        java.nio.file.Files.write(signature.toPath(), new byte[] {1, 2, 3});

        // The connection is lost while the signature goes up.
        server.stop();
        // The result carries a JSON string under sgtImage, with the file's local path and the
        // remote path the pad intent held under bucketPath.
        shadowOf(screen).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("sgtImage", new JSONObject()
                .put("localImageUrl", signature.getPath()).put("remoteImageUrl", pad.getStringExtra("bucketPath")).toString()));

        // Waits until the latest dialog is showing and contains the app's generic error text.
        assertTrue("no error shown", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(screen.getString(R.string.error_generic))));
    }

    @Test
    public void receivedQuantitiesAboveTheShippedOnesAreRefusedAndLowerOnesReturned() throws Exception {
        CargoNoteReceivedActivity screen = PaymentSupport.launch(CargoNoteReceivedActivity.class,
                new Intent().putExtra("argCargo", cargo("CN-2004")));
        assertTrue("items not shown: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("Pasta Gigi")));
        ButtonListBinding2 view = binding(screen);
        // The first EditText in the item list is the carton quantity, prefilled with the 4 cartons
        // shipped.
        android.widget.EditText carton = PaymentSupport.find(view.recyclerView, android.widget.EditText.class);
        assertEquals("4", carton.getText().toString());

        // 5 exceeds the 4 shipped, so the save is refused with a field error and the screen stays
        // open.
        carton.setText("5");
        view.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(carton.getError());
        assertFalse(screen.isFinishing());

        // 3 is below 4, so the screen finishes with RESULT_OK and returns the edited note.
        carton.setText("3");
        view.button.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Cargo received = shadowOf(screen).getResultIntent().getParcelableExtra("argCargo");
        // Only the cartons change; the 10 units shipped are returned unchanged.
        assertEquals(3, received.getItemList().get(0).getCartonQuantity());
        assertEquals(10, received.getItemList().get(0).getUnitQuantity());
    }
}
