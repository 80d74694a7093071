package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.RegistrationBinding;

import com.elsavex.advmulia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The registration form as the registration choice opens it: submitting it empty flags the required fields. */
@RunWith(P01Runner.class)
@P01Runner.Needs({P01.APPLICATION, P01.REGISTRATION})
public class RegistrationActivityTest {

    // The platform's spinner selection: Robolectric's own hands the listener a null row view, which
    // a device never does once the province list is laid out.
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void anEmptyFormFlagsItsRequiredFields() throws Exception {
        // The marketing build skips the field checks and goes straight to the photo steps.
        assumeFalse(app.AppConfig.useArmProduction);
        Activity activity = P01.start(P01.REGISTRATION, new Intent());
        RegistrationBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        form.btnRegister.performClick();

        assertEquals(View.VISIBLE, form.tvNameLabel.getVisibility());
        assertEquals(activity.getString(R.string.please_complete_data, activity.getString(R.string.your_address)),
                form.tvNameLabel.getText().toString());
        assertEquals(activity.getString(R.string.please_complete_data, activity.getString(R.string.your_regency)),
                form.tvStreetLabel.getText().toString());
    }
}
