/*
 * Runs the news flow end to end. The list activity loads articles from the server started in
 * setUp, and a tap on an article's row records the start of NewsDetailActivity. That recorded
 * intent is then used to launch the detail screen, so the extras the list puts in are exactly the
 * ones the detail reads.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsDetailActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The news list shows the server's articles, and a tapped one opens its page in the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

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
    public void theNewsListShowsTheArticlesAndATapOpensTheArticlePage() throws Exception {
        NewsListActivity list = HomeSupport.launch(NewsListActivity.class, new Intent());
        assertTrue(HomeSupport.texts(list.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(list, "Year-end promo")));

        ((android.view.View) HomeSupport.withText(list.getWindow().getDecorView(), "Year-end promo").getParent()).performClick();
        // Robolectric records started activities rather than running them, so the intent is kept
        // and the detail is launched from it by hand.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());

        NewsDetailActivity detail = HomeSupport.launch(NewsDetailActivity.class, opened);
        // Idling runs the work the detail posted to the main looper before its title and page are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf because the action bar title is a CharSequence.
        assertEquals("Year-end promo", String.valueOf(detail.getSupportActionBar().getTitle()));
        WebView page = HomeSupport.first(detail.getWindow().getDecorView(), WebView.class);
        // The detail loads the article's page URL from the data carried in the intent.
        assertEquals("http://127.0.0.1:8089/news/4001.html", shadowOf(page).getLastLoadedUrl());
    }
}
