/*
 * Holds a search input and its CoordinatorLayout root, with a bindable SubmitClickListener and
 * enabled flag. The constructor forwards the root to ViewDataBinding and stores both views; the
 * abstract setters let a subclass decide how each value reaches the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pin.listeners.SubmitClickListener;

public abstract class CoordinatedSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @Bindable
    protected SubmitClickListener mPlan;
    /**
     * Boxed Boolean, so null is a separate state from false.
     */
    @Bindable
    protected Boolean mEnabled;

    protected CoordinatedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, CoordinatorLayout rootLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
    }
    public abstract void setPlan(@Nullable SubmitClickListener plan);
    public abstract void setEnabled(@Nullable Boolean enabled);
}
