/*
 * Wraps a history fragment from the payment.history package as a child. It creates that inner
 * fragment up front and places it into the payment container when the view is created, then tells
 * the host it is ready. Payments shown or fetched through this wrapper go straight to the inner
 * fragment. The host must implement PaymentHistoryListener or attaching throws.
 */
package com.elsavex.advoticssalesforce.activities.paymentstatus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Payment;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class PaymentHistoryFragment extends Fragment {

    private PaymentHistoryListener listener;
    /**
     * Created at most once per wrapper instance: onCreate creates it only if newInstance has not.
     */
    com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryFragment historyFragment;

    private void initHistoryFragment() {
        // historyFragment is created only here, so an instance made with the constructor alone
        // fails in showPayments and fetchPayments until onCreate has run.
        historyFragment = com.elsavex.advoticssalesforce.activities.payment.history.PaymentHistoryFragment.newInstance(1);
    }

    /**
     * Use this rather than the constructor, because otherwise historyFragment is created
     * only in onCreate.
     */
    public static PaymentHistoryFragment newInstance() {

        PaymentHistoryFragment paymentHistoryFragment = new PaymentHistoryFragment();
        paymentHistoryFragment.initHistoryFragment();

        Bundle args = new Bundle();
        paymentHistoryFragment.setArguments(args);

        return paymentHistoryFragment;
    }

    public PaymentHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (historyFragment == null) {
            initHistoryFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    public void showPayments(List<Payment> payments){
        // The inner page is set to 2 on every call rather than incremented, so repeated calls
        // leave it at 2.
        historyFragment.addPayments(payments, true);
        historyFragment.setPage(2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout emptyPayment = view.findViewById(R.id.linearLayout_emptyPayment);


        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace puts the same inner fragment into the container each time the view is created.
        // onHistoryReady follows right after commit, which does not wait for the inner fragment to
        // be attached.
        transaction.replace(R.id.payment_container_completed, historyFragment);

        transaction.commit();

        listener.onHistoryReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PaymentHistoryListener; otherwise attaching throws.
        if (context instanceof PaymentHistoryListener) {
            listener = (PaymentHistoryListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void fetchPayments(Response.Listener<JSONObject> loadPaymentCallback, Response.ErrorListener onError) {
        // Passes the wrapper's current context, which is null while the fragment is detached,
        // along with the two callbacks unchanged.
        historyFragment.loadPayments(getContext(), true, loadPaymentCallback, onError);
    }

    public interface PaymentHistoryListener {
        /**
         * Called from onViewCreated right after the inner fragment's transaction is committed.
         */
        void onHistoryReady();
    }
}
