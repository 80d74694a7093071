package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

/**
 * Marker for the product review dialog; it declares nothing.
 */
public interface ItemView {
}
