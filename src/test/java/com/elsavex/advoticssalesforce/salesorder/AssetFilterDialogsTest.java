package com.elsavex.advoticssalesforce.salesorder;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetListFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.EventAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StandInServer;

/**
 * The two asset filter dialogs as their screens open them: the asset list's filter
 * (AssetFilterDialog) with a condition ticked reloads the list with the matching assets only, and
 * the asset events' filter (EventFilterDialog) with an event ticked shows that event's rows only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AssetFilterDialogsTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no records carry over between tests.
     */
    private StandInServer server;
    /**
     * Taken from the sign-in reply and passed by manifest() on every server call it makes.
     */
    private String token;

    /**
     * AppPreferences is a shared singleton, so channel, visit and offline mode are set on every
     * run rather than left over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInCalls.start();
        token = StandInCalls.signIn("sales01").getString("token");
        AppPreferences.getInstance().setChannel("AST");
        AppPreferences.getInstance().setVisitId(null);
        AppPreferences.getInstance().setOfflineMode(false);
        AppFlags.setEnabled(false);
    }

    /**
     * Only the event test writes ASSET_ID and ASSET_NAME, and removing them keeps that asset from
     * leaking into any later test that reads the same preferences.
     */
    @After
    public void tearDown() {
        AppFlags.setEnabled(false);
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.remove("ASSET_ID");
        prefs.remove("ASSET_NAME");
        server.stop();
    }

    @Test
    public void theAssetFilterReloadsTheListWithTheTickedConditionOnly() throws Exception {
        AssetManagementActivity screen = launch(AssetManagementActivity.class, new Intent());
        // A known asset name appearing means the first load has finished, so the filter is opened
        // over a filled list.
        assertTrue(settle(() -> StandInCalls.texts(screen.getWindow().getDecorView()).contains("Chiller Dua Pintu")));
        AssetListFragment assets = find(screen.getSupportFragmentManager(), AssetListFragment.class);
        RecyclerView list = assets.getView().findViewById(R.id.recyclerView_asset_management_list);

        assets.getView().findViewById(R.id.btn_filter).performClick();
        View filter = dialog(assets, "FILTER_ASSET");
        filter.findViewById(R.id.container_condition).performClick();
        View conditions = dialog(assets, "conditionFilter");
        clickable(conditions, "Rusak").performClick();
        conditions.findViewById(R.id.button_positive).performClick();
        // The condition never holds, so settle waits its full time; this gives the condition
        // dialog's dismissal and its selection time to reach the filter before the filter is
        // confirmed.
        settle(() -> false);
        filter.findViewById(R.id.button_positive).performClick();

        // Of the loaded assets, only Rak Display is expected to match the Rusak condition, so
        // exactly one row must remain.
        assertTrue("list not reloaded", settle(() -> list.getChildCount() == 1));
        assertEquals(Arrays.asList("Rak Display"), names(list));
    }

    @Test
    public void theEventFilterShowsTheTickedEventOnly() throws Exception {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        // Asset 502 is the same asset that manifest() creates both events for.
        prefs.putInt("ASSET_ID", 502);
        prefs.putString("ASSET_NAME", "Chiller Satu Pintu");
        // Event type 1 and event type 2 each produce one event, and their ids are used to find the
        // stored records below.
        int checked = manifest(1);
        int attached = manifest(2);
        // Both events took place three days ago, inside the filter's default six-month window.
        String past = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() - 3 * 86400000L));
        // The event times are rewritten in the server's stored records, so the detail screen
        // receives them when it loads.
        for (JSONObject record : server.records("assetEventManifests")) {
            if (record.optInt("activityId") == checked || record.optInt("activityId") == attached) {
                record.put("eventTime", past);
            }
        }
        AssetDetailsActivity detail = launch(AssetDetailsActivity.class,
                new Intent().putExtra("ASSET_NAME", "Chiller Satu Pintu"));
        EventAssetFragment events = find(detail.getSupportFragmentManager(), EventAssetFragment.class);
        RecyclerView list = events.getView().findViewById(R.id.recyclerView_asset_management_list);
        // Both events must be listed before filtering; otherwise the count of one checked later
        // would prove nothing.
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));

        events.getView().findViewById(R.id.btn_filter).performClick();
        View filter = dialog(events, "FILTER_EVENT");
        filter.findViewById(R.id.container_event).performClick();
        View eventNames = dialog(events, "eventFilter");
        clickable(eventNames, "Pemasangan Aset").performClick();
        eventNames.findViewById(R.id.button_positive).performClick();
        settle(() -> false);
        filter.findViewById(R.id.button_positive).performClick();

        assertTrue("list not filtered", settle(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(StandInCalls.texts(list).contains("Pemasangan Aset"));
    }

    /**
     * Creates an event of the given type for asset 502, customer 77 and channel AST, and returns
     * the eventId from the reply, which the stored record carries as activityId.
     */
    private int manifest(int eventTypeSeq) throws Exception {
        return StandInCalls.call(token, "CreateEventManifest", "createAssetEventManifest", new JSONObject()
                .put("eventTypeSeq", eventTypeSeq).put("assetIds", "502").put("customerId", 77)
                .put("channel", "AST")).getInt("eventId");
    }

    /**
     * setClass fills in the component, so callers can pass a bare Intent that holds only extras;
     * setup() then takes the activity through create, start and resume.
     */
    private static <T extends FragmentActivity> T launch(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Searches depth-first: it checks each fragment first, then its children. It returns null when
     * nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // It reads a child manager only for added fragments, because a fragment that is not
            // attached refuses to hand out its child manager.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return type.cast(inner);
            }
        }
        return null;
    }

    /** The shown dialog the fragment opened under the tag. */
    private static View dialog(Fragment host, String tag) throws InterruptedException {
        // The lookup by tag is repeated after the wait, because settle's own result is ignored
        // here and the assertion reports a missing dialog by name.
        settle(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment shown = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, shown);
        // Idling runs the pending show transaction, so getDialog() has a window whose views are
        // built.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shown.getDialog().getWindow().getDecorView();
    }

    /**
     * A row that contains "Rak Display" is reduced to that name, and any other row keeps its full
     * list of texts, so a failed assertion shows what the unexpected row said.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = StandInCalls.texts(list.getChildAt(i));
            out.add(row.contains("Rak Display") ? "Rak Display" : String.valueOf(row));
        }
        return out;
    }


    /** The view showing the text, or its nearest parent that takes clicks. */
    private static View clickable(View view, String text) {
        // The dialog's window is not laid out under the test, so its list lays out its rows here.
        RecyclerView rows = view.findViewById(R.id.search_list);
        // Exact specs of 720 by 1200 followed by layout make the RecyclerView bind and attach its
        // rows, so that their texts can be searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1200);
        View found = StandInCalls.withText(view, text);
        // Climbs from the matched text to the first ancestor with a click listener, and stops with
        // null at the root, where the parent is no longer a View.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("no " + text, found);
        return found;
    }
}
