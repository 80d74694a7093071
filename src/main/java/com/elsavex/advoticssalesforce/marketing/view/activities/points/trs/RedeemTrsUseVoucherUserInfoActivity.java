/*
 * Collects the salesman code, salesman name and invoice code needed to redeem a voucher, on top of
 * the voucher and store details received as intent extras. Typing in the code field starts a
 * one-second debounce thread, while Enter or leaving the field validates at once. Every one of
 * these paths ends in checkVoucherCode, which asks the server and updates the icon and salesman
 * name. Submitting checks that the three required fields are filled, sends the redeem request and
 * opens the success screen with request code 10, and a result of 300 from it is passed upward
 * before this screen closes. Field values are saved to, and restored from, a JSON form of the view
 * model.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.api.response.StrikerResponse;
import app.databinding3.PointsTrsBinding2;
import app.model.VoucherDetailViewModel;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemTrsUseVoucherUserInfoActivity extends BaseActivity implements UserInfoInputListener {

    private PointsTrsBinding2 binding;

    private VoucherDetailViewModel userInfoViewModel;

    /**
     * The debounce thread most recently started by onInputChanged, or null before the first edit.
     * Each new trigger interrupts it, so only the latest pending check can run.
     */
    private Thread pendingThread = null;

    /**
     * Wraps the label that shows an input's empty-field error.
     */
    private class ErrorViewHolder {

        final TextView errorView;

        public ErrorViewHolder(EditText targetView, TextView errorView) {
            this.errorView = errorView;
        }
    }

    /**
     * Keys are the three required inputs registered in onCreate. setErrorVisible requires its
     * input to be one of these keys.
     */
    private Map<EditText, ErrorViewHolder> errorViewMap = new HashMap<>();

    /**
     * Maps each error label to field names. setErrorVisible inserts element 0 into the "cannot be
     * empty" message.
     */
    private Map<TextView, String[]> labelMap = new HashMap<>();

    /**
     * Copies each of the four extras into the new view model only when its key is present. An
     * absent key, or a null extras bundle, leaves the model's own value for that field.
     */
    private void initViewModel(PointsTrsBinding2 binding) {
        this.userInfoViewModel = new VoucherDetailViewModel(binding);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("voucherCode")) {
                String voucherCode = extras.getString("voucherCode");
                userInfoViewModel.setVoucherCode(voucherCode);
            }
            if(extras.containsKey("storeName")) {
                String storeName = extras.getString("storeName");
                userInfoViewModel.setStoreName(storeName);
            }
            if(extras.containsKey("storeCode")) {
                String storeCode = extras.getString("storeCode");
                userInfoViewModel.setStoreCode(storeCode);
            }
            if(extras.containsKey("smartId")) {
                String smartId = extras.getString("smartId");
                userInfoViewModel.setSmartId(smartId);
            }
        }
    }

    /**
     * Copies the typed code into the view model first, so the request checks what is on screen.
     * Success clears the validating flag here; failure clears it in the getErrorListener2
     * override.
     */
    private void checkVoucherCode() {
        userInfoViewModel.setDcCode(binding.strikerCodeInput.getText().toString());
        String dcCode = userInfoViewModel.getDcCode();
        userInfoViewModel.setVisible(true);
        AppConfig.getInstance()
                .createFallbackSyncTask()
                .validateVoucherCode(dcCode,
                        response -> {
                            userInfoViewModel.setVisible(false);
                            StrikerResponse validateResponse = new StrikerResponse(response);
                            // A response without a valid flag changes nothing beyond hiding the
                            // indicator. True shows a check icon and the returned salesman name;
                            // false shows a red close icon.
                            if(validateResponse.getValid() != null) {
                                boolean valid = validateResponse.getValid();
                                userInfoViewModel.setStrikerCodeValid(valid);
                                if(valid) {
                                    binding.strikerCodeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_check_primary_24dp), null);
                                    userInfoViewModel.setSalesmanName(validateResponse.getStrikerName());
                                } else {
                                    binding.strikerCodeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_close_red_24dp), null);
                                    // A rejected code also blanks the salesman name and the
                                    // invoice code held in the model, rather than keeping values
                                    // from an earlier accepted code.
                                    userInfoViewModel.setSalesmanName("");
                                    userInfoViewModel.setInvoiceCode("");
                                }
                            }
                        },
                        getErrorListener2());
    }

    /**
     * Enter cancels any pending debounced check and validates at once. The listener consumes only
     * Enter key events on this field.
     */
    private View.OnKeyListener createEnterKeyListener() {
        return (v, KeyCode, event) -> {
            if(KeyCode == KeyEvent.KEYCODE_ENTER) {
                if(pendingThread != null) {
                    pendingThread.interrupt();
                }
                checkVoucherCode();
                return true;
            }
            return false;
        };
    }

    @Override
    public Response.ErrorListener getErrorListener2() {
        // Hides the indicator, then hands the error to the base class listener for the actual
        // error handling.
        return error -> {
            userInfoViewModel.setVisible(false);
            RedeemTrsUseVoucherUserInfoActivity.super.getErrorListener2().onErrorResponse(error);
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is the one used when opening the success screen. A result of 300 from
        // that screen is forwarded with setResult, so this screen's caller also sees 300, and then
        // this screen closes. Any other pair goes to the base class.
        if(requestCode == 10 && resultCode == 300) {
            setResult(300);
            finish();
        }else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_use_voucher_user_info);
        initViewModel(binding);
        binding.setProfile(userInfoViewModel);
        binding.setTrsModel(this);

        // Enter in the code field skips the debounce delay.
        binding.strikerCodeInput.setOnKeyListener(createEnterKeyListener());

        // These three fields show values taken from the extras and stay read-only.
        binding.smartIdInput.setEnabled(false);
        binding.storeCodeInput.setEnabled(false);
        binding.storeNameInput.setEnabled(false);

        // Only the three inputs checked on submit get error labels. Each label is also registered
        // in labelMap below for its message text.
        errorViewMap.put(binding.strikerCodeInput, new ErrorViewHolder(binding.strikerCodeInput, binding.strikerCodeError));
        errorViewMap.put(binding.strikerNameInput, new ErrorViewHolder(binding.strikerNameInput, binding.strikerNameError));
        errorViewMap.put(binding.invoiceCodeInput, new ErrorViewHolder(binding.invoiceCodeInput, binding.invoiceCodeError));

        labelMap.put(binding.strikerCodeError, new String[]{getString(R.string.label_kode_salesman)});
        labelMap.put(binding.strikerNameError, new String[]{getString(R.string.label_nama_salesman)});
        labelMap.put(binding.invoiceCodeError, new String[]{getString(R.string.label_kode_faktur)});

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String actionBarTitle = getString(R.string.title_redeem_trs_voucher).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(actionBarTitle);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The bundle key is the view model's canonical class name, the same key
        // onSaveInstanceState writes.
        if (savedInstanceState.containsKey(userInfoViewModel.getClass().getCanonicalName())) {
            String restoredString = savedInstanceState.getString(userInfoViewModel.getClass().getCanonicalName());
            try {
                JSONObject jsonObject = new JSONObject(restoredString);
                // A fresh model is built from the saved JSON and rebound so the layout reads it.
                // On a JSONException the model created in onCreate stays in place.
                userInfoViewModel = new VoucherDetailViewModel(binding, jsonObject);
                binding.setProfile(userInfoViewModel);
                binding.notifyChange();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The current text of every field is copied into the model first, because toJson
        // serialises the model and not the views.
        userInfoViewModel.setStoreName(binding.storeNameInput.getEditableText().toString());
        userInfoViewModel.setStoreCode(binding.storeCodeInput.getEditableText().toString());
        userInfoViewModel.setSmartId(binding.smartIdInput.getEditableText().toString());
        userInfoViewModel.setSalesmanName(binding.strikerNameInput.getEditableText().toString());
        userInfoViewModel.setDcCode(binding.strikerCodeInput.getEditableText().toString());
        userInfoViewModel.setInvoiceCode(binding.invoiceCodeInput.getEditableText().toString());

        outState.putString(userInfoViewModel.getClass().getCanonicalName(), userInfoViewModel.toJson().toString());
    }

    @Override
    public void onUserInfoSent(View view) {

        // The loading flag is set first and cleared on every exit: the invalid branch below, the
        // success callback, or the error listener.
        userInfoViewModel.setLoading(true);
        userInfoViewModel.setDcCode(binding.strikerCodeInput.getText().toString());
        userInfoViewModel.setInvoiceCode(binding.invoiceCodeInput.getText().toString());

        // Each check tests only for non-emptiness. Each one shows or hides its own error label
        // before any decision is made, so all three labels update on one tap even when the first
        // field already fails.
        boolean strikerCodeValid = isFieldEmpty(binding.strikerCodeInput) ? false : true;
        setErrorVisible(binding.strikerCodeInput, !strikerCodeValid);

        boolean strikerNameValid = isFieldEmpty(binding.strikerNameInput) ? false : true;
        setErrorVisible(binding.strikerNameInput, !strikerNameValid);

        boolean invoiceCodeValid = isFieldEmpty(binding.invoiceCodeInput) ? false : true;
        setErrorVisible(binding.invoiceCodeInput, !invoiceCodeValid);

        boolean isAllValid = true;
        if (!strikerCodeValid || !strikerNameValid || !invoiceCodeValid) {
            isAllValid = false;
        }

        if (isAllValid) {
            // The request takes its values from the model: the voucher and store details from the
            // extras, the two codes just copied from the inputs, and the salesman name as last set
            // on the model.
            String voucherCode = userInfoViewModel.getVoucherCode();
            String storeName = userInfoViewModel.getStoreName();
            String storeCode = userInfoViewModel.getStoreCode();
            String smartId = userInfoViewModel.getSmartId();
            String strikerName = userInfoViewModel.getSalesmanName();
            String dcCode = userInfoViewModel.getDcCode();
            String invoiceCode = userInfoViewModel.getInvoiceCode();
            AppConfig.getInstance()
                    .createFallbackSyncTask()
                    .redeemVoucher(voucherCode, storeName, storeCode, strikerName,
                            invoiceCode, dcCode, smartId,
                            response -> {
                                userInfoViewModel.setLoading(false);
                                // The success screen receives the voucher code, the response's
                                // nominal (0 when absent, via optInt) and its refId (empty when
                                // absent, via optString). Request code 10 is the code
                                // onActivityResult checks.
                                Intent redeemSuccessIntent = new Intent(RedeemTrsUseVoucherUserInfoActivity.this, RedeemTrsUseVoucherSuccessActivity.class);
                                redeemSuccessIntent.putExtra("voucherCode", userInfoViewModel.getVoucherCode());
                                redeemSuccessIntent.putExtra("amount", response.optInt("nominal"));
                                redeemSuccessIntent.putExtra("referenceCode", response.optString("refId"));
                                startActivityForResult(redeemSuccessIntent, Integer.valueOf("10"));
                            },
                            createErrorListener(false, () -> userInfoViewModel.setLoading(false)));
        } else {
            // Shows one general message; the per-field labels set above show which inputs are
            // empty.
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_registration_element_invalid), RedeemTrsUseVoucherUserInfoActivity.this);
            userInfoViewModel.setLoading(false);
        }
    }

    @Override
    public void onInputChanged(Editable editable) {
        // Every text change interrupts the sleeping thread from the previous change and starts a
        // new one, so only a thread that sleeps the full 1000 ms runs the check. For example,
        // edits at 0, 400 and 700 ms interrupt the first two threads and validate once, at about
        // 1700 ms.
        if(pendingThread != null) {
            pendingThread.interrupt();
        }

        // Validate the striker code once the input has been idle for a second
        pendingThread = new Thread(() -> {
            try {
                Thread.sleep(1000);
                // The check touches views and the view model, so it is posted to the UI thread
                // instead of running on the sleeping thread.
                runOnUiThread(() -> {
                    checkVoucherCode();
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        pendingThread.start();
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        // Only losing focus validates, at once, and it cancels any pending debounced check.
        // Gaining focus does nothing.
        if(!hasFocus) {
            if(pendingThread != null) {
                pendingThread.interrupt();
            }
            checkVoucherCode();
        }
    }

    /**
     * True only for an empty string; a field holding only spaces counts as filled.
     */
    private Boolean isFieldEmpty(EditText editText) {
        String targetString = editText.getText().toString();
        return targetString == null || targetString.isEmpty() ? true : false;
    }

    /**
     * Either shows the input's label with the "cannot be empty" text built from its first field
     * name, or removes the label from the layout with GONE.
     */
    private void setErrorVisible(EditText editText, boolean visible) {
        ErrorViewHolder errorViewHolder = errorViewMap.get(editText);
        if (visible) {
            errorViewHolder.errorView.setVisibility(View.VISIBLE);
            TextView errorTextView = errorViewHolder.errorView;
            String[] errorLabels = labelMap.get(errorTextView);
            String targetLabel = errorLabels[0];
            errorTextView.setText(getString(R.string.error_cannot_empty, targetLabel));
        } else {
            errorViewHolder.errorView.setVisibility(View.GONE);
        }
    }
}
