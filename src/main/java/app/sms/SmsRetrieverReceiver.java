/*
 * Receives SMS Retriever broadcasts from Google Play services and passes the result to one static
 * SmsCodeListener shared by every receiver instance.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsRetrieverReceiver extends BroadcastReceiver {

    /**
     * Static so the listener given to setListener reaches whichever receiver instance the system
     * creates; it must be set before a success or timeout broadcast arrives, since it is called
     * without a null check.
     */
    private static SmsCodeListener listener;

    public static void setListener(SmsCodeListener listener) {
        SmsRetrieverReceiver.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {

            Bundle extras = intent.getExtras();
            if (extras.containsKey("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) {

                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                // Status codes other than 0 and 15 fall through the switch and are ignored.
                switch (status.getStatusCode()) {

                    // success
                    case 0:

                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                        // Takes the first run of digits, capped at six: for "code 1234567" the
                        // match is "123456", and a message with no digits yields an empty code.
                        Pattern pattern = Pattern.compile("[0-9]{1,6}");
                        Matcher matcher = pattern.matcher(message);

                        String otp = "";
                        if (matcher.find())
                            otp = matcher.group();

                        listener.onCodeReceived(otp);

                        break;
                    // timeout
                    case 15:
                        listener.onSmsTimeout();
                        break;
                }
            }
        }
    }
}
