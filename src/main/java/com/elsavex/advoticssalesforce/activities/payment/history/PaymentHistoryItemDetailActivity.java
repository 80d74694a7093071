package com.elsavex.advoticssalesforce.activities.payment.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymentstatus.PaymentStatusCode;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.Store;
import com.squareup.picasso.Picasso;

public class PaymentHistoryItemDetailActivity extends BaseActivity {

    TextView contractNumberText;
    TextView paymentTypeTitle;
    LinearLayout rpfLayout;
    LinearLayout rppLayout;
    LinearLayout rtpLayout;
    LinearLayout ptpLayout;
    LinearLayout tandaTerimaLayout;
    ImageView uploadPicRpf;
    TextView amountRpf;
    TextView uploadDateRpf;
    TextView paymentMethodRpf;
    TextView textNoKwitansiRpf;
    TextView noKwitansiRpf;
    TextView notesRpf;
    TextView emptyPhotoRpf;
    TextView viewTandaTerima;

    CheckBox paymentNumberCheckBox;
    CheckBox profCollectorCheckBox;

    // RPP
    ImageView uploadPicRpp;
    TextView amountRpp;
    TextView nextAmountRpp;
    TextView uploadDateRpp;
    TextView nextUploadDateRpp;
    TextView paymentMethodRpp;
    TextView nextPaymentMethodRpp;
    TextView notesRpp;
    TextView emptyPhotoRpp;

    // PTP
    TextView nextAmountPtp;
    TextView nextUploadDatePtp;
    TextView nextPaymentMethodPtp;
    TextView notesPtp;

    // RTP
    TextView notesRtp;
    TextView visitSubjectRtp;
    TextView visitDateRtp;
    TextView visitLocationRtp;

    /**
     * Set in onCreate before bindByStatus runs; showRppDetails passes this field on to the receipt
     * link.
     */
    private Store store;

