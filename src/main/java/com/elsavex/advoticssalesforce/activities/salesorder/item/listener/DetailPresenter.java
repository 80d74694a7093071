/*
 * Declares one callback that is given the View tied to a dismissal.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import android.view.View;

public interface DetailPresenter {
    void onDismiss(View view);
}
