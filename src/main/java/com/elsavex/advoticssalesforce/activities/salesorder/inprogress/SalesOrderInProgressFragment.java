/*
 * Shows the salesperson's in-progress sales orders with pull-to-refresh, a search filter and a "no
 * sales order" (no-call) button. The host activity must implement SalesOrderListView: it is
 * captured in onAttach, handed to the list adapter, asked to reload on refresh, and feeds orders
 * back through setSalesOrders, which switches between the empty and non-empty layouts. The no-call
 * button opens a dialog of reasons, loaded from the server when online or taken from a fixed local
 * list otherwise, and ReasonClickListener handles its OK button. A successful submit sets
 * visitSubmitted, stores the no-call flag in AppPreferences and shows an alert whose
 * OkDialogListener calls updateNoCallButton. When the view is created, queued no-call requests are
 * checked so a submission made earlier in the same visit still hides the button.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.inprogress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.network.SalesforceApi;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderMerchandiseActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderBasicAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderListView;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.MerchandisePresenter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderInProgressFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate, before any view exists, so checkNoCallQueue in onViewCreated can read
     * queued requests through it.
     */
    private SalesforceApi queueHandler;

    private LinearLayout emptyLayout;
    private LinearLayout notEmptyLayout;
    private EditText filterEditText;
    private RecyclerView salesOrderList;
    private Button noSalesOrderButton;
    private SwipyRefreshLayout refreshLayout;

    /**
     * Set to true by a successful submit response or by a queued no-call request for the current
     * temp visit. While true, updateNoCallButton hides the button whatever the stored no-call flag
     * says.
     */
    private boolean visitSubmitted = false;

    private boolean isVisitLess = false;
    /**
     * Stays null when the arguments carry no "storeCreationId", and logout then sends no store id.
     */
    private Long storeCreationId;

    /**
     * The host activity, set in onAttach and cleared in onDetach. onRefresh calls it directly.
     */
    private SalesOrderListView listener;
    private SalesOrderBasicAdapter adapter;


    private List<SalesOrder> salesOrders;

    public static SalesOrderInProgressFragment newInstance(Bundle bundle) {
        SalesOrderInProgressFragment fragment = new SalesOrderInProgressFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Opens the merchandise screen through the host activity's startActivityForResult, so the
     * result goes to the activity and not to this fragment. The visit-less flag is always sent.
     */
    public void logout() {
        Intent intent = new Intent(getActivity(), SalesOrderMerchandiseActivity.class);
        SalesOrderExtras.putVisitLess(intent, isVisitLess);
        if(storeCreationId != null) {
            SalesOrderExtras.putStoreCreationId(intent, storeCreationId);
        }
        getActivity().startActivityForResult(intent, MerchandisePresenter.requestCode);
    }

    public void stopRefreshing() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The order list view; null until onCreateView has run.
     */
    public RecyclerView getOrderListView() {
        return this.salesOrderList;
    }

    public List<SalesOrder> getSalesOrders() {
        return this.salesOrders;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Of all the argument flags read below, only isVisitLess and storeCreationId are kept in
        // fields. Both keep their defaults (false and null) when the key is absent.
        queueHandler = AppConfig.getInstance().createRequestHandler(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isAdvanceEnabled")) {
                boolean isAdvanceEnabled = bundle.getBoolean("isAdvanceEnabled");
            }

            if (bundle.containsKey("isBarcodeEnabled")) {
                boolean isBarcodeEnabled = bundle.getBoolean("isBarcodeEnabled");
            }

            if (bundle.containsKey("isDiscountEnabled")) {
                boolean isDiscountEnabled = bundle.getBoolean("isDiscountEnabled");
            }

            if (bundle.containsKey("isTaxEnabled")) {
                boolean isTaxEnabled = bundle.getBoolean("isTaxEnabled");
            }

            if (bundle.containsKey("isMerchandiseEnabled")) {
                boolean isMerchandiseEnabled = bundle.getBoolean("isMerchandiseEnabled");
            }

            if (bundle.containsKey("isUnitEnabled")) {
                boolean isUnitEnabled = bundle.getBoolean("isUnitEnabled");
            }

            if (bundle.containsKey("isUnitEnabled")) {
                boolean isUnitLessEnabled = bundle.getBoolean("isUnitEnabled");
            }

            if (bundle.containsKey("isSnapshotEnabled")) {
                boolean isSnapshotEnabled = bundle.getBoolean("isSnapshotEnabled");
            }

            if (bundle.containsKey("isVisitLess")) {
                isVisitLess = bundle.getBoolean("isVisitLess");
            }

            if (bundle.containsKey("isAbleReorderEnabled")) {
                boolean isAbleReorderEnabled = bundle.getBoolean("isAbleReorderEnabled");
            }

            if (bundle.containsKey("isSkuEnabled")) {
                boolean isSkuEnabled = bundle.getBoolean("isSkuEnabled");
            }
            if (bundle.containsKey("storeCreationId")) {
                storeCreationId = bundle.getLong("storeCreationId");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The list is kept by reference. Call this only after onCreateView: before that the adapter is
     * null so nothing is shown, and onCreateView then replaces the list with an empty one.
     */
    public void setSalesOrders(final List<SalesOrder> salesOrders) {
        this.salesOrders = salesOrders;
        updateListVisibility();
    }


    @Override
    public void onRefresh(com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
        // The spinner stays on until the host calls stopRefreshing. The swipe direction is passed
        // on so the host can tell which edge was pulled.
        refreshLayout.setRefreshing(true);
        listener.onRefreshFinished(direction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_revamp_salesorder_inprogress, container, false);
        Boolean.valueOf(false);
        this.salesOrders = new ArrayList<>();
        // onAttach runs before onCreateView, so the adapter gets the host listener here, together
        // with the empty list.
        this.adapter = new SalesOrderBasicAdapter(this.getSalesOrders(), this.listener);
        bindViews(v);
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        salesOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        salesOrderList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);

        filterEditText.setOnEditorActionListener(createFilterActionListener());

        // In armUrlEnabled mode the button is hidden for good, because updateNoCallButton also
        // does nothing in that mode. Otherwise the outcome of the queue check decides whether it
        // shows.
        if(app.AppConfig.armUrlEnabled) {
            this.noSalesOrderButton.setVisibility(View.GONE);
        }else{
            this.checkNoCallQueue();
        }

        // A new dialog is built on each click. Its spinner shows and the reason group stays hidden
        // until one of the two loaders fills the group and swaps them.
        noSalesOrderButton.setOnClickListener((v) -> {
            final Context context = getContext();
            final Dialog dialog = new Dialog(context);
            // It must be requested before setContentView, or the framework throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_no_call);

            final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup_noCallReason);
            final LinearLayout progress = dialog.findViewById(R.id.progress);
            progress.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);

            // Online: reasons come from the server; offline: a fixed local list
            if (ConnectivityChecker.isConnected(getContext())) {
                loadNoCallReasons(radioGroup, progress);
            } else
            {
                showDefaultReasons(radioGroup, progress);
            }

            final ImageView dialogLogoImageView = dialog.findViewById(R.id.imageView_dialogLogo);
            dialogLogoImageView.setImageResource(R.drawable.asset__41_ic_no_call_icon);

            final Button okButton = dialog.findViewById(R.id.button_positive);
            // The OK button gets the fragment, the group and the dialog, so the chosen reason can
            // be read and the dialog closed there.
            okButton.setOnClickListener(new ReasonClickListener(this, radioGroup, dialog));
            dialog.show();
        });

    }

    private void loadNoCallReasons(final RadioGroup radioGroup, final LinearLayout progress) {
        // Replaced on each dialog opening, so the field always holds the handler of the latest
        // request.
        reasonLoader = AppConfig.getInstance().createDialogHandler(getContext());
        // Each string in "reasonOptions" becomes one radio button, in array order. On a
        // JSONException any buttons already added are removed and, as on a request error, the
        // fixed local list is used instead.
        reasonLoader.fetchNoCallReasons(response -> {
            try {
                final JSONArray reasonArray = response.getJSONArray("reasonOptions");
                for (int i = 0; i < reasonArray.length(); i++) {
                    final String reasonText = reasonArray.getString(i);
                    final RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(reasonText);
                    radioGroup.addView(radioButton);
                }

                // The spinner is swapped for the group only after every reason button has been
                // added.
                progress.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                radioGroup.removeAllViews();
                showDefaultReasons(radioGroup, progress);
            }

        }, error -> {
            // A failed request gets the same fixed reasons as offline mode, so the dialog never
            // stays stuck on its spinner.
            showDefaultReasons(radioGroup, progress);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SalesOrderListView makes attaching fail with a
        // RuntimeException instead of failing later on a null listener.
        if (context instanceof SalesOrderListView) {
            this.listener = (SalesOrderListView) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    private void bindViews(View view) {
        emptyLayout = view.findViewById(R.id.layNull);
        notEmptyLayout = view.findViewById(R.id.layNotNull);
        filterEditText = view.findViewById(R.id.etFilter);

        salesOrderList = view.findViewById(R.id.listSalesOrder);

        noSalesOrderButton = view.findViewById(R.id.btnNoSalesOrder);

        refreshLayout = view.findViewById(R.id.refresh);

        LinearLayout layMain = view.findViewById(R.id.mainLayout);
        // loadingView and contentView are fields of the base class, bound here from this layout.
        this.loadingView = view.findViewById(R.id.progress);
        this.contentView = view.findViewById(R.id.mMainView);
    }

    private TextView.OnEditorActionListener createFilterActionListener() {
        // Only the keyboard's search action is handled. Other actions return false so the default
        // handling goes on. An empty key is also passed to the adapter, and the keyboard is then
        // hidden from the currently focused view.
        return (v, actionId, event) ->
        {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String filterKey = filterEditText.getText().toString();

                if (filterKey.length() > 0) {
                    adapter.filterOrders(filterKey);
                } else {
                    adapter.filterOrders(filterKey);
                }

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                handled = true;
            }

            return handled;
        };
    }

    /**
     * Four fixed reasons, added in list order. The buttons are appended to the group, so the JSON
     * failure path clears the group before calling this.
     */
    private void showDefaultReasons(final RadioGroup radioGroup, final LinearLayout progress) {
        List<String> reasons = new ArrayList<>();
        reasons.add("Customer tidak berada di tempat");
        reasons.add("Stok barang masih tersedia");
        reasons.add("Customer yang dikunjungi tutup");
        reasons.add("AR sudah mencapai limit");

        for (String reasonText : reasons) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(reasonText);
            radioGroup.addView(radioButton);
        }

        progress.setVisibility(View.GONE);
        radioGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the Volley success listener for a no-call submit; successEvent is never run.
     * visitSubmitted is set before the context check, but with no context (fragment detached)
     * neither the preference nor the alert is updated. The context is cast to Activity, so the
     * host must be an Activity.
     */
    Response.Listener<JSONObject> createSubmitResponseListener(final Runnable successEvent) {
        return response -> {
            final Activity activity = (Activity) getContext();
            visitSubmitted = true;
            if (activity != null)
                activity.runOnUiThread(() -> {
                    // The stored no-call flag is set before the alert opens, so its OK handler
                    // reads the new value when it recomputes the button.
                    AppPreferences.getInstance().setNoCall(true);

                    CountdownBottomAlert.BottomAlertBuilder dialog = new CountdownBottomAlert.BottomAlertBuilder();
                    dialog.setIconResId(R.drawable.ic_success);
                    dialog.setTitle(activity.getString(R.string.sales_order_no_call_submit_success));
                    dialog.setConfirmText("OK");
                    dialog.setListener(new OkDialogListener(this));
                    dialog.create(activity).show();
                });
        };
    }

    /**
     * Needs the view to exist, since filterEditText is null before onCreateView. A null argument
     * fails when it is unboxed.
     */
    public void setFilterEnabled(final Boolean enabled) {
        this.filterEditText.setEnabled(enabled);
    }

    // Marks the visit as submitted when a queued no-call request belongs to the current visit
    private void checkNoCallQueue() {
        queueHandler.getQueuesByCode("postCreateSalesOrderNoCall", new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(List<QueueModel> result) {
                // A null result changes nothing. An empty list also calls updateNoCallButton zero
                // times, so the button keeps its layout visibility.
                if(result != null) {
                    try {
                        JSONObject objectBody;
                        // The button is recomputed after each queued body. A JSONException in any
                        // body stops the loop, leaving later entries unchecked.
                        for(QueueModel model : result) {
                            objectBody =  new JSONObject(model.getBody());
                            // optLong returns 0 when "tempVisitId" is missing, so such a body only
                            // matches when the stored temp visit id is also 0.
                            if(objectBody.optLong("tempVisitId") == AppPreferences.getInstance().getTempVisitId()) {
                                visitSubmitted = true;
                            }
                            updateNoCallButton();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // If the queue cannot be read, the visit counts as not submitted and the button is
                // recomputed from that.
                visitSubmitted = false;
                updateNoCallButton();
            }
        });
    }

    private void updateListVisibility() {
        if (this.adapter != null) {
            this.adapter.updateOrders(this.salesOrders);
            // Zero orders show only the empty layout. One or more hide it and show both the list
            // and the non-empty layout.
            if (this.salesOrders.size() <= 0) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.salesOrderList.setVisibility(View.GONE);
                this.notEmptyLayout.setVisibility(View.GONE);
            } else {
                this.emptyLayout.setVisibility(View.GONE);
                this.salesOrderList.setVisibility(View.VISIBLE);
                this.notEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the handler used by loadNoCallReasons for the dialog's reason request.
     */
    SalesApi reasonLoader;
    /**
     * The second check overrides the first, so the final visibility depends only on
     * visitSubmitted. For example, isNoCall true with visitSubmitted false first hides the button
     * and then shows it again. Nothing changes in armUrlEnabled mode.
     */
    final void updateNoCallButton() {
        boolean isNoCall = AppPreferences.getInstance().isNoCall();
        if(!app.AppConfig.armUrlEnabled) {
            if (isNoCall) {
                this.noSalesOrderButton.setVisibility(View.GONE);
            } else {
                this.noSalesOrderButton.setVisibility(View.VISIBLE);
            }

            if (visitSubmitted == true)
                this.noSalesOrderButton.setVisibility(View.GONE);
            else
                this.noSalesOrderButton.setVisibility(View.VISIBLE);
        }
    }

}