    /**
     * Must run after setContentView, since every lookup searches the inflated layout. It hides all
     * four status sections and the receipt layout, so nothing shows unless a status branch reveals
     * it.
     */
    private void initViews() {
        ActionBar ab = getSupportActionBar();
        if(ab != null){
            ab.setTitle(R.string.payment);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        paymentTypeTitle = findViewById(R.id.tv_payment_type_title);
        contractNumberText = findViewById(R.id.tv_ContractNumber);

        // RPF (full payment)
        rpfLayout = findViewById(R.id.ll_RPF);
        rpfLayout.setVisibility(View.GONE);

        // RPP (partial payment)
        rppLayout = findViewById(R.id.ll_RPP);
        rppLayout.setVisibility(View.GONE);

        // PTP (Promised to pay)
        ptpLayout = findViewById(R.id.ll_PTP);
        ptpLayout.setVisibility(View.GONE);

        // RTP (Refuse to Pay)
        rtpLayout = findViewById(R.id.ll_RTP);
        rtpLayout.setVisibility(View.GONE);

        tandaTerimaLayout = findViewById(R.id.ll_tanda_terima_payment);
        tandaTerimaLayout.setVisibility(View.GONE);

        viewTandaTerima = findViewById(R.id.tv_viewTandaTerima);

        // RPF
        amountRpf = findViewById(R.id.tv_amount_RPF);
        uploadDateRpf = findViewById(R.id.tv_uploadDate_RPF);
        paymentMethodRpf = findViewById(R.id.tv_payment_method_RPF);
        textNoKwitansiRpf = findViewById(R.id.tv_text_no_kwitansi_RPF);
        noKwitansiRpf = findViewById(R.id.tv_no_kwitansi_RPF);

        notesRpf = findViewById(R.id.tv_notes_RPF);

        uploadPicRpf = findViewById(R.id.iv_UploadPic_RPF);
        emptyPhotoRpf = findViewById(R.id.tv_emptyPhotoRPF);

        // RPP
        amountRpp = findViewById(R.id.tv_amount_RPP);
        uploadDateRpp = findViewById(R.id.tv_uploadDate_RPP);
        paymentMethodRpp = findViewById(R.id.tv_payment_method_RPP);
        TextView textNoKwitansiRpp = findViewById(R.id.tv_text_no_kwitansi_RPP);
        TextView noKwitansiRpp = findViewById(R.id.tv_no_kwitansi_RPP);
        nextAmountRpp = findViewById(R.id.tv_next_amount_RPP);
        nextPaymentMethodRpp = findViewById(R.id.tv_next_payment_method_RPP);
        nextUploadDateRpp = findViewById(R.id.tv_next_uploadDate_RPP);
        notesRpp = findViewById(R.id.tv_notes_RPP);

        uploadPicRpp = findViewById(R.id.iv_UploadPic_RPP);
        emptyPhotoRpp = findViewById(R.id.tv_emptyPhotoRPP);

        paymentNumberCheckBox = findViewById(R.id.checkBoxPaymentNumber);

        // PTP
        nextAmountPtp = findViewById(R.id.tv_next_amount_PTP);
        nextUploadDatePtp = findViewById(R.id.tv_next_uploadDate_PTP);
        nextPaymentMethodPtp = findViewById(R.id.tv_next_payment_method_PTP);
        notesPtp = findViewById(R.id.tv_notes_PTP);

        // RTP
        notesRtp = findViewById(R.id.tv_notes_RTP);
        visitSubjectRtp = findViewById(R.id.tv_visit_subject_RTP);
        visitDateRtp = findViewById(R.id.tv_visit_date_RTP);
        visitLocationRtp = findViewById(R.id.tv_visit_location_RTP);
        profCollectorCheckBox = findViewById(R.id.checkBoxProfCollector);
    }

    /**
     * Codes are checked in the order PTP, RTP, RPF, RPP, NIL. A status matching none of them still
     * gets the header fields but leaves every section hidden.
     */
    private void bindByStatus(Store store, PaymentDetail paymentDetail) {
        String paymentDetailStatusCode = paymentDetail.getPaymentStatus();

        bindCommonFields(paymentDetail);

        if (paymentDetailStatusCode.equals(PaymentStatusCode.PTP.getCode())) {
            showPtpDetails(paymentDetail);

        } else if (paymentDetailStatusCode.equals(PaymentStatusCode.RTP.getCode())) {
            showRtpDetails(paymentDetail);

        } else if (paymentDetailStatusCode.equals(PaymentStatusCode.RPF.getCode())) {
            showRpfDetails(store, paymentDetail);

        } else if (paymentDetailStatusCode.equals(PaymentStatusCode.RPP.getCode())) {
            showRppDetails(paymentDetail);
        } else if (paymentDetailStatusCode.equals(PaymentStatusCode.NIL.getCode())) {
            showNilDetails(paymentDetail);
        }
    }

    /**
     * Sets the checkbox and link visibility from the payment number first; the RPF and RPP paths
     * later set them again with bindCheckAndViewButton.
     */
    private void bindCommonFields(PaymentDetail paymentDetail) {
        paymentTypeTitle.setText(paymentDetail.getTitle());
        contractNumberText.setText(paymentDetail.getContractNo());

        bindPaymentNumber(paymentDetail);
    }

    /**
     * The NIL status reuses the RTP section and fills the same visit, note and collector-request
     * fields as showRtpDetails.
     */
    private void showNilDetails(PaymentDetail paymentDetail) {
        // Show RTP content
        rtpLayout.setVisibility(View.VISIBLE);

        visitSubjectRtp.setText(paymentDetail.getNextVisitSubject());
        visitDateRtp.setText(paymentDetail.getNextPaymentDate());
        visitLocationRtp.setText(paymentDetail.getNextVisitLocation());
        notesRtp.setText(paymentDetail.getNote());

        if (paymentDetail.getRequestToProfCollector()) {
            profCollectorCheckBox.setChecked(true);
        } else {
            profCollectorCheckBox.setChecked(false);
        }
    }

    /**
     * A promise to pay shows only the next amount, date, method name and note, with no photo or
     * receipt link.
     */
    private void showPtpDetails(PaymentDetail paymentDetail) {
        String nextAmountPtpStr = CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getNextAmount());

        // Show PTP content
        ptpLayout.setVisibility(View.VISIBLE);

        nextAmountPtp.setText(nextAmountPtpStr);
        nextUploadDatePtp.setText(paymentDetail.getNextPaymentDate());
        nextPaymentMethodPtp.setText(paymentDetail.getNextPaymentMethodName());
        notesPtp.setText(paymentDetail.getNote());
    }

    /**
     * Any non-null payment number, even the text "null", checks the box and shows the receipt
     * link; no click listener is attached here.
     */
    private void bindPaymentNumber(PaymentDetail paymentDetail) {
        if (paymentDetail.getPaymentNumber() != null) {
            paymentNumberCheckBox.setChecked(true);
            viewTandaTerima.setVisibility(View.VISIBLE);
        } else {
            paymentNumberCheckBox.setChecked(false);
            viewTandaTerima.setVisibility(View.GONE);
        }
    }

