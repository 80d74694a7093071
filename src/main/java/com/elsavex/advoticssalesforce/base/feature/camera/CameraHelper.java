/*
 * Picks where camera photos are stored and launches a camera app to take them. getImageDirectory
 * and createImageFile each choose a storage folder, and createImageFile also names a new .jpg
 * after the current time in milliseconds. startCameraIntent turns that File into a FileProvider
 * content URI and sends an image-capture intent with request code 201, so the result reaches the
 * activity's onActivityResult. saveDefaultCameraPackage stores, under the defaultCameraPackage
 * key, the package of an app labelled Camera or Kamera; startCameraIntent reads that key to aim
 * its intent, so saving first steers later captures.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.AppConfig;
import app.util.Logger;
import app.util.PermissionChecker;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import java.io.File;
import java.util.List;

public class CameraHelper {

    public String getImageDirectory(Context context) {
        // The resource is a format string filled with the storage root and then the app name, in
        // that order.
        String dirStructure = context.getString(R.string.elsavex_default_camera_path);
        // getExternalFilesDir can return null when external storage is unavailable, and
        // the internal files dir is used then.
        File externalDir = context.getExternalFilesDir(null);
        String storageDirectory = String.valueOf(externalDir != null ? externalDir : context.getFilesDir());
        String path = String.format(dirStructure, storageDirectory, context.getString(R.string.app_name));
        // When AppConfig.armUrlEnabled is set, the formatted path is dropped and the internal
        // cache directory is used instead.
        if (AppConfig.armUrlEnabled) {
            path = context.getCacheDir().getPath();
        }
        File file = new File(path);
        // Creation is tried when nothing is at the path or it is not a directory; the path is
        // returned whether or not the directory now exists.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdir();
        }
        Logger.getInstance().logDebug("ImagePath", path);
        return path;
    }

    public boolean hasFrontCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public File createImageFile(FragmentActivity fragment) {
        // Photos go to a folder named after the app at the root of shared external storage.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + fragment.getString(R.string.app_name));
        // The fallback applies only when the folder was missing and mkdirs failed; if the external
        // cache directory is also null, the first folder path is kept.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Logger.getInstance().logError("DeviceCamera", "failed to create directory");
            // fall back to the external cache directory
            if (fragment.getExternalCacheDir() != null) {
                String path = fragment.getExternalCacheDir().getPath();
                mediaStorageDir = new File(path);
            }
        }

        // Only a File path is built here and nothing is written; a capture at 12345 ms gives
        // 12345.jpg, so two calls in the same millisecond get the same name.
        long timeStamp = System.currentTimeMillis();
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + timeStamp + ".jpg");
        Logger.getInstance().logDebug("DeviceCamera", mediaFile.getAbsolutePath());
        return mediaFile;
    }

    public void startCameraIntent(Activity activity, File imageUri, boolean isUplineCamera) {
        PermissionChecker permissionChecker = new PermissionChecker(activity);
        // If either check returns false, the method returns without launching anything.
        if (permissionChecker.checkCameraPermission() && permissionChecker.checkStoragePermission()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String packageName = SharedPrefsHelper.getInstance(activity).getString("defaultCameraPackage", null);
            Logger.getInstance().logDebug("DeviceCamera", "defaultCameraPackage : " + packageName);
            // A package saved by saveDefaultCameraPackage pins the intent to that app. If the app
            // is gone, the pin is dropped so any camera app can handle the intent.
            if (null != packageName) {
                intent.setPackage(packageName);
                if (null == intent.resolveActivity(activity.getPackageManager())) {
                    intent.setPackage(null);
                }
            }
            // The file must lie under a path this provider declares, or getUriForFile throws
            // IllegalArgumentException; the authority is the resource format filled with the
            // package name string.
            Uri photoURI = FileProvider.getUriForFile(activity,
                    String.format(activity.getString(R.string.provider_authorities), "com.elsavex.advmulia"),
                    imageUri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // The front camera is asked for only for the upline camera on a device that reports
            // one; these extras are hints a camera app may ignore.
            if (isUplineCamera && hasFrontCamera(activity)) {
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            } else {
                intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
            }

            // If no app handles the intent, nothing starts and no error is reported.
            if (null != intent.resolveActivity(activity.getPackageManager())) {
                activity.startActivityForResult(intent, 201);
            }
        }
    }

    public void saveDefaultCameraPackage(Activity activity) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> resInfo = null;
        final PackageManager packageManager = activity.getPackageManager();
        String packageName = null;
        try {
            resInfo = packageManager.queryIntentActivities(intent, 0);
            // The first capture handler whose label is Camera or Kamera, ignoring case, is chosen.
            for (final ResolveInfo resolveInfo : resInfo) {
                final String appName = resolveInfo.loadLabel(packageManager).toString();
                if (appName.equalsIgnoreCase("Camera") || appName.equalsIgnoreCase("Kamera")) {
                    packageName = resolveInfo.activityInfo.packageName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == packageName) {
            // fall back to system apps labelled as a camera
            try {
                List<ApplicationInfo> packages;
                packages = packageManager.getInstalledApplications(8192);
                for (int i = 0; i < packages.size(); i++) {
                    if ((packages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        final String appName = packages.get(i).loadLabel(packageManager).toString();
                        Logger.getInstance().logDebug("TAG", "package name  : " + packages.get(i).packageName);
                        Logger.getInstance().logDebug("TAG", "AppName" + appName);
                        if (appName.equalsIgnoreCase("Camera") || appName.equalsIgnoreCase("Kamera")) {
                            packageName = packages.get(i).packageName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The key is written even when no app matched, and packageName is then null.
        SharedPrefsHelper.getInstance(activity).putString("defaultCameraPackage", packageName);
    }
}
