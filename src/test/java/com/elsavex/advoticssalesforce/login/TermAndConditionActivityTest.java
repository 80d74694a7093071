/*
 * Opens the agreement activity with the extras the registration form sets: "agreement", plus one
 * flag per document. Each accept taps the first Button under the content view. With both flags
 * set, the first accept leaves the activity running. The second accept finishes it with RESULT_OK
 * and the "is agreement readed" extra set to true. With the terms alone, one accept finishes it.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The agreement documents as the registration form opens them: with both documents requested the
 * first accept only moves on to the privacy policy, the second returns "is agreement readed".
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.PKG + "marketing.view.activities.termandcondition.TermAndConditionActivity"})
public class TermAndConditionActivityTest {

    private static Activity open(boolean terms, boolean privacy) throws Exception {
        Intent intent = new Intent()
                .putExtra("agreement", true)
                .putExtra("term and condition", terms)
                .putExtra("privacy policy", privacy);
        return LoginSupport.start(LoginSupport.PKG + "marketing.view.activities.termandcondition.TermAndConditionActivity", intent);
    }

    private static void accept(Activity activity) {
        // The first Button that LoginSupport.views returns is taken as the accept button for
        // whichever document is showing.
        LoginSupport.views(activity.findViewById(android.R.id.content), Button.class).get(0).performClick();
    }

    @Test
    public void bothDocumentsMustBeAcceptedBeforeTheResult() throws Exception {
        Activity activity = open(true, true);

        accept(activity);
        // After the first of two accepts the screen moves on to the privacy policy instead of
        // finishing.
        assertFalse(activity.isFinishing());

        accept(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The false default makes a missing extra fail the assertion.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is agreement readed", false));
    }

    @Test
    public void theTermsAloneAreAcceptedAtOnce() throws Exception {
        Activity activity = open(true, false);

        accept(activity);

        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is agreement readed", false));
    }
}
