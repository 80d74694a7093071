/*
 * Runs a step-by-step screen that creates an asset event and can then print a receipt over
 * Bluetooth. onCreate copies the launch extras and visit data into a shared CreateEventModel, and
 * refresh builds the step list once, choosing the steps from postAction and formId. The stepper
 * listener copies each step's data into that model and, at the end, hands it to the
 * StepperPresenter for submission; the response listener then shows a success alert and uploads
 * the form images and signature. When a printer is ready, printing runs through showQuantitySheet,
 * onQuantityConfirmed, startPrinting, showPrintFinished and finishWithPrintResult in that order,
 * linked by sheets, alerts and timers.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.api.response.BaseResponse;
import app.api.response.ErrorResponse;
import app.network.ErrorCallback;
import app.databinding3.ListScreenBinding;
import app.databinding3.ToolbarStepperBinding;
import app.util.DialogHelper;
import app.printing.bluetooth.BluetoothPrinter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetEventRequestStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.EventStepFactory;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.ImageStep;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetReviewFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.ChooseAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.QuestionInputFragment;
import com.elsavex.advoticssalesforce.activities.createevent.steps.StepperPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.StepperManager;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperNavigationListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate passes this activity to the StepperPresenter, and the quantity sheet reports back
 * through onQuantityConfirmed and onCancelled.
 */
public class CreateNewEventManifestActivity extends BaseActivity implements AssetEventRequestStep, QuantityBottomSheetFragment.OnQuantitySelectedListener {
    /**
     * Set by showQuantitySheet; onQuantityConfirmed and onCancelled dismiss it, so they rely on
     * that call having happened first.
     */
    private QuantityBottomSheetFragment quantitySheet;
    private Toolbar toolbar;
    private ActionBar actionBar;
    private ToolbarStepperBinding binding;
    private ElsavexStepperLayout stepperLayout;
    private StepperManager stepperManager;
    private EventStepFactory stepFactory;

    /**
     * formId is 0 when the launch extra is absent, and 0 keeps the form id out of the model and
     * skips the image step.
     */
    private Integer formId, eventTypeSeq;
    private String postAction, eventTypeName;
    /**
     * Shared event payload: filled in onCreate and by the step listener, then submitted and read
     * back for the image uploads.
     */
    private CreateEventModel eventModel = new CreateEventModel();
    /**
     * Tags taken from the question step; passed to the receipt printer along with a flag saying
     * whether any exist.
     */
    private HashMap<String, String> imageTags = new HashMap<>();
    private RecyclerAdapter recyclerAdapter;
    private ListScreenBinding listBinding;
    /**
     * Set after a submit from the layout-change listener so later layout passes of the form list
     * do not send the event again.
     */
    private boolean submitting = false;
    /**
     * When true, a back press ends the screen with the print result instead of stepping back.
     */
    boolean finishRequested = false;
    /**
     * Taken from the submit response and printed on the online receipt.
     */
    private Integer eventId;
    List<AssetManagementModel> selectedAssets = new ArrayList<>();
    /**
     * assets holds a copy of the first asset step's assets and parentAssets holds the one chosen
     * parent asset; onStepNext fills both and the review step receives them.
     */
    List<AssetManagementModel> assets;
    List<AssetManagementModel> parentAssets;
    BluetoothAdapter bluetoothAdapter;
    /**
     * printSeconds comes from the quantity sheet and sets the length of the print timer; tickCount
     * counts timer ticks and is shown on the progress sheet.
     */
    private int printSeconds, tickCount;

    private ProgressBottomSheet progressSheet;
    private CountdownBottomAlert countdownAlert;

    private ImageStep imageStep;
    /**
     * Gives the print timer's anonymous class a reference to this activity, since inside it this
     * means the timer.
     */
    private Activity activity;

    /**
     * Opens the quantity sheet; its choice arrives in onQuantityConfirmed or onCancelled.
     */
    final void showQuantitySheet() {
        quantitySheet = QuantityBottomSheetFragment.newInstance();
        quantitySheet.show(getSupportFragmentManager(), "option_print_fragment");
    }

