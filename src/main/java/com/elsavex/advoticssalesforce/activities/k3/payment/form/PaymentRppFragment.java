/*
 * Collects a partial-payment entry and packs it into a PaymentDetailNew for the host activity: a
 * paid amount with its date and method, and a remaining amount with its planned date and method.
 * The host must implement PaymentRppListener. The fragment asks the host to show date pickers and
 * take an image, and values come back in through the PaymentFormBase setters setStartDate,
 * setEndDate and setImageItem. Both date pickers share the day, month and year fields, so they
 * hold whichever date was set last. Once the view exists, views are bound, listeners wired and
 * defaults loaded, and the submit button validates the inputs before handing the record to the
 * host.
 */
package com.elsavex.advoticssalesforce.activities.k3.payment.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;

import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.ImageUtils;
import app.util.TextFieldValidator;
import app.util.ThousandsTextWatcher;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentFormBase;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PaymentRppFragment extends PaymentFormBase {

    /**
     * Host callback, set in onAttach and cleared in onDetach; every click handler below calls it,
     * so they rely on the fragment being attached.
     */
    private PaymentRppListener listener;

    private EditText amountInput;
    private TextView uploadDateView;
    private TextView nextPaymentDateView;
    private RadioGroup paymentMethodGroup, nextPaymentMethodGroup;
    private EditText checkNumberInput;
    private EditText nextPaymentAmountInput;
    private LinearLayout checkLayout;
    private ImageView uploadImageView;
    private EditText notesInput;
    private Button submitButton;
    private PaymentStatus paymentStatus;
    private CheckBox confirmCheckBox;

    private Date nextPaymentDate, uploadDate;
    /**
     * Date the pickers open on: loadTodayDate sets today, then setCalendarDate overwrites it with
     * whichever date was set last, upload or next payment.
     */
    private int year, month, day;
    private Calendar calendar;
    private String paymentMethodName, nextPaymentMethodName;
    /**
     * The date texts start in "dd / MM / yyyy" form from loadTodayDate and end up in "dd-MM-yyyy"
     * form, either on submit or when a date is set.
     */
    private String paymentMethodCode, nextPaymentMethodCode, uploadDateText, nextPaymentDateText;
    private ImageItem uploadImage;
    private Double nextPaymentAmount, amount;
    private String notes;
    /**
     * Filled in initData and shared by both radio groups; a checked id that is not a key here,
     * such as -1 when a group is cleared, leaves the current code and name unchanged.
     */
    private HashMap<Integer, Pair<String, String>> paymentMethods = new HashMap<>();

    /**
     * Only path here that supplies the "paymentStatus" argument onCreate reads; a fragment built
     * any other way has null arguments.
     */
    public static PaymentRppFragment newInstance(PaymentStatus paymentStatus) {
        PaymentRppFragment fragment = new PaymentRppFragment();
        Bundle args = new Bundle();
        args.putParcelable("paymentStatus", paymentStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paymentStatus = getArguments().getParcelable("paymentStatus");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_rpp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupListeners needs the bound views, and initData writes into
        // uploadDateView and nextPaymentDateView, so both must run after bindViews.
        bindViews(view);
        setupListeners();
        initData();
    }

    private void bindViews(View view){
        amountInput = (EditText) view.findViewById(R.id.tv_Amount);
        uploadDateView = (TextView) view.findViewById(R.id.tv_uploadDate);
        paymentMethodGroup = (RadioGroup) view.findViewById(R.id.gr_paymentMethod);
        checkLayout = (LinearLayout) view.findViewById(R.id.lay_check);
        checkNumberInput = (EditText) view.findViewById(R.id.et_CheckNo);
        uploadImageView = (ImageView) view.findViewById(R.id.iv_UploadPic);
        nextPaymentAmountInput = (EditText) view.findViewById(R.id.et_nextPaymentAmountRPP);
        nextPaymentDateView = (TextView) view.findViewById(R.id.tv_nextPaymentDate);
        nextPaymentMethodGroup = (RadioGroup) view.findViewById(R.id.gr_nextPaymentMethod);
        notesInput = (EditText) view.findViewById(R.id.tv_notes);
        confirmCheckBox = (CheckBox) view.findViewById(R.id.checkBox);
        submitButton = (Button) view.findViewById(R.id.btn_Submit);
    }

    private void initData(){
        calendar = Calendar.getInstance();
        // radio button id -> (payment method code, display name)
        paymentMethods.put(R.id.rb_PMPDC, Pair.create("PDC", getString(R.string.payment_pdc)));
        paymentMethods.put(R.id.rb_PMTunai, Pair.create("CAS", getString(R.string.payment_setoran_tunai)));
        paymentMethods.put(R.id.rb_PMVirtual, Pair.create("VIR", getString(R.string.payment_virtual_acount)));
        paymentMethods.put(R.id.rb_transfer, Pair.create("TRF", getString(R.string.payment_transfer)));
        paymentMethods.put(R.id.rb_PMCheck, Pair.create("RCP", getString(R.string.payment_check)));

        loadTodayDate();
        // These defaults match the transfer option, so a submit without touching either radio
        // group sends TRF for both the payment and the next payment.
        paymentMethodCode = "TRF";
        paymentMethodName = getActivity().getString(R.string.payment_transfer);
        nextPaymentMethodCode = "TRF";
        nextPaymentMethodName = getActivity().getString(R.string.payment_transfer);
    }

    private void loadTodayDate() {
        year = DateFormatter.getInstance().getCurrentYear();
        month = DateFormatter.getInstance().getCurrentMonth();
        day = DateFormatter.getInstance().getCurrentDay();

        // Both dates start at today, with " / " between the parts, and both labels show that text.
        uploadDateText = DateFormatter.getInstance().joinDatePartsWithSeparator(day, month, year," / ");
        nextPaymentDateText = DateFormatter.getInstance().joinDatePartsWithSeparator(day, month, year," / ");
        uploadDateView.setText(uploadDateText);
        nextPaymentDateView.setText(nextPaymentDateText);
    }

    private void setupListeners() {
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));
        nextPaymentAmountInput.addTextChangedListener(new ThousandsTextWatcher(nextPaymentAmountInput));
        uploadDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts from the shared day, month and year, so after a next-payment
                // date is set this one opens on that date rather than on the current upload date.
                listener.onDatePickerRequested(day, month, year);
            }
        });
        nextPaymentDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDatePickerRequested2(day, month, year);
            }
        });
        // Code and name change together on each selection, and checkLayout is shown or hidden
        // again on every change, so switching away from RCP hides the receipt field.
        paymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (paymentMethods.containsKey(checkedId)){
                Pair<String, String> paymentPair = paymentMethods.get(checkedId);
                paymentMethodCode = paymentPair.first;
                paymentMethodName = paymentPair.second;
                // the receipt number input is only needed for RCP payments
                if (paymentMethodCode.equals("RCP")) {
                    checkLayout.setVisibility(View.VISIBLE);
                } else {
                    checkLayout.setVisibility(View.GONE);
                }
            }
        });
        // Uses the same map as the payment group but has no receipt field to toggle.
        nextPaymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (paymentMethods.containsKey(checkedId)){
                Pair<String, String> paymentPair = paymentMethods.get(checkedId);
                nextPaymentMethodCode = paymentPair.first;
                nextPaymentMethodName = paymentPair.second;
            }
        });
        uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the status code read from the arguments along with the image request.
                listener.onUploadRequested(paymentStatus.getPaymentStatusCode());
            }
        });
        submitButton.setOnClickListener(createSubmitListener());
    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: paid amount, then remaining amount, then the
                // receipt number for RCP. The first failure shows its toast and nothing is
                // submitted.
                if (TextFieldValidator.getInstance().hasText(amountInput)){
                    if (TextFieldValidator.getInstance().hasText(nextPaymentAmountInput)){
                        // Text goes through stripCommas before Double.parseDouble; anything left
                        // that is not a number makes parseDouble throw NumberFormatException.
                        amount = Double.parseDouble(ThousandsTextWatcher.stripCommas(amountInput.getText().toString()));
                        nextPaymentAmount = Double.parseDouble(ThousandsTextWatcher.stripCommas(nextPaymentAmountInput.getText().toString()));
                        // dates are sent with "-" as separator
                        uploadDateText = CurrencyFormatter.getInstance().replacePattern(uploadDateText, " / ", "-");
                        nextPaymentDateText = CurrencyFormatter.getInstance().replacePattern(nextPaymentDateText, " / ", "-");
                        notes = notesInput.getText().toString();
                        // The checkbox state becomes the boolean flag passed to PaymentDetailNew.
                        Boolean regPayment = confirmCheckBox.isChecked();
                        String printReg = String.valueOf(confirmCheckBox.isChecked());
                        // If no image has been set, the record gets a null JSON string and submit
                        // is not blocked.
                        String uploadImageJson = uploadImage != null ? uploadImage.getAsJsonObject().toString() : null;
                        PaymentDetailNew paymentDetail = new PaymentDetailNew(AppPreferences.getInstance().getLoanId(),
                                AppPreferences.getInstance().getLoanScheduleSeq(),
                                paymentStatus.getPaymentStatusCode(),
                                paymentStatus.getPaymentStatusName(),
                                amount,
                                uploadDateText,
                                paymentMethodCode,
                                paymentMethodName,
                                notes,
                                nextPaymentAmount,
                                nextPaymentDateText,
                                nextPaymentMethodCode,
                                nextPaymentMethodName,
                                regPayment,
                                AppPreferences.getInstance().getVisitId(),
                                uploadImageJson,
                                AppPreferences.getInstance().getContractNo());
                        // The record is built before this check, but it reaches the host only once
                        // a receipt number is filled in. Dates already rewritten above stay
                        // rewritten after a failed check.
                        if (paymentMethodCode.equals("RCP")){
                            if (TextFieldValidator.getInstance().hasText(checkNumberInput)){
                                paymentDetail.setPaymentNumber(
                                        checkNumberInput.getText().toString());
                                listener.onPaymentDetailSubmitted(paymentDetail);
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.masukkan_no_kwitansi), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            listener.onPaymentDetailSubmitted(paymentDetail);
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.masukan_jumlah_sisa_pembayaran), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.masukkan_jumlah_pembayaran), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement PaymentRppListener fails at once with a
        // RuntimeException.
        if (context instanceof PaymentRppListener) {
            listener = (PaymentRppListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1: the fourth month reads 3 and is stored as 4.
     */
    private void setCalendarDate(Date date) {
        calendar.setTime(date);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    @Override
    public void setStartDate(Date date) {
        // Updates four things: the upload date, the shared picker date, the dash-form text that
        // submit sends, and the slash-form label.
        uploadDate = date;
        setCalendarDate(date);

        final DateFormat format = new SimpleDateFormat("dd / MM / yyyy");
        uploadDateText = new SimpleDateFormat("dd-MM-yyyy").format(date);
        uploadDateView.setText(format.format(uploadDate));
    }

    @Override
    public void setEndDate(Date date) {
        // Same steps as setStartDate, applied to the next-payment date and its label.
        nextPaymentDate = date;
        setCalendarDate(date);

        final DateFormat format = new SimpleDateFormat("dd / MM / yyyy");
        nextPaymentDateText = new SimpleDateFormat("dd-MM-yyyy").format(date);
        nextPaymentDateView.setText(format.format(nextPaymentDate));
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setImageItem(ImageItem imageItem) {
        // Keeps the image for the submit JSON and shows it as a preview by decoding the file at
        // its local path into a bitmap.
        uploadImage = imageItem;
        uploadImage.getLocalImageUrl();
        File imgFile = new File(imageItem.getLocalImageUrl());
        Bitmap bitmap = ImageUtils.getInstance().loadBitmap(imgFile);
        uploadImageView.setImageBitmap(bitmap);
    }

    public interface PaymentRppListener {
        void onDatePickerRequested(Integer day, Integer month, Integer year);

        void onDatePickerRequested2(Integer day, Integer month, Integer year);

        void onUploadRequested(String paymentStatusCode);

        void onPaymentDetailSubmitted(PaymentDetailNew paymentDetailNew);
    }
}
