/*
 * Password screen that starts the OTP flow. The text watcher enables the action button once the
 * input is longer than three characters. A button tap stores the password, asks
 * SmsRetrieverManager for a phone number hint, and on success posts the send-OTP request. A 200
 * reply opens PINOTPActivity with the returned phone number and the password, then finishes this
 * screen; other replies and errors show the label.
 */
package app.pin.screens;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ActionBinding;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINOTPActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class PinPasswordController extends ActivityNavigator {

    private ActionBinding binding;
    /**
     * Captured on each button tap and forwarded to PINOTPActivity on success.
     */
    private String password;
    private String phoneNumber;

    public PinPasswordController(AppCompatActivity activity) {
        super(activity);
    }

    // this handles the OTP request response
    // format JSON.phoneNumber = string

    private Response.Listener<JSONObject> otpResponseListener() {
        // Reads statusCode with optInt, which gives 0 when the key is missing. On 200, phoneNumber
        // is taken from the reply, and optString gives "" when that key is absent.
        return response -> {

            Integer statusCode = Integer.valueOf(response.optInt("statusCode"));
            if (statusCode.intValue() == 200) {
                phoneNumber = response.optString("phoneNumber");
                Intent intent = new Intent(activity, PINOTPActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("password", password);
                activity.startActivity(intent);
                activity.finish();
            } else {
                binding.tvLabel.setVisibility(View.VISIBLE);
            }

            // Runs on every response, so the button that requestOtp disabled is usable again
            // whether or not the screen moved on.
            binding.btnAction.setEnabled(true);
        };
    }

    /**
     * An empty input shows the label and sends nothing. Otherwise the OTP request waits for a
     * successful phone number hint. A failed hint only shows a toast.
     */
    private void validateAndRequestOtp() {
        password = binding.etInput.getText().toString();
        if (!binding.etInput.getText().toString().isEmpty()) {

            SmsRetrieverManager.getInstance(activity).requestPhoneNumberHint(new SmsRetrieverManager.SmsListener() {
                @Override
                public void onSuccess() {
                    requestOtp();
                }

                @Override
                public void onFailure(String errorMessage) {
                    Toast.makeText(activity, "Unable to send a SMS, Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pinpassword);
        // A tap on the root finishes the activity.
        binding.root.setOnClickListener(view -> forceLogout());
        binding.btnAction.setOnClickListener(view -> validateAndRequestOtp());
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For example, "abcd" has length 4 > 3 and enables the button. Once enabled, it is
                // not disabled here when the text gets shorter. Every edit hides the error label.
                if (binding.etInput.getText().toString().length() > 3) {
                    binding.btnAction.setBackground(activity.getDrawable(R.drawable.asset_elsavex_postive_button_alert_bg_new));
                    binding.btnAction.setEnabled(true);
                }
                binding.tvLabel.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void forceLogout() {
        activity.finish();
    }

    /**
     * Posts the stored password to postSendPinCreationOtp. otpResponseListener handles the reply.
     */
    public void requestOtp() {
        // A receiver left registered is released first. The button stays disabled until a response
        // or an error arrives, which blocks repeated sends.
        SmsRetrieverManager.getInstance(activity).unregisterSmsReceiver();
        binding.btnAction.setEnabled(false);
        AppConfig.getInstance().createFallbackSyncTask().postSendPinCreationOtp(password, otpResponseListener(), new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error callback shows the label and re-enables the button. It then tries to
                // show the "message" field of the error text parsed as JSON.
                PinPasswordController.super.createErrorListener(() -> {
                    binding.tvLabel.setVisibility(View.VISIBLE);
                    binding.btnAction.setEnabled(true);
                    try {
                        // A null message becomes "". Parsing "" or any non-JSON text throws
                        // JSONException, which is caught, so the label keeps its previous text.
                        JSONObject errorJO = new JSONObject(error.getMessage() != null ? error.getMessage() : "");
                        SmsRetrieverManager.getInstance(activity).peekInstance();
                        binding.tvLabel.setText(errorJO.optString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                        .onErrorResponse(error);
            }
        });
    }

}
