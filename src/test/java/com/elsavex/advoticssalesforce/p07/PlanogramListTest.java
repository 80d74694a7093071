package com.elsavex.advoticssalesforce.p07;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.DetailPlanogramActivity;
import com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram.PlanogramInstructionActivity;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The store's planogram placements: submitted ones are listed in progress and open their detail
 * with the status and rows, the instruction button starts a new one, and the no-call sheet sends
 * a reason only once one is written.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanogramListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P07Support.start();
    }

    @After
    public void tearDown() throws Exception {
        P07Support.app().getSharedPreferences("visitID", 0).edit().clear().commit();
        P07Support.stop(server);
    }

    private String placement(String value) throws Exception {
        String token = P07Support.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
        return StandInCalls.call(token, "postCreatePlanogram", null, new JSONObject().put("sourceRefId", "1001")
                .put("planogramData", "{\"data\":[{\"identificationType\":\"EXP\",\"identificationValue\":\"" + value
                        + "\",\"unit\":\"PCS\",\"value\":3,\"shelfPlacementDataType\":\"SHELF\"}]}")).getString("shelfPlacementNo");
    }

    private static PlanogramListContainerActivity open() {
        return Robolectric.buildActivity(PlanogramListContainerActivity.class,
                new Intent(P07Support.app(), PlanogramListContainerActivity.class)).setup().get();
    }

    @Test
    public void aSubmittedPlacementIsListedAndOpensItsDetail() throws Exception {
        String number = placement("2025-01");
        PlanogramListContainerActivity screen = open();
        assertTrue("placement not listed", settle(() -> shows(screen, number)));

        View row = ProductComparisonTest.find(screen.findViewById(R.id.recviewPlanogramInProgress), number);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailPlanogramActivity.class.getName(), intent.getComponent().getClassName());

        DetailPlanogramActivity detail = Robolectric.buildActivity(DetailPlanogramActivity.class, intent).setup().get();
        assertTrue("detail not shown", settle(() -> shows(detail, number) && shows(detail, "Pending")));
        RecyclerView rows = detail.findViewById(R.id.planogramList);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theInstructionButtonStartsANewPlanogram() throws Exception {
        PlanogramListContainerActivity screen = open();
        settle(() -> !shows(screen, "xyz"));
        screen.findViewById(R.id.foatingActionButtonListPlanogram).performClick();
        assertEquals(PlanogramInstructionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNoCallSheetSendsOnlyAWrittenReason() throws Exception {
        PlanogramListContainerActivity screen = open();
        screen.findViewById(R.id.buttonTidakAdaAktivitasPlanogram).performClick();
        settle(() -> screen.getSupportFragmentManager().findFragmentByTag("noCall") != null);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("noCall");
        View sheetView = sheet.getDialog().getWindow().getDecorView();

        sheetView.findViewById(R.id.buttonKirim).performClick();
        settle(() -> false);
        assertTrue("an empty reason closed the sheet", sheet.getDialog() != null && sheet.getDialog().isShowing());
        assertEquals(0, server.records("planogramNoCalls").size());

        ((EditText) sheetView.findViewById(R.id.editTextBeriCatatan)).setText("Toko tutup");
        sheetView.findViewById(R.id.buttonKirim).performClick();
        assertTrue("reason not sent", settle(() -> server.records("planogramNoCalls").size() == 1));
        assertTrue(server.records("planogramNoCalls").get(0).toString().contains("Toko tutup"));
    }
}
