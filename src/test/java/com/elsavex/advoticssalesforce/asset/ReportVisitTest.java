/*
 * Drives ReportVisitActivity under Robolectric against a StandInServer that AssetSupport starts
 * for each test. setUp seeds the visit state before any activity launches: store 1001, visit 5001
 * and asset 502 with reference AST-0002. Every test goes through answeredReport, which opens the
 * report for template 31, waits for its questions and types one answer. A test then either leaves
 * the condition spinner untouched or picks an entry, presses the form's save button, and checks
 * the server's "attributeReports" records or the dialog that is showing. editText and dialog are
 * the lookups shared by all three tests.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ReportVisitActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StandInServer;

/**
 * The visit report of an asset as its detail screen opens it during a visit: the template's
 * questions from the server, a report without the asset's condition held back, and a complete
 * report stored with its condition, after which the success sheet's OK closes the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReportVisitTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The handle is kept so tearDown can stop this test's server and so the tests can read
        // what it recorded.
        server = AssetSupport.start();
        Store store = new Store();
        store.setStoreId(1001);
        store.setAddressSeq(1L);
        AppPreferences.getInstance().setStore(store);
        // The stored report's channelRefId is expected to be "5001", which is the visit id set
        // here.
        AppPreferences.getInstance().setVisitId(5001);
        AppPreferences.getInstance().setVisiteeId(1001);
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(StandInCalls.app());
        // The report reads the asset from these two preference entries, so the complete-report
        // test expects assetId "502".
        prefs.putInt("ASSET_ID", 502);
        prefs.putString("CLIENT_REF_ID", "AST-0002");
    }

    @After
    public void tearDown() {
        // Each test stops its own server, so records from one test never reach the next.
        AssetSupport.stop(server);
    }

    /**
     * Depth-first search that returns the first EditText in the tree, checking the view itself
     * before its children in index order. It returns null when the tree holds none, and
     * answeredReport's wait reads that as questions not yet loaded.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getLatestDialog can return a dialog that was already dismissed, so anything not showing
     * becomes null. A settle condition therefore passes only on a dialog that is on screen.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private ReportVisitActivity answeredReport() throws Exception {
        // Template 31 in REPORT_TEMPLATE_ID decides which questions the server returns for the
        // report.
        ReportVisitActivity report = AssetSupport.launch(ReportVisitActivity.class, new Intent().putExtra("REPORT_TEMPLATE_ID", 31)).get();
        View questions = report.findViewById(R.id.activity_report_visit_question);
        // The questions arrive from the server later, so the test waits until both an input field
        // exists and the parent wrapper is visible. Without this wait, setText would have no field
        // to write into.
        assertTrue("questions not loaded", settle(() -> editText(questions) != null && report.findViewById(R.id.activity_report_visit_parent_wrapper).getVisibility() == View.VISIBLE));
        // This answer is checked later inside the stored report's "answers" value.
        editText(questions).setText("Kompresor berisik");
        return report;
    }

    @Test
    public void aReportWithoutTheConditionIsHeldBack() throws Exception {
        ReportVisitActivity report = answeredReport();
        // No condition is picked before saving, so the form should refuse the report.
        report.getReportForm().getBinding().saveButton.performClick();

        // The refusal counts only if the warning_item_spinner_condition text appears somewhere in
        // the showing dialog's view tree.
        assertTrue("no warning", settle(() -> dialog() != null
                && StandInCalls.texts(dialog().getWindow().getDecorView()).contains(report.getString(R.string.warning_item_spinner_condition))));
        // An empty record list means nothing reached the server.
        assertTrue(server.records("attributeReports").isEmpty());
    }

    @Test
    public void aCompleteReportIsStoredAndOkClosesIt() throws Exception {
        ReportVisitActivity report = answeredReport();
        ((Spinner) report.findViewById(R.id.sp_questionChoices)).setSelection(2);
        // The condition is always true, so this call serves only for the settling it does before
        // returning, which lets the spinner selection take effect before save is pressed.
        settle(() -> true);
        report.getReportForm().getBinding().saveButton.performClick();

        // The report is stored asynchronously, so the test waits until at least one record exists.
        assertTrue("not stored", settle(() -> !server.records("attributeReports").isEmpty()));
        List<JSONObject> reports = server.records("attributeReports");
        // The last record is taken, so it is the one this save produced.
        JSONObject stored = reports.get(reports.size() - 1);
        assertEquals("502", stored.getString("assetId"));
        // Position 2 of the condition spinner is expected to send the code "DMG".
        assertEquals("DMG", stored.getString("assetConditionCode"));
        assertEquals("5001", stored.getString("channelRefId"));
        assertTrue(stored.getString("answers").contains("Kompresor berisik"));

        // The success sheet is recognised by its btn_submit_ok button, which differs from the
        // warning dialog.
        assertTrue("no success sheet", settle(() -> dialog() != null && dialog().findViewById(R.id.btn_submit_ok) != null));
        View ok = dialog().findViewById(R.id.btn_submit_ok);
        assertNotNull(ok);
        ok.performClick();
        // Pressing OK finishes the report screen.
        assertTrue(report.isFinishing());
    }

    @Test
    public void okOnTheSuccessSheetOpensTheAssetDetails() throws Exception {
        ReportVisitActivity report = answeredReport();
        ((Spinner) report.findViewById(R.id.sp_questionChoices)).setSelection(1);
        // Like the other test, this settles the selection before saving.
        settle(() -> true);
        report.getReportForm().getBinding().saveButton.performClick();
        assertTrue("no success sheet", settle(() -> dialog() != null && dialog().findViewById(R.id.btn_submit_ok) != null));

        dialog().findViewById(R.id.btn_submit_ok).performClick();

        // Pressing OK may start more than one activity, so the whole queue is drained. The |=
        // keeps the flag true once any started AssetDetailsActivity carries IS_CONFIRM_OK set to
        // true.
        boolean confirmed = false;
        Intent next;
        while ((next = shadowOf(report).getNextStartedActivity()) != null) {
            confirmed |= AssetDetailsActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getBooleanExtra("IS_CONFIRM_OK", false);
        }
        assertTrue("asset details not opened", confirmed);
    }
}
