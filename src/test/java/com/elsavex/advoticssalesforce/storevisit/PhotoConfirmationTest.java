package com.elsavex.advoticssalesforce.storevisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.feature.camera.ConfirmationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The confirmation step both camera screens show after a shot: the photo from the file, mirrored
 * on request, and the camera controls given back when it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoConfirmationTest {

    /** A camera screen as the fragment needs it: one that can reset its controls. */
    public static class CameraHost extends FragmentActivity implements ConfirmationFragment.ConfirmationListener {
        int resets;

        @Override
        public void resetCameraControls() {
            resets++;
        }
    }

    private File shot(FragmentActivity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void theShotIsShownMirroredOnRequestAndClosingResetsTheCamera() throws Exception {
        CameraHost host = Robolectric.buildActivity(CameraHost.class).setup().get();
        ConfirmationFragment confirmation = ConfirmationFragment.newInstance(shot(host).getPath(), false);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, confirmation).commitNow();

        ImageView preview = host.findViewById(R.id.imageView_confirmPhoto);
        assertNotNull("the photo is shown", preview.getDrawable());
        assertEquals(1f, preview.getScaleX(), 0f);

        // The flip button sets the mirror; a second tap leaves it mirrored.
        confirmation.mirrorPreview();
        confirmation.mirrorPreview();
        assertEquals(-1f, preview.getScaleX(), 0f);

        // Retake replaces the confirmation, and the screen gets its capture controls back.
        host.getSupportFragmentManager().beginTransaction().remove(confirmation).commitNow();
        assertEquals(1, host.resets);
    }

    @Test
    public void aMissingFileShowsNoPhoto() {
        CameraHost host = Robolectric.buildActivity(CameraHost.class).setup().get();
        ConfirmationFragment confirmation = ConfirmationFragment.newInstance(
                new File(host.getCacheDir(), "gone.jpg").getPath(), true);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, confirmation).commitNow();

        ImageView preview = host.findViewById(R.id.imageView_confirmPhoto);
        assertNull(preview.getDrawable());
    }
}
