/*
 * Opens the customer-information screen for a Store passed in the intent and checks what it shows
 * from the store, the stored preferences and the server. setUp stores rights without LPV and a
 * regency name, so by default the header is filled and the loan section is hidden. The two loan
 * tests start the test server, sign in sales03, store rights with LPV and offline mode off, and
 * stop the server in finally so a failed assertion does not leave it running. The last test also
 * checks that the amount can be scrolled into view, that the bucket table's rows are tall enough
 * for their text, and that a search typed through an InputConnection filters the borrowers.
 */
package com.elsavex.advoticssalesforce.storevisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.helper.main.listener.AppListener;
import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/**
 * Customer information for the visited store, as the store menu opens it: the store header, and
 * without the LPV right no loan section; with it, the store's loan contracts from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerInformationTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.CustomerInformationActivity";

    @Before
    public void setUp() {
        StoreVisitSupport.screen(SCREEN);
        AppPreferences.getInstance().initialize(StandInCalls.app());
        // AppConfig gets a listener built on a Mixpanel instance for the token test before any
        // screen is launched.
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
        // Without LPV among these rights the loan section stays hidden, as the first test checks.
        AppPreferences.getInstance().setRights(List.of("SOV", "DOV", "CIV"));
        // Shown as the area, since the store built in the test carries no area of its own.
        AppPreferences.getInstance().setVisiteeRegencyName("Kota Jakarta Pusat");
    }

    /**
     * String.valueOf turns a null text into null, so the comparison fails rather than throwing.
     */
    private String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void theVisitedStoreIsShownWithoutTheLoanSection() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddress("Jl. Merdeka 10");
        Activity screen = StoreVisitSupport.launch(SCREEN, new Intent().putExtra("store", store)).get();

        assertEquals("Toko Maju", text(screen, R.id.tv_Nama));
        // The customer number is the store id as text.
        assertEquals("1001", text(screen, R.id.tv_CustomerNo));
        assertEquals("Jl. Merdeka 10", text(screen, R.id.tv_Alamat));
        assertEquals("Kota Jakarta Pusat", text(screen, R.id.tv_Area));
        // No visit type stored: the field shows a dash.
        assertEquals("-", text(screen, R.id.tv_JenisKunjungan));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_lvpRights).getVisibility());
    }

    @Test
    public void withTheLoanRightTheStoresContractsShowUnderItsName() throws Exception {
        StandInServer server = StoreVisitSupport.startServer();
        try {
            StandInCalls.signIn("sales03");
            // As the login screen keeps sales03's rights (the loan right LPV among them) and its offline mode off.
            AppPreferences.getInstance().setRights(List.of("CIV", "LPV"));
            AppPreferences.getInstance().setOfflineMode(false);
            Store store = new Store();
            store.setStoreId(1001);
            store.setStoreName("Toko Maju");
            Activity screen = StoreVisitSupport.launch(SCREEN, new Intent().putExtra("store", store)).get();

            // The contracts come from the server after launch, so the check runs under settle.
            assertTrue("contract not shown", StandInCalls.settle(() -> StandInCalls.shows(screen, "KTR-0042")));
            // The store's name heads the loan section.
            assertEquals("Toko Maju", text(screen, R.id.tv_clientRefName));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_lvpRights).getVisibility());
        } finally {
            StandInCalls.stop(server);
        }
    }

    @Test
    public void theContractShowsItsFiguresAndTheSearchTypedInTheBoxFiltersTheBorrowers() throws Exception {
        StandInServer server = StoreVisitSupport.startServer();
        try {
            StandInCalls.signIn("sales03");
            AppPreferences.getInstance().setRights(List.of("CIV", "LPV"));
            AppPreferences.getInstance().setOfflineMode(false);
            Store store = new Store();
            store.setStoreId(1001);
            store.setStoreName("Toko Maju");
            Activity screen = StoreVisitSupport.launch(SCREEN, new Intent().putExtra("store", store)).get();

            // KTR-0042 as seeded: amount, days overdue, instalment and collateral.
            String amount = CurrencyFormatter.getInstance().formatRupiah(12000000d);
            // The expected text comes from the same CurrencyFormatter the screen uses, so the test
            // does not depend on the rupiah format itself.
            assertTrue("no loan figures", StandInCalls.settle(() -> amount.equals(text(screen, R.id.tv_nominal))));
            assertEquals("12", text(screen, R.id.tv_ovdNumber));
            assertEquals("3", text(screen, R.id.tv_tahapCicilan));
            assertEquals("Sepeda motor", text(screen, R.id.tv_jenisCollateral));
            // The figures lie below the first screen: the page scrolls to them.
            View figure = screen.findViewById(R.id.tv_nominal);
            // With immediate true, the enclosing scroll view is asked to bring the amount into
            // view at once; idling the main looper then runs the layout.
            figure.requestRectangleOnScreen(new Rect(0, 0, figure.getWidth(), figure.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            // A positive height and a visible rectangle mean the amount was laid out and is now
            // inside the window.
            assertTrue("amount not on the screen", figure.getHeight() > 0 && figure.getGlobalVisibleRect(new Rect()));

            // Typed as a keyboard does, then its search key.
            TextView search = screen.findViewById(R.id.et_Search);
            search.requestFocus();
            // Text is committed through an InputConnection as a keyboard would, so the field's own
            // input handling and its search action both run.
            InputConnection keyboard = search.onCreateInputConnection(new EditorInfo());
            keyboard.commitText("budi", 1);
            keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue("borrower not found", StandInCalls.settle(() -> StandInCalls.shows(screen, "Budi Santoso")));
            // The bucket table's row, sized from the name, holds the line that the name and its balance take.
            View table = screen.findViewById(R.id.tableLayout_BucketBalance);
            shadowOf(Looper.getMainLooper()).idle();
            for (String cell : List.of("Budi Santoso", CurrencyFormatter.getInstance().formatRupiah(9000000d))) {
                TextView text = (TextView) StandInCalls.withText(table, cell);
                // A cell needs its text layout height plus its top and bottom compound padding; a
                // shorter row would cut the text off.
                int line = text.getLayout().getHeight() + text.getCompoundPaddingTop() + text.getCompoundPaddingBottom();
                assertTrue(cell + ": row " + text.getHeight() + " px, its text " + line + " px", text.getHeight() >= line);
            }
            // Appending x makes the query budix, which no borrower name holds, so Budi Santoso
            // must disappear.
            keyboard.commitText("x", 1);
            keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue("search not filtered", StandInCalls.settle(() -> !StandInCalls.shows(screen, "Budi Santoso")));
            // The screen stays open through both searches.
            assertFalse(screen.isFinishing());
        } finally {
            StandInCalls.stop(server);
        }
    }
}
