package com.elsavex.advoticssalesforce.components.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;

/**
 * Multi-step form: a step counter, the container the current step's fragment is shown in, and a
 * bar with a back button, the next (stepper) button and, on the last step, the submit button. The
 * steps come from a {@link StepperManager}; the first step opens once both the manager and the
 * listener are set. Submit tells the listener the steps are complete.
 */
public class ElsavexStepperLayout extends LinearLayout {

    public enum StepDirection {
        NEXT, PREV
    }

    private final TextView progressText;
    private final FrameLayout stepContainer;
    private final Button backButton;
    private final Button stepperButton;
    private final Button submitButton;

    private StepperManager adapter;
    private StepperNavigationListener listener;
    private StepDirection lastDirection = StepDirection.NEXT;

    public ElsavexStepperLayout(Context context) {
        this(context, null);
    }

    public ElsavexStepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElsavexStepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(progressText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stepContainer = new FrameLayout(context);
        stepContainer.setId(View.generateViewId());
        addView(stepContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        backButton = new Button(context);
        backButton.setText(R.string.back);
        stepperButton = new Button(context);
        stepperButton.setText(R.string.next_);
        submitButton = new Button(context);
        submitButton.setText(R.string.submit);
        for (Button button : new Button[]{backButton, stepperButton, submitButton}) {
            bar.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.goPrevious(this);
            }
        });
        stepperButton.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.goNext(this, v);
            }
        });
        submitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStepComplete();
            }
        });
        setCurrentStep(0, false);
    }

    public void setAdapter(StepperManager adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        // Once the current step is on screen, the listener sets it up (onStepPrevious, with the
        // direction it came from; the first step is reached by NEXT, so it is handed the form).
        adapter.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                if (listener != null && ElsavexStepperLayout.this.adapter != null
                        && fragment == ElsavexStepperLayout.this.adapter.getCurrentStep()) {
                    listener.onStepPrevious(lastDirection);
                }
            }
        }, false);
        openFirstStep();
    }

    public void setListener(StepperNavigationListener listener) {
        this.listener = listener;
        openFirstStep();
    }

    public StepperNavigationListener getListener() {
        return listener;
    }

    private void openFirstStep() {
        if (adapter != null && listener != null && adapter.getCounter() == 0 && adapter.getStepCount() > 0) {
            adapter.goNext(this, null);
        }
    }

    public Button getStepperButton() {
        return stepperButton;
    }

    /**
     * Shows the step number of the step count; the back button from step 2, the next button
     * before the last step and the submit button on it. Whether next and submit are enabled is
     * left to the steps.
     */
    public void setCurrentStep(int step, boolean reverse) {
        int count = adapter != null ? adapter.getStepCount() : 0;
        boolean last = count > 0 && step >= count;
        progressText.setText(step > 0 ? step + " / " + count : "");
        backButton.setVisibility(step > 1 ? VISIBLE : GONE);
        stepperButton.setVisibility(last ? GONE : VISIBLE);
        submitButton.setVisibility(last ? VISIBLE : GONE);
    }

    /**
     * Hides the leaving step and shows the arriving one; a step keeps its view (its list, choice and
     * answers) for when it is reached again, and is then set up as on its first arrival.
     */
    public void switchFragment(StepDirection direction, BaseFragment leaving, BaseFragment arriving) {
        if (arriving == null || adapter == null) {
            return;
        }
        lastDirection = direction;
        FragmentTransaction transaction = adapter.getFragmentManager().beginTransaction();
        if (leaving != null) {
            transaction.hide(leaving);
        }
        if (arriving.isAdded()) {
            transaction.show(arriving);
            post(() -> {
                if (listener != null && adapter != null && adapter.getCurrentStep() == arriving) {
                    listener.onStepPrevious(direction);
                }
            });
        } else {
            transaction.add(stepContainer.getId(), arriving);
        }
        transaction.commitAllowingStateLoss();
    }

    public void setStepperButtonEnabled(boolean enabled) {
        stepperButton.setEnabled(enabled);
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public void setSubmitTextButton(int textResId) {
        submitButton.setText(textResId);
    }

    public void setShowProgressWidgetEnabled(boolean enabled) {
        progressText.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Drops the steps and the listener, so nothing reaches a finished screen.
     */
    public void release() {
        listener = null;
        adapter = null;
    }
}
