/*
 * Drives the counterfeit-check screens of the sales-force flavor: history, checking result,
 * product detail and scanner. Each is launched by class name through WarrantySupport, against a
 * test server signed in as a VIS user for customer 7. storeCheck submits a check straight to the
 * server, so history tests start with known records. rows and text read screen state. rows gives
 * -1 until a list has an adapter, so settle keeps polling. Tests follow the app's own intents:
 * nextStarted reads the intent a screen started, and that intent launches the next screen.
 */
package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/** Counterfeit checks of the sales-force flavor, started as the store menu and the screens start them. */
@RunWith(RobolectricTestRunner.class)
public class CounterfeitCheckTest {

    /**
     * Ends with a dot, so the full class names below are built by joining strings.
     */
    static final String PKG = "com.elsavex.advoticssalesforce.activities.counterfeit.";
    static final String HISTORY = PKG + "counterfeithistory.CounterfeitHistoryActivity";
    static final String RESULT = PKG + "checkingresult.CheckingResultActivity";
    static final String DETAIL = PKG + "detailproduct.DetailProductActivity";
    static final String SCAN = PKG + "scanitem.ScanItemActivity";

    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = WarrantySupport.startServer();
        // Customer 7 is also the customerId that storeCheck submits checks for.
        token = WarrantySupport.signIn("VIS", 7);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String storeCheck(String serial) throws Exception {
        // items is JSON carried inside a string: a data array with one serial, status IDF and
        // numberOfScan 1. The reply's checkingNo identifies the stored check.
        return StandInCalls.call(token, "getCounterfeitUrl", "submit", new JSONObject().put("customerId", 7)
                .put("items", "{\"data\":[{\"serialNumber\":\"" + serial + "\",\"status\":\"IDF\",\"numberOfScan\":1}]}")).getString("checkingNo");
    }

