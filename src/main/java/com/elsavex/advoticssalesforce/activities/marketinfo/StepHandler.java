package com.elsavex.advoticssalesforce.activities.marketinfo;

/**
 * Told by the confirmation and reason sheets what happened: 0 confirmed, 1 reason sent, 2 reason
 * sheet cancelled, 3 confirmation cancelled, 4 reason request failed.
 */
public interface StepHandler {
    void handleStep(int step);
}
