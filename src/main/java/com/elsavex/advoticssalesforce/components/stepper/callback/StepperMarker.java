/*
 * Empty interface that declares no methods, so it serves only as a type tag.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

public interface StepperMarker {
}
