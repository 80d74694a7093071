/*
 * Opens SignatureActivity with a bucketPath extra and drives its save button twice. The first
 * press, on an untouched pad, must leave the screen open. The second comes after a stroke is
 * dispatched to the drawing view, and must finish the screen with result code 1123 and an
 * "sgtImage" JSON holding the remote path and a local file.
 */
package com.elsavex.advoticssalesforce.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.StandInServer;

/**
 * The signature pad as a form's signature question opens it: an empty pad is not saved, and a
 * drawn signature comes back as a PNG file with the bucket path it is to be uploaded under.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server runs for the whole test even though the pad is only checked through its
        // result.
        server = AssetSupport.start();
    }

    @After
    public void tearDown() {
        AssetSupport.stop(server);
    }

    /**
     * Builds one MotionEvent whose down time and event time are both now, with no meta state, and
     * dispatches it through the view's normal touch path.
     */
    private static void touch(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void anEmptyPadIsNotSavedAndADrawnOneIsReturned() throws Exception {
        SignatureActivity pad = AssetSupport.launch(SignatureActivity.class,
                new Intent().putExtra("bucketPath", "asset/71/sgt-1.png")).get();
        // Nothing has been drawn yet, so save must not finish the screen.
        pad.findViewById(R.id.save_button).performClick();
        assertFalse(pad.isFinishing());

        // The drawing surface is the first child of signature_container, and touches go to it
        // rather than to the container.
        View drawing = ((FrameLayout) pad.findViewById(R.id.signature_container)).getChildAt(0);
        // A down at (10,10) followed by a move to (60,40) gives the pad one stroke, which is
        // enough for it to count as signed.
        touch(drawing, MotionEvent.ACTION_DOWN, 10, 10);
        touch(drawing, MotionEvent.ACTION_MOVE, 60, 40);
        pad.findViewById(R.id.save_button).performClick();

        assertTrue(pad.isFinishing());
        assertEquals(1123, shadowOf(pad).getResultCode());
        JSONObject image = new JSONObject(shadowOf(pad).getResultIntent().getStringExtra("sgtImage"));
        // The remote path is the bucketPath passed in, and the local file must hold bytes.
        assertEquals("asset/71/sgt-1.png", image.getString("remoteImageUrl"));
        assertTrue(new File(image.getString("localImageUrl")).length() > 0);
    }
}
