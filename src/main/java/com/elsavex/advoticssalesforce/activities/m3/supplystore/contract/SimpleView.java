package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;


/**
 * Marker for the store search pager; it declares nothing.
 */
public interface SimpleView {
}
