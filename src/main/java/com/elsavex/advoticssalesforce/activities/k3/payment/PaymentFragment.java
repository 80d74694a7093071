/*
 * Runs a payment-entry screen. The user picks a contract from one spinner and a payment status
 * from another, and the chosen status code decides which form fragment goes into the child
 * container. The host supplies data through setLoans, setPaymentStatuses and setConnectionStatus,
 * and each list setter refills its spinner adapter and re-checks the empty-state panel. Picking a
 * contract writes its loan details to AppPreferences and resets the status choice. Picking a
 * status swaps the spinner for a summary row and tells the host whether a type is selected, and
 * dates and an image from the host go to whichever form is current.
 */
package com.elsavex.advoticssalesforce.activities.k3.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymenthome.contract.PaymentActionListener;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.CheckPaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.NextVisitPaymentFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PaymentRppFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PaymentRtpFragment;
import com.elsavex.advoticssalesforce.activities.k3.payment.form.PtpPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentFormBase;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Loans;
import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentFragment extends BaseFragment implements PaymentActionListener {
    private Spinner paymentTypeSpinner;
    private Spinner noContractSpinner;
    private FrameLayout containerLayout;
    /**
     * Set by the status spinner when a row other than the placeholder is picked. showPaymentForm
     * and togglePaymentTypeViews read it to build the form and the summary text.
     */
    private PaymentStatus selectedPaymentStatus;

    private LinearLayout paymentTypeLayout;
    private LinearLayout paymentNullLayout;
    private TextView paymentTypeText;
    private TextView paymentNullDesc;
    private ImageView paymentTypeIcon;
    private ImageView paymentLogo;

    /**
     * Null until the first status selection event. After that it is false when the spinner sits on
     * position 0 and true otherwise.
     */
    private Boolean paymentTypeSelected;
    /**
     * Host activity, cast in onAttach and cleared in onDetach. Every status spinner event reports
     * to it, so events must not arrive while detached.
     */
    private OnPaymentTypeChangedListener paymentTypeListener;
    private ArrayAdapter<Loans> loanAdapter;
    private ArrayAdapter<PaymentStatus> paymentStatusAdapter;

    /**
     * Backs the contract spinner. The spinner listener looks positions up in this list, so it must
     * hold the same rows, in the same order, as loanAdapter.
     */
    private List<Loans> loans;
    /**
     * Form created for the current status. It is null until a status is chosen, or when the code
     * is not recognised. passStartDate, passEndDate and attachImage call methods on it, so they
     * need a chosen status.
     */
    private PaymentFormBase currentForm;
    private List<PaymentStatus> paymentStatuses;
    /**
     * Compared with "OFFLINE" in updateEmptyState, so it must be set before the view is created or
     * a list setter runs.
     */
    private String connectionStatus;


    /**
     * Implemented by the host activity to learn whether a payment status other than the
     * placeholder row is chosen.
     */
    public interface OnPaymentTypeChangedListener {
        void onPaymentTypeChanged(Boolean b);
    }

    public PaymentFragment() {

    }

    public static PaymentFragment newInstance() {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lists and adapters are created only when still null, so a later view creation reuses
        // them along with any data already set.
        if (loans == null) {
            loans = new ArrayList<>();
        }

        if (loanAdapter == null) {
            loanAdapter = new ArrayAdapter<Loans>(getContext(), android.R.layout.simple_spinner_item, loans);
        }

        if (paymentStatuses == null) {
            paymentStatuses = new ArrayList<>();
        }

        if (paymentStatusAdapter == null) {
            paymentStatusAdapter = new ArrayAdapter<PaymentStatus>(getContext(), android.R.layout.simple_spinner_item);
        }

        Logger.getInstance().logDebug("loanList", String.valueOf(getLoans().size()));
        // Both adapters are refilled from the current lists on every view creation.
        populateAdapter(getLoans(), loanAdapter);
        populateAdapter(getPaymentStatuses(), paymentStatusAdapter);

        return inflater.inflate(R.layout.fragment_payment_activity, container, false);
    }

    public List<PaymentStatus> getPaymentStatuses() {
        return paymentStatuses;
    }

    public List<Loans> getLoans() {
        return loans;
    }

    public Boolean getPaymentTypeSelected() {
        return paymentTypeSelected;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Picks the empty-panel message. The offline status is checked before the data. When online,
     * the panel is hidden only when there is at least one loan and at least one status. For
     * example, 3 loans and 0 statuses still shows the panel with the empty-contract text.
     */
    public void updateEmptyState() {
        if (getConnectionStatus().equals("OFFLINE")) {
            paymentNullLayout.setVisibility(View.VISIBLE);
            paymentNullDesc.setText(getString(R.string.error_no_network_connection));
        } else {
            if (loans.size() > 0 && paymentStatuses.size() > 0) {
                paymentNullLayout.setVisibility(View.GONE);
            } else {
                paymentNullLayout.setVisibility(View.VISIBLE);
                paymentNullDesc.setText(getString(R.string.no_kontrak_kosong));
            }
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first, because updateEmptyState writes to the empty panel.
        bindViews(view);
        updateEmptyState();

        loanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        noContractSpinner.setAdapter(loanAdapter);
        noContractSpinner.setSelection(0);
        noContractSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Copies the picked loan's id, schedule sequence, contract number and scheduled
                // amount into AppPreferences. It then resets the status choice, so any open form
                // is hidden and the status spinner goes back to the placeholder.
                AppPreferences.getInstance().setLoanId(loans.get(position).getLoanId());
                AppPreferences.getInstance().setLoanScheduleSeq(loans.get(position).getScheduleSeq());
                AppPreferences.getInstance().setContractNo(loans.get(position).getContractNo());
                AppPreferences.getInstance().setLoanAmount(loans.get(position).getScheduleAmount());
                resetPaymentType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        paymentStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentStatusAdapter);
        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is the placeholder row and restores the spinner view. Any other row
                // shows the summary row and opens the matching form. The host is then told the
                // flag: position 2 sends true and position 0 sends false.
                if (position > 0) {
                    selectedPaymentStatus = (PaymentStatus) parentView.getSelectedItem();
                    togglePaymentTypeViews(true);
                    showPaymentForm(selectedPaymentStatus.getPaymentStatusCode());
                } else {
                    togglePaymentTypeViews(false);
                }
                if (position == 0) {
                    paymentTypeSelected = false;
                } else {
                    paymentTypeSelected = true;
                }
                paymentTypeListener.onPaymentTypeChanged(paymentTypeSelected);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                if (paymentTypeSpinner.getSelectedItemPosition() == 0) {
                    paymentTypeSelected = false;
                } else {
                    paymentTypeSelected = true;
                }

                paymentTypeListener.onPaymentTypeChanged(paymentTypeSelected);
            }

        });
        // Tapping the icon on the summary row brings back the spinner and hides the form
        // container.
        paymentTypeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaymentType();
            }

        });
    }

    /**
     * Forwards to the current form, so it needs a status to have been chosen first.
     */
    public void passStartDate(Date startDate ) {
        currentForm.setStartDate(startDate);
    }

    public void passEndDate(Date endDate) {
        currentForm.setEndDate(endDate);
    }

    public void attachImage(ImageItem imageItem) {
        currentForm.setImageItem(imageItem);
    }

    private void bindViews(View view) {
        paymentNullLayout = (LinearLayout) view.findViewById(R.id.paymentNull);
        noContractSpinner = (Spinner) view.findViewById(R.id.spinner_no_kontrak);
        paymentTypeSpinner = (Spinner) view.findViewById(R.id.spinner_payment_type);
        containerLayout = (FrameLayout) view.findViewById(R.id.container_activity);
        paymentLogo = (ImageView) view.findViewById(R.id.iv_paymentLogo);
        paymentTypeLayout = (LinearLayout) view.findViewById(R.id.ll_payment_type);
        paymentTypeIcon = (ImageView) view.findViewById(R.id.iv_payment_type);
        paymentTypeText = (TextView) view.findViewById(R.id.tv_payment_type);
        paymentNullDesc = (TextView) view.findViewById(R.id.paymentNullDesc);
    }

    /**
     * Maps the status code to a form in two steps: code to index, then index to a new form built
     * from selectedPaymentStatus. For example, "PTP" gives 2 and a PtpPaymentFragment. An unknown
     * code leaves pos at -1, clears currentForm and resets the type selection, so nothing is
     * shown.
     */
    private void showPaymentForm(String paymentCode) {
        int pos = -1;

        switch (paymentCode) {
            case "RPF":
                pos = 0;
                break;
            case "RPP":
                pos = 1;
                break;
            case "PTP":
                pos = 2;
                break;
            case "RTP":
                pos = 3;
                break;
            case "NIL":
                pos = 4;
                break;
        }

        switch (pos) {
            case 0:
                currentForm = CheckPaymentFragment.newInstance(selectedPaymentStatus);
                break;
            case 1:
                currentForm = PaymentRppFragment.newInstance(selectedPaymentStatus);
                break;
            case 2:
                currentForm = PtpPaymentFragment.newInstance(selectedPaymentStatus);

                break;
            case 3:
                currentForm = PaymentRtpFragment.newInstance(selectedPaymentStatus);

                break;
            case 4:
                currentForm = NextVisitPaymentFragment.newInstance(selectedPaymentStatus);
                break;
            default:
                currentForm = null;
                resetPaymentType();
                break;
        }

        if (currentForm != null) {
            showFormFragment(currentForm);
        }


    }

    /**
     * true shows the chosen status as "name (code)" in place of the spinner and logo, e.g. a
     * status named Promise with code PTP reads "Promise (PTP)". false moves the spinner back to
     * position 0 and shows it again with the logo.
     */
    private void togglePaymentTypeViews(boolean b) {
        if (b) {
            paymentTypeText.setText(selectedPaymentStatus.getPaymentStatusName()+" ("+selectedPaymentStatus.getPaymentStatusCode()+")");
            paymentTypeSpinner.setVisibility(View.GONE);
            paymentLogo.setVisibility(View.GONE);

            paymentTypeLayout.setVisibility(View.VISIBLE);
            paymentTypeIcon.setVisibility(View.VISIBLE);
            paymentTypeText.setVisibility(View.VISIBLE);
        } else {
            paymentTypeSpinner.setSelection(0);
            paymentTypeSpinner.setVisibility(View.VISIBLE);
            paymentLogo.setVisibility(View.VISIBLE);

            paymentTypeLayout.setVisibility(View.GONE);
            paymentTypeIcon.setVisibility(View.GONE);
            paymentTypeText.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the list that the contract listener indexes into, then refills the adapter and
     * refreshes the empty panel. The refresh needs bound views and a connection status.
     */
    public void setLoans(List<Loans> loans) {
        this.loans = loans;
        populateAdapter(loans, loanAdapter);
        updateEmptyState();
    }

    /**
     * Returns the screen to its starting layout: spinner and logo visible, summary row and form
     * container hidden, spinner on the placeholder row. When the position actually changes,
     * setSelection(0) fires the status listener, which reports false to the host.
     */
    public void resetPaymentType() {
        paymentTypeLayout.setVisibility(View.VISIBLE);
        paymentTypeSpinner.setVisibility(View.VISIBLE);
        paymentTypeIcon.setVisibility(View.GONE);
        paymentTypeText.setVisibility(View.GONE);
        paymentTypeLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        paymentTypeSpinner.setSelection(0);
        paymentLogo.setVisibility(View.VISIBLE);
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**
     * Same steps as setLoans, applied to the status spinner.
     */
    public void setPaymentStatuses(List<PaymentStatus> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
        populateAdapter(paymentStatuses, paymentStatusAdapter);
        updateEmptyState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof CheckPaymentFragment.CheckListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        paymentTypeListener = (OnPaymentTypeChangedListener) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        paymentTypeListener = null;
    }

    /**
     * Raw types let one helper fill both adapters. The adapter is always cleared, so a null or
     * empty list leaves it empty. A null adapter is skipped.
     */
    private void populateAdapter(List items, ArrayAdapter adapter) {
        if (adapter != null) {
            boolean hasContent = ValidationUtils.isNotEmpty(items);
            adapter.clear();
            if (hasContent) {
                adapter.addAll(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void showFormFragment(PaymentFormBase fragment) {
        // The container is made visible even when getFragmentManager() is null and no transaction is made.
        containerLayout.setVisibility(View.VISIBLE);
        if (getFragmentManager() == null)
            return;
        // Uses the child fragment manager, replacing any earlier form in the container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container_activity, fragment);
        transaction.commit();
    }
}
