/*
 * PIN entry screen. Each keypad tap appends one digit to pinInput, and updateDots shows one dot
 * per digit. When the sixth digit arrives, the PIN is sent to postAuthorizePin. On 200, the
 * activity result is set to the requestCode from the PIN_REQUEST extra and the screen finishes.
 * Rejections and errors clear the input and show label11 again. label12 opens PINPasswordActivity,
 * and a container tap finishes the screen.
 */
package app.pin.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DetailBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class SetPinController extends ActivityNavigator {

    private DetailBinding binding;
    /**
     * Digits in the order tapped. updateDots turns its length into the number of visible dots.
     */
    private String pinInput = "";
    /**
     * Cache of pinInput.length(), rewritten by updateDots and the back button before each use.
     */
    private int pinLength;
    /**
     * Stays 0 unless the launching intent carries PIN_REQUEST. verifyPin returns it as the
     * activity result code.
     */
    private int requestCode;

    public SetPinController(AppCompatActivity activity) {
        super(activity);
    }



    /**
     * The keys map one below their label number: label1 appends "0" and label10 appends "9". Every
     * tap refreshes the dots right away.
     */
    private void bindKeypad() {
        binding.label1.setOnClickListener(view -> {
            pinInput += "0";
            updateDots();
        });

        binding.label2.setOnClickListener(view -> {
            pinInput += "1";
            updateDots();
        });

        binding.label3.setOnClickListener(view -> {
            pinInput += "2";
            updateDots();
        });

        binding.label4.setOnClickListener(view -> {
            pinInput += "3";
            updateDots();
        });

        binding.label5.setOnClickListener(view -> {
            pinInput += "4";
            updateDots();
        });

        binding.label6.setOnClickListener(view -> {
            pinInput += "5";
            updateDots();
        });

        binding.label7.setOnClickListener(view -> {
            pinInput += "6";
            updateDots();
        });

        binding.label8.setOnClickListener(view -> {
            pinInput += "7";
            updateDots();
        });

        binding.label9.setOnClickListener(view -> {
            pinInput += "8";
            updateDots();
        });

        binding.label10.setOnClickListener(view -> {
            pinInput += "9";
            updateDots();
        });

        // Removes the last digit when there is one. On empty input it only refreshes the dots, so
        // it never goes below zero length.
        binding.backButton.setOnClickListener(view -> {
            pinLength = pinInput.length();
            if (pinLength > 0) {
                pinInput = pinInput.substring(0, pinInput.length() - 1);
            }
            updateDots();
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Inflates the layout and sets it as the activity's content. The dots start hidden before
        // any key is bound.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_set_pin);
        binding.container.setOnClickListener(view -> forceLogout());
        binding.label12.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PINPasswordActivity.class);
            activity.startActivity(intent);
        });
        hideDots();
        bindKeypad();
    }

    /**
     * Used after a rejected or failed check. It hides the divider, shows label11 again, empties
     * the input, and hides all dots through updateDots.
     */
    private void resetPin() {
        binding.divider.setVisibility(View.GONE);
        binding.label11.setVisibility(View.VISIBLE);
        pinInput = "";
        updateDots();
    }

    private void verifyPin() {
        // The divider is visible while the request is in flight. Both the response and error paths
        // hide it.
        binding.divider.setVisibility(View.VISIBLE);

        AppConfig.getInstance().createFallbackSyncTask().postAuthorizePin(pinInput, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Integer statusCode = Integer.valueOf(response.optInt("statusCode"));

                if (statusCode.intValue() == 200) {
                    // The result code is the requestCode value, not a fixed code, so the caller
                    // receives whatever PIN_REQUEST held.
                    activity.setResult(requestCode);
                    activity.finish();

                } else {
                    resetPin();

                }
                binding.divider.setVisibility(View.GONE);
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                resetPin();
            }
        });
    }

    /**
     * Each length from 1 to 6 shows that many dots. A length of 6 also starts verifyPin. A length
     * of 0 hides all dots. Taps beyond six reach none of the branches, so the dots stay as they
     * are and no second check starts. For example, the input "123456" shows six dots and sends
     * "123456".
     */
    private void updateDots() {
        pinLength = pinInput.length();
        if (pinLength == 0) {
            hideDots();
        } else if (pinLength == 1) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.GONE);
            binding.icon3.setVisibility(View.GONE);
            binding.icon4.setVisibility(View.GONE);
            binding.icon5.setVisibility(View.GONE);
            binding.icon6.setVisibility(View.GONE);
            // Only the first digit hides label11. Deleting back to zero leaves it hidden until
            // resetPin shows it.
            binding.label11.setVisibility(View.INVISIBLE);
        } else if (pinLength == 2) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon3.setVisibility(View.GONE);
            binding.icon4.setVisibility(View.GONE);
            binding.icon5.setVisibility(View.GONE);
            binding.icon6.setVisibility(View.GONE);
        } else if (pinLength == 3) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon3.setVisibility(View.VISIBLE);
            binding.icon4.setVisibility(View.GONE);
            binding.icon5.setVisibility(View.GONE);
            binding.icon6.setVisibility(View.GONE);
        } else if (pinLength == 4) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon3.setVisibility(View.VISIBLE);
            binding.icon4.setVisibility(View.VISIBLE);
            binding.icon5.setVisibility(View.GONE);
            binding.icon6.setVisibility(View.GONE);
        } else if (pinLength == 5) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon3.setVisibility(View.VISIBLE);
            binding.icon4.setVisibility(View.VISIBLE);
            binding.icon5.setVisibility(View.VISIBLE);
            binding.icon6.setVisibility(View.GONE);
        } else if (pinLength == 6) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon3.setVisibility(View.VISIBLE);
            binding.icon4.setVisibility(View.VISIBLE);
            binding.icon5.setVisibility(View.VISIBLE);
            binding.icon6.setVisibility(View.VISIBLE);
            verifyPin();

        }
    }

    private void hideDots() {
        binding.icon1.setVisibility(View.GONE);
        binding.icon2.setVisibility(View.GONE);
        binding.icon3.setVisibility(View.GONE);
        binding.icon4.setVisibility(View.GONE);
        binding.icon5.setVisibility(View.GONE);
        binding.icon6.setVisibility(View.GONE);
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // A null bundle or a missing key keeps requestCode at 0.
        Bundle extras = activity.getIntent().getExtras();

        if (extras != null && extras.containsKey("PIN_REQUEST")) {
            this.requestCode = extras.getInt("PIN_REQUEST");
        }
    }


    public void forceLogout() {
        activity.finish();
    }
}
