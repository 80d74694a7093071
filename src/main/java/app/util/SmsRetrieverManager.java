/*
 * Wraps the SMS Retriever API from Google Play services: it starts the retriever and registers a
 * broadcast receiver for the SMS_RETRIEVED action. getInstance keeps one process-wide instance
 * built on the application context, and peekInstance returns that instance without creating one,
 * so it can return null. registerSmsReceiver and unregisterSmsReceiver pair up through the
 * smsReceiver field, so repeated calls to either one are ignored until the other runs.
 */
package app.util;

import android.content.Context;
import android.content.IntentFilter;

import app.sms.SmsRetrieverReceiver;

import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

public class SmsRetrieverManager {
    private Context context;
    private static SmsRetrieverManager instance;
    private SmsRetrieverReceiver smsReceiver;

    public SmsRetrieverManager(Context context) {
        this.context = context;

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.context);
        builder.addApi(com.google.android.gms.auth.api.Auth.CREDENTIALS_API);
        builder.build();

        HintRequest.Builder hintBuilder = new HintRequest.Builder();
        hintBuilder.setPhoneNumberIdentifierSupported(true);
        hintBuilder.build();
    }

    /**
     * Keeps the application context from the first call; contexts passed to later calls are ignored.
     */
    public static SmsRetrieverManager getInstance(Context context) {
        if (instance == null) {
            instance = new SmsRetrieverManager(context.getApplicationContext());
        }

        return instance;
    }

    public static SmsRetrieverManager peekInstance() { return instance; }

    public void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            this.context.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * Success means only that listening has started. The matching message itself arrives at the
     * receiver registered by registerSmsReceiver, so that receiver should already be registered.
     */
    public void requestPhoneNumberHint(SmsListener listener) {
        Task task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context).startSmsRetriever();

        task.addOnSuccessListener((OnSuccessListener<Void>) resp -> {
            listener.onSuccess();
        });

        task.addOnFailureListener((OnFailureListener) err -> {
            // The listener receives the exception's localized message, which can be null.
            listener.onFailure(err.getLocalizedMessage());
        });
    }

    /**
     * Registers on the stored context, which is the application context when the instance comes
     * from getInstance, so the receiver stays registered until unregisterSmsReceiver runs.
     */
    public void registerSmsReceiver() {
        if (smsReceiver == null) {
            smsReceiver = new SmsRetrieverReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            context.registerReceiver(smsReceiver, filter);
        }
    }

    public interface SmsListener {
        void onSuccess();
        void onFailure(String message);
    }
}
