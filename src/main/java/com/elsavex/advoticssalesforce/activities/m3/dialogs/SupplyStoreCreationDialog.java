/*
 * Collects a new store's details in two steps into a single Store object and submits it. Each
 * resume sets up the toolbar and a stepper: a name step first, then a description step.
 * StoreFormFactory creates both steps, and the description step gets the regencies taken from the
 * arguments. Moving between steps lets the current step's presenter either read the shared store
 * or fill it. Finishing builds an address JSON and sends the store through the presenter. Replies
 * reach the response and error listeners here. They show a result dialog after a short delay and,
 * on success, pass the model to the SupplyStoreCreatedListener and close.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.SalesApi;
import app.api.response.ErrorResponse;
import app.api.response.SupplyStoreResponse;
import app.databinding3.StepperAppBarBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.StepperView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.VolleyRequestView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreDescStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreNameStep;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.StoreFormFactory;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.StepperManager;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Regency;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplyStoreCreationDialog extends DialogFragment implements VolleyRequestView {

    private StepperAppBarBinding binding;
    private ElsavexStepperLayout stepperLayout;

    private List<Regency> regencies;

    private StepperManager stepper;

    private StepperView presenter;

    /**
     * One store object is shared by both steps for the life of the dialog. Each step writes its
     * fields into it, and submission reads from it.
     */
    private final Store store = new Store();
    private SupplyStoreCreatedListener listener;

    private Toolbar toolbar;

    public void setupToolbar() {
        toolbar = binding.toolbar;
        binding.title.setText(R.string.add_new_store_txt);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(view -> {
            // On the first step, the close icon asks for confirmation, and its yes action calls
            // dismiss. On the second step the icon acts as back, because dismiss steps back from
            // the description step.
            if (stepper.getCurrentStep() instanceof StoreNameStep) {
                DialogHelper.getInstance().showConfirmDialogStyled(
                        getString(R.string.dialog_general_cancel),
                        "",
                        getContext(),
                        null,
                        () -> this.dismiss(),
                        getString(R.string.text_confirmation_no),
                        getString(R.string.text_confirmation_yes),
                        null,
                        R.drawable.button_red,
                        R.drawable.button_green
                );
            } else {
                this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Closing is replaced on the description step by a move back to the name step, so both the
        // toolbar icon and other dismiss calls step back first. closeDialog(true) avoids this by
        // calling super.dismiss.
        if (stepper.getCurrentStep() instanceof StoreDescStep) {
            stepper.goPrevious(stepperLayout);
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupStepper();
    }

    @Override
    public Response.Listener<JSONObject> createResponseListener() {
        return jsonObject -> {
            final SupplyStoreResponse response = new SupplyStoreResponse(jsonObject);
            // In offline mode the success path runs whether or not isOk passes.
            if (AppPreferences.getInstance().isOfflineMode() || response.isOk()){
                final SupplyStoreModel model = response.getSupplyStore();
                // The success dialog is posted to the UI thread after 1500 ms. Its OK action
                // passes the model to the listener and then closes through closeDialog(true), so
                // the step-back rule in dismiss does not apply.
                runOnUiThread2(() -> new Handler().postDelayed(() -> {
                    setEnabled(false);
                    DialogHelper.getInstance().showActionDialog(
                            getContext(),
                            R.drawable.ic_success,
                            getString(R.string.store_success_message),
                            getString(R.string.store_success_description_message),
                            getString(R.string.ok),
                            () -> {
                                listener.onSupplyStoreCreated(model);
                                closeDialog(true);
                            });
                }, 1500));
            }
            else{
                // A reply that fails isOk goes to the same error dialog with a fixed message and
                // no retry action.
                createErrorListener(null)
                        .onErrorResponse(new VolleyError("Terjadi Kesalahan dalam mengisikan data, Silahkan Ulang Kembali!"));
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if ( dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * true closes the dialog outright. false goes through dismiss, which only steps back while the
     * description step is showing.
     */
    public void closeDialog(boolean createStore){
        if (createStore){
            super.dismiss();
            return;
        }
        this.dismiss();
    }

    /**
     * The data bundle becomes the arguments, and setupStepper reads argRegencies from it. The
     * listener is kept in a field, not in the arguments, so a fragment rebuilt by the system
     * through its no-argument constructor has no listener.
     */
    public static SupplyStoreCreationDialog newInstance(final Bundle data, final SupplyStoreCreatedListener listener) {
        final SupplyStoreCreationDialog dialog = new SupplyStoreCreationDialog();
        dialog.setListener(listener);
        if (data != null) {
            dialog.setArguments(data);
        }
        return dialog;
    }

    public static SupplyStoreCreationDialog createWithListener(final SupplyStoreCreatedListener listener) {
        return newInstance(null, listener);
    }


    /**
     * Runs on every resume and builds a new StepperManager each time, so the steps are created
     * again from the arguments.
     */
    public void setupStepper() {

        final Bundle params = this.getArguments();
        if (params != null) {
            if (params.containsKey("argRegencies")) {
                regencies = params.getParcelableArrayList("argRegencies");
            }
        }

        this.setupToolbar();
        stepperLayout = binding.stepper;
        stepperLayout.setShowProgressWidgetEnabled(false);
        stepperLayout.setListener(new StepperNavigationListener() {
            @Override
            public void onStepNext(ElsavexStepperLayout.StepDirection direction) {
                // Passes the shared store to the current step, together with whether the move is
                // forward. On the name step the close icon turns into a back arrow, because the
                // next screen is the description step.
                final boolean isNext = direction.equals(ElsavexStepperLayout.StepDirection.NEXT);
                final BaseFragment currentStep = stepper.getCurrentStep();

                if (currentStep instanceof StoreNameStep) {
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                    ((StoreNameStep) currentStep).getPresenter().onItem(store, isNext);
                } else if (currentStep instanceof StoreDescStep) {
                    ((StoreDescStep) currentStep).getPresenter().onItem(store, isNext);
                }
            }

            @Override
            public void onStepPrevious(ElsavexStepperLayout.StepDirection direction) {
                StepperController controller = null;
                final BaseFragment currentStep = stepper.getCurrentStep();

                if (currentStep instanceof StoreNameStep)
                    controller = ((StoreNameStep) currentStep).getPresenter();
                else if (currentStep instanceof StoreDescStep)
                    controller = ((StoreDescStep) currentStep).getPresenter();

                // The stepper button is enabled only when the step reports isReady. A PREV move
                // restores the close icon; any other direction lets the step fill itself from the
                // store.
                if (controller != null) {
                    final boolean isFormReady = controller.isReady();
                    stepperLayout.setStepperButtonEnabled(isFormReady);

                    if (direction.equals(ElsavexStepperLayout.StepDirection.PREV))
                        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
                    else
                        controller.onItem(store);
                }
            }

            @Override
            public void onStepComplete() {
                // Calling onStepNext first lets the last step write its fields into the store
                // before they are read below.
                onStepNext(ElsavexStepperLayout.StepDirection.NEXT);
                final SalesApi api = AppConfig.getInstance().createDialogHandler(getContext());

                String storeName = store.getStoreName();
                String contactName = store.getContactName();
                // Store type is always sent as the fixed code NRC.
                String storeType = "NRC";
                String officePhoneNumber = store.getPhoneNumber();
                String phoneNumber = store.getMobilePhoneNumber();
                String address = store.getAddress();
                final JSONObject addressJson = presenter.buildAddressJson(
                        store.getAddress(),
                        store.getSubDistrict(),
                        store.getPostalCode(),
                        store.getProvinceCode(),
                        store.getRegencyCode());

                // When the presenter returns no address JSON, nothing is sent and the user sees
                // the error dialog with a fixed message.
                if (addressJson != null) {
                    // The binding's enabled flag is set true for the submission and set false
                    // again just before any result dialog appears.
                    setEnabled(true);
                    String addressBuilder = addressJson.toString();
                    presenter.submitAddress(
                            api,
                            storeName,
                            contactName,
                            storeType,
                            officePhoneNumber,
                            phoneNumber,
                            address,
                            addressBuilder
                    );
                } else {
                    createErrorListener(null)
                            .onErrorResponse(new VolleyError("Terjadi Kesalahan dalam mengisikan alamat, Silahkan Ulang Kembali!"));
                }
            }
        });

        // The order the steps are added sets the navigation: index zero is the name step and index
        // one is the description step.
        stepper = new StepperManager(getChildFragmentManager());
        stepper.addStep(presenter.createStoreNameStep(stepperLayout));
        stepper.addStep(presenter.createStoreDescStep(stepperLayout, regencies));
        stepperLayout.setAdapter(stepper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_supply_store_creation_input, container, false);
        this.presenter = new StoreFormFactory(this);

        return binding.getRoot();
    }

    public void show(FragmentManager manager) {
        show(manager, "supply_store_creation_input_dialog");
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.setEnabled(enabled);
    }

    public void setListener(SupplyStoreCreatedListener listener) {
        this.listener = listener;
    }

    public void runOnUiThread2(Runnable action) {
        // getActivity must be non-null, so these callbacks must arrive while the dialog is still
        // attached.
        getActivity().runOnUiThread(action);
    }

    @Override
    public Response.ErrorListener createErrorListener(Runnable callback) {
        return error -> {
            int iconInt = R.drawable.ic_error_alert;

            String errorMessage = error.getLocalizedMessage();
            // The known network exceptions, or an error with neither a cause nor a message, are
            // shown as no connection. For example, a ConnectException cause gives the
            // no-connection icon and text.
            if (error.getCause() instanceof UnknownHostException ||
                error.getCause() instanceof NetworkErrorException ||
                error.getCause() instanceof ConnectException ||
                (error.getCause() == null && errorMessage == null)) {
                iconInt = com.elsavex.advmulia.R.drawable.ic_no_connection;
                errorMessage = getString(R.string.error_no_network_connection);
            } else {
                try {
                    // Any other message is read as a JSON error body and its description is shown,
                    // with a fixed fallback when the description is null. A message that is not
                    // JSON stays as it is and is shown as is.
                    JSONObject jsonResponse = new JSONObject(errorMessage);
                    ErrorResponse response = new ErrorResponse(jsonResponse);
                    errorMessage = response.getDescription();
                    if (errorMessage == null) {
                        errorMessage = "Internal Server Error";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            final int errorIcon = iconInt;
            final String finalError = errorMessage;
            // Posted on the UI thread 1500 ms later. The try-again action gets the callback when
            // one was passed, and the back action gets none.
            runOnUiThread2(()-> new Handler().postDelayed(()->{
                setEnabled(false);
                DialogHelper.getInstance().showActionDialogWithCallbacks(
                        getContext(),
                        errorIcon,
                        finalError,
                        null,
                        getString(com.elsavex.advmulia.R.string.commont_try_again),
                        callback != null ? () -> callback.run() : null,
                        getString(com.elsavex.advmulia.R.string.common_back),
                        null
                );
            }, 1500));
        };
    }


    public interface SupplyStoreCreatedListener {
        void onSupplyStoreCreated(SupplyStoreModel model);
    }
}
