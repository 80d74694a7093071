package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DatePickerBinding;
import app.databinding3.FormScreenBinding;
import app.databinding3.OrderFormBinding;
import app.databinding3.PersonInChargeFormBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.MemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform.PlaceSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargeFormActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform.NonMemberPersonInChargePresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.ExtraDetailFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advmulia.R;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The project form, the transaction steps and the person-in-charge forms as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFormsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // ProjectSupport.start returns the running server that the app's calls in these tests are
        // answered by.
        server = ProjectSupport.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Stopping the server after each test leaves no pending answer to reach the next one.
        StandInCalls.stop(server);
    }

    @Test
    public void newProjectFormOpensOnItsFirstStep() throws Exception {
        // The visitless tag is set on every launch of the add form in this class; the add test
        // checks that it opens on step 1 of 2.
        Intent intent = new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
        AddEditProjectActivity screen = ProjectSupport.launch(AddEditProjectActivity.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("1 / 2")));
    }

    /**
     * Sets the date on whichever dialog is on top and confirms it; the picker's month is
     * zero-based, so pickDate(2027, 5, 30) picks 30 June 2027, which the server stores as
     * "2027-6-30".
     */
    private static void pickDate(int year, int month, int day) {
        // Runs queued main-looper work first, so the dialog opened by the preceding touch is
        // showing before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The date picker view is looked up in the topmost dialog, and its data binding gives the
        // picker and its confirm button.
        DatePickerBinding picker = DataBindingUtil.findBinding(ProjectSupport.dialog().findViewById(R.id.datePicker));
        picker.datePicker.updateDate(year, month, day);
        StandInCalls.touch(picker.confirmButton);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewProjectReachesTheServerWithItsPersonInChargeAndAreas() throws Exception {
        Intent intent = new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
        // Offline mode is switched off so the submit goes to the server rather than being kept on
        // the device.
        AppPreferences.getInstance().setOfflineMode(false);
        AddEditProjectActivity screen = ProjectSupport.launch(AddEditProjectActivity.class, intent);
        OrderFormBinding form = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddEditProjectFragment.class).getView());
        // A new project shows its name and status fields (the form opens their wrappers).
        assertTrue(settle(() -> form.projectNameInput.isShown() && form.statusInput.isShown()));
        // By finger only, top to bottom; the type and owner boxes stay hidden on a new project and
        // are not asked for, and each picker box opens its picker on one touch.
        ProjectSupport.touch(form.projectNameInput);
        form.projectNameInput.setText("Villa Anggrek");
        ProjectSupport.touch(form.startDateInput);
        // Month 11 is December, because the picker counts months from zero.
        pickDate(2026, 11, 1);
        ProjectSupport.touch(form.endDateInput);
        pickDate(2027, 5, 30);
        // The add button opens the person-in-charge picker; its list comes from the server, so the
        // check below waits for it.
        ProjectSupport.touch(form.addPicButton);
        // The project is not stored yet, so the picker offers every person in charge.
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso") && ProjectSupport.dialogShows("Sari Wulandari")));
        ProjectSupport.clickInDialog("Budi Santoso");
        // The PicInputDialog's view is bound as a FormScreenBinding, and its cancelButton closes
        // the picker; the stored project is still expected to carry Budi Santoso below.
        ProjectSupport.touch(((FormScreenBinding) DataBindingUtil.getBinding(ProjectSupport.fragment(screen, PicInputDialog.class).getView())).cancelButton);
        ProjectSupport.touch(form.statusInput);
        assertTrue(settle(() -> ProjectSupport.dialogShows("Aktif")));
        ProjectSupport.clickInDialog("Aktif");
        // Idling lets the status choice apply before the hidden type and remarks fields are
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(form.projectTypeInput.isShown() || form.remarksInput.isShown());
        // The stepper's own button moves the form to its second step, where the area fields live.
        ProjectSupport.touch(((ElsavexStepperLayout) screen.findViewById(R.id.mainContainer)).getStepperButton());
        ExtraDetailFragment areas = ProjectSupport.shown(screen, ExtraDetailFragment.class);
        ((android.widget.EditText) areas.getView().findViewById(R.id.floorArea)).setText("120");
        ((android.widget.EditText) areas.getView().findViewById(R.id.wallArea)).setText("300");
        // Submit is found by its visible text under the window's decor view, and the click must
        // succeed for the test to go on.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));

        // The server stores the project with the chosen person in charge and both areas.
        JSONObject[] stored = new JSONObject[1];
        // A one-element array lets the lambda keep the found project, because a lambda may only
        // capture effectively final locals; settle retries while stored returns null.
        assertTrue(settle(() -> (stored[0] = stored("Villa Anggrek")) != null));
        // The end date picked as (2027, 5, 30) is sent with a one-based month and no zero padding.
        assertEquals("2027-6-30", stored[0].getString("endDate"));
        assertEquals("Budi Santoso", stored[0].getJSONArray("personInCharges").getJSONObject(0).getString("name"));
        // Floor area comes first in additionalInformations and wall area second, in the order the
        // fields were filled.
        assertEquals("120", stored[0].getJSONArray("additionalInformations").getJSONObject(0).getString("propertyValue"));
        assertEquals("300", stored[0].getJSONArray("additionalInformations").getJSONObject(1).getString("propertyValue"));
        // The screen ends with its success message; no answer is left to come into the next test.
        assertTrue(settle(() -> ProjectSupport.dialogShows(screen.getString(R.string.task_success_message))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEditedProjectOpensFilledAndReachesTheServer() throws Exception {
        // Starts from the project detail, as a user would, rather than opening the edit form
        // directly.
        AddEditProjectActivity screen = editCempaka();

        // The form opens with the project's dates, as the server holds them.
        OrderFormBinding form = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddEditProjectFragment.class).getView());
        // Waits for the loaded start date, because the project detail is fetched before the fields
        // are filled.
        assertTrue(settle(() -> form.startDateInput.getText().toString().equals("2 November 2026")));
        assertEquals("31 March 2027", form.endDateInput.getText().toString());
        // An edit keeps the name and status it does not restore out of sight.
        assertTrue(!form.projectNameInput.isShown() && !form.statusInput.isShown() && form.startDateInput.isShown());
        // Sets the end date to 30 June 2027 and the areas to 150 and 400, then submits.
        submitWithNewEndDateAndAreas(screen, form);

        // The edit is stored once the end date reads "2027-6-30", the date picked as (2027, 5,
        // 30).
        assertTrue(settle(() -> "2027-6-30".equals(stored("Cempaka").optString("endDate"))));
        // The start date shown as "2 November 2026" is sent back unchanged, in the same unpadded
        // form.
        assertEquals("2026-11-2", stored("Cempaka").getString("startDate"));
        assertEquals("150", stored("Cempaka").getJSONArray("additionalInformations").getJSONObject(0).getString("propertyValue"));
        assertTrue(settle(() -> ProjectSupport.dialogShows(screen.getString(R.string.task_edited_success_message))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEditWhoseVerifyIsRefusedShowsTheRefusal() throws Exception {
        // The verify answers with a refusal in its body rather than an HTTP error status.
        server.register("verifyProject", true, call -> new JSONObject().put("statusCode", 409).put("status", "CONFLICT")
                .put("description", "Project was changed by another user"), "verifyProject");
        // The edit form is opened only after the refusing verify answer is registered, so the
        // submit meets the refusal.
        AddEditProjectActivity screen = editCempaka();
        OrderFormBinding form = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddEditProjectFragment.class).getView());
        assertTrue(settle(() -> form.startDateInput.getText().toString().equals("2 November 2026")));
        submitWithNewEndDateAndAreas(screen, form);

        // The user is told why nothing was saved, and the project keeps its end date.
        assertTrue(settle(() -> ProjectSupport.dialogShows("Project was changed by another user")));
        // The refused edit leaves the end date the form opened with, 31 March 2027.
        assertEquals("2027-3-31", stored("Cempaka").getString("endDate"));
    }

    /** Opens the Cempaka project's detail online and taps its edit button once the project has loaded. */
    private static AddEditProjectActivity editCempaka() throws Exception {
        AppPreferences.getInstance().setOfflineMode(false);
        Intent intent = ProjectSupport.projectIntent(ProjectDetailEventTabActivity.class).putExtra("PROJECT_NAME", "Rumah Tinggal Cempaka");
        ProjectDetailEventTabActivity detail = ProjectSupport.launch(ProjectDetailEventTabActivity.class, intent);
        // The detail tab must be showing before its binding's button can be reached.
        ActivityDetailProjectFragment tab = ProjectSupport.shown(detail, ActivityDetailProjectFragment.class);
        // The detail's persons in charge show once the project has been loaded.
        assertTrue(settle(() -> StandInCalls.texts(detail).contains("Budi Santoso")));
        // The actionButton of the binding that the tab's logout() returns is the button touched to
        // start the edit form.
        tab.logout().actionButton.performClick();
        // The activity that the detail screen started next is taken as the edit form and cast to
        // it.
        return (AddEditProjectActivity) ProjectSupport.next(detail);
    }

    /** Picks 30 June 2027 as the end date, fills the areas with 150 and 400, and submits. */
    private static void submitWithNewEndDateAndAreas(AddEditProjectActivity screen, OrderFormBinding form) throws Exception {
        // performClick opens the end-date picker directly, without the touch helper used in the
        // add test.
        form.endDateInput.performClick();
        pickDate(2027, 5, 30);
        // On an edit, the step is advanced by tapping the button whose text is the next_ string.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.next_)));
        ExtraDetailFragment areas = ProjectSupport.shown(screen, ExtraDetailFragment.class);
        ((android.widget.EditText) areas.getView().findViewById(R.id.floorArea)).setText("150");
        ((android.widget.EditText) areas.getView().findViewById(R.id.wallArea)).setText("400");
        // Submit is looked up by its text on the second step, just as in the add test.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
    }

    /**
     * Finds a project by keyword through getListProject and loads the first match's detail. It
     * returns null when nothing matches and wraps any failure in IllegalStateException so it can
     * be called inside settle lambdas.
     */
    private static JSONObject stored(String name) {
        try {
            JSONArray projects = StandInCalls.call(StandInCalls.token(), "getListProject", "listProject",
                    new JSONObject().put("keyword", name)).getJSONArray("data");
            // Only the first match is read, so a keyword that fits several projects gives
            // whichever the list returns first.
            return projects.length() == 0 ? null : StandInCalls.call(StandInCalls.token(), "getLoadDetailProject", "detailProject",
                    new JSONObject().put("projectId", projects.getJSONObject(0).get("projectId")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void transactionStepsCarryTheEventTitle() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        // Both the event title and the first-step marker must be shown before the test passes.
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Transaksi") && StandInCalls.texts(screen).contains("1 / 2")));
    }

    @Test
    public void aChosenPanelOpensItsFormForTheProject() throws Exception {
        PersonInChargetypeSelectActivity screen = ProjectSupport.launch(PersonInChargetypeSelectActivity.class,
                ProjectSupport.projectIntent(PersonInChargetypeSelectActivity.class));
        // The choice is made first and next is tapped after it, so the next screen is started from
        // that choice.
        screen.findViewById(R.id.selectionNonMember).performClick();
        screen.findViewById(R.id.buttonNext).performClick();
        // next returns the activity the selection screen started, and its intent is checked for
        // what was passed along.
        Activity form = ProjectSupport.next(screen);
        assertTrue(form instanceof MemberPersonInChargeFormActivity);
        // The started form must receive project id 501 and the visitless tag from the selection
        // screen's intent.
        assertEquals(501, form.getIntent().getIntExtra("PROJECT_ID", 0));
        assertTrue(form.getIntent().getBooleanExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", false));
    }

    @Test
    public void aPersonCreatedFromANewProjectsPickerIsStoredAndPicked() throws Exception {
        AddEditProjectActivity screen = ProjectSupport.launch(AddEditProjectActivity.class, new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        AddEditProjectFragment shown = ProjectSupport.shown(screen, AddEditProjectFragment.class);
        ((OrderFormBinding) DataBindingUtil.getBinding(shown.getView())).addPicButton.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso")));
        android.app.Dialog picker = ProjectSupport.dialog();
        // The fab inside the picker opens a second dialog for creating a person.
        picker.findViewById(R.id.fab).performClick();
        // Waits until the topmost dialog is no longer the picker and has a guardianName field,
        // meaning the creation dialog is up.
        assertTrue(settle(() -> ProjectSupport.dialog() != picker && ProjectSupport.dialog().findViewById(R.id.guardianName) != null));
        android.app.Dialog creation = ProjectSupport.dialog();
        ((android.widget.EditText) creation.findViewById(R.id.guardianName)).setText("Dewi Lestari");
        ((android.widget.EditText) creation.findViewById(R.id.mobile)).setText("081299990000");
        // The role field opens a list of roles; "Pemilik" is picked from it.
        creation.findViewById(R.id.role).performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Pemilik")));
        ProjectSupport.clickInDialog("Pemilik");
        ProjectSupport.click(creation.getWindow().getDecorView(), "Submit");

        // Later searches of a new project (id 0) list the stored person; the picker offers it first.
        assertTrue(settle(() -> StandInCalls.texts(picker.getWindow().getDecorView()).contains("Dewi Lestari")));
        // A new project has id 0, so the search uses projectId 0 to find the person just stored.
        org.json.JSONObject found = StandInCalls.call(StandInCalls.token(), "getListPic", "listPersonInCharge",
                new org.json.JSONObject().put("projectId", 0).put("keyword", "Dewi"));
        // The stored person carries the role code chosen through the "Pemilik" entry.
        assertEquals("OWN", found.getJSONArray("data").getJSONObject(0).getString("assignmentRoleCode"));
        ProjectSupport.click(picker.getWindow().getDecorView(), "Dewi Lestari");
        ProjectSupport.click(picker.getWindow().getDecorView(), "OK");
        // Idling lets the picker's OK reach the fragment before its adapter is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // ReflectionHelpers reads the fragment's personAdapter field and calls its getItems, to
        // see which persons the form now holds.
        java.util.List<?> picked = org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                org.robolectric.util.ReflectionHelpers.getField(shown, "personAdapter"), "getItems");
        assertEquals("Dewi Lestari", ((com.elsavex.advoticssalesforce.models.PersonInChargeModel) picked.get(0)).getName());
    }

    @Test
    public void memberIdPickerOffersOnlyFreeIds() throws Exception {
        MemberPersonInChargeFormActivity screen = ProjectSupport.launch(MemberPersonInChargeFormActivity.class,
                ProjectSupport.projectIntent(MemberPersonInChargeFormActivity.class));
        android.widget.EditText memberId = ((app.databinding3.NewPersonInChargeBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).companyInput;
        // The field opens its picker once the member ids' answer has come.
        assertTrue(settle(memberId::hasOnClickListeners));
        memberId.performClick();
        // The picker is ready once a dialog is showing and it lists MC-0002.
        assertTrue(settle(() -> ProjectSupport.dialog() != null && StandInCalls.texts(ProjectSupport.dialog().getWindow().getDecorView()).contains("MC-0002")));
        // MC-0001 is carried by a stored person in charge already.
        assertFalse(StandInCalls.texts(ProjectSupport.dialog().getWindow().getDecorView()).contains("MC-0001"));
        // clickInDialog reports whether it found and clicked the entry, so a missing MC-0003 fails
        // here.
        assertTrue(ProjectSupport.clickInDialog("MC-0003"));
        // Idling applies the chosen id to the field before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("MC-0003", memberId.getText().toString());
    }

    @Test
    public void aNonMemberReachesTheProjectsPersonsInCharge() throws Exception {
        NonMemberPersonInChargeFormActivity screen = ProjectSupport.launch(NonMemberPersonInChargeFormActivity.class,
                ProjectSupport.projectIntent(NonMemberPersonInChargeFormActivity.class));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Pendaftaran non-member")));
        PersonInChargeFormBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // phoneInput is given the name and emailInput the number; the later search by "Adi"
        // depends on the name landing where the server stores it.
        form.phoneInput.setText("Adi Nugroho");
        form.emailInput.setText("081299990000");
        // The role sheet offers the roles once they are loaded.
        assertTrue(settle(() -> {
            if (ProjectSupport.dialogShows("Arsitek")) {
                return true;
            }
            if (ProjectSupport.dialog() != null) {
                ProjectSupport.dialog().dismiss();
            }
            form.nameInput.performClick();
            return false;
        }));
        ProjectSupport.clickInDialog("Arsitek");
        // With the name, number and role filled in, the submit button must be enabled.
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // Polls the server for a person matching "Adi" in project 501; a failed call counts as not
        // yet stored.
        assertTrue(settle(() -> {
            try {
                return StandInCalls.call(StandInCalls.token(), "getListPic", "listPersonInCharge", new org.json.JSONObject()
                        .put("projectId", 501).put("keyword", "Adi")).getJSONArray("data").optJSONObject(0) != null;
            } catch (Exception e) {
                return false;
            }
        }));
        assertTrue(settle(() -> ProjectSupport.dialogShows(screen.getString(R.string.pic_creation_success_info))));
    }

    @Test
    public void anEmptyNonMemberIsRefused() throws Exception {
        NonMemberPersonInChargeFormActivity screen = ProjectSupport.launch(NonMemberPersonInChargeFormActivity.class,
                ProjectSupport.projectIntent(NonMemberPersonInChargeFormActivity.class));
        // What the form's submit sends for a form left empty (the form itself keeps its submit off until filled).
        new NonMemberPersonInChargePresenter(screen).submitNewPersonInCharge(501, null);
        assertTrue(settle(() -> ProjectSupport.dialogShows("name is required")));
    }

    @Test
    public void placePickerTitlesItsKindAndReturnsThePickedProvince() throws Exception {
        // The typ extra "Provinsi" sets the kind of place to pick, which the title is checked to
        // show.
        PlaceSelectActivity screen = ProjectSupport.launch(PlaceSelectActivity.class, new Intent().putExtra("typ", "Provinsi"));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Pilih Provinsi")));
        ((android.widget.EditText) screen.findViewById(R.id.editText)).setText("jawa barat");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ProjectSupport.click(screen.findViewById(R.id.recviewPlace), "Jawa Barat"));
        screen.findViewById(R.id.buttonSUbmit).performClick();
        // Picking a province ends the screen with PROVINCE_RESULT_CODE and the picked province's
        // code under PROVC.
        assertEquals((int) PlaceSelectActivity.PROVINCE_RESULT_CODE, shadowOf(screen).getResultCode());
        assertEquals("32", shadowOf(screen).getResultIntent().getStringExtra("PROVC"));
    }

    @Test
    public void regencyPickerFindsARegencyByPartOfItsName() throws Exception {
        // A regency search needs the province code under PROVC as well as the typ "Kota".
        PlaceSelectActivity screen = ProjectSupport.launch(PlaceSelectActivity.class,
                new Intent().putExtra("typ", "Kota").putExtra("PROVC", "32"));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Kota Bandung")));
        ((android.widget.EditText) screen.findViewById(R.id.editText)).setText("band");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(StandInCalls.texts(screen).contains("Kota Bandung"));
    }
}
