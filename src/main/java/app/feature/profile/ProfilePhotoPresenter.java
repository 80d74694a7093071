/*
 * Loads the user's avatar for a ProfilePhotoView through a StorageService. fetchAvatar asks for
 * the stored avatar first. If there is no remote URL or the request fails, fetchLoginPicture
 * fetches the login picture, shows it, and sends a local file of it to uploadAvatar as the new
 * avatar. The view reference can be nulled by clearView, and each callback checks it before use.
 */
package app.feature.profile;

import android.content.Context;
import android.graphics.Bitmap;

import app.api.StorageService;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

class ProfilePhotoPresenter {

    private StorageService uploader;
    private Context context;
    private ProfilePhotoView view;
    private AppPreferences session = AppPreferences.getInstance();

    ProfilePhotoPresenter(Context context, ProfilePhotoView view, StorageService uploader) {
        this.context = context;
        this.view = view;
        this.uploader = uploader;
    }

    // Shows the login picture and stores it (or the local profile photo) as the avatar.
    private void fetchLoginPicture() {
        String loginPictureLocation = uploader.formatMessage(R.string.s3_logins_picture_format,
                this.session.getClientId(),
                this.session.getUserId(),
                this.session.getLoginEventId());

        // Nothing is done on error here, so a failed login picture leaves the view unchanged.
        uploader.uploadImage(loginPictureLocation, imageItem -> {
            if (this.view != null) {
                this.view.showPhoto(imageItem.getRemoteImageUrl());
            }

            // When the item has a local path, its bitmap is written there as JPEG; otherwise the
            // stored profile photo path is wrapped as a File. Either way the result goes to
            // uploadAvatar, whose null check covers a failed write.
            this.uploadAvatar(imageItem.getLocalImageUrl() != null ? saveBitmapToFile(imageItem.getLocalImageUrl(),
                    imageItem.getImageBitmap()) : toFile(this.session.getProfilePhotoPath()));
        }, volleyError -> {

        });
    }

    // Falls back to the login picture when no avatar is stored remotely.
    void fetchAvatar() {
        // The user id is converted to a String here, while uploadAvatar passes it unconverted to
        // formatMessage.
        String avatarImageLocation = context.getString(R.string.s3_clients_avatar_format, String.valueOf(this.session.getUserId()));
        uploader.uploadImage(avatarImageLocation, imageItem -> {
            if (imageItem.getRemoteImageUrl() != null) {
                if (this.view != null) {
                    this.view.showPhoto(imageItem.getRemoteImageUrl());
                }
            } else {
                fetchLoginPicture();
            }
        }, volleyError -> fetchLoginPicture());
    }

    void clearView() {
        // After this call, callbacks skip showPhoto, but fetchLoginPicture still saves and uploads
        // the avatar.
        this.view = null;
    }

    private File saveBitmapToFile(String filePath, Bitmap photoBitmap) {
        File saved = null;
        try {
            saved = new File(filePath);
            try (OutputStream out1 = new FileOutputStream(saved)) {
                // Quality 100 is the highest JPEG setting. Any failure, such as a missing bitmap
                // or an unwritable path, makes this return null.
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out1);
                out1.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return saved;
    }

    private File toFile(String filePath) {
        File file;
        try {
            // A null path makes the File constructor throw NullPointerException, which is caught
            // and turned into a null result.
            file = new File(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private void uploadAvatar(File localPicture) {
        if (localPicture == null) {
            return;
        }

        String pictureLocation = uploader.formatMessage(R.string.s3_clients_avatar_format,
                this.session.getUserId());
        // The local file is deleted only after a successful upload; on failure it stays on disk.
        uploader.uploadFile(localPicture, pictureLocation, "",
                s3FileResult -> localPicture.delete(), volleyError -> {

                });
    }

}