    /**
     * Shows both the amount paid now and the next amount, each formatted by the CurrencyFormatter
     * singleton.
     */
    private void showRppDetails(PaymentDetail paymentDetail) {
        String amountRppStr = CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getAmount());
        String nextAmountRppStr = CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getNextAmount());

        // Show RPP content
        rppLayout.setVisibility(View.VISIBLE);

        amountRpp.setText(amountRppStr);
        uploadDateRpp.setText(paymentDetail.getPaymentDate());
        paymentMethodRpp.setText(paymentDetail.getMethodName());

        nextAmountRpp.setText(nextAmountRppStr);
        nextPaymentMethodRpp.setText(paymentDetail.getNextPaymentMethodName());
        String nextPaymentMethod = paymentDetail.getNextPaymentMethod();
        nextUploadDateRpp.setText(paymentDetail.getNextPaymentDate());

        // Load Image
        boolean uploadImageAvailable = loadPhotoOrHide(paymentDetail.getPhotoUrl(), uploadPicRpp);
        if(uploadImageAvailable) {
            Picasso.with(this)
                    .load(paymentDetail.getPhotoUrl())
                    .resize(200, 200)
                    .centerCrop()
                    .into(uploadPicRpp);
            emptyPhotoRpp.setVisibility(View.GONE);
        }

        // Uses the store field, since this method receives only the payment detail.
        bindCheckAndViewButton(store, paymentDetail);

        notesRpp.setText(paymentDetail.getNote());
        // The receipt layout becomes visible only on the RPF and RPP paths.
        tandaTerimaLayout.setVisibility(View.VISIBLE);
    }



    private void showRtpDetails(PaymentDetail paymentDetail) {
        // Show RTP content
        rtpLayout.setVisibility(View.VISIBLE);

        visitSubjectRtp.setText(paymentDetail.getNextVisitSubject());
        visitDateRtp.setText(paymentDetail.getNextPaymentDate());
        visitLocationRtp.setText(paymentDetail.getNextVisitLocation());
        notesRtp.setText(paymentDetail.getNote());

        if (paymentDetail.getRequestToProfCollector()) {
            profCollectorCheckBox.setChecked(true);
        } else {
            profCollectorCheckBox.setChecked(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history_details);
        initViews();

        Bundle information = getIntent().getExtras();
        if (information != null) {
            PaymentDetail paymentDetail = information.getParcelable("paymentDetail");
            store = information.getParcelable("store");
            bindByStatus(store, paymentDetail);
        }
    }

    private void showRpfDetails(Store store, PaymentDetail paymentDetail) {
        String amountRpfStr = CurrencyFormatter.getInstance().formatRupiah(paymentDetail.getAmount());
        String paymentMethodRpfStr = paymentDetail.getMethodName();

        // Show RPF content
        rpfLayout.setVisibility(View.VISIBLE);

        amountRpf.setText(amountRpfStr);
        uploadDateRpf.setText(paymentDetail.getPaymentDate());
        paymentMethodRpf.setText(paymentMethodRpfStr);

        // Load Image
        boolean uploadImageAvailable = loadPhotoOrHide(paymentDetail.getPhotoUrl(), uploadPicRpf);
        if(uploadImageAvailable) {
            Picasso.with(this)
                    .load(paymentDetail.getPhotoUrl())
                    .resize(200, 200)
                    .centerCrop()
                    .into(uploadPicRpf);
            emptyPhotoRpf.setVisibility(View.GONE);
        }

        // The receipt number row is shown when the method name contains "kwitansi" in any case.
        // For example, "Kwitansi" lowercases to "kwitansi" and matches.
        if(paymentMethodRpfStr.toLowerCase().contains("kwitansi")) {
            noKwitansiRpf.setText(paymentDetail.getPaymentNumber());
            noKwitansiRpf.setVisibility(View.VISIBLE);
            textNoKwitansiRpf.setVisibility(View.VISIBLE);
        }

        bindCheckAndViewButton(store, paymentDetail);

        notesRpf.setText(paymentDetail.getNote());
        tandaTerimaLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The lambda captures the store and detail and starts the confirmation screen without waiting
     * for a result.
     */
    private View.OnClickListener createConfirmClickListener(final Store store, final PaymentDetail paymentDetail) {
        return view -> {
            Intent intent = new Intent(this, PaymentHistoryConfirmationActivity.class);
            intent.putExtra("paymentDetail", paymentDetail);
            intent.putExtra("store", store);
            startActivity(intent);
        };
    }

    /**
     * For example, a payment number of "null" first checks the box and shows the link with its
     * listener, then the later test unchecks the box and hides the link. A null number skips the
     * listener and hides the link.
     */
    private void bindCheckAndViewButton(final Store store, final PaymentDetail paymentDetail) {
        String paymentNumber = paymentDetail.getPaymentNumber();

        boolean hasPaymentNumber = paymentNumber != null;

        paymentNumberCheckBox.setChecked(hasPaymentNumber);

        if (hasPaymentNumber) {
            viewTandaTerima.setVisibility(View.VISIBLE);
            viewTandaTerima.setOnClickListener(createConfirmClickListener(store, paymentDetail));
        } else {
            viewTandaTerima.setVisibility(View.GONE);
        }

        if (paymentNumber != null && paymentNumber.contains("null")) {
            paymentNumberCheckBox.setChecked(false);
            viewTandaTerima.setVisibility(View.GONE);
        }

    }
    /**
     * Returns true only for a non-null, non-empty URL. It never sets the view back to visible, so
     * a hidden image stays hidden.
     */
    private boolean loadPhotoOrHide(String photoUrl, ImageView imageView) {
        boolean urlAvailable = false;
        if(photoUrl!= null && !photoUrl.isEmpty()) {
            urlAvailable = true;
        }

        if(!urlAvailable) imageView.setVisibility(View.GONE);
        return urlAvailable;
    }
}
