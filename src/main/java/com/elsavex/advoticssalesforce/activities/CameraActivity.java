/*
 * Captures one photo, through either an embedded camera fragment or an external camera app, then
 * processes it, previews it and hands it back. Intent extras set the title, flash and lens choice,
 * the size limit, and whether to upload or only return. Once permissions are granted, a preference
 * picks the capture path. Both paths feed a file to RotateImageTask, which fixes EXIF rotation and
 * compresses the file in place, then shows a ConfirmationFragment with description, mirror and
 * retake controls. Send either uploads through the storage helper and finishes with RESULT_OK, or
 * returns an ImageItem directly; both results carry a JSON array under "imageItems".
 */
package com.elsavex.advoticssalesforce.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentTransaction;

import app.AppConfig;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.ResourceResolver;
import common.camera.app.core.CameraFragment;
import common.camera.app.core.config.CameraConfig;
import common.camera.app.core.listener.BaseBinding;
import common.camera.app.core.listener.PictureCallback;
import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraHelper;
import com.elsavex.advoticssalesforce.base.feature.camera.ConfirmationFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;

/**
 * Implements resetCameraControls from ConfirmationFragment's listener, which restores the capture
 * controls hidden by showPreview.
 */
public class CameraActivity extends BaseActivity implements
        ConfirmationFragment.ConfirmationListener {

    private ProgressBar progressBar;
    private RecordButton captureButton;
    private FloatingActionButton sendButton;
    private CameraSwitchView switchButton;
    private CameraFragment cameraFragment;
    private CameraActionMode actionMode;
    private Store store;
    /**
     * Both login flags are read from the same "isLoginOk" extra. When both are true, back presses
     * are ignored and send runs a data sync before uploading.
     */
    private boolean loginOk;
    private boolean loginOkUpload;
    private boolean uploadInActivity;
    /**
     * Passed to the upload as its target and stored as the remote URL of the returned ImageItem;
     * it stays null when the extra is absent.
     */
    private String bucketPath;
    private FlashSwitchView flashButton;
    /**
     * Target used by compressBitmap only when the photo-size preference is not positive; the
     * "fileSize" extra overrides it.
     */
    private int fileSizeLimit = 60;
    /**
     * When false, finishWithFile deletes the processed image before returning, yet the ImageItem
     * still carries that file's path.
     */
    private boolean keepCacheFile = false;
    private boolean blackAndWhite = false;
    /**
     * Defaults to 10. A value of 10 shows the flash button; 11 hides it and, if the device has
     * one, selects the front camera. Any other value leaves both flash flags false.
     */
    private int requestCode;
    /**
     * Fixed launch-time setting; resetCameraControls copies it back into flashHidden, which camera
     * switches keep flipping.
     */
    private boolean defaultFlashHidden;
    private boolean flashHidden;

    /**
     * Set only when RotateImageTask finishes; the send listener reads it, so it is null until a
     * photo has been processed.
     */
    private String localImagePath;
    /**
     * Non-null while an external-camera capture is in flight. startFileCapture does nothing while
     * it is set, and resetCapture clears it so a retake can create a new file.
     */
    private File tempFile;
    private RelativeLayout descriptionLayout;
    /**
     * Read by the 10-second watchdog posted on capture; it is set by the picture callback and
     * never cleared.
     */
    private boolean pictureTaken = false;
    private AudioManager audioManager;
    /**
     * Holds the camera-sound preference. When it is false, the system stream is muted during
     * capture and unmuted again on send and in onDestroy.
     */
    private boolean shouldMuteAudio;
    private CameraHelper cameraHelper = new CameraHelper();
    private View blockingLayout;
    /**
     * Re-read from the external-camera preference on every permission check that passes. It
     * decides between startFileCapture and startCameraFragment, and also decides which controls
     * resetCameraControls leaves visible.
     */
    private boolean useFileCapture = false;
    private ImageView flipButton;
    private ImageView retakeButton;
    /**
     * Once a retake starts this stays true, so checkCameraPermissions returns at once and onResume
     * no longer restarts the camera.
     */
    private boolean isRetaking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        shouldMuteAudio = AppPreferences.getInstance().getCameraSoundStatus();

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);
        blockingLayout = findViewById(R.id.lytBlocking);
        flipButton = findViewById(R.id.btnFlip);
        retakeButton = findViewById(R.id.btnRetake);

        // Without "actionMode", only the dialog is set up and the activity finishes; every view
        // field stays null, which is why onResume checks for null.
        if (!getIntent().hasExtra("actionMode")) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_actionmode_is_mandatory), this, () -> {
                finish();
            });
        } else {
            // A missing "requestCode" extra falls back to 10, the flash-visible setting.
            if (getIntent().hasExtra("requestCode")) {
                requestCode = getIntent().getIntExtra("requestCode", 0);
            } else {
                requestCode = 10;
            }

            if (requestCode == 10) {
                flashHidden = false;
                defaultFlashHidden = false;
            } else if (requestCode == 11) {
                flashHidden = true;
                defaultFlashHidden = true;
            }

            TextView textActionBarTitle = (TextView) findViewById(R.id.textView_actionBarTitle);

            // valueOf throws IllegalArgumentException for a name that is not a CameraActionMode
            // constant, and throws NullPointerException if the extra holds no string.
            actionMode = CameraActionMode.valueOf(getIntent().getStringExtra("actionMode"));

            // Check-in needs a "store" Parcelable; without it, store is null and reading its name
            // throws. The same store is later echoed into the result intent.
            if (actionMode == CameraActionMode.CHECKIN) {
                this.store = (Store) getIntent().getExtras()
                    .getParcelable("store");

                LinearLayout linearLayout_storeInfo = (LinearLayout) findViewById(R.id.linearLayout_storeInfo);
                linearLayout_storeInfo.setVisibility(View.VISIBLE);

                TextView tvStoreName = findViewById(R.id.store_name);
                TextView tvStoreAddress = findViewById(R.id.store_address);

                tvStoreName.setText(store.getStoreName());
                tvStoreAddress.setText(store.getAddress());

                textActionBarTitle
                    .setText(getString(ResourceResolver.getInstance(this).getResourceId("store_check_in", ResourceResolver.ResourceType.STRING)));
            } else if (actionMode == CameraActionMode.LOGIN) {
                textActionBarTitle.setText(getString(R.string.title_login_photo));
            } else if (actionMode == CameraActionMode.PHOTO) {
                textActionBarTitle.setText(getString(R.string.title_camera));
            } else if (actionMode == CameraActionMode.UPLOADPAYMENT) {
                textActionBarTitle.setText(getString(R.string.title_camera_upload_payment));
            } else if (actionMode == CameraActionMode.LOGOUT) {
                textActionBarTitle.setText(getString(R.string.title_logout_photo));
            } else if (actionMode == CameraActionMode.STORE) {
                textActionBarTitle.setText(getString(R.string.store_photo));
            } else if (actionMode == CameraActionMode.BILLANDINVOICE) {
                textActionBarTitle.setText(getString(R.string.bill_and_invoice));
            } else if (actionMode == CameraActionMode.PLANOGRAM) {
                textActionBarTitle.setText(getString(R.string.planogram));
            } else if (actionMode == CameraActionMode.CITIZENSHIP) {
                textActionBarTitle.setText(getString(R.string.citizenship_photo));
            } else if (actionMode == CameraActionMode.ASSETMANAGEMENT) {
                textActionBarTitle.setText(getString(R.string.asset_management_photo));
            } else if (actionMode == CameraActionMode.PROJECTTRANSACTION) {
                textActionBarTitle.setText(getString(R.string.project_transaction_event_photo));
            }

            bucketPath = getIntent().getStringExtra("bucketPath");

            // Both flags take the same extra, so they are either both true or both false. The
            // value true blocks back navigation and adds the sync before upload.
            if (getIntent().hasExtra("isLoginOk")) {
                loginOk = getIntent().getBooleanExtra("isLoginOk", false);
                loginOkUpload = getIntent().getBooleanExtra("isLoginOk", false);
            }

            if (getIntent().hasExtra("uploadInActivity"))
                uploadInActivity = getIntent().getBooleanExtra("uploadInActivity", false);

            if (getIntent().hasExtra("fileSize"))
                fileSizeLimit = getIntent().getIntExtra("fileSize", 60);

            if (getIntent().hasExtra("keepCacheFile"))
                keepCacheFile = getIntent().getBooleanExtra("keepCacheFile", false);

            if (getIntent().hasExtra("blackAndWhite"))
                blackAndWhite = getIntent().getBooleanExtra("blackAndWhite", false);

            progressBar = (ProgressBar) findViewById(R.id.selfie_captureLoading);
            captureButton = (RecordButton) findViewById(R.id.selfie_capture);

            // Shows the capture controls after 2000 ms and only then attaches the capture
            // listener, so a tap before that does nothing. switchButton and flashButton are
            // assigned further down, but synchronously, so they are set by the time the runnable
            // runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    captureButton.setVisibility(View.VISIBLE);
                    switchButton.setVisibility(View.VISIBLE);
                    if (!flashHidden)
                        flashButton.setVisibility(View.VISIBLE);
                    else
                        flashButton.setVisibility(View.INVISIBLE);
                    captureButton.setOnClickListener(createRecordClickListener());
                }
            }, 2000);

            flashButton = findViewById(R.id.button_flash);
            flashButton.setOnClickListener(createFlashClickListener());

            switchButton = (CameraSwitchView) findViewById(R.id.button_switch);
            Drawable drawable =
                DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_switch_camera));
            switchButton.setImageDrawable(drawable);
            switchButton.setOnClickListener(createSwitchClickListener());

            // The description panel holds the description text field; the send and finish paths
            // read it.
            descriptionLayout = findViewById(R.id.relativeLayout_imageDescription);
            sendButton = (FloatingActionButton) findViewById(R.id.fab_sendImage);
            sendButton.setOnClickListener(createSendClickListener());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureButton != null && progressBar != null) {
            // The camera is only (re)started while capture controls or the capture progress bar
            // are visible. showPreview hides the capture button and the picture callback hides the
            // progress bar, so returning to the preview does not reopen the camera.
            if (captureButton.getVisibility() == View.VISIBLE || progressBar.getVisibility() == View.VISIBLE) {
                checkCameraPermissions();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Releases the embedded camera while in the background; any error from the fragment is
            // only logged.
            if ( cameraFragment != null) {
                cameraFragment.pauseCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while both login flags are set, so the user must send a photo to leave.
        if(loginOkUpload && loginOk) {
            return;
        }
        // BILLANDINVOICE always reopens the dashboard before finishing; PLANOGRAM does so only
        // when armUrlEnabled is set. Every other mode just finishes.
        if (actionMode == CameraActionMode.BILLANDINVOICE) {
            Intent intentDashboard = new Intent(this, DashboardActivity.class);
            startActivity(intentDashboard);
        } else if (actionMode == CameraActionMode.PLANOGRAM && AppConfig.armUrlEnabled) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Runs off the main thread and rewrites the image at the given path in place, then shows the
     * preview for that same path on the main thread.
     */
    private class RotateImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            String filePath = strings[0];

            try {
                File fileImage = new File(filePath);
                Logger.getInstance().logDebug("File before rotation: ", "File length: " + fileImage.length());

                Bitmap bitmap = ImageUtils.getInstance().loadBitmap(fileImage);
                ExifInterface exifInterface = new ExifInterface(fileImage.getAbsolutePath());
                // A missing tag reads as ORIENTATION_NORMAL. For example, ORIENTATION_ROTATE_90
                // turns the bitmap 90 degrees, and any flip or transpose value falls to default
                // and is left unrotated.
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 270);
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }

                // Bitmap.compress writes no EXIF data, so the rewritten file has no orientation
                // tag and the rotation is not applied again when it is displayed.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                // A failed write is only logged, and compression below still runs on whatever the
                // file holds.
                try (FileOutputStream outputStream = new FileOutputStream(fileImage)) {
                    outputStream.write(stream.toByteArray());
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A positive preference value goes to compressFileToLimit. Zero or less falls back
                // to compressBitmap with fileSizeLimit (60 by default, or the "fileSize" extra).
                Integer photoSizeMax = AppPreferences.getInstance().getPhotoSizeMin();
                if (photoSizeMax > 0) {
                    ImageUtils.getInstance().compressFileToLimit(fileImage, photoSizeMax);
                } else {
                    ImageUtils.getInstance().compressBitmap(fileImage, fileSizeLimit, bitmap);
                }
                Logger.getInstance().logDebug("File after rotation: ", "File length: " + fileImage.length());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading(true);
        }

        @Override
        protected void onPostExecute(String resultFilePath) {
            super.onPostExecute(resultFilePath);

            // The task can outlive the activity; after destruction, a fragment transaction in
            // showPreview must not run.
            if (isDestroyed()) {
                return;
            }

            showPreview(resultFilePath);
            // Send reads localImagePath, so the send button only has a file to work on after this
            // point.
            localImagePath = resultFilePath;
            showLoading(false);
        }
    }

    @SuppressLint("WrongConstant")
    private CameraConfig buildCameraConfig() {
        CameraConfig.Builder builder = new CameraConfig.Builder();

        // The front camera is chosen only when flash is hidden and a front camera exists; flash is
        // then forced off and its button removed. Otherwise the rear camera uses the library's
        // default flash mode.
        if (flashHidden && cameraHelper.hasFrontCamera(this)) {
            builder.setFacing(Configuration.CAMERA_FACE_FRONT);
            builder.setFlashMode(Configuration.FLASH_MODE_OFF);
            flashButton.setVisibility(View.GONE);
        } else {
            builder.setFacing(Configuration.CAMERA_FACE_REAR);
        }
        builder.setOrientation(0);

        return builder.build();
    }

    private View.OnClickListener createSendClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // unmute the audio that was muted while taking the picture
                    if (!shouldMuteAudio) {
                        // Undoes the mute applied when the capture button was pressed, but only
                        // when the camera-sound preference is false, matching the condition that
                        // muted it.
                        setAudioMuted(false);
                    }
                    KeyboardUtils.INSTANCE
                            .hideKeyboard(CameraActivity.this, view);

                    // Grayscale conversion overwrites the same file at quality 100 before either
                    // branch runs, so both the upload and the returned path see the gray image.
                    if (blackAndWhite) {
                        File file = new File(localImagePath);
                        Bitmap bitmap = ImageUtils.getInstance().loadBitmap(file);
                        Bitmap resultBitmap = ImageUtils.getInstance().toGrayscale(bitmap);
                        ImageUtils.getInstance().saveBitmap(file, resultBitmap, 100);
                    }

                    // Hidden while the send runs; only the sync error callback shows it again.
                    descriptionLayout.setVisibility(View.GONE);
                    if (uploadInActivity) {
                        // Upload the image from here
                        final File imageFile = new File(localImagePath);

                        String description = ((EditText) descriptionLayout
                                .findViewById(R.id.editText_imageDescription)).getText()
                                .toString();

                        showLoading(true);
                        // With loginOkUpload the session is checked before uploading. On error the
                        // loading ends and the description and send controls show again, so the
                        // user can send once more.
                        if(loginOkUpload) {
                            com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().createRequestHandler(CameraActivity.this)
                                .syncData(new ResultCallback<Void>() {
                                    @Override
                                    public void onSuccessResponse(Void result) {
                                        // Both the success and the error listener call
                                        // finishWithFile, so the activity finishes with RESULT_OK
                                        // whether or not the upload succeeded.
                                        com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().createStorageHelper(CameraActivity.this)
                                            .uploadFile(imageFile, bucketPath, description,
                                                createUploadResponseListener(imageFile),
                                                createUploadErrorListener(imageFile));
                                    }
                                }, new ErrorCallback() {
                                    @Override
                                    public void onErrorResponseListener() {
                                        showLoading(false);
                                        descriptionLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                        }else {
                            com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().createStorageHelper(CameraActivity.this)
                                .uploadFile(imageFile, bucketPath, description,
                                    createUploadResponseListener(imageFile),
                                    createUploadErrorListener(imageFile));
                        }
                    }
                    else {
                        // Return the image to the caller
                        String description = ((EditText) descriptionLayout
                                .findViewById(R.id.editText_imageDescription)).getText()
                                .toString();

                        // No upload here: the result holds the local path, the description, and
                        // bucketPath as the remote URL, under result code 301.
                        ImageItem imageItem = new ImageItem();
                        imageItem.setDescription(description);
                        imageItem.setLocalImageUrl(localImagePath);
                        imageItem.setRemoteImageUrl(bucketPath);

                        setResultAndFinish(301, imageItem);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                }
            }
        };
    }

    @Override
    public void resetCameraControls() {
        // Puts back the arrow that showPreview swapped for a close icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        progressBar.setVisibility(View.GONE);
        captureButton.setVisibility(View.VISIBLE);
        // Restores the launch-time flash setting, undoing any camera-switch toggles.
        flashHidden = defaultFlashHidden;
        if (!flashHidden) {
            flashButton.setVisibility(View.VISIBLE);
        } else {
            flashButton.setVisibility(View.GONE);
        }
        switchButton.setVisibility(View.VISIBLE);
        descriptionLayout.setVisibility(View.GONE);
        flipButton.setVisibility(View.GONE);
        retakeButton.setVisibility(View.GONE);

        // In external-camera mode, the in-app capture controls are never shown. While retaking,
        // the preview controls stay visible under the external camera.
        if (useFileCapture) {
            captureButton.setVisibility(View.GONE);
            flashButton.setVisibility(View.GONE);
            switchButton.setVisibility(View.GONE);

            if (isRetaking) {
                flipButton.setVisibility(View.VISIBLE);
                retakeButton.setVisibility(View.VISIBLE);
                descriptionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAudioMuted(boolean mute) {
        try {
            // Mutes or unmutes only STREAM_SYSTEM; any failure from the audio service is just
            // logged.
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPreview(final String imagePath) {
        // The embedded camera is paused before its container is replaced with the preview; in
        // external-camera mode the fragment is null and this is skipped.
        if(cameraFragment != null) {
            cameraFragment.pauseCamera();
        }
        captureButton.setVisibility(View.GONE);
        flashButton.setVisibility(View.GONE);
        switchButton.setVisibility(View.GONE);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);

        descriptionLayout.setVisibility(View.VISIBLE);
        // Replaces the camera fragment in the same container, so leaving the preview requires
        // resetCapture to attach a new camera fragment.
        final ConfirmationFragment confirmationFragment = ConfirmationFragment.newInstance(imagePath, flashHidden);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, confirmationFragment);
        transaction.commit();

        flipButton.setVisibility(View.VISIBLE);
        // Flip only mirrors the preview through the fragment; it does not change the file on disk.
        flipButton.setOnClickListener(view -> {
            if (confirmationFragment != null) {
                confirmationFragment.mirrorPreview();
            }
        });

        retakeButton.setVisibility(View.VISIBLE);
        // Retake drops the current camera state and starts the active capture path again, without
        // touching localImagePath until a new image is processed.
        retakeButton.setOnClickListener(view -> {
            resetCapture();
        });
    }

    private void startFileCapture() {
        try {
            // Only one external capture may run at a time; resetCapture clears tempFile so a
            // retake can pass this check.
            if (tempFile == null) {
                showLoading(false);
                // Blocks the screen until the external app's result arrives in onActivityResult.
                blockingLayout.setVisibility(View.VISIBLE);

                tempFile = cameraHelper.createImageFile(this);
                cameraHelper.startCameraIntent(this, tempFile, flashHidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void startCameraFragment() {
        try {
            blockingLayout.setVisibility(View.GONE);
            // The fragment is created once and built from the current flashHidden. Camera sound
            // follows the preference, independently of the system-stream mute.
            if(cameraFragment == null) {
                cameraFragment = CameraFragment.newInstance(buildCameraConfig());
                cameraFragment
                    .setSoundEnabled(AppPreferences.getInstance().getCameraSoundStatus());
            }
            // Re-attaches the fragment and listener only when the camera is not ready.
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
            // state has been saved.
            if (cameraFragment != null && !cameraFragment.isCameraReady()) {
                cameraFragment.setCameraListener(createCameraListener());
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, cameraFragment);
                fragmentTransaction.commitAllowingStateLoss();

                captureButton.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void resetCapture() {
        try {
            // Setting isRetaking first makes checkCameraPermissions a no-op from now on, so
            // onResume cannot start a second capture alongside this one.
            isRetaking = true;
            cameraFragment = null;
            tempFile = null;

            if (useFileCapture) {
                startFileCapture();
            } else {
                startCameraFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void finishWithFile(final File path) {
        showLoading(false);
        // Deletion happens before the result is built; the returned path then names a removed file
        // unless keepCacheFile is set.
        if(!keepCacheFile) {
            path.delete();
        }

        String description = ((EditText) descriptionLayout
                .findViewById(R.id.editText_imageDescription)).getText()
                .toString();

        ImageItem imageItem = new ImageItem();
        imageItem.setLocalImageUrl(path.getPath());
        imageItem.setRemoteImageUrl(this.bucketPath);
        imageItem.setDescription(description);

        // Reached from both upload listeners, so it is the end of every upload, successful or
        // failed.
        setResultAndFinish(RESULT_OK, imageItem);
    }

    private void setResultAndFinish(final int resultCode, final ImageItem uploadedImageItem) {
        Intent intent = new Intent();
        // With an item, the extras hold a one-element JSON array string, such as "[{...}]", plus
        // the store, which is null unless the mode is CHECKIN.
        if (uploadedImageItem != null) {
            JSONArray imageItemsArray = new JSONArray();
            imageItemsArray.put(uploadedImageItem.getAsJsonObject());

            intent.putExtra("imageItems", imageItemsArray.toString());
            intent.putExtra("store", store);
        }

        setResult(resultCode, intent);
        finish();
    }

    /**
     * Only the opened, preview and recording callbacks act; the rest are empty. onPictureError
     * elsewhere is also empty, so a failed capture is handled only by the 10-second watchdog.
     */
    private BaseBinding createCameraListener() {
        return new BaseBinding() {

            @Override
            public void onCameraOpened() {
                // Hides the startup spinner once the camera is open and shows the switch button
                // and, if allowed, the flash button.
                progressBar.setVisibility(View.INVISIBLE);
                switchButton.setVisibility(View.VISIBLE);
                if (!flashHidden)
                    flashButton.setVisibility(View.VISIBLE);
                else
                    flashButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCameraClosed() {

            }

            @Override
            public void onCameraError(int errorCode) {

            }

            @Override
            public void onPreviewStarted() {
                // The preview, recording-started and recording-stopped callbacks change only the
                // flash button's icon, not the flash mode.
                if (flashButton != null) {
                    flashButton.displayFlashOff();
                }
            }

            @Override
            public void onVideoSaved() {

            }

            @Override
            public void onFocusStarted() {

            }

            @Override
            public void onFocusEnded() {

            }

            @Override
            public void onZoomChanged() {

            }

            @Override
            public void onCameraReleased() {

            }

            @Override
            public void onRecordingStarted() {
                if (flashButton != null) {
                    flashButton.displayFlashAuto();
                }
            }

            @Override
            public void onRecordingStopped() {
                if (flashButton != null) {
                    flashButton.displayFlashOn();
                }
            }

            @Override
            public void onCameraPaused() {

            }

            @Override
            public void onFileSaved(File file) {

            }
        };
    }

    private View.OnClickListener createRecordClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    // mute the system sound while the picture is taken
                    if (!shouldMuteAudio) {
                        setAudioMuted(true);
                    }

                    // Disabling and hiding the capture button prevents a second takePicture before
                    // the callback resets it.
                    captureButton.setEnabled(false);
                    captureButton.setVisibility(View.GONE);
                    flashButton.setVisibility(View.GONE);
                    switchButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // If no picture callback has set pictureTaken within 10000 ms, the activity
                    // finishes with result 878 and no data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!pictureTaken) {
                                finishWithRetake();
                            }
                        }
                    }, 10000);
                    // The image is saved in getSavePath's directory under a compact timestamp
                    // name, and the callback receives that path.
                    cameraFragment.takePicture(createPictureCallback(), getSavePath(),
                            DateFormatter.getInstance().formatCompactNow());
                } catch (NullPointerException ex) {
                    Toast.makeText(view.getContext(), "When Changed Camera Wait Until Camera Ready", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Crashlytics.log(ex.getLocalizedMessage());
                }
            }
        };
    }

    private View.OnClickListener createFlashClickListener() {
        return view -> {
            try {
                // A null fragment or a camera error surfaces as a RuntimeException and is only
                // logged.
                cameraFragment.toggleFlash();
            } catch (RuntimeException r) {
                r.printStackTrace();
            }
        };
    }

    /**
     * Runs after every camera switch, so the flash button alternates between shown and hidden.
     * When hiding it while its flash is active, the flash is toggled once more on the fragment.
     */
    private void toggleFlashVisibility() {
        if (flashHidden) {
            flashHidden = false;
            flashButton.setVisibility(View.VISIBLE);
        } else {
            flashHidden = true;
            flashButton.setVisibility(View.GONE);
            if (flashButton.isActivated()) {
                flashButton.displayFlashOn();
                cameraFragment.toggleFlash();
            }
        }
    }

    private View.OnClickListener createSwitchClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Hides switch and capture for 2000 ms so neither is tapped while the lens
                    // changes; they reappear even if the switch fails.
                    switchButton.setVisibility(View.GONE);
                    captureButton.setVisibility(View.GONE);
                    cameraFragment.switchCamera();
                    toggleFlashVisibility();
                    new Handler().postDelayed(() -> {
                        switchButton.setVisibility(View.VISIBLE);
                        captureButton.setVisibility(View.VISIBLE);
                    }, 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                }
            }
        };
    }

    private PictureCallback createPictureCallback() {
        return new PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, String filePath) {
                // Marks the capture done so the watchdog does nothing; the image is then processed
                // off the main thread.
                pictureTaken = true;
                captureButton.setEnabled(true);
                captureButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                new RotateImageTask().execute(filePath);
            }

            @Override
            public void onPictureError(String message) {

            }
        };
    }

    private void finishWithRetake() {
        // Finishes with result code 878 and no data intent.
        setResult(878);
        finish();
    }

    private String getSavePath() {
        // Fills the configured path format with the external storage root and the app name; with
        // armUrlEnabled, the app cache directory is used instead.
        String savePath = String.format(getString(R.string.elsavex_default_camera_path), Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        if(AppConfig.armUrlEnabled) {
            savePath = getCacheDir().getPath();
        }

        File file = new File(savePath);
        if (!file.exists() || !file.isDirectory()) {
            // mkdir creates only the last directory and its result is ignored, so a missing parent
            // leaves the path absent.
            file.mkdir();
        }

        return savePath;
    }

    /**
     * Only the PersistableBundle overload is overridden, and its empty body skips the superclass
     * for that overload; the one-argument onSaveInstanceState is unaffected.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 628 is the code passed to requestPermissions in checkCameraPermissions.
        if (requestCode == 628) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.CAMERA) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // For a refused permission, both dialog choices cancel and finish; there is no
                    // way to continue without it.
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        DialogHelper.getInstance().showConfirmDialog(getString(R.string.alert_camera_mandatory),
                                this, new Runnable() {
                                    @Override
                                    public void run() {
                                        setResult(RESULT_CANCELED);
                                        finish();
                                    }
                                }, new Runnable() {
                                    @Override
                                    public void run() {
                                        setResult(RESULT_CANCELED);
                                        finish();
                                    }
                                });
                    } else {
                        // Each granted camera or storage permission re-runs the full check. With
                        // both granted, the check runs twice, and the tempFile and isCameraReady
                        // guards in the start methods are what limit the repeat.
                        checkCameraPermissions();
                    }
                }
            }
        }
    }

    private void checkCameraPermissions() {

        // After a retake starts, resume and permission callbacks no longer restart capture;
        // resetCapture drives it instead.
        if (isRetaking) return;

        // Below API 23, permissions are granted at install, so capture starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 628);

                // The blocking layer covers the screen while the system permission dialog is up.
                blockingLayout.setVisibility(View.VISIBLE);
            } else {
                // The preference is read only after both permissions are held, so the chosen path
                // can change between resumes.
                useFileCapture = AppPreferences.getInstance().getUseExternalCamera(this);

                if (useFileCapture) {
                    startFileCapture();
                } else {
                    startCameraFragment();
                }
            }
        } else {
            useFileCapture = AppPreferences.getInstance().getUseExternalCamera(this);

            if (useFileCapture) {
                startFileCapture();
            } else {
                startCameraFragment();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 201 is the only request code handled here; the parameter shadows the requestCode field.
        if (requestCode == 201) {
            try {
                // On success, the external app's file goes through the same rotation and preview
                // path as in-app captures.
                if (resultCode == RESULT_OK && tempFile != null
                        && tempFile.getAbsolutePath() != null) {
                    new RotateImageTask().execute(tempFile.getAbsolutePath());
                    blockingLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Same condition as the mute on capture, so leaving mid-capture still restores the system
        // stream.
        if (!shouldMuteAudio) {
            setAudioMuted(false);
        }
        super.onDestroy();
    }

    /**
     * An upload failure still finishes through finishWithFile, which returns the local path with
     * RESULT_OK.
     */
    private Response.ErrorListener createUploadErrorListener(final File path) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                finishWithFile(path);
            }
        };
    }

    /**
     * On success, the PutObjectResult is ignored; the returned item holds bucketPath as its remote
     * URL.
     */
    private Response.Listener<PutObjectResult> createUploadResponseListener(final File path) {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult result) {
                finishWithFile(path);
            }
        };
    }
}
