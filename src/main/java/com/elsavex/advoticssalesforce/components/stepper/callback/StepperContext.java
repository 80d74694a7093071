/*
 * Environment for stepper parts: active state, dismissal, posting work and an error callback.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

import app.network.ErrorCallback;

public interface StepperContext {
    boolean isActive();
    void dismiss();
    void post(Runnable runnable);
    ErrorCallback getNavigator();
}
