/*
 * Drives the community screens end to end against the server HomeSupport.start brings up. It
 * covers opening an article from the list, the comment sheet's send control, comments listed after
 * posting, and the discussion form's photo rule. It also checks that a new discussion can be found
 * again through getArticleList, and that both tabs show their empty layouts. Screens are started
 * with HomeSupport.launch, and their data-binding objects are taken from the content view by
 * binding, so fields are read directly. Waits on server data go through StandInCalls.settle, and
 * looper idles flush main-thread work after clicks and text changes.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ArticleDetailBinding;
import app.databinding3.CreateDiscussionBinding;
import app.databinding3.ImageItemBinding;
import app.models.Article;
import community.ui.AddCommentBottomSheet;
import community.ui.DiscussionListFragment;
import community.ui.HomeCommunityFragment;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeEndpoints;
import server.StandInServer;

/** Community articles open from the list, take comments, and a new discussion is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class CommunityArticleTest {

    /**
     * One server per test, started in setUp and stopped in tearDown. The empty-state test edits
     * its article list directly.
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

    /**
     * Takes the first child of android.R.id.content, the root set by setContentView, and returns
     * the binding attached to it. The caller's target type picks B, so a wrong binding type fails
     * with ClassCastException where the result is assigned.
     */
    private static <B extends ViewDataBinding> B binding(android.app.Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aTappedArticleOpensItsDetail() throws Exception {
        CommunityActivity community = HomeSupport.launch(CommunityActivity.class, new Intent());
        // The title arrives after the first layout, so it is awaited before the click.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(community, "Keeping stock fresh")));
        ((View) HomeSupport.withText(community.getWindow().getDecorView(), "Keeping stock fresh").getParent()).performClick();
        // Robolectric only records the started intent; it does not open the screen. The detail
        // screen is therefore launched by hand with that same intent, keeping the extras the list
        // put in.
        Intent opened = shadowOf(community).getNextStartedActivity();
        assertEquals(DetailArticleActivity.class.getName(), opened.getComponent().getClassName());

        DetailArticleActivity detail = HomeSupport.launch(DetailArticleActivity.class, opened);
        // The first argument is the text dump printed when the wait fails.
        assertTrue(HomeSupport.texts(detail.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(detail, "Tips to rotate stock.")));
    }

    @Test
    public void aCommentIsSentOnlyWithTextAndThenListed() throws Exception {
        // A subscribed article: its comment bar shows.
        Article article = new Article(new JSONObject().put("articleId", 5001).put("articleTitle", "Keeping stock fresh"));
        // The article carries only articleId 5001 and its title.
        DetailArticleActivity detail = HomeSupport.launch(DetailArticleActivity.class,
                new Intent().putExtra("BUNDLE_OBJECT", article).putExtra("VISIBLE", View.VISIBLE));
        ArticleDetailBinding screen = binding(detail);
        // The bar that reads "Add comment" opens the comment sheet.
        assertTrue(StandInCalls.settle(() -> HomeSupport.withText(screen.authorContainer, "Add comment") != null));
        ((View) HomeSupport.withText(screen.authorContainer, "Add comment").getParent()).performClick();
        // Idling the main looper runs the fragment transaction that adds the sheet, so the lookup
        // below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag comment_fragment. A null here would mean the tap did not
        // open it.
        AddCommentBottomSheet sheet = (AddCommentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("comment_fragment");
        // Empty: the send text cannot be tapped.
        assertFalse(sheet.getBinding().counterText.isClickable());

        // System.nanoTime makes the text unique, so a match below can only be this comment and not
        // one posted earlier.
        String text = "Shelf labels help " + System.nanoTime();
        sheet.getBinding().commentInput.setText(text);
        // Idles so the change the text causes to the send control is applied before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getBinding().counterText.isClickable());
        sheet.getBinding().counterText.performClick();
        assertTrue(HomeSupport.texts(detail.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(detail, text)));
    }

    @Test
    public void aCommentPostedAfterLoadingMoreCommentsIsListed() throws Exception {
        Article article = new Article(new JSONObject().put("articleId", 5001).put("articleTitle", "Keeping stock fresh"));
        DetailArticleActivity detail = HomeSupport.launch(DetailArticleActivity.class,
                new Intent().putExtra("BUNDLE_OBJECT", article).putExtra("VISIBLE", View.VISIBLE));
        ArticleDetailBinding screen = binding(detail);
        // Seeing the seeded comment marks the first page as loaded before the drag.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, "Very useful, thanks.")));
        // A finger dragging the list at its last comment asks for the next page.
        View list = screen.articleList;
        // The gesture goes down at the list's centre, moves 200 px up and lifts within 100 ms of
        // one down time, scrolling the list toward its end.
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        // Idles so the scroll and whatever it posts on the main thread run before the next step.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits for the bar again after the extra page, then opens the sheet as in the previous
        // test.
        assertTrue(StandInCalls.settle(() -> HomeSupport.withText(screen.authorContainer, "Add comment") != null));
        ((View) HomeSupport.withText(screen.authorContainer, "Add comment").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddCommentBottomSheet sheet = (AddCommentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("comment_fragment");
        String text = "Rotate by date " + System.nanoTime();
        sheet.getBinding().commentInput.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent without the clickable check of the previous test, because text is already set.
        sheet.getBinding().counterText.performClick();
        assertTrue(HomeSupport.texts(detail.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(detail, text)));
    }

    @Test
    public void removingTheOnlyPhotoStopsPostingAgain() throws Exception {
        CreateDiscussionActivity create = HomeSupport.launch(CreateDiscussionActivity.class, new Intent());
        CreateDiscussionBinding form = binding(create);
        form.titleInput.setText("How do you rotate chilled stock?");
        form.bodyInput.setText("Stock rotation");
        // An empty temp file is enough, since only its path is handed to the form.
        java.io.File photo = java.io.File.createTempFile("discussion", ".jpg");
        // Feeds the photo as if returned from another screen: request 10, result 301, and an
        // imageItems extra holding a one-element JSON array with the file's localImageUrl.
        create.onActivityResult(10, 301, new Intent().putExtra("imageItems",
                new JSONArray().put(new JSONObject().put("localImageUrl", photo.getPath())).toString()));
        // One photo gives two rows and removing it leaves one, so the second row is not a photo.
        assertTrue(StandInCalls.settle(() -> form.attachmentList.getChildCount() == 2));
        assertTrue(form.submitButton.isEnabled());

        // The photo's remove icon takes it off the form again.
        ImageItemBinding row = DataBindingUtil.findBinding(form.attachmentList.getChildAt(0));
        row.icon.performClick();
        assertTrue(StandInCalls.settle(() -> form.attachmentList.getChildCount() == 1));
        assertFalse(form.submitButton.isEnabled());
        photo.delete();
    }

    @Test
    public void aDiscussionWithTextAndAPhotoIsStored() throws Exception {
        CreateDiscussionActivity create = HomeSupport.launch(CreateDiscussionActivity.class, new Intent());
        CreateDiscussionBinding form = binding(create);
        // nanoTime modulo 100000 gives a value from 0 to 99999, so the search below very likely
        // matches only this post.
        String title = "Stock " + (System.nanoTime() % 100000);
        form.titleInput.setText("How do you rotate chilled stock?");
        // The unique text goes into the body, and the server search below looks for it under
        // searchTitle.
        form.bodyInput.setText(title);
        // Text alone does not allow posting: a photo is needed.
        assertFalse(form.submitButton.isEnabled());

        java.io.File photo = java.io.File.createTempFile("discussion", ".jpg");
        create.onActivityResult(10, 301, new Intent().putExtra("imageItems",
                new JSONArray().put(new JSONObject().put("localImageUrl", photo.getPath())).toString()));
        shadowOf(Looper.getMainLooper()).idle();
        // The body text is set again after the photo is added and the looper has idled. The
        // enabled check comes after that.
        form.bodyInput.setText(title);
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();

        // Polls getArticleList with the signed-in token until exactly one article matches the
        // text. Any exception counts as not yet, and polling goes on.
        assertTrue(StandInCalls.settle(() -> {
            try {
                return StandInCalls.call(StandInCalls.token(), "getArticleList", "list",
                        new JSONObject().put("searchTitle", title)).getJSONArray("articleList").length() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        photo.delete();

        // The success sheet's OK opens the community on the discussion tab, which lists it.
        CommunityActivity community = HomeSupport.launch(CommunityActivity.class,
                new Intent().putExtra("IS_SUBSCRIBED", true).putExtra("DISCUSSION_CREATED", true));
        // Looks through all fragments for the discussion tab whose view shows the title. Tabs
        // without a view yet are skipped.
        assertTrue(StandInCalls.settle(() -> {
            for (androidx.fragment.app.Fragment tab : community.getSupportFragmentManager().getFragments()) {
                if (tab instanceof DiscussionListFragment && tab.getView() != null
                        && HomeSupport.withText(tab.getView(), title) != null) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void withNoSubscribedArticleBothTabsShowTheirEmptyState() throws Exception {
        // The article objects from the server's own list are changed in place, so every article is
        // unsubscribed before the screen asks for them.
        for (JSONObject article : HomeEndpoints.of(server).articles()) {
            article.put("subscribed", false);
        }
        CommunityActivity community = HomeSupport.launch(CommunityActivity.class, new Intent().putExtra("IS_SUBSCRIBED", true));
        HomeCommunityFragment home = null;
        DiscussionListFragment discussion = null;
        // Keeps the last fragment of each type. Both must exist, or the wait below throws
        // NullPointerException.
        for (androidx.fragment.app.Fragment tab : community.getSupportFragmentManager().getFragments()) {
            home = tab instanceof HomeCommunityFragment ? (HomeCommunityFragment) tab : home;
            discussion = tab instanceof DiscussionListFragment ? (DiscussionListFragment) tab : discussion;
        }
        // Copied into effectively final locals so the lambda can use them.
        HomeCommunityFragment homeTab = home;
        DiscussionListFragment discussionTab = discussion;
        // Each list hides its progress bar once its first (empty) page has answered.
        assertTrue(StandInCalls.settle(() -> homeTab.getBinding().progressBar.getVisibility() == View.GONE
                && discussionTab.getBinding().progressBar.getVisibility() == View.GONE));
        // Each tab shows its empty layout and hides its list container.
        assertEquals(View.VISIBLE, homeTab.getBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, homeTab.getBinding().listContainer.getVisibility());
        assertEquals(View.VISIBLE, discussionTab.getBinding().emptyLayout.getVisibility());
        assertEquals(View.GONE, discussionTab.getBinding().listContainer.getVisibility());
    }
}