    /**
     * Built on the UI thread so it can be called from any thread; the answer goes to a
     * ManifestActionListener that is given this activity.
     */
    final void askToPrintReceipt() {
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_printer_image);
            builder.setTitle("Ingin Mencetak Bukti?");
            builder.setDescription("Pastikan printer bluetooth telah terhubung");
            builder.setConfirmText("Ya");
            builder.setCancelText("Tidak");
            builder.setListener(new ManifestActionListener(this));
            builder.create(this).show();

        });
    }

    /**
     * Shown when no printer is set up or a print fails; its two buttons are handled by
     * ManifestMenuListener.
     */
    final void showPrinterNotConnected() {
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_printer_not_connected);
            builder.setTitle("Gagal Terhubung ke Printer");
            builder.setDescription("Buka pengaturan untuk menghubungkan dengan perangkat printer");
            builder.setCancelText("Buka Pengaturan");
            builder.setConfirmText("Coba Lagi");
            builder.setListener(new ManifestMenuListener(this));
            builder.create(this).show();
        });
    }

    /**
     * The alert is kept in countdownAlert so the timer below can dismiss it. When this runs on the
     * UI thread, runOnUiThread runs the block at once, so the field is set before the timer can
     * fire.
     */
    public void showPrintFinished() {
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_printer_image);
            builder.setTitle("Selesai Mencetak");
            builder.setDescription("Silahkan ambil struk di printer");
            countdownAlert = builder.create(this);
            countdownAlert.show();
        });

        // A single 1000 ms countdown: onTick has nothing to do, and onFinish closes the alert and
        // ends the screen with the print result.
        new CountDownTimer(1000, 1000) {
            public void onFinish() {
                countdownAlert.dismiss();
                finishWithPrintResult();
            }

            public void onTick(long millisUntilFinished) {
            }

        }.start();
    }

    /**
     * The progress sheet and the timer both depend on printSeconds. For example, printSeconds of 3
     * gives a 3000 ms timer with ticks 1000 ms apart, and each tick triggers one printReceipt
     * call.
     */
    final void startPrinting() {
        runOnUiThread(() -> {
            ProgressBottomSheet.ProgressBottomSheetBuilder builder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            builder.setTypeAndHighlighted(R.drawable.printing, true);
            builder.setTitle("Selesai Mencetak");
            builder.setMessage("Silahkan ambil struk di printer");
            builder.setHeight(printSeconds);
            progressSheet = builder.build(this);
            progressSheet.show();
        });
        // Prints once per tick while advancing the progress sheet
        new CountDownTimer(printSeconds * 1000, 1000) {
            // Closes the progress sheet before the finished alert takes its place.
            public void onFinish() {
                progressSheet.dismiss();
                showPrintFinished();
            }

            // tickCount is shown on the sheet before printing, so the sheet counts an attempt even
            // when that attempt fails.
            public void onTick(long millisUntilFinished) {
                tickCount ++;
                progressSheet.setNumber(tickCount);
                // On a print failure, this stops the timer, looks up the paired printer again and
                // tries one reconnect. It then replaces the progress sheet with the
                // connection-failure alert.
                try {
                    printReceipt();
                } catch (IOException e) {
                    // cancel stops further ticks, so after a failure no more copies print and
                    // onFinish, with its finished alert, never runs.
                    cancel();
                    BluetoothPrinter.getInstance().findPairedDevice(activity);
                    try {
                        BluetoothPrinter.getInstance().connect();
                    } catch (IOException n) {
                        n.printStackTrace();
                    }
                    progressSheet.dismiss();
                    showPrinterNotConnected();
                } catch (Exception e) {
                    // Same recovery for any other exception, except that the failure alert is
                    // shown before the progress sheet is dismissed.
                    cancel();
                    BluetoothPrinter.getInstance().findPairedDevice(activity);
                    try {
                        BluetoothPrinter.getInstance().connect();
                    } catch (IOException n) {
                        n.printStackTrace();
                    }
                    showPrinterNotConnected();
                    progressSheet.dismiss();
                }
            }

        }.start();
    }

    /**
     * Offline mode prints the event report, and otherwise the asset report is printed with eventId
     * and an empty string argument. Both receive the selected assets, whether a visit is active,
     * the event type name, and the image tags with a flag for whether any exist.
     */
    private void printReceipt () throws IOException{
        if (AppPreferences.getInstance().isOfflineMode()) {
            BluetoothPrinter.getInstance().printEventReport(this, selectedAssets, AppPreferences.getInstance().getVisitId() != null, eventTypeName, ValidationUtils.isMapNotEmpty(imageTags), imageTags);
        } else {
            BluetoothPrinter.getInstance().printAssetReport(this, selectedAssets, AppPreferences.getInstance().getVisitId() != null, eventTypeName,
                    eventId, "", ValidationUtils.isMapNotEmpty(imageTags), imageTags);
        }
    }


    /**
     * Ends the screen with result code 9711 for the caller; reached after printing and on back
     * press once finishRequested is set.
     */
    final void finishWithPrintResult() {
        setResult(9711);
        finish();
    }

    @Override
    public Response.ErrorListener getErrorListener() {
        // Turns a Volley error into a dialog. A cause of UnknownHostException,
        // NetworkErrorException or ConnectException, or no cause and no message, counts as no
        // network. Otherwise the message is parsed as JSON into an ErrorResponse and its
        // description is used, with "Internal Server Error" when that is null; a message that is
        // not JSON is shown as it is.
        return (error) -> {
            // Clearing the flag allows another submit from the form list's layout listener. The
            // retry button sets it again when it resubmits.
            submitting = false;
            String errorMessage = error.getLocalizedMessage();
            int errorImage;
            if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException || error.getCause() instanceof ConnectException || (error.getCause() == null && errorMessage == null)) {
                errorMessage = getString(R.string.error_no_network_connection);
                errorImage = R.drawable.ic_no_connection;
            } else {
                try {
                    JSONObject jsonError = new JSONObject(errorMessage);
                    ErrorResponse response = new ErrorResponse(jsonError);
                    errorMessage = response.getDescription();
                    if (errorMessage == null) {
                        errorMessage = "Internal Server Error";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                errorImage = R.drawable.ic_error_alert;
            }

            // The retry action resubmits the same eventModel and sets submitting; no callback is
            // passed for the back button.
            DialogHelper.getInstance().showActionDialogWithCallbacks(this, errorImage,
                    errorMessage, null, getString(R.string.commont_try_again), () -> {
                        stepFactory.submitEvent(AppConfig.getInstance().createFeatureHandler(this), eventModel, eventTypeName);
                        submitting = true;
                    }, getString(R.string.common_back), null);
        };
    }

    @Override
    public void onCancelled() {
        // Closes the sheet without printing; relies on showQuantitySheet having set quantitySheet.
        quantitySheet.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Until finishRequested is set, back first tries to step back in the stepper; the leave
        // dialog appears only when goPrevious returns false, and confirming it finishes with
        // RESULT_CANCELED.
        if (!finishRequested) {
            if (!stepperManager.goPrevious(stepperLayout)){
                DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel),"", this, null, () -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }, getString(R.string.text_confirmation_no), getString(R.string.text_confirmation_yes),null, R.drawable.button_red, R.drawable.button_green);
            }
        } else {
            finishWithPrintResult();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_event_manifest);
        activity = this;
        Intent intent = getIntent();
        // Missing int extras become 0, and formId 0 means no form.
        formId = intent.getIntExtra("formId", 0);
        eventTypeSeq = intent.getIntExtra("eventTypeSeq", 0);
        postAction = intent.getStringExtra("postAction");
        eventTypeName =  intent.getStringExtra("eventTypeName");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(eventTypeName);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String channel = AppPreferences.getInstance().getChannel();
        Integer channelRefId = null;
        Integer customerId = null;
        // Without an active visit, the customer and channel reference stay null in the model.
        if (AppPreferences.getInstance().getVisitId() != null) {
            channelRefId = AppPreferences.getInstance().getVisitId() != null ? AppPreferences.getInstance().getVisitId() : 0;
            customerId = AppPreferences.getInstance().getVisiteeId();
        }

        // Zero is stored as null so the model carries no form id.
        Integer formIds = formId != 0 ? formId : null;

        eventModel.setFormId(formIds);
        eventModel.setEventTypeSeq(eventTypeSeq);
        eventModel.setCustomerId(customerId);
        eventModel.setChannelRefId(channelRefId);
        eventModel.setChannel(channel);
        eventModel.setPostAction(postAction);

        // The presenter is created last, after eventModel is filled, and receives this activity.
        stepFactory = new StepperPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        stepFactory.dismiss();
    }

    @Override
    public void refresh() {
        // The Bluetooth adapter is fetched on every refresh, but the steps are built only on the
        // first call because stepperManager stays set afterwards. onQuantityConfirmed reads this
        // adapter, so refresh has to run before printing.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (stepperManager == null) {
            stepperLayout = binding.stepperLayout;

            stepperLayout.setListener(new StepperNavigationListener() {
                @Override
                public void onStepNext(ElsavexStepperLayout.StepDirection direction) {
                    // Passed to each step's onItem so the step knows whether the move is forward.
                    boolean isNextRequest = direction.equals(ElsavexStepperLayout.StepDirection.NEXT);

                    // Retrieve currentStep fragment
                    BaseFragment fragment = stepperManager.getCurrentStep();

                    if (fragment instanceof ChooseAssetFragment) {
                        ChooseAssetFragment assetSelectionFragment = (ChooseAssetFragment) fragment;
                        AssetSelectionStep step = assetSelectionFragment.getStep();
                        step.onItem(eventModel, isNextRequest);
                        // The title tells the two asset steps apart: the first keeps a copy of all
                        // its assets, and the parent step keeps only its selected asset as a
                        // one-item list.
                        if (assetSelectionFragment.getTitle().equalsIgnoreCase("chooseAssetFragment")) {
                            assets = new ArrayList<>();
                            assets.clear();
                            assets.addAll(step.getAssets());
                        }

                        if (assetSelectionFragment.getTitle().equalsIgnoreCase("chooseParentAssetFragment")) {
                            parentAssets = new ArrayList<>();
                            parentAssets.clear();
                            parentAssets.add(step.getSelectedAsset());
                        }
                    } else if (fragment instanceof QuestionInputFragment) {
                        QuestionInputFragment imageFragment = (QuestionInputFragment) fragment;

                        // Form images and the signature are copied into the model before
                        // onItem. The tags are kept for the receipt.
                        eventModel.setListImageItem(imageFragment.getStep().getImages());
                        eventModel.setSignatureImage(imageFragment.getStep().getSelectedImage());
                        imageFragment.getStep().onItem(eventModel, isNextRequest);
                        imageTags = imageFragment.getStep().getImageTags();
                    }

                }

                @Override
                public void onStepPrevious(ElsavexStepperLayout.StepDirection direction) {
                    // Prepares the current step. Each branch reads the step's readiness and
                    // enables the submit button to match, and the stepper button is then set from
                    // the same readiness.
                    boolean isReady = false;
                    boolean isBackRequest = direction.equals(ElsavexStepperLayout.StepDirection.PREV);

                    BaseFragment fragment = stepperManager.getCurrentStep();

                    StepperController controller = null;
                    if (fragment instanceof ChooseAssetFragment){
                        AssetSelectionStep step = ((ChooseAssetFragment) fragment).getStep();
                        controller = step;
                        isReady = controller.isReady();
                        stepperLayout.setSubmitButtonEnabled(isReady);
                        // For the parent asset step, the asset ids chosen earlier are passed in
                        // through setTitle before start runs.
                        if(step.getEventName().equals("chooseParentAssetFragment")){
                            step.setTitle(eventModel.getAssetIds());
                            controller.start();
                        }
                    } else if (fragment instanceof QuestionInputFragment) {
                        ImageStep step = ((QuestionInputFragment) fragment).getStep();
                        controller = step;
                        // The list and binding are kept for onStepComplete, which waits for this
                        // list to lay out before submitting; imageStep keeps the step itself.
                        recyclerAdapter = step.getQuestionList();
                        listBinding = step.getImageForm();
                        imageStep = step;

                        isReady = controller.isReady();
                        stepperLayout.setSubmitButtonEnabled(isReady);
                    } else if (fragment instanceof AssetReviewFragment) {
                        AssetListStep step = ((AssetReviewFragment) fragment).getStep();
                        controller = step;
                        step.showEmpty();
                        // The review step gets the assets from the first asset step; when its
                        // search query is ATTACH they are replaced by the single parent asset
                        // before start.
                        step.setAssets(assets);
                        if(step.getSearchQuery().equalsIgnoreCase("ATTACH")){
                            step.clearAssets();
                            step.addAssets(parentAssets);
                        }
                        controller.start();
                        isReady = controller.isReady();
                        stepperLayout.setSubmitButtonEnabled(isReady);
                    }

                    isReady = controller.isReady();
                    stepperLayout.setStepperButtonEnabled(isReady);

                    if (isBackRequest) {
                    }
                }

                @Override
                public void onStepComplete() {
                    // Offline events get a request id made of the user id, a dash and the current
                    // time in milliseconds; for user 42 and a time of 123456 that gives 42-123456.
                    if(AppPreferences.getInstance().isOfflineMode()){
                        eventModel.setTimeOffset(System.currentTimeMillis());
                        eventModel.setRequestId(AppPreferences.getInstance().getUserId() + "-" + eventModel.getTimeOffset());
                    }

                    // Once a question step has been shown, the list is refreshed and the submit
                    // waits for that list's next layout. The listener stays attached, so
                    // submitting stops later layouts from sending again. Without a question step,
                    // the model is completed and submitted at once.
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                        // Submit once, after the form list has been laid out again
                        listBinding.mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (!submitting) {
                                    onStepNext(ElsavexStepperLayout.StepDirection.NEXT);
                                    stepFactory.submitEvent(AppConfig.getInstance().createFeatureHandler(CreateNewEventManifestActivity.this), eventModel, eventTypeName);
                                    submitting = true;
                                }
                            }
                        });
                    } else {
                        onStepNext(ElsavexStepperLayout.StepDirection.NEXT);
                        stepFactory.submitEvent(AppConfig.getInstance().createFeatureHandler(CreateNewEventManifestActivity.this), eventModel, eventTypeName);
                    }

                }

            });

            // Steps are added in order: assets; then the parent asset and question steps for
            // ATTACH, or only the question step for DETACH; and last the image step when formId is
            // not 0. For example, ATTACH with formId 5 gives four steps, and a null postAction
            // with formId 0 gives one.
            stepperManager = new StepperManager(getSupportFragmentManager());
            stepperManager.addStep(stepFactory.createAssetStep(stepperLayout, "chooseAssetFragment", eventTypeSeq, postAction));
            if (postAction != null) {
                if(postAction.equalsIgnoreCase("ATTACH")) {
                    stepperManager.addStep(stepFactory.createAssetStep(stepperLayout, "chooseParentAssetFragment", eventTypeSeq, postAction));
                } if (postAction.equalsIgnoreCase("DETACH") || postAction.equalsIgnoreCase("ATTACH")) {
                    stepperManager.addStep(stepFactory.createQuestionStep(stepperLayout, postAction));
                }
            }
            if (formId != 0) {
                stepperManager.addStep(stepFactory.createImageStep(stepperLayout, formId));
            }

            stepperLayout.setAdapter(stepperManager);
        }
    }

    @Override
    public void onQuantityConfirmed(int seconds) {
        printSeconds = seconds;
        quantitySheet.dismiss();
        if(AppPreferences.getInstance().getBluetoothName() != null && bluetoothAdapter.isEnabled()){
            startPrinting();
        } else {
            showPrinterNotConnected();
        }
    }

    @Override
    public Response.Listener<JSONObject> getResponseListener() {
        // eventId is read before the status check, and is 0 when the key is missing. On success a
        // final alert is shown with its button handled by ManifestSelectionListener. Every form
        // image is then uploaded with tag IMG and the signature with tag SGT, each with its remote
        // URL.
        return (response) -> {
            BaseResponse baseResponse = new BaseResponse(response);
            eventId = response.optInt("eventId");
            if (baseResponse.isOk()) {
                runOnUiThread(() -> {
                    CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                    builder.setCancelable(true);
                    builder.setIconResId(R.drawable.ic_success);
                    builder.setTitle("Event " + eventTypeName + " Selesai");
                    builder.setDescription("Event berhasil dibuat");
                    builder.setConfirmText(getString(R.string.label_ok));
                    builder.setCancelable(false);
                    builder.setListener(new ManifestSelectionListener(this));
                    builder.create(this).show();
                });
                if (ValidationUtils.isNotEmpty(eventModel.getListImageItem())) {
                    for (ImageItem item : eventModel.getListImageItem()) {
                        stepFactory.uploadImage(getApplicationContext(), item, "IMG", item.getRemoteImageUrl());
                    }
                }

                if (eventModel.getSignatureImage() != null) {
                    stepFactory.uploadImage(getApplicationContext(), eventModel.getSignatureImage(), "SGT", eventModel.getSignatureImage().getRemoteImageUrl());
                }
            }
        };
    }

    @Override
    public boolean isActive() {
        // Reports offline mode as the active state.
        return AppPreferences.getInstance().isOfflineMode();
    }

    @Override
    public void dismiss() {
        // Restores the toolbar title and up arrow that onCreate set.
        if (actionBar != null) {
            actionBar.setTitle(eventTypeName);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void post(Runnable runnable) {
        // Runs the given code on the UI thread.
        runOnUiThread(runnable);
    }

    @Override
    public ErrorCallback getNavigator() {
        // Returns the database error listener built by the base activity.
        return createDbErrorListener();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
