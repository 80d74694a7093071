/*
 * Shows QrCodeDialogFragment for a WarrantyItem built from JSON, on a bare FragmentActivity with
 * no server. The test checks that the qrCode image holds a bitmap and that the dismissDialog
 * button removes the dialog.
 */
package com.elsavex.advoticssalesforce.warranty;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.warranty.dialog.QrCodeDialogFragment;
import warranty.model.WarrantyItem;

import com.elsavex.advmulia.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The warranty list's QR dialog: the item's serial as a QR code, and a button that closes it. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeDialogTest {

    @Test
    public void theDialogShowsTheSerialsQrCodeAndItsButtonClosesIt() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WarrantyItem item = new WarrantyItem(new JSONObject().put("productName", "Milk 1L")
                .put("serialNumber", "SN-1001").put("daysLeft", 12));

        QrCodeDialogFragment dialog = QrCodeDialogFragment.newInstance(item);
        dialog.show(host.getSupportFragmentManager(), "qr");
        // show only commits a fragment transaction, so the main looper is idled before the dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        ImageView qrCode = shown.findViewById(R.id.qrCode);
        // The cast requires a BitmapDrawable, and a null bitmap fails the assertion.
        assertNotNull(((BitmapDrawable) qrCode.getDrawable()).getBitmap());

        shown.findViewById(R.id.dismissDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After another idle, getDialog returns null once the fragment is dismissed.
        assertNull(dialog.getDialog());
    }
}
