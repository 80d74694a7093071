/*
 * Runs a lucky-spin screen: a tap on the spin button or a swipe on the header starts a chained
 * flip animation that shows random decoy numbers while the token requests run, then reveals the
 * reward and updates the user's token and point counts. The animation loop and the network replies
 * meet through shared fields: the useTokens reply sets spinResult and hasResult, the animation
 * counts turns in spinCount, and spinFinished stops the loop. When the loop ends after enough
 * turns, applySpinCost charges one token, adds the reward and opens SpinResultDialog, which clears
 * spinning so another spin can start.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.luckySpin;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.core.view.GestureDetectorCompat;

import app.api.ApiService;
import app.api.response.ErrorResponse;
import app.api.response.IncentiveResponse;
import app.api.response.ListResponse;
import app.databinding3.ImageTextBinding2;
import app.databinding3.ToolbarContentBinding;
import app.model.TokenBalanceViewModel;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.SwipeGestureListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.Random;

public class PlaySpinnerActivity extends BaseActivity implements SwipeGestureListener.SwipeListener {

    private ImageTextBinding2 toolbarBinding;
    private GestureDetectorCompat gestureDetector;
    private ToolbarContentBinding binding;
    /**
     * Created once and reused for every result.
     */
    private SpinResultDialog dialog;
    /**
     * Read from the "user" extra; refreshSpinState and the touch handler dereference it, so the
     * extra must be present.
     */
    private TokenBalanceViewModel user;
    /**
     * hasResult marks that the useTokens reply arrived, spinFinished makes the next fourth flip
     * stop the loop, and spinning blocks a second loop from starting.
     */
    private boolean hasResult = false, spinFinished = false, spinning = false;
    /**
     * Set by the useTokens reply; applySpinCost reads it and clears it afterwards, so each spin
     * starts without a result.
     */
    private IncentiveResponse spinResult;
    /**
     * The result can be revealed only once spinCount exceeds maxSpins, so with 3 the header makes
     * at least five full turns.
     */
    private int spinCount = 0, maxSpins = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PlaySpinnerActivity.this, R.layout.activity_play_spinner);
        toolbarBinding = binding.toolbar;
        dialog = new SpinResultDialog();

        toolbarBinding.labelView.setText("Lucky Spin");
        toolbarBinding.iconView.setOnClickListener(view -> onBackPressed());

        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("user")) {
                user = b.getParcelable("user");
                binding.setViewModel(user);
            }
        }

        // The detector reports swipes back to this activity through SwipeListener.
        gestureDetector = new GestureDetectorCompat(PlaySpinnerActivity.this, new SwipeGestureListener(PlaySpinnerActivity.this));
        binding.headerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches reach the gesture detector only while the token is positive. Returning
                // true consumes the event. A null token and "-" count as not positive, and separators
                // are stripped before parsing.
                String token = user.getToken();
                // Long.valueOf throws NumberFormatException for any token that is still
                // non-numeric after stripping, such as one containing letters.
                if (token != null && !token.equals("-") && Long.valueOf(token.replaceAll("[.|,]", "").trim()) > 0L) {
                    return !gestureDetector.onTouchEvent(motionEvent);
                } else {
                    return true;
                }
            }
        });

        // Sets the button state and the header label from the starting token count.
        refreshSpinState();
    }

    /**
     * Also runs from the error listener and from the result dialog's play again button, so the
     * label and button follow the current token.
     */
    void refreshSpinState() {
        setupSpinButton();
        // null and "-" are checked first because Long.valueOf would throw on them.
        if (user.getToken() == null) {
            binding.mirrorText.setText(getString(R.string.label_no_spin));
            return;
        }
        if (user.getToken().equals("-")) {
            binding.mirrorText.setText(getString(R.string.label_no_spin));
            return;
        }
        // Separators are stripped so that, for example, "1.000" parses as 1000.
        if (Long.valueOf(user.getToken().replaceAll("[.|,]", "").trim()) > 0L) {
            binding.mirrorText.setText(getString(R.string.label_spin));
        } else {
            binding.mirrorText.setText(getString(R.string.label_no_spin));
        }
    }

    /**
     * Always replaces this screen with the points screen rather than returning to the previous
     * one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, RevampPointsActivity.class));
        finish();
    }

    /**
     * Returns 0 when spinResult is null, since the NullPointerException is caught here.
     */
    private Long rollSpinResult() {
        try {
            // The cast drops any fraction, so an amount of 150.7 becomes 150.
            return (long) spinResult.getTotalIncentiveAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (long) 0;
    }

    /**
     * Token and point strings must be numeric once separators are removed, or Long.valueOf throws
     * NumberFormatException.
     */
    private void applySpinCost() {
        spinCount = 0;
        spinFinished = false;
        hasResult = false;

        // The character class also strips "|" along with "." and ",".
        String tokenString = user.getToken().replaceAll("[.|,]", "").trim();
        String pointString = user.getPoint().replaceAll("[.|,]", "").trim();

        Long tokenInt = Long.valueOf(tokenString);
        Long pointInt = Long.valueOf(pointString);

        // Worked example: token "3", point "1.250" and a reward of 200 become token "2" and point
        // "1450", written back without separators.
        tokenInt -= 1;
        pointInt += rollSpinResult();

        user.setToken(String.valueOf(tokenInt));
        user.setPoint(String.valueOf(pointInt));

        // With no result, for instance after an error late in the loop, the server error message
        // is shown instead of the reward.
        if (spinResult != null) {
            dialog.showResultDialog(PlaySpinnerActivity.this, rollSpinResult());
        } else {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_server_error), (Context) PlaySpinnerActivity.this);
        }
        // Cleared so the next spin cannot reveal this result again.
        spinResult = null;

        binding.setViewModel(user);
    }

    /**
     * Parses the raw token, so any text Long.parseLong rejects, such as null, "-" or "1.000",
     * counts as zero and disables the button.
     */
    private void setupSpinButton() {
        long tokenCount;
        try {
            // A token with separators throws here and is treated as zero.
            tokenCount = Long.parseLong(user.getToken());
        } catch (Exception e) {
            tokenCount = 0;
            e.printStackTrace();
        }

        if (tokenCount == 0) {
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.button_grey);
        } else {
            binding.titleText.setEnabled(true);
            binding.titleText.setBackgroundResource(R.drawable.button_green);
        }

        // The listener is set again on every refresh, replacing the previous one.
        binding.titleText.setOnClickListener(view -> {
            // Disabling and greying the button first stops a second tap before the spin begins;
            // refreshSpinState enables it again.
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.button_grey);
            onSwipeRight();
        });
    }

    @Override
    public Response.ErrorListener getErrorListener2() {
        return error -> {
            spinFinished = true;
            spinning = false;
            super.createErrorListener(() -> refreshSpinState()).onErrorResponse(error);
        };
    }

    /**
     * Same flow as onSwipeRight, using the four opposite-direction animators.
     */
    @Override
    public void onSwipeLeft() {
        // Ignores swipes while a loop is running.
        if (spinning) return;

        if (!spinning) {
            spinning = true;
        }

        View target = binding.headerLayout;

        final float scale = getResources().getDisplayMetrics().density;
        // Camera distance is scaled by screen density, for example 24000 at density 3, so the 3D
        // rotation looks the same across screens.
        target.setCameraDistance(8000 * scale);

        // The four animators are chained: each one's end listener starts the next, and the fourth
        // restarts the first until spinFinished is set.
        final AnimatorSet firstFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d360270);
        final AnimatorSet secondFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d270180);
        final AnimatorSet thirdFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d18090);
        final AnimatorSet fourthFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d9000);

        firstFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                // Between the first and second animators the text is mirrored and set to a random
                // decoy value.
                binding.mirrorText.setMirrored(true);
                binding.mirrorText.invalidate();

                // nextInt(24) gives 0 to 23, so the decoy is a multiple of 20 from 20 to 480.
                long r1 = (new Random().nextInt(24) + 1) * 20;
                binding.mirrorText.setText(String.valueOf(r1));

                secondFlip.setTarget(target);
                secondFlip.start();
            }
        });

        secondFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                thirdFlip.setTarget(target);
                thirdFlip.start();
            }
        });

        thirdFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                // The result appears only once the reply has arrived and more than maxSpins turns
                // have passed; a late reply just keeps the loop going with decoys.
                if (hasResult && spinCount > maxSpins) {
                    if (spinResult != null) {
                        // "%.0f" rounds the amount to a whole number for display.
                        binding.mirrorText.setText(String.format("%.0f", spinResult.getTotalIncentiveAmount()));
                    }

                    spinFinished = true;
                } else {
                    // Decoy between 50 and 9950 in steps of 50.
                    long r1 = (new Random().nextInt(199) + 1) * 50;
                    binding.mirrorText.setText(String.valueOf(r1));
                }

                binding.mirrorText.setMirrored(false);
                binding.mirrorText.invalidate();

                fourthFlip.setTarget(target);
                fourthFlip.start();
            }
        });

        fourthFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // Counts completed turns.
                spinCount++;

                // spinFinished is set either by the third flip on a result or by the error
                // listener.
                if (!spinFinished) {
                    firstFlip.setTarget(target);
                    firstFlip.start();
                } else {
                    // A loop that ends after more than maxSpins turns charges the spin; an error
                    // before then resets the counters and the animation simply stops.
                    if (spinCount > maxSpins) {
                        applySpinCost();
                    } else {
                        spinCount = 0;
                        spinFinished = false;
                    }
                }
            }
        });

        firstFlip.setTarget(target);
        firstFlip.start();

        // The request starts alongside the animation, so the header keeps turning while it waits.
        final ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        // First fetches the token items, then spends them with useTokens; both failures go to the
        // same error listener.
        apiService.getToken((Integer) 1, response -> {
            ListResponse lr = new ListResponse(response);
            List rewards = lr.getItems();

            // An empty or missing item list is treated as an error and sent down the same error
            // path.
            if (rewards != null && rewards.size() > 0) {
                apiService.useTokens(rewards, response1 -> {
                    spinResult = new IncentiveResponse(response1);
                    hasResult = true;
                }, getErrorListener2());
            } else {
                String errorMessage = getString(R.string.error_missing_token);
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setErrorMessage(errorMessage);
                errorResponse.setDescription(errorMessage);

                // Wraps the message so the shared error listener can handle it like a network
                // error.
                VolleyError error = new VolleyError(errorResponse.getError());
                getErrorListener2().onErrorResponse(error);
            }
        }, getErrorListener2());
    }

    /**
     * Called by swipe gestures and by the spin button.
     */
    @Override
    public void onSwipeRight() {
        if (spinning) return;

        if (!spinning) {
            spinning = true;
        }

        View target = binding.headerLayout;

        final float scale = getResources().getDisplayMetrics().density;
        target.setCameraDistance(8000 * scale);

        // These four animators turn the opposite way to those in onSwipeLeft; the rest of the loop
        // is the same.
        final AnimatorSet firstFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d0090);
        final AnimatorSet secondFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d90180);
        final AnimatorSet thirdFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d180270);
        final AnimatorSet fourthFlip = (AnimatorSet) AnimatorInflater.loadAnimator(PlaySpinnerActivity.this, R.animator.flip3d270360);

        firstFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                binding.mirrorText.setMirrored(true);
                binding.mirrorText.invalidate();

                long r1 = (new Random().nextInt(24) + 1) * 20;
                binding.mirrorText.setText(String.valueOf(r1));

                secondFlip.setTarget(target);
                secondFlip.start();
            }
        });

        secondFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                thirdFlip.setTarget(target);
                thirdFlip.start();
            }
        });

        thirdFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                if (hasResult && spinCount > maxSpins) {
                    if (spinResult != null) {
                        binding.mirrorText.setText(String.format("%.0f", spinResult.getTotalIncentiveAmount()));
                    }

                    spinFinished = true;
                } else {
                    long r1 = (new Random().nextInt(199) + 1) * 50;
                    binding.mirrorText.setText(String.valueOf(r1));
                }

                binding.mirrorText.setMirrored(false);
                binding.mirrorText.invalidate();

                fourthFlip.setTarget(target);
                fourthFlip.start();
            }
        });

        fourthFlip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                spinCount++;

                if (!spinFinished) {
                    firstFlip.setTarget(target);
                    firstFlip.start();
                } else {
                    if (spinCount > maxSpins) {
                        applySpinCost();
                    } else {
                        spinCount = 0;
                        spinFinished = false;
                    }
                }
            }
        });

        firstFlip.setTarget(target);
        firstFlip.start();

        // Same request chain as onSwipeLeft, except the returned items go straight to useTokens.
        final ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        apiService.getToken((Integer) 1, response ->
                apiService.useTokens(new ListResponse(response).getItems(), response1 -> {
                    spinResult = new IncentiveResponse(response1);
                    hasResult = true;
                }, getErrorListener2()), getErrorListener2());
    }

    /**
     * Called by SpinResultDialog once the result is shown.
     */
    void setSpinning(boolean spinning) {
        this.spinning = spinning;
    }
}
