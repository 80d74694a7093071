/*
 * Gives the member their rights from a sign-in, starts the sync service so it downloads the
 * catalogue, and waits until three products are stored on the device. The tests then launch the
 * catalogue activities themselves. They follow a product to its detail and its photo preview,
 * search the list, and narrow it through the filter screens. The filter and value screens are
 * started for a result, so each is launched by hand and its result is delivered back with
 * receiveResult. After each test the server stops, and the three products and their attributes are
 * deleted so the next download starts fresh.
 */
package com.elsavex.advoticssalesforce.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RecyclerToolbarBaseBinding;
import app.api.response.LoginResponse;
import app.databinding3.SearchListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.services.ArmDbSyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/**
 * The product catalogue lists the products the member's download stored on the device, opens
 * one's detail from the server, searches them and narrows them by a value chosen on the filter screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Package prefix with a trailing dot; simple class names, and the "filteractivity."
     * subpackage, are appended to it.
     */
    private static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.";
    /**
     * Codes of the three downloaded products; tearDown deletes exactly these rows from both
     * catalogue tables.
     */
    private static final String CODE = "P-001";
    private static final String LIGHT = "P-002";
    private static final String CHEESE = "P-003";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PointsSupport.start();
        // The member's rights as the login keeps them; the catalogue right starts the product download.
        AppPreferences.getInstance().setRights(new LoginResponse(StandInCalls.signIn("member01")).getRights());
        // Creates the service and calls its start command with flags 0 and start id 1, which
        // begins the download.
        ServiceController<ArmDbSyncService> sync = Robolectric.buildService(ArmDbSyncService.class,
                new Intent(StandInCalls.app(), ArmDbSyncService.class)).create().startCommand(0, 1);
        // A one-element array lets the lambda hand the count back, because a lambda can only
        // capture effectively final locals.
        int[] stored = new int[1];
        try {
            assertTrue("catalogue not downloaded", StandInCalls.settle(() -> {
                try {
                    // The query goes through StandInCalls.onDatabase, which can throw
                    // InterruptedException; the count is of the rows returned for "P-00".
                    StandInCalls.onDatabase(() -> stored[0] = AppConfig.getInstance().getDatabase().getCatalogueProductDao().getAllProductNameAsc("P-00").size());
                } catch (InterruptedException e) {
                    // Wrapped unchecked because the settle condition cannot throw checked
                    // exceptions.
                    throw new IllegalStateException(e);
                }
                // Exactly three, matching the three codes the tests and tearDown rely on.
                return stored[0] == 3;
            }));
        } finally {
            // The download waits on the starting thread until a listener wakes it; a catalogue
            // chain that ends wakes nobody, so the test wakes it and ends the service.
            StandInCalls.endReferenceDownload(sync);
        }
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Parameterized deletes run on the database through onDatabase: first the product rows,
        // then their attribute rows, so no attributes of removed products stay behind.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("delete from CatalogueProduct where productCode in (?, ?, ?)", new Object[]{CODE, LIGHT, CHEESE}));
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("delete from CatalogueProductAttribute where productCode in (?, ?, ?)", new Object[]{CODE, LIGHT, CHEESE}));
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView, the view itself
     * included, or null when the tree has none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCatalogueListsAStoredProductAndOpensItsDetail() throws Exception {
        Activity catalogue = PointsSupport.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue("product not listed", StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Cheese 200g")));
        RecyclerView list = find(catalogue.getWindow().getDecorView());
        // Clicks the first touchable view inside the first visible row, which opens that product.
        View row = list.getChildAt(0).getTouchables().get(0);
        row.performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each started intent once, so the assignment inside the
        // condition keeps the first one seen.
        assertTrue("no detail opened", StandInCalls.settle(() -> (next[0] = shadowOf(catalogue).getNextStartedActivity()) != null));
        assertEquals(PKG + "ProductCatalogueDetailActivity", next[0].getComponent().getClassName());
        // The detail is launched with the same intent, so it receives whatever extras the
        // catalogue put on it.
        Activity detail = PointsSupport.launch(next[0].getComponent().getClassName(), next[0]);
        // Weight and brand come from the attributes the detail loads, not from the list row.
        assertTrue("attributes not shown", StandInCalls.settle(() -> StandInCalls.shows(detail, "200 g") && StandInCalls.shows(detail, "Golden Dairy")));
    }

    @Test
    public void theSecondPhotoOfAProductSwipedToAndTouchedOpensInThePreview() throws Exception {
        Activity catalogue = PointsSupport.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Cheese 200g")));
        // Here the row gets a touch through StandInCalls.touch rather than performClick.
        StandInCalls.touch(StandInCalls.withText(catalogue.getWindow().getDecorView(), "Cheese 200g"));
        Intent[] next = new Intent[1];
        assertTrue("no detail opened", StandInCalls.settle(() -> (next[0] = shadowOf(catalogue).getNextStartedActivity()) != null));
        Activity detail = PointsSupport.launch(next[0].getComponent().getClassName(), next[0]);
        View slider = detail.findViewById(R.id.slider);
        // A finger swipes the photos from right to left, then touches the one shown.
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        // The swipe runs along the slider's vertical middle.
        float y = at[1] + slider.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Six events 20 ms apart: DOWN at 80% of the width, MOVEs at 68%, 56%, 44% and 32%, UP
            // at 20%, dispatched from the root so the slider takes them as one right-to-left
            // gesture.
            slider.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, at[0] + slider.getWidth() * (0.8f - 0.12f * i), y, 0));
        }
        // One second of main-looper time lets the page change finish before the tap lands on the
        // photo now shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StandInCalls.touch(slider);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertNotNull("no preview opened", preview);
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must get the product's second photo, which shows that the swipe moved
        // exactly one page.
        assertEquals("http://127.0.0.1:8089/catalogue/P-003-2.png", ((ImageItem) preview.getParcelableExtra("image")).getRemoteImageUrl());
    }

    @Test
    public void aSearchKeepsTheProductsWithAMatchingAttributeValue() throws Exception {
        Activity catalogue = PointsSupport.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Milk 1L")));
        ((EditText) catalogue.findViewById(R.id.search_widget)).setText("500 g");
        // "Milk 500ml" does not contain "500 g" in its name, so it stays listed only because one
        // of its attribute values matches.
        assertTrue("search not applied", StandInCalls.settle(() -> !StandInCalls.shows(catalogue, "Milk 1L")));
        assertTrue(StandInCalls.shows(catalogue, "Milk 500ml"));
    }

    @Test
    public void aValueChosenOnTheFilterScreensNarrowsTheList() throws Exception {
        Activity catalogue = PointsSupport.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Milk 500ml")));
        catalogue.findViewById(R.id.btn_filter).performClick();
        // Robolectric records a start-for-result without running it, so the filter screen is
        // launched by hand with the recorded intent.
        ShadowActivity.IntentForResult toFilter = shadowOf(catalogue).getNextStartedActivityForResult();
        Activity filter = PointsSupport.launch(PKG + "filteractivity.ProductCatalogueFilterActivity", toFilter.intent);
        // Waits until the attribute keys have loaded and the "Berat" entry can be clicked.
        assertTrue("keys not listed", StandInCalls.settle(() -> PointsSupport.clickable(filter.getWindow().getDecorView(), "Berat") != null));
        PointsSupport.clickable(filter.getWindow().getDecorView(), "Berat").performClick();

        ShadowActivity.IntentForResult toValues = shadowOf(filter).getNextStartedActivityForResult();
        Activity values = PointsSupport.launch(toValues.intent.getComponent().getClassName(), toValues.intent);
        assertTrue("values not listed", StandInCalls.settle(() -> PointsSupport.clickable(values.getWindow().getDecorView(), "1 kg") != null));
        PointsSupport.clickable(values.getWindow().getDecorView(), "1 kg").performClick();
        // Lets the selection update settle before the action button is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The action button is reached through the data binding of the content view's first child.
        SearchListBinding chosen = DataBindingUtil.findBinding(((ViewGroup) values.findViewById(android.R.id.content)).getChildAt(0));
        chosen.actionButton.performClick();
        // The action button finishes the values screen, which leaves its result code and intent
        // for the next step.
        assertTrue(values.isFinishing());
        // The result is delivered with the original request intent, so the filter screen matches
        // it to its own request.
        shadowOf(filter).receiveResult(toValues.intent, shadowOf(values).getResultCode(), shadowOf(values).getResultIntent());
        assertTrue("choice not shown", StandInCalls.settle(() -> StandInCalls.shows(filter, "1 kg")));

        RecyclerToolbarBaseBinding keys = DataBindingUtil.findBinding(((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0));
        keys.actionButton.performClick();
        shadowOf(catalogue).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Choosing "1 kg" must drop the 500 ml product and keep the 1 L one.
        assertTrue("filter not applied", StandInCalls.settle(() -> !StandInCalls.shows(catalogue, "Milk 500ml")));
        assertTrue(StandInCalls.shows(catalogue, "Milk 1L"));
    }

    @Test
    public void aBrandPickedByTouchOnTheFilterKeepsItsProducts() throws Exception {
        // Brands come from the same download, but setUp only waited for products, so at least two
        // stored brands are awaited here.
        assertTrue("brands not downloaded", StandInCalls.settle(() -> {
            boolean[] stored = new boolean[1];
            try {
                StandInCalls.onDatabase(() -> stored[0] = AppConfig.getInstance().getDatabase().getBrandDao().getAll().size() >= 2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return stored[0];
        }));
        Activity catalogue = PointsSupport.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Milk 1L")));
        // Every step in this test is a touch through StandInCalls.touch rather than performClick.
        StandInCalls.touch(catalogue.findViewById(R.id.btn_filter));
        ShadowActivity.IntentForResult toFilter = shadowOf(catalogue).getNextStartedActivityForResult();
        Activity filter = PointsSupport.launch(toFilter.intent.getComponent().getClassName(), toFilter.intent);
        assertTrue("keys not listed", StandInCalls.settle(() -> PointsSupport.clickable(filter.getWindow().getDecorView(), "Brand") != null));
        StandInCalls.touch(PointsSupport.clickable(filter.getWindow().getDecorView(), "Brand"));

        ShadowActivity.IntentForResult toValues = shadowOf(filter).getNextStartedActivityForResult();
        Activity values = PointsSupport.launch(toValues.intent.getComponent().getClassName(), toValues.intent);
        assertTrue("brands not offered", StandInCalls.settle(() -> StandInCalls.withText(values.getWindow().getDecorView(), "Golden Dairy") != null));
        // The brand's checkbox is looked up in the parent of the brand label, so it belongs to the
        // same row.
        StandInCalls.touch(((View) StandInCalls.withText(values.getWindow().getDecorView(), "Golden Dairy").getParent()).findViewById(R.id.checkBoxSelected));
        StandInCalls.touch(((SearchListBinding) DataBindingUtil.findBinding(((ViewGroup) values.findViewById(android.R.id.content)).getChildAt(0))).actionButton);
        shadowOf(filter).receiveResult(toValues.intent, shadowOf(values).getResultCode(), shadowOf(values).getResultIntent());
        assertTrue("choice not shown", StandInCalls.settle(() -> StandInCalls.shows(filter, "Golden Dairy")));

        StandInCalls.touch(((RecyclerToolbarBaseBinding) DataBindingUtil.findBinding(((ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0))).actionButton);
        shadowOf(catalogue).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Both conditions sit in one settle, so the check holds on a single refreshed list.
        assertTrue("the brand's product not listed", StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Cheese 200g")
                && !StandInCalls.shows(catalogue, "Milk 1L")));
    }
}
