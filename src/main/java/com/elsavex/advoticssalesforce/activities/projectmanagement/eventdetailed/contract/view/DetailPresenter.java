/*
 * Presenter contract with two calls: restoreState from a Bundle, then start.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view;

import android.os.Bundle;

public interface DetailPresenter {
    void restoreState(Bundle arguments);
    void start();
}
