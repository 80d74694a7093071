/*
 * Receives items of type T with or without a direction flag, reports readiness and starts.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

public interface StepperController<T> {
    void onItem(T item);

    void onItem(T source, boolean isNext);

    boolean isReady();

    void start();
}
