/*
 * Checks ExtraDetailPresenter against a plain in-memory view, with no screen. The presenter
 * attaches itself to the view when it is constructed. onItem copies the two stored areas into the
 * view as text and sets edit mode. isReady reads the values back through the view's int getters to
 * decide whether saving is allowed.
 */
package com.elsavex.advoticssalesforce.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.ActivityHelper;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetView;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.presenter.ExtraDetailPresenter;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media step of the project form: the two estimated areas it loads and the rule its Save button follows. */
@RunWith(RobolectricTestRunner.class)
public class ProjectAreaStepTest {

    /** The two numeric fields as the step's screen holds them. */
    static class AreaFields implements ProjectSheetView {
        /**
         * Set by attach, which the presenter's constructor calls, as the first test checks with
         * assertSame.
         */
        ProjectSheetPresenter presenter;
        String floor = "";
        String wall = "";
        /**
         * Boxed, so it stays null until setEditMode runs. assertTrue or assertFalse on it before
         * then would throw a NullPointerException while unboxing.
         */
        Boolean editMode;

        @Override public void attach(ProjectSheetPresenter layout) { presenter = layout; }
        @Override public void bind(StepperContext context) { }
        @Override public void setInputText(String value) { floor = value; }
        @Override public void setSecondInputText(String value) { wall = value; }
        @Override public int getInputValue() { return parse(floor); }
        @Override public int getSecondInputValue() { return parse(wall); }
        @Override public void setEditMode(boolean isEditMode) { editMode = isEditMode; }

        /**
         * Any text that is not a whole number, including the empty starting value, reads as 0. For
         * example, "-5" gives -5 and "abc" gives 0.
         */
        private static int parse(String text) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    @Test
    public void editingAProjectShowsItsStoredAreas() {
        AreaFields fields = new AreaFields();
        ExtraDetailPresenter presenter = new ExtraDetailPresenter(fields);
        assertSame(presenter, fields.presenter);

        // An edit-mode project that carries both areas under ESTIMATED_FLOOR_AREA and
        // ESTIMATED_WALL_AREA. onItem must copy them into the fields unchanged, as "120" and "45".
        ActivityHelper project = new ActivityHelper();
        project.setEditMode(true);
        HashMap<String, String> stored = new HashMap<>();
        stored.put("ESTIMATED_FLOOR_AREA", "120");
        stored.put("ESTIMATED_WALL_AREA", "45");
        project.setAdditionalInformations(stored);

        presenter.onItem(project);

        assertTrue(fields.editMode);
        assertEquals("120", fields.floor);
        assertEquals("45", fields.wall);
        assertTrue(presenter.isReady());
    }

    @Test
    public void aNewProjectStartsAtZeroAndANegativeAreaBlocksSaving() {
        AreaFields fields = new AreaFields();
        ExtraDetailPresenter presenter = new ExtraDetailPresenter(fields);
        ActivityHelper project = new ActivityHelper();

        // A project with no edit flag and no stored areas: both fields get "0" and edit mode is
        // set to false.
        presenter.onItem(project);
        assertFalse(fields.editMode);
        assertEquals("0", fields.floor);
        assertEquals("0", fields.wall);
        assertTrue(presenter.isReady());

        // Only the wall value changes. A wall of -5 with the floor at 0 is enough to make isReady
        // false.
        fields.setSecondInputText("-5");
        assertFalse(presenter.isReady());
    }
}
