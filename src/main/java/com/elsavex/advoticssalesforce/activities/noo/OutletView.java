/*
 * Calls a registration screen offers to drive its steps: registering hidden step fragments,
 * swapping the visible step, updating the stepper text and bar, enabling the next button, and
 * showing and counting submission progress.
 */
package com.elsavex.advoticssalesforce.activities.noo;

import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

import java.util.HashMap;

public interface OutletView extends StepperContext {
  void updateProgressMax();

  HashMap<Integer, BaseFragment> getStepFragments();

  void replaceStep(BaseFragment outgoingFragment, BaseFragment incomingFragment);

  void showStepFragment(BaseFragment fragment, boolean commit);

  void setNextEnabled(boolean value);

  void showSubmitProgress(boolean visible, int maxProgress);

  void updateStepper(int commitIndex);

  void advanceProgress();
}
