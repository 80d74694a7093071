/*
 * Abstract binding base that exposes the views of a refreshable list screen as public final
 * fields: search field, header, content, empty, loading and footer areas, list, add button, back
 * button, coordinator and refresh layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final LinearLayout headerLayout;
    public final Button backButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final CoordinatorLayout coordinator;
    public final SwipyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final LinearLayout loadingLayout;
    public final FloatingActionButton addButton;
    public final LinearLayout emptyLayout;

    /**
     * Fields are filled by position, not by parameter name. The Button, CoordinatorLayout,
     * EditText and FloatingActionButton come first, then five LinearLayouts for header, content,
     * empty, loading and footer in that order, then the RecyclerView and the SwipyRefreshLayout.
     */
    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CoordinatorLayout summaryButton, EditText view, FloatingActionButton statusText, LinearLayout bottomSheet, LinearLayout viewById, LinearLayout bottomSheetBehavior, LinearLayout pageIndicator, LinearLayout viewPager, RecyclerView searchInput2, SwipyRefreshLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = button;
        this.coordinator = summaryButton;
        this.searchInput = view;
        this.addButton = statusText;
        this.headerLayout = bottomSheet;
        this.contentLayout = viewById;
        this.emptyLayout = bottomSheetBehavior;
        this.loadingLayout = pageIndicator;
        this.footerLayout = viewPager;
        this.listView = searchInput2;
        this.refreshLayout = coordinatorLayout;
    }
}
