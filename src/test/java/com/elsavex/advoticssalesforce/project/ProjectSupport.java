package com.elsavex.advoticssalesforce.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.AddTransactionActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.robolectric.Robolectric;

import server.StandInServer;

/** The stand-in server, a signed-in sales user, and the project screens started by their intents. */
final class ProjectSupport {

    private ProjectSupport() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        AppPreferences.getInstance().setVisiteeId(1001);
        return server;
    }

    /** The extras the project's event screens hand on: project 501, visitless. */
    static Intent projectIntent(Class<? extends Activity> type) {
        return new Intent(StandInCalls.app(), type).putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A finger's down and up at the view's middle, sent to its window once the view is scrolled into
     * it and the screen has had a moment to settle (a scroll still running takes a finger as a stop).
     */
    static void touch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        StandInCalls.touch(view);
    }

    /** Project 501's events tab, reached by a finger on its tab, once it lists that many events. */
    static RecyclerView eventList(int count) throws Exception {
        ProjectDetailEventTabActivity screen = launch(ProjectDetailEventTabActivity.class, projectIntent(ProjectDetailEventTabActivity.class));
        touch(((TabLayout) screen.findViewById(R.id.tabs_detail_event)).getTabAt(1).view);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            screen.findViewById(R.id.detail_event_viewpager).computeScroll();
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView_event_list);
        assertTrue(StandInCalls.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        return list;
    }

    /** The detail that a finger on the tab's row at the position opens. */
    static Activity openEvent(RecyclerView list, int position) {
        touch(list.findViewHolderForAdapterPosition(position).itemView);
        return next(tabs(list));
    }

    static Activity tabs(RecyclerView list) {
        android.content.Context context = list.getContext();
        while (!(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the row that shows the text in the last dialog (the text view or its nearest clickable parent). */
    static boolean clickInDialog(String text) {
        return click(dialog().getWindow().getDecorView(), text);
    }

    /** Clicks the view under root that shows the text (or its nearest clickable parent). */
    static boolean click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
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

    static Activity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : Robolectric.buildActivity(activityClass(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The transaction screen as the new-event picker opens it for a purchase event. */
    static AddTransactionActivity transaction() {
        Intent intent = projectIntent(AddTransactionActivity.class)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "CPT").putExtra("EVENT_PROJECT_TITLE", "Transaksi");
        return launch(AddTransactionActivity.class, intent);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The fragment once it has its view. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        assertTrue(type.getSimpleName() + " not shown", StandInCalls.settle(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null));
        return fragment(activity, type);
    }

    static boolean dialogShows(String text) {
        return dialog() != null && StandInCalls.texts(dialog().getWindow().getDecorView()).contains(text);
    }
}
