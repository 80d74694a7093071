/*
 * Callbacks for a registration form's map focus and submit actions.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.view.View;

public interface RegistrationFormListener {

    void onMapFocusClicked(View view);

    void onSubmit(View view);

}
