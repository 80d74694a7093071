/*
 * Builds a payment record for a loan visit from an amount, a date, a payment method, notes, a
 * checkbox flag, an optional photo and, for method code RCP, a check number, then hands the
 * resulting PaymentDetailNew to the host activity. The host must implement CheckListener: onAttach
 * stores it, onDetach clears it, and the click handlers use it to ask for a date picker, an upload
 * or a submission. onViewCreated binds the views, then the listeners, then runs logout(), which
 * fills the method table and sets TRF and today's date as defaults. The host returns results
 * through setStartDate and setImageItem, which update the day/month/year, formattedDate and
 * selectedImage fields that submit reads.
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

public class CheckPaymentFragment extends PaymentFormBase {
    
    /**
     * The host activity, cast in onAttach; the date, upload and submit click handlers all call
     * through it.
     */
    private CheckListener listener;
    private PaymentStatus paymentStatus;
    /**
     * Created in logout(), not at construction; extractDateParts reuses it to split a picked date,
     * so setStartDate needs logout() to have run first.
     */
    private Calendar calendar;
    
    private EditText amountInput;
    private EditText checkNumberInput;
    private EditText notesInput;

    private TextView uploadDateView;
    private Date selectedDate;
    /**
     * Set by setImageItem; while no photo has been picked it stays null, and submit then passes a
     * null image string.
     */
    private ImageItem selectedImage;
    
    private CheckBox paymentNumberCheckBox;
    private RadioGroup paymentMethodGroup;
    private ImageView uploadImageView;
    private Button submitButton;
    private LinearLayout checkLayout;
    
    /**
     * 1-based date parts of the current form date, handed to the date picker so it opens on that
     * date; set to today in loadDefaultDate and to the picked date in extractDateParts.
     */
    private int day, month, year;
    /**
     * formattedDate holds the joined default date until setStartDate replaces it with a dd-MM-yyyy
     * string; paymentMethodCode and paymentMethodName follow the checked radio button.
     */
    private String formattedDate, paymentMethodCode, paymentMethodName, notes;
    private Double amount;
    
    /**
     * Maps each payment-method radio button id to a (method code, display label) pair; a checked
     * id that is not in the map leaves the current method unchanged.
     */
    private HashMap<Integer, Pair<String,String>> paymentMethods = new HashMap<>();

    // Sets up the payment method mappings and the default method and date
    private void logout() {
        paymentMethods.put(R.id.rb_PMPDC, Pair.create("PDC", getString(R.string.payment_pdc)));
        paymentMethods.put(R.id.rb_PMTunai, Pair.create("CAS", getString(R.string.payment_setoran_tunai)));
        paymentMethods.put(R.id.rb_PMVirtual, Pair.create("VIR", getString(R.string.payment_virtual_acount)));
        paymentMethods.put(R.id.rb_transfer, Pair.create("TRF", getString(R.string.payment_transfer)));
        paymentMethods.put(R.id.rb_PMCheck, Pair.create("RCP", getString(R.string.payment_check)));


        // Needs uploadDateView already bound, because loadDefaultDate writes the date text into
        // it.
        loadDefaultDate();
        // This default matches the rb_transfer entry, so submit has a method even if the user
        // never touches the radio group.
        paymentMethodCode = "TRF";
        paymentMethodName = getActivity().getString(R.string.payment_transfer);
        calendar = Calendar.getInstance();
    }

    private void loadDefaultDate() {
        year = DateFormatter.getInstance().getCurrentYear();
        month = DateFormatter.getInstance().getCurrentMonth();
        day = DateFormatter.getInstance().getCurrentDay();
        // The same joined string is both shown and kept in formattedDate, so the stored value
        // starts out in display form.
        formattedDate = DateFormatter.getInstance().joinDatePartsWithSeparator(day, month, year, " / ");
        uploadDateView.setText(formattedDate);

    }

    private void bindListeners() {
        ThousandsTextWatcher itw = new ThousandsTextWatcher(amountInput);
        amountInput.addTextChangedListener(itw);
        uploadDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the 1-based day, month and year the form currently holds.
                listener.onDatePickerRequested(day, month, year);
            }
        });

        uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the payment status code as the argument that the interface calls
                // imagePath.
                listener.onUploadRequested(paymentStatus.getPaymentStatusCode());
            }
        });

        paymentMethodGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Ignores ids outside the map, such as the -1 that RadioGroup reports when the group
            // is cleared.
            if (paymentMethods.containsKey(checkId)) {
                Pair<String, String> methodInfo = paymentMethods.get(checkId);
                paymentMethodCode = methodInfo.first;
                paymentMethodName = methodInfo.second;
                // Only the check method shows the check-number section; switching away hides it
                // but keeps any typed number, which submit then reads only for RCP.
                if (paymentMethodCode.equals("RCP")) {
                    checkLayout.setVisibility(View.VISIBLE);
                } else {
                    checkLayout.setVisibility(View.GONE);
                }
            }
        });

        submitButton.setOnClickListener(createSubmitListener());
    }

    private View.OnClickListener createSubmitListener() {
        return view -> {
            // The amount is the one field required for every method; if it is empty, nothing is
            // built and a toast is shown instead.
            if (TextFieldValidator.getInstance().hasText(amountInput)) {

                // Double.parseDouble throws NumberFormatException if the text returned by
                // stripCommas is not numeric.
                amount = Double.parseDouble(ThousandsTextWatcher.stripCommas(amountInput.getText().toString()));

                // Display format "dd / MM / yyyy" becomes "dd-MM-yyyy" for submission
                formattedDate = CurrencyFormatter.getInstance().replacePattern(formattedDate, " / ", "-");

                notes = notesInput.getText().toString();

                // Boxed checkbox state, passed to the constructor as the payment-number flag.
                Boolean paymentNumberPlanned = paymentNumberCheckBox.isChecked();

                String paymentNumberPlannedStr  = String.valueOf(paymentNumberCheckBox.isChecked());

                String paymentImage = null;

                // The photo is sent as the JSON text of the ImageItem, not as the bitmap shown in
                // uploadImageView.
                if (selectedImage != null) {
                    paymentImage = selectedImage.getAsJsonObject().toString();
                }

                // Loan id, schedule sequence, visit id and contract number come from
                // AppPreferences rather than from this form, so they must already be stored there
                // when submit runs.
                PaymentDetailNew pdn = new PaymentDetailNew(AppPreferences.getInstance().getLoanId(), AppPreferences.getInstance().getLoanScheduleSeq(), paymentStatus.getPaymentStatusCode(), paymentStatus.getPaymentStatusName(), amount, formattedDate, paymentMethodCode, paymentMethodName, notes, paymentNumberPlanned, AppPreferences.getInstance().getVisitId(), paymentImage, AppPreferences.getInstance().getContractNo());

                // For RCP a check number is required: it is set on the built object, while a blank
                // field shows a toast and nothing is submitted.
                if (paymentMethodCode.equals("RCP")) {
                    if (TextFieldValidator.getInstance().hasText(checkNumberInput)) {
                        pdn.setPaymentNumber(checkNumberInput.getText().toString());
                        listener.onPaymentDetailSubmitted(pdn);

                    } else {
                        Toast.makeText(getActivity(),getString(R.string.masukkan_no_kwitansi), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    listener.onPaymentDetailSubmitted(pdn);
                }

            } else {

                Toast.makeText(getActivity(),getString(R.string.masukkan_jumlah_pembayaran), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach.
        listener = null;
    }

    @Override
    public void setTitle(String paymentLabel) {
    }

    /**
     * Use this factory rather than the constructor, because onCreate reads paymentStatus from the
     * arguments it sets.
     */
    public static CheckPaymentFragment newInstance(PaymentStatus paymentStatus) {
        CheckPaymentFragment fragment = new CheckPaymentFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate(Bundle).
        args.putParcelable("paymentStatus", paymentStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setStartDate(Date date) {
        // Takes the picked date: it refreshes the picker parts, stores the dd-MM-yyyy value and
        // shows the dd / MM / yyyy text; both patterns pad day and month to two digits and use the
        // default locale.
        selectedDate = date;
        extractDateParts(selectedDate);
        DateFormat showformatter = new SimpleDateFormat("dd / MM / yyyy");
        SimpleDateFormat valueformatter = new SimpleDateFormat("dd-MM-yyyy");
        // Here formattedDate is already in dash form, unlike the default produced by
        // loadDefaultDate.
        formattedDate = valueformatter.format(selectedDate);
        uploadDateView.setText(showformatter.format(selectedDate));
    }

    private void extractDateParts(Date selectedDate) {
        calendar.setTime(selectedDate);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so a date in March yields 2 and month becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }
    
    @Override
    public void setEndDate(Date date) {

    }

    @Override
    public void setImageItem(ImageItem selectedImage) {
        // Stores the picked image and previews it by decoding the file at its local path;
        // selectedImage is dereferenced, so it must not be null.
        this.selectedImage = selectedImage;
        this.selectedImage.getLocalImageUrl();
        File imgFile = new  File(selectedImage.getLocalImageUrl());
        Bitmap myBitmap = ImageUtils.getInstance().loadBitmap(imgFile);
        uploadImageView.setImageBitmap(myBitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when the fragment is created through newInstance; otherwise getArguments()
        // returns null.
        paymentStatus = getArguments().getParcelable("paymentStatus");
    }

    /**
     * Must run before bindListeners and logout(), since both use these fields.
     */
    private void bindViews(View view) {
        amountInput = view.findViewById(R.id.tv_Amount);
        uploadDateView = view.findViewById(R.id.tv_uploadDate);
        paymentMethodGroup = view.findViewById(R.id.gr_paymentMethod);
        checkLayout = view.findViewById(R.id.lay_check);
        checkNumberInput = view.findViewById(R.id.et_CheckNo);
        uploadImageView = view.findViewById(R.id.iv_UploadPic);
        notesInput = view.findViewById(R.id.tv_notes);
        paymentNumberCheckBox = view.findViewById(R.id.checkBoxPaymentNumber);
        submitButton = view.findViewById(R.id.btn_Submit);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_rpf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the listeners and defaults write to views bound here, and logout()
        // calls getString and getActivity(), so the fragment must be attached.
        bindViews(view);
        bindListeners();
        logout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement CheckListener.
        if (context instanceof CheckListener) {
            listener = (CheckListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Callbacks the host must supply: receive the finished PaymentDetailNew, open a date picker at
     * a 1-based date, and start an upload for a status code.
     */
    public interface CheckListener {
        void onPaymentDetailSubmitted(PaymentDetailNew paymentDetail);

        void onDatePickerRequested(Integer day, Integer month, Integer year);
        void onUploadRequested(String imagePath);
    }
    
}
