package com.elsavex.advoticssalesforce.p03;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.helper.main.listener.AppListener;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Customer information for the visited store, as the store menu opens it: the store header, and
 * without the LPV right no loan section.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerInformationTest {

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.CustomerInformationActivity";

    @Before
    public void setUp() {
        P03Support.screen(SCREEN);
        AppPreferences.getInstance().initialize(StandInCalls.app());
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
        AppPreferences.getInstance().setRights(List.of("SOV", "DOV", "CIV"));
        AppPreferences.getInstance().setVisiteeRegencyName("Kota Jakarta Pusat");
    }

    private String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void theVisitedStoreIsShownWithoutTheLoanSection() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddress("Jl. Merdeka 10");
        Activity screen = P03Support.launch(SCREEN, new Intent().putExtra("store", store)).get();

        assertEquals("Toko Maju", text(screen, R.id.tv_Nama));
        assertEquals("1001", text(screen, R.id.tv_CustomerNo));
        assertEquals("Jl. Merdeka 10", text(screen, R.id.tv_Alamat));
        assertEquals("Kota Jakarta Pusat", text(screen, R.id.tv_Area));
        // No visit type stored: the field shows a dash.
        assertEquals("-", text(screen, R.id.tv_JenisKunjungan));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_lvpRights).getVisibility());
    }
}
