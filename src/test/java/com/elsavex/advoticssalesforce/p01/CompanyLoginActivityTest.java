package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.CompanyLoginActivity;
import com.elsavex.advoticssalesforce.advowork.login.LoginActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Legacy multi-company entry: the company id is stored, then the login screen FeatureRouter picks opens. */
@RunWith(RobolectricTestRunner.class)
public class CompanyLoginActivityTest {

    @Test
    public void numericCompanyIdIsStoredAndTheLoginScreenOpens() {
        CompanyLoginActivity activity = Robolectric.buildActivity(CompanyLoginActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.EditText_CompanyId)).setText("42");
        activity.findViewById(R.id.Button_CompanyLogin).performClick();

        assertEquals(Integer.valueOf(42), AppPreferences.getInstance().getCompanyId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // No remote config stored: FeatureRouter's defaults route login to the v3 screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyCompanyIdIsFlaggedAndNothingOpens() {
        CompanyLoginActivity activity = Robolectric.buildActivity(CompanyLoginActivity.class, new Intent()).setup().get();
        EditText field = activity.findViewById(R.id.EditText_CompanyId);
        activity.findViewById(R.id.Button_CompanyLogin).performClick();

        assertEquals(activity.getString(R.string.fill_the_column), String.valueOf(field.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
