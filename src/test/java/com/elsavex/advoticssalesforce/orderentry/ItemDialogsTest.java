/*
 * Drives the sales order item list screen under Robolectric, along with the dialogs and review
 * screen it leads to, and checks what each shows and what the server records. Every test starts
 * from the state built in start(): a running server, a signed-in user, a store, a company id in
 * shared preferences and one stored product with two prices. stop() undoes all of it after each
 * test. Helpers find a dialog by its fragment tag, a list row or button by its text, and send
 * touches at window positions. Most tests follow the screens in order: item list, purchase sheet,
 * save, the review activity launched from the intent the list recorded, then submit, after which
 * the server's order list is read.
 */
package com.elsavex.advoticssalesforce.orderentry;

import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.dialogView;
import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.first;
import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DiscountOrderBinding;
import app.databinding3.ItemValueBinding;
import app.databinding3.ListPageBinding;
import app.databinding3.LineChartBinding;
import app.databinding3.OrderItemBinding;
import app.databinding3.ProductDetailBinding3;
import app.databinding3.SalesOrderBinding;
import app.databinding3.SalesOrderItemTaxBinding;
import app.databinding3.TaxSetBinding;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.o3.history.SalesOrderHistoryFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;
import com.elsavex.advoticssalesforce.services.DbSyncService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The dialogs of one order line, opened from a product row of the item list: the purchase sheet
 * with its price list and unit discounts, the product's history type sheet, and the promo list
 * reached from the review screen the item list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDialogsTest {

    /**
     * Package prefix of the order screens; an activity's simple name is appended to it to form the
     * class name given to OrderSupport.launch.
     */
    private static final String SCREENS = "com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.";
    /**
     * Written both to the company id preference and to every stored product; a product stored with
     * COMPANY + 1 is expected to stay out of the list.
     */
    private static final int COMPANY = 7;

    /**
     * Started anew for each test; tests compare the size of its orders list before and after a
     * submit to find the order just sent.
     */
    private StandInServer server;
    /**
     * The product each test finds as "Minyak Goreng", kept in a field so stop() deletes the same
     * record start() inserted.
     */
    private Product product;

    @Before
    public void start() throws Exception {
        // Runs before each test; the store, company id and product are all in place before any
        // test launches a screen.
        server = OrderSupport.startServer();
        OrderSupport.signIn();
        Store store = new Store();
        store.setStoreId(OrderSupport.STORE_ID);
        AppPreferences.getInstance().setStore(store);
        // commit() writes synchronously, so the company id is stored before this method returns
        // and before a screen reads it.
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("companyId", COMPANY).commit();
        product = new Product();
        product.setProductId(90481);
        product.setProductCode("P-481");
        product.setProductName("Minyak Goreng");
        product.setProductBrand("Bimoli");
        product.setPrice(12000d);
        // Two entries, both for all customers: seq 1 at 12,000 matches setPrice, and seq 2 at
        // 10,000 is the one pickedPriceReachesTheLine chooses.
        product.setPriceList("[{\"seq\":\"1\",\"priceName\":\"Eceran\",\"price\":12000,\"isForAllCustomer\":\"Y\"},"
                + "{\"seq\":\"2\",\"priceName\":\"Grosir\",\"price\":10000,\"isForAllCustomer\":\"Y\"}]");
        product.setTotalOnHand(20);
        product.setCompanyId(COMPANY);
        // The product is inserted through StandInCalls.onDatabase, as every DAO call in this class
        // is.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
    }

    @After
    public void stop() throws Exception {
        // Undoes each step of start(): server stopped, store cleared, company id removed and
        // product deleted, so the next test begins from the same state.
        server.stop();
        AppPreferences.getInstance().setStore(null);
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("companyId").commit();
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().delete(product));
    }

    /**
     * Finds a dialog by the tag it was shown with; the result is null once the dialog is gone,
     * which tests use to check that a dialog has closed. The cast requires the screen to be a
     * FragmentActivity.
     */
    private static DialogFragment dialog(Activity screen, String tag) {
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The list row that shows the text. */
    private static View rowOf(View view, String text) {
        // contains() matches substrings, so a search for "Unit" also finds any longer text that
        // includes it.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            View row = view;
            // Climbs until the parent is the RecyclerView, so the returned view is the list's item
            // view. The climb also stops at the window root, whose parent is not a View.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // A match that is not inside any RecyclerView gives null here, and the caller's loop
            // below then goes on to the next child instead of ending the search.
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        // Searches children depth-first in layout order, so the first matching row from the top of
        // the tree is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        // A null view fails both instanceof checks and ends here, so rowOf on a dialog view that
        // does not exist yet returns null instead of throwing.
        return null;
    }

    /**
     * Launches the list without the tax, discount or merchandise switch extras.
     */
    private Activity itemList() throws Exception {
        return itemList(new Intent());
    }

    private Activity itemList(Intent intent) throws Exception {
        // The list is given an empty JSON array of order items, so it starts with no lines; the
        // assertion requires the stored product's row to be listed before the screen is returned.
        Activity list = OrderSupport.launch(SCREENS + "SalesOrderItemListActivity", intent.putExtra("KEY_SALES_ORDER_ITEM", "[]"));
        assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Minyak Goreng") != null));
        return list;
    }

    /** The purchase sheet of the product, opened from the button on its row. */
    private ProductDetailBinding3 purchase(Activity list) throws Exception {
        // The first Button in the product's row is the one that opens the purchase sheet under the
        // tag awaited below.
        first(rowOf(list.getWindow().getDecorView(), "Minyak Goreng"), Button.class).performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(list, "purchase_product_fragment") != null));
        // The binding is read only after the dialog's view exists, so fields such as recyclerView
        // and container belong to the open sheet.
        return DataBindingUtil.getBinding(dialog(list, "purchase_product_fragment").getView());
    }

    @Test
    public void quantityEnteredInThePurchaseSheetReachesTheOrder() throws Exception {
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        assertTrue(StandInCalls.settle(() -> first(sheet.recyclerView, EditText.class) != null));
        // Quantity 3 goes into the first EditText of the sheet's line; a click on container then
        // confirms the sheet and closes it.
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        // 3 × 12,000 = 36,000. The list writes this amount with a dot as the thousands separator,
        // unlike the sheet's comma form.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, "36.000")));
    }

    @Test
    public void pickedPriceReachesTheLine() throws Exception {
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // editButton opens the price_list dialog, which lists the product's two price entries.
        sheet.editButton.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(list, "price_list"), "Grosir")));
        View prices = dialog(list, "price_list").getView();
        // Clicking the radio in the Grosir row picks that price; the dialog's action button,
        // reached through its OrderItemBinding, then applies the choice.
        first(rowOf(prices, "Grosir"), RadioButton.class).performClick();
        ((OrderItemBinding) DataBindingUtil.getBinding(prices)).actionButton.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "price_list") == null));
        // The open sheet now shows 10,000, the Grosir price from the product's price list.
        assertTrue(StandInCalls.settle(() -> shows(sheet.getRoot(), "10,000")));
    }

    @Test
    public void aProductWithoutAPriceListIsStoredAndListed() throws Exception {
        // setPriceList is never called, so this product is stored without a price list; its row
        // appearing shows the list loads such a product.
        Product tea = new Product();
        tea.setProductId(90483);
        tea.setProductCode("P-483");
        tea.setProductName("Teh Celup");
        tea.setProductBrand("Sariwangi");
        tea.setPrice(7000d);
        tea.setTotalOnHand(20);
        tea.setCompanyId(COMPANY);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(tea)));
        // The delete is in finally, so a failed assertion still leaves the database as start()
        // made it.
        try {
            Activity list = itemList();
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Teh Celup") != null));
        } finally {
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().delete(tea));
        }
    }

    @Test
    public void unitDiscountReachesTheLine() throws Exception {
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // Quantity 2 is set before the discount sheet opens, so the discount applies to a line
        // with units.
        first(sheet.recyclerView, EditText.class).setText("2");
        // imageView opens the discount_fragment dialog; clicking its container produces the value
        // field awaited next.
        sheet.imageView.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(list, "discount_fragment") != null));
        DiscountOrderBinding discounts = DataBindingUtil.getBinding(dialog(list, "discount_fragment").getView());
        discounts.container.performClick();
        assertTrue(StandInCalls.settle(() -> first(discounts.itemList, EditText.class) != null));
        EditText value = first(discounts.itemList, EditText.class);
        // The field gets focus before its text is set, which is the same order as a user typing
        // into it.
        value.requestFocus();
        value.setText("1000");
        discounts.applyButton.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "discount_fragment") == null));
        // 2 × (12,000 − 1,000) = 22,000: the 1,000 comes off each unit, not off the line once.
        assertTrue(StandInCalls.settle(() -> shows(sheet.getRoot(), "22,000")));
    }

    /** Picks a history view by touch: the view box, then the option's row in the sheet it opens. */
    private static void pickHistoryView(Activity list, LineChartBinding history, String view) throws Exception {
        // typeText is touched rather than clicked directly; the first touch opens the
        // type_fragment sheet.
        StandInCalls.touch(history.typeText);
        assertTrue(StandInCalls.settle(() -> rowOf(dialogView(list, "type_fragment"), view) != null));
        StandInCalls.touch(rowOf(dialogView(list, "type_fragment"), view));
        assertTrue(StandInCalls.settle(() -> dialog(list, "type_fragment") == null));
        // When the sheet has closed, the box shows exactly the name of the chosen view.
        assertEquals(view, history.typeText.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void productHistoryShowsTheOrderedLinesAsTheTableOrTheChartPicked() throws Exception {
        // One line of four units of P-481 at 12,000 is posted through the server's create call
        // before the list opens, so the history has one order to show.
        JSONObject line = new JSONObject().put("productCode", "P-481").put("price", 12000).put("unitQuantity", 4);
        // The items field is sent as a string holding {"data": [line]}, not as a nested JSON
        // object.
        StandInCalls.call(StandInCalls.token(), "postCreateSalesOrder", "create", new JSONObject()
                .put("storeId", OrderSupport.STORE_ID).put("visitId", OrderSupport.VISIT_ID)
                .put("items", new JSONObject().put("data", new org.json.JSONArray().put(line)).toString()));
        Activity list = itemList();
        // The row's ImageButton, unlike its Button, opens the detail_product_fragment dialog,
        // whose child pages include the history.
        StandInCalls.touch(first(rowOf(list.getWindow().getDecorView(), "Minyak Goreng"), ImageButton.class));
        // history(list) is looked up again on each check, because the page and its view exist only
        // some time after the dialog opens.
        assertTrue(StandInCalls.settle(() -> history(list) != null && history(list).getView() != null));
        LineChartBinding history = DataBindingUtil.getBinding(history(list).getView());
        // Exactly one row means the single posted order, and "4" is its unit quantity.
        assertTrue(StandInCalls.settle(() -> history.list.getChildCount() == 1));
        assertTrue(StandInCalls.withText(history.list, "4") != null);
        // The view box opens its sheet on the first touch; Tabel shows the table's rows without the chart.
        pickHistoryView(list, history, "Tabel");
        // The table row is both shown and laid out with a height, so it is really displayed and
        // not merely visible with zero size.
        assertTrue(history.list.getChildAt(0).isShown() && history.list.getChildAt(0).getHeight() > 0);
        assertFalse(history.chart.isShown());
        // Each heading (found first, above the list) names its column and spans its cells.
        for (int column : new int[]{R.id.tvNumber, R.id.tvDate, R.id.tvQty}) {
            TextView heading = history.getRoot().findViewById(column);
            View cell = history.list.getChildAt(0).findViewById(column);
            // top holds the heading's window position and below holds the cell's. The same x and
            // the same width mean one column; a smaller y means the heading sits above the cell.
            int[] top = new int[2], below = new int[2];
            heading.getLocationInWindow(top);
            cell.getLocationInWindow(below);
            assertTrue(heading.getText().length() > 0 && top[0] == below[0] && heading.getWidth() == cell.getWidth() && top[1] < below[1]);
        }
        // Grafik the reverse.
        pickHistoryView(list, history, "Grafik");
        // After Grafik the chart has a height and the list is hidden, which is the reverse of the
        // Tabel case.
        assertTrue(history.chart.isShown() && history.chart.getHeight() > 0);
        assertFalse(history.list.isShown());
    }

    @Test
    public void historyTabsNameTheirPages() throws Exception {
        Activity list = itemList();
        // performClick on the row's ImageButton opens the same detail dialog that the history test
        // reached by touch.
        first(rowOf(list.getWindow().getDecorView(), "Minyak Goreng"), ImageButton.class).performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(list, "detail_product_fragment") != null));
        View sheet = dialogView(list, "detail_product_fragment");
        // Both tab titles must be present in the dialog at the same time.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(sheet, "Sales order") != null
                && StandInCalls.withText(sheet, "Stock") != null));
    }

    @Test
    public void emptyStateShowsOnlyWhenNoRowMatches() throws Exception {
        Activity list = itemList();
        String noMatch = list.getString(R.string.data_not_found_so_subtitle);
        // Before any search the product row is listed, so the not-found text is absent.
        assertFalse(StandInCalls.shows(list, noMatch));
        ((EditText) list.findViewById(R.id.search_editText)).setText("Zzz");
        // "Zzz" matches no stored product, so the not-found text must appear.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, noMatch)));
    }

    /** A second stored product, cheaper than the first, taken back when the test ends. */
    private void withSugar(ThrowingRunnable test) throws Throwable {
        Product sugar = new Product();
        sugar.setProductId(90482);
        sugar.setProductCode("P-482");
        sugar.setProductName("Gula Pasir");
        sugar.setProductBrand("Gulaku");
        sugar.setPrice(9000d);
        // Its single price entry equals its price, 9,000.
        sugar.setPriceList("[{\"seq\":\"1\",\"priceName\":\"Eceran\",\"price\":9000,\"isForAllCustomer\":\"Y\"}]");
        sugar.setTotalOnHand(20);
        sugar.setCompanyId(COMPANY);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(sugar)));
        // The test runs between insert and delete, and the delete in finally also runs when the
        // test throws.
        try {
            test.run();
        } finally {
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().delete(sugar));
        }
    }

    /** A finger down and up on the screen at x, y (window pixels). */
    private static void fingerAt(Activity screen, float x, float y) {
        fingerAt(screen.getWindow().getDecorView(), x, y);
    }

    private static void fingerAt(View root, float x, float y) {
        // Both events share the same down time, and the up comes 50 ms after the down. The main
        // looper is then idled, so a click posted by the up runs before the caller checks
        // anything.
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsTheMatchingRowsAndItsIconClearsIt() throws Throwable {
        withSugar(() -> {
            Activity list = itemList();
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Gula Pasir") != null));
            EditText search = list.findViewById(R.id.search_editText);
            int[] at = new int[2];
            search.getLocationInWindow(at);
            // The first tap lands at the centre of the field, computed from its window position in
            // at plus half its width and height.
            fingerAt(list, at[0] + search.getWidth() / 2f, at[1] + search.getHeight() / 2f);
            search.setText("Minyak");
            // Once the search is typed, the cheaper product's row must disappear and the Minyak
            // row must remain.
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Gula Pasir") == null));
            assertTrue(rowOf(list.getWindow().getDecorView(), "Minyak Goreng") != null);
            // The icon at the field's right-hand end.
            fingerAt(list, at[0] + search.getWidth() - search.getPaddingRight() - 4, at[1] + search.getHeight() / 2f);
            // The touch alone empties the field, and the list then lists the other product again.
            assertEquals("", search.getText().toString());
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Gula Pasir") != null));
        });
    }

    @Test
    public void searchLeavesOutTheProductsOfAnotherCompany() throws Exception {
        // A product named to match the search "Kelapa" but stored with the next company id.
        Product other = new Product();
        other.setProductId(90484);
        other.setProductCode("P-484");
        other.setProductName("Minyak Kelapa");
        other.setPrice(11000d);
        other.setTotalOnHand(20);
        other.setCompanyId(COMPANY + 1);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(other)));
        try {
            Activity list = itemList();
            String noMatch = list.getString(R.string.data_not_found_so_subtitle);
            ((EditText) list.findViewById(R.id.search_editText)).setText("Kelapa");
            // The check accepts either outcome, the not-found text or the row, so the assertion
            // below runs only after the search has produced one of them.
            assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, noMatch)
                    || rowOf(list.getWindow().getDecorView(), "Minyak Kelapa") != null));
            assertEquals(null, rowOf(list.getWindow().getDecorView(), "Minyak Kelapa"));
        } finally {
            StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().delete(other));
        }
    }

    @Test
    public void minimumPriceFilterLeavesOutCheaperProducts() throws Throwable {
        withSugar(() -> {
            Activity list = itemList();
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Gula Pasir") != null));
            // The filter label is found by its text, then the loop climbs to its first clickable
            // ancestor, the view that takes the click.
            View filter = StandInCalls.withText(list.getWindow().getDecorView(), list.getString(R.string.layout_word_filter));
            while (!filter.isClickable()) {
                filter = (View) filter.getParent();
            }
            filter.performClick();
            assertTrue(StandInCalls.settle(() -> dialogView(list, "filter") != null));
            View dialog = dialogView(list, "filter");
            ((EditText) dialog.findViewById(R.id.min_price)).setText("10000");
            dialog.findViewById(R.id.button_positive).performClick();
            assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Gula Pasir") == null
                    && rowOf(list.getWindow().getDecorView(), "Minyak Goreng") != null));
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void leftPinDraggedSetsTheMinimumPriceThatTheFilterAppliesAndKeeps() throws Exception {
        Activity list = itemList();
        View filter = StandInCalls.withText(list.getWindow().getDecorView(), list.getString(R.string.layout_word_filter));
        // The filter is opened by touch here, not by performClick on a clickable ancestor as in
        // the test above.
        StandInCalls.touch(filter);
        assertTrue(StandInCalls.settle(() -> dialogView(list, "filter") != null));
        View bar = dialogView(list, "filter").findViewById(R.id.price_range);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        // A finger on the left pin (at the bar's left end) carries it a tenth of the way along.
        long now = android.os.SystemClock.uptimeMillis();
        // The down lands 2 pixels inside the bar's left end, at half its height, where the left
        // pin sits.
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + 2, y, 0));
        for (int step = 1; step <= 4; step++) {
            // Four moves, each of (W/10 − 2)/4 pixels. For a bar 1,000 pixels wide they reach
            // at[0] + 26.5, 51, 75.5 and 100, and the last one equals the up position.
            float x = at[0] + 2 + (bar.getWidth() / 10f - 2) * step / 4;
            bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * step, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, at[0] + bar.getWidth() / 10f, y, 0));
        // Idling the main looper lets the bar's listeners write the minimum into min_price before
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String minimum = ((EditText) dialogView(list, "filter").findViewById(R.id.min_price)).getText().toString();
        // About a tenth of the bar's 2,000,000: above the product's 12,000.
        assertTrue(minimum, Double.parseDouble(minimum.replace(",", "")) > 12000);
        StandInCalls.touch(dialogView(list, "filter").findViewById(R.id.button_positive));
        // The only product costs 12,000, below the applied minimum, so its row goes and the
        // not-found text shows.
        assertTrue(StandInCalls.settle(() -> rowOf(list.getWindow().getDecorView(), "Minyak Goreng") == null
                && StandInCalls.shows(list, list.getString(R.string.data_not_found_so_subtitle))));
        // Opened again, the filter holds the minimum applied.
        StandInCalls.touch(filter);
        assertTrue(StandInCalls.settle(() -> dialogView(list, "filter") != null));
        // The reopened dialog's field must show the very string read before the filter was
        // applied.
        assertEquals(minimum, ((EditText) dialogView(list, "filter").findViewById(R.id.min_price)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitPickedForALineOrdersSingleUnits() throws Exception {
        // Two measurement levels: Unit with a conversion factor of 1 and Carton with a factor of
        // 12.
        product.setClientProductMeasurementLevels("[{\"level\":1,\"label\":\"Unit\",\"conversionFactor\":1},"
                + "{\"level\":2,\"label\":\"Carton\",\"conversionFactor\":12}]");
        // The product is stored again because start() inserted it before these levels were set.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // The line starts in the larger unit; its unit field opens the picker.
        assertTrue(StandInCalls.settle(() -> StandInCalls.withText(sheet.recyclerView, "Carton") != null));
        StandInCalls.touch(StandInCalls.withText(sheet.recyclerView, "Carton"));
        // The picker must list Unit; the next assertion checks that Carton is listed there too.
        assertTrue(StandInCalls.settle(() -> rowOf(dialogView(list, "unit_product_fragment"), "Unit") != null));
        View units = dialogView(list, "unit_product_fragment");
        assertTrue(rowOf(units, "Carton") != null);
        StandInCalls.touch(rowOf(units, "Unit"));
        assertTrue(StandInCalls.settle(() -> dialog(list, "unit_product_fragment") == null));
        // After the picker closes, the line's unit field shows Unit.
        assertTrue(StandInCalls.withText(sheet.recyclerView, "Unit") != null);
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        // 3 single units at 12,000, not 3 cartons of 12.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, "36.000")));
    }

    @Test
    public void sortPickedInTheSortSheetOrdersTheList() throws Throwable {
        withSugar(() -> {
            Activity list = itemList();
            View screen = list.getWindow().getDecorView();
            assertTrue(StandInCalls.settle(() -> rowOf(screen, "Gula Pasir") != null));
            // Before any sort is picked, Gula Pasir's row sits above Minyak Goreng's.
            assertTrue(rowOf(screen, "Gula Pasir").getTop() < rowOf(screen, "Minyak Goreng").getTop());
            // The touch goes to the parent of the sort label rather than to the label itself.
            StandInCalls.touch((View) StandInCalls.withText(screen, list.getString(R.string.layout_word_sort)).getParent());
            assertTrue(StandInCalls.settle(() -> rowOf(dialogView(list, "sort_item_fragment"), "Z-A") != null));
            View sorts = dialogView(list, "sort_item_fragment");
            // The sheet offers four orders; Z-A is the one picked.
            assertTrue(rowOf(sorts, "A-Z") != null && rowOf(sorts, "Harga Terendah") != null && rowOf(sorts, "Harga Tertinggi") != null);
            StandInCalls.touch(rowOf(sorts, "Z-A"));
            assertTrue(StandInCalls.settle(() -> dialog(list, "sort_item_fragment") == null));
            // Both rows are re-found on each check, and after Z-A Minyak Goreng must sit above
            // Gula Pasir.
            assertTrue(StandInCalls.settle(() -> rowOf(screen, "Minyak Goreng") != null && rowOf(screen, "Gula Pasir") != null
                    && rowOf(screen, "Minyak Goreng").getTop() < rowOf(screen, "Gula Pasir").getTop()));
        });
    }

    private interface ThrowingRunnable {
        /**
         * Lets the bodies passed to withSugar throw any exception, such as those itemList throws,
         * without wrapping.
         */
        void run() throws Throwable;
    }

    /**
     * Returns null until the detail dialog and a SalesOrderHistoryFragment page inside it exist;
     * pages are searched among the dialog's child fragments.
     */
    private static SalesOrderHistoryFragment history(Activity list) {
        DialogFragment detail = dialog(list, "detail_product_fragment");
        if (detail == null) {
            return null;
        }
        for (androidx.fragment.app.Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (page instanceof SalesOrderHistoryFragment) {
                return (SalesOrderHistoryFragment) page;
            }
        }
        return null;
    }

    /**
     * Opens the review the item list started, once it offers its promotions. The review asks for them while it sums
     * its lines on another thread, and keeps those above the subtotal it holds when the answer arrives; on a loaded
     * machine the answer can come first and none is offered, so the review is opened once more. The answer shows the
     * offer at once and binds its count on the next frame, which is awaited too.
     */
    private static Activity reviewWithPromos(Intent next) throws Exception {
        // The loop has no exit condition of its own; the second attempt always returns, so there
        // are at most two launches. If no offer appears, the caller's later assertions report it.
        for (int attempt = 1; ; attempt++) {
            Activity review = OrderSupport.launch(next.getComponent().getClassName(), next);
            // The binding belongs to the first child of the content view, which is the review
            // layout's root.
            SalesOrderBinding summary = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
            if (StandInCalls.settle(() -> summary.layoutPromoAvailable.getVisibility() == View.VISIBLE
                    && !summary.hasPendingBindings()) || attempt == 2) {
                return review;
            }
            // The first review is finished before the second launch from the same intent.
            review.finish();
        }
    }

    @Test
    public void discountPromoChosenOnTheReviewLowersItsTotal() throws Exception {
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // 10 × 12,000 = 120,000 is the subtotal the review holds.
        first(sheet.recyclerView, EditText.class).setText("10");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        // Saving on the list starts the review; the test reads the started intent from the shadow
        // instead of letting it run.
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Activity review = reviewWithPromos(shadowOf(list).getNextStartedActivity());
        SalesOrderBinding summary = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        // At this subtotal the review offers one promotion.
        assertTrue(shows(summary.layoutPromoAvailable, "1 Promo Tersedia"));
        summary.layoutPromoAvailable.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(review, "promo_dialog_fragment"), "Diskon Awal Bulan")));
        View promos = dialog(review, "promo_dialog_fragment").getView();
        ((ItemValueBinding) DataBindingUtil.getBinding(rowOf(promos, "Diskon Awal Bulan"))).secondIcon.performClick();
        ((ListPageBinding) DataBindingUtil.getBinding(promos)).actionButton.performClick();
        // 5% off 120,000.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 114,000.00")));
    }

    @Test
    public void giftPromoChosenOnTheReviewSendsItsGiftWithTheOrder() throws Exception {
        // Offline mode is switched off before the order is built, as in every test that checks
        // what reaches the server.
        AppPreferences.getInstance().setOfflineMode(false);
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // 504,000: above the gift promotion's 500,000 minimum.
        first(sheet.recyclerView, EditText.class).setText("42");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Activity review = reviewWithPromos(shadowOf(list).getNextStartedActivity());
        SalesOrderBinding summary = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        // At 504,000 both the discount and the gift promotion are offered.
        assertTrue(shows(summary.layoutPromoAvailable, "2 Promo Tersedia"));
        summary.layoutPromoAvailable.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(review, "promo_dialog_fragment"), "Hadiah Produk")));
        View promos = dialog(review, "promo_dialog_fragment").getView();
        ((ItemValueBinding) DataBindingUtil.getBinding(rowOf(promos, "Hadiah Produk"))).secondIcon.performClick();
        ((ListPageBinding) DataBindingUtil.getBinding(promos)).actionButton.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(review, "promo_dialog_fragment") == null));
        // With the gift promotion chosen, the add-gift button is hidden.
        assertEquals(View.GONE, summary.buttonAddGift.getVisibility());
        // Orders are appended on the server, so index before is the order this submit sends.
        int before = server.orders.orders().size();
        buttonSaying(review.getWindow().getDecorView(), "Submit").performClick();
        assertTrue(StandInCalls.settle(() -> server.orders.orders().size() == before + 1));
        // The gift is the second item; the ordered product is at index 0.
        JSONObject gift = server.orders.orders().get(before).getJSONArray("items").getJSONObject(1);
        assertEquals("P-003", gift.getString("productCode"));
        assertTrue(gift.getBoolean("isGift"));
        assertEquals("1002", gift.getString("promoId"));
    }

    @Test
    public void discountPromoAboveItsCapReachesTheServerWithTheCappedNet() throws Exception {
        AppPreferences.getInstance().setOfflineMode(false);
        Activity list = itemList();
        ProductDetailBinding3 sheet = purchase(list);
        // 1,200,000: 5% is 60,000, above the promotion's 50,000 cap.
        first(sheet.recyclerView, EditText.class).setText("100");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Activity review = reviewWithPromos(shadowOf(list).getNextStartedActivity());
        SalesOrderBinding summary = DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        summary.layoutPromoAvailable.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(review, "promo_dialog_fragment"), "Diskon Awal Bulan")));
        View promos = dialog(review, "promo_dialog_fragment").getView();
        ((ItemValueBinding) DataBindingUtil.getBinding(rowOf(promos, "Diskon Awal Bulan"))).secondIcon.performClick();
        ((ListPageBinding) DataBindingUtil.getBinding(promos)).actionButton.performClick();
        // 1,200,000 − 50,000 = 1,150,000, because the cap replaces the 60,000 discount.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 1,150,000.00")));
        int before = server.orders.orders().size();
        buttonSaying(review.getWindow().getDecorView(), "Submit").performClick();
        assertTrue(StandInCalls.settle(() -> server.orders.orders().size() == before + 1));
        // The server receives the capped net total, the same amount the review shows.
        assertEquals(1150000d, server.orders.orders().get(before).getDouble("netTotalPrice"), 0.001);
    }

    @Test
    public void reviewedOrderReachesTheServerWithItsTotal() throws Exception {
        AppPreferences.getInstance().setOfflineMode(false);
        // The switches the order home hands on from the store menu's tile.
        Activity list = itemList(new Intent().putExtra("isTaxEnabled", true).putExtra("isDiscountEnabled", true)
                .putExtra("isMerchandiseEnabled", true));
        ProductDetailBinding3 sheet = purchase(list);
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Saving hands all three switches on to the review's intent unchanged.
        assertTrue(next.getBooleanExtra("isTaxEnabled", false) && next.getBooleanExtra("isDiscountEnabled", false)
                && next.getBooleanExtra("isMerchandiseEnabled", false));
        Activity review = OrderSupport.launch(next.getComponent().getClassName(), next);
        // The review binds its lines and total after reading the stored merchandise, under a preparation popup.
        assertTrue(StandInCalls.settle(() -> buttonSaying(review.getWindow().getDecorView(), "Submit") != null
                && StandInCalls.shows(review, "IDR 36,000.00")));
        // The order line's row names the product, its quantity and its net price (in the rupiah form its binding gives).
        RecyclerView lines = ((SalesOrderBinding) DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0))).recyclerProduct;
        assertTrue(StandInCalls.settle(() -> lines.getChildCount() == 1));
        // The row has exactly three texts, in this order; 3 units at 12,000 give 36,000, and the
        // row writes it in the dot and comma rupiah form.
        assertEquals(List.of("Minyak Goreng", "QTY : 0 Box 3 Unit", "Rp 36.000,00"), StandInCalls.texts(lines.getChildAt(0)));
        int before = server.orders.orders().size();
        buttonSaying(review.getWindow().getDecorView(), "Submit").performClick();
        assertTrue(StandInCalls.settle(() -> server.orders.orders().size() == before + 1));
        // The net total sent equals the 36,000 shown, with no tax or discount added.
        assertEquals(36000d, server.orders.orders().get(before).getDouble("netTotalPrice"), 0.001);
    }

    @Test
    public void percentTaxChosenForARowIsSentWithTheOrder() throws Exception {
        AppPreferences.getInstance().setOfflineMode(false);
        Activity list = itemList(new Intent().putExtra("isTaxEnabled", true));
        ProductDetailBinding3 sheet = purchase(list);
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity review = OrderSupport.launch(next.getComponent().getClassName(), next);
        assertTrue(StandInCalls.settle(() -> buttonSaying(review.getWindow().getDecorView(), "Submit") != null
                && StandInCalls.shows(review, "IDR 36,000.00")));
        ((SalesOrderBinding) DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0))).ivShowMore.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "tax_fragment") != null));
        TaxSetBinding taxes = DataBindingUtil.getBinding(dialog(review, "tax_fragment").getView());
        // The manual tax option is picked first; a click on contentLayout then produces the tax
        // row with its fields.
        taxes.manualTaxOption.performClick();
        taxes.contentLayout.performClick();
        assertTrue(StandInCalls.settle(() -> first(taxes.taxList, EditText.class) != null));
        ((SalesOrderItemTaxBinding) DataBindingUtil.getBinding(taxes.taxList.getChildAt(0))).priceEdit.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(review, "tax_type_fragment"), "%")));
        View percent = rowOf(dialogView(review, "tax_type_fragment"), "%");
        // The "%" row must be laid out with a height before it is clicked.
        assertTrue(percent.getHeight() > 0);
        percent.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(review, "tax_type_fragment") == null));
        ((SalesOrderItemTaxBinding) DataBindingUtil.getBinding(taxes.taxList.getChildAt(0))).discountEdit.setText("10");
        taxes.saveButton.performClick();
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 39,600.00")));
        int before = server.orders.orders().size();
        buttonSaying(review.getWindow().getDecorView(), "Submit").performClick();
        assertTrue(StandInCalls.settle(() -> server.orders.orders().size() == before + 1));
        JSONObject tax = server.orders.orders().get(before).getJSONArray("taxList").getJSONObject(0);
        // The percent choice reaches the server as value type "PER", with the value 10.
        assertEquals("PER", tax.getString("valueType"));
        assertEquals(10d, tax.getDouble("value"), 0.001);
    }

    @Test
    public void taxSetPickedInItsSheetIsAppliedToTheOrder() throws Exception {
        // Runs the sync service for tax sets as the system would: create, then one start command,
        // so the tax set table gets filled.
        Robolectric.buildService(DbSyncService.class, new Intent()
                .putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.TAX_SET.getLabel())).create().startCommand(0, 1);
        List<TaxSetModel> sets = new ArrayList<>();
        // Reads the tax set table on each check; an interrupt counts as not filled yet. sets grows
        // on every read, but only whether it is empty matters.
        assertTrue(StandInCalls.settle(() -> {
            try {
                StandInCalls.onDatabase(() -> sets.addAll(AppConfig.getInstance().getDatabase().getTaxSetDao().getAll()));
            } catch (InterruptedException e) {
                return false;
            }
            return !sets.isEmpty();
        }));
        AppPreferences.getInstance().setOfflineMode(false);
        Activity list = itemList(new Intent().putExtra("isTaxEnabled", true));
        ProductDetailBinding3 sheet = purchase(list);
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity review = OrderSupport.launch(next.getComponent().getClassName(), next);
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 36,000.00")));
        ((SalesOrderBinding) DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0))).ivShowMore.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "tax_fragment") != null));
        TaxSetBinding taxes = DataBindingUtil.getBinding(dialog(review, "tax_fragment").getView());
        taxes.taxSetOption.performClick();
        ViewGroup options = (ViewGroup) taxes.taxSetOption.getParent();
        // The view following taxSetOption in its parent opens the taxset_fragment picker.
        options.getChildAt(options.indexOfChild(taxes.taxSetOption) + 1).performClick();
        assertTrue(StandInCalls.settle(() -> rowOf(dialogView(review, "taxset_fragment"), "VAT 11%") != null));
        rowOf(dialogView(review, "taxset_fragment"), "VAT 11%").performClick();
        assertTrue(StandInCalls.settle(() -> dialog(review, "taxset_fragment") == null));
        taxes.saveButton.performClick();
        // With VAT 11%, 36,000 × 1.11 = 39,960; if this fails, the message lists every text on the
        // review.
        assertTrue(StandInCalls.texts(review).toString(), StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 39,960.00")));
    }

    @Test
    public void taxSetStaysOnTheOrderWhenItsSheetIsSavedAgain() throws Exception {
        Robolectric.buildService(DbSyncService.class, new Intent()
                .putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.TAX_SET.getLabel())).create().startCommand(0, 1);
        List<TaxSetModel> sets = new ArrayList<>();
        assertTrue(StandInCalls.settle(() -> {
            try {
                StandInCalls.onDatabase(() -> sets.addAll(AppConfig.getInstance().getDatabase().getTaxSetDao().getAll()));
            } catch (InterruptedException e) {
                return false;
            }
            return !sets.isEmpty();
        }));
        AppPreferences.getInstance().setOfflineMode(false);
        Activity list = itemList(new Intent().putExtra("isTaxEnabled", true));
        ProductDetailBinding3 sheet = purchase(list);
        first(sheet.recyclerView, EditText.class).setText("3");
        sheet.container.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(list, "purchase_product_fragment") == null));
        buttonSaying(list.getWindow().getDecorView(), list.getString(R.string.save)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity review = OrderSupport.launch(next.getComponent().getClassName(), next);
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, "IDR 36,000.00")));
        // The button is kept so the same tax sheet can be opened a second time.
        View more = ((SalesOrderBinding) DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0))).ivShowMore;
        more.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "tax_fragment") != null));
        TaxSetBinding taxes = DataBindingUtil.getBinding(dialog(review, "tax_fragment").getView());
        taxes.taxSetOption.performClick();
        ViewGroup options = (ViewGroup) taxes.taxSetOption.getParent();
        options.getChildAt(options.indexOfChild(taxes.taxSetOption) + 1).performClick();
        assertTrue(StandInCalls.settle(() -> rowOf(dialogView(review, "taxset_fragment"), "VAT 11%") != null));
        rowOf(dialogView(review, "taxset_fragment"), "VAT 11%").performClick();
        assertTrue(StandInCalls.settle(() -> dialog(review, "taxset_fragment") == null));
        taxes.saveButton.performClick();
        // The first save must close the sheet and give 39,960 before the sheet is reopened.
        assertTrue(StandInCalls.settle(() -> dialog(review, "tax_fragment") == null && StandInCalls.shows(review, "IDR 39,960.00")));
        // Opened again and saved as it stands, the sheet keeps the tax set.
        more.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "tax_fragment") != null));
        TaxSetBinding again = DataBindingUtil.getBinding(dialog(review, "tax_fragment").getView());
        // Saves the reopened sheet without changing anything.
        again.saveButton.performClick();
        assertTrue(StandInCalls.settle(() -> dialog(review, "tax_fragment") == null));
        // The total must stay at 39,960, so the tax set chosen earlier is still applied.
        assertTrue(StandInCalls.texts(review).toString(), StandInCalls.shows(review, "IDR 39,960.00"));
    }

    /**
     * contentEquals requires the whole label to match exactly. Children are searched depth-first
     * in layout order, so the first such button wins, and null means none was found.
     */
    private static Button buttonSaying(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonSaying(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
