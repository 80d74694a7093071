package com.elsavex.advoticssalesforce.p02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The community screen, from its article list to the detail screen a row opens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P02Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the row that shows the text and returns the screen it starts. */
    private static Intent open(Activity screen, String text) {
        View row = P02Support.withText(screen.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theCommunityListsSubscribedArticlesAndOpensOneWithItsComments() throws Exception {
        CommunityActivity community = P02Support.launch(CommunityActivity.class, new Intent());
        assertTrue(P02Support.texts(community.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(community, "Keeping stock fresh")));
        assertFalse(StandInCalls.shows(community, "New display rules"));

        Intent detail = open(community, "Keeping stock fresh");
        assertEquals(DetailArticleActivity.class.getName(), detail.getComponent().getClassName());
        DetailArticleActivity article = Robolectric.buildActivity(DetailArticleActivity.class, detail).setup().get();
        assertTrue(P02Support.texts(article.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(article, "Very useful, thanks.")));
    }
}
