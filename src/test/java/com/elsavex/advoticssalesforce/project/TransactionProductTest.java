/*
 * Checks the transaction screen's product step after readyInfoStep fills the info step the way a
 * user does: a date, a person in charge, a store and a camera photo. setUp forces online mode and
 * inserts one product with two measurement levels into the app's database. tearDown restores the
 * mode and removes the product, the photo file and the sync flags. addProduct opens the input
 * dialog from a product's row in the open list, types a price and two quantities, and adds the
 * product. The tests then check the added list, the review dialog, the event the server stores
 * with its uploaded photo, and the totals in the event's detail screen.
 */
package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ButtonTextBinding;
import app.databinding3.CountFieldBinding;
import app.databinding3.DatePickerBinding;
import app.databinding3.DetailFormBinding;
import app.databinding3.FormScreenBinding;
import app.databinding3.ListScreenBinding5;
import app.databinding3.SearchListBinding7;
import app.databinding3.ToolbarListBinding2;
import app.databinding3.ToolbarScrollBinding;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductReviewSectionDialog;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.SupplyStoreInputDialog;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionProductFragment;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.services.DbSyncService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The transaction's product step (input dialog, review dialog) and its submit, after a ready info step. */
@RunWith(RobolectricTestRunner.class)
public class TransactionProductTest {

    /**
     * The seeded product's name, also used to find its rows in the open and the added lists.
     */
    private static final String NAME = "Cat Kayu Emas 1L";

    private StandInServer server;
    private Product product;
    private String photoPath;
    /**
     * The offline setting found before the test, put back in tearDown so later tests see it
     * unchanged.
     */
    private boolean offline;

    @Before
    public void setUp() throws Exception {
        server = ProjectSupport.start();
        // Online: the transaction goes to the server at once (offline mode would queue it).
        offline = AppPreferences.getInstance().isOfflineMode();
        AppPreferences.getInstance().setOfflineMode(false);
        product = new Product();
        product.setProductId(91201);
        product.setProductCode("PRJ-CKE-1");
        product.setProductName(NAME);
        // This stored price of 45000 differs from the 40,000 typed later, so the server check
        // shows that the typed price is the one sent.
        product.setPrice(45000d);
        product.setTotalOnHand(40);
        // Six units per carton matches the conversion factor 6 of the second level, so one carton
        // counts as six cans in the totals below.
        product.setUnitPerCarton(6);
        // Two levels make the input dialog show two quantity rows: level 1 for single cans and
        // level 2 for boxes.
        product.setClientProductMeasurementLevels("[{\"level\":1,\"label\":\"Kaleng\",\"conversionFactor\":1},"
                + "{\"level\":2,\"label\":\"Dus\",\"conversionFactor\":6}]");
        // The insert goes through onDatabase, like every database access in these tests.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
    }

