package com.elsavex.advoticssalesforce.p09;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.order.form.PosHistoryDetailDialog;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The POS dashboard and order entry: the history tab lists the stored sales and opens one sale's
 * items; a new order gets its POS number from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PosDashboardTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P09Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        PointOfSalesActivity activity = P09Support.launch(PointOfSalesActivity.class, new Intent()).get();
        assertTrue(shows(activity, activity.getString(R.string.title_fragment_history)));
        assertTrue("no history", settle(() -> shows(activity, "POS-SEED-0001")));

        View card = P09Support.viewWithText(activity.getWindow().getDecorView(), "POS-SEED-0001");
        while (!(card instanceof androidx.cardview.widget.CardView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue("no items", settle(() -> detail(activity) != null && detail(activity).getView() != null
                && P09Support.viewWithText(detail(activity).getView(), "LED TV 32 inch") != null));
    }

    @Test
    public void aNewOrderGetsItsPosNumber() throws Exception {
        CreateOrderActivity activity = P09Support.launch(CreateOrderActivity.class, new Intent()).get();
        assertTrue("no POS number", settle(() -> shows(activity, "POS-")));
        assertNotNull(activity.findViewById(R.id.product_fragment));
    }
}
