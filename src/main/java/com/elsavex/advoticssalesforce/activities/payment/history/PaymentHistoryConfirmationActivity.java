/*
 * Shows a read-only confirmation of one payment record, built from the "paymentDetail" and "store"
 * parcelable extras, whose submit button opens PaymentConfirmActivity for a result. onCreate looks
 * up the views and writes today's date. It then resolves the payment number, method label, note
 * and next-payment values into fields, copies them into the texts, and shows or hides the full,
 * partial and refuse-to-pay sections by the record's status code. When the intent carries no
 * extras, only the collector name and today's date are filled.
 */
package com.elsavex.advoticssalesforce.activities.payment.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymentstatus.PaymentStatusCode;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentConfirmActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.Store;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentHistoryConfirmationActivity extends BaseActivity {
    /**
     * Kept as fields because the method switch below changes the check row's visibility.
     */
    TextView checkNoText;
    LinearLayout checkLayout;

    String note;
    String paymentDate;
    String paymentMethodLabel;

    /**
     * Starts at 0.0 so the next-amount text is formatted from a number even when the record has no
     * next amount.
     */
    Double nextAmount = 0.0;
    String nextPaymentDate;
    /**
     * Stays null when the record has no next method, which leaves the next-method text empty.
     */
    String nextPaymentMethod = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment_confirmation);

        ActionBar ab = getSupportActionBar();
        if(ab != null){
            ab.setTitle(R.string.payment);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // contentView and loadingLayout are inherited from BaseActivity and must point at this
        // layout's container and progress views.
        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        Button btnSubmit = findViewById(R.id.btn_Submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaymentHistoryConfirmationActivity.this, PaymentConfirmActivity.class);
                // The result comes back to this activity under request code 101.
                startActivityForResult(intent, 101);
            }
        });

        TextView txtCustomer = findViewById(R.id.tv_nameCustomer);
        TextView txtCollector = findViewById(R.id.nameCollector);
        // The collector shown is the username held by the AppPreferences singleton, not a value
        // from the payment record.
        txtCollector.setText(AppPreferences.getInstance().getUsername());
        TextView contractNo = findViewById(R.id.tv_no_kontrak_confirmation);
        TextView invoiceNumber = findViewById(R.id.tv_invoiceNumber);

        TextView amountDue = findViewById(R.id.tv_Amount);

        TextView uploadDate = findViewById(R.id.tv_uploadDate);
        TextView todayDate = findViewById(R.id.tv_todayDate);
        TextView paymentType = findViewById(R.id.tv_payment_type);

        TextView notes = findViewById(R.id.tv_notes);
        LinearLayout fullPaymentLayout = findViewById(R.id.ll_fullPayment);
        LinearLayout partialLayoutCollector = findViewById(R.id.ll_partialPayment);

        TextView nextPaymentAmount = findViewById(R.id.tv_nextPaymentAmount);
        TextView nextPaymentDateText = findViewById(R.id.tv_nextPaymentDatePTP);
        TextView nextPaymentMethodText = findViewById(R.id.tv_nextPaymentMethod);

        LinearLayout refuseToPayLayout = findViewById(R.id.ll_refuseToPay);

        TextView txtSubject = findViewById(R.id.tv_visitSubject);
        TextView txtDate = findViewById(R.id.tv_visitDate);
        TextView txtLocation = findViewById(R.id.tv_visitLocation);
        TextView requestProf = findViewById(R.id.tv_requestProfesionalCollector);

        LinearLayout layoutNote = findViewById(R.id.ll_note);
        TextView txtTitleTop = findViewById(R.id.tv_activityTitle);
        TextView txtTitle = findViewById(R.id.tv_title);

        checkLayout = findViewById(R.id.ll_check);
        checkNoText = findViewById(R.id.tv_check_no);

        // Formats with the device's default locale, so the month name is written out in that
        // locale's language.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");

        Date date = new Date();
        todayDate.setText(format.format(date));

        Bundle information = getIntent().getExtras();
        if (information != null) {
            final PaymentDetail paymentDetail = information.getParcelable("paymentDetail");
            final Store store = information.getParcelable("store");

            // A generated payment number wins over the plain payment number, and the chosen value
            // fills both the invoice and the check number texts.
            String paymentNumber = null;
            if (paymentDetail.getGeneratePaymentNumber() != null) {
                paymentNumber = paymentDetail.getGeneratePaymentNumber();
            } else {
                paymentNumber = paymentDetail.getPaymentNumber();
            }

            txtCustomer.setText(store.getStoreName());
            invoiceNumber.setText(paymentNumber);
            contractNo.setText(paymentDetail.getContractNo());
            checkNoText.setText(paymentNumber);

            if (paymentDetail.getAmount() != null) {
                paymentDetail.getAmount();
            }
            if (paymentDetail.getPaymentDate() != null) {
                paymentDate = paymentDetail.getPaymentDate();
            }
            // Every switch branch assigns the label, so the upload label read first is always
            // replaced. The check row is shown only for method codes other than PDC, TRF, VIR and
            // CAS, which all get the Kwitansi label. With no method code the label stays null and
            // the check row keeps its layout visibility.
            if (paymentDetail.getMethod() != null) {
                String method = paymentDetail.getMethodName();
                paymentMethodLabel = paymentDetail.getPaymentMethodUpload();
                switch (paymentDetail.getMethod()) {
                    case "PDC":
                        paymentMethodLabel = "Post-Dated Cheque";
                        checkLayout.setVisibility(View.GONE);
                        break;
                    case "TRF":
                        paymentMethodLabel = "Transfer";
                        checkLayout.setVisibility(View.GONE);
                        break;
                    case "VIR":
                        paymentMethodLabel = "Virtual Account";
                        checkLayout.setVisibility(View.GONE);
                        break;
                    case "CAS":
                        paymentMethodLabel = "Cash";
                        checkLayout.setVisibility(View.GONE);
                        break;
                    default:
                        checkLayout.setVisibility(View.VISIBLE);
                        paymentMethodLabel = "Kwitansi";
                        break;
                }
            }

            // Any note containing the substring "null" is shown as "-". For example, both "null"
            // and "paid, ref null" become "-", as does a missing note.
            if (paymentDetail.getNote() != null) {
                note = paymentDetail.getNote();
                if (paymentDetail.getNote().contains("null")) {
                    note = "-";
                }
            } else {
                note = "-";
            }

            if (paymentDetail.getPaymentTypes() != null) {
                paymentDetail.getPaymentTypes();
            }

            // Each next-payment value is copied only when present, so an absent one keeps its
            // field default (0.0 or null).
            if (paymentDetail.getNextAmount() != null) {
                nextAmount = paymentDetail.getNextAmount();
            }
            if (paymentDetail.getNextPaymentDate() != null) {
                nextPaymentDate = paymentDetail.getNextPaymentDate();
            }
            if (paymentDetail.getNextPaymentMethod() != null) {
                nextPaymentMethod = paymentDetail.getNextPaymentMethod();
            }
            if (paymentDetail.getNextVisitSubject() != null) {
                paymentDetail.getNextVisitSubject();
            }
            if (paymentDetail.getNextVisitLocation() != null) {
                paymentDetail.getNextVisitLocation();
            }
            paymentDetail.getRequestToProfCollector();
            paymentDetail.getLoanId();

            // The paid amount is formatted straight from the record, while the next amount uses
            // the field resolved above.
            amountDue.setText(CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getAmount()));
            uploadDate.setText(paymentDate);
            paymentType.setText(paymentMethodLabel);
            notes.setText(note);

            nextPaymentAmount.setText(CurrencyFormatter.getInstance().formatRupiah(nextAmount));
            nextPaymentDateText.setText(nextPaymentDate);
            nextPaymentMethodText.setText(nextPaymentMethod);

            txtTitleTop.setText(paymentDetail.getTitle());

            // The status is tested against each code in separate ifs. A status matching none of
            // them leaves all three sections as the layout defines them.
            String paymentStatus = paymentDetail.getPaymentStatus();
            if (paymentStatus.equals(PaymentStatusCode.RPF.getCode())) {
                fullPaymentLayout.setVisibility(View.VISIBLE);
                partialLayoutCollector.setVisibility(View.GONE);
                refuseToPayLayout.setVisibility(View.GONE);
            }

            if (paymentStatus.equals(PaymentStatusCode.RPP.getCode())) {
                fullPaymentLayout.setVisibility(View.VISIBLE);
                partialLayoutCollector.setVisibility(View.VISIBLE);
                refuseToPayLayout.setVisibility(View.GONE);
            }

            // A promise to pay swaps the heading text and hides the full-payment section.
            if (paymentStatus.equals(PaymentStatusCode.PTP.getCode())) {
                txtTitle.setText(R.string.telah_berjanji_membayar_kepada);
                fullPaymentLayout.setVisibility(View.GONE);
                partialLayoutCollector.setVisibility(View.VISIBLE);
                refuseToPayLayout.setVisibility(View.GONE);
            }

            // Only the refuse-to-pay case changes the note row's visibility.
            if (paymentStatus.equals(PaymentStatusCode.RTP.getCode())) {
                txtTitle.setText(R.string.telah_menolak_membayar_kepada);
                fullPaymentLayout.setVisibility(View.GONE);
                partialLayoutCollector.setVisibility(View.GONE);
                refuseToPayLayout.setVisibility(View.VISIBLE);
                layoutNote.setVisibility(View.VISIBLE);
            }

            txtSubject.setText(paymentDetail.getNextVisitSubject());
            // The visit date shown is the record's next payment date.
            txtDate.setText(paymentDetail.getNextPaymentDate());
            txtLocation.setText(paymentDetail.getNextVisitLocation());

            // Yes or no is chosen from the string form of the flag, so only a value printing as
            // "true" gives yes.
            if (paymentDetail.getRequestToProfCollector().toString().contains("true")) {
                requestProf.setText(getString(R.string.yes));
            } else {
                requestProf.setText(getString(R.string.no));
            }
        }
    }
}
