/*
 * Drives a two-step PIN setup screen on a wrapped activity: the user types six digits on a ten-key
 * pad, then types them again to confirm. Key taps append to newPin or confirmedPin, depending on
 * enteringNewPin, and every change runs updatePinDots. That method shows one dot per digit and, at
 * six digits, either moves to the confirmation step or compares the two entries. A match sends the
 * PIN to the server through submitPin, while a mismatch or a rejected request clears only the
 * confirmation. A successful response records that a PIN exists and shows a bottom alert whose
 * confirm button finishes the activity.
 */
package app.pin.screens;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ProfileCardBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class PinSetupActivity extends ActivityNavigator {


    // true while the first PIN is typed, false while it is being confirmed
    private boolean enteringNewPin = true;

    /**
     * Digits typed in the first step. They stay unchanged through the confirmation step, so a
     * failed confirmation can be retried against them.
     */
    private String newPin = "";

    private String confirmedPin = "";

    /**
     * Length of whichever buffer is active, recomputed before each use in updatePinDots and in the
     * backspace handler.
     */
    private int pinLength;

    /**
     * Null until onInitViews inflates the layout; every other method reaches the views through it.
     */
    private ProfileCardBinding binding;

    public PinSetupActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Hides all six dots; used for an empty buffer and on first display.
     */
    private void hidePinDots() {
        binding.logoImage.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.GONE);
        binding.signatureImage.setVisibility(View.GONE);
        binding.stampImage.setVisibility(View.GONE);
        binding.cameraImage.setVisibility(View.GONE);
        binding.galleryImage.setVisibility(View.GONE);
    }

    /**
     * Reveals the first n dots for an n-digit buffer, in the order logo, photo, signature, stamp,
     * camera, gallery. For example, three digits typed in the confirmation step show logo, photo
     * and signature and hide the rest. Lengths above six match no branch, so the dots keep their
     * last state.
     */
    private void updatePinDots() {
        if (enteringNewPin) {
            pinLength = newPin.length();
        } else {
            pinLength = confirmedPin.length();
        }

        if (pinLength == 0) {
            hidePinDots();
        } else if (pinLength == 1) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.GONE);
            binding.signatureImage.setVisibility(View.GONE);
            binding.stampImage.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.GONE);
            binding.galleryImage.setVisibility(View.GONE);
            // Hides valueText once typing starts again, undoing the VISIBLE that resetConfirmInput
            // sets after a failed confirmation.
            binding.valueText.setVisibility(View.INVISIBLE);
        } else if (pinLength == 2) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.signatureImage.setVisibility(View.GONE);
            binding.stampImage.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.GONE);
            binding.galleryImage.setVisibility(View.GONE);
        } else if (pinLength == 3) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.signatureImage.setVisibility(View.VISIBLE);
            binding.stampImage.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.GONE);
            binding.galleryImage.setVisibility(View.GONE);
        } else if (pinLength == 4) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.signatureImage.setVisibility(View.VISIBLE);
            binding.stampImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.GONE);
            binding.galleryImage.setVisibility(View.GONE);
        } else if (pinLength == 5) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.signatureImage.setVisibility(View.VISIBLE);
            binding.stampImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.VISIBLE);
            binding.galleryImage.setVisibility(View.GONE);
        } else if (pinLength == 6) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.signatureImage.setVisibility(View.VISIBLE);
            binding.stampImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.VISIBLE);
            binding.galleryImage.setVisibility(View.VISIBLE);
            // The sixth digit of the first entry ends that step: the flag flips and the two
            // layouts swap emphasis. The recursive call then reads the still-empty confirmedPin,
            // lands in the zero branch and clears the dots for the second entry.
            if (enteringNewPin) {
                enteringNewPin = false;
                binding.extraLayout.setAlpha(0.5f);
                binding.actionLayout.setAlpha(1f);
                updatePinDots();
            } else {
                // Both entries are now six digits long, so they are compared.
                verifyPinConfirmation();
            }
        }
    }

    /**
     * Restarts the confirmation step while keeping newPin: it hides divider, shows valueText,
     * empties confirmedPin and clears the dots. Called on a mismatch, on a non-200 response, and
     * as the action given to the base class error listener.
     */
    private void resetConfirmInput() {
        binding.divider.setVisibility(View.GONE);
        binding.valueText.setVisibility(View.VISIBLE);
        confirmedPin = "";
        updatePinDots();
    }

    /**
     * Compares the full strings; for example, 123456 against 123465 fails and only the
     * confirmation has to be retyped.
     */
    private void verifyPinConfirmation() {
        if (newPin.equals(confirmedPin)) {
            submitPin(newPin);
        } else {
            resetConfirmInput();
        }
    }

    /**
     * Wrapped in runOnUiThread, so the alert is built on the main thread whichever thread calls
     * this.
     */
    private void showPinCreatedDialog() {
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_success_create_pin);
            builder.setTitle("PIN Berhasil Dibuat");
            builder.setDescription("Kini Anda dapat mengakses modul menggunakan PIN");
            builder.setConfirmText("Ok");
            builder.setListener(new app.pin.screens.PinSuccessDialogListener(this));
            builder.create(activity).show();
        });
    }

    /**
     * Wires ten text views as digit keys, titleText through codeText giving 0 through 9, plus
     * closeButton as backspace. Each key changes only the buffer of the current step and then
     * refreshes the dots.
     */
    private void bindKeypad() {
        binding.titleText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "0";
            } else {
                confirmedPin = confirmedPin + "0";
            }
            updatePinDots();
        });
        binding.nameText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "1";
            } else {
                confirmedPin = confirmedPin + "1";
            }
            updatePinDots();
        });
        binding.emailText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "2";
            } else {
                confirmedPin = confirmedPin + "2";
            }
            updatePinDots();
        });
        binding.phoneText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "3";
            } else {
                confirmedPin = confirmedPin + "3";
            }
            updatePinDots();
        });
        binding.addressText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "4";
            } else {
                confirmedPin = confirmedPin + "4";
            }
            updatePinDots();
        });
        binding.roleText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "5";
            } else {
                confirmedPin = confirmedPin + "5";
            }
            updatePinDots();
        });
        binding.regionText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "6";
            } else {
                confirmedPin = confirmedPin + "6";
            }
            updatePinDots();
        });
        binding.dateText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "7";
            } else {
                confirmedPin = confirmedPin + "7";
            }
            updatePinDots();
        });
        binding.statusText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "8";
            } else {
                confirmedPin = confirmedPin + "8";
            }
            updatePinDots();
        });
        binding.codeText.setOnClickListener(view -> {
            if (enteringNewPin) {
                newPin = newPin + "9";
            } else {
                confirmedPin = confirmedPin + "9";
            }
            updatePinDots();
        });
        // Backspace removes the last digit of the active buffer and leaves an empty one as it is.
        // It never returns from the confirmation step to the first step.
        binding.closeButton.setOnClickListener(view -> {
            if (enteringNewPin) {
                pinLength = newPin.length();
                if (pinLength > 0) {
                    newPin = newPin.substring(0, newPin.length() - 1);
                }
            } else {
                pinLength = confirmedPin.length();
                if (pinLength > 0) {
                    confirmedPin = confirmedPin.substring(0, confirmedPin.length() - 1);
                }
            }
            updatePinDots();
        });
    }

    /**
     * Sends the confirmed PIN through the sync task's resetPin request, with a success callback
     * and an error callback. divider is made visible here and hidden again at the end of
     * onResponse.
     */
    private void submitPin(String pin) {
        binding.divider.setVisibility(View.VISIBLE);
        AppConfig.getInstance().createFallbackSyncTask().resetPin(pin,
                new VolleyResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        // optInt yields 0 when statusCode is absent, so a body without it counts
                        // as a failure. Only 200 stores the has-PIN flag and shows the success
                        // alert; any other code clears the confirmation for another try.
                        if (Integer.valueOf(object.optInt("statusCode")) == 200) {
                            AppPreferences.getInstance().setHasPin(true);
                            showPinCreatedDialog();
                        } else {
                            resetConfirmInput();
                        }
                        binding.divider.setVisibility(View.GONE);
                    }
                }, new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Hands the error to the listener the base class builds, passing
                        // resetConfirmInput as its action.
                        PinSetupActivity.super.createErrorListener(() -> resetConfirmInput()).onErrorResponse(error);
                    }
                }
        );
    }

    /**
     * Finishes the wrapped activity; also wired to taps on rootLayout.
     */
    public void closeScreen() {
        activity.finish();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The binding must be set before hidePinDots and bindKeypad, which both dereference it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting_pin);
        binding.rootLayout.setOnClickListener(view -> closeScreen());
        hidePinDots();
        bindKeypad();
    }
}
