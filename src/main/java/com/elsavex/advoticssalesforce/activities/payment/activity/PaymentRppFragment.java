/*
 * Shows a form for recording a payment made now plus the plan for the rest, and hands the result
 * to the host activity as a PaymentDetail. onAttach requires the host to implement
 * OnRppInteractionListener, onCreate fills the two radio option maps, and onViewCreated binds the
 * views and wires their listeners. Checking a method radio updates the name and code fields read
 * at submit, typing an amount recomputes the remaining amount from the stored loan amount, and
 * picture and date taps ask the host to open pickers. The host reports picks back through
 * setImageItem, setTitle, setStartDate and setEndDate, and the submit button checks the fields
 * before calling submitPayment.
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ImageUtils;
import app.util.ThousandsTextWatcher;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.ObjectUtils;

public class PaymentRppFragment extends PaymentFormBase {
    /**
     * Sent unchanged as the status argument of every PaymentDetail this form submits.
     */
    String defaultStatus = "test";
    /**
     * Used twice: passed to openImagePicker so the host knows which form asked, and sent as the
     * type code of the submitted PaymentDetail.
     */
    String rppCode = "RPP";
    EditText amountInput;
    EditText checkNoInput;
    RadioGroup paymentMethodGroup;
    /**
     * Method code sent on submit. It starts as "TRF" to match paymentMethodName, which starts as
     * "Transfer", until a method radio is checked.
     */
    String paymentMethod = "TRF";
    ImageView uploadPictureView;
    TextView uploadDateView;
    EditText nextAmountInput;
    TextView nextPaymentDateView;
    Button submitButton;
    RadioGroup nextPaymentMethodGroup;
    CheckBox confirmCheckBox;
    TextView checkLabelView;
    Integer selectedId;
    /**
     * Display name of the checked method radio. Submit sends it as is and also tests it for the
     * Kwitansi substring to decide what the method code becomes.
     */
    private String paymentMethodName = "Transfer";

    private String getPaymentMethodName() {
        return paymentMethodName;
    }

    private void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    private String getNextPaymentMethodName() {
        return nextPaymentMethodName;
    }

    private void setNextPaymentMethodName(String nextPaymentMethodName) {
        this.nextPaymentMethodName = nextPaymentMethodName;
    }

    /**
     * Display name of the checked next-method radio, sent as the next payment method on submit.
     */
    private String nextPaymentMethodName = "Transfer";
    TextView notesView;

    /**
     * Maps a radio id to its option. The listeners use first as the display name and second as the
     * code (PDC, CAS, VIR, TRF, RCP). Each map is keyed by the ids of one radio group only.
     */
    private HashMap<Integer, androidx.core.util.Pair<String, String>> nextMethodOptions = new HashMap<>();
    private HashMap<Integer, androidx.core.util.Pair<String, String>> methodOptions = new HashMap<>();

    private void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    private String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach; every picker request and the submit
     * go through it.
     */
    private OnRppInteractionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_rpp, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws, so the form can never
        // run without somewhere to send its result.
        if (context instanceof OnRppInteractionListener) {
            listener = (OnRppInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Return an instance of this fragment
     */
    public static PaymentRppFragment newInstance(PaymentDetail paymentDetail) {
        // The detail travels in the arguments Bundle under the key paymentDetail, which onCreate
        // reads back, so it survives the fragment being recreated by the system.
        PaymentRppFragment paymentFragment = new PaymentRppFragment();
        Bundle args = new Bundle();
        args.putParcelable("paymentDetail", paymentDetail);
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = this.getArguments();
        // Assumes the fragment was built by newInstance; without arguments, arg is null and this
        // line throws.
        PaymentDetail paymentDetail = arg.getParcelable("paymentDetail");

        // Filled here rather than in field initializers because getString needs an attached
        // fragment. onCreate runs before onViewCreated, so both maps are ready before any radio
        // listener can fire. The two groups share labels and codes but use different radio ids.
        nextMethodOptions.put(R.id.rb_NextPMPDC, androidx.core.util.Pair.create(getString(R.string.payment_pdc), "PDC"));
        nextMethodOptions.put(R.id.rb_NextPMTunaiLeft, androidx.core.util.Pair.create(getString(R.string.payment_setoran_tunai), "CAS"));
        nextMethodOptions.put(R.id.rb_nextPMVirtual, androidx.core.util.Pair.create(getString(R.string.payment_virtual_acount), "VIR"));
        nextMethodOptions.put(R.id.rb_NextPMTransfer, androidx.core.util.Pair.create(getString(R.string.payment_transfer), "TRF"));
        nextMethodOptions.put(R.id.rb_NextPMCheck, androidx.core.util.Pair.create(getString(R.string.payment_check), "RCP"));


        methodOptions.put(R.id.rb_PMPDC, androidx.core.util.Pair.create(getString(R.string.payment_pdc), "PDC"));
        methodOptions.put(R.id.rb_PMTunai, androidx.core.util.Pair.create(getString(R.string.payment_setoran_tunai), "CAS"));
        methodOptions.put(R.id.rb_PMVirtual, androidx.core.util.Pair.create(getString(R.string.payment_virtual_acount), "VIR"));
        methodOptions.put(R.id.rb_transfer, androidx.core.util.Pair.create(getString(R.string.payment_transfer), "TRF"));
        methodOptions.put(R.id.rb_PMCheck, androidx.core.util.Pair.create(getString(R.string.payment_check), "RCP"));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private void showResourceToast(int resourceString) {
        showToast(getString(resourceString));
    }

    /**
     * Grouping is removed through ThousandsTextWatcher.stripCommas before parsing, since
     * Double.parseDouble throws NumberFormatException on grouped or empty text; callers check for
     * empty text first.
     */
    private Double parseAmount(String amountText) {
        return Double.parseDouble(ThousandsTextWatcher.stripCommas(amountText));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadDateView = (TextView) view.findViewById(R.id.tv_uploadDate);
        // Both date fields start at today in dd-MM-yyyy, the same pattern setStartDate and
        // setEndDate write, so a default date and a picked date look alike.
        Date now = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = formatDate.format(now);
        uploadDateView.setText(formattedDate);

        amountInput = (EditText) view.findViewById(R.id.tv_Amount);
        // This formatting watcher is added before the remaining-amount watcher below, so both run
        // on every change to the amount.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));

        checkNoInput = (EditText) view.findViewById(R.id.et_CheckNo);
        checkLabelView = (TextView) view.findViewById(R.id.tv_check);
        this.paymentMethodGroup = (RadioGroup) view.findViewById(R.id.gr_paymentMethod);

        uploadPictureView = (ImageView) view.findViewById(R.id.iv_UploadPic);
        notesView = (TextView) view.findViewById(R.id.tv_notes);
        confirmCheckBox = (CheckBox) view.findViewById(R.id.checkBox);

        // Ids missing from methodOptions leave the name and code unchanged. Only the RCP code
        // shows the check number field and its label. Any other code hides them, which also
        // switches off the check number requirement at submit, because that check tests isShown.
        paymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (methodOptions.containsKey(checkedId)) {
                androidx.core.util.Pair<String, String> nextPaymentType = methodOptions.get(checkedId);
                if (nextPaymentType != null) {
                    setPaymentMethodName(nextPaymentType.first);
                    setPaymentMethod(nextPaymentType.second);
                    if (nextPaymentType.second != null && nextPaymentType.second.equals("RCP")) {
                        checkNoInput.setVisibility(View.VISIBLE);
                        checkLabelView.setVisibility(View.VISIBLE);
                    } else {
                        checkNoInput.setVisibility(View.GONE);
                        checkLabelView.setVisibility(View.GONE);
                    }
                }
            }
        });

        nextPaymentMethodGroup = (RadioGroup) view.findViewById(R.id.gr_nextPaymentMethod);
        // Only the display name is kept for submit; the code goes to setNextPaymentCode.
        nextPaymentMethodGroup.setOnCheckedChangeListener((group, checkId) -> {
            if (nextMethodOptions.containsKey(checkId)) {
                androidx.core.util.Pair<String, String> nextPaymentType = nextMethodOptions.get(checkId);
                if (nextPaymentType != null) {
                    setNextPaymentMethodName(nextPaymentType.first);
                    setNextPaymentCode(nextPaymentType.second);
                }
            }
        });

        nextAmountInput = (EditText) view.findViewById(R.id.et_nextPaymentAmountRPP);
        nextAmountInput.addTextChangedListener(new ThousandsTextWatcher(nextAmountInput));
        nextPaymentDateView = (TextView) view.findViewById(R.id.tv_nextPaymentDate);
        nextPaymentDateView.setText(formattedDate);

        final RadioButton rb_transfer = (RadioButton) view.findViewById(R.id.rb_transfer);
        final RadioButton rb_tunai_lunas = (RadioButton) view.findViewById(R.id.rb_PMTunai);
        final RadioButton rb_pdc = (RadioButton) view.findViewById(R.id.rb_PMPDC);
        final RadioButton rb_virtualAccount = (RadioButton) view.findViewById(R.id.rb_PMVirtual);
        final RadioButton rb_nextTransfer = (RadioButton) view.findViewById(R.id.rb_NextPMTransfer);
        final RadioButton rb_nextTunai = (RadioButton) view.findViewById(R.id.rb_NextPMTunaiLeft);
        final RadioButton rb_nextPDC = (RadioButton) view.findViewById(R.id.rb_NextPMPDC);
        final RadioButton rb_nextVirtual = (RadioButton) view.findViewById(R.id.rb_nextPMVirtual);

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining amount is the loan amount minus what is paid now
                Double loanAmount = AppPreferences.getInstance().getLoanAmount();
                // A missing loan amount counts as 0. Example: with a loan of 5000000 and 1500000
                // typed, nextAmount is 3500000; with no stored loan it becomes -1500000, and an
                // empty amount field yields the full loan.
                Double totalAmount = ObjectUtils.defaultIfNull(loanAmount, 0d);
                String amountStr = amountInput.getText().toString();
                Double amountText = 0d;
                if (ValidationUtils.hasValue(amountStr)) {
                    amountText = parseAmount(amountStr);
                }
                Double nextAmount = totalAmount - amountText;
                // longValue drops any fraction, so 3500000.75 is shown as 3500000. Each edit of
                // the amount overwrites whatever was typed into the next amount field.
                nextAmountInput.setText(String.valueOf(nextAmount.longValue()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The chosen image comes back through setImageItem, or setTitle for an image location, and
        // both of them fill this view.
        uploadPictureView.setOnClickListener(v -> {
            PaymentRppFragment.this.listener.openImagePicker(PaymentRppFragment.this.rppCode);
        });

        notesView = (TextView) view.findViewById(R.id.tv_notes);
        // The host sends picked dates back through setStartDate and setEndDate, which write this
        // view and the next payment date view.
        uploadDateView.setOnClickListener(v -> PaymentRppFragment.this.listener.openDatePicker());


        nextPaymentDateView.setOnClickListener(v -> PaymentRppFragment.this.listener.openNextPlanPicker());
        submitButton = (Button) view.findViewById(R.id.btn_Submit);
        // Checks run in order, and the first that fails shows a toast and returns without calling
        // submitPayment.
        submitButton.setOnClickListener(v -> {
            String amountText1 = amountInput.getText().toString();
            if (amountText1.trim().equals("")) {
                showResourceToast(R.string.masukkan_jumlah_pembayaran);
                return;
            }

            String nextAmountText = nextAmountInput.getText().toString();
            if (nextAmountText.trim().equals("")) {
                showResourceToast(R.string.masukan_jumlah_sisa_pembayaran);
                return;
            }

            String checkNo = checkNoInput.getText().toString();

            // isShown is true only while the field and all its ancestors are visible, so the
            // number is required only after an RCP radio was checked.
            if (checkNoInput.isShown() && checkNo.equals("")) {
                showResourceToast(R.string.masukkan_no_kwitansi);
                return;
            }

            String paymentMethodName = PaymentRppFragment.this.getPaymentMethodName();
            // When the name contains Kwitansi, the stored method code is replaced by the typed
            // check number, and it stays replaced until another method radio is checked.
            if (paymentMethodName.contains("Kwitansi")) {
                setPaymentMethod(checkNo);
            }

            Double realAmount = parseAmount(amountText1);
            Double nextAmount = parseAmount(nextAmountText);
            String uploadDate = uploadDateView.getText().toString();
            String notes = notesView.getText().toString();
            String nextPaymentDate = nextPaymentDateView.getText().toString();
            // The checkbox state goes to PaymentDetail as the string true or false, not as a
            // boolean.
            String confirmPayment = String.valueOf(confirmCheckBox.isChecked());

            PaymentRppFragment.this.showToast(paymentMethodName);

            // Both the display name and the method code are sent; the code is the radio code, or
            // the check number in the Kwitansi case. The boolean position is fixed to false.
            PaymentDetail paymentDetail1 = new PaymentDetail(
                    null,
                    selectedId,
                    realAmount,
                    uploadDate,
                    paymentMethodName,
                    PaymentRppFragment.this.defaultStatus,
                    notes,
                    PaymentRppFragment.this.rppCode,
                    PaymentRppFragment.this.getPaymentMethod(),
                    nextAmount,
                    nextPaymentDate,
                    PaymentRppFragment.this.getNextPaymentMethodName(),
                    null,
                    null,
                    false,
                    confirmPayment
            );

            PaymentRppFragment.this.listener.submitPayment(paymentDetail1);
        });

    }

    @Override
    public void setImageItem(ImageItem imageItem) {
        // Decodes the picked local file through ImageUtils into a bitmap and shows it in the
        // upload picture view.
        File imageFile = new File(imageItem.getLocalImageUrl());
        Bitmap loadBitmap = ImageUtils.getInstance().loadBitmap(imageFile);
        uploadPictureView.setImageBitmap(loadBitmap);
    }

    @Override
    public void setTitle(String titleHeader) {
        // Here the argument is used as an image location: Picasso loads it, resizes it to 500 by
        // 500, center-crops it and draws it into the same view setImageItem fills.
        RequestCreator picasso = Picasso.with(getContext()).load(titleHeader);

        picasso.resize(500, 500);
        picasso.centerCrop();
        picasso.into(uploadPictureView);
    }

    @Override
    public void setStartDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        uploadDateView.setText(sdf.format(date));
    }

    @Override
    public void setEndDate(Date date) {
        // Writes the next payment date view, whose text is read again at submit.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        nextPaymentDateView.setText(sdf.format(date));
    }

    private void setNextPaymentCode(String nextPaymentCode) {
    }

    /**
     * Implemented by the host activity. The fragment only collects input and asks; pickers and
     * saving happen in the host.
     */
    public interface OnRppInteractionListener {
        void submitPayment(PaymentDetail paymentDetail);

        void openImagePicker(String paymentCode);

        void openDatePicker();

        void openNextPlanPicker();
    }

}
