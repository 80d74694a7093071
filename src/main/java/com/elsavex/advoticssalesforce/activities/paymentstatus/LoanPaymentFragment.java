/*
 * Drives a payment screen for a loan contract: a contract spinner fed by the loans list and a
 * payment type spinner fed by payment statuses, both wired in onViewCreated after bindViews.
 * Choosing a contract stores its loan id, schedule sequence, contract number and amount in
 * AppPreferences. Choosing a payment type hides the picker, tells the listener and opens the
 * matching form as a child fragment, chosen by status code. logout returns the screen to the type
 * picker and resets the spinner to position 0, suppressing the selection callback that reset
 * causes. setLoans and setPaymentStatuses may arrive before or after the views exist; they touch
 * the views only once the adapters are built.
 */
package com.elsavex.advoticssalesforce.activities.paymentstatus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.payment.activity.NilPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentFormBase;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentRppFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PaymentRtpFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.PtpPaymentFragment;
import com.elsavex.advoticssalesforce.activities.payment.activity.RpfPaymentFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.PaymentStatusSpinnerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Loans;
import com.elsavex.advoticssalesforce.models.PaymentDetail;
import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoanPaymentFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance; onViewCreated reads it once as the initial type
     * position.
     */
    public static Integer selectedPaymentTypeIndex = 0;

    /**
     * onViewCreated gives this list to loanAdapter, and the contract listener reads loans by
     * spinner position, so its order must match the adapter's items.
     */
    private List<Loans> loans;
    private List<PaymentStatus> paymentStatuses;

    private LoanPaymentListener listener;

    private ArrayAdapter<Loans> loanAdapter;
    private PaymentStatusSpinnerAdapter paymentTypeAdapter;

    private Spinner paymentTypeSpinner;
    private Spinner contractSpinner;

    private LinearLayout paymentTypeLayout;
    private LinearLayout contractLayout;
    private LinearLayout newPaymentLayout;

    private Button newPaymentButton;
    private TextView paymentTypeText;

    private ImageView paymentTypeIcon;
    private ImageView paymentLogo;

    private FrameLayout containerLayout;

    private PaymentDetail paymentDetail;
    private PaymentFormBase currentPaymentFragment;

    /**
     * Set by logout when moving the spinner back to 0 will fire a selection, so that the next
     * onItemSelected is swallowed instead of opening a form.
     */
    private boolean isResettingPaymentType = false;

    public static LoanPaymentFragment newInstance() {

        LoanPaymentFragment loanPaymentFragment = new LoanPaymentFragment();

        Bundle args = new Bundle();
        loanPaymentFragment.setArguments(args);

        return loanPaymentFragment;
    }

    public LoanPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Does nothing until onViewCreated has built loanAdapter. With no loans, a single placeholder
     * entry is added to the list passed to setLoans so the spinner shows a row, and both spinners
     * are disabled. showPaymentFragment later reads the disabled contract spinner as "no
     * contract".
     */
    private void refreshLoans(){
        if(loanAdapter != null) {
            boolean isLoansExist = ValidationUtils.isNotEmpty(loans);

            contractLayout.setVisibility(View.VISIBLE);
            paymentTypeSpinner.setVisibility(View.VISIBLE);
            loanAdapter.clear();
            if (!isLoansExist) {
                Loans emptyLoan = new Loans().emptyLoan(0, "Tidak Ada Data");
                loans.add(emptyLoan);
            }
            setContractEnabled(isLoansExist);
            loanAdapter.addAll(loans);
            loanAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the status code at the index to a form in two steps: code string to number, then number
     * to fragment. Example: "PTP" gives 3 and opens PtpPaymentFragment with paymentDetail. Any
     * other code leaves -1, which falls to logout and shows no form.
     */
    private void openPaymentForm(int index){
        Integer paymentCode = -1;
        switch(paymentStatuses.get(index).getPaymentStatusCode()){
            case "RPF":
                paymentCode = 1;
                break;
            case "RPP":
                paymentCode = 2;
                break;
            case "PTP":
                paymentCode = 3;
                break;
            case "RTP":
                paymentCode = 4;
                break;
            case "NIL":
                paymentCode = 5;
                break;

        }
        switch (paymentCode){
            case 1:
                currentPaymentFragment = RpfPaymentFragment.newInstance(paymentDetail);
                showPaymentFragment(currentPaymentFragment);
                break;
            case 2:
                currentPaymentFragment = PaymentRppFragment.newInstance(paymentDetail);
                showPaymentFragment(currentPaymentFragment);
                break;
            case 3:
                currentPaymentFragment = PtpPaymentFragment.newInstance(paymentDetail);
                showPaymentFragment(currentPaymentFragment);
                break;
            case 4:
                currentPaymentFragment = PaymentRtpFragment.newInstance(paymentDetail);
                showPaymentFragment(currentPaymentFragment);
                break;
            case 5:
                currentPaymentFragment = NilPaymentFragment.newInstance(paymentDetail);
                showPaymentFragment(currentPaymentFragment);
                break;
            default:
                logout();
        }
    }

    /**
     * The contract and type spinners are always enabled or disabled together.
     */
    private void setContractEnabled(boolean isEnabled) {
        contractSpinner.setEnabled(isEnabled);
        paymentTypeSpinner.setEnabled(isEnabled);
    }

    /**
     * Resets the screen to the type picker: it hides the result icon, the result text, the type
     * row and the form container, and shows the logo.
     */
    public void logout() {
        paymentTypeLayout.setVisibility(View.VISIBLE);
        paymentTypeSpinner.setVisibility(View.VISIBLE);

        paymentTypeIcon.setVisibility(View.GONE);
        paymentTypeText.setVisibility(View.GONE);

        paymentTypeLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);

        // Only a real change of position fires onItemSelected, so the flag is raised only when the
        // spinner is not already at 0; otherwise it would swallow the user's next genuine choice.
        if (paymentTypeSpinner.getSelectedItemPosition() > 0) {
            isResettingPaymentType = true;
        }
        paymentTypeSpinner.setSelection(0);
        paymentLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the type picker and any form, leaving the logo and the new-payment button, whose
     * tap calls listener.onNewPayment.
     */
    public void showNewPaymentPrompt() {
        paymentTypeLayout.setVisibility(View.GONE);
        paymentTypeSpinner.setVisibility(View.GONE);

        paymentTypeIcon.setVisibility(View.GONE);
        paymentTypeText.setVisibility(View.GONE);

        paymentTypeLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        paymentLogo.setVisibility(View.VISIBLE);
        newPaymentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs a selected item: with an empty status list getSelectedItem gives null and this throws.
     */
    public void showPaymentTypeResult() {
        paymentTypeIcon.setVisibility(View.VISIBLE);
        paymentTypeText.setVisibility(View.VISIBLE);
        paymentTypeText.setText(paymentTypeSpinner.getSelectedItem().toString());
    }

    public PaymentFormBase getCurrentPaymentFragment(){
        return currentPaymentFragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }
    public void setLoans(List<Loans> loans){
        this.loans = loans;
        refreshLoans();
    }

    /**
     * This and the two date setters forward to the open form, so they need a payment type to have
     * been chosen first; before that currentPaymentFragment is null.
     */
    public void setContractNo(String contractNo) {
        this.currentPaymentFragment.setTitle(contractNo);
    }

    public void setStartDate(Date date){
        this.currentPaymentFragment.setStartDate(date);
    }

    public void setEndDate(Date date){
        this.currentPaymentFragment.setEndDate(date);
    }

    /**
     * Before bindViews has created the adapter, only the field is set, and bindViews passes it to
     * the new adapter. Afterwards the list goes to the adapter and the pickers are shown.
     */
    public void setPaymentStatuses(List<PaymentStatus> paymentStatuses) {
        this.paymentStatuses = paymentStatuses;
        if (paymentTypeAdapter != null) {
            contractLayout.setVisibility(View.VISIBLE);
            paymentTypeSpinner.setVisibility(View.VISIBLE);
            paymentTypeAdapter.setStatuses(paymentStatuses);
            paymentTypeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; views are bound and wired in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_payment_activity, container, false);


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LoanPaymentListener; otherwise attaching throws.
        if (context instanceof LoanPaymentListener) {
            listener = (LoanPaymentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Must run before any view is touched. The type adapter is built with whatever paymentStatuses
     * holds at this point, and the new-payment row starts hidden.
     */
    private void bindViews(View view) {

        contractLayout = view.findViewById(R.id.ll_kontrak);
        contractSpinner = (Spinner) view.findViewById(R.id.spinner_no_kontrak);

        paymentTypeSpinner = view.findViewById(R.id.spinner_payment_type);
        paymentTypeAdapter = new PaymentStatusSpinnerAdapter(paymentStatuses, getContext());
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);

        containerLayout = view.findViewById(R.id.container_activity);
        paymentTypeLayout = view.findViewById(R.id.ll_payment_type);
        paymentTypeText = view.findViewById(R.id.tv_payment_type);
        paymentTypeIcon = view.findViewById(R.id.iv_payment_type);
        paymentLogo = view.findViewById(R.id.iv_paymentLogo);

        newPaymentButton = view.findViewById(R.id.btn_NewPayment);
        newPaymentLayout = view.findViewById(R.id.ll_NewPayment);
        newPaymentLayout.setVisibility(View.GONE);
        newPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNewPayment();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        bindViews(view);

        // A fresh empty list lets the adapter be built before setLoans; with no loans, the
        // contract row and the type spinner start hidden.
        if(loans == null){
            loans = new ArrayList<>();
        }
        if(loans.isEmpty()) {
            contractLayout.setVisibility(View.GONE);
            paymentTypeSpinner.setVisibility(View.GONE);
        }

        // Without a context no adapters or spinner listeners are set up, but onListReady below
        // still runs.
        if(getContext()!=null){
            loanAdapter = new ArrayAdapter<Loans>(getContext(), android.R.layout.simple_spinner_item, loans);
            Logger.getInstance().logDebug("FragNoKontrak", "KontrakNo: " + loans);
            loanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            contractSpinner.setAdapter(loanAdapter);
            contractSpinner.setSelection(0);

            contractSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> eventParent, View view, int position, long id) {
                    // Each contract selection overwrites the four stored loan values with the
                    // values of the loan at that position.
                    AppPreferences.getInstance().setLoanId(loans.get(position).getLoanId());
                    AppPreferences.getInstance().setLoanScheduleSeq(loans.get(position).getScheduleSeq());
                    AppPreferences.getInstance().setContractNo(loans.get(position).getContractNo());
                    AppPreferences.getInstance().setLoanAmount(loans.get(position).getScheduleAmount());
                    Logger.getInstance().logDebug("ContractLoanIdSp", "LoanId: " + loans.get(position).getLoanId());
                    Logger.getInstance().logDebug("ContractScheduleSeqSp", "ScheduleSeq: " + AppPreferences.getInstance().getLoanScheduleSeq());
                }

                @Override
                public void onNothingSelected(AdapterView<?> eventParent) {

                }
            });

            // The initial type position comes from the shared static index.
            paymentTypeSpinner.setSelection(selectedPaymentTypeIndex);
            paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Swallows exactly one callback, the one caused by logout's reset to 0.
                    if (isResettingPaymentType) {
                        isResettingPaymentType = false;
                        return;
                    }
                    // Order: hide the picker, tell the listener, then open the form for the chosen
                    // position.
                    paymentTypeSpinner.setVisibility(View.GONE);
                    paymentLogo.setVisibility(View.GONE);
                    paymentTypeLayout.setVisibility(View.VISIBLE);
                    listener.onPaymentTypeSelected();

                    openPaymentForm(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Tapping the result icon goes back to the type picker through logout.
            paymentTypeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });
        }

        // Runs whether or not the spinners were wired above.
        listener.onListReady();
    }

    /**
     * On success the form replaces whatever is in container_activity and the label shows the
     * chosen type. Otherwise an info dialog reports that there is no contract and the screen
     * resets through logout.
     */
    private void showPaymentFragment(PaymentFormBase fragment) {
        // An empty adapter, or one holding only the placeholder (contract spinner disabled),
        // blocks the form.
        if (!loanAdapter.isEmpty() && contractSpinner.isEnabled()) {
            containerLayout.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.container_activity, fragment);

            // commit only schedules the transaction; the form is attached later on the main
            // thread, not by the time this returns.
            transaction.commit();

            showPaymentTypeResult();
        } else {
            DialogHelper.getInstance().showInfoMessage(getActivity().getResources().getString(R.string.no_kontrak_kosong),(Context) getActivity());
            logout();
        }
    }

    public interface LoanPaymentListener {
        /**
         * Called after the type picker is hidden and before the form opens.
         */
        void onPaymentTypeSelected();
        /**
         * Called at the end of onViewCreated.
         */
        void onListReady();
        void onNewPayment();
    }
}
