/*
 * Drives the store ticket list against a server started before each test and stopped after it. The
 * screen is launched with the store extra from ServiceTicketSupport.store(), and the test waits
 * until a ticket title appears. It then types into the search field and checks the adapter's row
 * count after each change. Finally it taps the add button and reads the recorded intent to confirm
 * that the create form gets the same store, id 1001.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.ServiceTicketActivity2;
import com.elsavex.advoticssalesforce.activities.serviceticket.CreateNewServiceTicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

/**
 * The store's ticket list as the legacy store menu opens it: the store's tickets from the server,
 * the search over title and client reference id, and the add button opening the create form.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTicketListTest {

    /**
     * Recreated in setUp and stopped in tearDown, so each test sees only the server's starting
     * tickets and none that an earlier test changed.
     */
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
    public void theStoresTicketsAreListedAndSearched() throws Exception {
        ServiceTicketActivity2 screen = ServiceTicketSupport.launch(ServiceTicketActivity2.class,
                new Intent().putExtra("store", ServiceTicketSupport.store())).get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_serviceTicket_list);
        // The tickets arrive from the server, so the row count below is only asserted after this
        // wait has seen a title appear.
        assertTrue("tickets not listed", settle(() -> StandInCalls.texts(screen).contains("Lampu chiller mati")));
        // The four tickets of store 1001; store 1002's ticket is not this store's.
        assertEquals(4, list.getAdapter().getItemCount());
        // REF-A1 is a client reference id, not a title, so this checks that the rows show the
        // field the search below also matches on.
        assertTrue(StandInCalls.texts(screen).contains("REF-A1"));

        EditText search = screen.findViewById(R.id.search_service_ticket);
        search.setText("REF-B2");
        // The settle result is ignored here; the count assertion on the next line is what fails if
        // the filter never narrows to one row.
        settle(() -> !StandInCalls.texts(screen).contains("Lampu chiller mati"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The one row left for REF-B2 is the ticket titled Rak display goyang, which shows that
        // the reference id search reaches that ticket.
        assertTrue(StandInCalls.texts(screen).contains("Rak display goyang"));
        // Title matches count too, whatever the case.
        search.setText("CHILLER");
        settle(() -> StandInCalls.texts(screen).contains("Lampu chiller mati"));
        assertEquals(1, list.getAdapter().getItemCount());
        // Clearing the search is checked without any wait, so all four rows must be back as soon
        // as the text changes.
        search.setText("");
        assertEquals(4, list.getAdapter().getItemCount());

        screen.findViewById(R.id.fab_service_ticket).performClick();
        // getNextStartedActivity removes the recorded intent from Robolectric's queue, so it can
        // be read only once.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateNewServiceTicketActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read back as the app's Store parcel and its id is compared as an Integer
        // against the store the list was opened with.
        assertEquals(Integer.valueOf(1001), ((com.elsavex.advoticssalesforce.models.Store) next.getParcelableExtra("store")).getStoreId());
    }
}
