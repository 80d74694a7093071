/*
 * Step navigation callbacks. StepperManager calls onStepNext with the direction for both forward
 * and backward moves; onStepPrevious and onStepComplete are also declared.
 */
package com.elsavex.advoticssalesforce.components.stepper.callback;

import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;

public interface StepperNavigationListener {
    void onStepNext(ElsavexStepperLayout.StepDirection direction);
    void onStepPrevious(ElsavexStepperLayout.StepDirection direction);
    void onStepComplete();
}
