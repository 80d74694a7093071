/*
 * Collects a NIL payment visit and hands it to the host as a PaymentDetail: the reason notes, a
 * plan-visit date, a next-plan choice, a visit location and a check box. newInstance stores the
 * detail in the fragment arguments. onAttach binds the host as NilPaymentListener, and
 * onViewCreated binds the views and wires the location group and the submit button. The radio
 * listener keeps the chosen location label in a field that the submit handler reads later. A date
 * set from outside arrives through setEndDate, which overwrites the date text that submit sends.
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

/**
 * Overrides the PaymentFormBase hooks setStartDate, setEndDate, setImageItem and setTitle, but
 * only setEndDate does any work in this form.
 */
public class NilPaymentFragment extends PaymentFormBase {

    /**
     * A simple {@link Fragment} subclass.
     * Activities that create an instance of this fragment must implement
     * the {@link NilPaymentListener} interface
     * to handle interaction events.
     */

    EditText notesInput;
    TextView visitDateText;
    RadioGroup locationGroup;
    CheckBox checkBox;
    Button submitButton;
    Integer paymentId;
    /**
     * Sent unchanged as the category of the PaymentDetail this form submits.
     */
    String paymentCategory = "NIL";
    /**
     * Label of the chosen location. The radio listener replaces it on each change, and submit
     * reads it.
     */
    private String location = "";
    TextView othersText;
    private Spinner nextPlanSpinner;

    /**
     * Host activity, set in onAttach and cleared in onDetach. Every click handler calls through
     * it, so clicks only work while the fragment is attached.
     */
    private NilPaymentListener listener;

    public NilPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void setEndDate(Date data){
        // Writes the date as a two-digit day, two-digit month and four-digit year joined by
        // hyphens. The field must already be bound by onViewCreated, and submit sends this text as
        // the visit date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(data);
        visitDateText.setText(strDate);
    }

    /**
     * Drops the host reference when the fragment detaches. Only onAttach assigns it again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        PaymentDetail paymentDetail = bundle.getParcelable("paymentDetail");
    }

    /**
     * Puts the detail in the arguments Bundle under "paymentDetail", the key onCreate reads it
     * back from. Arguments survive fragment re-creation, which constructor parameters would not.
     */
    public static NilPaymentFragment newInstance(PaymentDetail paymentDetail) {

        NilPaymentFragment nilPaymentFragment = new NilPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paymentDetail", paymentDetail);
        nilPaymentFragment.setArguments(bundle);
        return nilPaymentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_nil, container, false);
    }

    @Override
    public void setTitle(String uri) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NilPaymentListener fails here with a RuntimeException at
        // attach time, instead of at the first click.
        if (context instanceof NilPaymentListener) {
            listener = (NilPaymentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        visitDateText = view.findViewById(R.id.tv_planVisitDate);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        String strDate = sdf.format(date);
        visitDateText.setText(strDate);
        visitDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openDatePicker();
            }
        });

        notesInput = view.findViewById(R.id.tv_notes);
        nextPlanSpinner = view.findViewById(R.id.sp_NextPlan);
        visitDateText = view.findViewById(R.id.tv_planVisitDate);
        Date data = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
        String strDate1 = sdf1.format(data);
        visitDateText.setText(strDate1);
        locationGroup = view.findViewById(R.id.rg_location);
        checkBox = view.findViewById(R.id.checkBox);
        submitButton = view.findViewById(R.id.btn_Submit);
        othersText = view.findViewById(R.id.rb_othersValue);
        // The free-text field for "others" starts hidden, and only the rb_others case makes it
        // visible.
        othersText.setVisibility(View.GONE);

        // onCheckedChanged fires only when the selection changes, so this default makes sure a
        // submit with no change in the group still sends a location label.
        location = getString(R.string.rumah);

        locationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case stores the localized label and hides the free-text field, except
                // rb_others, which shows it. An id with no case leaves location and the field as
                // they were.
                switch (checkedId) {
                    case R.id.rb_rumah:
                        location = getString(R.string.rumah);
                        othersText.setVisibility(View.GONE);
                        break;
                    case R.id.rb_kantor:
                        location = getString(R.string.kantor);
                        othersText.setVisibility(View.GONE);
                        break;
                    case R.id.rb_tempatUsaha:
                        location = getString(R.string.tempat_usaha);
                        othersText.setVisibility(View.GONE);
                        break;
                    case R.id.rb_kontakDarurat:
                        location = getString(R.string.kontak_darurat);
                        othersText.setVisibility(View.GONE);
                        break;
                    case R.id.rb_others:
                        location = getString(R.string.lainnya);
                        othersText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        RadioButton homeButton = view.findViewById(R.id.rb_rumah);
        RadioButton kantorButton = view.findViewById(R.id.rb_kantor);
        RadioButton tempatUsahaButton = view.findViewById(R.id.rb_tempatUsaha);
        RadioButton officeButton = view.findViewById(R.id.rb_kontakDarurat);
        RadioButton turuButton = view.findViewById(R.id.rb_others);

        // Clicking the date field asks the host to open the next-plan picker.
        visitDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openNextPlanPicker();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notes are required. Empty or whitespace-only text shows a toast and nothing is
                // sent.
                if (notesInput.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), R.string.info_mengapa_menolak_membayar, Toast.LENGTH_SHORT).show();
                } else {
                    // For "others", the typed text is sent in place of the label, which stays.
                    String submitLocation = location;
                    // The match is on the "others" label, so the typed text is sent only when that
                    // option was the last one picked.
                    if (location.contains(getString(R.string.lainnya))) {
                        submitLocation = othersText.getText().toString();
                    }
                    // Carries the notes, the NIL category, the visit date text, the spinner's
                    // selected item as text, the resolved location and the check box state. Every
                    // other slot is passed as null, and the last one is the string "false".
                    PaymentDetail paymentDetail = new PaymentDetail(null, paymentId, null, null, null, null, notesInput.getText().toString(),
                            paymentCategory, null, null, visitDateText.getText().toString(), null, nextPlanSpinner.getSelectedItem().toString(), submitLocation, checkBox.isChecked(), "false");
                    // The host receives the detail and decides what to do with it; the fragment
                    // itself stores nothing.
                    listener.submitPayment(paymentDetail);
                }

            }
        });
    }

    public interface NilPaymentListener {
        void submitPayment(PaymentDetail paymentDetail);
        void openDatePicker();
        void openNextPlanPicker();
    }

    @Override
    public void setStartDate(Date date){

    }

    @Override
    public void setImageItem(ImageItem imageItem){

    }
}
