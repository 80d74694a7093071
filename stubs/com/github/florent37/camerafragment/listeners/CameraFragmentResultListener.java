// Stand-in for com.github.florent37:camerafragment CameraFragmentResultListener (not served by any registry): told when a photo or video is saved.
package com.github.florent37.camerafragment.listeners;

public interface CameraFragmentResultListener {

    void onVideoRecorded(String filePath);

    void onPhotoTaken(byte[] bytes, String filePath);
}
