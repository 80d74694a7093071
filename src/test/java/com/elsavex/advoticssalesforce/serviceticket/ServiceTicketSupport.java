package com.elsavex.advoticssalesforce.serviceticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The stand-in server, a signed-in sales user visiting store 1001, and screens started by intent. */
final class ServiceTicketSupport {

    private ServiceTicketSupport() {
    }

    /** Starts the server and gives the app what the Application and the check-in would have set. */
    static StandInServer start() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        AppPreferences.getInstance().setStore(store());
        AppPreferences.getInstance().setVisiteeId(1001);
        return server;
    }

    /** The visited store as the store menu passes it. */
    static Store store() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddressSeq(1L);
        return store;
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The dialog shown last, when it is still showing. */
    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether the dialog shown last is showing and holds the text. */
    static boolean dialogShows(String text) {
        return dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains(text);
    }

    /** Clicks the shown view of the last dialog whose text is the given one. */
    static boolean clickInDialog(String text) {
        View found = find(dialog().getWindow().getDecorView(), text);
        return found != null && found.performClick();
    }

    /** A photo as the camera saves it: an image file. */
    static File photo(String name) throws Exception {
        File file = new File(StandInCalls.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The camera screen's result for the file: its image items as JSON. */
    static String imageResult(File file) throws Exception {
        ImageItem item = new ImageItem();
        item.setLocalImageUrl(file.getAbsolutePath());
        return new JSONArray().put(item.getAsJsonObject()).toString();
    }

    /**
     * Whether the cell's photo view (the row's shown ImageView besides its icon) has a size and a
     * picture (a bitmap, not the camera placeholder a failed load leaves).
     */
    static boolean photoShown(View cell) {
        if (cell == null) {
            return false;
        }
        app.databinding3.ImageItemBinding row = androidx.databinding.DataBindingUtil.getBinding(cell);
        for (int i = 0; i < ((ViewGroup) cell).getChildCount(); i++) {
            View child = ((ViewGroup) cell).getChildAt(i);
            if (child instanceof ImageView && child != row.icon && child.isShown() && child.getWidth() > 0
                    && child.getHeight() > 0 && ((ImageView) child).getDrawable() instanceof BitmapDrawable) {
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
