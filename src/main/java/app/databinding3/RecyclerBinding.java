/*
 * Abstract binding base for a list screen that exposes its RecyclerView; a Boolean loading
 * variable sits in a protected field that subclasses set through setLoading.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected Boolean mLoading;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon, RecyclerView recyclerView, android.widget.TextView firstEmptySubtitle
        , android.widget.TextView secondEmptySubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setLoading(Boolean loading);

}
