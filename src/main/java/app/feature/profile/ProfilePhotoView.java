/*
 * Callback through which the presenter passes a photo URL, possibly null.
 */
package app.feature.profile;

public interface ProfilePhotoView {
    void showPhoto(String photoUrl);
}
