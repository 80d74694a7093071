package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.login.LoginActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.obroza.ui.edittext.AdvoEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** v3 sales-force login as FeatureRouter opens it (its intent carries AVAILABLE_UPDATE_REQUIRED). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static LoginActivity open() {
        Intent intent = new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static TextView errorLine(AdvoEditText field) {
        return (TextView) ((ViewGroup) field).getChildAt(1);
    }

    @Test
    public void rememberedIdsAreFilledInAndTheSelfieMustBeTakenAgain() {
        AppPreferences.getInstance().setRememberedCompanyId("1");
        AppPreferences.getInstance().setRememberedFrontlinerId("sales01");
        AppPreferences.getInstance().setLoginSelfieTaken(true);

        LoginActivity activity = open();

        assertEquals("1", ((AdvoEditText) activity.findViewById(R.id.companyId)).getText());
        assertEquals("sales01", ((AdvoEditText) activity.findViewById(R.id.username)).getText());
        assertEquals("", ((AdvoEditText) activity.findViewById(R.id.password)).getText());
        assertTrue(((CheckBox) activity.findViewById(R.id.rememberMe)).isChecked());
        assertFalse(AppPreferences.getInstance().isLoginSelfieTaken());
    }

    @Test
    public void everyEmptyFieldIsFlaggedAndNothingIsSent() {
        LoginActivity activity = open();
        AdvoEditText company = activity.findViewById(R.id.companyId);
        AdvoEditText username = activity.findViewById(R.id.username);
        AdvoEditText password = activity.findViewById(R.id.password);
        username.setText("sales01");

        activity.findViewById(R.id.btnSubmit).performClick();

        String fill = activity.getString(R.string.fill_the_column);
        assertEquals(View.VISIBLE, errorLine(company).getVisibility());
        assertEquals(fill, errorLine(company).getText().toString());
        assertEquals(View.GONE, errorLine(username).getVisibility());
        assertEquals(View.VISIBLE, errorLine(password).getVisibility());
        assertEquals(fill, errorLine(password).getText().toString());
        assertNull(AppPreferences.getInstance().getToken());
    }
}
