/*
 * Declares no methods, so a type that implements it gains no members.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

public interface PlanogramSection {
}
