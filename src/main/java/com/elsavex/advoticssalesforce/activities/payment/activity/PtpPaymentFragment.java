/*
 * Collects a PTP payment and passes it to the host as a PaymentDetail: an amount typed with
 * thousands grouping, a date, a payment method and notes. newInstance stores the detail in the
 * fragment arguments. onAttach binds the host as PtpPaymentListener, and onViewCreated binds the
 * views and wires the method group, the date field and the submit button. The method radio
 * listener keeps a display label and a short code in two fields that submit reads later. A date
 * set from outside arrives through setEndDate.
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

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

import app.util.ThousandsTextWatcher;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Of the PaymentFormBase hooks, only setEndDate does work here; setStartDate, setImageItem and
 * setTitle are left empty.
 */
public class PtpPaymentFragment extends PaymentFormBase {

    private PtpPaymentListener listener;

    /**
     * A simple {@link Fragment} subclass.
     * Activities that create an instance of this fragment must implement
     * the {@link PtpPaymentListener} interface
     * to handle interaction events.
     */
    TextView notesText;
    TextView dateText;
    RadioGroup paymentMethodGroup;
    Button submitButton;
    EditText amountInput;
    Integer paymentId;
    /**
     * Display label of the chosen method, sent as the method text. Its starting value is set in
     * onViewCreated.
     */
    private String paymentMethod = "";
    /**
     * Short method code sent with the payment. Only the radio listener assigns it.
     */
    String paymentCode;

    String bankName = "test";
    /**
     * Sent unchanged as the category of the submitted PaymentDetail.
     */
    String paymentCategory = "PTP";
    public PtpPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        PaymentDetail paymentDetail = bundle.getParcelable("paymentDetail");
    }

    @Override
    public void setEndDate(Date date){
        // Formats the date as day-month-year with hyphens and two-digit day and month. It replaces
        // the date text that submit sends, so dateText must already be bound by onViewCreated.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(date);
        dateText.setText(strDate);
    }

    /**
     * Stores the detail under "paymentDetail" in the arguments, the key onCreate reads it back
     * from.
     */
    public static PtpPaymentFragment newInstance(PaymentDetail paymentDetail){

        PtpPaymentFragment ptpPaymentFragment = new PtpPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paymentDetail", paymentDetail);
        ptpPaymentFragment.setArguments(bundle);
        return ptpPaymentFragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_ptp, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PtpPaymentListener fails here with a RuntimeException,
        // before any click can reach the null listener.
        if (context instanceof PtpPaymentListener) {
            listener = (PtpPaymentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        amountInput = view.findViewById(R.id.tv_PTPAmount);
        Double amount = null;
        if(AppPreferences.getInstance().getLoanAmount() == null){
            amount = 0d;
        }else{
            amount = AppPreferences.getInstance().getLoanAmount();
        }

        // Formats the amount field as the user types. Submit undoes the formatting with
        // stripCommas before it parses the number.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));
        dateText = view.findViewById(R.id.tv_PTPDate);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(date);
        // The field starts with the current date in the same hyphenated format that setEndDate
        // writes.
        dateText.setText(strDate);
        paymentMethodGroup = view.findViewById(R.id.gr_PTPpaymentMethod);
        notesText = view.findViewById(R.id.tv_notes);

        // Sets the label to match the default method, because the change listener below runs only
        // when the selection changes.
        paymentMethod = getString(R.string.payment_transfer);

        paymentMethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the label and code as a pair, so the two always describe the same
                // option. Codes run TRF, RCP, VIR, PDC and CAS in the order of the cases, and an
                // unknown id changes neither.
                switch (checkedId) {
                    case R.id.rb_transfer:
                        paymentMethod = getString(R.string.payment_transfer);
                        paymentCode = "TRF";
                        break;
                    case R.id.rb_PMCheck:
                        paymentMethod = getString(R.string.payment_check);
                        paymentCode = "RCP";
                        break;
                    case R.id.rb_PMVirtual:
                        paymentMethod = getString(R.string.payment_virtual_acount);
                        paymentCode = "VIR";
                        break;
                    case R.id.rb_PMPDC:
                        paymentMethod = getString(R.string.payment_pdc);
                        paymentCode = "PDC";
                        break;
                    case R.id.rb_PMTunai:
                        paymentMethod = getString(R.string.payment_setoran_tunai);
                        paymentCode = "CAS";
                        break;

                }
            }
        });

        // The date field opens the host's next-plan picker. setEndDate is the method that writes a
        // new date into this field.
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openNextPlanPicker();
            }
        });

        submitButton = view.findViewById(R.id.btn_Submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or blank amount shows a toast and blocks the submit. Any other text
                // goes on to Double.parseDouble, which throws NumberFormatException on text it
                // cannot read.
                if(amountInput.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(), getString(R.string.masukkan_jumlah_pembayaran), Toast.LENGTH_SHORT).show();
                }else{
                    // The amount, date text and method go in the tenth to twelfth constructor
                    // slots, while the RPF form puts them in the third to fifth, so the slots
                    // differ from form to form. bankName is the fixed field value, and the two
                    // trailing flags are false and "false".
                    PaymentDetail paymentDetail = new PaymentDetail(null,paymentId, null,null, null, bankName,
                            notesText.getText().toString(),paymentCategory, paymentCode, Double.parseDouble(ThousandsTextWatcher.stripCommas(amountInput.getText().toString())),
                            dateText.getText().toString(),paymentMethod,null,null,false, "false");

                    listener.submitPayment(paymentDetail);
                }

            }
        });
    }

    public interface PtpPaymentListener {
        void submitPayment(PaymentDetail paymentDetail);

        void openNextPlanPicker();
    }

    /**
     * Does nothing, so a start date pushed to this form is not shown.
     */
    @Override
    public void setStartDate(Date date){

    }

    @Override
    public void setImageItem(ImageItem imageItem){

    }

    @Override
    public void setTitle(String url){

    }
}
