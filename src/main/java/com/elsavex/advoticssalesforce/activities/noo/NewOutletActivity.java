/*
 * Runs a multi-step new-outlet registration screen: the StoreRegistrationPresenter created in
 * onCreate drives the steps and calls back through the OutletView methods here. Step fragments are
 * added hidden to the body container and stored under step numbers. The progress bar's maximum is
 * the step count, and updateStepper writes the step text and swaps the cancel and submit buttons.
 * Moving between steps waits 1.5 s behind a loading view. During submission a bottom sheet counts
 * finished steps up to its target, then a success dialog closes the activity.
 */
package com.elsavex.advoticssalesforce.activities.noo;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding3.NooFormBinding;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.HashMap;

public class NewOutletActivity extends BaseLocationActivity implements OutletView {

  private OutletActions actions;

  private NooFormBinding binding;

  /**
   * Built on the first showSubmitProgress call and reused afterwards. Its height holds the target
   * count and its number the count done. While it is null, advanceProgress does nothing.
   */
  private ProgressBottomSheet progressDialog;

  private final HashMap<Integer, BaseFragment> stepFragments = new HashMap<>();

  @Override
  public void updateProgressMax() {
    // updateStepper reads this maximum, so this must run after the steps are registered for the
    // step text and button choice to match the real count.
    binding.loadingBar.setMax(stepFragments.size());
  }

  @Override
  public HashMap<Integer, BaseFragment> getStepFragments() {
    return stepFragments;
  }

  @Override
  public void showStepFragment(BaseFragment nextFragment, boolean add) {
    if (!add) return;

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.body, nextFragment);
    transaction.hide(nextFragment);
    transaction.commit();

    // Keys follow the map size: with steps 1 and 2 stored, the next fragment gets key 3.
    int index = stepFragments.keySet().size() + 1;
    stepFragments.put(index, nextFragment);
  }

  @Override
  public boolean isActive() {
    return AppPreferences.getInstance().isOfflineMode();
  }

  @Override
  public void dismiss() {
    // Enables the Up arrow and sets the title from a string resource looked up by name at runtime.
    // Nothing happens without an action bar.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      int titleResId = ResourceResolver.getInstance(this).getResourceId(
          "store_registration_title_txt",
          ResourceResolver.ResourceType.STRING);

      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(titleResId);
    }
  }

  @Override
  public ErrorCallback getNavigator() {
    return this.createDbErrorListener();
  }

  @Override
  public void onBackPressed() {
    // Back first asks the presenter to go to the previous step. Only when that returns false does
    // a confirm dialog appear, and confirming ends the activity with RESULT_CANCELED.
    if (!actions.handleNavigation(StoreRegistrationPresenter.Direction.PREV)) {
      DialogHelper.getInstance().showConfirmDialogStyled(
          getString(R.string.dialog_general_cancel),
          "",
          this,
          null,
          () -> {
            setResult(RESULT_CANCELED);
            finish();
          },
          getString(R.string.text_confirmation_no),
          getString(R.string.text_confirmation_yes),
          null,
          R.drawable.button_red,
          R.drawable.button_green
      );
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actions = new StoreRegistrationPresenter(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_outlet);
    binding.setViewModel(actions);

    loadingLayout = binding.contentLayout;
    contentView = binding.container;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not only after onCreate, with the activity's current intent.
    actions.handleIntent(getIntent());
  }

  @Override
  public void advanceProgress() {
    if (progressDialog == null) return;

    // The sheet's height was set from maxProgress when it was built, so it is the target count.
    // With height 3 and number 2, the next call makes it 3 and schedules the success dialog. The
    // check is for equality, so later calls do not repeat it.
    int currentProgress = progressDialog.getNumber();
    int targetProgress = progressDialog.getHeight();

    progressDialog.setNumber(++currentProgress);
    if (currentProgress == targetProgress) {
      // The Handler is made inside the UI-thread runnable, so it uses the main looper. 1.5 s later
      // the sheet is dismissed, and the dialog's OK finishes the activity through
      // showGpsDisabledDialog.
      post( () -> new Handler().postDelayed( () -> {

        showSubmitProgress(false, targetProgress);
        DialogHelper.getInstance().showActionDialog(this, R.drawable.ic_success,
            getString(R.string.text_success_saving_data),
            getString(R.string.noo_success_subtext),
            getString(R.string.ok), this::showGpsDisabledDialog);

      }, 1500) );
    }

  }

  @Override
  protected LocationResultCallback getLocationProvider() {
    return actions.createFormModel();
  }

  public void showGpsDisabledDialog() {
    finish();
  }

  public void showNextButton() {
    binding.cancelButton.setVisibility(View.GONE);
    binding.submitButton.setVisibility(View.VISIBLE);
  }

  public void showProgressIndicator() {
    binding.cancelButton.setVisibility(View.VISIBLE);
    binding.submitButton.setVisibility(View.GONE);
  }

  @Override
  public void updateStepper(int stepIndex) {
    // Example: with a maximum of 4, step 2 shows the submit button, while step 4 shows the cancel
    // button instead. The format gets the step first, then the maximum.
    int progressMax = binding.loadingBar.getMax();

    String template = getString(R.string.stepper_format_txt);
    String status = String.format(template, stepIndex, progressMax);

    binding.statusText.setText(status);
    binding.loadingBar.setProgress(stepIndex);

    if (stepIndex < progressMax) {
      showNextButton();
    } else {
      showProgressIndicator();
    }
  }

  @Override
  public void replaceStep(BaseFragment fragmentOut, BaseFragment fragmentIn) {
    // The loading view covers the 1.5 s delay, then the outgoing step, if any, is hidden and the
    // incoming one shown. commitAllowingStateLoss lets this delayed commit run even after the
    // activity state is saved.
    showLoading(true);
    new Handler().postDelayed(() -> {
      if (fragmentOut != null) showStep(fragmentOut);
      showLoading(false);

      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.show(fragmentIn);
      transaction.commitAllowingStateLoss();
    }, 1500);
  }

  /**
   * Hides the given fragment; replaceStep uses it for the outgoing step.
   */
  public void showStep(BaseFragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.hide(fragment);
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void showSubmitProgress(boolean showProgress, int maxProgress) {
    // The sheet is built once, so maxProgress only counts on the first call. Later calls only show
    // or hide the same sheet.
    if (progressDialog == null) {
      int subTextRes = ResourceResolver.getInstance(this).getResourceId(
          "registration_process_sub_txt",
          ResourceResolver.ResourceType.STRING);

      ProgressBottomSheet.ProgressBottomSheetBuilder builder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
      builder.setTypeAndHighlighted(R.drawable.ic_one_time_sending_progress, true);
      builder.setTitle(getString(R.string.registration_process_txt));
      builder.setMessage(getString(subTextRes));
      builder.setHeight(maxProgress);
      progressDialog = builder.build(this);
    }

    if (showProgress && !progressDialog.isShowing()) {
      progressDialog.show();
    } else if (!showProgress && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void setNextEnabled(boolean enabled) {
    binding.submitButton.setEnabled(enabled);
  }

  @Override
  public void post(Runnable runnable) {
    runOnUiThread(runnable);
  }
}
