/*
 * Commands the registration screen sends its presenter, on top of StepperAction. handleNavigation
 * returns false when it cannot move, and the screen then offers to cancel.
 */
package com.elsavex.advoticssalesforce.activities.noo;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperAction;

import app.ui.LocationResultCallback;

public interface OutletActions extends StepperAction {
  LocationResultCallback createFormModel();

  void handleIntent(Intent intent);

  void handleViewClick(View view);

  boolean handleViewAction(View view, StoreRegistrationPresenter.Direction direction);

  boolean handleNavigation(StoreRegistrationPresenter.Direction direction);
}
