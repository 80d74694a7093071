package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

/**
 * Marker for the product input dialog; it declares nothing.
 */
public interface SelectableView {
}
