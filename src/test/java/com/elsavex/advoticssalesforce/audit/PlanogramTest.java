/*
 * Drives the marketing planogram screens under Robolectric: the intro, the shelf list, its submit
 * and the sent screen. It starts the server on StandInCalls.PORT itself, logs in as sales01 and
 * stores the token with a one-day expiry, so calls the screens make carry a valid token. Shelf
 * rows are filled through each row's data binding after scrolling it into view. onSubmit is then
 * called directly and the confirmation's positive button pressed. Results are read from the
 * server's shelfPlacements records and from Robolectric's queue of started activities.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SearchFieldBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramSendActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PrePlanogramActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The outlet planogram: the intro screen opens it, it lists the brands as shelf rows, and a submit
 * with a row left empty is refused before anything is sent, while filled rows are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanogramTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started before the login below, which goes to this server.
        server = StandInServer.start(StandInCalls.PORT);
        AppPreferences.getInstance().initialize(app);
        // No token is passed because none exists yet; the reply supplies one.
        JSONObject login = StandInCalls.call(null, "postLogin", null, new JSONObject()
                .put("username", "sales01").put("password", "sales01pass"));
        // 86400000 ms is 24 hours, so the token stays unexpired for the whole test; commit writes
        // at once, so the activities built next read it.
        app.getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .commit();
    }

    @After
    public void tearDown() {
        // Only the server is stopped here.
        server.stop();
    }

    @Test
    public void theIntroOpensThePlanogram() {
        PrePlanogramActivity intro = Robolectric.buildActivity(PrePlanogramActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrePlanogramActivity.class)).setup().get();
        // Only the started intent is checked; the planogram screen is not built.
        intro.findViewById(R.id.btn_next2_photo).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(PlanogramActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void brandsAreShelfRowsAndAnEmptyRowBlocksTheSubmit() throws Exception {
        // Built with isPhotoRequired false, as in the no-photo test, so no camera result is fed
        // in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanogramActivity.class).putExtra("isPhotoRequired", false);
        PlanogramActivity planogram = Robolectric.buildActivity(PlanogramActivity.class, intent).setup().get();
        RecyclerView shelf = planogram.findViewById(R.id.recyclerView);
        // The seeded own brands come back as rows once both brand lists have answered.
        assertTrue("no shelf rows", settle(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() >= 2));

        // onSubmit takes a View and gets null here; the rows are still empty, so the refusal must
        // come before any send.
        planogram.onSubmit(null);
        assertTrue("no refusal shown", settle(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pastikan Semua Produk sudah diisi")));
        // Zero records proves the refusal stopped the send, not just showed a message.
        assertEquals(0, server.records("shelfPlacements").size());
    }

    @Test
    public void filledShelfRowsAreSentAndOpenTheSentScreen() throws Exception {
        PlanogramActivity planogram = Robolectric.buildActivity(PlanogramActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanogramActivity.class)).setup().get();
        // The screen may start several activities for a result; the loop skips to the one with
        // request code 103.
        ShadowActivity.IntentForResult camera = shadowOf(planogram).getNextStartedActivityForResult();
        while (camera.requestCode != 103) {
            camera = shadowOf(planogram).getNextStartedActivityForResult();
        }
        String path = File.createTempFile("shelf", ".jpg").getPath();
        // The result comes back with code 301 and one image item whose local path is a real temp
        // file.
        shadowOf(planogram).receiveResult(camera.intent, 301, new Intent().putExtra("imageItems",
                new JSONArray().put(new JSONObject().put("localImageUrl", path)).toString()));
        RecyclerView shelf = planogram.findViewById(R.id.recyclerView);
        assertTrue("no shelf rows", settle(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() >= 2
                && shelf.getChildCount() > 0));
        // Each row is filled as the user reaches it: the screen shows as many rows as fit.
        for (int i = 0; i < shelf.getAdapter().getItemCount(); i++) {
            // Only rows that fit on screen are bound, so each row is scrolled to and the main
            // looper idled before its view holder is looked up.
            shelf.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // position copies i because the lambda needs an effectively final variable.
            int position = i;
            // Once the holder exists, row i gets i + 4, so rows 0 and 1 send 4 and 5, the values
            // checked on planogramData.
            assertTrue("row " + i + " not shown", settle(() -> shelf.findViewHolderForAdapterPosition(position) != null));
            ((SearchFieldBinding3) DataBindingUtil.getBinding(shelf.findViewHolderForAdapterPosition(i).itemView))
                    .textField.setText(String.valueOf(i + 4));
        }

        planogram.onSubmit(null);
        assertTrue("no confirmation", settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_positive) != null));
        // The positive button confirms, and only then is the placement sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        assertTrue("planogram not sent", settle(() -> server.records("shelfPlacements").size() == 1));
        // planogramData is a JSON string inside the record, so the values are matched as text.
        String rows = server.records("shelfPlacements").get(0).optString("planogramData");
        assertTrue(rows, rows.contains("\"value\":4") && rows.contains("\"value\":5"));
        // Other screens the planogram opened (the camera) stay queued before the sent screen.
        List<Intent> started = new ArrayList<>();
        // Every queued intent is drained into started on each poll, so the sent screen is found
        // however many intents sit ahead of it, and a failure lists them all.
        assertTrue("sent screen not opened: " + started, settle(() -> {
            for (Intent next = shadowOf(planogram).getNextStartedActivity(); next != null; next = shadowOf(planogram).getNextStartedActivity()) {
                started.add(next);
            }
            // Intents without a component are skipped rather than dereferenced.
            return started.stream().anyMatch(next -> next.getComponent() != null
                    && PlanogramSendActivity.class.getName().equals(next.getComponent().getClassName()));
        }));
    }

    @Test
    public void withoutAMainPhotoFilledRowsAreSentAndOpenTheSentScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanogramActivity.class).putExtra("isPhotoRequired", false);
        PlanogramActivity planogram = Robolectric.buildActivity(PlanogramActivity.class, intent).setup().get();
        RecyclerView shelf = planogram.findViewById(R.id.recyclerView);
        assertTrue("no shelf rows", settle(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() >= 2
                && shelf.getChildCount() > 0));
        for (int i = 0; i < shelf.getAdapter().getItemCount(); i++) {
            shelf.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            int position = i;
            assertTrue("row " + i + " not shown", settle(() -> shelf.findViewHolderForAdapterPosition(position) != null));
            ((SearchFieldBinding3) DataBindingUtil.getBinding(shelf.findViewHolderForAdapterPosition(i).itemView))
                    .textField.setText("4");
        }

        planogram.onSubmit(null);
        assertTrue("no confirmation", settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_positive) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // Each poll takes the next queued intent, so earlier ones are consumed one per check until
        // the sent screen comes up.
        assertTrue("sent screen not opened", settle(() -> {
            Intent next = shadowOf(planogram).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && PlanogramSendActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // Checked after the sent screen opens, so exactly one record rules out a repeated send.
        assertEquals(1, server.records("shelfPlacements").size());
    }

    @Test
    public void theSentScreenLeadsBackToTheDashboard() {
        PlanogramSendActivity sent = Robolectric.buildActivity(PlanogramSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanogramSendActivity.class)).setup().get();
        // The button is found by its resource label, then the loop climbs to the clickable
        // ancestor.
        View button = ProductComparisonTest.find(sent.getWindow().getDecorView(), sent.getString(R.string.back_to_dashboard_txt));
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(sent).getNextStartedActivity().getComponent().getClassName());
        // RESULT_OK together with finishing shows the screen sets its result and closes as it
        // opens the dashboard.
        assertEquals(Activity.RESULT_OK, shadowOf(sent).getResultCode());
        assertTrue(sent.isFinishing());
    }

    /**
     * Depth-first search for a TextView at or below view whose text contains the given text; it
     * returns at the first match and is false for a tree with none.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        // instanceof is rechecked on each pass, so a view that is not a ViewGroup runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
