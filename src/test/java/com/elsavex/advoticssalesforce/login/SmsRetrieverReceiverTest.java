/*
 * Loads the receiver and its listener interface by name through reflection, and registers a Proxy
 * as the listener through the receiver's static setListener. It then delivers SMS_RETRIEVED
 * Intents straight to onReceive. The proxy records the code passed to onCodeReceived, or the word
 * "timeout" for any other callback. The test checks a successful message first and a timeout
 * second, so each assertion sees the value the latest delivery wrote.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The SMS Retriever receiver hands the first run of up to six digits of the message to the OTP screen. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, "app.sms.SmsRetrieverReceiver"})
public class SmsRetrieverReceiverTest {

    // A new receiver is made for each delivery, so only the static listener links the two
    // deliveries.
    private static void deliver(Intent sms) throws Exception {
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName("app.sms.SmsRetrieverReceiver").newInstance();
        receiver.onReceive(RuntimeEnvironment.getApplication(), sms);
    }

    @Test
    public void smsRetrieverPassesTheFirstDigitRunOfTheMessage() throws Exception {
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // write the result.
        final String[] code = new String[1];
        Class<?> listenerType = Class.forName("app.sms.SmsCodeListener");
        Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType},
                (proxy, method, args) -> {
                    code[0] = method.getName().equals("onCodeReceived") ? (String) args[0] : "timeout";
                    return null;
                });
        // invoke is given null because setListener is static; the listener set here serves both
        // deliveries below.
        Class.forName("app.sms.SmsRetrieverReceiver").getMethod("setListener", listenerType).invoke(null, listener);

        deliver(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.SUCCESS))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> Kode OTP 4821 berlaku 5 menit"));
        // The message holds two digit runs, 4821 and 5, and only the first is expected.
        assertEquals("4821", code[0]);

        // A TIMEOUT status with no message must reach the listener through a method other than
        // onCodeReceived, which the proxy records as "timeout".
        deliver(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.TIMEOUT)));
        assertEquals("timeout", code[0]);
    }
}
