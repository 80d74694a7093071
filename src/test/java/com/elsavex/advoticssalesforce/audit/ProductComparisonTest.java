/*
 * Drives the product comparison list, editor and read-only view under Robolectric against a local
 * server that AuditSupport starts for each test. Tests that need reference data first sign in to
 * set the company. They then call sync, which runs DbSyncService for one data type and waits
 * through settle until rows of that type are stored. openEditor builds the list activity, taps its
 * add button and builds the editor from the intent the list started. Photos and submissions are
 * checked on the server side, and saved comparisons are checked in AppPreferences. tearDown clears
 * saved comparisons, the synced tables and the sync flags, so the next test starts with none of
 * them.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.ProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.EditProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.ViewProductComparisonActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.ProductComparisonItem;
import com.elsavex.advoticssalesforce.salesorder.ShadowWorkerFilter;
import com.elsavex.advoticssalesforce.services.DbSyncService;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

/**
 * Product comparisons of a visit: the editor offers the synced competitor brands and saves a product
 * against a synced competitor; a saved one is submitted, then listed as completed and opens
 * read-only with the server's detail; the editor refuses to save a comparison without competitors, and
 * refuses a sku that matches no competitor at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductComparisonTest {

    /**
     * The local server the app talks to during a test; submitted records and uploaded photos are
     * read back from it through records and object.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for every test; tearDown passes this same instance to AuditSupport.stop.
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // Saved comparisons stay in AppPreferences across tests, and later tests read get(0) and
        // isEmpty on that list, so it is cleared here.
        AppPreferences.getInstance().setProductComparisons(null);
        // The synced tables are emptied on the database thread, the same way sync reads them, so a
        // later sync cannot pass on rows an earlier test left behind.
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getProductCompetitorDao().deleteAllProductCompetitors();
            AppConfig.getInstance().getDatabase().getProductCompetitorBrandDao().deleteAllProductCompetitorBrands();
            AppConfig.getInstance().getDatabase().getProductDao().deleteAllProducts();
        });
        // Clears the service's sync flags, as sync also does after each download, so the next
        // test's DbSyncService run starts from scratch.
        DbSyncService.resetSyncFlags();
        AuditSupport.stop(server);
    }

    /** Downloads one kind of reference data as the store menu's sync does, and waits until it is stored. */
    private static void sync(SyncPreferences.SyncDataType type, java.util.function.IntSupplier stored) throws Exception {
        // The data type goes in by its label, and startCommand(0, 1) delivers a single start with
        // no flags and start id 1.
        Robolectric.buildService(DbSyncService.class, new Intent(StandInCalls.app(), DbSyncService.class)
                .putExtra("synchronizationRequestKey", type.getLabel())).create().startCommand(0, 1);
        // A one-element array lets the lambda that runs on the database thread hand the count back
        // to the condition below.
        int[] count = new int[1];
        // The wait succeeds only once stored returns more than zero; for PRODUCT that means a
        // product named Milk 1L is found for company 1.
        assertTrue(type + " not stored", settle(() -> {
            try {
                StandInCalls.onDatabase(() -> count[0] = stored.getAsInt());
            } catch (InterruptedException e) {
                // An interrupted database call counts as not yet stored, so the wait goes on
                // instead of failing.
                return false;
            }
            return count[0] > 0;
        }));
        // Resetting after each download lets the next sync call start the service again for
        // another type.
        DbSyncService.resetSyncFlags();
    }

    /** Types into a suggestion field and taps the first suggestion offered. */
    private static void choose(AutoCompleteTextView field, String typed) throws Exception {
        // The field needs focus to show a drop-down of suggestions.
        field.requestFocus();
        field.setText(typed);
        // The filtering of the typed text runs on a worker and publishes on the main thread.
        int[] rounds = {0};
        // The round counter makes the condition false for the first ten checks, whatever the
        // adapter holds, so the results for the full typed text have time to land; from check
        // eleven on, one offered suggestion is enough.
        assertTrue("nothing offered for " + typed, settle(() -> ++rounds[0] > 10 && field.getAdapter() != null && field.getAdapter().getCount() > 0));
        // The drop-down is shown explicitly so its popup holds the list before item 0 is clicked.
        field.showDropDown();
        ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(0);
        // A condition that never holds makes settle run to its end, giving the selection's
        // follow-up work, such as the price lookup, time to finish.
        settle(() -> false);
    }

    /**
     * Runs on a 360 by 640 dp screen with ShadowWorkerFilter installed, as do the other tests that
     * sync and then open the editor.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void theEditorSavesAProductAgainstASyncedCompetitor() throws Exception {
        // The company the login screen keeps; the synced products and competitors belong to it.
        AppPreferences.getInstance().setCompanyId(StandInCalls.signIn("sales01").getInt("companyId"));
        // Three downloads in order: products, then the competitors of company 1, then competitor
        // brands. Each one waits until its rows are stored.
        sync(SyncPreferences.SyncDataType.PRODUCT, () -> AppConfig.getInstance().getDatabase().getProductDao().findByName("Milk 1L", 1) == null ? 0 : 1);
        sync(SyncPreferences.SyncDataType.COMP, () -> AppConfig.getInstance().getDatabase().getProductCompetitorDao().getAll(1).size());
        sync(SyncPreferences.SyncDataType.COMPBRAND, () -> AppConfig.getInstance().getDatabase().getProductCompetitorBrandDao().getAllBrand().size());
        EditProductComparisonActivity editor = openEditor();

        // Taking the first suggestion for Milk 1 selects the product that the assertions below
        // expect to be saved as P-001.
        choose(editor.findViewById(R.id.editText_product), "Milk 1");
        TextView price = editor.findViewById(R.id.editText_productPrice);
        // The product's price fills in after the selection, so the check waits for text that
        // begins with 15.
        assertTrue("price not looked up: " + price.getText(), settle(() -> String.valueOf(price.getText()).startsWith("15")));
        // The product's own photo slot (below its competitors) opens the camera; the photo it hands back goes up to storage.
        ViewGroup form = (ViewGroup) editor.findViewById(R.id.editText_product).getParent();
        ((RecyclerView) form.getChildAt(form.getChildCount() - 1)).getChildAt(0).findViewById(R.id.imageView_photoImage).performClick();
        // Peeking leaves the started camera request in place, so the next line can take it.
        assertTrue("camera not opened", settle(() -> shadowOf(editor).peekNextStartedActivityForResult() != null));
        // The camera intent carries the bucketPath the editor chose for this photo.
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A small file in the app's files directory is written and passed back as the taken photo.
        File file = new File(StandInCalls.app().getFilesDir(), "banding.jpg");
        Files.write(file.toPath(), "foto".getBytes("UTF-8"));
        // The reply uses result code 301 and an imageItems JSON array with one item holding the
        // local file path and the bucketPath as the remote URL.
        shadowOf(editor).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(new JSONObject()
                .put("localImageUrl", file.getPath()).put("remoteImageUrl", camera.getStringExtra("bucketPath"))).toString()));
        // The uploaded object's key is the bucket name, then the bucketPath, each after a slash;
        // for example, bucket b and path x/y.jpg give /b/x/y.jpg.
        String photo = "/" + editor.getString(R.string.s3_bucketname) + "/" + camera.getStringExtra("bucketPath");
        assertTrue("photo not stored", settle(() -> server.object(photo) != null));
        // The competitor fields are looked up inside their row container, because the product form
        // uses the same ids, for example editText_productPrice.
        View row = editor.findViewById(R.id.frameLayout_productComparisonItemsContainer);
        // The brand field offers the synced brands of the company.
        choose(row.findViewById(R.id.editText_productBrand), "Other");
        // Choosing the sku picks the synced competitor that is saved as CP-1 below.
        choose(row.findViewById(R.id.editText_productSku), "Other");
        ((EditText) row.findViewById(R.id.editText_productPrice)).setText("8500");
        ((EditText) row.findViewById(R.id.editText_cartonSum)).setText("2");
        // Save finishes the editor only when the comparison is accepted, so isFinishing shows that
        // the save succeeded.
        editor.findViewById(R.id.button_save).performClick();

        assertTrue("not saved", editor.isFinishing());
        // Since tearDown empties the list, this comparison is the only saved entry and sits at
        // index 0.
        ProductComparison saved = AppPreferences.getInstance().getProductComparisons().get(0);
        assertEquals("P-001", saved.getProductCode());
        ProductComparisonItem competitor = saved.getProductComparisonItemList().get(0);
        assertEquals("CP-1", competitor.getProductCode());
        assertEquals(8500d, competitor.getProductPrice(), 0d);
        // The two cartons typed into the row land on the row's first inventory type, GOOD.
        assertEquals("GOOD", competitor.getProductCompetitorStockInventories().get(0).getInventoryTypeCode());
        assertEquals(2, (int) competitor.getProductCompetitorStockInventories().get(0).getCartonQuantity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void aPhotoOfAProductTypedWithoutPickingASuggestionIsStored() throws Exception {
        AppPreferences.getInstance().setCompanyId(StandInCalls.signIn("sales01").getInt("companyId"));
        sync(SyncPreferences.SyncDataType.PRODUCT, () -> AppConfig.getInstance().getDatabase().getProductDao().findByName("Milk 1L", 1) == null ? 0 : 1);
        EditProductComparisonActivity editor = openEditor();
        // The whole name is typed; no suggestion is tapped.
        ((EditText) editor.findViewById(R.id.editText_product)).setText("Milk 1L");
        // Same photo steps as in the first test, but the product name was only typed and never
        // picked, and the upload must still happen.
        ViewGroup form = (ViewGroup) editor.findViewById(R.id.editText_product).getParent();
        ((RecyclerView) form.getChildAt(form.getChildCount() - 1)).getChildAt(0).findViewById(R.id.imageView_photoImage).performClick();
        assertTrue("camera not opened", settle(() -> shadowOf(editor).peekNextStartedActivityForResult() != null));
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        File file = new File(StandInCalls.app().getFilesDir(), "ketik.jpg");
        Files.write(file.toPath(), "foto".getBytes("UTF-8"));
        shadowOf(editor).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(new JSONObject()
                .put("localImageUrl", file.getPath()).put("remoteImageUrl", camera.getStringExtra("bucketPath"))).toString()));
        String photo = "/" + editor.getString(R.string.s3_bucketname) + "/" + camera.getStringExtra("bucketPath");
        assertTrue("photo not stored", settle(() -> server.object(photo) != null));
    }

    @Test
    public void aSavedComparisonIsSubmittedThenOpensFromTheCompletedTab() throws Exception {
        // The comparison is put straight into preferences, so the list shows it as saved without
        // going through the editor.
        AppPreferences.getInstance().upsertProductComparison(new ProductComparison(new JSONObject(
                "{\"productCode\":\"P-002\",\"productName\":\"Milk 500ml\",\"price\":9000,"
                        + "\"competitors\":[{\"productCode\":\"CP-1\",\"productBrand\":\"Other Milk\",\"productSKU\":\"OM-1L\",\"productPrice\":8500,\"stockInventories\":[]}]}")));
        ProductComparisonActivity screen = Robolectric.buildActivity(ProductComparisonActivity.class,
                new Intent(StandInCalls.app(), ProductComparisonActivity.class)).setup().get();
        // Listed by its product name, Milk 500ml, before it is submitted.
        assertTrue("saved comparison not listed", settle(() -> shows(screen, "Milk 500ml")));

        screen.findViewById(R.id.Button_product_comparison_submit).performClick();
        // Submit posts the comparison; the server must end up with exactly one productComparisons
        // record, carrying P-002.
        assertTrue("nothing sent", settle(() -> server.records("productComparisons").size() == 1));
        assertEquals("P-002", server.records("productComparisons").get(0).getString("productCode"));
        // Once the comparison is sent, the local list is emptied.
        assertTrue(settle(() -> AppPreferences.getInstance().getProductComparisons().isEmpty()));
        // The dialog shown after submitting is dismissed before the completed tab is read.
        ShadowDialog.getLatestDialog().dismiss();

        // After submitting, the completed tab shows the entry by its code, P-002.
        assertTrue("submitted comparison not completed", settle(() -> find(screen.findViewById(R.id.product_comparison_container_completed), "P-002") != null));
        View row = find(screen.findViewById(R.id.product_comparison_container_completed), "P-002");
        // The matched text view may not be clickable itself, so the loop climbs its parents to the
        // first view that has a click listener; this relies on such a parent existing.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue("detail not opened", settle(() -> shadowOf(screen).peekNextStartedActivityForResult() != null));
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ViewProductComparisonActivity.class.getName(), intent.getComponent().getClassName());
        // The detail travels as a parcelable under productComparison, so the brand is checked on
        // the copy carried by the intent.
        ProductComparison shown = intent.getParcelableExtra("productComparison");
        assertEquals("Other Milk", shown.getProductComparisonItemList().get(0).getProductBrand());
        ViewProductComparisonActivity view = Robolectric.buildActivity(ViewProductComparisonActivity.class, intent).setup().get();
        // Only the digits are kept before comparing, so separators or a currency prefix do not
        // matter; for example, Rp 9.000 becomes 9000.
        assertTrue(settle(() -> String.valueOf(((TextView) view.findViewById(R.id.editText_productPrice)).getText()).replaceAll("[^0-9]", "").startsWith("9000")));
    }

    @Test
    public void theEditorRefusesAComparisonWithoutCompetitors() throws Exception {
        ProductComparisonActivity list = Robolectric.buildActivity(ProductComparisonActivity.class,
                new Intent(StandInCalls.app(), ProductComparisonActivity.class)).setup().get();
        // With nothing synced, the add button still starts the editor for a result.
        list.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditProductComparisonActivity.class.getName(), intent.getComponent().getClassName());

        EditProductComparisonActivity editor = Robolectric.buildActivity(EditProductComparisonActivity.class, intent).setup().get();
        // The save button gets its listener once loading ends; the null check covers the time
        // before the button exists.
        assertTrue("products not loaded", settle(() -> editor.findViewById(R.id.button_save) != null
                && editor.findViewById(R.id.button_save).hasOnClickListeners()));
        // Saving with no competitor row must show a dialog with the error_empty_po text.
        editor.findViewById(R.id.button_save).performClick();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), editor.getString(R.string.error_empty_po)) != null));
        // The editor stays open, and nothing is saved.
        assertFalse(editor.isFinishing());
        assertTrue(AppPreferences.getInstance().getProductComparisons().isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void aSkuThatMatchesNoCompetitorIsRefusedAtOnce() throws Exception {
        AppPreferences.getInstance().setCompanyId(StandInCalls.signIn("sales01").getInt("companyId"));
        sync(SyncPreferences.SyncDataType.PRODUCT, () -> AppConfig.getInstance().getDatabase().getProductDao().findByName("Milk 1L", 1) == null ? 0 : 1);
        EditProductComparisonActivity editor = openEditor();
        choose(editor.findViewById(R.id.editText_product), "Milk 1");
        // The competitor row appears once a product is chosen.
        assertTrue("no competitor row", settle(() -> editor.findViewById(R.id.editText_productSku) != null));
        View row = editor.findViewById(R.id.frameLayout_productComparisonItemsContainer);
        ((EditText) row.findViewById(R.id.editText_productSku)).setText("Tidak terdaftar");
        ((EditText) row.findViewById(R.id.editText_productPrice)).setText("8500");

        // Competitors were never synced here, so the typed sku matches none. The save must return
        // within ten seconds instead of waiting on a lookup.
        long start = System.currentTimeMillis();
        editor.findViewById(R.id.button_save).performClick();
        assertTrue("the save waited on the sku lookup", System.currentTimeMillis() - start < 10000);
        // The editor stays open, so the comparison was refused.
        assertFalse(editor.isFinishing());
    }

    /** Taps the list's add button and waits until the editor it opens has loaded the products. */
    private static EditProductComparisonActivity openEditor() throws Exception {
        ProductComparisonActivity list = Robolectric.buildActivity(ProductComparisonActivity.class,
                new Intent(StandInCalls.app(), ProductComparisonActivity.class)).setup().get();
        list.findViewById(R.id.fab).performClick();
        // The editor is built from the exact intent the list started, so it gets the same extras
        // the list gave it.
        EditProductComparisonActivity editor = Robolectric.buildActivity(EditProductComparisonActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The save button gets its listener only after the products have loaded.
        assertTrue("products not loaded", settle(() -> editor.findViewById(R.id.button_save).hasOnClickListeners()));
        return editor;
    }

    /**
     * Depth-first search for a visible TextView whose text contains the given string, taking
     * children in order and returning the first match, or null. A null view returns null, and a
     * view that is not VISIBLE is skipped together with all its children.
     */
    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view;
        }
        // Because the instanceof check sits in the loop condition, a leaf view skips the loop and
        // returns null without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
