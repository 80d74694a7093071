package com.elsavex.advoticssalesforce.start;

import static com.elsavex.advoticssalesforce.start.SplashSupport.DASHBOARD;
import static com.elsavex.advoticssalesforce.start.SplashSupport.DAY;
import static com.elsavex.advoticssalesforce.start.SplashSupport.MARKETING_LOGIN;
import static com.elsavex.advoticssalesforce.start.SplashSupport.TUTORIAL;
import static com.elsavex.advoticssalesforce.start.SplashSupport.runSplash;
import static com.elsavex.advoticssalesforce.start.SplashSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.LoginBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.p03.ShadowFusedLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The marketing start (run with -Dapp.useArmProduction=true): a valid session needs an unexpired
 * token and cloud-storage credentials whose secret decrypts with the user token.
 */
@RunWith(StartPathRunner.class)
public class MarketingStartTest {

    @Before
    public void marketingFlavor() {
        assumeTrue(app.AppConfig.useArmProduction);
    }

    private static void storeValidSession(boolean tutorialSeen) throws Exception {
        String userToken = "U-1";
        String secret = (String) Class.forName("app.security.CredentialCodec")
                .getMethod("encrypt", String.class, String.class).invoke(null, "s3-secret", userToken);
        session().edit()
                .putString("token", "T-1")
                .putLong("expiryDate", System.currentTimeMillis() + DAY)
                .putString("userToken", userToken)
                .putString("cloudStorageAccessKey", "s3-access")
                .putString("cloudStorageSecretKey", secret)
                .putBoolean("firstLogin", false)
                .putBoolean("tutorial", tutorialSeen)
                .commit();
    }

    @Test
    public void freshInstallOpensMarketingLogin() throws Exception {
        SplashSupport.Run run = runSplash();

        assertEquals(MARKETING_LOGIN, run.nextScreen());
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
    }

    @Test
    public void validSessionBeforeTheTutorialOpensTheTutorial() throws Exception {
        storeValidSession(false);

        assertEquals(TUTORIAL, runSplash().nextScreen());
    }

    @Test
    public void validSessionAfterTheTutorialOpensTheDashboard() throws Exception {
        storeValidSession(true);

        SplashSupport.Run run = runSplash();

        assertEquals(DASHBOARD, run.nextScreen());
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
    }

    @Test
    public void aSessionWhoseSecretDoesNotDecryptOpensLogin() throws Exception {
        storeValidSession(true);
        session().edit().putString("cloudStorageSecretKey", "not-encrypted").commit();

        assertEquals(MARKETING_LOGIN, runSplash().nextScreen());
    }

    /** The login screen the splash opens, with the member's name and password typed and LOGIN tapped. */
    @SuppressWarnings("unchecked")
    private static Activity logIn(String username, String password) throws Exception {
        SplashSupport.Run run = runSplash();
        Activity login = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(run.nextScreen()), run.next).setup().get();
        ((EditText) login.findViewById(R.id.editText_userName)).setText(username);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        LoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.linearLayout_loginForm));
        binding.loginButton.performClick();
        return login;
    }

    @Test
    public void aSeededMemberLogsInThroughTheStandInServer() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity login = logIn("member01", "member01pass");

            assertTrue(StandInCalls.settle(() -> shadowOf(login).peekNextStartedActivity() != null));
            String next = shadowOf(login).getNextStartedActivity().getComponent().getClassName();
            assertTrue(next, next.equals(TUTORIAL) || next.equals(DASHBOARD));
            assertEquals(1, server.records("loginEvents").size());
            assertEquals("stand-in-access", session().getString("cloudStorageAccessKey", null));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity login = logIn("member01", "wrong");

            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));
            assertTrue(StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                    .anyMatch(text -> text.contains("Wrong username or password")));
            assertNull(shadowOf(login).getNextStartedActivity());
            assertNull(session().getString("token", null));
        } finally {
            server.stop();
        }
    }

    /** Taps the shown view that holds the text (or the row around it); the screen it starts. */
    @SuppressWarnings("unchecked")
    private static Activity tapAndFollow(Activity screen, String text) throws Exception {
        assertTrue(text + " not shown", StandInCalls.settle(() -> StandInCalls.scrolledTo(screen.getWindow().getDecorView(), text) != null));
        View view = StandInCalls.scrolledTo(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        assertTrue("nothing started", StandInCalls.settle(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    private static EditText answerField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = answerField(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void aMemberAnswersASurveyFromTheDashboardsSurveysOption() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            shadowOf(SplashSupport.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            ShadowFusedLocation.at(-6.2, 106.8);
            Activity login = logIn("member01", "member01pass");
            assertTrue(StandInCalls.settle(() -> shadowOf(login).peekNextStartedActivity() != null));
            Activity dashboard = Robolectric.buildActivity(
                    Class.forName(DASHBOARD).asSubclass(Activity.class)).setup().get();

            Activity list = tapAndFollow(dashboard, dashboard.getString(R.string.menu_option_survey_revamp));
            Activity detail = tapAndFollow(list, "Store satisfaction");
            assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, "Is the shelf stocked?")));
            answerField(detail.getWindow().getDecorView()).setText("Shelf is full");
            StandInCalls.withText(detail.getWindow().getDecorView(), detail.getString(R.string.submit)).performClick();

            assertTrue("answers not sent", StandInCalls.settle(() -> server.records("surveyResponses").size() == 1));
            assertEquals("701", server.records("surveyResponses").get(0).optString("surveyId"));
            assertTrue(server.records("surveyResponses").get(0).optString("answers").contains("Shelf is full"));
        } finally {
            ShadowFusedLocation.clear();
            server.stop();
        }
    }
}
