/*
 * Drives the market info screen under Robolectric against the server that AuditSupport starts for
 * each test, and checks what that server records. One test ticks a product row and fills the
 * purchase store in the dialog this opens. It then presses next on the product, competitor and
 * review steps, confirms, and expects one marketInfos record carrying the product code and the
 * store. The other test walks the same steps with nothing entered. It expects the reason sheet to
 * send nothing until a reason is typed, then one marketInfoNoCalls record and a closing screen.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.MarketInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Market info of the visit: own products, competitor products, their review and the send. */
@RunWith(RobolectricTestRunner.class)
public class MarketInfoTest {

    /**
     * Assigned in setUp before each test and handed to AuditSupport.stop after it; the tests read
     * what it recorded through records.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        AuditSupport.stop(server);
    }

    /**
     * setup takes the activity through create, start and resume, so its views exist before the
     * test looks for them.
     */
    private static MarketInfoActivity open() {
        return Robolectric.buildActivity(MarketInfoActivity.class,
                new Intent(StandInCalls.app(), MarketInfoActivity.class)).setup().get();
    }

    /** Presses the next button of the step shown under that tag. */
    private static void next(MarketInfoActivity screen, String tag) throws Exception {
        // The fragment and its view may appear only after queued work runs, so the click waits for
        // both; a step that never shows fails with its tag rather than with a null pointer.
        assertTrue(tag + " not shown", settle(() -> {
            Fragment step = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return step != null && step.getView() != null;
        }));
        screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.next_button).performClick();
    }

    @Test
    public void marketInfoEnteredForAProductIsReviewedAndSent() throws Exception {
        MarketInfoActivity screen = open();
        assertTrue("products not listed", settle(() -> shows(screen, "Milk 1L")));
        // find returns the view holding the product name; the loop climbs its parents until one
        // holds the second_check box, the row's own container.
        View row = ProductComparisonTest.find(screen.getWindow().getDecorView(), "Milk 1L");
        while (row.findViewById(R.id.second_check) == null) {
            row = (View) row.getParent();
        }
        // Ticking this box is what brings up the company input dialog awaited next.
        row.findViewById(R.id.second_check).performClick();
        assertTrue("no input dialog", settle(() -> screen.getSupportFragmentManager().findFragmentByTag("company") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("company")).getDialog() != null));
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("company")).getDialog().getWindow().getDecorView();
        EditText purchaseStore = dialog.findViewById(R.id.purchase_store_input);
        // A zero height would mean the field is laid out unseen, which setting its text below
        // would not reveal.
        assertTrue("the purchase store field has no size", purchaseStore.getHeight() > 0);
        purchaseStore.setText("Pasar Baru");
        dialog.findViewById(R.id.button_positive).performClick();

        // The steps are pressed in this order because each tag is looked up only after the
        // previous next has brought it up.
        next(screen, "product_f");
        next(screen, "competitor_f");
        next(screen, "review_f");
        assertTrue("no confirmation", settle(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmation") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("confirmation")).getDialog() != null));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("confirmation")).getDialog()
                .getWindow().getDecorView().findViewById(R.id.buttonYes).performClick();
        // The send completes later, so the count is polled; exactly one record also catches a
        // double send.
        assertTrue("market info not sent", settle(() -> server.records("marketInfos").size() == 1));
        String sent = server.records("marketInfos").get(0).toString();
        // The record is matched as text, so the product code P-001 and the typed store must each
        // appear somewhere in it.
        assertTrue(sent, sent.contains("P-001") && sent.contains("Pasar Baru"));
    }

    @Test
    public void withNothingEnteredOnlyAWrittenReasonIsSent() throws Exception {
        MarketInfoActivity screen = open();
        assertTrue("products not listed", settle(() -> shows(screen, "Milk 1L")));
        next(screen, "product_f");
        next(screen, "competitor_f");
        next(screen, "review_f");
        assertTrue("no reason asked", settle(() -> screen.getSupportFragmentManager().findFragmentByTag("reason") != null));
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("reason");
        // The fragment can exist before its dialog does, hence a second wait before reading its
        // window.
        settle(() -> sheet.getDialog() != null);
        View sheetView = sheet.getDialog().getWindow().getDecorView();

        // A submit with the reason still empty must send nothing; the settle after it waits on a
        // condition that never holds, giving a wrongful send time to show in the count.
        sheetView.findViewById(R.id.buttonSubmit).performClick();
        settle(() -> false);
        assertEquals(0, server.records("marketInfoNoCalls").size());

        ((EditText) sheetView.findViewById(R.id.textInputLayoutAlasan)).setText("Toko tutup");
        sheetView.findViewById(R.id.buttonSubmit).performClick();
        assertTrue("reason not sent", settle(() -> server.records("marketInfoNoCalls").size() == 1));
        assertTrue(server.records("marketInfoNoCalls").get(0).toString().contains("Toko tutup"));
        // isFinishing is polled because the close may follow the send rather than the click.
        assertTrue("screen not closed", settle(screen::isFinishing));
    }
}
