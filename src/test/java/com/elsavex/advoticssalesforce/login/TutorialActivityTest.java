/*
 * Starts the tutorial with the isNotification extra and drives it through the skip_tutorial and
 * next_tutorial views. Skipping starts the dashboard, stores "tutorial" as true in the session and
 * finishes the tutorial. Stepping through takes ten next taps. Only the tenth starts the
 * dashboard, and it carries isNotification over.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The ten-page walkthrough the login opens before the first dashboard. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.PKG + "marketing.view.activities.tutorial.TutorialActivity"})
public class TutorialActivityTest {

    private static Activity open(boolean fromNotification) throws Exception {
        return LoginSupport.start(LoginSupport.PKG + "marketing.view.activities.tutorial.TutorialActivity",
                new Intent().putExtra("isNotification", fromNotification));
    }

    @Test
    public void skippingOpensTheDashboardAndStoresTheFlag() throws Exception {
        Activity activity = open(false);
        // The skip is tapped on the first page, without any next taps before it.
        activity.findViewById(R.id.skip_tutorial).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSupport.DASHBOARD, next.getComponent().getClassName());
        // The tutorial is marked as seen, so the next start skips it.
        assertTrue(LoginSupport.session().getBoolean("tutorial", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheNextPastTheTenthPageOpensTheDashboard() throws Exception {
        Activity activity = open(true);
        // Nine taps move from page 1 to page 10 (page runs from 1 to 9), and none of them may
        // start an activity or finish.
        for (int page = 1; page < 10; page++) {
            activity.findViewById(R.id.next_tutorial).performClick();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The tenth tap, made on the last page, is the one that opens the dashboard.
        activity.findViewById(R.id.next_tutorial).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSupport.DASHBOARD, next.getComponent().getClassName());
        // open(true) set isNotification, so this checks that the flag is forwarded to the
        // dashboard.
        assertTrue(next.getBooleanExtra("isNotification", false));
    }
}
