/*
 * Drives FinishTicketActivity for ticket ST-1001-0002 in status SCH against the server from
 * ServiceTicketSupport, with visit 5001 and client 1. The submit button is read through the form's
 * data binding and checked after each step: fields only, then a signature returned from
 * SignatureActivity, then a camera photo, after which it enables. After submitting and confirming,
 * the report read through getServiceReportDetail must show status RSV and the first response. The
 * signature object must then be stored under a key built from client, store, visit, ticket and
 * sequence.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.call;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/**
 * The finish form as a scheduled ticket's detail opens it: it can't be sent before a signature
 * and a photo are given; once sent and confirmed, the ticket gets its resolving response with
 * the next sequence and the signature is uploaded under that sequence.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishTicketTest {

    /**
     * Started before each test and stopped after it; its stored objects show what was uploaded.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
        // Visit 5001 and client 1 reappear in the upload key checked later, as
        // ".../1/1001/5001/...".
        AppPreferences.getInstance().setVisitId(5001);
        AppPreferences.getInstance().setClientId(1);
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        // The client id is cleared so later tests don't build keys with it.
        AppPreferences.getInstance().setClientId(null);
        server.stop();
    }

    /**
     * Writes the file's own name as its UTF-8 content, so an uploaded copy can be checked by
     * reading it back as that name.
     */
    private static File file(String name) throws Exception {
        File file = new File(StandInCalls.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void aFinishedTicketIsResolvedWithItsSignatureUploaded() throws Exception {
        FinishTicketActivity form = ServiceTicketSupport.launch(FinishTicketActivity.class,
                new Intent().putExtra("ticketNo", "ST-1001-0002").putExtra("status", "SCH")).get();
        // The binding is found from any view of the bound layout; the toolbar is used here.
        app.databinding3.FinishServiceTicketBinding fields = androidx.databinding.DataBindingUtil.findBinding(form.findViewById(R.id.toolbar));
        fields.titleInput.setText("0812000888");
        fields.descriptionInput.setText("Teknisi Dedi");
        fields.noteInput.setText("Rak dikencangkan");
        // Note and both fields are there, but no signature and no photo yet.
        assertFalse(fields.submitButton.isEnabled());

        fields.sectionLayout.performClick();
        // The bucketPath extra the form sends to SignatureActivity is copied into the returned
        // ImageItem as its remote URL, so the form gets back the path it gave out.
        ShadowActivity.IntentForResult signature = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), signature.intent.getComponent().getClassName());
        ImageItem drawn = new ImageItem();
        drawn.setLocalImageUrl(file("sgt.png").getAbsolutePath());
        drawn.setRemoteImageUrl(signature.intent.getStringExtra("bucketPath"));
        // The result code 1123 and the sgtImage JSON are delivered as if SignatureActivity had
        // returned them.
        Shadows.shadowOf(form).receiveResult(signature.intent, 1123,
                new Intent().putExtra("sgtImage", drawn.getAsJsonObject().toString()));
        // A signature without a photo still leaves submit disabled.
        assertFalse(fields.submitButton.isEnabled());

        RecyclerView photos = fields.photoList;
        // This settle result is not asserted; clickable then takes the first view with a click
        // listener in the first cell and clicks it to open the camera.
        settle(() -> photos.getChildCount() > 0);
        clickable(photos.getChildAt(0)).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        // The camera's answer, result code 301 with an imageItems extra built by
        // ServiceTicketSupport, is what enables submit.
        Shadows.shadowOf(form).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems", ServiceTicketSupport.imageResult(ServiceTicketSupport.photo("photo.jpg"))));
        assertTrue(fields.submitButton.isEnabled());
        // The taken photo shows in its cell, before the empty slot: the loader fits it to the
        // cell's size once the cell has one.
        assertTrue("photo not shown in its cell", settle(() -> ServiceTicketSupport.photoShown(photos.getChildAt(0))));

        fields.submitButton.performClick();
        assertTrue("no confirmation", settle(() -> ServiceTicketSupport.dialog() != null));
        assertTrue(ServiceTicketSupport.clickInDialog("Yes"));
        // report() can throw while the server has no report yet; the exception makes the condition
        // read false instead of failing the test.
        assertTrue("not finished", settle(() -> {
            try {
                return "RSV".equals(report().getString("ticketStatus"));
            } catch (Exception e) {
                return false;
            }
        }));
        JSONObject response = report().getJSONArray("responses").getJSONObject(0);
        assertEquals("Rak dikencangkan", response.getString("comment"));
        // The first response has sequence 1, which is also the segment just before signature.jpg
        // in the key below.
        assertEquals(1, response.getInt("responseSequence"));
        assertEquals("Teknisi Dedi", response.getString("technicianName"));
        String key = "service-report-folder/1/1001/5001/ST-1001-0002/1/signature.jpg";
        String bucket = StandInCalls.app().getString(R.string.s3_bucketname);
        assertTrue("signature not uploaded", settle(() -> server.object("/" + bucket + "/" + key) != null));
        // The stored bytes read "sgt.png" because file() wrote the file's name as its content.
        assertEquals("sgt.png", new String(server.object("/" + bucket + "/" + key), "UTF-8"));
        // The screen ends with its success sheet once the photo is up too; no upload is left to
        // answer into the next test.
        assertTrue("no success sheet", settle(() -> ServiceTicketSupport.dialogShows(form.getString(R.string.service_ticket_response_success_info))));
    }

    /**
     * Reads the ticket's report straight from the server with the session token, not through the
     * app.
     */
    private JSONObject report() throws Exception {
        return call(StandInCalls.token(), "getServiceReportDetail", "detail", new JSONObject().put("ticketNo", "ST-1001-0002"));
    }

    /**
     * Depth-first search that returns the view itself when it has click listeners, otherwise the
     * first such descendant, or null when there is none.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
