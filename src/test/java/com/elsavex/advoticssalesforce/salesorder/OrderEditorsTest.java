/*
 * Drives the two order editor screens under Robolectric against a local order server, checking
 * both what reaches the server and what the user sees. A server is started before each test and
 * stopped after it. Each test builds the activity from an Intent, uses settle to wait for a view
 * or condition, clicks or types as a user would, and then reads the server's stored orders or the
 * latest dialog. Legacy-editor tests pass a ready SalesOrder in the "salesOrder" extra. Order-2
 * tests start from newOrder2's switches, insert products or merchandise for company 7 into the app
 * database, and mostly end in submitFromReview, which follows the editor to its review screen.
 * Shared state is the server field, the preferences' store and offline flag, and the companyId
 * preference; each is set and cleared around the tests.
 */
package com.elsavex.advoticssalesforce.salesorder;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.MerchandiseDetailFragment;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.ReviewSalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.review.SalesOrderDraft;
import com.elsavex.advoticssalesforce.activities.salesorder.EditSalesOrderItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.itemedit.SalesOrderItemEditFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.tabs.TabLayout;

import app.mock.SalesApiService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import server.StandInServer;

/** The two order editors as the order lists open them: the legacy item editor and the order-2 editor. */
@RunWith(RobolectricTestRunner.class)
public class OrderEditorsTest {

    /**
     * Recreated by start for every test. Stored orders are read through server.orders, so tests
     * can compare order counts from before and after a submit.
     */
    private StandInServer server;

    /**
     * Runs before each test. The spinner property must be set before any activity is built.
     * Offline mode is switched off, and the selected store gets OrderSupport.STORE_ID, the same
     * store id that submitOrder sends.
     */
    @Before
    public void start() throws Exception {
        // A spinner reports its selection as on a device: after layout, with the selected row's view
        // (the host's default reports it at once, with no view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = OrderSupport.startServer();
        OrderSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
        Store store = new Store();
        store.setStoreId(OrderSupport.STORE_ID);
        store.setStoreName("Toko Order");
        AppPreferences.getInstance().setStore(store);
    }

