package com.elsavex.advoticssalesforce.activities.saleorder2.constants;

public enum ValidationState {
    EMPTY,

    /**
     * Validation result if valid
     */
    VALID,

    /**
     * Validation result if invalid
     */
    INVALID,
}
