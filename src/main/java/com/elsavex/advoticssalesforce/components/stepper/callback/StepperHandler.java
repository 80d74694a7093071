/*
 * Empty type that declares no methods; StepperManager implements it.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

public interface StepperHandler {
}