    /**
     * Undoes start: clears the spinner property so it does not carry into later tests, drops the
     * selected store, then stops the server.
     */
    @After
    public void stop() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        AppPreferences.getInstance().setStore(null);
        server.stop();
    }

    /**
     * True only when the most recent dialog exists, is still showing, and its decor view contains
     * the text. An older dialog under a newer one is never looked at.
     */
    private static boolean dialogShows(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && OrderScreensTest.shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Submits a one-item order straight through the API service: 1 unit of P-1 at 1000, no cartons
     * and an amount discount of 0. The expected net total is therefore 1000.
     */
    private static String submitOrder() throws Exception {
        return submitOrder(new JSONObject().put("productCode", "P-1").put("productName", "Produk P-1").put("price", 1000)
                .put("unitQuantity", 1).put("cartonQuantity", 0).put("discount", 0).put("discountType", "AMN"));
    }

    /**
     * Wraps the item as {"data":[item]}, posts it with two empty "data" arrays beside it, and
     * returns the salesOrderNo from the reply. Both callbacks write into the same reference, so
     * settle ends as soon as either one fires. The reply is then read as a JSONObject. The string
     * built from System.nanoTime differs on every call.
     */
    private static String submitOrder(JSONObject item) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        JSONObject items = new JSONObject().put("data", new JSONArray().put(item));
        new SalesApiService(OrderSupport.app()).submitSalesOrder(null, "1-" + System.nanoTime(), 0L, OrderSupport.VISIT_ID,
                OrderSupport.STORE_ID, items, new JSONObject().put("data", new JSONArray()),
                new JSONObject().put("data", new JSONArray()), "ADV", null, null, null, result::set, result::set);
        assertTrue(settle(() -> result.get() != null));
        return ((JSONObject) result.get()).getString("salesOrderNo");
    }

    /**
     * Linear search of the server's stored orders by salesOrderNo. Returns null when none matches,
     * for example before a submit has arrived.
     */
    private JSONObject stored(String number) {
        for (JSONObject order : server.orders.orders()) {
            if (number.equals(order.optString("salesOrderNo"))) {
                return order;
            }
        }
        return null;
    }

    /**
     * Submits an order first so its number exists on the server, then opens the legacy editor on
     * an order of 3 units of P-1 carrying that number. After submit, the stored order's net total
     * must become 3 × 1000 = 3000, and the success dialog must show.
     */
    @Test
    public void legacyEditorSendsTheChangedItemsOfAPassedOrder() throws Exception {
        String number = submitOrder();
        SalesOrder order = orderOfP1(3);
        // The number ties the edited order to the one submitted above, which is where
        // stored(number) looks for the new total.
        order.setOrderNo(number);
        Activity screen = Robolectric.buildActivity(EditSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), EditSalesOrderItemDetailActivity.class).putExtra("salesOrder", order)).setup().get();
        // The button is clicked only after settle sees it shown, so the click is not made on a
        // view that is not yet visible.
        assertTrue(settle(() -> screen.findViewById(R.id.button_submit).isShown()));
        screen.findViewById(R.id.button_submit).performClick();
        assertTrue(settle(() -> stored(number).optDouble("netTotalPrice") == 3000d));
        assertTrue(settle(() -> dialogShows(screen.getString(R.string.text_success_sending_data))));
    }

    /**
     * Without a salesOrder extra the editor starts with no items. Submitting must show the
     * empty-order error and leave the server's order count unchanged.
     */
    @Test
    public void legacyEditorRefusesANewOrderWithoutItems() throws Exception {
        int before = server.orders.orders().size();
        Activity screen = Robolectric.buildActivity(EditSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), EditSalesOrderItemDetailActivity.class)).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.button_submit).isShown()));
        screen.findViewById(R.id.button_submit).performClick();
        assertTrue(settle(() -> dialogShows(screen.getString(R.string.error_empty_so))));
        assertEquals(before, server.orders.orders().size());
    }

    @Test
    public void legacyEditorReportsANewOrderTheServerRefuses() throws Exception {
        // The create call is answered with status 431 and a message. The editor must show that
        // message in a dialog and stay open instead of finishing.
        server.register("postCreateSalesOrder", true, call -> new JSONObject().put("statusCode", 431).put("status", "BAD_REQUEST")
                .put("message", "Stok P-1 habis").put("description", "Stok P-1 habis"), "create");
        SalesOrder order = orderOfP1(2);
        Activity screen = Robolectric.buildActivity(EditSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), EditSalesOrderItemDetailActivity.class).putExtra("salesOrder", order)).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.button_submit).isShown()));
        screen.findViewById(R.id.button_submit).performClick();
        assertTrue(settle(() -> dialogShows("Stok P-1 habis")));
        assertFalse(screen.isFinishing());
    }

    /**
     * Reads the unit field's private mListeners list of text watchers, binds the same row to
     * position 0 again, and expects the same count. Rebinding must therefore not add a second
     * watcher to the field.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void legacyEditorRowBoundAgainKeepsOneWatcherPerField() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(EditSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), EditSalesOrderItemDetailActivity.class).putExtra("salesOrder", orderOfP1(3))).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.button_submit).isShown()));
        // The first fragment's root view is the RecyclerView of item rows.
        RecyclerView rows = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        EditText units = row.itemView.findViewById(R.id.sales_order_item_unit_sum);
        int watchers = ((List<?>) ReflectionHelpers.getField(units, "mListeners")).size();

        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).bindViewHolder(row, 0);
        assertEquals(watchers, ((List<?>) ReflectionHelpers.getField(units, "mListeners")).size());
    }

    @Test
    public void legacyEditorScrolledKeepsEachItemsQuantity() throws Exception {
        // Thirty items of 1 to 30 units: more rows than the screen holds, so scrolling reuses rows.
        SalesOrder order = orderOfP1(1);
        // Each pass builds a throwaway order and takes only its single item. This appends items of
        // 2 to 30 units after the first item's 1, so position i holds i + 1 units.
        for (int units = 2; units <= 30; units++) {
            order.getSalesOrderItemList().add(orderOfP1(units).getSalesOrderItemList().get(0));
        }
        FragmentActivity screen = Robolectric.buildActivity(EditSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), EditSalesOrderItemDetailActivity.class).putExtra("salesOrder", order)).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.button_submit).isShown()));
        RecyclerView rows = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        // Scrolled down a little at a time, as a finger does, until the last item shows.
        assertTrue(settle(() -> {
            // Each settle pass scrolls 100 pixels, then checks whether position 29 has a bound
            // row. Scrolling stops once the last item is on screen.
            rows.scrollBy(0, 100);
            return rows.findViewHolderForAdapterPosition(29) != null;
        }));
        // Quantities are read from the fragment's item list, not from the views. If a recycled row
        // wrote its units into the wrong item, it shows here as item i not holding i + 1.
        List<SalesOrderItem> items = ((SalesOrderItemEditFragment) screen.getSupportFragmentManager().getFragments().get(0)).getItems();
        for (int i = 0; i < 30; i++) {
            assertEquals(Integer.valueOf(i + 1), items.get(i).getUnitQuantity());
        }
    }

    /** An order of one item: the given units of P-1 at 1000 each, without discount. */
    private static SalesOrder orderOfP1(int units) {
        // Carton quantity 0 and discount 0 keep the expected total at units × 1000, so 3 units
        // give 3000.
        SalesOrder order = new SalesOrder();
        ArrayList<SalesOrderItem> items = new ArrayList<>();
        SalesOrderItem item = new SalesOrderItem();
        item.setProductCode("P-1");
        item.setPrice(1000d);
        item.setUnitQuantity(units);
        item.setCartonQuantity(0);
        item.setDiscount(0d);
        items.add(item);
        order.setSalesOrderItemList(items);
        return order;
    }

    /**
     * Intent for the order-2 editor with every module switch spelled out. Advanced, discount, tax,
     * merchandise and unit are on; barcode, price in unit, snapshot, visit-less and SKU are off.
     * Tests change a single switch by putting the same key again, because a later putExtra
     * replaces the earlier value.
     */
    private static Intent newOrder2() {
        return new Intent(OrderSupport.app(), SalesOrder2EditActivity.class).putExtra("isAdvanceEnabled", true)
                .putExtra("isBarcodeEnabled", false).putExtra("isDiscountEnabled", true).putExtra("isTaxEnabled", true)
                .putExtra("isMerchandiseEnabled", true).putExtra("isUnitEnabled", true).putExtra("isPriceInUnit", false)
                .putExtra("isSnapshotModuleEnabled", false).putExtra("isVisitLess", false).putExtra("isSkuEnabled", false);
    }

    /**
     * Basic-mode form of pick, using the basic row's name and unit fields.
     */
    private static void pick(RecyclerView rows, int row, String name, String units) throws Exception {
        pick(rows, row, name, units, R.id.name_basic, R.id.unit_sum_basic);
    }

    /** Types the name into the row's name field, taps the first suggestion and enters the units. */
    private static void pick(RecyclerView rows, int row, String name, String units, int nameField, int unitField) throws Exception {
        // Scrolls first so the row gets bound, since findViewHolderForAdapterPosition returns null
        // for rows not laid out.
        rows.scrollToPosition(row);
        assertTrue(settle(() -> rows.findViewHolderForAdapterPosition(row) != null));
        AutoCompleteTextView field = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(nameField);
        field.setText(name);
        // Waits until the typed name filters the suggestions to exactly one product, so index 0 is
        // the wanted one.
        assertTrue(settle(() -> field.getAdapter().getCount() == 1));
        field.showDropDown();
        // The drop-down list lives in the AutoCompleteTextView's private mPopup. performItemClick
        // on its first row goes through the item-click path a tap takes.
        ListView dropDown = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        dropDown.performItemClick(field.getAdapter().getView(0, null, dropDown), 0, 0);
        // Choosing a product must add one more row after the filled one: picking in row 0 expects
        // 2 rows, and picking in row 1 expects 3.
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == row + 2));
        EditText quantity = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(unitField);
        // A positive width shows the units field has been laid out, so the text goes into a field
        // that has real size on screen.
        assertTrue(quantity.getWidth() > 0);
        quantity.setText(units);
    }

    /**
     * On a 360 by 640 dp screen with ShadowWorkerFilter, two products are picked at 3 and 2 units.
     * The stored order must hold both items with a net total of 3 × 15000 + 2 × 32000 = 45000 +
     * 64000 = 109000.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void newOrder2WithTwoProductsIsSubmittedFromTheReview() throws Exception {
        // companyId 7 matches the company that product gives every product. The finally block
        // removes it and deletes the products, so later tests start without them.
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        List<Product> products = List.of(product("P-601", "Susu Kotak", 15000), product("P-602", "Keju Parut", 32000));
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(products));
        try {
            // The merchandise switch as the home's order tile passes it on.
            FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()
                    .putExtra("isMerchandiseEnabled", OrderSupport.app().getResources().getBoolean(R.bool.module_salesorder_merchandise))).setup().get();
            // rows waits for the product list to load before any name is typed into a row.
            RecyclerView rows = rows(screen);
            pick(rows, 0, "Susu", "3");
            pick(rows, 1, "Keju", "2");
            JSONObject order = submitFromReview(screen);
            assertEquals(2, order.getJSONArray("items").length());
            assertEquals(3 * 15000 + 2 * 32000, order.getDouble("netTotalPrice"), 0.001);
        } finally {
            OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("companyId").commit();
            StandInCalls.onDatabase(() -> products.forEach(AppConfig.getInstance().getDatabase().getProductDao()::delete));
        }
    }

    /**
     * Finds the editor's row list and polls until it has exactly one row and its adapter's private
     * products list is non-empty.
     */
    private static RecyclerView rows(FragmentActivity screen) throws InterruptedException {
        AtomicReference<RecyclerView> rows = new AtomicReference<>();
        assertTrue(settle(() -> {
            rows.set(screen.findViewById(R.id.container_activity));
            // The products the name fields suggest come from the database after the first row shows; coming
            // after a typed name's suggestions, they would replace them with every product.
            return rows.get() != null && rows.get().getChildCount() == 1
                    && !((List<?>) ReflectionHelpers.getField(rows.get().getAdapter(), "products")).isEmpty();
        }));
        return rows.get();
    }

    /** Submit on the editor, then on the review it opens: the order the server stored. */
    private JSONObject submitFromReview(FragmentActivity screen) throws Exception {
        // Robolectric records started activities instead of launching them, so the review screen
        // is built here from the recorded Intent.
        screen.findViewById(R.id.btn_submit).performClick();
        Intent review = Shadows.shadowOf(screen).getNextStartedActivity();
        // A permission request the editor starts comes first.
        while (review != null && review.getComponent() == null) {
            review = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(ReviewSalesOrderActivity.class.getName(), review.getComponent().getClassName());
        Activity reviewed = Robolectric.buildActivity(ReviewSalesOrderActivity.class, review).setup().get();
        assertTrue(settle(() -> reviewed.findViewById(R.id.submit).isShown()));
        // With n orders stored before the click, the order at index n is the one this submit
        // added, and it is the one returned.
        int before = server.orders.orders().size();
        reviewed.findViewById(R.id.submit).performClick();
        assertTrue(settle(() -> server.orders.orders().size() == before + 1));
        return server.orders.orders().get(before);
    }

    /**
     * Switches the row mode with iv_soBasicMode, picks 3 units in the advance fields, and sets a
     * unit discount of 1000 in the dialog. The row must then show IDR 42,000.00, that is 3 ×
     * (15000 − 1000). The stored order must have mode ADV, a first unitDiscountList value of 1000
     * and a net total of 42000.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void advancedModeOrderKeepsItsUnitDiscountToTheServer() throws Exception {
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        List<Product> products = List.of(product("P-601", "Susu Kotak", 15000));
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(products));
        try {
            FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()).setup().get();
            RecyclerView rows = rows(screen);
            screen.findViewById(R.id.iv_soBasicMode).performClick();
            pick(rows, 0, "Susu", "3", R.id.name_advance, R.id.unit_sum_advance);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.discount_amount_advance_dialog_button).performClick();
            AtomicReference<android.app.Dialog> discounts = new AtomicReference<>();
            // The dialog taken is the latest one that is showing and holds a discount_amount
            // field, so a different dialog shown meanwhile does not pass.
            assertTrue(settle(() -> {
                discounts.set(ShadowDialog.getLatestDialog());
                return discounts.get() != null && discounts.get().isShowing() && discounts.get().findViewById(R.id.discount_amount) != null;
            }));
            ((EditText) discounts.get().findViewById(R.id.discount_amount)).setText("1000");
            discounts.get().findViewById(R.id.button_positive).performClick();
            assertTrue(settle(() -> OrderScreensTest.shows(rows, "IDR 42,000.00")));
            JSONObject order = submitFromReview(screen);
            assertEquals("ADV", order.getString("mode"));
            assertEquals(1000, order.getJSONArray("items").getJSONObject(0).getJSONArray("unitDiscountList").getJSONObject(0).getDouble("value"), 0.001);
            assertEquals(3 * 14000, order.getDouble("netTotalPrice"), 0.001);
        } finally {
            OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("companyId").commit();
            StandInCalls.onDatabase(() -> products.forEach(AppConfig.getInstance().getDatabase().getProductDao()::delete));
        }
    }

    /**
     * The units field gets "1.5", then "2". The editor must still submit through the review, and
     * the stored total must come from the later value: 2 × 15000 = 30000.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowWorkerFilter.class)
    public void aDecimalTypedIntoTheUnitsLeavesTheEditorWorking() throws Exception {
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        List<Product> products = List.of(product("P-601", "Susu Kotak", 15000));
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(products));
        try {
            FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()).setup().get();
            RecyclerView rows = rows(screen);
            pick(rows, 0, "Susu", "1.5");
            ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unit_sum_basic)).setText("2");
            assertEquals(2 * 15000, submitFromReview(screen).getDouble("netTotalPrice"), 0.001);
        } finally {
            OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("companyId").commit();
            StandInCalls.onDatabase(() -> products.forEach(AppConfig.getInstance().getDatabase().getProductDao()::delete));
        }
    }

    /** Waits until the merchandise tab's list is shown and ready, and gives it. */
    private static RecyclerView merchandiseRows(FragmentActivity screen, Predicate<RecyclerView> ready) throws Exception {
        // If several MerchandiseDetailFragment instances have views, the last one the loop meets
        // is kept. The ready predicate lets each test add its own condition on the list, such as
        // its row count.
        AtomicReference<RecyclerView> rows = new AtomicReference<>();
        assertTrue(settle(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MerchandiseDetailFragment && fragment.getView() != null) {
                    rows.set((RecyclerView) fragment.getView());
                }
            }
            return rows.get() != null && rows.get().isShown() && ready.test(rows.get());
        }));
        return rows.get();
    }

    private static Product product(String code, String name, double price) {
        Product product = new Product();
        // The id is 90000 plus the digits after the two-character prefix, so "P-601" gives 90601
        // and "P-602" gives 90602.
        product.setProductId(Integer.parseInt(code.substring(2)) + 90000);
        product.setProductCode(code);
        product.setProductName(name);
        product.setPrice(price);
        // Carton price is ten unit prices, so 15000 gives 150000. The single price-list entry
        // repeats the unit price for all customers.
        product.setProductCartonPrice(price * 10);
        product.setPriceList("[{\"seq\":\"1\",\"priceName\":\"Umum\",\"price\":" + price + ",\"isForAllCustomer\":\"Y\"}]");
        product.setTotalOnHand(20);
        product.setCompanyId(7);
        return product;
    }

    /**
     * With no rows filled, the order-2 editor must show its empty-order message and the server's
     * order count must not change.
     */
    @Test
    public void order2EditorRefusesAnOrderWithoutItems() throws Exception {
        int before = server.orders.orders().size();
        FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.btn_submit) != null && screen.findViewById(R.id.btn_submit).isShown()));
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(settle(() -> dialogShows("Tidak bisa membuat penjualan tanpa item!")));
        assertEquals(before, server.orders.orders().size());
    }

    @Test
    public void order2EditorsFilterOpensTheFilterDialog() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()).setup().get();
        assertTrue(settle(() -> screen.findViewById(R.id.iv_soFilter) != null && screen.findViewById(R.id.iv_soFilter).isShown()));
        screen.findViewById(R.id.iv_soFilter).performClick();
        AtomicReference<SalesOrderFilterDialog> shown = new AtomicReference<>();
        // The filter dialog is searched both among top-level fragments and among each one's child
        // fragments, so either fragment manager the editor uses will match. The dialog's brand
        // container must be shown.
        assertTrue(settle(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (child instanceof SalesOrderFilterDialog) {
                        shown.set((SalesOrderFilterDialog) child);
                    }
                }
                if (fragment instanceof SalesOrderFilterDialog) {
                    shown.set((SalesOrderFilterDialog) fragment);
                }
            }
            return shown.get() != null && shown.get().getDialog() != null && shown.get().getDialog().isShowing();
        }));
        View brand = shown.get().getDialog().findViewById(R.id.container_brand);
        assertNotNull(brand);
        assertTrue(brand.isShown());
    }

    @Test
    @Config(shadows = ShadowWorkerFilter.class)
    public void merchandiseTabFindsAMerchandiseByItsCode() throws Exception {
        MerchandiseModel umbrella = new MerchandiseModel();
        umbrella.setMerchandiseCode("M-505");
        umbrella.setMerchandiseName("Payung Order");
        umbrella.setCompanyId(7);
        MerchandiseModel hat = new MerchandiseModel();
        hat.setMerchandiseCode("M-606");
        hat.setMerchandiseName("Topi Order");
        hat.setCompanyId(7);
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().insertAll(List.of(umbrella, hat)));
        try {
            FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class, newOrder2()).setup().get();
            TabLayout tabs = screen.findViewById(R.id.tabs);
            // The merchandise list is under the second of two tabs; the tab count is awaited
            // before index 1 is selected.
            assertTrue(settle(() -> tabs.getTabCount() == 2));
            tabs.getTabAt(1).select();
            RecyclerView rows = merchandiseRows(screen, shown -> shown.getChildCount() == 1);
            AutoCompleteTextView sku = rows.getChildAt(0).findViewById(R.id.sales_order_item_sku);
            sku.setText("M-505");
            assertTrue(settle(() -> sku.getAdapter().getCount() == 1
                    && "Payung Order".equals(((MerchandiseModel) sku.getAdapter().getItem(0)).getMerchandiseName())));
        } finally {
            OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("companyId").commit();
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().deleteAllMerchandise());
        }
    }

    @Test
    public void merchandiseTabLoadsTheOrdersMerchandiseAndAnEditedQuantityIsSentFromReview() throws Exception {
        MerchandiseModel umbrella = new MerchandiseModel();
        umbrella.setMerchandiseId(90505);
        umbrella.setMerchandiseCode("M-505");
        umbrella.setMerchandiseName("Payung Order");
        umbrella.setCompanyId(7);
        OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().putInt("companyId", 7).commit();
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().insertMerchandise(umbrella));
        try {
            String number = submitOrder(new JSONObject().put("productCode", "M-505").put("productName", "Payung Order")
                    .put("price", 0).put("unitQuantity", 2).put("cartonQuantity", 0).put("isMerchandise", true));
            FragmentActivity screen = Robolectric.buildActivity(SalesOrder2EditActivity.class,
                    newOrder2().putExtra("salesOrderNo", number)).setup().get();
            TabLayout tabs = screen.findViewById(R.id.tabs);
            assertTrue(settle(() -> tabs.getTabCount() == 2));
            tabs.getTabAt(1).select();
            // The tab is ready when it shows two rows and the merchandise name appears on screen,
            // which means the order's merchandise has loaded.
            RecyclerView rows = merchandiseRows(screen,
                    shown -> shown.getChildCount() == 2 && StandInCalls.shows(screen, "Payung Order"));
            EditText quantity = rows.getChildAt(0).findViewById(R.id.sales_order_item_unit_sum);
            assertEquals("2", quantity.getText().toString());
            quantity.setText("5");
            screen.findViewById(R.id.btn_submit).performClick();
            Intent review = Shadows.shadowOf(screen).getNextStartedActivity();
            assertNotNull(review);
            assertEquals(ReviewSalesOrderActivity.class.getName(), review.getComponent().getClassName());
            // The review receives a SalesOrderDraft parcel under "salesOrderReview". Its itemsJson
            // is parsed so the edited quantity is checked before the review is built.
            JSONArray items = new JSONArray(((SalesOrderDraft) review.getParcelableExtra("salesOrderReview")).itemsJson);
            // The last item of the array is checked. Passing items.toString() as the assertion
            // message prints the whole array if the code does not match.
            JSONObject item = items.getJSONObject(items.length() - 1);
            assertEquals(items.toString(), "M-505", item.optString("productCode"));
            assertTrue(item.getBoolean("isMerchandise"));
            assertEquals(5, item.getInt("unitQuantity"));
            Activity reviewed = Robolectric.buildActivity(ReviewSalesOrderActivity.class, review).setup().get();
            assertTrue(settle(() -> reviewed.findViewById(R.id.submit).isShown()));
            reviewed.findViewById(R.id.submit).performClick();
            // The stored order keeps its number, so stored(number) finds it, and its first item
            // must now hold 5 units.
            assertTrue(settle(() -> stored(number).optJSONArray("items").optJSONObject(0).optInt("unitQuantity") == 5));
        } finally {
            OrderSupport.app().getSharedPreferences("elsavexSf", android.content.Context.MODE_PRIVATE).edit().remove("companyId").commit();
            // Deletes only the one inserted merchandise, where the previous test clears them all.
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().delete(umbrella));
        }
    }
}
