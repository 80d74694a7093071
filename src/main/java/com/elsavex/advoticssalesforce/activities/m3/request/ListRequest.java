package com.elsavex.advoticssalesforce.activities.m3.request;

/**
 * Paging state of the project event tabs, the variable of the floating-action binding. The
 * bindings read no member.
 */
public class ListRequest {
}
