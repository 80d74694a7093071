package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.ServiceTicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The two-tab ticket screen started by its intent for a visitless store: unresolved tickets of the
 * server in progress, resolved ones in the history, another store's tickets in neither.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketHistoryTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serverTicketsAreSplitByResolution() throws Exception {
        ServiceTicketActivity screen = ServiceTicketSupport.launch(ServiceTicketActivity.class, new Intent().putExtra("isVisitless", true)).get();
        assertTrue("tickets not listed: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("Lampu chiller mati")));
        assertTrue(StandInCalls.texts(screen).contains("Pemasangan showcase"));
        assertFalse(StandInCalls.texts(screen).contains("Pintu chiller rusak"));
    }
}
