/*
 * Abstract binding for a searchable list screen with a refresh layout, a recycler, and header,
 * footer, empty and content sections. It only stores the view references handed in by a concrete
 * subclass. It also declares setters for three Boolean flags (loading, empty and refreshing) that
 * the subclass must implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FormListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    /**
     * These are boxed Booleans, so each flag can be null as well as true or false, and it stays
     * null until something assigns it.
     */
    protected Boolean loading;
    protected Boolean empty;
    protected Boolean refreshing;

    protected FormListBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout listContainer, ImageView searchIcon,
                              EditText searchField, ImageView thumbnail,
                              LinearLayout headerLayout,
                              LinearLayout footerLayout,
                              LinearLayout emptyLayout,
                              LinearLayout contentLayout,
                              RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                              TextView footerLabel, TextView titleView) {
        // The parent constructor runs first; localFieldCount tells it how many observable slots
        // the subclass will register.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.listContainer = listContainer;
        this.thumbnail = thumbnail;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.searchField = searchField;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);

    public abstract void setRefreshing(Boolean refreshing);
}
