/*
 * Drives the finish-service-ticket screen, where the user enters a note, adds photos from the
 * camera and a signature from SignatureActivity, and each change re-checks
 * FinishTicketModel.isValid to enable submit. Submitting opens a confirmation sheet, whose
 * FinishConfirmListener either calls submitFinishTicket directly or calls fetchSequence first so
 * the response sequence is known. A service report then sends the signature and photos one at a
 * time, straight to storage online or as queue entries offline, and each step's callback starts
 * the next. Any failure shows a retry sheet whose cancel button refetches the sequence through
 * ResultDialogListener.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.SalesApi;
import app.api.StorageService;
import app.api.response.ResponseSequenceResponse;
import app.databinding3.FinishServiceTicketBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.SignatureActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for finishing a service ticket. It collects a note, photos and a signature, then submits
 * either a marketing finish (when app.AppConfig.armUrlEnabled) or a service report followed by the
 * image uploads.
 */
public class FinishTicketActivity extends BaseActivity {
    /**
     * FinishConfirmListener and ResultDialogListener use this to toggle the submit-enabled flag.
     */
    FinishServiceTicketBinding binding;
    private String ticketNo;
    private SalesApi ticketService;
    /**
     * Response sequence sent with the submission and written into image paths; it is set to 1 for
     * marketing finishes, otherwise by fetchSequence, and is null until one of those runs.
     */
    Integer sequence;
    /**
     * Built over the model's image list; onActivityResult adds to that list and then notifies this
     * adapter.
     */
    PhotoPickerAdapter imageAdapter;


