/*
 * Animator callback for the slide-in of the order form. As the animation starts, it makes the
 * owning PosInProgressFragment's form container visible. It reaches formContainer and
 * addOrderButton directly through their package-private fields.
 */
package app.order.form;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FormAnimatorListener extends AnimatorListenerAdapter {
        final PosInProgressFragment owner;

        FormAnimatorListener(PosInProgressFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            owner.formContainer.setVisibility(View.VISIBLE);
            // Hides the add-order button at the start of the slide-in.
            owner.addOrderButton.hide();
        }
    }
