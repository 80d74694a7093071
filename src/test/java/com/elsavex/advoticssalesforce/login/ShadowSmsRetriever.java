/*
 * Replaces SmsRetriever.getClient under Robolectric so code that starts SMS retrieval gets a
 * client whose startSmsRetriever and startSmsUserConsent both return a Task already completed with
 * a null result, sending callers down their success path without Play services. Tests opt in with
 * @Config(shadows = ShadowSmsRetriever.class).
 */
package com.elsavex.advoticssalesforce.login;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for the device's Play services: the SMS retriever starts (its Task succeeds). */
@Implements(SmsRetriever.class)
public class ShadowSmsRetriever {

    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context) {
            @Override
            public Task<Void> startSmsRetriever() {
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
                return Tasks.forResult(null);
            }
        };
    }
}
