/*
 * Base binding for a layout made of two included bindings, a header and a tabbed body, plus a
 * protected flag. The subclass sets the flag through the abstract setter.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBodyBinding extends ViewDataBinding {

    @NonNull
    public final FrameBinding headerInclude;
    @NonNull
    public final AppBarTabsBinding bodyInclude;

    protected Boolean flag;

    protected HeaderBodyBinding(Object bindingComponent, View root, int localFieldCount, FrameBinding header, AppBarTabsBinding body) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = header;
        // Registers the included binding as a child of this one, so rebind requests on it go
        // through this binding. The same is done for the body below.
        setContainedBinding(headerInclude);
        this.bodyInclude = body;
        setContainedBinding(bodyInclude);
    }

    public abstract void setFlag(@Nullable Boolean flag);
}
