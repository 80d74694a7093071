/*
 * Records a next-visit plan for a loan visit and hands it to the host as a PaymentDetailNew:
 * required notes, a plan chosen from a spinner, a visit date, a location from a radio group (with
 * free text for the others choice) and a confirmation checkbox. The host must implement
 * NextVisitListener; it is stored in onAttach, cleared in onDetach, and used by the date click and
 * by submit. onViewCreated binds the views, then the listeners, then runs logout(), which fills
 * the location table and sets today and the home label as defaults. Picked dates arrive through
 * setEndDate, which updates the day/month/year and visitDate fields that submit reads.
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

public class NextVisitPaymentFragment extends PaymentFormBase {

    private PaymentStatus paymentStatus;

    /**
     * Created in logout(); setEndDate uses it through extractDateParts, so a date must not arrive
     * before logout() has run.
     */
    private Calendar calendar;

    private EditText notesInput;
    private Spinner nextPlanSpinner;

    private TextView visitDateView;
    private Date selectedDate;

    private Button submitButton;
    private RadioGroup locationGroup;
    private CheckBox confirmCheckBox;
    private EditText otherLocationInput;
    private LinearLayout otherLocationLayout;
    /**
     * The host, cast in onAttach; used by the date click and by submit.
     */
    private NextVisitListener listener;

    /**
     * 1-based date parts handed to the picker so it opens on the form's current date.
     */
    private int day, month, year;
    /**
     * visitDate starts as today in dd / MM / yyyy form and is replaced by setEndDate with a
     * dd-MM-yyyy string; location holds the label of the checked radio button.
     */
    private String visitDate, nextPlan, notes, location;
    private Boolean confirmed;

    /**
     * Maps each location radio button id to the localized label submitted as the location; ids not
     * in the map leave location unchanged.
     */
    private HashMap<Integer, String> locationLabels = new HashMap<>();

    // Sets up the location labels and the default visit date and location
    private void logout() {
        locationLabels.put(R.id.rb_rumah, getString(R.string.rumah));
        locationLabels.put(R.id.rb_kantor, getString(R.string.kantor));
        locationLabels.put(R.id.rb_tempatUsaha, getString(R.string.tempat_usaha));
        locationLabels.put(R.id.rb_kontakDarurat, getString(R.string.kontak_darurat));
        locationLabels.put(R.id.rb_others, getString(R.string.lainnya));
        // This loadDefaultDate only fills day, month and year; the date text is set separately
        // below.
        loadDefaultDate();
        calendar = Calendar.getInstance();
        visitDateView.setText(DateFormatter.getInstance().formatNowWithPattern("dd / MM / yyyy"));
        // visitDate starts in display form, and submit rewrites its separators before sending.
        visitDate = DateFormatter.getInstance().formatNowWithPattern("dd / MM / yyyy");
        // The default location is the home label, the same value stored for rb_rumah.
        location = getString(R.string.rumah);
    }

    private void loadDefaultDate() {
        year = DateFormatter.getInstance().getCurrentYear();
        month = DateFormatter.getInstance().getCurrentMonth();
        day = DateFormatter.getInstance().getCurrentDay();
    }

    private void bindListeners() {
        visitDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current 1-based parts so the picker opens on the form's date.
                listener.onDatePickerRequested2(day, month, year);
            }
        });

        locationGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Ignores ids outside the map, such as the -1 reported when the group is cleared.
            if (locationLabels.containsKey(checkId)) {
                location = locationLabels.get(checkId);
                // The free-text field is shown only for "others"; location keeps the
                // "others" label and submit sends the typed text instead.
                if (checkId == R.id.rb_others) {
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
            public void onClick(View view) {
                // Notes are the one required field; if they are blank, nothing is built and a
                // toast is shown.
                if (TextFieldValidator.getInstance().hasText(notesInput)) {

                    notes = notesInput.getText().toString();

                    // getSelectedItem() returns null when the spinner has no items, so the spinner
                    // must be populated before submit.
                    nextPlan = nextPlanSpinner.getSelectedItem().toString();

                    // Display format "dd / MM / yyyy" becomes "dd-MM-yyyy" for submission
                    visitDate = CurrencyFormatter.getInstance().replacePattern(visitDate, " / ", "-");

                    // Boxed checkbox state, passed to the constructor as the confirmation flag.
                    confirmed = confirmCheckBox.isChecked();

                    // This constructor takes notes, plan, date, location and the confirmation flag
                    // instead of an amount; the ids come from AppPreferences.
                    PaymentDetailNew pdn = new PaymentDetailNew(AppPreferences.getInstance().getLoanId(), AppPreferences.getInstance().getLoanScheduleSeq(), paymentStatus.getPaymentStatusCode(), paymentStatus.getPaymentStatusName(), notes, nextPlan, visitDate, location, confirmed, AppPreferences.getInstance().getVisitId(), AppPreferences.getInstance().getContractNo());

                    // Matches on label text, using the same getString value stored for rb_others;
                    // a blank free-text field shows a toast and nothing is submitted.
                    if (location.equals(getString(R.string.lainnya))) {
                        if (TextFieldValidator.getInstance().hasText(otherLocationInput)) {
                            pdn.setNextLocation(otherLocationInput.getText().toString());
                            listener.onPaymentDetailSubmitted(pdn);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.info_tempat_lainnya), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        listener.onPaymentDetailSubmitted(pdn);
                    }

                } else {

                    Toast.makeText(getActivity(), getString(R.string.info_mengapa_menolak_membayar), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference taken in onAttach(Context), so listener is null from here on.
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
        // Refreshes the picker parts, stores visitDate as dd-MM-yyyy and shows dd / MM / yyyy,
        // with day and month padded to two digits.
        selectedDate = date;
        extractDateParts(selectedDate);
        DateFormat showformatter = new SimpleDateFormat("dd / MM / yyyy");
        SimpleDateFormat valueformatter = new SimpleDateFormat("dd-MM-yyyy");
        visitDate = valueformatter.format(selectedDate);
        visitDateView.setText(showformatter.format(selectedDate));
    }

    private void extractDateParts(Date selectedDate) {
        calendar.setTime(selectedDate);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so December yields 11 and month becomes 12.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    /**
     * Must run before bindListeners and logout(), since both use these fields.
     */
    private void bindViews(View view) {
        notesInput = view.findViewById(R.id.tv_notes);
        nextPlanSpinner = view.findViewById(R.id.sp_NextPlan);
        visitDateView = view.findViewById(R.id.tv_planVisitDate);
        submitButton = view.findViewById(R.id.btn_Submit);
        locationGroup = view.findViewById(R.id.rg_location);
        otherLocationInput = view.findViewById(R.id.rb_othersValue);
        confirmCheckBox = view.findViewById(R.id.checkBox);
        otherLocationLayout = view.findViewById(R.id.lay_other_location);


    }

    /**
     * Use this factory rather than the constructor, because onCreate reads paymentStatus from the
     * arguments it sets.
     */
    public static NextVisitPaymentFragment newInstance(PaymentStatus paymentStatus) {
        NextVisitPaymentFragment fragment = new NextVisitPaymentFragment();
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
        return inflater.inflate(R.layout.fragment_payment_nil, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the listeners and defaults write to views bound here, and logout()
        // calls getString, which needs an attached fragment.
        bindViews(view);
        bindListeners();
        logout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement NextVisitListener.
        if (context instanceof NextVisitListener) {
            listener = (NextVisitListener) context;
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
    public interface NextVisitListener {
        void onPaymentDetailSubmitted(PaymentDetailNew paymentDetail);

        void onDatePickerRequested2(Integer day, Integer month, Integer year);
    }

}
