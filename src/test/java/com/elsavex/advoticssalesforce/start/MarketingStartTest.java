package com.elsavex.advoticssalesforce.start;

import static com.elsavex.advoticssalesforce.start.SplashSupport.DASHBOARD;
import static com.elsavex.advoticssalesforce.start.SplashSupport.DAY;
import static com.elsavex.advoticssalesforce.start.SplashSupport.MARKETING_LOGIN;
import static com.elsavex.advoticssalesforce.start.SplashSupport.TUTORIAL;
import static com.elsavex.advoticssalesforce.start.SplashSupport.runSplash;
import static com.elsavex.advoticssalesforce.start.SplashSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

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
}
