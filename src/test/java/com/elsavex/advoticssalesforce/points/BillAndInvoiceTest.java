/*
 * Drives two bill and invoice forms, an older and a newer activity started by class name through
 * PointsSupport, under Robolectric with ShadowFusedLocation installed. Each test answers the
 * camera request the form makes at once with a photo item as JSON, picks a distributor, submits
 * and waits for BillAndInvoiceIsSentActivity among the started screens. Two tests also read the
 * billAndInvoice record the server stored, and one of them looks for the uploaded receipt object
 * under a time-stamped name. setUp and tearDown go through PointsSupport.startAtOutlet and
 * leaveOutlet around the StandInServer.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.BillInvoiceBinding;
import app.databinding3.BillInvoiceBinding3;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/**
 * Bill and invoice: the camera opens at once for the receipt; without an option the submit is
 * refused, with one the bill is stored with the device's position, the receipt is uploaded under
 * the bill's id and the sent screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class BillAndInvoiceTest {

    /**
     * Set in setUp and handed to PointsSupport.leaveOutlet in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.startAtOutlet();
    }

    @After
    public void tearDown() throws Exception {
        PointsSupport.leaveOutlet(server);
    }

    @Test
    public void aReceiptSentUnderAnOptionIsStoredUploadedAndConfirmed() throws Exception {
        Activity form = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceActivity", new Intent());
        // The form asks the camera for a result as soon as it is created, with request code 101.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(101, camera.requestCode);
        ImageItem receipt = PointsSupport.photo("receipt.jpg");
        // The result code passed is 301, not RESULT_OK; the photos travel as a JSON array string
        // under imageItems.
        shadowOf(form).receiveResult(camera.intent, 301,
                new Intent().putExtra("imageItems", new JSONArray().put(receipt.getAsJsonObject()).toString()));
        // The binding is read from the first child of the content view, the root the form
        // inflated.
        BillInvoiceBinding3 bill = DataBindingUtil.findBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));

        // Submitting before any option is chosen must show the no-distributor error, which is
        // dismissed before the option is picked.
        PointsSupport.clickable(form.getWindow().getDecorView(), form.getString(R.string.submit)).performClick();
        assertTrue("no option accepted", PointsSupport.dialogShows(form.getString(R.string.error_no_distributor)));
        ShadowDialog.getLatestDialog().dismiss();

        // Picks the option whose stored code is checked as PTT below.
        bill.radioOption.performClick();
        // Cut to whole seconds, for example 12345678 ms becomes 12345000, because the receipt's
        // file name carries the time only to the second.
        long sent = System.currentTimeMillis() / 1000 * 1000;
        PointsSupport.clickable(form.getWindow().getDecorView(), form.getString(R.string.submit)).performClick();
        // A one-slot array lets the lambda keep the intent it found, which a local variable
        // assigned inside it could not.
        Intent[] next = new Intent[1];
        assertTrue("sent screen not opened", StandInCalls.settle(() -> (next[0] = sentScreen(form)) != null));
        assertEquals("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceIsSentActivity",
                next[0].getComponent().getClassName());
        // The first stored record must carry the picked code and the latitude -6.2.
        JSONObject stored = server.records("billAndInvoice").get(0);
        assertEquals("PTT", stored.getString("distributorCode"));
        assertEquals(-6.2, stored.getDouble("latitude"), 1e-9);
        // The receipt's folder joins the bucket name, scan-receipt, the parts 1 and 77, and the
        // activityId of the stored record.
        String folder = "/" + form.getString(R.string.s3_bucketname) + "/scan-receipt/1/77/" + stored.get("activityId") + "/";
        SimpleDateFormat compact = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // Every whole second from the send up to now is tried as a file name, since the second the
        // form used is not known; the first object found ends the search.
        assertTrue("receipt not uploaded", StandInCalls.settle(() -> {
            for (long second = sent; second <= System.currentTimeMillis(); second += 1000) {
                if (server.object(folder + compact.format(new Date(second)) + ".jpg") != null) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void theNewFormSubmitsTheTickedDistributor() throws Exception {
        // The newer form gets its coordinates as extras, and the stored longitude checked below
        // equals the 106.8 passed here.
        Activity form = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.activities.BillAndInvoiceNewActivity",
                new Intent().putExtra("ARG_LAT", -6.2).putExtra("ARG_LNG", 106.8));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(101, camera.requestCode);
        ImageItem receipt = PointsSupport.photo("receipt2.jpg");
        shadowOf(form).receiveResult(camera.intent, 301,
                new Intent().putExtra("imageItems", new JSONArray().put(receipt.getAsJsonObject()).toString()));
        // Distributors load from the server after the photo, so the test waits until the
        // distributor row is shown.
        assertTrue("distributors not listed", StandInCalls.settle(() -> StandInCalls.shows(form, "PT Sinar Niaga")));

        PointsSupport.clickable(form.getWindow().getDecorView(), "PT Sinar Niaga").performClick();
        // Idles the looper so the ticked row takes effect before the submit.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PointsSupport.clickable(form.getWindow().getDecorView(), form.getString(R.string.submit)).performClick();
        assertTrue("sent screen not opened", StandInCalls.settle(() -> sentScreen(form) != null));
        JSONObject stored = server.records("billAndInvoice").get(0);
        // The code of the ticked row, DST-02, is what gets stored.
        assertEquals("DST-02", stored.getString("distributorCode"));
        assertEquals(106.8, stored.getDouble("longitude"), 1e-9);
    }

    @Test
    public void theNewFormOffersTheFreeTextFieldWhenTheAnswerListsNoDistributors() throws Exception {
        // Registers a getDistributor handler that answers StandInServer.ok(), so the reply lists
        // no distributors.
        server.register("getDistributor", true, call -> StandInServer.ok(), "list");
        Activity form = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.activities.BillAndInvoiceNewActivity",
                new Intent().putExtra("ARG_LAT", -6.2).putExtra("ARG_LNG", 106.8));
        BillInvoiceBinding bill = DataBindingUtil.findBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // With no distributors the newer form shows its free-text field; the wait is on its
        // visibility.
        assertTrue("no free-text field", StandInCalls.settle(() -> bill.editText.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aReceiptReturnedAsAPlainOkResultIsSent() throws Exception {
        Activity form = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceActivity", new Intent());
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        ImageItem receipt = PointsSupport.photo("receipt3.jpg");
        // RESULT_OK here, against 301 in the first test, shows the form takes the photo under
        // either result code.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("imageItems", new JSONArray().put(receipt.getAsJsonObject()).toString()));
        BillInvoiceBinding3 bill = DataBindingUtil.findBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));

        bill.radioOption.performClick();
        PointsSupport.clickable(form.getWindow().getDecorView(), form.getString(R.string.submit)).performClick();
        assertTrue("sent screen not opened", StandInCalls.settle(() -> sentScreen(form) != null));
    }

    @Test
    public void theNewFormSendsAReceiptReturnedAsAPlainOkResult() throws Exception {
        Activity form = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.activities.BillAndInvoiceNewActivity",
                new Intent().putExtra("ARG_LAT", -6.2).putExtra("ARG_LNG", 106.8));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        ImageItem receipt = PointsSupport.photo("receipt4.jpg");
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("imageItems", new JSONArray().put(receipt.getAsJsonObject()).toString()));
        assertTrue("distributors not listed", StandInCalls.settle(() -> StandInCalls.shows(form, "PT Sinar Niaga")));

        PointsSupport.clickable(form.getWindow().getDecorView(), "PT Sinar Niaga").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PointsSupport.clickable(form.getWindow().getDecorView(), form.getString(R.string.submit)).performClick();
        assertTrue("sent screen not opened", StandInCalls.settle(() -> sentScreen(form) != null));
    }

    /** The sent screen among the screens the form started since the last look (the camera it opens stays among them), or null. */
    private static Intent sentScreen(Activity form) {
        // The loop drains the queue, so a later call sees only screens started after this one; if
        // several sent-screen intents are found, the last wins.
        Intent sent = null;
        for (Intent started; (started = shadowOf(form).getNextStartedActivity()) != null; ) {
            // Matched by the end of the class name, since the test knows the class only by name.
            if (started.getComponent().getClassName().endsWith("billandinvoice.BillAndInvoiceIsSentActivity")) {
                sent = started;
            }
        }
        return sent;
    }
}
