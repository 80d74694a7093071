package com.elsavex.advoticssalesforce.p08;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StandInServer;

/** The product catalogue lists the products stored on the device and opens one's detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.";
    private static final String CODE = "CAT-0101";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P08Support.start();
        CatalogueProduct product = new CatalogueProduct();
        product.setId(9908001L);
        product.setProductCode(CODE);
        product.setProductName("Semen Kuat Katalog");
        product.setPrice(65000d);
        product.setIsActive("Y");
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getCatalogueProductDao().insertAll(Collections.singletonList(product)));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("delete from CatalogueProduct where productCode = ?", new Object[]{CODE}));
    }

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
        Activity catalogue = P08Support.launch(PKG + "ProductsCatalogueActivity", new Intent());
        assertTrue("product not listed", StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Semen Kuat Katalog")));
        RecyclerView list = find(catalogue.getWindow().getDecorView());
        View row = list.getChildAt(0).getTouchables().get(0);
        row.performClick();
        Intent[] next = new Intent[1];
        assertTrue("no detail opened", StandInCalls.settle(() -> (next[0] = shadowOf(catalogue).getNextStartedActivity()) != null));
        assertEquals(PKG + "ProductCatalogueDetailActivity", next[0].getComponent().getClassName());
        Activity detail = P08Support.launch(next[0].getComponent().getClassName(), next[0]);
        assertTrue("attributes not shown", StandInCalls.settle(() -> StandInCalls.shows(detail, "50 kg") && StandInCalls.shows(detail, "Kuat")));
    }
}
