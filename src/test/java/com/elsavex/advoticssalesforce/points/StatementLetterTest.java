/*
 * Runs the statement-letter screen at an outlet, with the fused location replaced by
 * ShadowFusedLocation. Each test ticks the agreement, then takes a photo by feeding a camera
 * result back into the screen. It then presses send and clicks yes in the confirm dialog. The
 * first test reads the newest agreement the server stored, checks its coordinates and waits for
 * the photo under a key built from the bucket name, a fixed path and the stored activityId. The
 * second test makes the server fail every agreement call and waits for its message in a dialog.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ImageItemBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StandInServer;

/**
 * The statement letter: it can't be sent before the agreement is ticked and a photo is taken;
 * once sent and confirmed, the agreement is stored with the device's position and the photo is
 * uploaded under the id the server gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class StatementLetterTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Paired with leaveOutlet in tearDown, which is given the same server.
        server = PointsSupport.startAtOutlet();
    }

    @After
    public void tearDown() throws Exception {
        PointsSupport.leaveOutlet(server);
    }

    @Test
    public void aTickedLetterWithAPhotoIsStoredWithItsPositionAndThePhotoUploaded() throws Exception {
        Activity letter = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.StatementLetterActivity", new Intent());
        // The form is reached through the data binding of the content view's first child, so its
        // fields are the binding's views.
        ImageItemBinding3 form = DataBindingUtil.findBinding(((ViewGroup) letter.findViewById(android.R.id.content)).getChildAt(0));
        // bodyLayout acts as the agreement tick and headerLayout as the camera trigger, as the
        // checks after each click show.
        form.bodyLayout.performClick();
        // Ticked, but no photo yet.
        assertFalse(form.actionButton.isEnabled());

        form.headerLayout.performClick();
        // The camera screen is captured from the started-for-result intents instead of being run,
        // so its result is supplied by hand below. The test pins its request code to 10.
        ShadowActivity.IntentForResult camera = shadowOf(letter).getNextStartedActivityForResult();
        assertEquals(10, camera.requestCode);
        ImageItem photo = PointsSupport.photo("skp.jpg");
        // The photo's remote URL is the bucketPath extra that the screen put on the camera intent.
        photo.setRemoteImageUrl(camera.intent.getStringExtra("bucketPath"));
        // The photo comes back as a JSON array string under imageItems. Once it is received, the
        // send button must be enabled.
        shadowOf(letter).receiveResult(camera.intent, 301,
                new Intent().putExtra("imageItems", new JSONArray().put(photo.getAsJsonObject()).toString()));
        assertTrue(form.actionButton.isEnabled());

        form.actionButton.performClick();
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Finds the dialog's clickable view with the yes text and clicks it to confirm the send.
        PointsSupport.clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), letter.getString(R.string.yes)).performClick();

        assertTrue("not stored", StandInCalls.settle(() -> !server.records("skpAgreements").isEmpty()));
        List<JSONObject> stored = server.records("skpAgreements");
        // The newest record is taken as the agreement this test made.
        JSONObject agreement = stored.get(stored.size() - 1);
        // The coordinates are doubles, so they are compared with a tolerance of 1e-9.
        assertEquals(-6.2, agreement.getDouble("latitude"), 1e-9);
        assertEquals(106.8, agreement.getDouble("longitude"), 1e-9);
        // The upload key is "/" + bucket + "/path-photo-skp/1/77/" + activityId. The photo can
        // therefore only be looked up after the agreement is stored and its activityId is known.
        String key = "/" + letter.getString(R.string.s3_bucketname) + "/path-photo-skp/1/77/" + agreement.get("activityId");
        assertTrue("photo not uploaded", StandInCalls.settle(() -> server.object(key) != null));
        String finished = letter.getString(R.string.label_surat_pernyataan_finished);
        assertTrue("no success shown", StandInCalls.settle(() -> PointsSupport.dialogShows(finished)));
    }

    @Test
    public void aLetterTheServerKeepsRefusingShowsTheFailure() throws Exception {
        // Registered before the launch so every postSkpAgreement call fails with status 500 and
        // this message, which the test then expects to see in a dialog.
        server.register("postSkpAgreement", true, call -> {
            throw new StandInServer.Failure(500, "INTERNAL_SERVER_ERROR", "Surat pernyataan ditolak");
        }, "uploadSKPAgreement");
        Activity letter = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.StatementLetterActivity", new Intent());
        ImageItemBinding3 form = DataBindingUtil.findBinding(((ViewGroup) letter.findViewById(android.R.id.content)).getChildAt(0));
        form.bodyLayout.performClick();
        form.headerLayout.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(letter).getNextStartedActivityForResult();
        // Unlike the first test, the photo gets no remote URL here; only the failure dialog is
        // checked.
        shadowOf(letter).receiveResult(camera.intent, 301,
                new Intent().putExtra("imageItems", new JSONArray().put(PointsSupport.photo("skp.jpg").getAsJsonObject()).toString()));
        form.actionButton.performClick();
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        PointsSupport.clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), letter.getString(R.string.yes)).performClick();

        assertTrue("failure not shown", StandInCalls.settle(() -> PointsSupport.dialogShows("Surat pernyataan ditolak")));
    }
}
