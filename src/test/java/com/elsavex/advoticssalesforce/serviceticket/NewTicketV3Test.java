/*
 * Drives the revamp new-ticket screen for store 1001 under Robolectric against the server that
 * ServiceTicketSupport.start brings up with sales01 signed in. The first test fills the form
 * through its choice sheets and the asset picker fragment, checks that submit stays disabled until
 * the description is set, and hands back a camera result. It then reads the stored ticket back
 * through the getServiceTicket search call and opens that ticket's detail screen. The second test
 * recreates the activity while the picker is showing and checks that the rebuilt picker still
 * works. Waits on asynchronous work go through settle.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import server.StandInServer;

/**
 * The v3 new-ticket form as the ticket tabs open it: a ticket with an asset picked from the
 * selection dialog and a photo can only be sent once every field is filled, and is then stored for
 * the store; its detail shows the priority as picked, the sales staff's phone and the photo.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTicketV3Test {

    /**
     * One server per test: setUp starts it and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
        AppPreferences.getInstance().setVisitId(5001);
        // AppPreferences is a single shared instance, so tearDown sets the client id back to null
        // to keep it from reaching other test classes.
        AppPreferences.getInstance().setClientId(1);
        // Online mode makes the form send the ticket itself rather than queue it, so the stored
        // ticket can be read back from the server.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setClientId(null);
        server.stop();
    }

    /**
     * Counts what the server holds for store 1001 rather than what the screen lists, so the
     * assertions check a real write.
     */
    private JSONArray storeTickets() throws Exception {
        return call(StandInCalls.token(), "getServiceTicket", "search", new JSONObject().put("storeId", 1001)).getJSONArray("serviceTickets");
    }

    @Test
    public void aTicketWithAPickedAssetAndAPhotoIsStoredAndItsDetailShowsItsPriorityStaffPhoneAndPhoto() throws Exception {
        NewServiceTicketAdvRevampActivity form = ServiceTicketSupport.launch(NewServiceTicketAdvRevampActivity.class,
                new Intent().putExtra("store", ServiceTicketSupport.store())).get();
        // The form shows from the start; its loading block goes once the store's assets have come.
        assertTrue("form not loaded", settle(() -> form.findViewById(R.id.section1).getVisibility() == View.VISIBLE
                && form.findViewById(R.id.section3).getVisibility() == View.GONE));
        // Taken after loading, so the new ticket is expected at index before; with 4 tickets
        // already stored, before is 4 and the new one must appear at index 4.
        int before = storeTickets().length();

        // The asset choice sheet opens from field5; picking "With asset" makes the container
        // holding the asset field visible.
        form.findViewById(R.id.field5).performClick();
        choose("With asset");
        assertEquals(View.VISIBLE, form.findViewById(R.id.container).getVisibility());

        // The asset picker lists the store's assets; the search narrows them, a tap picks one.
        form.findViewById(R.id.field1).performClick();
        // The picker opens asynchronously, so the test waits until a fragment tagged "asset" has
        // been added.
        settle(() -> picker(form) != null);
        DialogFragment picker = picker(form);
        View root = picker.getDialog().getWindow().getDecorView();
        assertTrue(StandInCalls.texts(root).contains("Chiller Dua Pintu"));
        // Only store 1001's assets are listed, so an asset belonging to another store must be
        // absent.
        assertFalse("another store's asset listed", StandInCalls.texts(root).contains("Chiller Satu Pintu"));
        ((EditText) root.findViewById(R.id.search)).setText("AS-702");
        // Searching by the code AS-702 has to drop Chiller Dua Pintu, which does not match that
        // code.
        settle(() -> !StandInCalls.texts(root).contains("Chiller Dua Pintu"));
        assertFalse(StandInCalls.texts(root).contains("Chiller Dua Pintu"));
        tap(root, "Showcase Kaca");
        settle(() -> picker(form) == null);
        // The picked asset is written into the field as its name followed by its code.
        assertEquals("Showcase Kaca -- AS-702", ((EditText) form.findViewById(R.id.field1)).getText().toString());

        form.findViewById(R.id.field2).performClick();
        choose("Perbaikan");
        form.findViewById(R.id.field4).performClick();
        choose("High");
        // Opened again, the sheet marks the priority picked (the form counts High as 3).
        form.findViewById(R.id.field4).performClick();
        // Reopening field4 shows the priority sheet again; the test waits for it before reading
        // its rows.
        settle(() -> ServiceTicketSupport.dialog() != null);
        // A row with no typeface set returns null, hence the null check before the style is
        // compared with BOLD.
        assertTrue("the picked priority is not marked", settle(() -> {
            TextView high = (TextView) StandInCalls.withText(ServiceTicketSupport.dialog().getWindow().getDecorView(), "High");
            return high.getTypeface() != null && high.getTypeface().getStyle() == Typeface.BOLD;
        }));
        ServiceTicketSupport.dialog().dismiss();
        View submit = form.findViewById(R.id.submitButton);
        // findBinding walks up from the submit view to the layout's binding, giving direct access
        // to field3, field6 and the photo list.
        app.databinding3.NewTicketBinding fields = androidx.databinding.DataBindingUtil.findBinding(submit);
        fields.field3.setText("Kaca retak");
        // The description is still empty: nothing can be sent.
        assertFalse(submit.isEnabled());
        fields.field6.setText("Kaca samping retak");
        // Setting the description is the last missing field, so the button turns enabled.
        assertTrue(submit.isEnabled());
        // "+ Foto" opens the camera; its photo goes up once the ticket is stored.
        settle(() -> fields.list.getChildCount() > 0);
        // The "+ Foto" slot is a row of the photo list, and tap climbs from its label to the
        // clickable view.
        tap(fields.list, form.getString(R.string.photo_slot_add));
        // Reads the camera intent the form started for a result, then answers it with an
        // imageItems extra holding one photo file.
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(form).getNextStartedActivityForResult();
        Shadows.shadowOf(form).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems", ServiceTicketSupport.imageResult(ServiceTicketSupport.photo("ticket.jpg"))));
        submit.performClick();
        // A server call that throws counts as not yet stored instead of ending the wait.
        assertTrue("not stored", settle(() -> {
            try {
                return storeTickets().length() == before + 1;
            } catch (Exception e) {
                return false;
            }
        }));
        JSONObject stored = storeTickets().getJSONObject(before);
        assertEquals("RPR", stored.getString("category"));
        assertEquals(702, stored.getJSONObject("assetData").getInt("assetId"));
        // The High priority is stored as 3.
        assertEquals(3, stored.getInt("priority"));
        assertTrue("no success sheet", settle(() -> ServiceTicketSupport.dialogShows(form.getString(R.string.service_ticket_success_info))));

        // The ticket's detail, as its list row hands it over, shows the priority, sales01's phone and the photo.
        ServiceTicketItem listed = new ServiceTicketItem(storeTickets().getJSONObject(before), false);
        // The detail screen gets only the ticket item in its intent and must find the priority,
        // phone and photo from there.
        ServiceTicketDetailRevampAdvActivity detail = ServiceTicketSupport.launch(ServiceTicketDetailRevampAdvActivity.class,
                new Intent().putExtra("ticket", listed)).get();
        assertTrue("priority or phone not shown: " + StandInCalls.texts(detail),
                settle(() -> StandInCalls.texts(detail).containsAll(Arrays.asList("High", "081200000101"))));
        assertEquals("photo section hidden", View.VISIBLE, detail.findViewById(R.id.imageSection).getVisibility());
        RecyclerView photos = detail.findViewById(R.id.imageList);
        // photoShown succeeds only when a bitmap has loaded into a sized image view, not when a
        // placeholder is left.
        assertTrue("photo not shown", settle(() -> ServiceTicketSupport.photoShown(photos.getChildAt(0))));
    }

    @Test
    public void theAssetPickerStillListsTheAssetsAndClosesOnATapWhenTheScreenTurns() throws Exception {
        // The controller is kept so the activity can be recreated later.
        org.robolectric.android.controller.ActivityController<NewServiceTicketAdvRevampActivity> controller =
                ServiceTicketSupport.launch(NewServiceTicketAdvRevampActivity.class, new Intent().putExtra("store", ServiceTicketSupport.store()));
        NewServiceTicketAdvRevampActivity form = controller.get();
        assertTrue("form not loaded", settle(() -> form.findViewById(R.id.section1).getVisibility() == View.VISIBLE
                && form.findViewById(R.id.section3).getVisibility() == View.GONE));
        form.findViewById(R.id.field5).performClick();
        choose("With asset");
        form.findViewById(R.id.field1).performClick();
        assertTrue("picker not shown", settle(() -> picker(form) != null));

        // recreate destroys the activity and builds a new one, as a screen turn does; the fragment
        // manager restores the picker, so only turned is used from here on.
        controller.recreate();
        NewServiceTicketAdvRevampActivity turned = controller.get();
        // Both the restored fragment and its dialog must exist, and the list must have reloaded
        // the assets.
        assertTrue("picker not shown after turning", settle(() -> picker(turned) != null && picker(turned).getDialog() != null
                && StandInCalls.texts(picker(turned).getDialog().getWindow().getDecorView()).contains("Showcase Kaca")));
        tap(picker(turned).getDialog().getWindow().getDecorView(), "Showcase Kaca");
        // A restored picker must still dismiss itself when a row is tapped.
        assertTrue("picker not closed", settle(() -> picker(turned) == null));
    }

    /** Taps the row of the shown choice sheet that holds the text. */
    private static void choose(String text) throws Exception {
        // Choice sheets open asynchronously, so this waits for a showing dialog before tapping.
        settle(() -> ServiceTicketSupport.dialog() != null);
        tap(ServiceTicketSupport.dialog().getWindow().getDecorView(), text);
    }

    /**
     * Labels often carry no click listener themselves, so this climbs the parents to the nearest
     * view that has one and clicks it.
     */
    private static void tap(View root, String text) {
        View row = StandInCalls.withText(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /**
     * Returns null unless the fragment is still added, so a dismissed picker counts as closed.
     */
    private static DialogFragment picker(NewServiceTicketAdvRevampActivity form) {
        Fragment found = form.getSupportFragmentManager().findFragmentByTag("asset");
        return found instanceof DialogFragment && found.isAdded() ? (DialogFragment) found : null;
    }
}
