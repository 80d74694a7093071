package com.elsavex.advoticssalesforce.p14;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.settingpage.activities.SettingPageActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The settings page as the profile opens it: the external-camera and camera-sound switches turn
 * the stored settings on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P14Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("deprecation")
    private static SwitchPreference row(SettingPageActivity settings, int container) {
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(container);
        assertNotNull("row not shown", fragment);
        return (SwitchPreference) fragment.findPreference("switch");
    }

    @Test
    @SuppressWarnings("deprecation")
    public void theCameraSwitchesChangeTheStoredSettings() throws Exception {
        AppPreferences.getInstance().setUseExternalCamera(false);
        SettingPageActivity settings = P14Support.launch(SettingPageActivity.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();

        SwitchPreference camera = row(settings, R.id.camera_switch_preference);
        assertFalse(camera.isChecked());
        // As a tap on the switch asks its listener.
        camera.getOnPreferenceChangeListener().onPreferenceChange(camera, true);
        assertTrue(camera.isChecked());
        assertTrue(AppPreferences.getInstance().getUseExternalCamera(settings));
        camera.getOnPreferenceChangeListener().onPreferenceChange(camera, false);
        assertFalse(AppPreferences.getInstance().getUseExternalCamera(settings));

        SwitchPreference sound = row(settings, R.id.sound_switch_preference);
        boolean soundOn = AppPreferences.getInstance().getCameraSoundStatus();
        assertTrue(sound.isChecked() == soundOn);
        sound.getOnPreferenceChangeListener().onPreferenceChange(sound, !soundOn);
        assertTrue(AppPreferences.getInstance().getCameraSoundStatus() != soundOn);
        assertTrue(sound.isChecked() != soundOn);
    }
}
