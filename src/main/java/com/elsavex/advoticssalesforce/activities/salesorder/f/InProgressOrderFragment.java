/*
 * Hosts the in-progress orders list together with three no-call buttons. The list part works like
 * the completed-orders fragment: orders are held in a field and pushed to the adapter by
 * logoutOrders once onCreateView has created it, with an empty view shown for an empty list. Each
 * no-call button opens a dialog asking for a reason; confirming posts a no-call request, and on
 * success the saved no-call flag is set and updateNoCallButtons hides the buttons. Button
 * visibility depends on that flag and on app.AppConfig.armUrlEnabled.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.f;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link InProgressOrderFragment.InProgressOrderListener} interface
 * to handle interaction events.
 * Use the {@link InProgressOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InProgressOrderFragment extends BaseFragment {

    private List<SalesOrder> orders = new ArrayList<>();
    private InProgressOrderListener listener;
    private RecyclerView orderList;
    private Button noCallButton, noCallNoItemButton, noCallErrorButton;
    private InProgressOrderAdapter adapter;
    private LinearLayout emptyView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public InProgressOrderFragment() {
    }

    /**
     * Each call returns a new listener, so each no-call button gets its own instance, though all
     * three open the same dialog and send the same kind of request.
     */
    private View.OnClickListener logout() {
        return new View.OnClickListener() {
            private Response.Listener<JSONObject> createSuccessListener(final Runnable runnable)
            {
                // The response may arrive off the main thread, so the UI work is posted with
                // runOnUiThread. If the fragment is no longer attached, getContext returns null
                // and the response is not acted on.
                return response -> {
                    final Activity activity = (Activity) getContext();

                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            toggleLoading(false);
                            // The flag is saved before the info dialog appears, so the runnable
                            // run from that dialog's callback reads true and updateNoCallButtons
                            // hides the buttons.
                            AppPreferences.getInstance().setNoCall(true);

                            DialogHelper.getInstance().showInfoWithCallback(
                                    getString(R.string.text_success_sending_data),
                                    getContext(),
                                    runnable
                            );
                        });
                    }
                };
            }

            @Override
            public void onClick(View v) {
                final Context context = getContext();
                // A new dialog is built on every tap, so no radio selection carries over from an
                // earlier tap.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_no_call);

                final RadioGroup noCallRadioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup_noCallReason);
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView_dialogLogo);
                imageView.setImageResource(R.drawable.asset__41_ic_no_call_icon);

                final Button positiveButton = (Button) dialog.findViewById(R.id.button_positive);

                positiveButton.setOnClickListener(new View.OnClickListener() {

                    // The runnable re-reads the saved no-call flag through updateNoCallButtons;
                    // both the success and the error listener receive one.
                    private Runnable createRefreshRunnable(final Dialog dialog) {
                        return new Runnable() {
                            @Override
                            public void run() {
                                updateNoCallButtons();
                            }
                        };
                    }

                    @Override
                    public void onClick(View v) {
                        // RadioGroup returns -1 when no reason is checked.
                        int radioGroupChecked  = noCallRadioGroup.getCheckedRadioButtonId();

                        if (radioGroupChecked != -1){
                            // The dialog is dismissed and the loading state shown before the
                            // request is sent.
                            dialog.dismiss();
                            toggleLoading(true);
                            // The request id joins the user id and the current time in
                            // milliseconds, e.g. user 42 at 1234 ms gives "42-1234". The time sent
                            // below is read in a separate call, so it can differ slightly from the
                            // one in the id.
                            String requestId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
                            Long time = System.currentTimeMillis();
                            Integer visitId = AppPreferences.getInstance().getVisitId();
                            // The reason sent is the visible label of the checked radio button,
                            // looked up inside the dialog's views.
                            String reason = ((RadioButton) dialog.findViewById(noCallRadioGroup.getCheckedRadioButtonId())).getText().toString();

                            AppConfig.getInstance()
                                    .createFeatureHandler(getContext())
                                    .postCreateSalesOrderNoCall(
                                            requestId,
                                            time,
                                            visitId,
                                            reason,
                                            false,
                                            createSuccessListener(createRefreshRunnable(dialog)),
                                            createErrorListener(createRefreshRunnable(dialog))
                                    );
                        } else {
                            // The dialog stays open so a reason can still be picked.
                            String errorMessage = getString(R.string.error_no_reason_selected);
                            DialogHelper.getInstance().showInfoMessage(errorMessage, getContext());
                        }
                    }
                });
                dialog.show();
            }
        };
    }

    /**
     * Does nothing before onCreateView because adapter is null; an empty list shows emptyView and
     * hides the RecyclerView, any other size the reverse.
     */
    private void logoutOrders() {
        if (adapter != null) {
            // Resets the adapter's full and displayed lists, clearing any search filter.
            adapter.setOrders(orders);
            if (orders.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                orderList.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                orderList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only acts when app.AppConfig.armUrlEnabled is false: a saved no-call flag hides all three
     * buttons, otherwise all three are shown. When it is true, visibility stays as onCreateView
     * left it.
     */
    private void updateNoCallButtons() {
        final AppPreferences appPreferences = AppPreferences.getInstance();
        final boolean isNoCall = appPreferences.isNoCall();

        if (!app.AppConfig.armUrlEnabled) {
            if (isNoCall) {
                noCallButton.setVisibility(View.GONE);
                noCallNoItemButton.setVisibility(View.GONE);
                noCallErrorButton.setVisibility(View.GONE);
            } else {
                noCallButton.setVisibility(View.VISIBLE);
                noCallNoItemButton.setVisibility(View.VISIBLE);
                noCallErrorButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The columnCount argument is not stored; the arguments bundle is left empty.
     */
    public static InProgressOrderFragment newInstance(int columnCount) {
        InProgressOrderFragment fragment = new InProgressOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Only valid after onCreateView, because adapter is null until then.
     */
    public void filterOrders(String searchWord) {
        this.adapter.filter(searchWord);
    }

    /**
     * Empties the list and shows the error view with its reload button.
     */
    public void clearItems() {
        // A new empty list replaces the field, leaving the list earlier given to setOrders
        // untouched.
        this.orders = new ArrayList<>();
        logoutOrders();
        showProgress2();
    }

    /**
     * Hides the error view before new orders arrive.
     */
    public void refreshList() {
        hideProgress2();
    }

    /**
     * True once onCreateView has built the list, so orders given now are shown.
     */
    public boolean hasPendingChanges() {
        return adapter != null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once detached.
        listener = null;
    }

    /**
     * Before onCreateView the list is only stored; afterwards it is shown at once.
     */
    public void setOrders(List<SalesOrder> orders) {
        this.orders = orders;
        logoutOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesorder_inprogress_list, container, false);

        // Set the adapter
        contentView = view.findViewById(R.id.linearLayout_salesOrderInProgress);
        // These inherited view fields are set before any toggleLoading, showProgress2 or
        // hideProgress2 call from this fragment can run.
        loadingView = view.findViewById(R.id.linearLayout_progress);
        progressView = view.findViewById(R.id.linearLayout_errorSalesOrder);

        // onAttach runs before this method, so the listener given to the adapter is already set.
        adapter = new InProgressOrderAdapter(orders, listener);
        Context context = view.getContext();
        orderList = (RecyclerView) view.findViewById(R.id.sales_order_inprogress_list);
        orderList.setLayoutManager(new LinearLayoutManager(context));
        orderList.setAdapter(adapter);

        emptyView = (LinearLayout) view.findViewById(R.id.linearLayout_emptySalesOrder);

        // All three no-call buttons get a listener from logout, so any of them opens the reason
        // dialog.
        noCallButton = (Button) view.findViewById(R.id.button_noCall);
        noCallButton.setOnClickListener(logout());

        noCallNoItemButton = (Button) view.findViewById(R.id.button_noCall_noItem);
        noCallNoItemButton.setOnClickListener(logout());

        noCallErrorButton = (Button) view.findViewById(R.id.button_noCall_error);
        noCallErrorButton.setOnClickListener(logout());

        // With armUrlEnabled only the plain no-call button is hidden here, and updateNoCallButtons
        // then leaves all three as they are.
        if(app.AppConfig.armUrlEnabled){
            noCallButton.setVisibility(View.GONE);
        }

        final Button reloadButton = (Button) view.findViewById(R.id.button_reload_error);
        reloadButton.setOnClickListener(v -> listener.onReloadClicked());

        // Button visibility is set from the saved flag first, then any orders stored before the
        // view existed are applied.
        updateNoCallButtons();
        logoutOrders();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter exists and setOrders takes effect immediately
        // from here on.
        listener.onFragmentReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InProgressOrderListener makes attaching fail with a
        // RuntimeException.
        if (context instanceof InProgressOrderListener) {
            listener = (InProgressOrderListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Callbacks the host receives: a tapped in-progress order, the view being ready, and the
     * reload button.
     */
    public interface InProgressOrderListener {
        void onOrderSelected2(SalesOrder order);

        void onFragmentReady();

        void onReloadClicked();
    }
}
