/*
 * Drives the company-id screen through its button. A numeric id should land in the session as an
 * int and be followed by the login screen. An empty field should get an error and start nothing.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Legacy multi-company entry, started by its intent: the company id is stored, then FeatureRouter's login opens. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.COMPANY_LOGIN})
public class CompanyLoginActivityTest {

    @Test
    public void numericCompanyIdIsStoredAndTheLoginScreenOpens() throws Exception {
        // An empty intent is enough for this entry screen, and setup() carries it through its
        // lifecycle up to resume.
        Activity activity = LoginSupport.start(LoginSupport.COMPANY_LOGIN, new Intent());
        ((EditText) activity.findViewById(R.id.EditText_CompanyId)).setText("42");
        activity.findViewById(R.id.Button_CompanyLogin).performClick();

        // The typed text "42" is expected stored as the int 42; the default -1 separates nothing
        // stored from a stored 0.
        assertEquals(42, LoginSupport.session().getInt("companyId", -1));
        // getNextStartedActivity consumes the queued intent, so it is read once and kept.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // No remote config stored: FeatureRouter's defaults route login to the v3 screen.
        assertEquals(LoginSupport.LOGIN, next.getComponent().getClassName());
    }

    @Test
    public void emptyCompanyIdIsFlaggedAndNothingOpens() throws Exception {
        Activity activity = LoginSupport.start(LoginSupport.COMPANY_LOGIN, new Intent());
        EditText field = activity.findViewById(R.id.EditText_CompanyId);
        // The button is tapped without typing, leaving the field empty.
        activity.findViewById(R.id.Button_CompanyLogin).performClick();

        // getError returns a CharSequence, so String.valueOf turns a missing error into "null",
        // which fails the comparison.
        assertEquals(activity.getString(R.string.fill_the_column), String.valueOf(field.getError()));
        // Null means the tap queued no activity start at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
