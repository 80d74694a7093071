/*
 * Observable model whose SheetListener interface declares no methods; RevampPointsActivity calls
 * refreshState after a confirmation.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.sheet;

import androidx.databinding.BaseObservable;

public class PointsSheetModel extends BaseObservable {

    public interface SheetListener {

    }

    public void refreshState() {
        // always fails with a NullPointerException
        throw null;
    }
}
