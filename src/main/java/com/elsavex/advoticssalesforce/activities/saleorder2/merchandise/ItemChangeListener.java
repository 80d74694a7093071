/*
 * Callback contract reporting, by list position, that a row changed or was removed.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

public interface ItemChangeListener {

    void onItemChanged(int position);

    void onItemRemoved(int position);

}
