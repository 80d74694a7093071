package com.elsavex.advoticssalesforce.p02;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The marketing home opened from a tapped push shows the user's notifications. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P02Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openedFromAPushTheDashboardShowsTheNotifications() throws Exception {
        DashboardActivity dashboard = P02Support.launch(DashboardActivity.class, new Intent().putExtra("isNotification", true));
        assertTrue(P02Support.texts(dashboard.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(dashboard, "Points added")));
    }
}
