/*
 * Launches the app's information screens with plain intents and checks three things: the text they
 * show, the URL their WebViews load, and the intents they start. No server is started in this
 * class, so each check rests on resources, intent extras and Robolectric's shadows. The contact
 * test answers the permission request by hand, once as denied and once as granted, to show that
 * the call intent is started only after a grant.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.AboutAppActivity;
import com.elsavex.advoticssalesforce.activities.WebViewActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.about.AboutActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.faq.FAQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The about, web page and contact screens, started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void theAboutScreensShowTheVersion() {
        AboutActivity about = HomeSupport.launch(AboutActivity.class, new Intent());
        // Both about screens show the version, each in its own format.
        assertTrue(StandInCalls.shows(about, "Version : 2.0.0"));

        AboutAppActivity legacy = HomeSupport.launch(AboutAppActivity.class, new Intent());
        assertTrue(StandInCalls.shows(legacy, "2.0.0:1585211564526"));
        assertTrue(StandInCalls.shows(legacy, "support@example.invalid"));
    }

    @Test
    public void theWebPageIsLoadedUnderTheGivenTitle() {
        // The URL and the title travel as the param_webUrl and param_title extras.
        WebViewActivity page = HomeSupport.launch(WebViewActivity.class, new Intent()
                .putExtra("param_webUrl", "http://127.0.0.1:8089/news/4001.html").putExtra("param_title", "Promo"));
        assertEquals("Promo", page.getSupportActionBar().getTitle());
        WebView view = page.findViewById(R.id.activity_main_webview);
        assertEquals("http://127.0.0.1:8089/news/4001.html", shadowOf(view).getLastLoadedUrl());

        // Without extras, the title falls back to the app name and no page is loaded, so the last
        // loaded URL stays null.
        WebViewActivity untitled = HomeSupport.launch(WebViewActivity.class, new Intent());
        assertEquals(untitled.getString(R.string.app_name), untitled.getSupportActionBar().getTitle());
        assertNull(shadowOf((WebView) untitled.findViewById(R.id.activity_main_webview)).getLastLoadedUrl());
    }

    @Test
    public void contactCallsSupportOnlyOnceThePermissionIsGranted() {
        FAQActivity faq = HomeSupport.launch(FAQActivity.class, new Intent());
        WebView answer = HomeSupport.first(faq.findViewById(android.R.id.content), WebView.class);
        // The answer WebView is handed the about_us_description string itself, which shows up as
        // its last loaded URL.
        assertEquals(faq.getString(R.string.about_us_description), shadowOf(answer).getLastLoadedUrl());
        ShadowActivity shadow = shadowOf(faq);

        // Tapping contact first asks for CALL_PHONE rather than calling at once.
        HomeSupport.withText(faq.findViewById(android.R.id.content), "Contact us").performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // Robolectric records the permission prompt as a started activity. It is taken off the
        // queue so that later checks see only a call intent.
        shadow.getNextStartedActivity(); // the permission prompt
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The result callback is invoked directly; with a denial, no activity is started.
        faq.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());

        // The grant is made in the application's shadow as well as in the result array, so a
        // permission check inside the activity also passes.
        shadowOf(faq.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        faq.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadow.getNextStartedActivity();
        // The call uses ACTION_CALL with a tel: URI, so it dials without a dialer screen.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+620000000000", call.getDataString());
    }
}
