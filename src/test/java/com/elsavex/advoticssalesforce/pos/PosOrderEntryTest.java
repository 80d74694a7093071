/*
 * Tests the order-creation screen's product grid and basket in the tablet configuration. Before
 * each test, two products in two groups are inserted into the local product and group tables;
 * tearDown deletes them along with every POS number the tests recorded in posNumbers. click
 * reaches views by their text and climbs to the nearest ancestor with a click listener, and basket
 * quantities are read from row data bindings. Other tests follow the consumer extras into the
 * payment intent, run the reference sync service so the grid fills from the server, and check the
 * keep-or-drop question for the current order.
 */
package com.elsavex.advoticssalesforce.pos;

import com.elsavex.advoticssalesforce.StandInCalls;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.SearchBarBinding2;
import app.pos.progress.viewmodel.ConsumerDetailViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.CreateOrderActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.elsavex.advoticssalesforce.services.ArmDbSyncService;

import server.StandInServer;

/**
 * The order screen's product picker and basket, over products and groups of the local reference
 * tables: search and group chips narrow the grid; picked products fill the basket with quantities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PosSupport.TABLET)
public class PosOrderEntryTest {

    private StandInServer server;
    /**
     * Holds the same objects setUp inserts, so tearDown deletes exactly those rows.
     */
    private final List<ProductCompetitor> products = new ArrayList<>();
    private final List<ProductGroupModel> groups = new ArrayList<>();
    /**
     * Every POS number a test sees, kept or dropped, so tearDown removes any in-progress row it
     * may have left.
     */
    private final List<String> posNumbers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = PosSupport.start();
        // Each product's group id, for example 9901, matches the string id "9901" of its group, so
        // clicking a chip keeps only that group's product.
        products.add(competitor(990001, "Kulkas Dua Pintu", 9901));
        products.add(competitor(990002, "Kipas Angin Berdiri", 9902));
        groups.add(group("9901", "Kulkas T"));
        groups.add(group("9902", "Kipas T"));
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getProductCompetitorDao().insertAll(products);
            AppConfig.getInstance().getDatabase().getProductGroupDao().insertAll(groups);
        });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        StandInCalls.onDatabase(() -> {
            for (ProductCompetitor product : products) {
                AppConfig.getInstance().getDatabase().getProductCompetitorDao().delete(product);
            }
            for (ProductGroupModel group : groups) {
                AppConfig.getInstance().getDatabase().getProductGroupDao().delete(group);
            }
            for (String posNumber : posNumbers) {
                AppConfig.getInstance().getDatabase().getInProgressPosDao().deleteDonePos(posNumber);
            }
        });
    }

    private static ProductCompetitor competitor(int code, String name, int groupId) {
        ProductCompetitor product = new ProductCompetitor();
        product.setProductId(code);
        product.setProductCode(String.valueOf(code));
        product.setProductName(name);
        product.setProductGroupId(groupId);
        // The company id is read from AppPreferences at call time, so the rows carry whichever
        // company is current when setUp runs.
        product.setCompanyId(AppPreferences.getInstance().getCompanyId());
        return product;
    }

    private static ProductGroupModel group(String id, String name) {
        ProductGroupModel group = new ProductGroupModel();
        group.setProductGroupId(id);
        group.setProductGroupName(name);
        group.setCompanyId(AppPreferences.getInstance().getCompanyId());
        return group;
    }

    /**
     * Climbs from the view showing the text to the first ancestor with a click listener and clicks
     * that one.
     */
    private static void click(View root, String text) {
        View view = StandInCalls.withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View grid(CreateOrderActivity activity) {
        return activity.findViewById(R.id.product_fragment);
    }

    /** The picker's own count badge (the group chips hold views under the same id). */
    private static TextView badge(CreateOrderActivity activity) {
        // Only direct children of the picker's root layout are checked, so a chip's inner view
        // with the same id is skipped; returns null when the badge is not among them.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid(activity)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tv_total_selected_product) {
                return (TextView) root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void searchAndGroupChipsNarrowTheProductGrid() throws Exception {
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()).get();
        assertTrue("no products", settle(() -> shows(activity, "Kulkas Dua Pintu") && shows(activity, "Kipas Angin Berdiri")
                && StandInCalls.withText(grid(activity), "Kipas T") != null));

        ((EditText) activity.findViewById(R.id.et_product_search)).setText("KULKAS");
        assertTrue("search kept other products", settle(() -> !shows(activity, "Kipas Angin Berdiri")));
        assertTrue(shows(activity, "Kulkas Dua Pintu"));
        ((EditText) activity.findViewById(R.id.et_product_search)).setText("");
        assertTrue("cleared search", settle(() -> shows(activity, "Kipas Angin Berdiri")));

        // The chip's text is matched inside the grid, and the click on it filters to group 9902's
        // product.
        click(grid(activity), "Kipas T");
        assertTrue("group kept other products", settle(() -> !shows(activity, "Kulkas Dua Pintu")));
        assertTrue(shows(activity, "Kipas Angin Berdiri"));
    }

    @Test
    public void pickedProductsFillTheBasketWithQuantities() throws Exception {
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()).get();
        assertTrue("no products", settle(() -> shows(activity, "Kulkas Dua Pintu")));
        // Two clicks on one product: the basket row shows quantity 2, but the badge counts
        // distinct products, so it reads 1.
        click(grid(activity), "Kulkas Dua Pintu");
        click(grid(activity), "Kulkas Dua Pintu");
        View basket = activity.findViewById(R.id.basket_fragment);
        assertTrue("not in basket", settle(() -> StandInCalls.withText(basket, "Kulkas Dua Pintu") != null));
        TextView badge = badge(activity);
        assertEquals("1", badge.getText().toString());

        SearchBarBinding2 row = DataBindingUtil.findBinding(StandInCalls.withText(basket, "Kulkas Dua Pintu"));
        assertEquals("2", row.searchField.getText().toString());
        // titleView raises the quantity from 2 to 3; the binding is looked up again because the
        // row may be rebound after the change.
        row.titleView.performClick();
        assertTrue("not increased", settle(() -> "3".equals(DataBindingUtil.<SearchBarBinding2>findBinding(
                StandInCalls.withText(basket, "Kulkas Dua Pintu")).searchField.getText().toString())));

        // startIcon removes the row, and the badge falls back to 0.
        DataBindingUtil.<SearchBarBinding2>findBinding(StandInCalls.withText(basket, "Kulkas Dua Pintu")).startIcon.performClick();
        assertTrue("not removed", settle(() -> StandInCalls.withText(basket, "Kulkas Dua Pintu") == null));
        assertEquals("0", badge.getText().toString());
    }

    @Test
    public void theConsumerFromTheFormReachesPaymentAsEntered() throws Exception {
        // The same consumer extras the dashboard passes when it opens this screen.
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()
                .putExtra("CONSUMER_ID", "B 9999 ABC").putExtra("CONSUMER_DATA", "Matic")
                .putExtra("CONSUMER_NAME", "Siti Aminah").putExtra("CONSUMER_PHONE_NUMBER", "081298765432")).get();
        assertTrue("no products", settle(() -> shows(activity, "Kulkas Dua Pintu")));
        click(grid(activity), "Kulkas Dua Pintu");
        assertTrue("not in basket", settle(() -> StandInCalls.withText(activity.findViewById(R.id.basket_fragment), "Kulkas Dua Pintu") != null));
        activity.findViewById(R.id.btn_pay).performClick();

        // Read at once, without settle: pay starts the payment screen directly, carrying the
        // consumer fields as given.
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Siti Aminah", payment.getStringExtra("CONSUMER_NAME"));
        assertEquals("081298765432", payment.getStringExtra("CONSUMER_PHONE_NUMBER"));
        assertEquals("Matic", payment.getStringExtra("CONSUMER_DATA"));
    }

    @Test
    public void resyncFillsTheGridWithTheServersProductsAndGroups() throws Exception {
        StandInCalls.signIn("member01");
        // Creates the sync service and delivers one start command, flags 0 and start id 1.
        org.robolectric.android.controller.ServiceController<ArmDbSyncService> sync =
                Robolectric.buildService(ArmDbSyncService.class, new Intent()).create().startCommand(0, 1);
        try {
            // The download counts a section only once it answers and stores each page on a thread of its own,
            // so its time can be kept before the grid's products and groups are stored; the grid reads them once.
            boolean[] stored = new boolean[1];
            assertTrue("not stored", settle(() -> {
                try {
                    // onDatabase can throw InterruptedException; that poll then counts as not yet
                    // stored, and settle tries again.
                    StandInCalls.onDatabase(() -> stored[0] = AppConfig.getInstance().getDatabase().getProductCompetitorDao().getAllProductCompetitor()
                            .stream().anyMatch(product -> "Other Milk 1L".equals(product.getProductName()))
                            && AppConfig.getInstance().getDatabase().getProductGroupDao().getAll()
                            .stream().anyMatch(group -> "Cheese".equals(group.getProductGroupName())));
                } catch (InterruptedException e) {
                    return false;
                }
                // Both conditions are needed: the sync time alone can be set before the rows
                // arrive, as the comment above explains.
                return AppPreferences.getInstance().getLastSyncNew() != null && stored[0];
            }));
        } finally {
            // Runs in finally, so the download is ended even when the wait fails.
            StandInCalls.endReferenceDownload(sync);
        }

        // Launched only after the rows are stored, because the grid reads them once.
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()).get();
        assertTrue("no products", settle(() -> shows(activity, "Other Milk 1L") && StandInCalls.withText(grid(activity), "Cheese") != null));
        click(grid(activity), "Cheese");
        assertTrue("group kept other products", settle(() -> !shows(activity, "Other Milk 1L")));
    }

    /** The POS numbers of the orders kept for later (the dashboard's in-progress list). */
    private static List<String> keptOrders() {
        List<String> numbers = new ArrayList<>();
        try {
            StandInCalls.onDatabase(() -> {
                // The bounds 0 and Long.MAX_VALUE are the widest possible, so every kept order is
                // read back.
                for (InProgressPosModel pos : AppConfig.getInstance().getDatabase().getInProgressPosDao().getAll(0, Long.MAX_VALUE)) {
                    numbers.add(pos.getAsJsonObject().optString("posNumber"));
                }
            });
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so callers inside settle lambdas need no
            // catch.
            throw new AssertionError(e);
        }
        return numbers;
    }

    @Test
    public void theNewOrderStripAsksWhetherToKeepTheOrderAndOkKeepsItWhileCancelDropsIt() throws Exception {
        CreateOrderActivity activity = PosSupport.launch(CreateOrderActivity.class, new Intent()).get();
        // The current POS number is read from this LiveData; the test tracks its value to tell
        // when a new order has started.
        MutableLiveData<String> number = ViewModelProviders.of(activity).get(ConsumerDetailViewModel.class).getConsumerName();
        assertTrue("no POS number", settle(() -> number.getValue() != null && shows(activity, "Kulkas Dua Pintu")));
        String kept = number.getValue();
        // Recorded before anything is kept, so tearDown cleans up the row even if the test fails
        // midway.
        posNumbers.add(kept);
        click(grid(activity), "Kulkas Dua Pintu");

        TextView strip = activity.findViewById(R.id.tv_create_new_pos);
        assertEquals(activity.getString(R.string.layout_label_new_pos_order), strip.getText().toString());
        // Driven through StandInCalls.touch rather than performClick, with the question dialog
        // expected straight after.
        StandInCalls.touch(strip);
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull("no question", StandInCalls.withText(question.getWindow().getDecorView(), activity.getString(R.string.layout_label_new_pos_question)));
        StandInCalls.touch(question.findViewById(R.id.button_positive));
        // OK must store the order in the in-progress table, and a new POS number must replace it
        // on screen.
        assertTrue("OK did not keep the order", settle(() -> keptOrders().contains(kept)));
        assertTrue("no new POS number", settle(() -> number.getValue() != null && !kept.equals(number.getValue())));

        String dropped = number.getValue();
        posNumbers.add(dropped);
        click(grid(activity), "Kulkas Dua Pintu");
        StandInCalls.touch(strip);
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog instance is shown for the second order, not the first one reused.
        assertTrue(again != question && again.isShowing());
        assertNotNull("no question", StandInCalls.withText(again.getWindow().getDecorView(), activity.getString(R.string.layout_label_new_pos_question)));
        StandInCalls.touch(again.findViewById(R.id.button_negative));
        // Cancel also moves on to a new number, but the table is checked after that and must not
        // hold the dropped order.
        assertTrue("no new POS number", settle(() -> number.getValue() != null && !dropped.equals(number.getValue())));
        assertFalse("Cancel kept the order", keptOrders().contains(dropped));
    }
}
