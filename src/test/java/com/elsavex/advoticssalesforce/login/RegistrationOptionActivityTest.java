/*
 * Tests the registration choice screen, along with the login screen's button that opens it. The
 * openedBy helper starts the choice screen and collects its RelativeLayouts in view order. It
 * clicks one of them and returns the class name of the activity that the click started, as
 * recorded by Robolectric's activity shadow.
 */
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
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.MARKETING_LOGIN, LoginSupport.REGISTRATION_OPTION})
public class RegistrationOptionActivityTest {

    // The card index counts the root RelativeLayout as 0, so 1 is the first card and 2 the second.
    private static String openedBy(int card) throws Exception {
        Activity activity = LoginSupport.start(LoginSupport.REGISTRATION_OPTION, new Intent());
        // The root is a RelativeLayout too; the two cards follow it.
        List<RelativeLayout> cards = LoginSupport.views(activity.findViewById(android.R.id.content), RelativeLayout.class);
        cards.get(card).performClick();
        // getNextStartedActivity takes the most recent start off the shadow's queue, which here is
        // the one the click caused.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLoginScreensRegisterOpensTheChoice() throws Exception {
        Activity login = LoginSupport.start(LoginSupport.MARKETING_LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        // The register button is found from the window's decor view by its visible label text
        // rather than by an id.
        StandInCalls.withText(login.getWindow().getDecorView(), login.getString(R.string.button_register)).performClick();

        assertEquals(LoginSupport.REGISTRATION_OPTION, shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstCardOpensTheRegistrationForm() throws Exception {
        // Index 1 is the first card, because index 0 is the layout root.
        assertEquals(LoginSupport.REGISTRATION, openedBy(1));
    }

    @Test
    public void theSecondCardOpensOpenRegistration() throws Exception {
        assertEquals(LoginSupport.OPEN_REGISTRATION, openedBy(2));
    }
}