    // Fills the "{seq}" placeholder in remote paths with the response sequence
    private void replaceSequencePlaceholder(List<ImageItem> imageItems) {
        for (ImageItem imageItem : imageItems) {
            if (imageItem.getRemoteImageUrl() != null) {
                // Example: sequence 3 turns "a/{seq}/sig.jpg" into "a/3/sig.jpg"; items with no
                // remote path are skipped.
                imageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl().replace("{seq}", sequence.toString()));
            }
        }
    }

    /**
     * Must run after the model is bound, since the adapter is built over its image list. Camera
     * requests use request code 10, which onActivityResult matches, and slot clicks do nothing
     * here.
     */
    private void setupImageGrid() {
        imageAdapter = new PhotoPickerAdapter(
                binding.getFinishServiceTicket().getImageItems(),
                new PhotoPickerAdapter.PhotoActionListener() {
                    @Override
                    public void onSlotClicked(int position, int id) {
                    }


                    @Override
                    public void onCameraRequested() {
                        Intent cameraIntent = new FeatureRouter().getCameraIntent(FinishTicketActivity.this);
                        cameraIntent.putExtra("requestCode", 10);
                        cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                        cameraIntent.putExtra("uploadInActivity", false);

                        startActivityForResult(cameraIntent, 10);
                    }
                }
        );
        imageAdapter.setShowEmptySlot(true);
        imageAdapter.setPreviewEnabled(true);
        imageAdapter.setActivity(this);
        imageAdapter.setShowDelete(true);

        binding.photoList.setAdapter(imageAdapter);

        // Column count comes from DialogHelper for a cell width of 114.
        int columns = DialogHelper.getColumnCountForWidth(this, 114.0F);
        binding.photoList.setLayoutManager(new GridLayoutManager(this, columns));
    }

    /**
     * Posts the service-report response for ticketNo to get a sequence, then on the UI thread
     * stores it and calls submitFinishTicket; failures show the retry sheet from
     * getErrorListener2. It is called from the confirm sheet and from the retry button.
     */
    final void fetchSequence() {
        binding.setSubmitEnabled(false);
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).postRespondServiceReport(ticketNo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                runOnUiThread(() -> {
                    final ResponseSequenceResponse result = new ResponseSequenceResponse(jsonObject);
                    sequence = result.getResponseSequence();
                    submitFinishTicket();
                });
            }

        }, getErrorListener2());
    }

    /**
     * Opens SignatureActivity with request code 2311 and the storage path the signature will be
     * uploaded to; the result comes back in onActivityResult.
     */
    private void setupSignatureButton() {
        binding.sectionLayout.setOnClickListener(v -> {
            Intent intent = new Intent(FinishTicketActivity.this, SignatureActivity.class);
            intent.putExtra("requestCode", 2311);
            intent.putExtra("bucketPath", buildS3Path("signature"));
            startActivityForResult(intent, 2311);
        });
    }

    private void setupSubmitButton() {
        binding.submitButton.setOnClickListener(view -> {
            showConfirmDialog();
        });
    }

    /**
     * Builds the remote storage key for an image as a folder from a string resource plus fileName
     * and ".jpg". Marketing folders use client id, year-month, day of month, advocate id and
     * ticketNo; service-report folders use client id, store id, visit id, ticketNo and a literal
     * "{seq}" that replaceSequencePlaceholder fills once the sequence is known.
     */
    private String buildS3Path(String fileName) {
        String formatString = "";
        String clientId = AppPreferences.getInstance().getClientId().toString();
        if (app.AppConfig.armUrlEnabled) {
            String day = DateFormatter.getInstance().formatDayOfMonth(new Date());
            formatString = getString(
                    R.string.s3_service_ticket_folder_format,
                    clientId,
                    DateFormatter.getInstance().formatYearMonth(new Date()),
                    day,
                    AppPreferences.getInstance().getAdvocateId().toString(),
                    ticketNo);
        } else {
            // In offline mode the store and visit ids are not read from preferences, so these
            // literal placeholders stay in the path.
            String storeId = "{{storeId}}";
            String visitId = "{{visitId}}";
            if (!AppPreferences.getInstance().isOfflineMode()) {
                storeId = AppPreferences.getInstance().getStore().getStoreId().toString();
                visitId = AppPreferences.getInstance().getVisitId().toString();
            }
            formatString = getString(
                    R.string.s3_service_report_folder_format,
                    clientId,
                    storeId,
                    visitId,
                    ticketNo,
                    "{seq}"
            );
        }

        // Example: fileName "signature" yields the formatted folder followed by "signature.jpg".
        return formatString + fileName + ".jpg";
    }

    /**
     * Re-checks validity after every edit of the description, title or note fields, so the submit
     * button follows the model's current state.
     */
    private void setupTextWatchers() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.submitButton.setEnabled(binding.getFinishServiceTicket().isValid());
            }
        };

        binding.descriptionInput.addTextChangedListener(textWatcher);
        binding.titleInput.addTextChangedListener(textWatcher);
        binding.noteInput.addTextChangedListener(textWatcher);
    }

    /**
     * The camera button acts as back navigation here, and the hint text shows the ticket number,
     * so ticketNo must be read before this runs.
     */
    private void setupBackButton() {
        binding.cameraButton.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.hintText.setText(this.ticketNo);
    }

    /**
     * Besides re-checking validity, this watcher passes the note's character count to the binding,
     * e.g. 12 for a 12-character note.
     */
    private void setupNoteWatcher() {
        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                binding.setItemPosition(newText.length());
                binding.submitButton.setEnabled(binding.getFinishServiceTicket().isValid());
            }
        });
    }

    /**
     * The listener on this sheet does the actual submission, so nothing is sent if the user picks
     * no.
     */
    private void showConfirmDialog() {
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(R.drawable.ic_claim_voucher_confirmation);
            bottomAlertBuilder.setTitle(getString(R.string.service_ticket_finish_confirmation));
            bottomAlertBuilder.setDescription(getString(R.string.service_ticket_finish_confirmation_subinfo));
            bottomAlertBuilder.setConfirmText(getString(R.string.yes));
            bottomAlertBuilder.setCancelText(getString(R.string.no));
            bottomAlertBuilder.setListener(new FinishConfirmListener(this));
            bottomAlertBuilder.create(this).show();
        });
    }

    /**
     * Sends the finish request and needs sequence to be set already. Marketing finishes post only
     * the note and sequence and show success as soon as the server answers. Service reports post
     * visit, location, note, the "RSV" code, sequence, a request id and timestamp, and only on
     * success start the image chain.
     */
    final void submitFinishTicket() {

        final FinishTicketModel model = binding.getFinishServiceTicket();

        final Integer visitId = AppPreferences.getInstance().getVisitId();
        Long timestamp =  System.currentTimeMillis();
        // The request id joins the user id and the send time in milliseconds with a dash; e.g.
        // user 42 gives "42-" followed by the current millisecond count.
        final String requestId = AppPreferences.getInstance().getUserId() + "-" + timestamp;

        if (app.AppConfig.armUrlEnabled) {
            ticketService.postFollowUpServiceTicket(ticketNo, model.getNote(), sequence, 0, new VolleyResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    showResultDialog(
                            getString(R.string.service_ticket_response_success_info),
                            getString(R.string.service_ticket_response_success_subinfo),
                            getString(R.string.ok),
                            R.drawable.ic_success,
                            true
                    );
                }
            }, getErrorListener2());
            // Returning here keeps the marketing path from also posting a service report.
            return;
        }

        ticketService.postFollowUpServiceReport(
                visitId,
                ticketNo,
                model.getLatitude(),
                model.getLongitude(),
                model.getNote(),
                "RSV",
                sequence,
                requestId,
                timestamp,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject jsonObject) {
                        List<ImageItem> imageItems = model.getImageItems();
                        // The signature goes in at index 0 so it is uploaded first, ahead of the
                        // photos.
                        imageItems.add(0, model.getSignature());

                        // Every remote path gets its {seq} filled before anything is uploaded or
                        // queued.
                        replaceSequencePlaceholder(imageItems);
                        if (AppPreferences.getInstance().isOfflineMode()) {
                            // Offline, the images are only queued and success is shown once the
                            // queue writes finish.
                            queueImageUpload(imageItems, 0);
                        } else {
                            // Online, images go straight to storage; either chain shows the
                            // success sheet itself once it reaches an item with no local file.
                            uploadImageAt(imageItems, 0);
                        }
                    }
                }, getErrorListener2());
    }

    /**
     * Each failure on this screen ends here: a failure sheet with finishOnDismiss false, which
     * keeps the activity open and adds a try-again button.
     */
    @Override
    public Response.ErrorListener getErrorListener2() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showResultDialog("Respon Gagal Dibuat", "Respon Gagal dikirim ke principal", getString(R.string.ok), R.drawable.ic_error_alert, false);
            }
        };
    }

    /**
     * Request code 10 brings back camera photos and 2311 the signature; other request or result
     * codes are ignored, and JSON parse failures are only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == 301) {
                try {
                    String imageString = data.getStringExtra("imageItems");
                    JSONArray imageItems = new JSONArray(imageString);
                    // Only the first image in the returned array is used.
                    ImageItem imageItem = new ImageItem(imageItems.getJSONObject(0));
                    // Marketing photos get an empty remote path; others get a service-report path
                    // named after the current compact time, still holding {seq}.
                    String fileName = app.AppConfig.armUrlEnabled ? "" : buildS3Path(DateFormatter.getInstance().formatCompactNow());
                    imageItem.setRemoteImageUrl(fileName);

                    // Inserting at index 0 keeps the item the model starts with at the end of the
                    // list, with the newest photo first.
                    binding.getFinishServiceTicket().getImageItems().add(0, imageItem);
                    imageAdapter.notifyDataSetChanged();

                    binding.submitButton.setEnabled(binding.getFinishServiceTicket().isValid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2311) {
            if (resultCode == 1123) {
                try {
                    String signatureString = data.getStringExtra("sgtImage");
                    ImageItem signatureItem = new ImageItem(new JSONObject(signatureString));
                    // The signature is stored on the model and handed to the binding for display,
                    // then validity is re-checked.
                    binding.getFinishServiceTicket().setSignature(signatureItem);
                    binding.setImageItem(binding.getFinishServiceTicket().getSignature());
                    binding.submitButton.setEnabled(binding.getFinishServiceTicket().isValid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters here: the model must be bound and its marketing flag set before setupImageGrid
     * and the watchers use it, and ticketNo must be read before setupBackButton shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish_ticket);
        binding.setSubmitEnabled(true);
        binding.setFinishServiceTicket(new FinishTicketModel());
        // Marketing mode relaxes isValid so that only a note is required.
        binding.getFinishServiceTicket().setMarketing(app.AppConfig.armUrlEnabled);
        AppConfig appConfig = AppConfig.getInstance();
        ticketService = appConfig.createFeatureHandler(this);

        final Intent intent = getIntent();
        this.ticketNo = intent.getStringExtra("ticketNo");
        intent.getStringExtra("status");

        binding.setEditable(app.AppConfig.armUrlEnabled);
        setupNoteWatcher();
        setupSignatureButton();
        setupImageGrid();
        setupTextWatchers();
        setupSubmitButton();
        setupBackButton();
    }

    // Uploads one image after another; stops at the first item without a local file
    private void uploadImageAt(List<ImageItem> imageItems, final int index) {
        // Each upload success calls this method again for index + 1, so only one upload runs at a
        // time, and an upload error shows the failure sheet and ends the chain. Example:
        // [signature, photo2, photo1, trailing item without a local file] uploads three files and
        // then shows success.
        final ImageItem imageItem = imageItems.get(index);
        if (imageItem.getLocalImageUrl() == null) {
            showResultDialog(
                    getString(R.string.service_ticket_response_success_info),
                    getString(R.string.service_ticket_response_success_subinfo),
                    getString(R.string.ok),
                    R.drawable.ic_success,
                        true
            );
            return;
        }
        final StorageService storage = AppConfig.getInstance().createStorageHelper(this);
        final String localUrl = imageItem.getLocalImageUrl();
        final String remoteUrl = imageItem.getRemoteImageUrl();
        imageItem.getChecksum();
        String description = imageItem.getDescription();

        storage.uploadFile(new File(localUrl), remoteUrl, description, new VolleyResponseCallback<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult putObjectResult) {
                uploadImageAt(imageItems, index + 1);
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getErrorListener2().onErrorResponse(error);
            }
        });

    }

    // Queues one image after another; stops at the first item without a local file
    private void queueImageUpload(final List<ImageItem> imageItems, final int index) {
        // The offline counterpart of uploadImageAt: each image becomes an
        // "uploadServiceReportImage" queue entry whose body is the image's JSON, and the next
        // index is queued only after the previous insert returns its id.
        final ImageItem imageItem = imageItems.get(index);
        if (imageItem.getLocalImageUrl() == null) {
            showResultDialog(
                    getString(R.string.service_ticket_response_success_info),
                    getString(R.string.service_ticket_response_success_subinfo),
                    getString(R.string.ok),
                    R.drawable.ic_success,
                    true
            );
            return;
        }

        final QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadServiceReportImage");

        queueModel.setBody(imageItem.getAsJsonObject().toString());
        // An active queue model must exist in offline mode, since its id is read here without a
        // null check.
        final Long visitQueueId = AppPreferences.getInstance().getActiveQueueModel().getId();
        queueModel.setDependantId(visitQueueId);

        AppConfig.getInstance().createRequestHandler(this).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                queueModel.setId(result);
                queueImageUpload(imageItems, index + 1);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(),
                        getString(R.string.error_db_checkin_photo_queue));
                // Queue write failures are logged and then shown through the same failure sheet as
                // network errors.
                getErrorListener2().onErrorResponse(new VolleyError());
            }
        });
    }

    /**
     * Shows the outcome sheet on the UI thread, since callers run from network and queue
     * callbacks. Success passes finishOnDismiss true, so confirming closes the screen; failure
     * passes false and adds a try-again cancel button, which ResultDialogListener turns into a new
     * sequence fetch.
     */
    private void showResultDialog(String info, String subinfo, String buttonText, Integer iconResId, Boolean finishOnDismiss) {
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(iconResId.intValue());
            bottomAlertBuilder.setTitle(info);
            bottomAlertBuilder.setDescription(subinfo);
            bottomAlertBuilder.setConfirmText(buttonText);
            bottomAlertBuilder.setListener(new ResultDialogListener(this, finishOnDismiss));

            if (!finishOnDismiss) {
                bottomAlertBuilder.setCancelText(getString(R.string.try_again));
            }

            bottomAlertBuilder.create(this).show();
        });
    }
}
