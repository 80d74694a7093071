/*
 * Exercises the supply-store picker that the transaction info step opens from its store field. The
 * tests cover listing and filtering stores, handing a pick back to the form, creating a new store
 * through a two-step dialog that the server stores, and the list's order after a pick is changed.
 * Each test starts from ProjectSupport.transaction, which launches the transaction screen for a
 * purchase event of project 501. Private helpers find the current step inside the creation dialog,
 * choose an entry in an auto-complete field, and read the picker's binding again after each
 * reopening.
 */
package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import app.databinding3.DetailFormBinding;
import app.databinding3.QuantityFormBinding;
import app.databinding3.StepperAppBarBinding;
import app.databinding3.TimeRangeBinding;
import app.databinding3.ToolbarScrollBinding;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.SupplyStoreCreationDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.SupplyStoreInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreDescStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreNameStep;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import server.StandInServer;

/** The transaction form's supply-store picker, reached from its store field as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SupplyStoreTest {

    /**
     * Set in setUp and stopped in tearDown; the second test also queries this server directly.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server, signs in the sales user and sets the visitee id the transaction
        // screen reads.
        server = ProjectSupport.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs after every test, including failing ones, so no server is left running.
        StandInCalls.stop(server);
    }

    /**
     * Waits until the info fragment has its view and returns that view's binding; the store field
     * and the fields a pick fills all live in it.
     */
    private static DetailFormBinding transactionInfo(AddTransactionActivity screen) throws Exception {
        return DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddTransactionInfoFragment.class).getView());
    }

    @Test
    public void storePickerListsActiveStoresFiltersByNameAndHandsThePickToTheForm() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        DetailFormBinding info = transactionInfo(screen);
        // noteInput is the field that opens the store picker when clicked.
        info.noteInput.performClick();
        // Active stores of the two channels are listed; an inactive one is not.
        assertTrue(settle(() -> ProjectSupport.dialogShows("Toko Bangunan Sinar Jaya") && ProjectSupport.dialogShows("UD Maju Makmur")));
        // Checked only after the wait above, so the list has loaded and the inactive store's
        // absence is not just a list still filling.
        assertFalse(ProjectSupport.dialogShows("Toko Lama Tutup"));
        ToolbarScrollBinding picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, SupplyStoreInputDialog.class).getView());
        // The uppercase query against mixed-case names shows that the filter ignores case.
        picker.searchInput.setText("MAJU");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ProjectSupport.dialogShows("Toko Bangunan Sinar Jaya"));
        assertTrue(ProjectSupport.clickInDialog("UD Maju Makmur"));
        shadowOf(Looper.getMainLooper()).idle();
        // Closing with cancel still leaves the clicked store in the form, as the three asserts
        // below show.
        picker.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The three info fields are filled from the picked store: its name, its address and one
        // more text shown for it.
        assertEquals("UD Maju Makmur", info.subtitleText.getText().toString());
        assertEquals("Jl. Pahlawan 4, Bandung", info.titleText.getText().toString());
        assertEquals("Toko Cat", info.errorText.getText().toString());
    }

    /**
     * Step fragments live in the dialog's child fragment manager. Only the resumed one is the step
     * on screen, so an earlier step still kept in the manager is skipped. Returns null while no
     * step of that type is resumed.
     */
    private static <T extends Fragment> T step(SupplyStoreCreationDialog dialog, Class<T> type) {
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Returns the index of the first adapter item whose string form equals the text, or -1 when
     * nothing matches. The loop's adapter check also gives -1 when the field has no adapter yet.
     */
    private static int offered(AutoCompleteTextView field, String text) {
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Types the text and taps the drop-down entry that shows it. */
    private static void pick(AutoCompleteTextView field, String text) throws Exception {
        // The field gets focus first, as it would when a user starts typing in it.
        field.requestFocus();
        field.setText(text);
        // The options can arrive after a server request, so this polls until the adapter offers
        // the text.
        assertTrue(text + " not offered", settle(() -> offered(field, text) >= 0));
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.isPopupShowing());
        // Selecting the entry's index and then calling performCompletion with the popup showing
        // runs the same item-click path that a tap on that entry would.
        field.setListSelection(offered(field, text));
        field.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewStoreIsSentThroughTheTwoStepsAndReachesTheForm() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        DetailFormBinding info = transactionInfo(screen);
        info.noteInput.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("UD Maju Makmur")));
        ToolbarScrollBinding picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, SupplyStoreInputDialog.class).getView());
        // addButton opens the store creation dialog on top of the picker.
        picker.addButton.performClick();
        // Waits for the dialog and for its first step to be resumed, since the step fragment is
        // added inside the dialog and can come later than the dialog itself.
        assertTrue(settle(() -> ProjectSupport.fragment(screen, SupplyStoreCreationDialog.class) != null
                && step(ProjectSupport.fragment(screen, SupplyStoreCreationDialog.class), StoreNameStep.class) != null));
        SupplyStoreCreationDialog creation = ProjectSupport.fragment(screen, SupplyStoreCreationDialog.class);
        // startField holds the contact name, as the server's contactName check at the end shows;
        // extraField and endField take the phone and the store name.
        TimeRangeBinding name = DataBindingUtil.getBinding(step(creation, StoreNameStep.class).getView());
        name.startField.setText("Andi Wijaya");
        name.extraField.setText("0227654321");
        // A name of four characters is too short to go on.
        name.endField.setText("Toko");
        StepperAppBarBinding form = DataBindingUtil.getBinding(creation.getView());
        // With the other fields already filled, the four-character store name alone keeps the
        // stepper button off.
        assertFalse(form.stepper.getStepperButton().isEnabled());
        name.endField.setText("Toko Baru Sentosa");
        assertTrue(form.stepper.getStepperButton().isEnabled());
        // Moves on to the second step, which is looked up only once it is resumed.
        form.stepper.getStepperButton().performClick();
        assertTrue(settle(() -> step(creation, StoreDescStep.class) != null));
        QuantityFormBinding address = DataBindingUtil.getBinding(step(creation, StoreDescStep.class).getView());
        address.nameEdit.setText("Jl. Dago 5");
        address.noteEdit.setText("Coblong");
        // Both region fields are auto-complete drop-downs, so they are filled by picking an
        // offered entry; the province is picked before the city.
        pick(address.quantityEdit, "Jawa Barat");
        pick(address.priceEdit, "Kota Bandung");
        address.descriptionEdit.setText("40135");
        // The Submit label is found in the latest dialog, and its nearest clickable parent gets
        // the click.
        assertTrue(ProjectSupport.click(ProjectSupport.dialog().getWindow().getDecorView(), "Submit"));
        // The store is stored by the server and listed from then on.
        assertTrue(settle(() -> ProjectSupport.dialog() != null && ProjectSupport.dialogShows("Ok")));
        // Queries the server directly with part of the new store's name; exactly one match means
        // the store was created once.
        JSONArray stores = StandInCalls.call(StandInCalls.token(), "getListSuplyStore", "listSupplyStore",
                new JSONObject().put("customerName", "Sentosa")).getJSONArray("customers");
        assertEquals(1, stores.length());
        // The address comes from the second step and the contact from the first, so both steps'
        // inputs reached the stored record.
        assertEquals("Jl. Dago 5", stores.getJSONObject(0).getString("address"));
        assertEquals("Andi Wijaya", stores.getJSONObject(0).getString("contactName"));
        // Confirming the success message hands the new store to the picker's list.
        assertTrue(ProjectSupport.clickInDialog("Ok"));
        // The list is read through the picker binding taken before the creation started, so the
        // new row shows in the same picker the user returned to.
        assertTrue(settle(() -> StandInCalls.texts(picker.listView).contains("Toko Baru Sentosa")));
    }

    @Test
    public void aStoreHandedBackByAChangedPickReturnsToTheTopOfThePicker() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        DetailFormBinding info = transactionInfo(screen);
        info.noteInput.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("UD Maju Makmur")));
        // The first pick of this test, which the change below replaces.
        assertTrue(ProjectSupport.clickInDialog("UD Maju Makmur"));
        shadowOf(Looper.getMainLooper()).idle();
        // picker(screen) is called fresh each time instead of keeping one binding, because every
        // opening of the picker can bring a new dialog fragment.
        picker(screen).cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The change icon reopens the picker with that store; picking another hands it back to the list.
        info.iconEnd.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Toko Bangunan Sinar Jaya")));
        assertTrue(ProjectSupport.clickInDialog("Toko Bangunan Sinar Jaya"));
        shadowOf(Looper.getMainLooper()).idle();
        picker(screen).cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second pick has replaced the first in the form.
        assertEquals("Toko Bangunan Sinar Jaya", info.subtitleText.getText().toString());
        info.iconEnd.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("UD Maju Makmur")));
        RecyclerView stores = picker(screen).listView;
        // Two rows are laid out: the replaced store comes back first and the remaining active
        // store follows. The store now in the form is not listed.
        assertEquals(2, stores.getChildCount());
        assertTrue(StandInCalls.texts(stores.getChildAt(0)).contains("UD Maju Makmur"));
        assertTrue(StandInCalls.texts(stores.getChildAt(1)).contains("Toko Sumber Rejeki"));
    }

    /**
     * Finds the store picker by class and returns its binding; if no picker fragment is attached,
     * the getView call on null throws.
     */
    private static ToolbarScrollBinding picker(AddTransactionActivity screen) {
        return DataBindingUtil.getBinding(ProjectSupport.fragment(screen, SupplyStoreInputDialog.class).getView());
    }
}
