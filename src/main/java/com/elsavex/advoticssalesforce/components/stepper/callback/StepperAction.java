/*
 * Callback holding a single no-argument action to run.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

public interface StepperAction {
    void run();
}
