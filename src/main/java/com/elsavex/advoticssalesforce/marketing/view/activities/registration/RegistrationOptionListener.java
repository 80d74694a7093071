/*
 * Click handlers the registration option layout calls for its open and closed choices.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.view.View;

public interface RegistrationOptionListener {

    void onOpenRegistrationClick(View view);

    void onCloseRegistrationClick(View view);
}
