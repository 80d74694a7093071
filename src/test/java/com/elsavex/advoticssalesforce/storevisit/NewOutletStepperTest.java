/*
 * Drives the new-outlet stepper screen under Robolectric against the local test server, with
 * offline mode off. The first test builds the expected stepper label from the string resource and
 * the activity's own step count. It then waits for that label and for a visible
 * OutletInfoFragment. The second test seeds outlet-type properties that ask for a project type. It
 * then waits for the ScheduleFragment's progress view to be gone and its content to be shown. The
 * third test pauses, saves and stops the screen, runs the main looper two seconds ahead, brings
 * the screen back, and still expects the first step.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.NewOutletActivity;
import com.elsavex.advoticssalesforce.activities.noo.registration.OutletInfoFragment;
import com.elsavex.advoticssalesforce.activities.noo.registration.ScheduleFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.StandInServer;

/** The new-outlet stepper opens on its first step, the outlet info, and counts its steps. */
@RunWith(RobolectricTestRunner.class)
public class NewOutletStepperTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.noo.NewOutletActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        // Offline mode is set off explicitly so this screen does not start from an offline flag
        // left in the shared preferences.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theStepperOpensOnTheOutletInfo() throws Exception {
        FragmentActivity outlet = (FragmentActivity) StoreVisitSupport.launch(SCREEN, new Intent()).get();
        // The count comes from the activity's own map of step fragments, so adding or removing a
        // step needs no change here; with four steps, for example, the label is the format filled
        // with 1 and 4.
        int steps = ((NewOutletActivity) outlet).getStepFragments().size();
        String status = outlet.getString(R.string.stepper_format_txt, 1, steps);

        // Both checks go through settle because the label and the first fragment appear only after
        // the screen's setup work has run.
        assertTrue("no stepper status", StandInCalls.settle(() -> StandInCalls.shows(outlet, status)));
        assertTrue("first step not shown", StandInCalls.settle(() -> {
            // The manager can hold other fragments too, so the loop needs one that is an
            // OutletInfoFragment and is also visible, not merely added.
            for (Fragment step : outlet.getSupportFragmentManager().getFragments()) {
                if (step instanceof OutletInfoFragment && step.isVisible()) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void theScheduleStepShowsItsProjectTypesOnceTheyAreLoaded() throws Exception {
        // The company's outlet properties, as the login stores them, ask for a project type.
        AppPreferences.getInstance().setNewOpenOutletTypeProperties("[{\"propertyKey\":\"projectType\"}]");
        // The try/finally puts the property back to null, so the seeded project-type setting does
        // not reach the other tests.
        try {
            FragmentActivity outlet = (FragmentActivity) StoreVisitSupport.launch(SCREEN, new Intent()).get();
            ScheduleFragment schedule = null;
            // The step map is searched by type; if it held more than one ScheduleFragment, the
            // last one met would be used.
            for (BaseFragment step : ((NewOutletActivity) outlet).getStepFragments().values()) {
                if (step instanceof ScheduleFragment) {
                    schedule = (ScheduleFragment) step;
                }
            }
            assertNotNull("no schedule step", schedule);
            // The form view is taken once; the checks below read the progress and content views
            // out of it.
            View form = schedule.getView();

            // The progress view turning GONE is taken as the end of loading, and only then is the
            // content checked, in a single read.
            assertTrue("project types still loading", StandInCalls.settle(() -> form.findViewById(R.id.progress).getVisibility() == View.GONE));
            assertEquals(View.VISIBLE, form.findViewById(R.id.content).getVisibility());
        } finally {
            AppPreferences.getInstance().setNewOpenOutletTypeProperties(null);
        }
    }

    @Test
    public void theFirstStepStillShowsWhenTheScreenWasLeftDuringItsSwap() throws Exception {
        // The controller is kept rather than just the activity, so the lifecycle can be driven by
        // hand below.
        ActivityController<? extends Activity> controller = StoreVisitSupport.launch(SCREEN, new Intent());
        // The user leaves the screen before the step swap's delay has passed.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // Two seconds of main-looper time lets any posted delay run out while the activity is
        // stopped.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The same activity goes through restart, start and resume, and its first step must still
        // be visible afterwards.
        FragmentActivity outlet = (FragmentActivity) controller.restart().start().resume().get();

        // The same type-and-visibility search as in the first test, run after the return to the
        // foreground.
        assertTrue("first step not shown", StandInCalls.settle(() -> {
            for (Fragment step : outlet.getSupportFragmentManager().getFragments()) {
                if (step instanceof OutletInfoFragment && step.isVisible()) {
                    return true;
                }
            }
            return false;
        }));
    }
}
