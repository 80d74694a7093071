/*
 * Screen where the user photographs a statement letter, ticks agreement and submits it. Submit is
 * enabled only when agreed and photoAttached are both true. Submitting asks for confirmation,
 * reads the last location and has the presenter send the letter. The success listener takes the
 * activity id from the response and asks the presenter to upload the photo. A successful upload
 * brings up a dialog whose confirm button closes the screen. imageItem and bucketPath are set by
 * the camera flow and read again by the submit and upload steps.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.api.response.ActivityResponse2;
import app.databinding3.ImageItemBinding3;
import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract.StatementLetterPresenter;
import com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract.StatementLetterView;
import com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.presenter.StatementLetterPresenterImpl;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatementLetterActivity extends BaseActivity
        implements StatementLetterView {

    private ImageItemBinding3 binding;
    private StatementLetterPresenter presenter;
    /**
     * Flipped by each tap on the body layout; with photoAttached it decides whether submit is
     * enabled.
     */
    private boolean agreed = false;
    /**
     * Set to true in showImage once a camera photo has been parsed; nothing here sets it back to
     * false.
     */
    private boolean photoAttached = false;
    /**
     * The last photo returned by the camera; both submitLocation and uploadImage read this field.
     */
    private ImageItem imageItem;
    /**
     * Rebuilt each time the camera is opened, then passed both to the camera intent and to
     * uploadImage.
     */
    private String bucketPath = null;
    private static final int MAX_SUBMIT_RETRIES = 3;
    /**
     * Failed submissions counted so far; it is set back to 0 only when the limit is reached.
     */
    private int submitRetries = 0;

    private void setupViews() {
        setupToolbar();

        binding.titleText.setText(AppPreferences.getInstance().getOutletName());
        binding.subtitleText.setText(getResources().getString(R.string.txt_tokoTTD, AppPreferences.getInstance().getAdvocateName()));

        binding.headerLayout.setOnClickListener(createPhotoListener());

        // Both flags start false, so the button starts disabled until a photo and agreement are
        // both present.
        updateSubmitButton();

        binding.bodyLayout.setOnClickListener(this.createToggleListener());

        binding.dateText.setText(DateFormatter.getInstance().formatLongMonthNow());

        binding.actionButton.setOnClickListener(createSubmitListener());
    }

    private View.OnClickListener createToggleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreed) {
                    agreed = false;
                } else {
                    agreed = true;
                }

                // The views are redrawn from the new value before the button is updated, so both
                // reflect the same state.
                updateToggleViews();

                updateSubmitButton();
            }
        };
    }

    private void updateToggleViews() {
        if (agreed) {
            // Agreed state is shown as a green border with a check background; the else branch
            // restores the grey look.
            binding.bodyLayout.setBackground(getResources().getDrawable(R.drawable.border_green_bg_white));
            binding.footerLayout.setBackground(getResources().getDrawable(R.drawable.ic_check_rectangle));
            binding.countText.setTextColor(getResources().getColor(R.color.green40BB74));
        } else {
            binding.bodyLayout.setBackground(getResources().getDrawable(R.drawable.border_grey_fullrounded));
            binding.footerLayout.setBackground(getResources().getDrawable(R.drawable.border_grey_fullrounded));
            binding.countText.setTextColor(getResources().getColor(R.color.greyAAAAAA));
        }
    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
                bottomAlertBuilder.setIconResId(R.drawable.ic_reminder_upload_skp);
                bottomAlertBuilder.setDescription(getResources().getString(R.string.text_dialog_submit_skp));
                bottomAlertBuilder.setConfirmText(StatementLetterActivity.this.getResources().getString(R.string.yes));
                bottomAlertBuilder.setCancelText(StatementLetterActivity.this.getResources().getString(R.string.no));
                bottomAlertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                    @Override
                    public void onConfirm(View v, BottomSheetDialog bottomSheetDialog) {
                        bottomSheetDialog.dismiss();

                        // If no location is available, onLocationUnavailable does nothing and no
                        // submission is sent.
                        LocationManager2.getInstance().getLastLocation(StatementLetterActivity.this, new LocationManager2.LastLocationCallback() {
                            @Override
                            public void onLocationUnavailable() {

                            }

                            @Override
                            public void onLocationReceived(Location location) {
                                // A location callback with null still submits, with both
                                // coordinates passed as null.
                                Double latitude = null;
                                Double longitude = null;
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }

                                presenter.submitLocation(latitude, longitude, imageItem);
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v, BottomSheetDialog bottomSheetDialog) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomAlertBuilder.create(StatementLetterActivity.this).show();
            }
        };
    }

    private View.OnClickListener createPhotoListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third format argument is the literal text "activityId"; after the server
                // returns the real id, the presenter swaps that text in the image's remote URL.
                bucketPath = getResources().getString(R.string.s3_path_photo_SKP, String.valueOf(AppPreferences.getInstance().getClientId()),
                        String.valueOf(AppPreferences.getInstance().getAdvocateId()),
                        "activityId");

                Intent cameraIntent = new FeatureRouter().getCameraIntent(StatementLetterActivity.this);

                // Request code 10 is sent as an extra and as the result code, and onActivityResult
                // matches on it.
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("bucketPath", bucketPath);
                cameraIntent.putExtra("uploadInActivity", false);

                StatementLetterActivity.this.startActivityForResult(cameraIntent, 10);
            }
        };
    }

    private void updateSubmitButton() {
        binding.actionButton.setEnabled(agreed && photoAttached);
    }

    @Override
    public Response.ErrorListener getErrorListener() {
        // After a failed submission the location is read again and the submission is sent again,
        // a limited number of times; the last failure is shown.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The post-increment compares the old count: failures at counts 0, 1 and 2
                // resubmit, so three retries happen; the fourth failure sees 3, resets the counter
                // and passes the error on.
                if (submitRetries++ >= MAX_SUBMIT_RETRIES) {
                    submitRetries = 0;
                    getErrorListener2().onErrorResponse(error);
                    return;
                }
                // Each retry reads the location again, so a retry can send newer coordinates than
                // the first attempt.
                LocationManager2.getInstance().getLastLocation(StatementLetterActivity.this, new LocationManager2.LastLocationCallback() {
                    @Override
                    public void onLocationUnavailable() {

                    }

                    @Override
                    public void onLocationReceived(Location location) {
                        Double latitude = null;
                        Double longitude = null;
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }

                        presenter.submitLocation(latitude, longitude, imageItem);
                    }
                });
            }
        };
    }

    @Override
    public Response.Listener<JSONObject> getSuccessListener(ImageItem imageItem) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The activity id is read from the submission response and used to name the
                // uploaded photo.
                ActivityResponse2 activityResponse2 = new ActivityResponse2(response);

                // The upload uses the imageItem field, not the method's parameter.
                presenter.uploadImage(StatementLetterActivity.this, activityResponse2.getActivityId(), StatementLetterActivity.this.imageItem, bucketPath);
            }
        };
    }

    @Override
    public void showSuccessDialog() {
        CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
        bottomAlertBuilder.setIconResId(R.drawable.ic_success_ok_new);
        bottomAlertBuilder.setTitle(getResources().getString(R.string.label_surat_pernyataan_finished));
        bottomAlertBuilder.setConfirmText(getResources().getString(R.string.back_to_dashboard_txt));
        bottomAlertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
                // Confirming closes the screen; onCancel does nothing, so the dialog stays until
                // confirmed.
                finish();
            }

            @Override
            public void onCancel(View v, BottomSheetDialog bottomSheetDialog) {

            }
        });
        bottomAlertBuilder.create(this).show();
    }

    public void setupToolbar() {
        Toolbar toolBar = binding.toolbar;
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar arrow behaves like the system back button.
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10:

                // 301: the camera returned a photo
                if (resultCode == 301) {
                    // The camera returns a JSON array under "imageItems"; only its first element
                    // becomes the attached photo.
                    String imageItemJson = data.getStringExtra("imageItems");
                    try {
                        JSONObject jsonObject = new JSONArray(imageItemJson)
                                .getJSONObject(0);
                        imageItem = new ImageItem(jsonObject);

                        if (imageItem != null) {
                            showImage(imageItem);
                        }
                    } catch (JSONException e) {
                        // On a parse error the trace is printed and no photo is attached, so
                        // submit stays disabled if no photo was attached earlier.
                        e.printStackTrace();
                    }
                // 878: the camera failed, so it is opened again
                } else if (resultCode == 878) {
                    // The same request code is used again, so the camera's next result comes back
                    // to this case.
                    bucketPath = getResources().getString(R.string.s3_path_photo_SKP, String.valueOf(AppPreferences.getInstance().getClientId()),
                            String.valueOf(AppPreferences.getInstance().getAdvocateId()),
                            "activityId");

                    Intent cameraIntent = new FeatureRouter().getCameraIntent(StatementLetterActivity.this);

                    cameraIntent.putExtra("requestCode", requestCode);
                    cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                    cameraIntent.putExtra("bucketPath", bucketPath);
                    cameraIntent.putExtra("uploadInActivity", false);

                    StatementLetterActivity.this.startActivityForResult(cameraIntent, requestCode);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupViews, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statement_letter);

        // The presenter gets this activity as its view, so presenter results come back through the
        // listener and dialog methods above.
        presenter = new StatementLetterPresenterImpl(this);

        setupViews();
    }

    private void showImage(ImageItem imageItem) {
        binding.photo.setVisibility(View.VISIBLE);
        // The label under the photo now offers a retake; tapping the header opens the camera again
        // and replaces imageItem.
        binding.priceText.setText(getResources().getString(R.string.retake_photo));

        binding.setImage(imageItem);

        // Setting the flag and then updating the button enables submit at once if agreement is
        // already ticked.
        photoAttached = true;

        updateSubmitButton();
    }
}
