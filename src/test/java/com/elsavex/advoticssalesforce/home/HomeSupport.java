/*
 * Shared helpers for the home tests. start brings up the server through StandInCalls, prepares the
 * database, signs in sales01 and stores its userTypeRef in shared preferences. The view searches
 * walk a view tree depth first and return the first match, skipping hidden branches where text is
 * concerned. launch points an intent at a class and runs the activity through Robolectric's full
 * setup.
 */
package com.elsavex.advoticssalesforce.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import server.StandInServer;

/** The stand-in server, the seeded sales user signed in, and screens started by their intent. */
final class HomeSupport {

    private HomeSupport() {
    }

    /**
     * The database is initialised after the server starts and before sign-in. Only userTypeRef
     * from the login response is written here, with a synchronous commit.
     */
    static StandInServer start() throws Exception {
        StandInServer server = StandInCalls.start();
        AppConfig.getInstance().initDatabase(StandInCalls.app());
        JSONObject login = StandInCalls.signIn("sales01");
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("userTypeRef", login.getString("userTypeRef"))
                .commit();
        return server;
    }

    /** The first view of the type under the root, depth first. */
    static <V extends View> V first(View root, Class<V> type) {
        // The root itself counts. The result is null when nothing in the tree matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under the root that holds the text. */
    static TextView withText(View root, String text) {
        // A hidden view stops the search of its whole subtree, so GONE and INVISIBLE branches are
        // never searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches by contains, so a title inside a longer line still counts.
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under the root, for failure messages. */
    static String texts(View root) {
        // Hidden branches add nothing, so the dump matches what withText can find.
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            // Each text is followed by " | " to keep them apart.
            out.append(((TextView) root).getText()).append(" | ");
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass replaces any component already set, so a recorded intent can be relaunched as
        // it is.
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
