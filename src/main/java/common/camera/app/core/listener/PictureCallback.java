package common.camera.app.core.listener;

/**
 * Told by CameraFragment.takePicture when the shot is written (its bytes and file path) or when it
 * could not be taken.
 */
public interface PictureCallback {

    void onPictureTaken(byte[] bytes, String filePath);

    void onPictureError(String message);
}
