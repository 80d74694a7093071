/*
 * Empty marker interface, implemented by KpiItem, with no methods.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model;

public interface KpiMarker {}
