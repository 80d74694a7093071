/*
 * Takes one photo for a caller, configured by intent extras, and either returns it as a result or
 * uploads it first. onCreate reads the extras and wires the views. Each resume then checks camera
 * and storage permissions and, based on a stored preference, either launches capture into a cache
 * file (handled in onActivityResult) or shows an in-app CameraFragment preview whose shutter saves
 * through CameraCaptureCallback. Both routes pass the file to ImageUploader.rotateAndCompress,
 * whose task calls onPhotoCaptured to show ConfirmationFragment. Confirming either uploads through
 * ImageUploader, which ends in finishWithResult, or finishes at once with code 301.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import com.github.florent37.camerafragment.CameraFragment;
import com.github.florent37.camerafragment.configuration.Configuration;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding3.CameraBinding;
import app.ui.keyboard.KeyboardUtils;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;
import com.crashlytics.android.Crashlytics;

import java.io.File;

import org.json.JSONArray;

public class CameraActivity extends BaseActivity implements CameraResultListener, ConfirmationFragment.ConfirmationListener {
    /**
     * Parcelable from the store extra, null when absent; finishWithResult puts it into the result
     * intent either way.
     */
    private Store store;
    /**
     * loginOk and loginOkPending are both read from the isLoginOk extra and never changed
     * afterwards; together they make onBackPressed ignore back, and loginOkPending also decides
     * whether uploadImage syncs first.
     */
    private boolean loginOk;
    private boolean loginOkPending;
    /**
     * Chooses the starting camera: 10, also used when the extra is missing, gives the rear camera,
     * and 11 gives the front; any other value leaves both selfie flags false.
     */
    private int requestCode;
    /**
     * Remote target path passed to the upload and stored as the remote URL of the returned
     * ImageItem; null when the extra is missing.
     */
    private String bucketPath;
    private boolean selfieMode;
    /**
     * Starting camera derived from requestCode; resetCameraControls restores selfieMode to it,
     * undoing any switch.
     */
    private boolean defaultSelfieMode;
    /**
     * When true, confirming uploads the photo here before finishing; otherwise only the local path
     * is returned.
     */
    private boolean uploadInActivity;
    /**
     * Path of the processed photo, set by onPhotoCaptured and read when the photo is confirmed.
     */
    private String filePath;
    /**
     * Target file for the capture started by captureToFile, read back in onActivityResult.
     */
    private File cacheFile;
    /**
     * Passed to the upload so the local file is kept after a successful upload instead of deleted.
     */
    private boolean keepCacheFile = false;
    /**
     * When set, the confirmed file is rewritten in grayscale before it is returned or uploaded.
     */
    private boolean blackAndWhite = false;
    private CameraFragment cameraFragment;
    /**
     * Stored camera sound setting, read once in readIntentExtras; when false, the shutter mutes
     * the system stream.
     */
    private boolean silentShutter;
    /**
     * Tracks whether this activity has muted the system stream, so muteSound acts only on a
     * change.
     */
    private boolean soundMuted;
    /**
     * Set by CameraCaptureCallback when the preview saves a photo; the shutter timeout checks it,
     * and nothing in this class resets it.
     */
    boolean photoSaved = false;
    /**
     * Size limit handed to rotateAndCompress; 60 unless the fileSize extra overrides it.
     */
    int fileSizeLimit = 60;

    CameraBinding binding;
    private CameraActionMode actionMode;
    private AudioManager audioManager;
    ImageUploader imageUploader;
    private CameraListenerFactory listenerFactory = new CameraListenerFactory();
    private CameraHelper fileCreator = new CameraHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_camera);
        // Without an action mode nothing else is set up: the dialog callback closes the activity,
        // and onDestroy skips release because imageUploader stays null.
        if (!getIntent().hasExtra("actionMode")) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_actionmode_is_mandatory), this, new Runnable() {
                public void run() {
                    CameraActivity.this.finish();
                }
            });
        } else {
            // Order matters: initViews reads actionMode and imageUploader, both set in
            // readIntentExtras.
            readIntentExtras();
            initViews();
            setupClickListeners();
        }
    }

    private void readIntentExtras() {
        // Created first because initViews and every capture path use it; this activity is its
        // result listener.
        imageUploader = new ImageUploader(this, AppConfig.getInstance().createStorageHelper(this), AppConfig.getInstance().createRequestHandler(this), SharedPrefsHelper.getInstance(this));
        // These fields are declared outside this class and assigned here, before the first
        // showProgress call.
        contentView = findViewById(R.id.fragmentContainer);
        loadingLayout = findViewById(R.id.progressBar);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        silentShutter = AppPreferences.getInstance().getCameraSoundStatus();
        // Example: with no requestCode extra the code is 10, so selfieMode and defaultSelfieMode
        // are false and the rear camera is used; an extra of 11 sets both to true.
        if (getIntent().hasExtra("requestCode")) {
            this.requestCode = getIntent().getIntExtra("requestCode", 0);
        } else {
            this.requestCode = 10;
        }
        if (this.requestCode == 10) {
            selfieMode = false;
            defaultSelfieMode = false;
        } else if (this.requestCode == 11) {
            selfieMode = true;
            defaultSelfieMode = true;
        }
        // valueOf throws IllegalArgumentException for a name that is not a CameraActionMode
        // constant; onCreate has already checked that the extra exists.
        actionMode = CameraActionMode.valueOf(getIntent().getStringExtra("actionMode"));
        if (getIntent().hasExtra("store")) {
            store = getIntent().getExtras().getParcelable("store");
        }
        // Both login flags take the same value and stay false when the extra is missing.
        if (getIntent().hasExtra("isLoginOk")) {
            loginOk = getIntent().getBooleanExtra("isLoginOk", false);
            loginOkPending = getIntent().getBooleanExtra("isLoginOk", false);
        }
        if (getIntent().hasExtra("uploadInActivity")) {
            uploadInActivity = getIntent().getBooleanExtra("uploadInActivity", false);
        }
        if (getIntent().hasExtra("fileSize")) {
            this.fileSizeLimit = getIntent().getIntExtra("fileSize", 60);
        }
        if (getIntent().hasExtra("keepCacheFile")) {
            this.keepCacheFile = getIntent().getBooleanExtra("keepCacheFile", false);
        }
        if (getIntent().hasExtra("blackAndWhite")) {
            this.blackAndWhite = getIntent().getBooleanExtra("blackAndWhite", false);
        }
        this.bucketPath = getIntent().getStringExtra("bucketPath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Capture is started or resumed on each resume while either view is shown.
        if (binding.recordButton != null && binding.progressBar != null && (binding.recordButton.getVisibility() == View.VISIBLE || binding.progressBar.getVisibility() == View.VISIBLE)) {
            checkPermissionsAndCapture();
        }
    }

    /**
     * Returns at once after a photo is captured, because the thumbnail is then visible. Below API
     * 23 no runtime request is made.
     */
    private void checkPermissionsAndCapture() {
        if (binding.thumbnailImage.getVisibility() == View.VISIBLE) {
            return;
        }
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted; if either is missing, both are
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            // The preference read by isCameraAllowed picks the route: true launches capture into a
            // file, false shows the in-app preview.
            if (imageUploader.isCameraAllowed(this)) {
                captureToFile();
            } else {
                startCameraPreview();
            }
        } else {
            // The answer arrives in onRequestPermissionsResult under code 628; progress stays
            // shown until then.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 628);
            showProgress(true);
        }
    }

    /**
     * A non-null cacheFile blocks a second launch, for example when onResume or a permission
     * result calls in again. Only retakePhoto or a failed launch clears it.
     */
    private void captureToFile() {
        try {
            if (cacheFile == null) {
                showProgress(true);
                // The file is created before the launch so onActivityResult can find the photo
                // through cacheFile.
                cacheFile = fileCreator.createImageFile(this);
                fileCreator.startCameraIntent(this, cacheFile, selfieMode);
            }
        } catch (Exception e) {
            cacheFile = null;
            showProgress(false);
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void startCameraPreview() {
        try {
            // Hides any progress left over from a permission request before the preview is shown.
            showProgress(false);
            // Reused across resumes; retakePhoto nulls it to force a fresh fragment built with the
            // current selfie setting.
            if (cameraFragment == null) {
                cameraFragment = CameraFragment.newInstance(buildCameraConfig());
                cameraFragment.setMenuVisibility(AppPreferences.getInstance().getCameraSoundStatus());
            }
            // isAdded prevents a second transaction when onResume runs again with the fragment
            // already in place; each placement attaches a new state listener that captures the
            // current selfieMode.
            if (cameraFragment != null && !cameraFragment.isAdded()) {
                cameraFragment.setStateListener(listenerFactory.createListener(this.binding, selfieMode));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentContainer, cameraFragment);
                // commitAllowingStateLoss lets the transaction run even after the activity state
                // was saved, accepting that it may be lost on restore.
                transaction.commitAllowingStateLoss();
                binding.recordButton.setEnabled(true);
                resetCameraControls();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void retakePhoto() {
        try {
            // Dropping both forces a fresh start: captureToFile creates a new file, and
            // startCameraPreview builds a new fragment whose replace removes ConfirmationFragment.
            cameraFragment = null;
            cacheFile = null;
            if (imageUploader.isCameraAllowed(this)) {
                captureToFile();
            } else {
                startCameraPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    private void setupClickListeners() {
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Goes through onBackPressed so the login lock and dashboard rules apply to the
                // close icon as well.
                CameraActivity.this.onBackPressed();
            }
        });
        binding.flashSwitch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Throws on a null fragment before the preview exists; the exception is only
                    // printed.
                    cameraFragment.toggleFlashMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cameraSwitchView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Both controls stay hidden for 2000 ms after a switch. The delayed restore
                    // is skipped if the activity was destroyed in the meantime.
                    binding.cameraSwitchView.setVisibility(View.GONE);
                    binding.recordButton.setVisibility(View.GONE);
                    // The fragment switch and toggleSelfieMode flip together so that selfieMode
                    // follows the camera in use.
                    cameraFragment.switchCameraTypeFrontBack();
                    toggleSelfieMode();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!CameraActivity.this.isDestroyed()) {
                                binding.cameraSwitchView.setVisibility(View.VISIBLE);
                                binding.recordButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                }
            }
        });
        binding.recordButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (cameraFragment == null) {
                        // Caught below, which shows the wait toast instead of capturing.
                        throw new IllegalStateException("Camera preview not ready");
                    }
                    // The system stream is muted for the capture and
                    // unmuted on confirm or destroy, but only when the stored sound setting is false.
                    if (!silentShutter) {
                        CameraActivity.this.muteSound(true);
                    }
                    // Controls stay hidden while the photo saves; onPhotoTaken shows the shutter
                    // again and hides the progress bar.
                    binding.recordButton.setEnabled(false);
                    binding.recordButton.setVisibility(View.GONE);
                    binding.flashSwitch.setVisibility(View.GONE);
                    binding.cameraSwitchView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Timeout: if no photo was saved within 10000 ms, the activity finishes with
                    // result 878. Because photoSaved stays true once set, this timer does nothing
                    // after the first saved photo.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!CameraActivity.this.isDestroyed() && !CameraActivity.this.photoSaved) {
                                CameraActivity.this.setResult(878);
                                CameraActivity.this.finish();
                            }
                        }
                    }, 10000);
                    // The file name comes from the compact current timestamp.
                    cameraFragment.takePhotoOrCaptureVideo(new CameraCaptureCallback(CameraActivity.this), fileCreator.getImageDirectory(CameraActivity.this), DateFormatter.getInstance().formatCompactNow());
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "Please Wait Until Camera Ready", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                }
            }
        });
        binding.flashIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Confirm action: hides the keyboard, restores sound, then sends the photo on.
                    KeyboardUtils.hideKeyboard(CameraActivity.this, view);
                    if (!silentShutter) {
                        CameraActivity.this.muteSound(false);
                    }
                    binding.topContainer.setVisibility(View.GONE);
                    // The text typed in amountEditText becomes the description of the result or
                    // upload.
                    String description = binding.amountEditText.getText().toString();
                    if (blackAndWhite) {
                        // The grayscale bitmap is written back over the same file at quality 100,
                        // so the uploaded or returned path carries the converted image.
                        File file = new File(filePath);
                        Bitmap original = ImageUtils.getInstance().loadBitmap(file);
                        Bitmap bitmap = ImageUtils.getInstance().toGrayscale(original);
                        ImageUtils.getInstance().saveBitmap(file, bitmap, 100);
                    }
                    if (uploadInActivity) {
                        // The result comes later from ImageUploader through finishWithResult with
                        // RESULT_OK; on failure only progress is hidden and the confirmation
                        // screen stays.
                        imageUploader.uploadImage(filePath, bucketPath, description, loginOkPending, keepCacheFile);
                    } else {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setDescription(description);
                        imageItem.setLocalImageUrl(filePath);
                        imageItem.setRemoteImageUrl(bucketPath);
                        // Returns at once with code 301 and no upload; the remote URL is just
                        // bucketPath.
                        finishWithResult(301, imageItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log(e.getLocalizedMessage());
                }
            }
        });
    }

    private void muteSound(boolean mute) {
        // The early return keeps repeat calls off the stream, such as muteSound(false) in
        // onDestroy after confirm has already unmuted.
        if (soundMuted == mute) {
            return;
        }
        try {
            this.audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
            // Updated only after setStreamMute succeeds, so a failed call is tried again next
            // time.
            soundMuted = mute;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private Configuration buildCameraConfig() {
        Configuration.Builder configBuilder = new Configuration.Builder();
        // The front camera is used only when selfie mode is on and the device has one; otherwise
        // the rear camera is used, and the flash switch is not hidden here.
        if (selfieMode && fileCreator.hasFrontCamera(this)) {
            configBuilder.setCamera(Configuration.CAMERA_FACE_FRONT);
            configBuilder.setFlashMode(Configuration.FLASH_MODE_OFF);
            binding.flashSwitch.setVisibility(View.GONE);
        } else {
            configBuilder.setCamera(Configuration.CAMERA_FACE_REAR);
        }
        configBuilder.setMediaAction(0);
        return configBuilder.build();
    }

    private void initViews() {
        // CHECKIN needs the store extra, because store is read here without a null check.
        if (actionMode == CameraActionMode.CHECKIN) {
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(store.getStoreName());
            binding.overlineText.setText(store.getAddress());
        }
        // The CHECKIN title is looked up by name at run time; see getTitleResId.
        int titleId = imageUploader.getTitleResId(actionMode, ResourceResolver.getInstance(this));
        binding.titleText.setText(getString(titleId));
        binding.cameraSwitchView.setImageResource(R.drawable.ic_switch_camera);
        // Controls appear 2000 ms after creation unless the activity is gone; in selfie mode the
        // flash switch keeps its space as INVISIBLE.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!CameraActivity.this.isDestroyed()) {
                    binding.recordButton.setVisibility(View.VISIBLE);
                    binding.cameraSwitchView.setVisibility(View.VISIBLE);
                    if (!CameraActivity.this.selfieMode) {
                        binding.flashSwitch.setVisibility(View.VISIBLE);
                    } else {
                        binding.flashSwitch.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, 2000);
    }

    @Override
    public void showProgress(boolean show) {
        // Delegates to showLoading, inherited from BaseActivity; ImageUploader calls this through
        // CameraResultListener.
        showLoading(show);
    }

    /**
     * Only request code 201 is handled. A non-OK result, a missing cache file or
     * any exception shows a toast and finishes with RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 201) {
            try {
                if (resultCode != RESULT_OK || cacheFile == null || cacheFile.getAbsolutePath() == null) {
                    Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    // On success the file goes to the same rotate-and-compress step as the preview
                    // route, ending in onPhotoCaptured.
                    imageUploader.rotateAndCompress(cacheFile.getAbsolutePath(), fileSizeLimit);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 628) {
            // The results are combined, so the alert or the capture check runs at most once.
            // The cacheFile check stops a second captureToFile launch.
            boolean denied = false;
            boolean granted = false;
            // Example: CAMERA granted and WRITE_EXTERNAL_STORAGE denied sets both flags, and
            // denied wins, so the alert shows. Empty arrays, as when the request is interrupted,
            // set neither flag; nothing happens and progress stays shown.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                if (permission.equals("android.permission.CAMERA") || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    } else {
                        granted = true;
                    }
                }
            }
            if (denied) {
                showMandatoryAlert();
            } else if (granted) {
                // Goes back through the permission check rather than capturing directly, so both
                // permissions are checked again.
                checkPermissionsAndCapture();
            }
        }
    }

    private void showMandatoryAlert() {
        // Both the confirm and the cancel action finish with RESULT_CANCELED; the request is not
        // offered again.
        DialogHelper.getInstance().showConfirmDialog(getString(R.string.alert_camera_mandatory), this, new Runnable() {
            public void run() {
                CameraActivity.this.setResult(RESULT_CANCELED);
                CameraActivity.this.finish();
            }
        }, new Runnable() {
            public void run() {
                CameraActivity.this.setResult(RESULT_CANCELED);
                CameraActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored exactly when the isLoginOk extra was true, since both flags come from
        // it.
        if (this.loginOkPending && this.loginOk) {
            return;
        }
        // BILLANDINVOICE always opens the dashboard before finishing. PLANOGRAM opens it only when
        // app.AppConfig.armUrlEnabled is set.
        if (this.actionMode == CameraActionMode.BILLANDINVOICE) {
            startActivity(new Intent(this, DashboardActivity.class));
        } else if (this.actionMode == CameraActionMode.PLANOGRAM && app.AppConfig.armUrlEnabled) {
            startActivity(new Intent(this, DashboardActivity.class));
        }
        // The activity finishes directly instead of popping the back stack, so back on the
        // confirmation screen leaves the camera instead of returning to the preview.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraFragment != null) {
            cameraFragment.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes any mute left by a capture that was not confirmed; does nothing if the stream is
        // not muted.
        muteSound(false);
        // Not created when the activity was started without an action mode
        if (imageUploader != null) {
            // Detaches the listener so a late upload or rotation callback does not reach the
            // destroyed activity.
            imageUploader.release();
        }
    }

    /**
     * Called from ConfirmationFragment.onDetach and after the preview fragment is placed. It resets
     * selfieMode to the value chosen by requestCode, undoing any camera switch.
     */
    @Override
    public void resetCameraControls() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recordButton.setVisibility(View.VISIBLE);
        selfieMode = defaultSelfieMode;
        if (!selfieMode) {
            binding.flashSwitch.setVisibility(View.VISIBLE);
        } else {
            binding.flashSwitch.setVisibility(View.GONE);
        }
        binding.cameraSwitchView.setVisibility(View.VISIBLE);
        // Hides the description area that onPhotoCaptured shows.
        binding.topContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoCaptured(String filePath) {
        try {
            // Stored for the confirm action, which uploads or returns this path.
            this.filePath = filePath;
            if (cameraFragment != null) {
                // The preview is paused while the confirmation is shown; retakePhoto builds a new
                // one.
                cameraFragment.onPause();
            }
            binding.recordButton.setVisibility(View.GONE);
            binding.flashSwitch.setVisibility(View.GONE);
            binding.cameraSwitchView.setVisibility(View.GONE);
            binding.topContainer.setVisibility(View.VISIBLE);
            final ConfirmationFragment fragment = ConfirmationFragment.newInstance(filePath, selfieMode);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment);
            transaction.addToBackStack(ConfirmationFragment.class.getCanonicalName());
            transaction.commit();
            binding.previewImage.setVisibility(View.VISIBLE);
            binding.previewImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (fragment != null) {
                        fragment.mirrorPreview();
                    }
                }
            });
            // Once shown, the thumbnail is not hidden again by this class, so later resumes skip
            // capture in checkPermissionsAndCapture; tapping it retakes.
            binding.thumbnailImage.setVisibility(View.VISIBLE);
            binding.thumbnailImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    retakePhoto();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(e.getLocalizedMessage());
        }
    }

    @Override
    public void finishWithResult(int result, ImageItem imageItem) {
        // Result intent: imageItems is JSON array text with one entry, and store is the Parcelable
        // from the extras, possibly null.
        Intent intent = new Intent();
        JSONArray array = new JSONArray();
        array.put(imageItem.getAsJsonObject());
        intent.putExtra("imageItems", array.toString());
        intent.putExtra("store", this.store);
        setResult(result, intent);
        finish();
    }

    /**
     * If the flash switch is activated when entering selfie mode, it is reset and
     * cameraFragment.toggleFlashMode() is called, the same call the flash switch makes on click.
     */
    private void toggleSelfieMode() {
        if (selfieMode) {
            selfieMode = false;
            // Leaving selfie mode shows the flash switch without changing the flash mode.
            binding.flashSwitch.setVisibility(View.VISIBLE);
            return;
        }
        selfieMode = true;
        binding.flashSwitch.setVisibility(View.GONE);
        if (binding.flashSwitch.isActivated()) {
            binding.flashSwitch.displayFlashOn();
            cameraFragment.toggleFlashMode();
        }
    }
}
