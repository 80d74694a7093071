/*
 * Drives the project screens in Robolectric against a local server and a signed-in sales user,
 * which setUp starts for each test and tearDown stops. Each test launches one screen by its intent
 * and opens a picker dialog by clicking a field. It finds rows by the text they show, then checks
 * what the picker hands back to the form or which screen it starts. Dialog rows load
 * asynchronously, so every wait for them goes through settle. After a click whose effect is posted
 * to the main thread, idling the main looper is enough.
 */
package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DetailFormBinding;
import app.databinding3.FormScreenBinding;
import app.databinding3.FormToolbarBinding;
import app.databinding3.ItemListBinding;
import app.databinding3.ListFragmentBinding;
import app.databinding3.ListScreenBinding2;
import app.databinding3.OrderFormBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicCreationDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductEducationDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProjectTypeDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.CreateProductEducationActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.EventDetailedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The project tabs' fragments and the pickers the project, transaction and education screens open. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPickersTest {

    /**
     * Set in setUp and stopped in tearDown, so each test talks to the server it started itself.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Besides starting the server, this signs in a sales user and sets the visitee id that the
        // project screens read.
        server = ProjectSupport.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs whether the test passed or failed, so a failing test does not leave its server
        // running for the next one.
        StandInCalls.stop(server);
    }

    @Test
    public void projectTabsListThePersonsInChargeAndOpenATappedEvent() throws Exception {
        // The project name is added on top of project 501 and the visitless flag that
        // projectIntent already puts in.
        Intent intent = ProjectSupport.projectIntent(ProjectDetailEventTabActivity.class).putExtra("PROJECT_NAME", "Rumah Tinggal Cempaka");
        // launch takes the activity through create, start and resume, so its tabs have already
        // asked the server for their data when it returns.
        ProjectDetailEventTabActivity screen = ProjectSupport.launch(ProjectDetailEventTabActivity.class, intent);
        // The info tab lists the project's persons in charge with their roles (the second below the first, scrolled to).
        assertTrue(settle(() -> StandInCalls.scrolledTo(screen.getWindow().getDecorView(), "Sari Wulandari") != null));
        // No wait is needed here, because the settle above has already seen the loaded list of
        // persons in charge.
        assertTrue(StandInCalls.texts(screen).contains("Arsitek"));
        // The events tab lists the project's events; a tapped one opens its detail screen.
        assertTrue(settle(() -> StandInCalls.scrolledTo(screen.getWindow().getDecorView(), "Ubah Status") != null));
        // click walks up from the matching text view to the first ancestor that has a click
        // listener, so the event row gets the click rather than its label.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), "Ubah Status"));
        // Robolectric records the started intent instead of running the activity, so its component
        // and extras can be read here.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventDetailedActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes an intent without the extra fail this check, and the id and type
        // code must match the event the server returns for project 501.
        assertEquals(9001, started.getIntExtra("PROJECT_EVENT_ID", 0));
        assertEquals("UPS", started.getStringExtra("PROJECT_EVENT_TYPE_CODE"));
    }

    @Test
    public void transactionPersonPickerFiltersAndHandsOnTheChosenPerson() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        DetailFormBinding info = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddTransactionInfoFragment.class).getView());
        info.searchInput.performClick();
        // Both persons must be listed before searching, so the filter is tested against a loaded
        // list and not an empty one.
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso") && ProjectSupport.dialogShows("Sari Wulandari")));
        FormScreenBinding picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, PicInputDialog.class).getView());
        // The search filters the loaded persons locally.
        picker.searchInput.setText("sari");
        // The lowercase query against mixed-case names shows that the match ignores case; the idle
        // lets the filtering posted by the text change run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ProjectSupport.dialogShows("Budi Santoso"));
        assertTrue(ProjectSupport.clickInDialog("Sari Wulandari"));
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel button closes the picker, and the person clicked before it is still handed to
        // the form, as the two asserts below show.
        picker.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // statusText takes the chosen person's name and totalText the role shown for that person
        // in the picker.
        assertEquals("Sari Wulandari", info.statusText.getText().toString());
        assertEquals("Arsitek", info.totalText.getText().toString());
    }

    @Test
    public void newPersonFormSavesOnlyWithANameAPhoneOfThreeCharactersAndARole() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        DetailFormBinding info = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddTransactionInfoFragment.class).getView());
        info.searchInput.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso")));
        FormScreenBinding picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, PicInputDialog.class).getView());
        // The floating button opens the person creation dialog over the picker.
        picker.fab.performClick();
        FormToolbarBinding form = DataBindingUtil.getBinding(ProjectSupport.shown(screen, PicCreationDialog.class).getView());
        form.nameField.setText("Adi Nugroho");
        form.noteField.setText("Kontraktor");
        // A phone number of two characters is a slip the form refuses.
        form.emailField.setText("08");
        // The name and role are already filled in, so the two-character phone alone keeps the save
        // button off.
        assertFalse(form.saveButton.isEnabled());
        form.emailField.setText("081299990000");
        assertTrue(form.saveButton.isEnabled());
        // Emptying the name while the phone and role stay valid turns the button off again; save
        // is never clicked in this test.
        form.nameField.setText("");
        assertFalse(form.saveButton.isEnabled());
    }

    @Test
    public void projectTypePickerFillsTheFormAndKeepsTheChoiceForTheNextOpening() throws Exception {
        // Only the visitless flag is passed; unlike projectIntent, this intent carries no project
        // id.
        AddEditProjectActivity screen = ProjectSupport.launch(AddEditProjectActivity.class, new Intent().putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true));
        OrderFormBinding form = DataBindingUtil.getBinding(ProjectSupport.shown(screen, AddEditProjectFragment.class).getView());
        form.projectTypeInput.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Perumahan") && ProjectSupport.dialogShows("Komersial")));
        ItemListBinding picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, ProjectTypeDialog.class).getView());
        // Selecting a row does not fill the form by itself; the submit button that becomes visible
        // has to confirm the choice.
        assertTrue(ProjectSupport.clickInDialog("Komersial"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, picker.submitButton.getVisibility());
        picker.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Komersial", form.projectTypeInput.getText().toString());
        // Shown again, the dialog starts from the confirmed type, so it can be confirmed at once.
        form.projectTypeInput.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Komersial")));
        // Looked up again so that the check reads the dialog shown now and not the one confirmed
        // above.
        ItemListBinding again = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, ProjectTypeDialog.class).getView());
        assertEquals(View.VISIBLE, again.submitButton.getVisibility());
    }

    @Test
    public void educationPicPickerHandsTheChosenPersonsToTheForm() throws Exception {
        CreateProductEducationActivity screen = ProjectSupport.launch(CreateProductEducationActivity.class,
                ProjectSupport.projectIntent(CreateProductEducationActivity.class));
        // The binding is read from the root view of the activity's content.
        ListFragmentBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Its result is not asserted; the call only waits for the form's loaded choices before the
        // header is clicked.
        settle(() -> StandInCalls.texts(screen).contains("Interested"));
        // The header opens the person picker dialog for the education form.
        form.headerLayout.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso")));
        assertTrue(ProjectSupport.clickInDialog("Budi Santoso"));
        shadowOf(Looper.getMainLooper()).idle();
        ListScreenBinding2 picker = DataBindingUtil.getBinding(ProjectSupport.fragment(screen, ProductEducationDialog.class).getView());
        // buttonAction confirms the persons checked in the picker.
        picker.buttonAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the picker hands the choice back, the second list is shown and holds the chosen
        // person.
        assertEquals(View.VISIBLE, form.secondList.getVisibility());
        assertTrue(StandInCalls.texts(form.secondList).contains("Budi Santoso"));
    }
}
