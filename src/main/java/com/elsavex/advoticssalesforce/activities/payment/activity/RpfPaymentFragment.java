/*
 * Collects an RPF payment with a receipt image and sends it to the host as a PaymentDetail:
 * amount, upload date, payment method with an optional check number, notes and a payment-number
 * check box. As in the other payment forms, newInstance fills the arguments, onAttach binds the
 * host as RpfPaymentListener, and onViewCreated binds the views and wires the listeners. Clicking
 * the image or the date asks the host for a picker. setTitle or setImageItem then shows an image,
 * and setStartDate writes the date. All three need the views bound by onViewCreated, and the radio
 * and submit handlers share the method label and code fields.
 */
package com.elsavex.advoticssalesforce.activities.payment.activity;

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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ImageUtils;
import app.util.Logger;
import app.util.ThousandsTextWatcher;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unlike the other payment forms, this one uses setTitle, setImageItem and setStartDate, and
 * leaves setEndDate empty.
 */
public class RpfPaymentFragment extends PaymentFormBase {

    private RpfPaymentListener listener;

    /**
     * A simple {@link Fragment} subclass.
     * Activities that create an instance of this fragment must implement
     * the {@link RpfPaymentListener} interface
     * to handle interaction events.
     */
    TextView notesText;
    TextView dateText;
    RadioGroup paymentMethodGroup;
    ImageView receiptImage;
    Button submitButton;
    EditText amountInput;
    EditText checkNumberInput;
    Integer paymentId;
    /**
     * Display label of the chosen method. It is set to the transfer label in onViewCreated and
     * read at submit both as method text and for the "Kwitansi" check.
     */
    private String paymentMethod = "";
    CheckBox paymentNumberCheckBox;
    /**
     * Short method code from the radio listener. At submit it may be replaced by the typed check
     * number.
     */
    String paymentCode;
    TextView checkNumberLabel;

    String bankName = "test";
    /**
     * Sent as the category, and also passed to openImagePicker so the host knows which form asked
     * for an image.
     */
    String paymentCategory = "RPF";

