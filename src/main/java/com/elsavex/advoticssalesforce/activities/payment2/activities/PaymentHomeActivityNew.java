package com.elsavex.advoticssalesforce.activities.payment2.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentHistoryFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.CheckPaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.NextVisitPaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PaymentRppFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PaymentRtpFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PtpPaymentFragment;
import com.elsavex.advoticssalesforce.activities.paymentconfirm.PaymentHomePresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

import java.util.GregorianCalendar;

/**
 * Payment home of a visited store, opened from the store menu with the store under "tagStore".
 * PaymentHomePresenter builds the form and history tabs and loads loans, statuses and payments;
 * this screen hands it back presses and the results of the camera (10), a new confirmation (102)
 * and a payment detail (1). The callbacks of its tabs' fragments go to the presenter.
 */
public class PaymentHomeActivityNew extends BaseActivity implements CheckPaymentFragment.CheckListener,
        PaymentRppFragment.PaymentRppListener, PtpPaymentFragment.PtpListener, PaymentRtpFragment.PaymentRtpListener,
        NextVisitPaymentFragment.NextVisitListener, PaymentFragment.OnPaymentTypeChangedListener,
        PaymentHistoryFragment.OnPaymentHistoryInteractionListener {
    private PaymentHomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentHomePresenter(this);
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10 && data != null) {
            presenter.addUploadedImage(data.getStringExtra("imageItems"));
        } else if (requestCode == 102) {
            presenter.reloadAfterSubmit();
        } else if (requestCode == 1) {
            presenter.refreshAll();
        }
    }

    @Override
    public void onPaymentDetailSubmitted(PaymentDetailNew paymentDetail) {
        presenter.openConfirmation(paymentDetail);
    }

    /**
     * The form sends its date with a month of 1 to 12; the picked date becomes the form's start date.
     */
    @Override
    public void onDatePickerRequested(Integer day, Integer month, Integer year) {
        showDatePicker("paymentDate", day, month, year);
    }

    /** The second date of a form (next payment or visit date), month 1 to 12, becomes its end date. */
    @Override
    public void onDatePickerRequested2(Integer day, Integer month, Integer year) {
        showDatePicker("currentDate", day, month, year);
    }

    private void showDatePicker(String position, Integer day, Integer month, Integer year) {
        new DatePickerDialog(this, (picker, y, m, d) -> presenter.onDateChanged(position,
                new GregorianCalendar(y, m, d).getTime()), year, month - 1, day).show();
    }

    @Override
    public void onUploadRequested(String imagePath) {
        presenter.openCamera(imagePath);
    }

    @Override
    public void onPaymentTypeChanged(Boolean b) {
        presenter.setHasChanges(b);
    }

    @Override
    public void onPaymentDetailSelected(PaymentDetailNew payment) {
        presenter.openDetail(payment);
    }
}
