/*
 * Collects notes, a next plan from a spinner, a planned visit date and a visit location, and packs
 * them into a PaymentDetailNew for the host activity through PaymentRtpListener. The host is asked
 * to show the date picker, and setEndDate is where a chosen visit date is stored. setStartDate,
 * setTitle and setImageItem do nothing here. The location is kept as a radio-button display label,
 * and a free-text field replaces it when "others" is chosen. Once the view exists, views are
 * bound, listeners wired and defaults loaded, and submit requires notes before the record is
 * built.
 */
package com.elsavex.advoticssalesforce.activities.k3.payment.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.TextFieldValidator;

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

public class PaymentRtpFragment extends PaymentFormBase {

    /**
     * Set in onAttach and cleared in onDetach; the date and submit handlers call it, so they rely
     * on the fragment being attached.
     */
    private PaymentRtpListener listener;
    private RadioGroup locationGroup;
    private EditText notesInput;
    private TextView visitDateView;
    private EditText otherLocationInput;
    private Spinner planSpinner;
    private Button submitButton;
    private PaymentStatus paymentStatus;
    private CheckBox confirmCheckBox;
    private LinearLayout otherLocationLayout;
    private Calendar calendar;
    private String locationName, planName;
    private Date visitDate;
    /**
     * Date the picker opens on: today from loadTodayDate, then the last date passed to setEndDate.
     */
    private int year, month, day;
    /**
     * visitDateText starts in "dd / MM / yyyy" form; submit turns it into dashes, while setEndDate
     * writes the dash form directly.
     */
    private String visitDateText, notes;
    private Boolean confirmed;

    /**
     * Maps radio ids to display labels rather than codes, so locationName holds a label, and later
     * checks compare it against label strings.
     */
    private HashMap<Integer, String> locationMap2 = new HashMap<>();

    public static PaymentRtpFragment newInstance(PaymentStatus paymentStatus) {
        PaymentRtpFragment fragment = new PaymentRtpFragment();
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
        return inflater.inflate(R.layout.fragment_payment_rtp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupListeners();
        // setupListeners needs the bound views, and initData writes into visitDateView, so both
        // follow bindViews.
        initData();
    }

    private void bindViews(View view) {
        notesInput = (EditText) view.findViewById(R.id.tv_notes);
        otherLocationInput = (EditText) view.findViewById(R.id.rb_othersValue);
        planSpinner = (Spinner) view.findViewById(R.id.sp_NextPlan);
        visitDateView = (TextView) view.findViewById(R.id.tv_planVisitDate);
        locationGroup = (RadioGroup) view.findViewById(R.id.rg_location);
        confirmCheckBox = (CheckBox) view.findViewById(R.id.checkBox);
        otherLocationLayout = (LinearLayout) view.findViewById(R.id.lay_other_location);
        submitButton = (Button) view.findViewById(R.id.btn_Submit);
    }

    private void initData(){
        // radio button id -> location display name
        locationMap2.put(R.id.rb_rumah,  getString(R.string.rumah));
        locationMap2.put(R.id.rb_kantor, getString(R.string.kantor));
        locationMap2.put(R.id.rb_tempatUsaha, getString(R.string.tempat_usaha));
        locationMap2.put(R.id.rb_kontakDarurat, getString(R.string.kontak_darurat));
        locationMap2.put(R.id.rb_others, getString(R.string.lainnya));

        loadTodayDate();
        // setCalendarDate reads this calendar, so setEndDate depends on initData having run first.
        calendar = Calendar.getInstance();
        visitDateView.setText(DateFormatter.getInstance().formatNowWithPattern("dd / MM / yyyy"));
        visitDateText = DateFormatter.getInstance().formatNowWithPattern("dd / MM / yyyy");
        // Default label, used until the location group reports a change.
        locationName = getString(R.string.rumah);
    }

    private void loadTodayDate() {
        year = DateFormatter.getInstance().getCurrentYear();
        month = DateFormatter.getInstance().getCurrentMonth();
        day = DateFormatter.getInstance().getCurrentDay();
    }

    private void setupListeners() {
        visitDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the shared day, month and year, so the picker shows the last visit date
                // set, or today.
                listener.onDatePickerRequested2(day, month, year);
            }
        });
        // Ids that are not keys in locationMap2 are ignored, which keeps the previous label. The
        // "others" layout is shown or hidden again on every change.
        locationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (locationMap2.containsKey(checkedId)){
                locationName = locationMap2.get(checkedId);
                // free-text location input is only shown for "others"
                if (checkedId == R.id.rb_others) {
                    otherLocationLayout.setVisibility(View.VISIBLE);
                } else {
                    otherLocationLayout.setVisibility(View.GONE);
                }
            }
        });
        submitButton.setOnClickListener(createSubmitListener());
    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notes are the only field required up front; the typed location is checked later,
                // and only when "others" is chosen.
                if (TextFieldValidator.getInstance().hasText(notesInput)){
                    notes = notesInput.getText().toString();
                    // Sends the text of the spinner's current item as the plan name.
                    planName = planSpinner.getSelectedItem().toString();
                    // After a setEndDate call the text already uses dashes and nothing changes.
                    // Otherwise the slash form from initData is converted here.
                    visitDateText = CurrencyFormatter.getInstance().replacePattern(visitDateText, " / ", "-");
                    confirmed = confirmCheckBox.isChecked();
                    // The record is built before the location check, so a missing typed location
                    // only stops it from being handed to the host.
                    PaymentDetailNew paymentDetail = new PaymentDetailNew(AppPreferences.getInstance().getLoanId(),
                            AppPreferences.getInstance().getLoanScheduleSeq(),
                            paymentStatus.getPaymentStatusCode(),
                            paymentStatus.getPaymentStatusName(),
                            notes,
                            planName,
                            visitDateText,
                            locationName,
                            confirmed,
                            AppPreferences.getInstance().getVisitId(),
                            AppPreferences.getInstance().getContractNo());

                    // "others" takes the typed location instead of the radio label
                    if (locationName.equals(getString(R.string.lainnya))) {
                        if (TextFieldValidator.getInstance().hasText(otherLocationInput)) {
                            // locationName keeps the lainnya label, so every submit reads the
                            // typed text from the field again.
                            paymentDetail.setNextLocation(otherLocationInput.getText().toString());
                            listener.onPaymentDetailSubmitted(paymentDetail);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.info_tempat_lainnya), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        listener.onPaymentDetailSubmitted(paymentDetail);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.info_mengapa_menolak_membayar), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement PaymentRtpListener fails at once with a
        // RuntimeException.
        if (context instanceof PaymentRtpListener) {
            listener = (PaymentRtpListener) context;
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

    private void setCalendarDate(Date date) {
        calendar.setTime(date);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so +1 turns 0 for the first month into 1.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    @Override
    public void setStartDate(Date date) {

    }

    @Override
    public void setEndDate(Date date) {
        // Stores the visit date and the shared picker date, writes the dash-form text that submit
        // sends, and shows the slash form in the label.
        visitDate = date;
        setCalendarDate(date);

        final DateFormat format = new SimpleDateFormat("dd / MM / yyyy");
        visitDateText = new SimpleDateFormat("dd-MM-yyyy").format(date);
        visitDateView.setText(format.format(visitDate));
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setImageItem(ImageItem imageItem) {

    }

    public interface PaymentRtpListener {
        void onDatePickerRequested2(Integer day, Integer month, Integer year);

        void onPaymentDetailSubmitted(PaymentDetailNew paymentDetailNew);
    }
}
