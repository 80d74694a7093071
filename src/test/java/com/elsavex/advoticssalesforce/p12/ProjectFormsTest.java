package com.elsavex.advoticssalesforce.p12;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.MemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.PlaceSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advmulia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The project form, the transaction steps and the person-in-charge forms as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFormsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P12Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newProjectFormOpensOnItsFirstStep() throws Exception {
        Intent intent = new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
        AddEditProjectActivity screen = P12Support.launch(AddEditProjectActivity.class, intent);
        assertTrue(settle(() -> P12Support.texts(screen).contains("1 / 2")));
    }

    @Test
    public void transactionStepsCarryTheEventTitle() throws Exception {
        Intent intent = P12Support.projectIntent(AddTransactionActivity.class)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "CPT").putExtra("EVENT_PROJECT_TITLE", "Transaksi");
        AddTransactionActivity screen = P12Support.launch(AddTransactionActivity.class, intent);
        assertTrue(settle(() -> P12Support.texts(screen).contains("Transaksi") && P12Support.texts(screen).contains("1 / 2")));
    }

    @Test
    public void aChosenPanelOpensItsFormForTheProject() throws Exception {
        PersonInChargetypeSelectActivity screen = P12Support.launch(PersonInChargetypeSelectActivity.class,
                P12Support.projectIntent(PersonInChargetypeSelectActivity.class));
        screen.findViewById(R.id.selectionNonMember).performClick();
        screen.findViewById(R.id.buttonNext).performClick();
        Activity form = P12Support.next(screen);
        assertTrue(form instanceof MemberPersonInChargeFormActivity);
        assertEquals(501, form.getIntent().getIntExtra("PROJECT_ID", 0));
        assertTrue(form.getIntent().getBooleanExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", false));
    }

    @Test
    public void nonMemberFormOpensForTheProject() throws Exception {
        NonMemberPersonInChargeFormActivity screen = P12Support.launch(NonMemberPersonInChargeFormActivity.class,
                P12Support.projectIntent(NonMemberPersonInChargeFormActivity.class));
        assertTrue(settle(() -> P12Support.texts(screen).contains("Pendaftaran non-member")));
    }

    @Test
    public void placePickerTitlesItsKind() throws Exception {
        PlaceSelectActivity screen = P12Support.launch(PlaceSelectActivity.class, new Intent().putExtra("typ", "Provinsi"));
        assertTrue(settle(() -> P12Support.texts(screen).contains("Pilih Provinsi")));
    }
}
