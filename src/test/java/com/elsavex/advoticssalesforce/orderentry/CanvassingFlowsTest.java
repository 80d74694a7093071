/*
 * Launches SalesOrderHomeActivity in canvassing mode by class name, against OrderSupport's server,
 * with a signed-in token and OrderSupport's store set in AppPreferences. Orders are created
 * directly on the server through StandInCalls, then looked for on screen by their order number.
 * The static helpers walk view trees, so the no-call test can find the reason sheet by its
 * fragment tag, wait for its text, and click its first radio button. The last test applies a
 * search and drives the activity from pause back to resume. It then checks the list is still
 * filtered.
 */
package com.elsavex.advoticssalesforce.orderentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.StandInServer;

/**
 * The canvassing order home (SalesOrderHomeActivity with "isCanvassing"): its order list in
 * CanvassingHomeFragment and the no-call report through NoCallReasonDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvassingFlowsTest {

    /**
     * Kept as a name and loaded by reflection; both OrderSupport.launch and Class.forName take it.
     */
    private static final String HOME = "com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity";

    private StandInServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = OrderSupport.startServer();
        token = OrderSupport.signIn();
        Store store = new Store();
        store.setStoreId(OrderSupport.STORE_ID);
        AppPreferences.getInstance().setStore(store);
        // Offline mode is set off for each test. stop removes the "isOfflineMode" key from the
        // "elsavexSf" preferences instead of writing a value back.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void stop() {
        server.stop();
        AppPreferences.getInstance().setStore(null);
        // commit is synchronous, so the key is gone by the time the next test starts.
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("isOfflineMode").commit();
    }

    private String canvassingOrder() throws Exception {
        JSONObject item = new JSONObject().put("productCode", "P-451").put("price", 5000).put("unitQuantity", 3);
        // The items go as a JSON string wrapping a "data" array rather than as a nested object.
        // The reply's salesOrderNo is the text the tests then look for on screen.
        return StandInCalls.call(token, "postCanvassingData", "create", new JSONObject()
                .put("storeId", OrderSupport.STORE_ID)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
    }

    private Activity canvassingHome() throws ClassNotFoundException {
        return OrderSupport.launch(HOME, new Intent().putExtra("isCanvassing", true));
    }

    /** The window of the dialog shown under the tag, or null while none is shown. */
    static View dialogView(Activity screen, String tag) {
        // Assumes the screen is a FragmentActivity. The result is null both before the fragment is
        // added and before its dialog exists, so callers polling with settle just keep waiting.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    static boolean shows(View view, String text) {
        // A hidden view ends the search for its whole subtree, so text under a GONE or INVISIBLE
        // parent never counts.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Any TextView counts, buttons included, and the match is a substring, so a part of a
        // label is enough.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static <T extends View> T first(View view, Class<T> type) {
        // Checks the view before its children and goes depth first, so it returns the first match
        // in layout order, or null when none exists.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void canvassingHomeListsTheStoresCanvassingOrder() throws Exception {
        String number = canvassingOrder();
        Activity home = canvassingHome();
        // The order exists before launch, so the screen's first load must already include it.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(home, number)));
    }

    @Test
    public void chosenNoCallReasonIsReportedForTheVisit() throws Exception {
        Activity home = canvassingHome();
        // A condition that never holds keeps settle running to its limit, which gives the screen
        // time to load before the click.
        StandInCalls.settle(() -> false);
        home.findViewById(R.id.btn_canvassing_no_order).performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(home, "NO_CALL_REASON_FRAGMENT"), "Toko tutup")));
        View sheet = dialogView(home, "NO_CALL_REASON_FRAGMENT");
        // Submit starts disabled and must turn on once a reason is picked; the first radio button
        // picks whichever reason the sheet lists first.
        assertFalse("no reason chosen yet: submit is off", sheet.findViewById(R.id.tv_nocall_submission).isEnabled());
        first(sheet, RadioButton.class).performClick();
        assertTrue(StandInCalls.settle(() -> sheet.findViewById(R.id.tv_nocall_submission).isEnabled()));
        sheet.findViewById(R.id.tv_nocall_submission).performClick();
        assertTrue(StandInCalls.settle(() -> !server.orders.noCalls().isEmpty()));
        List<JSONObject> reports = server.orders.noCalls();
        // The last report is the one just made. Its visitId must be OrderSupport.VISIT_ID, and the
        // reason only has to be non-empty, since which reason is listed first is not fixed here.
        JSONObject report = reports.get(reports.size() - 1);
        assertEquals(OrderSupport.VISIT_ID, report.getInt("visitId"));
        assertTrue(report.getString("reason").length() > 0);
    }

    @Test
    public void anAppliedSearchStaysAppliedWhenTheUserComesBack() throws Exception {
        String wanted = canvassingOrder();
        String other = canvassingOrder();
        // Built with its own controller rather than through OrderSupport.launch, so the lifecycle
        // can be driven below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(HOME).asSubclass(Activity.class),
                new Intent().setClassName(OrderSupport.app(), HOME).putExtra("isCanvassing", true)).setup();
        Activity home = controller.get();
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(home, wanted) && StandInCalls.shows(home, other)));
        EditText search = home.findViewById(R.id.et_canvassing_filter);
        search.setText(wanted);
        // Two orders exist, so applying the filter through the keyboard's search action must drop
        // the other one from the list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("search not applied", StandInCalls.settle(() -> !StandInCalls.shows(home, other)));

        // The activity is not recreated here, so the same search field and list are checked
        // afterwards. The query text surviving is expected; the list staying filtered is what is
        // tested.
        controller.pause().stop().restart().start().resume();
        StandInCalls.settle(() -> false);
        assertEquals(wanted, search.getText().toString());
        assertTrue(StandInCalls.shows(home, wanted));
        assertFalse("the search field still shows the query, but the list lost it", StandInCalls.shows(home, other));
    }
}
