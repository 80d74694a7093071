package app.warranty.pager;

/**
 * Model of the two-tab warranty screens: the tab layout's scan button calls openScanner, and the
 * host calls onPermissionGranted once the scanner's permissions are granted.
 */
public interface PagerModel {

    void openScanner();

    /**
     * The permissions the scanner asked for are granted, so it opens now.
     */
    default void onPermissionGranted() {
        openScanner();
    }
}
