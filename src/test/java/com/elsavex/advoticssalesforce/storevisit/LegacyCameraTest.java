/*
 * Launches the camera activity by class name with the extras the store screens send and walks the
 * photo flow under Robolectric. setUp grants camera and storage permissions, initializes
 * AppPreferences and installs an AppConfig listener. It also writes false to the useExternalCamera
 * preference so the in-app capture view is used, and all of this happens before the screen is
 * launched. Time is moved on the main looper through idle because the capture button and the
 * finish wait on posted, delayed work. The second test covers the missing actionMode path.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.helper.main.listener.AppListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The legacy camera screen as the store screens start it for a photo: in-app capture, the
 * confirmation with a description, and the photo handed back as "imageItems" JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCameraTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.CameraActivity";

    @Before
    public void setUp() {
        StoreVisitSupport.screen(SCREEN);
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPreferences.getInstance().initialize(StandInCalls.app());
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
        // The in-app camera, not an external camera app.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putBoolean("useExternalCamera", false).commit();
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due by then;
     * delayed posts run only this way.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aPhotoIsTakenDescribedAndHandedBack() throws Exception {
        // The extras match what a store screen sends for one photo: PHOTO mode, request code 10,
        // the bucket key the photo will be stored under, no upload from this screen, and keeping
        // the local file whose size is checked at the end.
        Intent intent = new Intent()
                .putExtra("actionMode", "PHOTO")
                .putExtra("requestCode", 10)
                .putExtra("bucketPath", "documentation/7/1001/photo.jpg")
                .putExtra("uploadInActivity", false)
                .putExtra("keepCacheFile", true);
        Activity camera = StoreVisitSupport.launch(SCREEN, intent).get();
        assertEquals(camera.getString(R.string.title_camera),
                String.valueOf(((TextView) camera.findViewById(R.id.textView_actionBarTitle)).getText()));

        // The capture button answers two seconds after the screen opens.
        idle(2100);
        View capture = camera.findViewById(R.id.selfie_capture);
        // Checked after the idle, when the button is expected to be visible.
        assertEquals(View.VISIBLE, capture.getVisibility());
        capture.performClick();

        View description = camera.findViewById(R.id.relativeLayout_imageDescription);
        // The description panel appears only after the shot is processed, so it is waited for with
        // settle.
        assertTrue("the confirmation shows", StandInCalls.settle(() -> description.getVisibility() == View.VISIBLE));
        ((EditText) camera.findViewById(R.id.editText_imageDescription)).setText("Shelf front");
        camera.findViewById(R.id.fab_sendImage).performClick();
        // The short idle lets the posted finish run before the result is read.
        idle(100);

        assertTrue(camera.isFinishing());
        // 301: handed back without an upload here.
        assertEquals(301, shadowOf(camera).getResultCode());
        // imageItems is a JSON array string; its first item must carry the typed description, the
        // bucketPath as remoteImageUrl, and a local path to a non-empty file.
        JSONArray items = new JSONArray(shadowOf(camera).getResultIntent().getStringExtra("imageItems"));
        JSONObject item = items.getJSONObject(0);
        assertEquals("Shelf front", item.optString("description"));
        assertEquals("documentation/7/1001/photo.jpg", item.optString("remoteImageUrl"));
        assertTrue(new File(item.optString("localImageUrl")).length() > 0);
    }

    @Test
    public void withoutAnActionModeTheScreenSaysSoAndCloses() {
        // The intent has no actionMode extra at all.
        Activity camera = StoreVisitSupport.launch(SCREEN, new Intent()).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView text = dialog.findViewById(R.id.textView_dialogText);
        assertEquals(camera.getString(R.string.error_actionmode_is_mandatory), String.valueOf(text.getText()));
        // Confirming with the positive button finishes the screen once the looper has run.
        dialog.findViewById(R.id.button_positive).performClick();
        idle(100);
        assertTrue(camera.isFinishing());
    }
}
