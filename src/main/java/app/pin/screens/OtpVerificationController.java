/*
 * Drives a six-box OTP screen. It reads the phone number and password extras, starts a two-minute
 * resend countdown, and watches each box so that a typed digit is stored and focus moves on. When
 * the sixth box holds one character and no box is empty, the stored digits are joined and sent to
 * authorizeOtp. Status 200 opens SettingPINActivity and finishes; any other outcome clears the
 * boxes and shows the third label. An SMS listener can fill all six boxes, and the first label
 * resends the code after the countdown ends.
 */
package app.pin.screens;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemFormBinding;
import app.util.DialogHelper;
import app.util.SmsRetrieverManager;
import app.sms.SmsCodeListener;
import app.sms.SmsRetrieverReceiver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SettingPINActivity;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerificationController extends ActivityNavigator {

    /**
     * Set by onInitViews. The watchers, the countdown and the submit callbacks all write to its
     * labels, so they need it set first.
     */
    private ItemFormBinding binding;
    /*
    DIGIT 1 (OTP) from EditText
     */
    private String digit1;
    private EditText otpField1;
    /*
    DIGIT 2 (OTP) from EditText
     */
    private String digit2;
    private EditText otpField2;
    /*
    DIGIT 3 (OTP) from EditText
     */
    private String digit3;
    private EditText otpField3;
    /*
    DIGIT 4 (OTP) from EditText
     */
    private String digit4;
    private EditText otpField4;

    /*
    DIGIT 5 (OTP) from EditText
     */
    private String digit5;
    private EditText otpField5;

    /*
    DIGIT 6 (OTP) from EditText
     */
    private String digit6;
    private EditText otpField6;
    /**
     * True while the countdown ticks and false once it finishes. The first label's click resends
     * only while this is false, so the flag reads inverted against its name.
     */
    private boolean resendEnabled = true;
    /**
     * Both come from the launching intent's extras. The phone number is shown in the second label,
     * and the password is sent again with each resend request.
     */
    private String phoneNumber;
    private String password;

    public OtpVerificationController(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * True if any of the six boxes is empty. The sixth box's watcher checks it so that a partly
     * filled code is never submitted.
     */
    private boolean isOtpEmpty() {
        return otpField1.getText().toString().isEmpty() ||
                otpField2.getText().toString().isEmpty() ||
                otpField3.getText().toString().isEmpty() ||
                otpField4.getText().toString().isEmpty() ||
                otpField5.getText().toString().isEmpty() ||
                otpField6.getText().toString().isEmpty();
    }

    /**
     * Joins the six stored digits in order, with no separator. For example, "1", "2", "3", "4",
     * "5", "6" gives "123456". Both branches produce the same string; String.join is only
     * available from API 26.
     */
    private String combineDigits() {
        String otpCode;
        String[] digitList = {this.getDigit1(), this.getDigit2(), this.getDigit3(), this.getDigit4(), this.getDigit5(), this.getDigit6()};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            otpCode = String.join("", digitList);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String item : digitList) {
                stringBuilder.append(item);
            }
            otpCode = stringBuilder.toString();
        }
        return otpCode;
    }

    /**
     * Installs a static listener on SmsRetrieverReceiver. The received code is spread one
     * character per box.
     */
    private void registerSmsListener() {
        SmsRetrieverReceiver.setListener(new SmsCodeListener() {

            @Override
            public void onCodeReceived(String sms) {
                try {
                    // Indices 0 to 5 are read from the split result. A message with too few
                    // characters throws here, and the catch below only logs it.
                    String[] parsedSms = sms.split("");
                    OtpVerificationController.this.otpField1.setText(parsedSms[0]);
                    OtpVerificationController.this.otpField2.setText(parsedSms[1]);
                    OtpVerificationController.this.otpField3.setText(parsedSms[2]);
                    OtpVerificationController.this.otpField4.setText(parsedSms[3]);
                    OtpVerificationController.this.otpField5.setText(parsedSms[4]);
                    OtpVerificationController.this.otpField6.setText(parsedSms[5]);
                    // Each setText fires that field's watcher. The field-six watcher submits the
                    // combined digits, so an SMS fill reaches submitNewPin from there, once.
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A timeout does nothing, so the boxes stay open for manual entry.
            @Override
            public void onSmsTimeout() {

            }
        });
    }

    /**
     * Adds one watcher per box. Each one stores the box text through its setter on every change,
     * including an empty string after a delete or a clear. Each one also moves focus to the next
     * box once the text is one character long.
     */
    private void addDigitWatchers() {
        otpField1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus moves only at exactly one character. Clearing a box stores "" and leaves
                // focus where it is.
                if (otpField1.getText().toString().length() == 1) {
                    otpField2.requestFocus();
                }

                setDigit1(otpField1.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        otpField2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otpField2.getText().toString().length() == 1) {
                    otpField3.requestFocus();
                }
                setDigit2(otpField2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        otpField3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otpField3.getText().toString().length() == 1) {
                    otpField4.requestFocus();
                }
                setDigit3(otpField3.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        otpField4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otpField4.getText().toString().length() == 1) {
                    otpField5.requestFocus();
                }
                setDigit4(otpField4.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        otpField5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otpField5.getText().toString().length() == 1) {
                    otpField6.requestFocus();
                }
                setDigit5(otpField5.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        otpField6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After the last box, focus wraps back to the first box instead of leaving the
                // row.
                if (otpField6.getText().toString().length() == 1) {
                    otpField1.requestFocus();
                }

                setDigit6(otpField6.getText().toString());

                // Submission needs field six to hold one character and no earlier field empty.
                if (otpField6.getText().toString().length() == 1 && !isOtpEmpty()) {
                    String passcode = combineDigits();
                    submitNewPin(passcode);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Asks SmsRetrieverManager for a phone number hint first, and sends the OTP only on success. A
     * 200 response shows a toast and restarts the countdown; any other status is ignored here.
     */
    private void resendOtp() {
        SmsRetrieverManager.getInstance(activity).requestPhoneNumberHint(new SmsRetrieverManager.SmsListener() {
            @Override
            public void onSuccess() {
                AppConfig.getInstance().createFallbackSyncTask().postSendPinCreationOtp(password, new VolleyResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // optInt gives 0 when statusCode is missing, so a reply without it counts
                        // as not sent.
                        Integer statusCode = Integer.valueOf(response.optInt("statusCode"));

                        if (statusCode.intValue() == 200) {
                            Toast.makeText(activity, "Kode OTP berhasil dikirim", Toast.LENGTH_SHORT).show();
                            startResendCountdown();
                        }
                    }
                }, new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The base error listener handles the error, and its callback empties all
                        // six boxes so the user can retype.
                        OtpVerificationController.super.createErrorListener(() -> clearOtpFields())
                                .onErrorResponse(error);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                // Builds an error body shaped like a server reply, with statusCode 500, status and
                // description. It passes that body as the VolleyError message, so the base error
                // listener shows it the same way as a network failure.
                try {
                    JSONObject errorJO = new JSONObject();
                    errorJO.put("statusCode", 500);
                    errorJO.put("status", "Unable to send a SMS");
                    errorJO.put("description", "Unable to send a SMS, Please try again.");
                    OtpVerificationController.super.createErrorListener()
                            .onErrorResponse(new VolleyError(errorJO.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each setText fires that box's watcher, which stores "" as the digit. The sixth box then has
     * length 0, so clearing never submits.
     */
    private void clearOtpFields() {
        otpField1.setText("");
        otpField2.setText("");
        otpField3.setText("");
        otpField4.setText("");
        otpField5.setText("");
        otpField6.setText("");
    }

    /**
     * Replacing the paint flags with only DITHER_FLAG removes the underline that onFinish adds.
     * The second label is rebuilt as HTML with the phone number in bold; a null phone number shows
     * as the text "null".
     */
    private void startResendCountdown() {
        /**
         60000 = 1 minute
         10000 = 10 seconds
         */
        binding.firstLabel.setPaintFlags(Paint.DITHER_FLAG);
        String context = "Masukkan 6 digit kode OTP<BR/> yang telah dikirim ke <b>" + phoneNumber + "</b>";
        String title = "<font color='#FFFFFF'><p>" + context + "</p></font>";
        binding.secondLabel.setText(Html.fromHtml(title));
        // 120000 ms with a 1000 ms interval gives a two-minute countdown, refreshed about once a
        // second.
        new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Stops the timer once the activity is finishing or destroyed, so later ticks
                // don't touch the views of a closed screen. isDestroyed exists only from API 17,
                // hence the version check.
                if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                    cancel();
                    return;
                }
                // Whole seconds are shown. For example, 119500 ms remaining becomes 119500 / 1000
                // = 119 detik.
                resendEnabled = true;
                String content = "<font color='#FFFFFF'><p>Mohon tunggu dalam " +
                        "<b>" + millisUntilFinished / 1000 + " detik</b> untuk kirim ulang.</p></font>";
                binding.firstLabel.setText(Html.fromHtml(content));
            }

            public void onFinish() {
                // The finished state turns the first label into an underlined resend link. Its
                // click handler now resends because the flag is false.
                resendEnabled = false;
                binding.firstLabel.setText(activity.getString(R.string.kirim_ulang_kode_otp));
                binding.firstLabel.setPaintFlags(binding.firstLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }.start();
    }


    /**
     * Opened by a tap on the root layout. The confirm callback finishes the activity and drops the
     * OTP flow.
     */
    public void showCancelDialog(){
        DialogHelper.getInstance().showConfirmDialogStyled(
                activity.getString(R.string.dialog_general_cancel),
                "",
                activity,
                null,
                () -> {
                    activity.finish();
                },
                activity.getString(R.string.text_confirmation_no),
                activity.getString(R.string.text_confirmation_yes),
                        null,
                        R.drawable.button_red,
                        R.drawable.button_green);
    }

    /**
     * combineDigits reads these getters. The watchers fill the matching setters.
     */
    public String getDigit1() {
        return digit1;
    }

    public String getDigit2() {
        return digit2;
    }

    public String getDigit3() {
        return digit3;
    }

    public String getDigit4() {
        return digit4;
    }

    public String getDigit5() {
        return digit5;
    }

    public String getDigit6() {
        return digit6;
    }

    /**
     * Sends the joined code to authorizeOtp. On 200, SettingPINActivity is started and this
     * activity is finished. Any other status clears the boxes and shows the third label.
     */
    private void submitNewPin(String passcode) {

        AppConfig.getInstance().createFallbackSyncTask().authorizeOtp(passcode, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Integer statusCode = Integer.valueOf(response.optInt("statusCode"));

                if (statusCode.intValue() == 200) {
                    Intent intent = new Intent(activity, SettingPINActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }

                else {

                    clearOtpFields();
                    binding.thirdLabel.setVisibility(View.VISIBLE);

                }
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors take the same recovery path as a rejected code: the third label is shown
                // and the boxes are emptied.
                OtpVerificationController.super.createErrorListener(() -> {
                    binding.thirdLabel.setVisibility(View.VISIBLE);
                    clearOtpFields();
                })
                        .onErrorResponse(error);
            }
        });



    }

    public void setDigit1(String digit1) {
        this.digit1 = digit1;
    }

    public void setDigit2(String digit2) {
        this.digit2 = digit2;
    }

    public void setDigit3(String digit3) {
        this.digit3 = digit3;
    }

    public void setDigit4(String digit4) {
        this.digit4 = digit4;
    }

    public void setDigit5(String digit5) {
        this.digit5 = digit5;
    }

    public void setDigit6(String digit6) {
        this.digit6 = digit6;
    }


    @Override
    protected void onInitData() {
        super.onInitData();

        // The keys match the extras that PinPasswordController puts on its intent. A missing key
        // leaves the field null.
        Bundle extras = activity.getIntent().getExtras();

        if (extras.containsKey("phoneNumber")) {
            this.phoneNumber = extras.getString("phoneNumber");
        }

        if (extras.containsKey("password")) {
            this.password = extras.getString("password");
        }

        // The extras are read first because the countdown writes the phone number into the second
        // label. The watchers and the SMS fill both need the boxes that onInitViews assigned.
        startResendCountdown();
        addDigitWatchers();
        registerSmsListener();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Inflates the layout and sets it as the activity's content. The six boxes are then taken
        // from the binding in order, first through sixth.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pinotp);
        otpField1 = binding.firstInput;
        otpField2 = binding.secondInput;
        otpField3 = binding.thirdInput;
        otpField4 = binding.fourthInput;
        otpField5 = binding.fifthInput;
        otpField6 = binding.sixthInput;
        binding.rootLayout.setOnClickListener(view -> showCancelDialog());
        // resending is only allowed once the countdown has finished
        binding.firstLabel.setOnClickListener(view -> {
            // Resends only after onFinish has set the flag to false. Taps during the countdown do
            // nothing.
            if (!resendEnabled) {
                resendOtp();
            }
        });
    }

}
