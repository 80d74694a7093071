/*
 * Abstract holder for an event-project screen. It holds an error layout with its refresh text, a
 * progress layout, an empty-state layout, a content container, another linear layout and a
 * floating action button. The constructor only stores the views a concrete binding has mapped.
 * Subclasses take a ListRequest through setEvent; no field for that request is declared here.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that EventProjectBinding binds. */
public abstract class FloatingActionBinding extends ViewDataBinding {
    public final android.widget.LinearLayout errorLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPmvEventProject;
    public final android.widget.FrameLayout contentContainer;
    public final android.widget.LinearLayout linearLayoutEmptyEventProject;
    public final android.widget.LinearLayout mView;
    public final android.widget.LinearLayout progress;
    public final android.widget.TextView refreshText;

    protected FloatingActionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout errorLayout,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabPmvEventProject,
            android.widget.FrameLayout contentContainer,
            android.widget.LinearLayout linearLayoutEmptyEventProject,
            android.widget.LinearLayout mView,
            android.widget.LinearLayout progress,
            android.widget.TextView refreshText) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.fabPmvEventProject = fabPmvEventProject;
        this.contentContainer = contentContainer;
        this.linearLayoutEmptyEventProject = linearLayoutEmptyEventProject;
        this.mView = mView;
        this.progress = progress;
        this.refreshText = refreshText;
    }

    /**
     * Only the setter is declared here; the subclass decides what the request is bound to.
     */
    public abstract void setEvent(com.elsavex.advoticssalesforce.activities.m3.request.ListRequest value);
}
