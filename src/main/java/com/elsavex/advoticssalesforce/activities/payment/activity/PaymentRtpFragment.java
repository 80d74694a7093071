/*
 * Shows a form that records notes, a next plan, a visit date and a visit location, and hands them
 * to the host activity as a PaymentDetail with code RTP and no amounts. onAttach requires the host
 * to implement OnRtpInteractionListener, and onViewCreated binds the views and wires the location
 * radios, the date picker request and the submit button. The location radios keep the location
 * field in step with the checked option. The host returns the picked date through setEndDate, and
 * submit requires non-empty notes before calling submitPayment.
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentRtpFragment extends PaymentFormBase {
    private Spinner planSpinner;
    TextView planVisitDateView;
    EditText notesInput;
    RadioGroup locationGroup;
    Button submitButton;
    /**
     * Sent as the type code of every PaymentDetail this form submits.
     */
    String paymentCode = "RTP";
    Integer selectedId;
    CheckBox confirmCheckBox;
    /**
     * Label of the checked location radio, read at submit.
     */
    private String location = "";
    /**
     * Free-text location, shown only while the rb_others radio is checked.
     */
    TextView othersValueView;

    private OnRtpInteractionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_rtp, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without this interface throws, so submit always has a receiver while
        // attached.
        if (context instanceof OnRtpInteractionListener) {
            listener = (OnRtpInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Return an instance of this fragment
     */
    public static PaymentRtpFragment newInstance(PaymentDetail paymentDetail) {
        PaymentRtpFragment paymentFragment = new PaymentRtpFragment();
        Bundle args = new Bundle();
        args.putParcelable("paymentDetail", paymentDetail);
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = this.getArguments();
        // Assumes creation through newInstance; without arguments, arg is null and this line
        // throws.
        PaymentDetail paymentDetail = (PaymentDetail) arg.getParcelable("paymentDetail");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        planVisitDateView = (TextView) view.findViewById(R.id.tv_planVisitDate);
        Date now = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat("dd MMM yyyy");
        String formattedDate = formatDate.format(now);
        planVisitDateView.setText(formattedDate);
        planVisitDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentRtpFragment.this.listener.openDatePicker();
            }
        });

        notesInput = (EditText) view.findViewById(R.id.tv_notes);
        this.planSpinner = (Spinner) view.findViewById(R.id.sp_NextPlan);

        planVisitDateView = (TextView) view.findViewById(R.id.tv_planVisitDate);

        Date now1 = new Date();
        SimpleDateFormat formatDate1 = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate1 = formatDate1.format(now1);
        // This dd-MM-yyyy text is what the view ends up showing, the same pattern setEndDate
        // writes, and it is submitted as the visit date.
        planVisitDateView.setText(formattedDate1);

        locationGroup = (RadioGroup) view.findViewById(R.id.rg_location);
        confirmCheckBox = (CheckBox) view.findViewById(R.id.checkBox);
        submitButton = (Button) view.findViewById(R.id.btn_Submit);
        othersValueView = (TextView) view.findViewById(R.id.rb_othersValue);
        othersValueView.setVisibility(View.GONE);
        // Set before any radio is checked, so a submit without touching the group sends the rumah
        // label.
        location = getString(R.string.rumah);
        locationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each known id sets the location label and hides the free-text field, except
                // rb_others, which shows it. Any other id, including -1 when the group is cleared,
                // keeps the previous location.
                switch (checkedId) {
                    case R.id.rb_rumah:
                        location = getString(R.string.rumah);
                        othersValueView.setVisibility(View.GONE);
                        break;
                    case R.id.rb_kantor:
                        location = getString(R.string.kantor);
                        othersValueView.setVisibility(View.GONE);
                        break;
                    case R.id.rb_tempatUsaha:
                        location = getString(R.string.tempat_usaha);
                        othersValueView.setVisibility(View.GONE);
                        break;
                    case R.id.rb_kontakDarurat:
                        location = getString(R.string.kontak_darurat);
                        othersValueView.setVisibility(View.GONE);
                        break;
                    case R.id.rb_others:
                        location = getString(R.string.lainnya);
                        othersValueView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        final RadioButton rb_rumah = (RadioButton) view.findViewById(R.id.rb_rumah);
        final RadioButton rb_kantor = (RadioButton) view.findViewById(R.id.rb_kantor);
        final RadioButton rb_tempatUsaha = (RadioButton) view.findViewById(R.id.rb_tempatUsaha);
        final RadioButton rb_kontakDarurat = (RadioButton) view.findViewById(R.id.rb_kontakDarurat);
        final RadioButton rb_others = (RadioButton) view.findViewById(R.id.rb_others);

        // The host answers through setEndDate, which rewrites this view with the chosen date.
        planVisitDateView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PaymentRtpFragment.this.listener.openNextPlanPicker();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String notes = notesInput.getText().toString();
                // trim makes whitespace-only notes count as empty; a toast is shown and nothing is
                // submitted.
                if (notes.trim().equals("")) {
                    Toast.makeText(PaymentRtpFragment.this.getActivity(), R.string.info_mengapa_menolak_membayar, Toast.LENGTH_SHORT).show();
                } else {
                    // While the lainnya label is selected, the typed text is submitted in its
                    // place, and the stored label stays as it is.
                    String submitLocation = location;
                    if (location.contains(getString(R.string.lainnya))) {
                        submitLocation = othersValueView.getText().toString();
                    }

                    // The amount and method positions are null. The checkbox goes in the boolean
                    // position, and the string position is fixed to false. getSelectedItem returns
                    // null for a spinner with no items, so the spinner must have a selection here.
                    PaymentDetail paymentDetail = new PaymentDetail(
                            null,
                            selectedId,
                            null,
                            null,
                            null,
                            null,
                            notesInput.getText().toString(),
                            PaymentRtpFragment.this.paymentCode,
                            null,
                            null,
                            PaymentRtpFragment.this.planVisitDateView.getText().toString(),
                            null,
                            PaymentRtpFragment.this.planSpinner.getSelectedItem().toString(),
                            submitLocation,
                            confirmCheckBox.isChecked(),
                            "false"
                    );

                    PaymentRtpFragment.this.listener.submitPayment(paymentDetail);
                }
            }
        });
    }

    /**
     * This form takes no image, title or start date, so these host callbacks do nothing.
     */
    @Override
    public void setImageItem(ImageItem imageItem) {

    }

    @Override
    public void setTitle(String titleHeader) {
    }

    @Override
    public void setStartDate(Date startDate) {

    }

    @Override
    public void setEndDate(Date endDate) {
        // Only the visit date view takes picked dates in this form; its text is what submit sends.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        planVisitDateView.setText(sdf.format(endDate));
    }

    /**
     * Implemented by the host activity, which opens the pickers and stores the submitted detail.
     */
    public interface OnRtpInteractionListener {
        void submitPayment(PaymentDetail paymentDetail);

        void openDatePicker();

        void openNextPlanPicker();
    }
}
