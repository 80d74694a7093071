package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.sms.SmsCodeListener;
import app.sms.SmsRetrieverReceiver;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two system receivers of the part: SMS Retriever OTP extraction and the stored battery level. */
@RunWith(RobolectricTestRunner.class)
public class SmsAndBatteryReceiverTest {

    @Test
    public void smsRetrieverPassesTheFirstDigitRunOfTheMessage() {
        final String[] code = new String[1];
        SmsRetrieverReceiver.setListener(new SmsCodeListener() {
            @Override
            public void onCodeReceived(String smsCode) {
                code[0] = smsCode;
            }

            @Override
            public void onSmsTimeout() {
                code[0] = "timeout";
            }
        });
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.SUCCESS))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> Kode OTP 4821 berlaku 5 menit");
        new SmsRetrieverReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        assertEquals("4821", code[0]);

        Intent timeout = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.TIMEOUT));
        new SmsRetrieverReceiver().onReceive(RuntimeEnvironment.getApplication(), timeout);
        assertEquals("timeout", code[0]);
    }

    @Test
    public void batteryBroadcastIsStoredForTheSalesLogin() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57", AppPreferences.getInstance().getBatteryLevel());
    }
}
