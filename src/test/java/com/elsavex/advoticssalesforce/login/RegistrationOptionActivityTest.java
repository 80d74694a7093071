package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The registration choice the login screen opens: the first card opens the form, the second open registration. */
@RunWith(P01Runner.class)
@P01Runner.Needs({P01.APPLICATION, P01.MARKETING_LOGIN, P01.REGISTRATION_OPTION})
public class RegistrationOptionActivityTest {

    private static String openedBy(int card) throws Exception {
        Activity activity = P01.start(P01.REGISTRATION_OPTION, new Intent());
        // The root is a RelativeLayout too; the two cards follow it.
        List<RelativeLayout> cards = P01.views(activity.findViewById(android.R.id.content), RelativeLayout.class);
        cards.get(card).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLoginScreensRegisterOpensTheChoice() throws Exception {
        Activity login = P01.start(P01.MARKETING_LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.button_register)).performClick();

        assertEquals(P01.REGISTRATION_OPTION, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstCardOpensTheRegistrationForm() throws Exception {
        assertEquals(P01.REGISTRATION, openedBy(1));
    }

    @Test
    public void theSecondCardOpensOpenRegistration() throws Exception {
        assertEquals(P01.OPEN_REGISTRATION, openedBy(2));
    }
}
