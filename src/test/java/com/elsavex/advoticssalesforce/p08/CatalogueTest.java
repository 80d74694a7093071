package com.elsavex.advoticssalesforce.p08;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** The product catalogue lists the products stored on the device. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private static final String CODE = "CAT-P08-1";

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
        onDatabase(() -> AppConfig.getInstance().getDatabase().getCatalogueProductDao().insertAll(Collections.singletonList(product)));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        onDatabase(() -> AppConfig.getInstance().getDatabase().getOpenHelper().getWritableDatabase()
                .execSQL("delete from CatalogueProduct where productCode = ?", new Object[]{CODE}));
    }

    private static void onDatabase(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join(10000);
    }

    @Test
    public void theCatalogueShowsAStoredProduct() throws Exception {
        Activity catalogue = P08Support.launch("com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductsCatalogueActivity", new Intent());
        assertTrue("product not listed", StandInCalls.settle(() -> StandInCalls.shows(catalogue, "Semen Kuat Katalog")));
    }
}
