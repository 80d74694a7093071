package com.elsavex.advoticssalesforce.p12;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding3.DetailFormBinding;
import app.databinding3.ToolbarScrollBinding;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.SupplyStoreInputDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The transaction form's supply-store picker, reached from its store field as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SupplyStoreTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P12Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static boolean dialogShows(String text) {
        return P12Support.dialog() != null && P12Support.texts(P12Support.dialog().getWindow().getDecorView()).contains(text);
    }

    private static DetailFormBinding transactionInfo(AddTransactionActivity screen) throws Exception {
        assertTrue(settle(() -> fragment(screen, AddTransactionInfoFragment.class) != null
                && fragment(screen, AddTransactionInfoFragment.class).getView() != null));
        return DataBindingUtil.getBinding(fragment(screen, AddTransactionInfoFragment.class).getView());
    }

    private static AddTransactionActivity transaction() {
        Intent intent = P12Support.projectIntent(AddTransactionActivity.class)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "CPT").putExtra("EVENT_PROJECT_TITLE", "Transaksi");
        return P12Support.launch(AddTransactionActivity.class, intent);
    }

    @Test
    public void storePickerListsActiveStoresFiltersByNameAndHandsThePickToTheForm() throws Exception {
        AddTransactionActivity screen = transaction();
        DetailFormBinding info = transactionInfo(screen);
        info.noteInput.performClick();
        // Active stores of the two channels are listed; an inactive one is not.
        assertTrue(settle(() -> dialogShows("Toko Bangunan Sinar Jaya") && dialogShows("UD Maju Makmur")));
        assertFalse(dialogShows("Toko Lama Tutup"));
        ToolbarScrollBinding picker = DataBindingUtil.getBinding(fragment(screen, SupplyStoreInputDialog.class).getView());
        picker.searchInput.setText("MAJU");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogShows("Toko Bangunan Sinar Jaya"));
        assertTrue(P12Support.clickInDialog("UD Maju Makmur"));
        shadowOf(Looper.getMainLooper()).idle();
        picker.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UD Maju Makmur", info.subtitleText.getText().toString());
        assertEquals("Jl. Pahlawan 4, Bandung", info.titleText.getText().toString());
        assertEquals("Toko Cat", info.errorText.getText().toString());
    }
}