    private static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // -1 when there is no adapter yet, kept apart from an empty list's 0, so a wait for 0 rows
        // cannot pass before the first load.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void historyShowsTheFirstPageOfTenChecks() throws Exception {
        // Twelve checks are more than one page of ten, so the list must stop at ten rows.
        for (int i = 0; i < 12; i++) {
            storeCheck("SN-1001");
        }
        Activity history = WarrantySupport.launch(HISTORY, new Intent()).get();

        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 10));
        // With checks present, the empty-state layout stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.lytEmptyData).getVisibility());
    }

    @Test
    public void historyWithoutChecksShowsTheEmptyState() throws Exception {
        Activity history = WarrantySupport.launch(HISTORY, new Intent()).get();

        // Both views show until the answer comes; only the empty answer hides the list.
        assertTrue(StandInCalls.settle(() -> history.findViewById(R.id.rvCounterfeitHistory).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, history.findViewById(R.id.lytEmptyData).getVisibility());
    }

    @Test
    public void scrollingToTheEndOfTheHistoryLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            storeCheck("SN-1001");
        }
        Activity history = WarrantySupport.launch(HISTORY, new Intent()).get();
        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 10));

        // the outer scroll view reaches its bottom
        NestedScrollView scroll = history.findViewById(R.id.nestedScrollView);
        // The offset at which the last child's bottom meets the scroll view's bottom, floored at 1
        // so the call is still a move when the content fits.
        int bottom = Math.max(1, scroll.getChildAt(scroll.getChildCount() - 1).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Robolectric does not scroll on its own, so the protected onScrollChanged is called by
        // reflection, as if the user had reached that offset.
        Method scrolled = NestedScrollView.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(scroll, 0, bottom, 0, 0);
        // 12 rows: the first page's ten plus the two on the second page.
        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 12));
    }

    @Test
    public void aSearchRestartsTheHistoryWithTheMatchingCheckOnly() throws Exception {
        for (int i = 0; i < 12; i++) {
            storeCheck("SN-1001");
        }
        // A thirteenth check with a different serial. Its checkingNo becomes the search text.
        String last = storeCheck("SN-1002");
        Activity history = WarrantySupport.launch(HISTORY, new Intent()).get();
        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 10));

        // Only the text is set, with no submit action, so the screen must react to the change
        // itself.
        history.<EditText>findViewById(R.id.etSearch).setText(last);
        // The ten rows are replaced by the single match, not appended to.
        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 1));
        assertTrue(StandInCalls.shows(history, last));
    }

    @Test
    public void aTappedCheckOpensItsEarlierResultWithoutTheSubmitButton() throws Exception {
        String checkingNo = storeCheck("SN-1001");
        Activity history = WarrantySupport.launch(HISTORY, new Intent()).get();
        RecyclerView list = history.findViewById(R.id.rvCounterfeitHistory);
        // The view holder is awaited as well, since the click needs the row laid out.
        assertTrue(StandInCalls.settle(() -> rows(history, R.id.rvCounterfeitHistory) == 1
                && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records the started intent without opening the screen, so the test launches
        // the result screen with that intent.
        Intent opened = WarrantySupport.nextStarted();
        assertEquals(RESULT, opened.getComponent().getClassName());
        assertEquals(checkingNo, opened.getStringExtra("checking_no"));
        Activity result = WarrantySupport.launch(RESULT, opened).get();
        assertTrue(StandInCalls.settle(() -> rows(result, R.id.rvScannedProduct) == 1));
        assertEquals("1", text(result, R.id.tvUnitFound));
        // Opened from the history, the result screen keeps btnDone hidden.
        assertEquals(View.GONE, result.findViewById(R.id.btnDone).getVisibility());
    }

    @Test
    public void checkingResultCountsFoundAndUnreadCodes() throws Exception {
        // scan_result is the extra the scanner itself sends. SN-1001 is known to the server and
        // SN-9999 is not, giving 2 scanned, 1 found and 1 unread.
        Intent intent = new Intent().putStringArrayListExtra("scan_result",
                new ArrayList<>(Arrays.asList("SN-1001", "SN-9999")));
        Activity result = WarrantySupport.launch(RESULT, intent).get();

        assertTrue(StandInCalls.settle(() -> rows(result, R.id.rvScannedProduct) == 2));
        assertEquals("2", text(result, R.id.tvTotalScan));
        assertEquals("1", text(result, R.id.tvUnitFound));
        assertEquals("1", text(result, R.id.tvUnitUnread));
    }

    @Test
    public void anIdentifiedCodeOpensItsProductDetail() throws Exception {
        Intent intent = new Intent().putStringArrayListExtra("scan_result", new ArrayList<>(Arrays.asList("SN-1001")));
        Activity result = WarrantySupport.launch(RESULT, intent).get();
        RecyclerView list = result.findViewById(R.id.rvScannedProduct);
        assertTrue(StandInCalls.settle(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = WarrantySupport.nextStarted();
        assertEquals(DETAIL, opened.getComponent().getClassName());
        Activity detail = WarrantySupport.launch(DETAIL, opened).get();
        // Polled, because the detail is filled after the screen loads it. The values are the
        // server's seeded product for SN-1001.
        assertTrue(StandInCalls.settle(() -> "Milk".equals(text(detail, R.id.tvProductGroup))));
        assertEquals("Milk 1L", text(detail, R.id.tvProductName));
        assertEquals("P-001", text(detail, R.id.tvSKU));
        // the scan-history tab counts the identification made by this check
        assertTrue(StandInCalls.settle(() -> "1".equals(text(detail, R.id.tvTotalScanHistory))));
        // The history row is matched by today's date in dd MMM yyyy form under the default locale.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, today)));
    }

    @Test
    public void scannedCodesGoToTheCheckAndACheckedListClosesTheScanner() throws Exception {
        Activity scan = WarrantySupport.launch(SCAN, new Intent()).get();
        // find locates the BarcodeView in the screen's views. deliver hands it a code as if the
        // camera had read it.
        WarrantySupport.find(scan, BarcodeView.class).deliver("SN-1001");
        assertTrue(StandInCalls.settle(() -> rows(scan, R.id.rvCheckedItem) == 1));
        // Consumed so the next call returns the intent the start-check click sends.
        WarrantySupport.nextStarted(); // the loading screen between scans

        scan.findViewById(R.id.tvStartCheck).performClick();
        Intent check = WarrantySupport.nextStarted();
        assertEquals(RESULT, check.getComponent().getClassName());
        assertEquals(Arrays.asList("SN-1001"), check.getStringArrayListExtra("scan_result"));

        // Answering RESULT_OK from the result screen must finish the scanner with the same code.
        shadowOf(scan).receiveResult(check, Activity.RESULT_OK, new Intent());
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }
}
