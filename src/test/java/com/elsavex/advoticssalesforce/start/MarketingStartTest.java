/*
 * Runs the app's start path for the marketing flavor; every test is skipped unless
 * AppConfig.useArmProduction is set. Tests store a session, or none, in the preferences that
 * SplashSupport.session() returns, run the splash, and check which screen class it starts next.
 * Login tests type credentials into the screen the splash opens and tap the bound login button,
 * against a server started inside the test and stopped in finally. Longer tests then tap views
 * found by their text, build each next activity from its recorded intent, and end by checking what
 * the server recorded: a survey answer, or a shelf placement and its photo.
 */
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
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.LoginBinding;
import app.databinding3.PlanogramBinding;
import app.databinding3.SearchFieldBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PrePlanogramActivity;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The marketing start (run with -Dapp.useArmProduction=true): a valid session needs an unexpired
 * token and cloud-storage credentials whose secret decrypts with the user token; a member logged in
 * reaches the outlet planogram from the dashboard's tile.
 */
@RunWith(StartPathRunner.class)
public class MarketingStartTest {

    @Before
    public void marketingFlavor() {
        // assumeTrue marks each test as skipped, not failed, when the build is not the marketing
        // flavor.
        assumeTrue(app.AppConfig.useArmProduction);
    }

    /**
     * Writes a session the splash accepts. Token T-1 expires one DAY from now. The secret is
     * encrypted under user token U-1 by CredentialCodec, reached through reflection. The tutorial
     * flag decides between the tutorial and the dashboard, and commit writes synchronously, so
     * runSplash reads these values.
     */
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
        // No session is stored here, so the splash takes the fresh-install path.
        SplashSupport.Run run = runSplash();

