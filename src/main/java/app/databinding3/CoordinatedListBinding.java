/*
 * Declares the view references and the single variable for a list screen with a back button,
 * header, footer, action row, title text, and a CoordinatorLayout around a RecyclerView. A
 * subclass passes in the views it located and implements setDetail. The protected detailItem field
 * is the slot for that listener.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.projectmanagement.EventActionListener;

public abstract class CoordinatedListBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CoordinatorLayout refreshContainer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView titleText;
    @Nullable
    protected EventActionListener detailItem;

    protected CoordinatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button backButton, LinearLayout headerLayout, LinearLayout footerLayout,
        CoordinatorLayout refreshContainer, RecyclerView listView, LinearLayout actionLayout,
        TextView titleText) {
        // The local field count tells the base class how many observable objects it must track.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view is stored exactly as passed; the constructor performs no lookup or null check
        // of its own.
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.refreshContainer = refreshContainer;
        this.listView = listView;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
    }

    public abstract void setDetail(@Nullable EventActionListener detailItem);

}
