package com.elsavex.advoticssalesforce.p12;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.databinding3.OrderFormBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.MemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.PlaceSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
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
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("1 / 2")));
    }

    @Test
    public void aNewProjectsPersonPickerOffersThePersonsInCharge() throws Exception {
        Intent intent = new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
        AddEditProjectActivity screen = P12Support.launch(AddEditProjectActivity.class, intent);
        OrderFormBinding form = DataBindingUtil.getBinding(P12Support.shown(screen, AddEditProjectFragment.class).getView());
        form.addPicButton.performClick();
        // The project is not stored yet, so the picker offers every person in charge.
        assertTrue(settle(() -> P12Support.dialogShows("Budi Santoso") && P12Support.dialogShows("Sari Wulandari")));
    }

    @Test
    public void transactionStepsCarryTheEventTitle() throws Exception {
        AddTransactionActivity screen = P12Support.transaction();
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Transaksi") && StandInCalls.texts(screen).contains("1 / 2")));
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
    public void aPersonCreatedFromANewProjectsPickerIsStoredAndPicked() throws Exception {
        AddEditProjectActivity screen = P12Support.launch(AddEditProjectActivity.class, new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        AddEditProjectFragment shown = P12Support.shown(screen, AddEditProjectFragment.class);
        ((OrderFormBinding) DataBindingUtil.getBinding(shown.getView())).addPicButton.performClick();
        assertTrue(settle(() -> P12Support.dialogShows("Budi Santoso")));
        android.app.Dialog picker = P12Support.dialog();
        picker.findViewById(R.id.fab).performClick();
        assertTrue(settle(() -> P12Support.dialog() != picker && P12Support.dialog().findViewById(R.id.guardianName) != null));
        android.app.Dialog creation = P12Support.dialog();
        ((android.widget.EditText) creation.findViewById(R.id.guardianName)).setText("Dewi Lestari");
        ((android.widget.EditText) creation.findViewById(R.id.mobile)).setText("081299990000");
        creation.findViewById(R.id.role).performClick();
        assertTrue(settle(() -> P12Support.dialogShows("Pemilik")));
        P12Support.clickInDialog("Pemilik");
        P12Support.click(creation.getWindow().getDecorView(), "Submit");

        // Later searches of a new project (id 0) list the stored person; the picker offers it first.
        assertTrue(settle(() -> StandInCalls.texts(picker.getWindow().getDecorView()).contains("Dewi Lestari")));
        org.json.JSONObject found = StandInCalls.call(StandInCalls.token(), "getListPic", "listPersonInCharge",
                new org.json.JSONObject().put("projectId", 0).put("keyword", "Dewi"));
        assertEquals("OWN", found.getJSONArray("data").getJSONObject(0).getString("assignmentRoleCode"));
        P12Support.click(picker.getWindow().getDecorView(), "Dewi Lestari");
        P12Support.click(picker.getWindow().getDecorView(), "OK");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<?> picked = org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                org.robolectric.util.ReflectionHelpers.getField(shown, "personAdapter"), "getItems");
        assertEquals("Dewi Lestari", ((com.elsavex.advoticssalesforce.models.PersonInChargeModel) picked.get(0)).getName());
    }

    @Test
    public void memberIdPickerOffersOnlyFreeIds() throws Exception {
        MemberPersonInChargeFormActivity screen = P12Support.launch(MemberPersonInChargeFormActivity.class,
                P12Support.projectIntent(MemberPersonInChargeFormActivity.class));
        settle(() -> false);
        android.widget.EditText memberId = ((app.databinding3.NewPersonInChargeBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).companyInput;
        memberId.performClick();
        assertTrue(settle(() -> P12Support.dialog() != null && StandInCalls.texts(P12Support.dialog().getWindow().getDecorView()).contains("MC-0002")));
        // MC-0001 is carried by a stored person in charge already.
        assertFalse(StandInCalls.texts(P12Support.dialog().getWindow().getDecorView()).contains("MC-0001"));
        assertTrue(P12Support.clickInDialog("MC-0003"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("MC-0003", memberId.getText().toString());
    }

    @Test
    public void nonMemberFormOpensForTheProject() throws Exception {
        NonMemberPersonInChargeFormActivity screen = P12Support.launch(NonMemberPersonInChargeFormActivity.class,
                P12Support.projectIntent(NonMemberPersonInChargeFormActivity.class));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Pendaftaran non-member")));
    }

    @Test
    public void placePickerTitlesItsKind() throws Exception {
        PlaceSelectActivity screen = P12Support.launch(PlaceSelectActivity.class, new Intent().putExtra("typ", "Provinsi"));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Pilih Provinsi")));
    }
}
