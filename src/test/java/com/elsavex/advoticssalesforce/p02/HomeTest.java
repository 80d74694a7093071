package com.elsavex.advoticssalesforce.p02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.AboutAppActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The v3 sales-force home, started as the splash starts it, with its tabs, badges and home pieces. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StandInServer server;
    private List<String> rights;

    @Before
    public void setUp() throws Exception {
        server = P02Support.start();
        AppPreferences.getInstance().setUsername("Sales One");
        rights = AppPreferences.getInstance().getRights();
        AppPreferences.getInstance().setOnBoardingRequired(true);
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setRights(rights == null ? new ArrayList<>() : rights);
        AppPreferences.getInstance().setOnBoardingRequired(false);
        server.stop();
    }

    @Test
    public void homeShowsTheUserAndTheUnreadBadgeThatPushesRaise() throws Exception {
        MainActivity home = P02Support.launch(MainActivity.class, new Intent());
        assertTrue(StandInCalls.shows(home, "Sales One"));
        assertTrue(P02Support.texts(home.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(home, "1")));

        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("notificationReceive").putExtra("message", "MSG"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StandInCalls.shows(home, "2"));
    }

    @Test
    public void theTabsShowNotificationsAndTheProfileWhichOpensAbout() throws Exception {
        MainActivity home = P02Support.launch(MainActivity.class, new Intent());
        BottomNavigationView tabs = P02Support.first(home.getWindow().getDecorView(), BottomNavigationView.class);

        tabs.setSelectedItemId(R.id.navigation_notification);
        assertTrue(P02Support.texts(home.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(home, "Price update")));

        tabs.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT");
        assertTrue(P02Support.texts(profile.getView()), StandInCalls.shows(home, "Sales One"));
        home.findViewById(R.id.lytAbout).performClick();
        assertEquals(AboutAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