        assertEquals(MARKETING_LOGIN, run.nextScreen());
        // getBooleanExtra falls back to false, so this passes only if the splash put true into the
        // login intent.
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
    }

    @Test
    public void validSessionBeforeTheTutorialOpensTheTutorial() throws Exception {
        storeValidSession(false);

        // The session is valid, but with the tutorial flag false the splash must open the tutorial
        // first.
        assertEquals(TUTORIAL, runSplash().nextScreen());
    }

    @Test
    public void validSessionAfterTheTutorialOpensTheDashboard() throws Exception {
        storeValidSession(true);

        SplashSupport.Run run = runSplash();

        assertEquals(DASHBOARD, run.nextScreen());
        // The update flag is expected on the dashboard intent as well as the login intent.
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
    }

    @Test
    public void aSessionWhoseSecretDoesNotDecryptOpensLogin() throws Exception {
        storeValidSession(true);
        // Only the secret is overwritten, with text that was never encrypted, while the token and
        // expiry stay valid; the login screen therefore comes from the failed decryption alone.
        session().edit().putString("cloudStorageSecretKey", "not-encrypted").commit();

        assertEquals(MARKETING_LOGIN, runSplash().nextScreen());
    }

    /** The login screen the splash opens, with the member's name and password typed and LOGIN tapped. */
    @SuppressWarnings("unchecked")
    private static Activity logIn(String username, String password) throws Exception {
        // The login class comes from the splash's chosen screen and is built with the splash's own
        // intent, so its extras reach the login screen.
        SplashSupport.Run run = runSplash();
        Activity login = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(run.nextScreen()), run.next).setup().get();
        ((EditText) login.findViewById(R.id.editText_userName)).setText(username);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        // The button is reached through the data binding attached to the form layout, not through
        // a view id.
        LoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.linearLayout_loginForm));
        binding.loginButton.performClick();
        return login;
    }

    @Test
    public void aSeededMemberLogsInThroughTheStandInServer() throws Exception {
        // Each login test starts its own server and stops it in finally, even when an assertion
        // fails.
        StandInServer server = StandInServer.start();
        try {
            Activity login = logIn("member01", "member01pass");

            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the
            // next line still returns it.
            assertTrue(StandInCalls.settle(() -> shadowOf(login).peekNextStartedActivity() != null));
            String next = shadowOf(login).getNextStartedActivity().getComponent().getClassName();
            // Either screen is accepted, because which one follows depends on the tutorial state
            // the server returns for this member.
            assertTrue(next, next.equals(TUTORIAL) || next.equals(DASHBOARD));
            // Exactly one login is recorded by the server, so the tap sent one request.
            assertEquals(1, server.records("loginEvents").size());
            // The access key comes from the server's login answer and is saved to the session
            // preferences.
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

            // Waits for a dialog, then looks for the refusal text anywhere in its window's view
            // tree.
            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));
            assertTrue(StandInCalls.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                    .anyMatch(text -> text.contains("Wrong username or password")));
            // A refused login starts no screen and leaves the token unset in the session.
            assertNull(shadowOf(login).getNextStartedActivity());
            assertNull(session().getString("token", null));
        } finally {
            server.stop();
        }
    }

    /** Taps the shown view that holds the text (or the row around it); the screen it starts. */
    @SuppressWarnings("unchecked")
    private static Activity tapAndFollow(Activity screen, String text) throws Exception {
        // Waits until the text is reachable by scrolling before tapping, because lists fill in
        // asynchronously.
        assertTrue(text + " not shown", StandInCalls.settle(() -> StandInCalls.scrolledTo(screen.getWindow().getDecorView(), text) != null));
        tap(screen, text);
        assertTrue("nothing started", StandInCalls.settle(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The started intent is popped and its class is built and set up as a new activity with
        // that same intent.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /**
     * Returns the first EditText found depth first, or null. The loop condition rechecks for a
     * ViewGroup, so a leaf that is not an EditText falls through to null.
     */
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
            // Location permissions are granted to the application before login, along with a fixed
            // location from the shadow.
            shadowOf(SplashSupport.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            ShadowFusedLocation.at(-6.2, 106.8);
            Activity login = logIn("member01", "member01pass");
            assertTrue(StandInCalls.settle(() -> shadowOf(login).peekNextStartedActivity() != null));
            // The dashboard is built with no intent, so only the wait above ensures that login has
            // finished and stored the session.
            Activity dashboard = Robolectric.buildActivity(
                    Class.forName(DASHBOARD).asSubclass(Activity.class)).setup().get();

            Activity list = tapAndFollow(dashboard, dashboard.getString(R.string.menu_option_survey_revamp));
            Activity detail = tapAndFollow(list, "Store satisfaction");
            // Waits for the question text before typing, because the survey's questions are loaded
            // after the screen opens.
            assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, "Is the shelf stocked?")));
            answerField(detail.getWindow().getDecorView()).setText("Shelf is full");
            StandInCalls.withText(detail.getWindow().getDecorView(), detail.getString(R.string.submit)).performClick();

            // One survey response is recorded for survey id 701, and its answers text holds what
            // was typed.
            assertTrue("answers not sent", StandInCalls.settle(() -> server.records("surveyResponses").size() == 1));
            assertEquals("701", server.records("surveyResponses").get(0).optString("surveyId"));
            assertTrue(server.records("surveyResponses").get(0).optString("answers").contains("Shelf is full"));
        } finally {
            ShadowFusedLocation.clear();
            server.stop();
        }
    }

    /** The started screen of a class, after the ones before it. */
    private static Intent started(String screen) throws Exception {
        // A one-element array carries the match out of the lambda, whose captured locals must be
        // effectively final. Each pass drains the application's started intents and discards any
        // whose class name does not end with screen, so earlier screens never block a later match;
        // discarded intents are gone for good.
        Intent[] next = new Intent[1];
        assertTrue(screen + " not opened", StandInCalls.settle(() -> {
            for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith(screen)) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        }));
        return next[0];
    }

    private static void tap(Activity screen, String text) {
        // Climbs from the text's view to the first ancestor with a click listener before clicking.
        View view = StandInCalls.scrolledTo(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // A zero width or height means the view was not laid out or is hidden, so the tap fails
        // rather than clicking something a user could not reach.
        assertTrue(text + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    @Test
    public void aMemberSendsTheOutletPlanogramFromTheDashboard() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity login = logIn("member01", "member01pass");
            assertTrue(StandInCalls.settle(() -> shadowOf(login).peekNextStartedActivity() != null));
            Intent next = shadowOf(login).getNextStartedActivity();
            // Logging in may lead to the tutorial; skipping it is what starts the dashboard, which
            // is then picked out of the application's started intents.
            if (next.getComponent().getClassName().equals(TUTORIAL)) {
                Activity tutorial = Robolectric.buildActivity(Class.forName(TUTORIAL).asSubclass(Activity.class), next).setup().get();
                tutorial.findViewById(R.id.skip_tutorial).performClick();
                next = started(DASHBOARD);
            }
            Activity dashboard = Robolectric.buildActivity(Class.forName(DASHBOARD).asSubclass(Activity.class), next).setup().get();
            String tile = dashboard.getString(R.string.menu_option_planogram);
            assertTrue(StandInCalls.settle(() -> StandInCalls.scrolledTo(dashboard.getWindow().getDecorView(), tile) != null));
            tap(dashboard, tile);
            Activity intro = Robolectric.buildActivity(PrePlanogramActivity.class, started("PrePlanogramActivity")).setup().get();
            tap(intro, intro.getString(R.string.advo_next));
            // Truncates the current time to a whole second before the planogram opens, for example
            // 12345 ms becomes 12000; the photo search below starts from this second.
            long opened = System.currentTimeMillis() / 1000 * 1000;
            Activity planogram = Robolectric.buildActivity(PlanogramActivity.class, started("PlanogramActivity")).setup().get();

            // The camera opens for the shelf photo; each brand row then takes its count.
            ShadowActivity.IntentForResult camera = shadowOf(planogram).getNextStartedActivityForResult();
            // Discards for-result intents until the one with request code 103; if none has it, the
            // queue runs dry and the null access throws.
            while (camera.requestCode != 103) {
                camera = shadowOf(planogram).getNextStartedActivityForResult();
            }
            File photo = File.createTempFile("shelf", ".jpg");
            // Answers that request with result code 301 and an imageItems JSON array holding one
            // entry, which points at a new empty temp file.
            shadowOf(planogram).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems",
                    new JSONArray().put(new JSONObject().put("localImageUrl", photo.getPath())).toString()));
            // The shelf list is found through the data binding of the content view's first child.
            RecyclerView shelf = ((PlanogramBinding) DataBindingUtil.getBinding(
                    ((ViewGroup) planogram.findViewById(android.R.id.content)).getChildAt(0))).shelfList;
            // A row for each own and competitor brand; the two lists answer in either order.
            int rows = server.records("brands").size() + server.records("competitorBrands").size();
            // Both the adapter count and the laid-out children must reach the total, because the
            // loop below fills only child views that exist.
            assertTrue("no shelf rows", StandInCalls.settle(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() == rows
                    && shelf.getChildCount() == rows));
            // Row i gets the count i + 4, so the first row holds 4, which the sent data is checked
            // for below.
            for (int i = 0; i < shelf.getChildCount(); i++) {
                ((SearchFieldBinding3) DataBindingUtil.getBinding(shelf.getChildAt(i))).textField.setText(String.valueOf(i + 4));
            }
            tap(planogram, planogram.getString(R.string.submit));
            // Submitting brings up a confirmation dialog; the send happens only after its positive
            // button is tapped.
            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.button_positive) != null));
            ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();

            assertTrue("planogram not sent", StandInCalls.settle(() -> server.records("shelfPlacements").size() == 1));
            JSONObject sent = server.records("shelfPlacements").get(0);
            // The planogram data is checked as text for "value":4, the count typed into the first
            // row.
            assertTrue(sent.toString(), sent.getString("planogramData").contains("\"value\":4"));
            // Consumes the started intents up to the send screen, failing if it never opens.
            started("PlanogramSendActivity");
            // The shelf photo goes to the folder of the answer's activity id.
            String folder = "/" + planogram.getString(R.string.s3_bucketname) + "/" + planogram.getString(R.string.s3_planogram_main_format,
                    AppPreferences.getInstance().getClientId(), AppPreferences.getInstance().getAdvocateId(), sent.get("shelfPlacementId"), "");
            // The photo name is the second it was stamped, in yyyyMMddHHmmss form. That second is
            // not known, so every second from opening until now is tried under the folder, whose
            // path ends with the shelfPlacementId the server recorded.
            SimpleDateFormat compact = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            assertTrue("photo not in " + folder, StandInCalls.settle(() -> {
                for (long second = opened; second <= System.currentTimeMillis(); second += 1000) {
                    if (server.object(folder + compact.format(new Date(second)) + ".jpg") != null) {
                        return true;
                    }
                }
                return false;
            }));
        } finally {
            server.stop();
        }
    }
}
