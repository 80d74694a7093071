/*
 * Starts CommunityActivity against the server HomeSupport.start brings up and waits until a seeded
 * article title is shown. On failure the message lists every visible text.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The community screen lists the articles from the server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * One server per test, stopped in tearDown so the next test can start its own.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCommunityListsTheArticles() throws Exception {
        CommunityActivity community = HomeSupport.launch(CommunityActivity.class, new Intent());
        assertTrue(HomeSupport.texts(community.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(community, "Keeping stock fresh")));
    }
}
