/*
 * Drives the splash screen of the sales-force flavour through SplashSupport.runSplash and checks
 * which screen it starts for each stored state: nothing stored, a remote config, a session with or
 * without the login selfie, a visit in progress, and an expired session. Each test first writes
 * the session or routing preferences with commit and only then runs the splash, so the state is on
 * disk before the splash reads it. The @Before assumption skips every test in the other flavour.
 * The @After step removes the stored config so it cannot steer a later test.
 */
package com.elsavex.advoticssalesforce.start;

import static com.elsavex.advoticssalesforce.start.SplashSupport.DAY;
import static com.elsavex.advoticssalesforce.start.SplashSupport.HOME;
import static com.elsavex.advoticssalesforce.start.SplashSupport.LEGACY_LOGIN;
import static com.elsavex.advoticssalesforce.start.SplashSupport.LOGIN;
import static com.elsavex.advoticssalesforce.start.SplashSupport.STORE_MENU;
import static com.elsavex.advoticssalesforce.start.SplashSupport.routing;
import static com.elsavex.advoticssalesforce.start.SplashSupport.runSplash;
import static com.elsavex.advoticssalesforce.start.SplashSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The sales-force start (app.useArmProduction false): where the splash sends each stored state. */
@RunWith(StartPathRunner.class)
public class SalesForceStartTest {

    @Before
    public void salesForceFlavor() {
        // assumeFalse throws an assumption failure when the production flag is set, and JUnit
        // reports that as a skipped test rather than a failure.
        assumeFalse(app.AppConfig.useArmProduction);
    }

    /** The routing helper keeps its preferences for later tests: no stored config is left there. */
    @After
    public void forgetTheRemoteConfig() {
        routing().edit().remove("REMOTE_CONFIG").commit();
    }

    /**
     * Writes a session as the splash reads it. The expiry is relative to now, so DAY gives one
     * that ends a day ahead and -1000 gives one that ended a second ago.
     */
    private static void storeSession(long expiresInMillis, boolean selfieTaken) {
        session().edit()
                .putString("token", "T-1")
                .putInt("userId", 7)
                .putLong("expiryDate", System.currentTimeMillis() + expiresInMillis)
                .putBoolean("loginSelfieTaken", selfieTaken)
                .commit();
    }

    private static void storeVisit() {
        session().edit()
                .putInt("visitId", 31)
                .putString("store", "{\"storeId\":5,\"storeName\":\"Toko Maju\"}")
                .commit();
    }

    @Test
    public void freshInstallOpensTheLoginFeatureRouterPicks() throws Exception {
        SplashSupport.Run run = runSplash();

        assertEquals(LOGIN, run.nextScreen());
        // A missing extra would read as false, so this checks that the splash really set the
        // update flag on the screen it opens.
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
        assertTrue(run.splash.isFinishing());
    }

    @Test
    public void aConfigWithoutV3FeaturesOpensTheLegacyLogin() throws Exception {
        routing().edit().putString("REMOTE_CONFIG", "{\"currentVersion\":1}").commit();

        assertEquals(LEGACY_LOGIN, runSplash().nextScreen());
    }

    @Test
    public void unexpiredSessionWithLoginSelfieAndNoVisitOpensHome() throws Exception {
        storeSession(DAY, true);

        SplashSupport.Run run = runSplash();

        assertEquals(HOME, run.nextScreen());
        assertTrue(run.next.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false));
    }

    @Test
    public void duringAVisitTheStoreMenuOpensWithTheStoredStore() throws Exception {
        storeSession(DAY, true);
        storeVisit();

        SplashSupport.Run run = runSplash();

        assertEquals(STORE_MENU, run.nextScreen());
        assertTrue(run.next.hasExtra("store"));
    }

    @Test
    public void withoutTheLoginSelfieTheSessionIsNotResumed() throws Exception {
        storeSession(DAY, false);

        assertEquals(LOGIN, runSplash().nextScreen());
    }

    @Test
    public void anExpiredSessionResetsThePreferencesAndOpensLogin() throws Exception {
        storeSession(-1000, true);
        storeVisit();

        SplashSupport.Run run = runSplash();

        assertEquals(LOGIN, run.nextScreen());
        // -99999 is only the default for a missing key, so getting it back shows the visit id was
        // removed rather than kept.
        assertEquals(-99999, session().getInt("visitId", -99999));
        assertNull(session().getString("store", null));
    }
}
