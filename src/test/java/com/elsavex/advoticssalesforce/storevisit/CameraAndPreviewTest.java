/*
 * Checks the in-app camera screen and the photo preview screen, both launched by class name
 * through StoreVisitSupport.launch. setUp grants the camera and storage permissions and stores
 * useExternalCamera false, so each test starts on the in-app camera unless it switches the flag
 * itself. The camera tests reach the private binding by reflection, press the record button once
 * it shows, then confirm with the flash icon on the confirmation panel. A check-in selfie must
 * come back as result 301 with its image item and store, and a photo whose upload fails must leave
 * the screen open. The preview test checks which of a file name and an ImageItem the preview
 * shows.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.databinding3.CameraBinding;
import app.databinding3.PhotoItemBinding;

import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;

/** The v3 camera's selfie handed back to the check-in, and the photo preview's two sources. */
@RunWith(RobolectricTestRunner.class)
public class CameraAndPreviewTest {

    private static final String CAMERA = "com.elsavex.advoticssalesforce.base.feature.camera.CameraActivity";
    private static final String PREVIEW = "com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity";

    @Before
    public void setUp() {
        // With the permissions already granted, the camera can open its preview without a
        // permission request.
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPreferences.getInstance().initialize(StandInCalls.app());
        // The flag is written to the same preferences the session lives in; the external-camera
        // test turns it on.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putBoolean("useExternalCamera", false).commit();
    }

    /**
     * getDeclaredField looks only at the runtime class, not its superclasses, and throws
     * NoSuchFieldException when the name is not declared there.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aCheckInSelfieIsConfirmedAndHandedBackWithTheStore() throws Exception {
        Store store = new Store();
        store.setStoreId(1001);
        // CHECKIN mode with request code 11, the upload path, and the store that the result must
        // carry back.
        Intent intent = new Intent()
                .putExtra("actionMode", "CHECKIN")
                .putExtra("requestCode", 11)
                .putExtra("bucketPath", "checkin/7/1001/selfie.jpg")
                .putExtra("uploadInActivity", false)
                .putExtra("store", store);
        Activity camera = StoreVisitSupport.launch(CAMERA, intent).get();
        CameraBinding binding = (CameraBinding) field(camera, "binding");
        // The record button is pressed only once it shows, which marks a ready preview.
        assertTrue("no preview", StandInCalls.settle(() -> binding.recordButton.getVisibility() == View.VISIBLE));

        binding.recordButton.performClick();
        assertTrue("no confirmation", StandInCalls.settle(() -> binding.topContainer.getVisibility() == View.VISIBLE));
        // The typed text becomes the item's description checked below.
        binding.amountEditText.setText("at the door");
        // On the confirmation panel, the flash icon confirms the photo.
        binding.flashIcon.performClick();

        assertTrue(camera.isFinishing());
        assertEquals(301, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The result holds a JSON array of image items, and the first one is the selfie.
        JSONObject item = new org.json.JSONArray(result.getStringExtra("imageItems")).getJSONObject(0);
        assertEquals("at the door", item.optString("description"));
        assertEquals("checkin/7/1001/selfie.jpg", item.optString("remoteImageUrl"));
        // A non-empty local file shows the photo was actually written, not only named.
        assertTrue(new File(item.optString("localImageUrl")).length() > 0);
        assertEquals(1001, (int) ((Store) result.getParcelableExtra("store")).getStoreId());
    }

    @Test
    public void aPhotoWhoseUploadFailsIsNotHandedBackAsUploaded() throws Exception {
        // No stand-in server runs for this class, so the upload to storage fails.
        Intent intent = new Intent()
                .putExtra("actionMode", "STORE")
                .putExtra("bucketPath", "store/7/1001/front.jpg")
                .putExtra("uploadInActivity", true);
        Activity camera = StoreVisitSupport.launch(CAMERA, intent).get();
        CameraBinding binding = (CameraBinding) field(camera, "binding");
        assertTrue("no preview", StandInCalls.settle(() -> binding.recordButton.getVisibility() == View.VISIBLE));

        binding.recordButton.performClick();
        assertTrue("no confirmation", StandInCalls.settle(() -> binding.topContainer.getVisibility() == View.VISIBLE));
        binding.flashIcon.performClick();

        // The screen stops loading once the upload attempt ends; it must then stay open and keep
        // the photo file.
        assertTrue("upload never ended", StandInCalls.settle(() -> !((BaseActivity) camera).isLoading()));
        assertFalse(camera.isFinishing());
        assertTrue(new File((String) field(camera, "filePath")).exists());
    }

    @Test
    public void theExternalCameraAppGetsAnOutputUriOfTheAppsFileProvider() throws Exception {
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putBoolean("useExternalCamera", true).commit();
        // Without a registered activity for ACTION_IMAGE_CAPTURE the intent would not resolve;
        // this entry gives it a camera app to resolve to.
        android.content.pm.ResolveInfo cameraApp = new android.content.pm.ResolveInfo();
        cameraApp.activityInfo = new android.content.pm.ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(StandInCalls.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        Activity camera = StoreVisitSupport.launch(CAMERA, new Intent().putExtra("actionMode", "PHOTO")).get();

        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // FileProvider built it from the manifest's provider and its paths (it throws for an unknown authority or path).
        assertEquals("com.elsavex.advmulia.provider", output.getAuthority());
    }

    @Test
    public void thePreviewShowsTheNamedFileAndThePassedImageWinsOverIt() throws Exception {
        // The bitmap extra names a file written with openFileOutput under that name.
        try (OutputStream out = StandInCalls.app().openFileOutput("preview.png", Context.MODE_PRIVATE)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity fromFile = StoreVisitSupport.launch(PREVIEW, new Intent().putExtra("bitmap", "preview.png")).get();
        PhotoItemBinding fileBinding = (PhotoItemBinding) field(fromFile, "binding");
        assertEquals(View.VISIBLE, fileBinding.photoView.getVisibility());
        assertNotNull(fileBinding.photoView.getDrawable());

        ImageItem image = new ImageItem();
        image.setRemoteImageUrl("documentation/7/1001/shelf.jpg");
        // With both sources at once, the ImageItem with a remote url is shown in the thumbnail
        // view and the file view is hidden.
        Activity both = StoreVisitSupport.launch(PREVIEW, new Intent().putExtra("bitmap", "preview.png").putExtra("image", image)).get();
        PhotoItemBinding bothBinding = (PhotoItemBinding) field(both, "binding");
        assertEquals(View.VISIBLE, bothBinding.thumbnailPhotoView.getVisibility());
        assertEquals(View.GONE, bothBinding.photoView.getVisibility());

        // The retake control answers 104 to the caller.
        bothBinding.container.performClick();
        assertEquals(104, shadowOf(both).getResultCode());
    }
}
