/*
 * Collects the phone number for OTP registration and asks the server to send the code.
 * loadArguments fills the registration model, type, extra JSON and photo map from the intent and
 * prefills the input with the model's number. On submit, a non-empty number is stored in the model
 * with setEmail and a phone-number hint is requested through SmsRetrieverManager; SmsSendCallback
 * then calls requestOtp on success. requestOtp picks the open or close endpoint by
 * registrationType, and its success listener forwards the model, type, extra and photos to
 * OTPReadMessengerActivity. onInitViews must run before loadArguments, which writes to phoneInput.
 */
package app.marketing.otp.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.CoordinatedSearchBinding;
import app.pin.listeners.SubmitClickListener;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.SmsRetrieverManager;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.otp.closeRegistration.activities.OTPReadMessengerActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpSubmitPhoneActivity extends ActivityNavigator implements SubmitClickListener {

    private RegistrationModel registrationModel;
    private CoordinatedSearchBinding binding;
    private CoordinatorLayout coordinatorLayout;
    private String phoneNumber;
    private EditText phoneInput;
    private int advocateId;
    private JSONObject registrationExtra;
    private String registrationType;
    private String registrationPhone;
    /**
     * Starts empty and is replaced by the intent's photo map when ARG_REGISTRATION_PHOTOS is
     * present.
     */
    private HashMap<Integer, ImageItem> photoMap = new HashMap<>();
    /**
     * Bundle holding only the photo map, under the same key, so the success listener can pass it
     * on with putExtras; created anew on each loadArguments.
     */
    Bundle photoArgs;

    public OtpSubmitPhoneActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Get arguments from other activity
     */
    private void loadArguments() {
        // Extras are read without a null check, so the starting intent must carry extras.
        Bundle arguments = activity.getIntent().getExtras();
        photoArgs = new Bundle();

        if (arguments.containsKey("ARG_REGISTRATION_MODEL")) {
            registrationModel = activity.getIntent().getParcelableExtra("ARG_REGISTRATION_MODEL");
            // The phone number shown is the one the form put through setEmail. The
            // close-registration request later sends getUsername as registrationPhone.
            phoneNumber = registrationModel.getEmail();
            registrationPhone = registrationModel.getUsername();

            phoneInput.setText(phoneNumber);
        }

        if (arguments.containsKey("ARG_REGISTRATION_TYPE")) {
            registrationType = arguments.getString("ARG_REGISTRATION_TYPE");
        }

        if (arguments.containsKey("ARG_REGISTRATION_EXTRA")) {
            try {
                // When the string is not valid JSON the exception is printed and registrationExtra
                // stays null, so no extra is forwarded later.
                registrationExtra = new JSONObject(arguments.getString("ARG_REGISTRATION_EXTRA"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (arguments.containsKey("ARG_REGISTRATION_PHOTOS")) {
            // Both copies come from the same extra: one goes into photoArgs for forwarding, the
            // other into photoMap for the size log.
            photoArgs.putSerializable("ARG_REGISTRATION_PHOTOS", (HashMap<Integer, ImageItem>) arguments.getSerializable("ARG_REGISTRATION_PHOTOS"));
            photoMap = (HashMap<Integer, ImageItem>) arguments.getSerializable("ARG_REGISTRATION_PHOTOS");
            Logger.getInstance().logDebug2("imageTakenList", String.valueOf(photoMap.size()));
        }
    }

    /**
     * Function for when request Phone Number OTP got error
     */
    private Response.ErrorListener createPhoneErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // getMessage is expected to hold the server's JSON error body; parse failures
                    // and NullPointerException are only printed.
                    JSONObject errorMsg = new JSONObject(error.getMessage());
                    Snackbar.make(coordinatorLayout, errorMsg.optString("message"), Snackbar.LENGTH_SHORT).show();
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }
                // Re-enables the form whether or not the message could be shown, undoing the
                // disable in requestOtp.
                binding.setEnabled(true);
            }

        };
    }

    /**
     * Function when Phone number get success response
     */
    private Response.Listener<JSONObject> createPhoneSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Intent intent = new Intent(activity, OTPReadMessengerActivity.class);
                intent.putExtra("ARG_REGISTRATION_MODEL", registrationModel);
                intent.putExtra("ARG_REGISTRATION_TYPE", registrationType);
                // The extra is forwarded only when it parsed and only for CLOSE; registrationType
                // is compared only once registrationExtra is non-null.
                if (registrationExtra != null) {
                    if (registrationType.equals("CLOSE")) {
                        intent.putExtra("ARG_REGISTRATION_EXTRA", registrationExtra.toString());
                    }
                }
                // Adds the photo map under ARG_REGISTRATION_PHOTOS when it was passed in; an empty
                // bundle adds nothing.
                intent.putExtras(photoArgs);
                activity.startActivity(intent);
                binding.setEnabled(true);
            }
        };
    }

    @Override
    public void onSubmitClicked(View v) {
        DialogHelper.createClickThrottler().throttleClick(v, () -> {
            phoneNumber = phoneInput.getText().toString();
            if (phoneNumber == null || phoneNumber.equals("")) {
                DialogHelper.getInstance()
                        .showInfoMessage(activity.getResources().getString(R.string.otp_phone_number_null), (Context) activity);
            } else {
                // The typed number overwrites the model's email field, which requestOtp sends as
                // the phone number.
                registrationModel.setEmail(phoneNumber);

                // The OTP request is not sent here; SmsSendCallback.onSuccess calls requestOtp,
                // and onFailure only shows a toast.
                SmsRetrieverManager.peekInstance()
                        .requestPhoneNumberHint(new SmsSendCallback(this));
            }
        }, 1000);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Read before loadArguments; requestOtp sends it as the client id.
        advocateId = AppPreferences.getInstance().getClientId();

        loadArguments();

    }
    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_otp_submit_phone_number);
        binding.setPlan(this);
        phoneInput = binding.searchInput;
        coordinatorLayout = binding.rootLayout;

        setTitleRes(R.string.otp_verification_text);
        setHomeAsUpEnabled(true);

        binding.setEnabled(true);
    }

    /**
     * Returns registrationType as loaded from the intent, or null when ARG_REGISTRATION_TYPE was
     * absent.
     */
    public String forceLogout() {
        return registrationType;
    }

    public void requestOtp() {
        // The form stays disabled until the success or error listener re-enables it.
        binding.setEnabled(false);
        SmsRetrieverManager.peekInstance()
                .registerSmsReceiver();

        // OPEN sends only the number from getEmail; any other type also sends registrationPhone,
        // taken from getUsername. A null registrationType throws here.
        if(registrationType.equals("OPEN")) {
            AppConfig.getInstance()
                    .createFallbackSyncTask()
                    .postRequestOpenRegisOtp(advocateId,
                            registrationModel.getEmail(),
                            createPhoneSuccessListener(),
                            createPhoneErrorListener());
        } else {
            AppConfig.getInstance()
                    .createFallbackSyncTask()
                    .postRequestOtpMessage(advocateId,
                            registrationModel.getEmail(),
                            registrationPhone,
                            createPhoneSuccessListener(),
                            createPhoneErrorListener());
        }
    }

}
