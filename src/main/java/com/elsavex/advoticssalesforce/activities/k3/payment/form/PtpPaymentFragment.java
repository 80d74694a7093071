/*
 * Records a promise to pay, built from an amount, a promised date, a payment method and notes, and
 * hands it to the host as a PaymentDetailNew. The host must implement PtpListener; it is taken in
 * onAttach and dropped in onDetach, and it serves the date click and submit. onViewCreated binds
 * the views, then the listeners, then runs logout(), which fills the method table and sets TRF and
 * today as defaults. Picked dates arrive through setEndDate, which updates the day/month/year and
 * formattedDate fields that submit reads.
 */
package com.elsavex.advoticssalesforce.activities.k3.payment.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;

import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.TextFieldValidator;
import app.util.ThousandsTextWatcher;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentFormBase;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PtpPaymentFragment extends PaymentFormBase {
    
    private PaymentStatus paymentStatus;

    /**
     * Created in logout(); setEndDate uses it through extractDateParts, so a date must not arrive
     * before logout() has run.
     */
    private Calendar calendar;
    
    private EditText amountInput;
    private EditText notesInput;

    private TextView dateView;
    private Date selectedDate;
    
    private Button submitButton;
    private RadioGroup paymentMethodGroup;
    /**
     * The host, cast in onAttach; used by the date click and by submit.
     */
    private PtpListener listener;
    
    /**
     * 1-based date parts handed to the picker so it opens on the form's current date.
     */
    private int day, month, year;
    /**
     * formattedDate holds the joined default date until setEndDate replaces it with a dd-MM-yyyy
     * string; paymentMethodCode and paymentMethodName follow the checked radio button.
     */
    private String formattedDate, paymentMethodCode, paymentMethodName, notes;
    private Double amount;
    
    /**
     * Maps each payment-method radio button id to a (method code, display label) pair; ids not in
     * the map leave the method unchanged.
     */
    private HashMap<Integer, Pair<String,String>> paymentMethods = new HashMap<>();


    // Sets up the payment method mappings and the default method and date
    private void logout() {
        paymentMethods.put(R.id.rb_PMPDC, Pair.create("PDC", getString(R.string.payment_pdc)));
        paymentMethods.put(R.id.rb_PMTunai, Pair.create("CAS", getString(R.string.payment_setoran_tunai)));
        paymentMethods.put(R.id.rb_PMVirtual, Pair.create("VIR", getString(R.string.payment_virtual_acount)));
        paymentMethods.put(R.id.rb_transfer, Pair.create("TRF", getString(R.string.payment_transfer)));
        paymentMethods.put(R.id.rb_PMCheck, Pair.create("RCP", getString(R.string.payment_check)));


        // Needs dateView already bound, because loadDefaultDate writes the date text into it.
        loadDefaultDate();
        // This default matches the rb_transfer entry, so submit has a method even if the group is
        // never touched.
        paymentMethodCode = "TRF";
        paymentMethodName = getActivity().getString(R.string.payment_transfer);
        calendar = Calendar.getInstance();
    }

    private void loadDefaultDate() {
        year = DateFormatter.getInstance().getCurrentYear();
        month = DateFormatter.getInstance().getCurrentMonth();
        day = DateFormatter.getInstance().getCurrentDay();
        // The same joined string is both shown and stored, so formattedDate starts out in display
        // form.
        formattedDate = DateFormatter.getInstance().joinDatePartsWithSeparator(day, month, year, " / ");
        dateView.setText(formattedDate);
        
    }

    private void bindListeners() {
        ThousandsTextWatcher itw = new ThousandsTextWatcher(amountInput);
        amountInput.addTextChangedListener(itw);

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current 1-based parts so the picker opens on the form's date.
                listener.onDatePickerRequested2(day, month, year);
            }
        });

        paymentMethodGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Ignores ids outside the map, such as the -1 reported when the group is cleared;
            // unlike the check form, no method here changes which views are visible.
            if (paymentMethods.containsKey(checkId)) {
                Pair<String, String> methodInfo = paymentMethods.get(checkId);
                paymentMethodCode = methodInfo.first;
                paymentMethodName = methodInfo.second;
            }
        });
        
        submitButton.setOnClickListener(createSubmitListener());

    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is the one required field; if it is empty, nothing is built and a
                // toast is shown.
                if (TextFieldValidator.getInstance().hasText(amountInput)) {

                    // Double.parseDouble throws NumberFormatException if the text returned by
                    // stripCommas is not numeric.
                    amount = Double.parseDouble(ThousandsTextWatcher.stripCommas(amountInput.getText().toString()));

                    // Display format "dd / MM / yyyy" becomes "dd-MM-yyyy" for submission
                    formattedDate = CurrencyFormatter.getInstance().replacePattern(formattedDate, " / ", "-");

                    notes = notesInput.getText().toString();

                    // This constructor takes no image, check number or checkbox flag; loan,
                    // schedule, visit and contract ids come from AppPreferences, so they must
                    // already be stored there.
                    PaymentDetailNew pdn = new PaymentDetailNew(AppPreferences.getInstance().getLoanId(), AppPreferences.getInstance().getLoanScheduleSeq(), paymentStatus.getPaymentStatusCode(), paymentStatus.getPaymentStatusName(), amount, formattedDate, paymentMethodCode, paymentMethodName, notes, AppPreferences.getInstance().getVisitId(), AppPreferences.getInstance().getContractNo());
                    listener.onPaymentDetailSubmitted(pdn);

                } else {

                    Toast.makeText(getActivity(),getString(R.string.masukkan_jumlah_pembayaran), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void setTitle(String paymentLabel) {
    }

    /**
     * No-op; this form's date arrives through setEndDate.
     */
    @Override
    public void setStartDate(Date date) {

    }

    @Override
    public void setEndDate(Date date) {
        // Refreshes the picker parts, stores formattedDate as dd-MM-yyyy and shows dd / MM / yyyy,
        // with day and month padded to two digits.
        selectedDate = date;
        extractDateParts(selectedDate);
        DateFormat showformatter = new SimpleDateFormat("dd / MM / yyyy");
        SimpleDateFormat valueformatter = new SimpleDateFormat("dd-MM-yyyy");
        formattedDate = valueformatter.format(selectedDate);
        dateView.setText(showformatter.format(selectedDate));
    }

    private void extractDateParts(Date selectedDate) {
        calendar.setTime(selectedDate);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so a date in March yields 2 and month becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    /**
     * Must run before bindListeners and logout(), since both use these fields.
     */
    private void bindViews(View view) {
        amountInput = view.findViewById(R.id.tv_PTPAmount);
        dateView = view.findViewById(R.id.tv_PTPDate);
        notesInput = view.findViewById(R.id.tv_notes);
        paymentMethodGroup = view.findViewById(R.id.gr_PTPpaymentMethod);
        submitButton = view.findViewById(R.id.btn_Submit);

    }

    /**
     * Use this factory rather than the constructor, because onCreate reads paymentStatus from the
     * arguments it sets.
     */
    public static PtpPaymentFragment newInstance(PaymentStatus paymentStatus) {
        PtpPaymentFragment fragment = new PtpPaymentFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate(Bundle).
        args.putParcelable("paymentStatus", paymentStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when the fragment is created through newInstance; otherwise getArguments()
        // returns null.
        paymentStatus = getArguments().getParcelable("paymentStatus");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_ptp, container, false);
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
        // Fails fast when the host does not implement PtpListener.
        if (context instanceof PtpListener) {
            listener = (PtpListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void setImageItem(ImageItem selectedImage) {

    }

    /**
     * Callbacks the host must supply: receive the finished PaymentDetailNew, and open a date
     * picker at a 1-based date.
     */
    public interface PtpListener {
        void onPaymentDetailSubmitted(PaymentDetailNew paymentDetail);

        void onDatePickerRequested2(Integer day, Integer month, Integer year);
    }
    
}
