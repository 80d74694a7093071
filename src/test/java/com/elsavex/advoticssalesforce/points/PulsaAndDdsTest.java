/*
 * Checks the pulsa provider screen and the DDS warning screen, with the server set up by
 * PointsSupport.start and stopped after each test. The provider tests open SepulsaPageActivity
 * with the SPL vendor option and a total of 4000. They check that recreation keeps the provider
 * list clickable, and that a provider picked from the bottom sheet goes on, with that total, to
 * RedeemDetailsActivity. The DDS test builds its program locally and checks that the warning names
 * it and passes it on unchanged.
 */
package com.elsavex.advoticssalesforce.points;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import kpi.detail.model.AdvocateProgramInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The pulsa provider page and the DDS not-signed warning. */
@RunWith(RobolectricTestRunner.class)
public class PulsaAndDdsTest {

    private static final String PKG = PointsHomeTest.PKG;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProviderPageOpensAgainWhenRecreated() throws Exception {
        Class<? extends Activity> type = Class.forName(PKG + "sepulsa.SepulsaPageActivity").asSubclass(Activity.class);
        Intent intent = new Intent(StandInCalls.app(), type)
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("SPL")).putExtra("ARG_POINTS_TOTAL", 4000);
        // recreate destroys the set-up activity and builds a new one from its saved state, so the
        // assertion checks that the listener is set again on the new instance.
        Activity screen = Robolectric.buildActivity(type, intent).setup().recreate().get();
        assertTrue(screen.findViewById(R.id.providerList).hasOnClickListeners());
    }

    @Test
    public void aPickedProviderIsPassedOnToThePulsaRedeemDetails() throws Exception {
        Activity screen = PointsSupport.launch(PKG + "sepulsa.SepulsaPageActivity", new Intent()
                .putExtra("ARG_POINTS_OPTION_VIEW_MODEL", PointsSupport.option("SPL")).putExtra("ARG_POINTS_TOTAL", 4000));
        TextView next = screen.findViewById(R.id.btn_next);
        // The next button starts disabled and is expected to enable only after a provider is
        // picked.
        assertFalse(next.isEnabled());

        // The sheet opens once the providers have arrived; a tap before that only asks to wait.
        assertTrue(settle(() -> {
            // The tap sits inside the condition, so each time settle evaluates it the list is
            // tapped again.
            screen.findViewById(R.id.providerList).performClick();
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.rvProvider) != null;
        }));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView providers = sheet.findViewById(R.id.rvProvider);
        // Measuring and laying out at 480 by 800 gives the list bound rows; without a layout pass,
        // findViewHolderForAdapterPosition has no holder to return.
        providers.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        providers.layout(0, 0, 480, 800);
        assertEquals(3, providers.getAdapter().getItemCount());
        providers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper runs the work the pick posted before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen, "XL Axiata"));
        assertTrue(next.isEnabled());

        next.performClick();
        Intent redeem = shadowOf(screen).getNextStartedActivity();
        assertEquals(PKG + "redeemDetail.RedeemDetailsActivity", redeem.getComponent().getClassName());
        assertEquals("XL", redeem.getStringExtra("ARG_REDEEM_ITEM_TYPE_CODE"));
        assertEquals("XL Axiata", redeem.getStringExtra("OPERATOR"));
        // The total passes through unchanged from the extra the screen was opened with.
        assertEquals(4000, redeem.getIntExtra("ARG_POINTS_TOTAL", 0));
    }

    @Test
    public void theUnsignedProgramIsNamedAndConfirmOpensItsSigningPage() throws Exception {
        AdvocateProgramInfo program = new AdvocateProgramInfo();
        program.setProgramName("DDS Juara 2026");
        program.setProgramSeq(7);
        Activity screen = PointsSupport.launch("com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSSignWarningActivity",
                new Intent().putExtra("DDSModel", program));
        assertTrue(shows(screen, "DDS Juara 2026"));

        // The intent this click starts carries the same program under the DDSModel key.
        screen.findViewById(R.id.btnSignNow).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSSkpActivity", next.getComponent().getClassName());
        AdvocateProgramInfo passed = next.getParcelableExtra("DDSModel");
        assertEquals("DDS Juara 2026", passed.getProgramName());
        assertEquals(Integer.valueOf(7), passed.getProgramSeq());
    }
}
