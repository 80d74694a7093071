package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Legacy sales-force login, as FeatureRouter opens it when the remote config leaves out the v3 login. */
@RunWith(P01Runner.class)
@P01Runner.Needs({P01.APPLICATION, P01.SALES_LOGIN})
public class SalesLoginActivityTest {

    @Test
    public void rememberedIdsAreFilledInAndEveryEmptyFieldIsFlagged() throws Exception {
        P01.session().edit()
                .putString("rememberedCompanyId", "1")
                .putString("rememberedFrontlinerId", "sales01")
                .commit();
        Activity activity = P01.start(P01.SALES_LOGIN, new Intent());
        EditText company = activity.findViewById(R.id.EditText_CompanyId);
        EditText frontliner = activity.findViewById(R.id.EditText_FrontlinerId);
        EditText password = activity.findViewById(R.id.EditText_Password);
        assertEquals("1", company.getText().toString());
        assertEquals("sales01", frontliner.getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox_rememberMe)).isChecked());

        company.setText("");
        activity.findViewById(R.id.Button_SalesLogin).performClick();

        String fill = activity.getString(R.string.fill_the_column);
        assertEquals(fill, String.valueOf(company.getError()));
        assertNull(frontliner.getError());
        assertEquals(fill, String.valueOf(password.getError()));
        assertNull(P01.session().getString("token", null));
    }
}
