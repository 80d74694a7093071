/*
 * onInitViews binds the layout, starts the resend countdown, attaches one watcher per digit box
 * and registers an SMS code listener. onInitData reads the phone numbers and client id and shows
 * the destination number; it writes to the binding, so it needs onInitViews to have run. Each
 * watcher stores its box's text in a digit field and moves focus on. A one-character sixth box
 * with no empty box sends the joined code for checking. A 200 reply opens the new-password screen,
 * any other status clears the boxes and shows an error label, and the resend label acts only after
 * the countdown ends and then restarts it.
 */
package com.elsavex.advoticssalesforce.activities.resetpassword;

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

import app.databinding3.SecondFormBinding;
import app.util.DialogHelper;
import app.util.SmsRetrieverManager;
import app.sms.SmsCodeListener;
import app.sms.SmsRetrieverReceiver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.ResetPasswordAdvoworkActivity;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the six-box OTP screen. It gathers the digits, verifies the joined code and runs
 * the two-minute resend countdown. app.AppConfig.armUrlEnabled decides which phone number and which
 * backend call are used.
 */
public class VerifyOtpPresenter extends ActivityNavigator {

  /**
   * Set in onInitViews; every method that touches the views needs that to have run.
   */
  private SecondFormBinding binding;

  private String advPhone;

  private String otpMessage;
  /**
   * Resolved in onInitData. With the flag off, it stays null when neither the extras nor the
   * preferences give one.
   */
  private Integer clientId;
  /**
   * Text copies of the six boxes, kept current by the watchers and joined by getOtpCode.
   */
  private String digit1, digit2, digit3, digit4, digit5, digit6;
  /**
   * Starts true, so taps on the resend label are ignored until the first countdown finishes.
   */
  private boolean timerRunning = true;

  private EditText digitField1, digitField2, digitField3, digitField4, digitField5, digitField6;

  public String getDigit1() {
    return digit1;
  }

  private String armPhone;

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

  public VerifyOtpPresenter(AppCompatActivity activity) {
    super(activity);
  }

  private Response.Listener<JSONObject> createVerifyListener() {
    return (response -> {
      // optInt gives 0 for a missing status, so such a reply takes the failure branch.
      Integer statusCode = response.optInt("statusCode");
      String username = response.optString("username");
      if (statusCode == 200) {
        Intent i = new Intent(activity, ResetPasswordAdvoworkActivity.class);
        i.putExtra("USERNAME", username);
        // The code is rebuilt from the stored digits when the reply arrives.
        i.putExtra("VERIFICATION_CODE", getOtpCode());
        activity.startActivityForResult(i, 110);
      } else {
        // Clearing fires every watcher, which stores an empty digit; the empty sixth box does not
        // start a new check.
        clearDigits();
        binding.thirdLabel.setVisibility(View.VISIBLE);
      }
    });
  }

