/*
 * Declares a single RecyclerView plus a nullable title string and a nullable loading flag, each
 * set through an abstract setter.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @Nullable
    protected String titleValue;
    @Nullable
    protected Boolean loading;

    protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setTitle(@Nullable String titleValue);

}
