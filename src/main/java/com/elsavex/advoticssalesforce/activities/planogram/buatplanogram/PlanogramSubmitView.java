package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

/**
 * Callbacks that enable or disable the submit button.
 */

public interface PlanogramSubmitView {
    /**
     * The activity pairs each state with a matching button colour.
     */
    void enableSubmit();
    void disableSubmit();
}