    @After
    public void tearDown() throws Exception {
        StandInCalls.stop(server);
        AppPreferences.getInstance().setOfflineMode(offline);
        // Removes the photo file that readyInfoStep wrote.
        new File(StandInCalls.app().getFilesDir(), "struk.jpg").delete();
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().deleteAllProducts());
        // Resets the sync service's flags so a sync started in one test is not seen by the next.
        DbSyncService.resetSyncFlags();
    }

    /**
     * Stricter than ProjectSupport.shown: it also waits until the fragment is resumed, so a
     * fragment still being added or one already paused is not returned.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        assertTrue(type.getSimpleName() + " not shown", settle(() -> ProjectSupport.fragment(activity, type) != null
                && ProjectSupport.fragment(activity, type).isResumed() && ProjectSupport.fragment(activity, type).getView() != null));
        return ProjectSupport.fragment(activity, type);
    }

    /**
     * Depth-first search that returns the root itself when it matches, otherwise the first match
     * in child order, and null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Date, person in charge and store (each box opens its picker on one touch) and one camera photo; then Next to the product step. */
    private AddTransactionActivity readyInfoStep() throws Exception {
        AddTransactionActivity screen = ProjectSupport.transaction();
        AddTransactionInfoFragment infoStep = shown(screen, AddTransactionInfoFragment.class);
        DetailFormBinding info = DataBindingUtil.getBinding(infoStep.getView());

        // touch sends a real finger down and up to the window, because these boxes open their
        // picker on a touch.
        ProjectSupport.touch(info.remarkInput);
        idle();
        // findBinding walks up from the DatePicker to the root of the dialog's bound layout.
        DatePickerBinding date = DataBindingUtil.findBinding(find(ProjectSupport.dialog().getWindow().getDecorView(), DatePicker.class));
        // DatePicker months start at 0, so 11 is the twelfth month, which the server later reports
        // in day-month-year form.
        date.datePicker.updateDate(2026, 11, 14);
        date.confirmButton.performClick();
        idle();

        ProjectSupport.touch(info.searchInput);
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso")));
        assertTrue(ProjectSupport.clickInDialog("Budi Santoso"));
        idle();
        ((FormScreenBinding) DataBindingUtil.getBinding(ProjectSupport.fragment(screen, PicInputDialog.class).getView())).cancelButton.performClick();
        idle();

        ProjectSupport.touch(info.noteInput);
        assertTrue(settle(() -> ProjectSupport.dialogShows("UD Maju Makmur")));
        assertTrue(ProjectSupport.clickInDialog("UD Maju Makmur"));
        idle();
        ((ToolbarScrollBinding) DataBindingUtil.getBinding(ProjectSupport.fragment(screen, SupplyStoreInputDialog.class).getView())).cancelButton.performClick();
        idle();

        // The photo slot asks the camera; its result comes back as request 10, result 301.
        infoStep.onSourceSelected(PhotoPickerAdapter.ImageSource.CAMERA);
        // Robolectric records the camera intent instead of running it, so its extras can be read.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        File file = new File(StandInCalls.app().getFilesDir(), "struk.jpg");
        // A small non-empty file serves as the photo's local file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("struk".getBytes("UTF-8"));
        }
        ImageItem photo = new ImageItem();
        photo.setLocalImageUrl(file.getAbsolutePath());
        // The upload path comes from the camera intent and carries a {{projectEventId}}
        // placeholder, which uploaded later fills with the new event's id.
        photoPath = camera.getStringExtra("bucketPath");
        photo.setRemoteImageUrl(photoPath);
        // Hands the photo back as a JSON array of one image item under the "imageItems" extra.
        shadowOf(screen).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(photo.getAsJsonObject()).toString()));
        idle();

        // All four inputs are now set, so the presenter must report the step ready and the
        // stepper's Next button must be enabled.
        assertTrue(infoStep.getPresenter().isReady());
        Button next = stepper(screen).getStepperButton();
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
        return screen;
    }

    private static ElsavexStepperLayout stepper(AddTransactionActivity screen) {
        // The stepper is found by its class anywhere in the screen's views.
        return find(screen.getWindow().getDecorView(), ElsavexStepperLayout.class);
    }

    /** Opens the input dialog from the open product's row, enters the price and both quantities and adds it. */
    private static SearchListBinding7 addProduct(AddTransactionActivity screen, String name, String price, String units, String cartons) throws Exception {
        // Waits until the product step is resumed, which follows the Next click in readyInfoStep.
        AddTransactionProductFragment productStep = shown(screen, AddTransactionProductFragment.class);
        SearchListBinding7 lists = DataBindingUtil.getBinding(productStep.getView());
        // Products load into listTwo, the open list, asynchronously.
        assertTrue(settle(() -> StandInCalls.texts(lists.listTwo).contains(name)));
        ((ButtonTextBinding) DataBindingUtil.getBinding(rowOf(lists.listTwo, name))).actionButton.performClick();
        ProductInputDialog input = shown(screen, ProductInputDialog.class);
        ToolbarListBinding2 form = DataBindingUtil.getBinding(input.getView());
        // The field reads typed digits as cents, as a user types them.
        form.amountInput.setText(price);
        // The two quantity rows come from the product's two measurement levels: row 0 takes single
        // units and row 1 takes cartons.
        assertTrue(settle(() -> form.recyclerView.getChildCount() == 2));
        ((CountFieldBinding) DataBindingUtil.getBinding(form.recyclerView.getChildAt(0))).quantity.setText(units);
        ((CountFieldBinding) DataBindingUtil.getBinding(form.recyclerView.getChildAt(1))).quantity.setText(cartons);
        idle();
        // The add button must be enabled once the price and both quantities are set.
        assertTrue(form.button.isEnabled());
        form.button.performClick();
        idle();
        return lists;
    }

    /**
     * Scans only the rows currently laid out, so a row that is off screen is not found and null is
     * returned.
     */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandInCalls.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void anEnteredProductMovesFromTheOpenListToTheAddedListWithItsValues() throws Exception {
        AddTransactionActivity screen = readyInfoStep();
        // The typed "4000000" is read as cents, which gives a price of 40,000 per can.
        SearchListBinding7 lists = addProduct(screen, NAME, "4000000", "3", "2");
        // After it is added, the product shows in listOne, the added list.
        assertTrue(settle(() -> StandInCalls.texts(lists.listOne).contains(NAME)));
        assertFalse(StandInCalls.texts(lists.listTwo).contains(NAME));
        // Three cans and two boxes of six at 40,000 a can.
        String added = String.join("|", StandInCalls.texts(rowOf(lists.listOne, NAME)));
        assertTrue(added, added.contains("3 Kaleng") && added.contains("2 Dus"));
        // 3 + 2 × 6 = 15 cans, and 15 cans at 40,000 each give 600,000.
        assertTrue(added, added.contains("40,000") && added.contains("600,000"));
    }

    @Test
    public void theReviewedTransactionReachesTheServerWithItsProductsAndPhoto() throws Exception {
        AddTransactionActivity screen = readyInfoStep();
        addProduct(screen, NAME, "4000000", "3", "2");
        // The review button is found by its string resource's text.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.transaction_review_txt)));
        ProductReviewSectionDialog review = shown(screen, ProductReviewSectionDialog.class);
        ListScreenBinding5 summary = DataBindingUtil.getBinding(review.getView());
        // One distinct product was added.
        assertEquals("1", summary.statusView.getText().toString());
        // The format is filled with the carton count 2 and then the unit count 3.
        assertEquals(screen.getString(R.string.general_quantity_format_txt, 2, 3), summary.valueView.getText().toString());
        assertTrue(summary.titleView.getText().toString().contains("600,000"));
        // Confirms the review, which sends the transaction.
        summary.actionButton.performClick();

        // The server stores the transaction of project 501 with what was entered.
        JSONObject[] stored = new JSONObject[1];
        // A one-element array lets the settle lambda hand the found event out. transactionAt picks
        // this test's event by store, person in charge and product code from among project 501's
        // other events.
        assertTrue(settle(() -> (stored[0] = transactionAt("UD Maju Makmur")) != null));
        assertEquals("CPT", stored[0].getString("projectEventTypeCode"));
        JSONObject info = stored[0].getJSONObject("purchasedInfo");
        assertEquals("Budi Santoso", info.getJSONObject("personInCharge").getString("name"));
        assertEquals("14-12-2026", info.getString("purchaseDate"));
        JSONObject bought = info.getJSONArray("purchasedProducts").getJSONObject(0);
        assertEquals("PRJ-CKE-1", bought.getString("productCode"));
        // The typed 40,000 is sent, not the product's stored 45,000.
        assertEquals(40000d, bought.getDouble("price"), 0.001);
        assertEquals(3, bought.getInt("unitQuantity"));
        // "cartoonQuantity" is the key under which the server returns the carton count.
        assertEquals(2, bought.getInt("cartoonQuantity"));
        // The receipt photo goes up into the new event's folder; then the user is told and the caller gets 19.
        String bucket = StandInCalls.app().getString(R.string.s3_bucketname);
        String event = stored[0].getString("projectEventId");
        // uploaded fills the event id into the photo path and asks the server for the object
        // stored there.
        assertTrue(settle(() -> uploaded(bucket, event)));
        assertTrue(settle(() -> {
            // Each poll moves the main looper ahead by two seconds, so UI steps that are delayed
            // after the upload can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return ProjectSupport.dialogShows(screen.getString(R.string.transaction_success_message));
        }));
        assertTrue(ProjectSupport.clickInDialog(screen.getString(R.string.ok)));
        // 19 is the result code the screen sets for its caller, and the screen must also be
        // finishing.
        assertEquals(19, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    /**
     * Runs this test on a 360 by 640 dp screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoSyncedProductsReachTheServerWithTheirTypedQuantities() throws Exception {
        // The sync brings the seeded products of the user's company, with their units, onto the device.
        AppPreferences.getInstance().setCompanyId(StandInCalls.signIn("sales01").getInt("companyId"));
        // Starts DbSyncService directly with the product sync key, through create and one start
        // command.
        Robolectric.buildService(DbSyncService.class, new Intent(StandInCalls.app(), DbSyncService.class)
                .putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.PRODUCT.getLabel())).create().startCommand(0, 1);
        Product[] synced = new Product[1];
        // Waits until the synced cheese product can be found by name; an InterruptedException from
        // onDatabase counts as not found yet.
        assertTrue(settle(() -> {
            try {
                StandInCalls.onDatabase(() -> synced[0] = AppConfig.getInstance().getDatabase().getProductDao().findByName("Cheese 200g", 1));
            } catch (InterruptedException e) {
                return false;
            }
            return synced[0] != null;
        }));
        // readyInfoStep now runs with the synced products on the device.
        AddTransactionActivity screen = readyInfoStep();
        // 1500000 typed as cents is 15,000 each, with 4 units and 1 carton.
        addProduct(screen, "Milk 1L", "1500000", "4", "1");
        // 3200000 typed as cents is 32,000 each, with 2 units and 3 cartons.
        addProduct(screen, "Cheese 200g", "3200000", "2", "3");
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.transaction_review_txt)));
        ListScreenBinding5 summary = DataBindingUtil.getBinding(shown(screen, ProductReviewSectionDialog.class).getView());
        summary.actionButton.performClick();
        JSONArray[] bought = new JSONArray[1];
        assertTrue(settle(() -> {
            try {
                JSONArray events = StandInCalls.call(StandInCalls.token(), "getListProjectEvent", "listProjectEvent",
                        new JSONObject().put("projectId", 501)).getJSONArray("data");
                // Treats the last event of project 501 as the newest one and waits until it
                // carries both products; any failure counts as not ready yet.
                JSONObject info = events.getJSONObject(events.length() - 1).optJSONObject("purchasedInfo");
                bought[0] = info == null ? null : info.getJSONArray("purchasedProducts");
                return bought[0] != null && bought[0].length() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        // The product codes come from the synced data, in the order the products were added.
        assertEquals("P-001", bought[0].getJSONObject(0).getString("productCode"));
        assertEquals(4, bought[0].getJSONObject(0).getInt("unitQuantity"));
        assertEquals(1, bought[0].getJSONObject(0).getInt("cartoonQuantity"));
        assertEquals("P-003", bought[0].getJSONObject(1).getString("productCode"));
        assertEquals(2, bought[0].getJSONObject(1).getInt("unitQuantity"));
        assertEquals(3, bought[0].getJSONObject(1).getInt("cartoonQuantity"));
        assertTrue(settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return ProjectSupport.dialogShows(screen.getString(R.string.transaction_success_message));
        }));
        // A finger on its row in the project's events tab opens its detail with the total:
        // 16 units of milk at 15,000 and 32 of cheese at 32,000.
        Activity detail = ProjectSupport.openEvent(ProjectSupport.eventList(4), 3);
        // The asserted counts imply 12 units per milk carton (4 + 12 = 16) and 10 per cheese
        // carton (2 + 30 = 32). That gives 16 × 15,000 = 240,000 plus 32 × 32,000 = 1,024,000, for
        // a total of 1,264,000.
        assertTrue(settle(() -> String.join("|", StandInCalls.texts(detail)).contains("1,264,000")));
        assertTrue(StandInCalls.texts(detail).containsAll(List.of("QTY : 16", "QTY : 32")));
    }

    /**
     * Returns the first event of project 501 whose purchase info names the store as purchase
     * place, has a person in charge and lists PRJ-CKE-1 first, or null if none does. Any failure
     * is rethrown unchecked so the method can be called inside a lambda.
     */
    private static JSONObject transactionAt(String store) {
        try {
            JSONArray events = StandInCalls.call(StandInCalls.token(), "getListProjectEvent", "listProjectEvent",
                    new JSONObject().put("projectId", 501)).getJSONArray("data");
            for (int i = 0; i < events.length(); i++) {
                JSONObject info = events.getJSONObject(i).optJSONObject("purchasedInfo");
                if (info != null && store.equals(info.optString("purchasePlace")) && info.has("personInCharge")
                        && info.getJSONArray("purchasedProducts").optJSONObject(0) != null
                        && "PRJ-CKE-1".equals(info.getJSONArray("purchasedProducts").getJSONObject(0).optString("productCode"))) {
                    return events.getJSONObject(i);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean uploaded(String bucket, String event) {
        // The photo path must still hold the placeholder; swapping in the event id gives the key
        // under the bucket where the upload should have put the object.
        assertTrue(photoPath, photoPath.contains("/{{projectEventId}}/"));
        return server.object("/" + bucket + "/" + photoPath.replace("{{projectEventId}}", event)) != null;
    }
}