    public RpfPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        PaymentDetail paymentDetail = bundle.getParcelable("paymentDetail");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is dropped on detach, and only onAttach sets it again.
        listener  = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_rpf, container, false);
    }

    // Loads the picked receipt image from a local file path
    @Override
    public void setTitle(String uri) {
        File file = new File(uri);
        // Picasso resizes the image to 500 by 500 pixels, then centerCrop fills that box and cuts
        // off whatever falls outside it. receiptImage must already be bound, so this works only
        // after onViewCreated.
        RequestCreator requestCreator = Picasso.with(getContext()).load(file);
        requestCreator.resize(500, 500);
        requestCreator.centerCrop();
        requestCreator.into(receiptImage);
    }

    @Override
    public void setImageItem(ImageItem imageItem){
        // Unlike setTitle, this decodes through ImageUtils.loadBitmap from the item's local path
        // and sets the bitmap directly, with no resize or crop in this method.
        File file = new File(imageItem.getLocalImageUrl());
        Bitmap bitmap = ImageUtils.getInstance().loadBitmap(file);
        receiptImage.setImageBitmap(bitmap);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement RpfPaymentListener fails here with a RuntimeException at
        // attach time.
        if (context instanceof RpfPaymentListener) {
            listener = (RpfPaymentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Stores the detail under "paymentDetail", the same key onCreate reads back.
     */
    public static RpfPaymentFragment newInstance(PaymentDetail paymentDetail){

        RpfPaymentFragment rpfPaymentFragment = new RpfPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paymentDetail", paymentDetail);
        rpfPaymentFragment.setArguments(bundle);
        return rpfPaymentFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        amountInput = view.findViewById(R.id.tv_Amount);
        Double amount = null;
        if(AppPreferences.getInstance().getLoanAmount() == null){
            amount = 0d;
        }else{
            amount = AppPreferences.getInstance().getLoanAmount();
        }
        // Groups digits in the amount as the user types. Submit strips the commas again before it
        // calls Double.parseDouble.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));

        dateText = view.findViewById(R.id.tv_uploadDate);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(date);
        // Starts with the current date. setStartDate later overwrites it in the same
        // day-month-year hyphenated format.
        dateText.setText(strDate);

        paymentMethodGroup = view.findViewById(R.id.gr_paymentMethod);
        receiptImage = view.findViewById(R.id.iv_UploadPic);
        notesText = view.findViewById(R.id.tv_notes);
        submitButton = view.findViewById(R.id.btn_Submit);

        paymentNumberCheckBox = view.findViewById(R.id.checkBoxPaymentNumber);
        // Sets the default label because the radio listener fires only on a change. paymentCode
        // gets no starting value here.
        paymentMethod = getString(R.string.payment_transfer);
        checkNumberInput = view.findViewById(R.id.et_CheckNo);
        checkNumberLabel = view.findViewById(R.id.tv_check);

        paymentMethodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the check option shows the check-number field and its label, and it clears
                // any earlier text. Every other option hides both, so the visibility test at
                // submit tells whether a check number is required.
                switch (checkedId) {
                    case R.id.rb_transfer:
                        paymentMethod = getString(R.string.payment_transfer);
                        paymentCode = "TRF";
                        checkNumberInput.setVisibility(View.GONE);
                        checkNumberLabel.setVisibility(View.GONE);
                        break;
                    case R.id.rb_PMCheck:
                        paymentMethod = getString(R.string.payment_check);
                        paymentCode = "RCP";
                        checkNumberInput.setVisibility(View.VISIBLE);
                        checkNumberLabel.setVisibility(View.VISIBLE);
                        checkNumberInput.setText("");
                        break;
                    case R.id.rb_PMVirtual:
                        paymentMethod = getString(R.string.payment_virtual_acount);
                        paymentCode = "VIR";
                        checkNumberInput.setVisibility(View.GONE);
                        checkNumberLabel.setVisibility(View.GONE);
                        break;
                    case R.id.rb_PMPDC:
                        paymentMethod = getString(R.string.payment_pdc);
                        paymentCode = "PDC";
                        checkNumberInput.setVisibility(View.GONE);
                        checkNumberLabel.setVisibility(View.GONE);
                        break;
                    case R.id.rb_PMTunai:
                        paymentMethod = getString(R.string.payment_setoran_tunai);
                        paymentCode = "CAS";
                        checkNumberInput.setVisibility(View.GONE);
                        checkNumberLabel.setVisibility(View.GONE);
                        break;

                }
            }
        });

        // Passes the category so the host can tell which form the picked image belongs to.
        receiptImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openImagePicker(paymentCategory);
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openDatePicker();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. First a blank amount is rejected; then, only while the
                // check-number field is visible, an empty number is rejected. That second test
                // does not trim, so spaces count as a number.
                if(amountInput.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(), getString(R.string.masukkan_jumlah_pembayaran), Toast.LENGTH_SHORT).show();
                }else if(checkNumberInput.getVisibility() == View.VISIBLE && checkNumberInput.getText().toString().equals("")){
                    Toast.makeText(getActivity(), getString(R.string.masukkan_no_kwitansi), Toast.LENGTH_SHORT).show();
                }else{
                    // When the method label contains "Kwitansi", the typed number replaces the
                    // short code as paymentCode, and this is logged for debugging.
                    if(paymentMethod.contains("Kwitansi")){
                        paymentCode = checkNumberInput.getText().toString();
                        Logger.getInstance().logDebug("RPF", "PaymentMethodUpload: " + paymentCode);
                    }
                    // Here the amount, date text and method go in the third to fifth constructor
                    // slots. The last slot takes the payment-number check box as the string "true"
                    // or "false", while the boolean slot is always false.
                    PaymentDetail paymentDetail = new PaymentDetail(null,paymentId, Double.parseDouble(ThousandsTextWatcher.stripCommas(amountInput.getText().toString())),
                            dateText.getText().toString(),paymentMethod, bankName,
                            notesText.getText().toString(),paymentCategory, paymentCode,null,null,
                            null, null, null,false, String.valueOf(paymentNumberCheckBox.isChecked()));

                    listener.submitPayment(paymentDetail);
                }

            }
        });
    }

    public interface RpfPaymentListener {
        void submitPayment(PaymentDetail paymentDetail);
        void openImagePicker(String radioButtonCode);
        void openDatePicker();
    }

    @Override
    public void setStartDate(Date date){
        // In this form the start date, not the end date, fills the upload date field, in the same
        // hyphenated day-month-year format as the initial value.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(date);
        dateText.setText(strDate);
    }

    @Override
    public void setEndDate(Date date){

    }

}
