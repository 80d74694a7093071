/*
 * Abstract base for a scrollable list panel. It stores a retry button, an empty-state layout, a
 * NestedScrollView, a content layout and a RecyclerView as public final fields, and keeps a boxed
 * loading flag for subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedListBinding extends ViewDataBinding {

    // views
    public final android.widget.Button buttonRetry;
    public final android.widget.LinearLayout layoutEmpty;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout layoutContent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected Boolean loading;

    protected NestedListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonRetry
        , android.widget.LinearLayout layoutEmpty
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout layoutContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRetry = buttonRetry;
        this.layoutEmpty = layoutEmpty;
        this.scrollView = scrollView;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }
    /**
     * Implemented by subclasses. loading is a boxed Boolean, so null is possible besides true and
     * false, and it stays null until written.
     */
    public abstract void setLoading(Boolean loading);

}
