/*
 * Checks the failure path of PosCartViewModel.submitPayment with no network: a dynamic proxy
 * implements SalesforceApi, calls onErrorResponseListener on each ErrorCallback among a method's
 * arguments, and returns null. Once the main looper has run, saveFailed must be true and
 * saveSuccess false.
 */
package com.elsavex.advoticssalesforce.pos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.ErrorCallback;
import app.network.SalesforceApi;
import app.pos.viewmodel.PosCartViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** The order screen's cart: a save that fails raises the failure flag, not the success one. */
@RunWith(RobolectricTestRunner.class)
public class PosCartTest {

    @Test
    public void aFailedSaveIsReportedAsAFailure() {
        SalesforceApi failing = (SalesforceApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SalesforceApi.class}, (proxy, method, args) -> {
                    for (Object arg : args) {
                        if (arg instanceof ErrorCallback) {
                            ((ErrorCallback) arg).onErrorResponseListener();
                        }
                    }
                    return null;
                });
        PosCartViewModel cart = new PosCartViewModel();
        cart.setPosNumber("POS-T-FAIL");
        cart.submitPayment(failing, true, "01-02-2024");
        // Runs the tasks queued on the main looper, so LiveData updates posted from the callback
        // are visible before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, cart.getSaveFailed().getValue());
        assertEquals(Boolean.FALSE, cart.getSaveSuccess().getValue());
    }
}
