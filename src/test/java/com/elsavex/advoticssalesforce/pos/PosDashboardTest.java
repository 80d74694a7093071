/*
 * Tests the point-of-sale dashboard and the order-creation screen in the tablet configuration,
 * with a server per test. The history test finds a seeded sale by its number, climbs to its
 * CardView, clicks it, and waits for the detail dialog to list the items. The consumer test fills
 * the form, checks the started order intent, then asks the server whether the consumer was saved.
 * The last test checks that a new order shows a POS number.
 */
package com.elsavex.advoticssalesforce.pos;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.order.form.PosHistoryDetailDialog;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The POS dashboard and order entry: the history tab lists the stored sales and opens one sale's
 * items; a new order gets its POS number from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PosSupport.TABLET)
public class PosDashboardTest {

    /**
     * Started before and stopped after each test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PosSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches one level into each top-level fragment's child manager, where the detail dialog
     * appears, and returns null until it is added.
     */
    private static PosHistoryDetailDialog detail(PointOfSalesActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof PosHistoryDetailDialog) {
                    return (PosHistoryDetailDialog) child;
                }
            }
        }
        return null;
    }

    @Test
    public void theHistoryTabListsASaleAndOpensItsItems() throws Exception {
        PointOfSalesActivity activity = PosSupport.launch(PointOfSalesActivity.class, new Intent()).get();
        // The history tab's title is present as soon as the dashboard opens.
        assertTrue(shows(activity, activity.getString(R.string.title_fragment_history)));
        assertTrue("no history", settle(() -> shows(activity, "POS-SEED-0001")));

        View card = StandInCalls.withText(activity.getWindow().getDecorView(), "POS-SEED-0001");
        // The matched view is the text itself; climbing through its parents reaches the CardView
        // that takes the click, which the loop expects to be an ancestor.
        while (!(card instanceof androidx.cardview.widget.CardView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue("no items", settle(() -> detail(activity) != null && detail(activity).getView() != null
                && StandInCalls.withText(detail(activity).getView(), "LED TV 32 inch") != null));
    }

    @Test
    public void aSavedConsumerOpensTheOrderScreen() throws Exception {
        PointOfSalesActivity activity = PosSupport.launch(PointOfSalesActivity.class, new Intent()).get();
        ((EditText) activity.findViewById(R.id.et_no_polisi)).setText("B 9999 ABC");
        ((EditText) activity.findViewById(R.id.et_motor_type)).setText("Matic");
        ((EditText) activity.findViewById(R.id.et_nama_pelanggan)).setText("Siti Aminah");
        ((EditText) activity.findViewById(R.id.et_no_telp)).setText("081298765432");
        activity.findViewById(R.id.btn_submit).performClick();

        // A one-element array lets the settle lambda hand the intent out; getNextStartedActivity
        // removes it from the queue, so it can be read only once.
        Intent[] started = new Intent[1];
        assertTrue("order screen not opened", settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(CreateOrderActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("B 9999 ABC", started[0].getStringExtra("CONSUMER_ID"));
        assertEquals("Siti Aminah", started[0].getStringExtra("CONSUMER_NAME"));
        // The keyword "B 9999", a prefix of the entered plate, finds the saved consumer; the first
        // match's phone must be the one typed into the form.
        JSONObject found = call(StandInCalls.token(), "getConsumerList", "listConsumer", new JSONObject().put("keyword", "B 9999"));
        assertEquals("081298765432", found.getJSONArray("consumers").getJSONObject(0).getString("numberPhone"));
    }

    @Test
    public void aNewOrderGetsItsPosNumber() throws Exception {
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()).get();
        // Only the "POS-" prefix is checked, since the rest of the number comes from the server.
        assertTrue("no POS number", settle(() -> shows(activity, "POS-")));
        assertNotNull(activity.findViewById(R.id.product_fragment));
    }
}
