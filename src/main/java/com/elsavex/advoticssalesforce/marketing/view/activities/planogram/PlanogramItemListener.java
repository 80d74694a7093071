/*
 * Lets list rows ask the screen to delete a row by list type.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

public interface PlanogramItemListener {
    void onItemDeleted(int listType, int position);
}
