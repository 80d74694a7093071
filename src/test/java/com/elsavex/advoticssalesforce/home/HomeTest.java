/*
 * Exercises the home screen, MainActivity, under Robolectric. setUp starts a StandInServer through
 * HomeSupport.start(), then sets a username and the onboarding flag on the shared AppPreferences
 * instance. Each test launches the activity with HomeSupport.launch and inspects its tabs, child
 * fragments and dialogs. UI work is posted to the main looper, which Robolectric keeps paused, so
 * tests either idle the looper or poll with StandInCalls.settle until a condition holds. Pushes
 * are imitated by "notificationReceive" local broadcasts carrying a "message" extra, and tearDown
 * restores the flag and stops the server so the next test starts from the same state.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.AboutAppActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.home.banner.BannerFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.showcase.ShowcaseDialogFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The v3 sales-force home, started as the splash starts it, with its tabs, badges and home pieces. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Kept from setUp to tearDown so that the same server is stopped after every test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeSupport.start();
        AppPreferences.getInstance().setUsername("Sales One");
        // True keeps the first-run sheet away in every test except the showcase test, which sets
        // false itself. That test also shows that finishing the walk-through sets the flag back to
        // true.
        AppPreferences.getInstance().setOnBoardingRequired(true);
    }

    @After
    public void tearDown() {
        // getInstance() hands out one shared instance, so the flag is put back here rather than
        // left at a test's value.
        AppPreferences.getInstance().setOnBoardingRequired(false);
        server.stop();
    }

    @Test
    public void homeShowsTheUserAndTheUnreadBadgeThatPushesRaise() throws Exception {
        // Read state is kept on the device, in the helper that outlives each test's Application
        // (a message screen run before marks a message read): none read here yet.
        SharedPrefsHelper.getInstance(StandInCalls.app()).putString("listNotificationRead", null);
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        assertTrue(StandInCalls.shows(home, "Sales One"));
        // The badge on the fourth tab counts the user's unread messages.
        ViewGroup tabs = (ViewGroup) HomeSupport.first(home.getWindow().getDecorView(), BottomNavigationView.class).getChildAt(0);
        View taskTab = tabs.getChildAt(3);
        // The badge view only appears after launch, so settle polls for tvCounter instead of
        // reading it at once.
        assertTrue(StandInCalls.settle(() -> taskTab.findViewById(R.id.tvCounter) != null));
        TextView badge = taskTab.findViewById(R.id.tvCounter);
        // With nothing marked read, the server's unread messages for this user give a count of
        // two.
        assertEquals("2", badge.getText().toString());

        // A push of any message type raises this badge, so "MSG" is enough here.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("notificationReceive").putExtra("message", "MSG"));
        // LocalBroadcastManager delivers through a handler on the main looper, so the badge only
        // changes after idle(): 2 becomes 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void theSeededUsersHomeOffersATileForEachOfItsRights() throws Exception {
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        // The home tab and its menu are found by fragment tag, and a changed tag makes these
        // lookups return null.
        Fragment homeTab = home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        RecyclerView menu = HomeSupport.first(homeTab.getChildFragmentManager().findFragmentByTag("HOME_MENU_FRAGMENT").getView(), RecyclerView.class);
        // sales01's home rights, in the menu's order; the task tile needs none.
        int[] tiles = {R.string.store_check_in_CST, R.string.performance, R.string.task, R.string.sales_order,
                R.string.asset_management, R.string.project_management, R.string.checking, R.string.delivery_order_};
        // Eight right tiles plus the job-report tile at the end, so 8 + 1 = 9 adapter items.
        assertEquals(tiles.length + 1, menu.getAdapter().getItemCount());
        for (int i = 0; i < tiles.length; i++) {
            // RecyclerView binds only the rows near the visible area, so each tile is scrolled to
            // and laid out before its label is looked for.
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(home.getString(tiles[i]), StandInCalls.shows(home, home.getString(tiles[i])));
        }
        menu.scrollToPosition(tiles.length);
        shadowOf(Looper.getMainLooper()).idle();
        // The job-report tile shows its label with each space turned into a line break, so the
        // expected text is changed the same way.
        assertTrue(StandInCalls.shows(home, home.getString(R.string.job_report).replace(" ", "\n")));
    }

    @Test
    public void theTaskCardCountsTheUnreadTasksAndATaskPushRaisesIt() throws Exception {
        // Two unread tasks kept on the device, as the task sync stores them.
        StandInCalls.onDatabase(() -> {
            // Two rows, ids 9101 and 9102, both carry the type ref HOME-TEST so that the finally
            // block deletes exactly these rows.
            for (int id = 9101; id <= 9102; id++) {
                Assignment assignment = new Assignment();
                assignment.setTaskId(id);
                assignment.setTaskTypeRefId("HOME-TEST");
                assignment.setTitle("Task " + id);
                AppConfig.getInstance().getDatabase().getAssignmentDao().insert(assignment);
            }
        });
        // The inserted rows are removed even when an assertion fails, so they can't leak into
        // later tests that share the database.
        try {
            MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
            // The card is drawn only once its count has loaded, so both presence and visibility
            // are polled.
            assertTrue(StandInCalls.settle(() -> taskCounter(home) != null && taskCounter(home).getVisibility() == View.VISIBLE));
            int unread = Integer.parseInt(taskCounter(home).getText().toString());
            // The check requires at least the two rows inserted above, not exactly two.
            assertTrue(unread >= 2);

            // Only task pushes raise the card's count.
            LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("notificationReceive").putExtra("message", "MSG"));
            shadowOf(Looper.getMainLooper()).idle();
            // A message push leaves the card alone: with unread at 2, it still reads 2.
            assertEquals(String.valueOf(unread), taskCounter(home).getText().toString());
            LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("notificationReceive").putExtra("message", "TSK"));
            shadowOf(Looper.getMainLooper()).idle();
            // A task push adds one: 2 becomes 3.
            assertEquals(String.valueOf(unread + 1), taskCounter(home).getText().toString());
        } finally {
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getAssignmentDao().delete("HOME-TEST"));
        }
    }

    /** The count on the home menu's task card. */
    private static TextView taskCounter(MainActivity home) {
        // Finds the card by its task label; the counter sits beside the label under the same
        // parent, hence the lookup through getParent().
        TextView name = HomeSupport.withText(home.getWindow().getDecorView(), home.getString(R.string.task));
        // Returns null while the label isn't in the view tree yet, which lets settle keep polling
        // instead of failing.
        return name == null ? null : ((View) name.getParent()).findViewById(R.id.tvCounter);
    }

    @Test
    public void theTabsShowNotificationsAndTheProfileWhichOpensAbout() throws Exception {
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        BottomNavigationView tabs = HomeSupport.first(home.getWindow().getDecorView(), BottomNavigationView.class);

        // Switching tabs loads the notification list from the server; settle waits for it, and
        // texts() gives the visible text as the failure message.
        tabs.setSelectedItemId(R.id.navigation_notification);
        assertTrue(HomeSupport.texts(home.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(home, "Price update")));

        tabs.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // The profile fragment is looked up only after idling, so its transaction has been
        // committed.
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag("PROFILE_FRAGMENT");
        assertTrue(HomeSupport.texts(profile.getView()), HomeSupport.withText(profile.getView(), "Sales One") != null);
        home.findViewById(R.id.lytAbout).performClick();
        // Robolectric records the started intent instead of launching it, so the target class is
        // read from that record.
        assertEquals(AboutAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterASyncTheDailyTasksOpenOnlyForUsersWithTheRight() throws Exception {
        // sales01 holds the PAS right, sales02 not.
        SharedPrefsHelper.getInstance(StandInCalls.app()).putBoolean("showDailyTask", true);
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        Fragment homeTab = home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        DialogFragment daily = (DialogFragment) homeTab.getChildFragmentManager().findFragmentByTag("task");
        // No routes for today: the empty state offers a sync, which closes the dialog.
        // The empty state shows from the start; its sync button works once the (empty) answer has come.
        assertTrue(StandInCalls.settle(() -> daily.getDialog().findViewById(R.id.lytEmpty).getVisibility() == View.VISIBLE
                && daily.getDialog().findViewById(R.id.btnRefresh).hasOnClickListeners()));
        // Once the sync's answer has arrived, the click closes the dialog; after idling, no
        // fragment is left under the tag.
        daily.getDialog().findViewById(R.id.btnRefresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(homeTab.getChildFragmentManager().findFragmentByTag("task"));

        // The second user lacks the right, so even with the flag set again the home opens no
        // dialog.
        StandInCalls.signIn("sales02");
        SharedPrefsHelper.getInstance(StandInCalls.app()).putBoolean("showDailyTask", true);
        MainActivity other = HomeSupport.launch(MainActivity.class, new Intent());
        Fragment otherTab = other.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        assertNull(otherTab.getChildFragmentManager().findFragmentByTag("task"));
        // The flag is cleared so that later launches don't open the dialog.
        SharedPrefsHelper.getInstance(StandInCalls.app()).putBoolean("showDailyTask", false);
    }

    @Test
    public void theFirstRunShowcaseWalksThroughTheTabsAndIsNotShownAgain() throws Exception {
        // False lets the first-run sheet show; setUp sets true for every other test.
        AppPreferences.getInstance().setOnBoardingRequired(false);
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        // idleFor moves the paused clock forward two seconds, so posts delayed by up to that span
        // run before the sheet is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeSupport.withText(sheet, home.getString(R.string.onboarding_button)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // getTabController returns the showcase dialog that steps through the tabs.
        ShowcaseDialogFragment showcase = home.getTabController();
        assertTrue(showcase.isAdded());
        // Presses "next", or "complete" on the last page, until the dialog is removed. The cap of
        // 20 pages ends the loop if it never closes.
        for (int page = 0; page < 20 && showcase.isAdded(); page++) {
            View button = HomeSupport.withText(showcase.getDialog().getWindow().getDecorView(), home.getString(R.string.advo_next));
            if (button == null) {
                button = HomeSupport.withText(showcase.getDialog().getWindow().getDecorView(), home.getString(R.string.advo_complete));
            }
            // A zero height would mean the button was never laid out, so this checks that a
            // visible button is pressed.
            assertTrue(button.getHeight() > 0);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(showcase.isAdded());
        // Finishing the walk-through sets the flag to true, which keeps the showcase from running
        // on the next launch.
        assertTrue(AppPreferences.getInstance().isOnBoardingRequired());
    }

    @Test
    public void theHomeShowsTheServerBanners() throws Exception {
        MainActivity home = HomeSupport.launch(MainActivity.class, new Intent());
        Fragment homeTab = home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT");
        BannerFragment banners = null;
        // The banner fragment is found by type among the home tab's children; if there were
        // several, the last one found is used.
        for (Fragment child : homeTab.getChildFragmentManager().getFragments()) {
            if (child instanceof BannerFragment) {
                banners = (BannerFragment) child;
            }
        }
        RecyclerView list = HomeSupport.first(banners.getView(), RecyclerView.class);
        // The expected count is asked from the server through getAds, so the test follows whatever
        // banners are seeded there.
        int seeded = StandInCalls.call(StandInCalls.token(), "getAds", "search", new JSONObject()).getJSONArray("ads").length();
        // Polls until the adapter holds every banner and at least one row has been laid out.
        assertTrue(StandInCalls.settle(() -> list.getAdapter().getItemCount() == seeded && list.getChildCount() > 0));
    }
}