  private Response.Listener<JSONObject> createOtpSentListener() {
    return (response -> {
      Integer statusCode = response.optInt("statusCode");
      String message = response.optString("statusMessage");
      if (statusCode == 200) {
        Toast.makeText(activity, "OTP telah dikirim ke Nomor HP Anda", Toast.LENGTH_SHORT).show();
      } else {
        // optString gives an empty string, never null, for a missing message.
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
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

  private boolean hasEmptyDigit() {
    // Reads the boxes themselves, not the stored digit fields.
    if (digitField1.getText().toString().isEmpty() ||
        digitField2.getText().toString().isEmpty() ||
        digitField3.getText().toString().isEmpty() ||
        digitField4.getText().toString().isEmpty() ||
        digitField5.getText().toString().isEmpty() ||
        digitField6.getText().toString().isEmpty()) {
      return true;
    }
    return false;
  }

  private String getOtpCode() {
    String otpCode;

    // Example: digits 4, 8, 2, 9, 1, 3 give 482913. Both branches build the same text, and a digit
    // never set appears as the text null in either.
    String[] otpDigits = {
        getDigit1(),
        getDigit2(),
        getDigit3(),
        getDigit4(),
        getDigit5(),
        getDigit6()
    };

    // String.join exists only from API 26, so older devices append by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      otpCode = String.join("", otpDigits);
    } else {
      StringBuilder builder = new StringBuilder();
      for (String digit: otpDigits) {
        builder.append(digit);
      }
      otpCode = builder.toString();
    }

    return otpCode;
  }

  private void listenForOtpSms() {
    SmsRetrieverReceiver.setListener(new SmsCodeListener() {
      @Override
      public void onCodeReceived(String smsCode) {
        try {
          // Elements 0 to 5 go into the boxes in order, and extra ones are ignored. A shorter
          // result throws an index exception that is caught below, leaving the boxes filled so
          // far.
          String[] listSmsCode = smsCode.split("");
          digitField1.setText(listSmsCode[0]);
          // Each setText has already run that box's watcher, which stored the digit and moved
          // focus; the setter stores it again.
          setDigit1(digitField1.getText().toString());
          digitField2.setText(listSmsCode[1]);
          setDigit2(digitField2.getText().toString());
          digitField3.setText(listSmsCode[2]);
          setDigit3(digitField3.getText().toString());
          digitField4.setText(listSmsCode[3]);
          setDigit4(digitField4.getText().toString());
          digitField5.setText(listSmsCode[4]);
          setDigit5(digitField5.getText().toString());
          digitField6.setText(listSmsCode[5]);
          setDigit6(digitField6.getText().toString());
          // Filling the sixth box starts the verification (its watcher), once.
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onSmsTimeout() {
      }
    });
  }

  private void addDigitWatchers() {
    digitField1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        // Focus moves on only when the box holds exactly one character, so clearing a box leaves
        // focus where it is.
        if (digitField1.getText().toString().length() == 1) {
          digitField2.requestFocus();
        }

        setDigit1(digitField1.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    digitField2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        if (digitField2.getText().toString().length() == 1) {
          digitField3.requestFocus();
        }
        setDigit2(digitField2.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    digitField3.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        if (digitField3.getText().toString().length() == 1) {
          digitField4.requestFocus();
        }
        setDigit3(digitField3.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    digitField4.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        if (digitField4.getText().toString().length() == 1) {
          digitField5.requestFocus();
        }
        setDigit4(digitField4.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    digitField5.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        if (digitField5.getText().toString().length() == 1) {
          digitField6.requestFocus();
        }
        setDigit5(digitField5.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    digitField6.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence c, int p, int y, int count) {
      }

      @Override
      public void onTextChanged(CharSequence c, int p, int y, int count) {
        if (digitField6.getText().toString().length() == 1) {
          // The last box sends focus back to the first box.
          digitField1.requestFocus();
        }

        setDigit6(digitField6.getText().toString());
        // Typing the last digit starts verification once all six boxes hold a digit.
        if (digitField6.getText().toString().length() == 1 && !hasEmptyDigit()) {
          verifyOtp(getOtpCode());
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
  }

  private void resendOtp() {
    // The countdown starts before the request, so the label stays locked even if sending fails.
    startResendTimer();
    // The code is sent only after this request reports success. On failure a toast appears and the
    // countdown keeps running.
    SmsRetrieverManager.getInstance(activity).requestPhoneNumberHint(new SmsRetrieverManager.SmsListener() {
      @Override
      public void onSuccess() {
        // Both paths send to armPhone; only the flagged path also sends the client id.
        if (app.AppConfig.armUrlEnabled) {
          AppConfig.getInstance().createFallbackSyncTask()
              .sendVerificationCode(clientId, armPhone,
                  createOtpSentListener(), createErrorListener());

        } else {
          AppConfig.getInstance().createDialogHandler(activity)
              .sendVerificationCode(armPhone,
                  createOtpSentListener(), createErrorListener());
        }
      }

      @Override
      public void onFailure(String errorMessage) {
        Toast.makeText(activity, "Unable to send a SMS, Please try again.", Toast.LENGTH_LONG).show();
      }
    });
  }

  private void clearDigits() {
    digitField1.setText("");
    digitField2.setText("");
    digitField3.setText("");
    digitField4.setText("");
    digitField5.setText("");
    digitField6.setText("");
  }

  private void startResendTimer() {
    // setPaintFlags replaces all flags, which drops the underline set in onFinish, so the label
    // looks plain while locked.
    binding.firstLabel.setPaintFlags(Paint.DITHER_FLAG);
    binding.firstLabel.setClickable(false);
    // Counts 120 s in 1 s ticks; a tick with 119400 ms left shows 119 in the label text.
    new CountDownTimer(120 * 1000, 1000) {

      @Override
      public void onTick(long millis) {
        timerRunning = true;
        binding.firstLabel.setText(activity.getString(R.string.mohon_tunggu_dalam_120_detik_untuk_kirim_ulang, millis / 1000));
      }

      @Override
      public void onFinish() {
        // Unlocks the label and underlines it; the click listener can now send a new code.
        timerRunning = false;
        binding.firstLabel.setClickable(true);
        binding.firstLabel.setText("Kirim Ulang Kode Otp");
        binding.firstLabel.setPaintFlags(binding.firstLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      }
    }.start();
  }

  @Override
  protected void onInitData() {
    super.onInitData();
    Bundle extras = activity.getIntent().getExtras();
    // Each number is optional; a missing key leaves its field null.
    if (extras.containsKey("PHONE_NUMBER_ADV")) {
      advPhone = extras.getString("PHONE_NUMBER_ADV");
    }

    if (extras.containsKey("PHONE_NUMBER_ARM")) {
      armPhone = extras.getString("PHONE_NUMBER_ARM");
    }

    if (app.AppConfig.armUrlEnabled) {
      // With the flag on, the stored client id wins, and a default is used when none is stored.
      clientId = AppPreferences.getInstance().getClientId();
      if (AppPreferences.getInstance().getClientId() == null) {
        // no stored client id: fall back to the default one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // toIntExact throws ArithmeticException if the default is outside the int range. It is
          // available from API 24, so older devices get 0.
          clientId = Math.toIntExact(app.AppConfig.defaultRequestId);
        } else {
          clientId = 0;
        }
      }
    } else {
      if (extras.containsKey("CLIENTID")) {
        // The extra is a string; a non-numeric value throws NumberFormatException.
        clientId = Integer.valueOf(extras.getString("CLIENTID"));
      }
      if (clientId == null) {
        clientId = AppPreferences.getInstance().getClientId();
      }
    }

    // The message names the number that the verify call of that mode sends.
    if (app.AppConfig.armUrlEnabled) {
      otpMessage = "<font color='#031A82'><p>OTP telah dikirimkan ke nomor <b> " + armPhone + "</b></p></font>";
    } else {
      otpMessage = "<font color='#031A82'><p>OTP telah dikirimkan ke nomor <b> " + advPhone + "</b></p></font>";
    }
    binding.secondLabel.setText(Html.fromHtml(otpMessage));
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_verify_otp_advowork);

    digitField1 = binding.firstInput;
    digitField2 = binding.secondInput;
    digitField3 = binding.thirdInput;
    digitField4 = binding.fourthInput;
    digitField5 = binding.fifthInput;
    digitField6 = binding.sixthInput;

    // resending is only allowed once the countdown has finished
    binding.firstLabel.setOnClickListener(v -> {
      if (!timerRunning) {
        resendOtp();
      }
    });

    // A tap anywhere on the root layout asks to cancel; confirming only finishes the activity.
    binding.rootLayout.setOnClickListener(v -> DialogHelper.getInstance().showConfirmDialogStyled(
        activity.getString(R.string.dialog_general_cancel),
        "",
        activity,
        null,
        () -> activity.finish(),
        activity.getString(R.string.text_confirmation_no),
        activity.getString(R.string.text_confirmation_yes),
        null,
        R.drawable.button_red,
        R.drawable.button_green
    ));

    // The first countdown starts here, so resend is locked from the start.
    startResendTimer();
    addDigitWatchers();
    listenForOtpSms();
  }

  private void verifyOtp(String otpCode) {
    // The two request builders take the same values in different orders: phone, client id, code
    // versus code, client id, phone.
    if (app.AppConfig.armUrlEnabled) {
      AppConfig.getInstance().createFallbackSyncTask()
          .postVerifyOtpCode(armPhone, clientId, otpCode,
              createVerifyListener(), createErrorListener());
    } else {
      AppConfig.getInstance().createDialogHandler(activity)
          .postVerifyCode(otpCode, clientId, advPhone,
              createVerifyListener(), createErrorListener());
    }
  }

  @Override
  protected Response.ErrorListener createErrorListener() {
    return error -> {
      try {
        // The error's message is parsed as a JSON object for its statusMessage. If parsing fails
        // with either caught exception, the no-network text is shown instead.
        JSONObject jsonObject = new JSONObject(error.getMessage());
        DialogHelper.getInstance().showInfoWithDefaultIcon(jsonObject.optString("statusMessage"), activity, null);
      } catch (JSONException | NullPointerException e) {
        e.printStackTrace();
        DialogHelper.getInstance().showInfoWithDefaultIcon(activity.getString(R.string.error_no_network_connection), activity, null);
      }
    };
  }
}
