/*
 * Walks the DDS program screens in order: the dashboard option, the activation warning, the
 * activation form, the signing page, the success page and the program dashboard. setUp starts the
 * server and sets client 1, and program() fetches that client's program from the server to pass on
 * as the "DDSModel" extra. Some tests activate the program through a direct server call, so later
 * screens see it as already active. Signing is simulated by sign(), which writes a small PNG and
 * returns it as the signature pad's result; the upload is then checked against the server's stored
 * object or a refusing object store.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.models.ImageItem;

import app.menu.MenuOption;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import kpi.detail.model.AdvocateProgramInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import server.StandInServer;

/** The DDS program: warning, activation form, targets and signing, success page and dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DdsProgramTest {

    /**
     * Package prefix of the DDS activities, with a trailing dot for appending class names.
     */
    private static final String DDS = "com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
        // the client the login keeps for the signed-in user
        com.elsavex.advoticssalesforce.configurations.AppPreferences.getInstance().setClientId(1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AdvocateProgramInfo program() throws Exception {
        JSONObject detail = StandInCalls.call(StandInCalls.token(), "getAdvocateProgramDetail", "getAdvocateProgramDetail", new JSONObject().put("clientId", 1));
        // Wraps the server's detail so it can be put on an intent as the "DDSModel" extra.
        return new AdvocateProgramInfo(detail);
    }

    /**
     * Depth-first search in child order for the first view of the given type, the view itself
     * included; returns null when none exists.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theDashboardsDdsOptionOpensTheActivationUntilTheProgramIsActivated() throws Exception {
        StandInCalls.signIn("member01");
        Activity home = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity", new Intent());
        // Uses the option's own title resource to find the entry.
        String dds = home.getString(MenuOption.OPT_DDS.getTitleRes());
        assertTrue(settle(() -> shows(home, dds)));
        PointsSupport.clickable(home.getWindow().getDecorView(), dds).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no warning", settle(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
        // With the program not yet active, the option opens the warning.
        assertEquals(DDS + "DDSActivationWarningActivity", next[0].getComponent().getClassName());

        // Activates the program on the server directly; the same dashboard, clicked again, now
        // leads to the DDS dashboard.
        StandInCalls.call(StandInCalls.token(), "postProgramActivation", "activateProgram",
                new JSONObject().put("programSeq", 7).put("isFlagship", "N").put("clientId", 1).put("advocateId", 5));
        PointsSupport.clickable(home.getWindow().getDecorView(), dds).performClick();
        assertTrue("no dashboard", settle(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(DDS + "DDSDashboardActivity", next[0].getComponent().getClassName());
    }

    @Test
    public void theWarningPassesTheFetchedProgramOnToTheActivationForm() throws Exception {
        Activity warning = PointsSupport.launch(DDS + "DDSActivationWarningActivity", new Intent());
        // The first Button in the layout is the one that moves on to the form.
        Button go = first(warning.getWindow().getDecorView(), Button.class);
        Intent[] next = new Intent[1];
        // The click is repeated until an intent carrying the program arrives; intents without it
        // are taken from the queue and dropped.
        assertTrue(settle(() -> {
            go.performClick();
            next[0] = shadowOf(warning).getNextStartedActivity();
            return next[0] != null && next[0].getParcelableExtra("DDSModel") != null;
        }));
        assertEquals(DDS + "DDSActivationActivity", next[0].getComponent().getClassName());
        AdvocateProgramInfo passed = next[0].getParcelableExtra("DDSModel");
        assertEquals("DDS Juara 2026", passed.getProgramName());
        assertEquals(Integer.valueOf(7), passed.getProgramSeq());
    }

    @Test
    public void theFormNeedsTheAgreementBeforeItOpensTheSigningPage() throws Exception {
        Activity form = PointsSupport.launch(DDS + "DDSActivationActivity", new Intent().putExtra("DDSModel", program()));
        View submit = form.findViewById(R.id.btnNext);
        // Submit starts disabled.
        assertFalse(submit.isEnabled());

        // Ticking the checkbox opens an agreement sheet, and the box counts as checked only after
        // Agree is pressed.
        first(form.getWindow().getDecorView(), android.widget.CheckBox.class).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnAgree).performClick();
        assertTrue(((CompoundButton) first(form.getWindow().getDecorView(), android.widget.CheckBox.class)).isChecked());
        assertTrue(submit.isEnabled());

        submit.performClick();
        // Read without waiting: the signing page is started directly by the click.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(DDS + "DDSSkpActivity", next.getComponent().getClassName());
        assertEquals("DDS Juara 2026", ((AdvocateProgramInfo) next.getParcelableExtra("DDSModel")).getProgramName());
    }

    @Test
    public void aSignedProgramIsActivatedItsSignatureStoredAndTheSuccessPageLeadsToTheDashboard() throws Exception {
        Activity skp = PointsSupport.launch(DDS + "DDSSkpActivity", new Intent().putExtra("DDSModel", program()));
        assertTrue("targets and prizes not shown", settle(() -> shows(skp, "Target sales bulanan") && shows(skp, "Rebate 2%")));
        assertTrue(shows(skp, "Rak utama"));
        View submit = skp.findViewById(R.id.btnRegister);
        // Register stays disabled until a signature comes back.
        assertFalse(submit.isEnabled());

        ShadowActivity.IntentForResult signature = sign(skp);
        assertEquals("com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity",
                signature.intent.getComponent().getClassName());
        // Same file that sign() wrote, kept to compare sizes with the upload.
        File drawn = new File(skp.getFilesDir(), "skp-sgt.png");
        assertTrue(submit.isEnabled());

        submit.performClick();
        // Confirms the registration in its dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Intent[] next = new Intent[1];
        // The host also lists the signature screen, started for a result, among the started screens.
        assertTrue("not activated", settle(() -> {
            // Drains every started intent until the success page turns up, skipping the signature
            // pad's.
            for (Intent started; (started = shadowOf(skp).getNextStartedActivity()) != null; ) {
                if ((DDS + "DDSActivationSuccessActivity").equals(started.getComponent().getClassName())) {
                    next[0] = started;
                    return true;
                }
            }
            return false;
        }));
        // The server now has an activation date for the program.
        assertNotNull(program().getActivationDate());
        // The object key is "/" + bucket name + "/" + the bucketPath the signing page sent to the
        // pad.
        String key = "/" + skp.getString(R.string.s3_bucketname) + "/" + signature.intent.getStringExtra("bucketPath");
        assertTrue("signature not uploaded", settle(() -> server.object(key) != null));
        // The uploaded object has the same length as the drawn PNG.
        assertEquals(drawn.length(), server.object(key).length);

        Activity success = PointsSupport.launch(DDS + "DDSActivationSuccessActivity", next[0]);
        assertTrue(shows(success, " DDS Juara 2026 "));
        // The success page's first Button returns to the main dashboard.
        first(success.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity",
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignatureTheStoreRefusesIsSentOnceMoreAndNoMore() throws Exception {
        // The object store refuses every upload; the storage helper itself tries each send twice.
        AtomicInteger puts = new AtomicInteger();
        // A store that refuses every upload and counts each PUT in puts.
        HttpServer store = StandInCalls.refusingObjectStore(puts);
        try {
            Activity skp = PointsSupport.launch(DDS + "DDSSkpActivity", new Intent().putExtra("DDSModel", program()));
            sign(skp);
            skp.findViewById(R.id.btnRegister).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

            // One send plus one resend, each tried twice, makes four PUTs.
            assertTrue("signature not sent", settle(() -> puts.get() >= 4));
            // After three more seconds the count must still be four, so no further retries happen.
            StandInCalls.idleThreeSeconds();
            assertEquals(4, puts.get());
        } finally {
            // Stopped with no delay even when an assertion fails, so the store does not outlive
            // the test.
            store.stop(0);
        }
    }

    /** Opens the signature pad from the agreement and hands back a drawn signature; returns the pad's start. */
    private static ShadowActivity.IntentForResult sign(Activity skp) throws Exception {
        // Tapping the signature area starts the signature pad for a result.
        skp.findViewById(R.id.signView).performClick();
        ShadowActivity.IntentForResult signature = shadowOf(skp).getNextStartedActivityForResult();
        File drawn = new File(skp.getFilesDir(), "skp-sgt.png");
        try (FileOutputStream out = new FileOutputStream(drawn)) {
            // A blank 8 by 8 PNG is enough to stand for a drawn signature.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem image = new ImageItem();
        image.setLocalImageUrl(drawn.getAbsolutePath());
        // The remote path is the bucketPath the pad was given, which is the key the upload check
        // builds.
        image.setRemoteImageUrl(signature.intent.getStringExtra("bucketPath"));
        // The result is returned with code 1123 and the image as JSON under "sgtImage".
        shadowOf(skp).receiveResult(signature.intent, 1123, new Intent().putExtra("sgtImage", image.getAsJsonObject().toString()));
        return signature;
    }

    @Test
    public void theDashboardShowsTheActivationAndTheBenefitsOfANonFlagshipProgram() throws Exception {
        Activity dashboard = PointsSupport.launch(DDS + "DDSDashboardActivity", new Intent());
        // Before activation the dashboard shows the not-activated status.
        assertTrue(settle(() -> shows(dashboard, "Belum Teraktivasi")));
        // Finished so the next launch loads a fresh dashboard after the activation.
        dashboard.finish();

        StandInCalls.call(StandInCalls.token(), "postProgramActivation", "activateProgram",
                new JSONObject().put("programSeq", 7).put("isFlagship", "N").put("clientId", 1).put("advocateId", 5));
        Activity activated = PointsSupport.launch(DDS + "DDSDashboardActivity", new Intent());
        assertTrue(settle(() -> shows(activated, "Tanggal Aktivasi") && shows(activated, "DDS Juara 2026")));

        ViewPager pager = first(activated.getWindow().getDecorView(), ViewPager.class);
        // Page index 1 holds the benefits list.
        pager.setCurrentItem(1);
        RecyclerView benefits = activated.findViewById(R.id.benefitList);
        // The program has exactly two benefits.
        assertTrue(settle(() -> benefits.getAdapter() != null && benefits.getAdapter().getItemCount() == 2));
        assertTrue(shows(activated, "Rebate 2%"));
        assertTrue(shows(activated, "Fee visibilitas"));
        // The program was activated with isFlagship "N", so the flagship fee must not be listed.
        assertFalse(shows(activated, "Fee flagship"));
    }
}
