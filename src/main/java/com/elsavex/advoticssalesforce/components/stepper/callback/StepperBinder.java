/*
 * Attaches to a layout of type T and binds to a StepperContext.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

public interface StepperBinder<T> {
    void attach(T layout);
    void bind(StepperContext context);
}
