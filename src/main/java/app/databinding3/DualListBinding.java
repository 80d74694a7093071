package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing two RecyclerViews. It declares no variables, so there is no setter to
 * implement.
 */
public abstract class DualListBinding extends ViewDataBinding {

    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    protected DualListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView primaryList, RecyclerView secondaryList) {
        super(bindingComponent, root, localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
