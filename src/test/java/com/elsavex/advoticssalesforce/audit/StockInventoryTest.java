/*
 * Exercises the stock inventory list, editor and read-only view under Robolectric against a local
 * server started for each test. Counts either go straight into AppPreferences through the saved
 * helper or are made through the editor. They are submitted from the list's button, then read back
 * from server records, from preferences or from the views' text. tearDown clears the saved counts
 * so each test starts with none.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RequestQueueManager;

import com.android.volley.toolbox.Volley;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.StockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.stockinventory.EditStockInventoryActivity;
import com.elsavex.advoticssalesforce.activities.stockinventory.ViewStockInventoryActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Stock inventory of a visit: saved counts wait in the in-progress tab until submitted, the editor
 * stores a count only for a product of the list, and a saved count opens read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class StockInventoryTest {

    /**
     * The local server that receives submitted counts; tests read them back through records.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // Saved counts stay in preferences across tests, and later tests check isEmpty, get(0) and
        // size on that list, so it is cleared.
        AppPreferences.getInstance().setStockInventories(null);
        AuditSupport.stop(server);
    }

    /**
     * Builds a count in its saved JSON form, with one GOOD entry of 2 cartons and 5 units. The id,
     * code and name are spliced into the text unescaped, so they must not contain quotes.
     */
    private static StockInventory saved(String id, String code, String name) throws Exception {
        return new StockInventory(new JSONObject("{\"stockInventoryId\":\"" + id + "\",\"productCode\":\"" + code
                + "\",\"productName\":\"" + name + "\",\"stockInventories\":[{\"inventoryCode\":\"GOOD\",\"inventoryName\":\"Good stock\","
                + "\"cartonQuantity\":2,\"unitQuantity\":5}]}"));
    }

    @Test
    public void savedCountsAreSubmittedAndLeaveTheInProgressTab() throws Exception {
        List<StockInventory> local = new ArrayList<>();
        local.add(saved("L-1", "P-001", "Milk 1L"));
        AppPreferences.getInstance().setStockInventories(local);
        StockInventoryActivity screen = Robolectric.buildActivity(StockInventoryActivity.class,
                new Intent(StandInCalls.app(), StockInventoryActivity.class)).setup().get();
        assertTrue("saved count not listed", settle(() -> shows(screen, "Milk 1L")));

        // Submit posts the saved count; the server must end up with one stockInventories record.
        screen.findViewById(R.id.Button_stock_inventory_submit).performClick();
        assertTrue("nothing sent", settle(() -> server.records("stockInventories").size() == 1));
        JSONObject sent = server.records("stockInventories").get(0);
        // The record's inventories field holds the entry as a JSON string, so it is parsed again
        // to read productCode.
        assertEquals("P-001", new JSONObject(sent.getString("inventories")).getString("productCode"));
        // Once the count is sent, the local list is emptied.
        assertTrue(settle(() -> AppPreferences.getInstance().getStockInventories().isEmpty()));
        // The dialog shown after submitting is dismissed before the completed tab is read.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        View completed = screen.findViewById(R.id.stock_inventory_container_completed);
        assertTrue("submitted count not completed", settle(() -> StandInCalls.texts(completed).contains("Milk 1L")));
    }

    @Test
    public void theEditorStoresACountOnlyForAListedProduct() throws Exception {
        StockInventoryActivity list = Robolectric.buildActivity(StockInventoryActivity.class,
                new Intent(StandInCalls.app(), StockInventoryActivity.class)).setup().get();
        list.findViewById(R.id.fab).performClick();
        // The add button starts the editor for a result.
        assertTrue("editor not opened", settle(() -> shadowOf(list).peekNextStartedActivityForResult() != null));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditStockInventoryActivity.class.getName(), intent.getComponent().getClassName());

        EditStockInventoryActivity editor = Robolectric.buildActivity(EditStockInventoryActivity.class, intent).setup().get();
        RecyclerView types = editor.findViewById(R.id.recyclerView_stockInventoryItems);
        // The editor offers exactly two inventory types once loaded; the rows filled in below
        // depend on this.
        assertTrue("no inventory types", settle(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2));
        ((EditText) editor.findViewById(R.id.editText_product)).setText("Milk 2L");
        // Milk 2L is not a listed product, so the save is refused: the editor stays open and
        // nothing is stored.
        editor.findViewById(R.id.add_stock_inventory_button).performClick();
        assertFalse("an unknown product was accepted", editor.isFinishing());
        assertTrue(AppPreferences.getInstance().getStockInventories().isEmpty());

        ((EditText) editor.findViewById(R.id.editText_product)).setText("Milk 500ml");
        // The RecyclerView builds its rows only during layout, so it is measured and laid out by
        // hand before getChildAt(0) returns the first type's row.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        ((EditText) types.getChildAt(0).findViewById(R.id.editText_unitSum)).setText("7");
        // With a listed product and 7 units in the first type, the save finishes with RESULT_OK.
        editor.findViewById(R.id.add_stock_inventory_button).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        StockInventory stored = AppPreferences.getInstance().getStockInventories().get(0);
        // Milk 500ml is stored under its code, P-002.
        assertEquals("P-002", stored.getProductCode());
        assertEquals(Integer.valueOf(7), stored.getInventoryTypeList().get(0).getUnitQuantity());

        // A second count is a new entry beside the first.
        EditStockInventoryActivity second = Robolectric.buildActivity(EditStockInventoryActivity.class, intent).setup().get();
        RecyclerView secondTypes = second.findViewById(R.id.recyclerView_stockInventoryItems);
        assertTrue(settle(() -> secondTypes.getAdapter() != null && secondTypes.getAdapter().getItemCount() == 2));
        ((EditText) second.findViewById(R.id.editText_product)).setText("Milk 1L");
        secondTypes.measure(0, 0);
        secondTypes.layout(0, 0, 1000, 2000);
        ((EditText) secondTypes.getChildAt(0).findViewById(R.id.editText_unitSum)).setText("3");
        // A second editor built from the same intent saves Milk 1L, and the list then holds two
        // entries, with the new one added after the first.
        second.findViewById(R.id.add_stock_inventory_button).performClick();
        assertTrue(second.isFinishing());
        assertEquals(2, AppPreferences.getInstance().getStockInventories().size());
        assertEquals("P-001", AppPreferences.getInstance().getStockInventories().get(1).getProductCode());
    }

    @Test
    public void aSavedCountOpensReadOnly() throws Exception {
        List<StockInventory> local = new ArrayList<>();
        local.add(saved("L-2", "P-002", "Milk 500ml"));
        AppPreferences.getInstance().setStockInventories(local);
        StockInventoryActivity list = Robolectric.buildActivity(StockInventoryActivity.class,
                new Intent(StandInCalls.app(), StockInventoryActivity.class)).setup().get();
        assertTrue(settle(() -> shows(list, "Milk 500ml")));
        // The click handler is called directly with the saved count instead of tapping a row.
        list.onInventoryClicked(AppPreferences.getInstance().getStockInventories().get(0));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ViewStockInventoryActivity.class.getName(), intent.getComponent().getClassName());

        ViewStockInventoryActivity view = Robolectric.buildActivity(ViewStockInventoryActivity.class, intent).setup().get();
        // The read-only view shows the product name and the inventory name from the saved entry.
        assertTrue(shows(view, "Milk 500ml"));
        assertTrue(shows(view, "Good stock"));
    }

    @Test
    public void aCountOpenedWithoutAnEntryShowsTheDefaultTypes() throws Exception {
        // Opened without any count in the intent, the view shows default types named Shelf and
        // Warehouse.
        ViewStockInventoryActivity view = Robolectric.buildActivity(ViewStockInventoryActivity.class,
                new Intent(StandInCalls.app(), ViewStockInventoryActivity.class)).setup().get();
        assertTrue(shows(view, "Shelf"));
        assertTrue(shows(view, "Warehouse"));
    }
}
