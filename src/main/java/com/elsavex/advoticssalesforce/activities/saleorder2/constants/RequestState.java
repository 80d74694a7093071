/*
 * Lists two request states, ERROR_BY_LOAD and REQUESTED, with no fields or behaviour.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.constants;

public enum RequestState {
    ERROR_BY_LOAD,

    REQUESTED,
}
