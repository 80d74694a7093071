/*
 * Tracks the fragments of a step-by-step flow and moves between them. Steps are stored in
 * insertion order under keys 1, 2, 3 and so on. An AtomicInteger counter holds the current step
 * number; it starts at 0, so the first goNext shows step 1. navigate notifies the layout's
 * listener, moves the counter, clamps it to the range 1 to the step count, then asks the layout to
 * mark the step and swap fragments. setLayout must be called before release.
 */
package com.elsavex.advoticssalesforce.components.stepper;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperHandler;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StepperManager implements StepperHandler {
    private ElsavexStepperLayout layout;
    /**
     * Keys run from 1 to the number of steps, matching the counter values that navigate accepts.
     */
    private final HashMap<Integer, BaseFragment> steps = new HashMap<>();
    private FragmentManager fragmentManager;
    private BaseFragment currentStep;
    private final AtomicInteger counter = new AtomicInteger();

    private int decrementCounter() {
        return counter.decrementAndGet();
    }

    private int incrementCounter() {
        return counter.incrementAndGet();
    }

    public StepperManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addStep(BaseFragment step) {
        addStep(step, true);
    }

    public int getStepCount() {
        return steps.size();
    }

    /**
     * Returns the live map, so changes the caller makes alter the steps.
     */
    public HashMap<Integer, BaseFragment> getSteps() {
        return steps;
    }

    public BaseFragment getCurrentStep() {
        return currentStep;
    }

    public int getCounter() {
        return counter.get();
    }

    /**
     * Requires setLayout to have been called, since layout is otherwise null.
     */
    public void release() {
        layout.release();
    }

    public void addStep(BaseFragment step, boolean reverse) {
        if (!reverse) {
            return;
        }

        // The next key is one more than the current size, so the third step added gets key 3; this
        // holds while the keys stay contiguous from 1.
        int key = steps.keySet().size() + 1;
        steps.put(key, step);
    }

    public void setCounter(int count) {
        counter.set(count);
    }

    public void setLayout(ElsavexStepperLayout layout) {
        this.layout = layout;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public BaseFragment getStep(int step) {
        return steps.get(step);
    }

    public boolean goPrevious(ElsavexStepperLayout bottomNavigationView) {
        return navigate(bottomNavigationView, null, ElsavexStepperLayout.StepDirection.PREV);
    }

    public boolean goNext(ElsavexStepperLayout bottomNavigationView, View target) {
        return navigate(bottomNavigationView, target, ElsavexStepperLayout.StepDirection.NEXT);
    }

    public boolean navigate(ElsavexStepperLayout bottomNavigationView, View target, ElsavexStepperLayout.StepDirection direction) {
        return navigate(bottomNavigationView, target, direction, false);
    }

    public boolean navigate(ElsavexStepperLayout bottomNavigationView, View target, ElsavexStepperLayout.StepDirection direction, boolean reverse) {
        boolean isNext = direction.equals(ElsavexStepperLayout.StepDirection.NEXT);

        // disable the trigger view while navigating
        if (target != null) {
            target.setEnabled(false);
        }
        // The listener receives onStepNext for both directions, and does so before the bounds
        // check, so it is notified even when the move is refused.
        bottomNavigationView.getListener().onStepNext(direction);

        int num = isNext ? incrementCounter() : decrementCounter();
        // Going back from step 1 gives 0, so the counter is reset to 1 and false reports that
        // nothing changed.
        if (num < 1) {
            setCounter(1);
            return false;
        }
        // Moving forward past the last step holds the counter at the last step and reports that
        // nothing changed.
        if (num > getStepCount()) {
            setCounter(getStepCount());
            return false;
        }

        bottomNavigationView.setCurrentStep(num, reverse);

        BaseFragment nextFragment = getStep(num);
        // On the first move currentStep is still null, so the layout receives no outgoing
        // fragment.
        bottomNavigationView.switchFragment(direction, currentStep, nextFragment);

        currentStep = nextFragment;

        return true;
    }
}
