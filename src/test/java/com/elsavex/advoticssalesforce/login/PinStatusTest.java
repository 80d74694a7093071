/*
 * Checks the PIN status screen as reached from the dashboard's profile tab, after PinTest.signIn
 * logs the seeded member in. The hasPin flag in AppPreferences decides the card's button and
 * subtitle text. openFromProfile opens the dashboard at position 3, clicks the profile fragment's
 * third action and starts SETTING_PIN from the intent that click recorded. card reads the
 * ActionCardBinding2 bound to the content view's first child.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding3.ActionCardBinding2;
import app.databinding3.DetailScreenBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StandInServer;

/**
 * The PIN status as the profile's PIN option opens it: without a PIN it offers to make one, through
 * the password step; with one it offers to change it.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.MARKETING_LOGIN, LoginSupport.DASHBOARD, PinTest.SETTING_PIN, PinTest.PIN_PASSWORD})
public class PinStatusTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The flag is cleared here and again in stopServer, so the true value one test sets does
        // not carry into the next.
        AppPreferences.getInstance().setHasPin(false);
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        AppPreferences.getInstance().setHasPin(false);
        server.stop();
    }

    /** The screen the profile tab's PIN option starts, started the same way. */
    private static Activity openFromProfile() throws Exception {
        FragmentActivity dashboard = LoginSupport.start(LoginSupport.DASHBOARD, new Intent().putExtra("activePositionFragment", 3));
        // Idling runs the pending fragment transaction, so findFragmentByTag returns the profile
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = dashboard.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT");
        DetailScreenBinding2 options = DataBindingUtil.getBinding(profile.getView());
        // btnAction3 is the option that starts SETTING_PIN, as the assertion below checks.
        options.btnAction3.performClick();
        Intent status = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(status);
        assertEquals(PinTest.SETTING_PIN, status.getComponent().getClassName());
        // Robolectric records the start without running it, so the screen is started from the
        // recorded intent to get the same extras.
        return LoginSupport.start(PinTest.SETTING_PIN, status);
    }

    private static ActionCardBinding2 card(Activity activity) {
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void withoutAPinTheProfilesPinOptionLeadsToItsCreation() throws Exception {
        PinTest.signIn();
        Activity status = openFromProfile();
        ActionCardBinding2 card = card(status);
        assertEquals(status.getString(R.string.buat_pin), card.actionButton.getText().toString());
        assertEquals(status.getString(R.string.anda_belum_membuat_pin), card.subtitleView.getText().toString());

        card.actionButton.performClick();
        // The create button leads to the password step first, not straight to PIN entry.
        assertEquals(PinTest.PIN_PASSWORD, shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAPinTheProfilesPinOptionOffersToChangeIt() throws Exception {
        PinTest.signIn();
        // What the marketing login stores for a member with a PIN (this build's login leaves it out).
        AppPreferences.getInstance().setHasPin(true);
        Activity status = openFromProfile();
        ActionCardBinding2 card = card(status);
        assertEquals(status.getString(R.string.ubah_pin), card.actionButton.getText().toString());
        assertEquals(status.getString(R.string.pin_sudah_dibuat), card.subtitleView.getText().toString());
    }
}
