/*
 * Drives the sales-order screens under Robolectric against a StandInServer: before each test the
 * server is started, a user is signed in, and the no-call and offline flags are turned off, and
 * afterwards both are cleared and the server is stopped. Orders reach the server through
 * SalesApiService.submitSalesOrder, then a screen is built and its view tree is searched for text
 * with the recursive shows and labelled helpers. Clicks go through performClick or dispatched
 * touch events. Results are read from the next started intent, the latest dialog, the server's
 * recorded no-calls and AppPreferences. Conditions that wait on server answers are passed to
 * settle, and its boolean result is asserted.
 */
package com.elsavex.advoticssalesforce.salesorder;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.mock.SalesApiService;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.salesorder.EditSalesOrderItemDetailActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/** The order screens as the user drives them: the order lists, the editors and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * A new server is started for each test; the no-call tests count its recorded no-calls before
     * and after a click.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // The server must be up before signIn, which logs in through it.
        server = OrderSupport.startServer();
        OrderSupport.signIn();
        // Each screen starts with no-call and offline mode off, whatever an earlier test left
        // behind.
        AppPreferences.getInstance().setNoCall(false);
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void stop() {
        AppPreferences.getInstance().setNoCall(false);
        // The isOfflineMode key is removed from the elsavexSf preferences file itself, so the next
        // test finds it absent rather than set to a value.
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("isOfflineMode").commit();
        server.stop();
    }

    /**
     * Depth-first search that returns true when any visible TextView in the subtree contains text
     * as a substring, e.g. a row reading "SO-12 (SUB)" matches "SO-12". Only the view's own
     * visibility is checked, so the children of a hidden ViewGroup are still searched.
     */
    static boolean shows(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().contains(text)) {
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

    /**
     * Returns the first TextView, in depth-first order, whose whole text equals label, or null
     * when none does; unlike shows it ignores visibility and needs an exact match.
     */
    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The main looper is idled first so that posted UI work, such as adapter updates, has run
     * before the tree is searched; inside settle this happens again on every call.
     */
    private static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Submits a one-line order (two units of P-1 at 1000, no discount) for the signed-in visit and
     * store and returns the salesOrderNo from the answer. The nanoTime suffix gives each call a
     * different second argument. Both callbacks write to the same reference, so a refused submit
     * leaves an error object there and the JSONObject cast fails.
     */
    private static String submitOrder() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        JSONObject items = new JSONObject().put("data", new JSONArray().put(new JSONObject().put("productCode", "P-1")
                .put("productName", "Produk P-1").put("price", 1000).put("unitQuantity", 2).put("cartonQuantity", 0)
                .put("discount", 0).put("discountType", "AMN")));
        new SalesApiService(OrderSupport.app()).submitSalesOrder(null, "1-" + System.nanoTime(), 0L, OrderSupport.VISIT_ID,
                OrderSupport.STORE_ID, items, new JSONObject().put("data", new JSONArray()),
                new JSONObject().put("data", new JSONArray()), "ADV", null, null, null, result::set, result::set);
        // Asserting settle's result makes a submit that never answers fail here rather than with a
        // null below.
        assertTrue(settle(() -> result.get() != null));
        return ((JSONObject) result.get()).getString("salesOrderNo");
    }

    @Test
    public void legacyInProgressTabListsASubmittedOrderAndOpensItInTheEditor() throws Exception {
        String number = submitOrder();
        Activity screen = Robolectric.buildActivity(SalesOrderActivity.class,
                new Intent(OrderSupport.app(), SalesOrderActivity.class)).setup().get();
        assertTrue(settle(() -> shows(screen, number)));
        // labelled finds the TextView that holds exactly the order number; walking up until the
        // parent is the RecyclerView gives the row itself, and that row is the view that gets
        // clicked.
        View row = labelled(screen.getWindow().getDecorView(), number);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity removes the intent it returns. The editor is identified by class
        // name, and its salesOrder parcelable must carry the same number.
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditSalesOrderItemDetailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(number, ((SalesOrder) editor.getParcelableExtra("salesOrder")).getOrderNo());
    }

    @Test
    public void storeOrderListShowsASubmittedOrderInProgress() throws Exception {
        String number = submitOrder();
        // The extras turn on the advance, tax and merchandise options and mark the visit as not
        // visit-less.
        Activity screen = Robolectric.buildActivity(SalesOrderActivity2.class,
                new Intent(OrderSupport.app(), SalesOrderActivity2.class).putExtra("isAdvanceEnabled", true)
                        .putExtra("isTaxEnabled", true).putExtra("isMerchandiseEnabled", true).putExtra("isVisitLess", false)).setup().get();
        assertTrue(settle(() -> shows(screen, number)));
    }

    @Test
    public void storeOrderListsAddButtonShowsItsIconAndOpensANewOrder() throws Exception {
        Activity screen = Robolectric.buildActivity(SalesOrderActivity2.class,
                new Intent(OrderSupport.app(), SalesOrderActivity2.class).putExtra("isVisitLess", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.floatingactionbutton.FloatingActionButton add = screen.findViewById(R.id.fab);
        // The add button must have an icon and a non-empty content description.
        assertTrue(add.getDrawable() != null && add.getContentDescription().length() > 0);
        // A down touch and an up touch are dispatched through the decor view at the button's
        // centre, which is its window location plus half its size. For example, a 56 by 56 button
        // at (900, 1700) is touched at (928, 1728).
        int[] at = new int[2];
        add.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                at[0] + add.getWidth() / 2f, at[1] + add.getHeight() / 2f, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP,
                at[0] + add.getWidth() / 2f, at[1] + add.getHeight() / 2f, 0));
        // peekNextStartedActivity leaves the intent queued, so each check inside settle sees the
        // same intent.
        assertTrue(settle(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && SalesOrder2EditActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void legacyNoCallWithAReasonIsSentAndRecorded() throws Exception {
        Activity screen = Robolectric.buildActivity(SalesOrderActivity.class,
                new Intent(OrderSupport.app(), SalesOrderActivity.class)).setup().get();
        // This settle result is not asserted; the click below fails on its own if the button never
        // appears.
        settle(() -> screen.findViewById(R.id.button_noCall_noItem) != null);
        // The count taken before the click lets the test read just the record this click adds, at
        // index before.
        int before = server.orders.noCalls().size();
        screen.findViewById(R.id.button_noCall_noItem).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioGroup group = reasons.findViewById(R.id.radioGroup_noCallReason);
        // The third option (index 2) is picked. The recorded reason must equal the
        // no_call_reason_closed string, so the test relies on that option's position in the
        // dialog.
        group.getChildAt(2).performClick();
        reasons.findViewById(R.id.button_positive).performClick();
        assertTrue(settle(() -> server.orders.noCalls().size() > before));
        assertEquals(screen.getString(R.string.no_call_reason_closed),
                server.orders.noCalls().get(before).optString("reason"));
        // Sending the no-call also sets the AppPreferences no-call flag.
        assertTrue(settle(() -> AppPreferences.getInstance().isNoCall()));
    }

    @Test
    public void inProgressTabsNoCallSendsTheServersReasonAndHidesTheButton() throws Exception {
        Activity home = Robolectric.buildActivity(SalesOrderHomeActivity.class,
                new Intent(OrderSupport.app(), SalesOrderHomeActivity.class)).setup().get();
        // The button must exist and be shown before it is clicked.
        assertTrue(settle(() -> home.findViewById(R.id.btnNoSalesOrder) != null && home.findViewById(R.id.btnNoSalesOrder).isShown()));
        int before = server.orders.noCalls().size();
        home.findViewById(R.id.btnNoSalesOrder).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioGroup group = reasons.findViewById(R.id.radioGroup_noCallReason);
        AtomicReference<RadioButton> fromServer = new AtomicReference<>();
        // The reasons are filled from the server after the dialog opens, so the group is searched
        // until a radio button with exactly this label appears.
        assertTrue(settle(() -> {
            for (int i = 0; group.isShown() && i < group.getChildCount(); i++) {
                if ("Stok masih cukup".equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
                    fromServer.set((RadioButton) group.getChildAt(i));
                }
            }
            return fromServer.get() != null;
        }));
        fromServer.get().performClick();
        reasons.findViewById(R.id.button_positive).performClick();
        assertTrue(settle(() -> server.orders.noCalls().size() > before));
        assertEquals("Stok masih cukup", server.orders.noCalls().get(before).optString("reason"));
        // The visit id sent is the one that signIn stored in preferences.
        assertEquals(OrderSupport.VISIT_ID, server.orders.noCalls().get(before).optInt("visitId"));
        String done = home.getString(R.string.sales_order_no_call_submit_success);
        // Success is shown in a new dialog, not the reasons dialog, and that dialog must be
        // showing and contain the success text.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != reasons && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done)));
        assertTrue(AppPreferences.getInstance().isNoCall());
        // The OK button is found by its exact label. After it is clicked the no-call button must
        // be hidden.
        labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        assertTrue(settle(() -> !home.findViewById(R.id.btnNoSalesOrder).isShown()));
    }

    @Test
    public void reviewScreenShowsTheDraftsNetTotal() throws Exception {
        // The JSON fields hold minimal values and the totals are 12500. The expected text comes
        // from RupiahUtils, so the assertion follows that formatter's output rather than a fixed
        // string.
        SalesOrderDraft draft = new SalesOrderDraft();
        draft.salesOrderJson = "{}";
        draft.itemsJson = "[]";
        draft.taxListJson = "";
        draft.discountListJson = "";
        draft.totalPrice = 12500d;
        draft.grandTotal = 12500d;
        Activity screen = Robolectric.buildActivity(ReviewSalesOrderActivity.class,
                new Intent(OrderSupport.app(), ReviewSalesOrderActivity.class).putExtra("isDiscountEnabled", true)
                        .putExtra("isTaxEnabled", true).putExtra("salesOrderStatusCode", "SUB")
                        .putExtra("salesOrderReview", draft)).setup().get();
        assertTrue(settle(() -> shows(screen, RupiahUtils.toRupiahString(12500d))));
    }
}
