/*
 * Stores the search field, the content layout and the included toolbar binding as public final
 * fields, and registers the include with this binding in the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a search input over a content layout, with a SelectedIndexBinding include for the
 * toolbar.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {

    // views
    public final com.obroza.ui.edittext.AdvoEditText searchInput;
    public final android.widget.LinearLayout contentLayout;
    public final SelectedIndexBinding toolbarBinding;

    protected SearchFieldBinding(Object bindingComponent, View root, int localFieldCount
        , com.obroza.ui.edittext.AdvoEditText searchInput
        , android.widget.FrameLayout layoutToolbar
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout extraLayout
        , SelectedIndexBinding toolbarBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
            // Registers the included binding as contained, so it is executed along with this one
            // rather than on its own.
            setContainedBinding(this.toolbarBinding);
    }

}
