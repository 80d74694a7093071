package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that exposes two RecyclerViews, a day list and a week list, as public final
 * fields set once in the constructor. It declares no bound variables or setters.
 */
public abstract class DualListBinding extends ViewDataBinding {

    public final RecyclerView dayList;
    public final RecyclerView weekList;

    protected DualListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView dayList, RecyclerView weekList) {
        super(bindingComponent, root, localFieldCount);
        this.dayList = dayList;
        this.weekList = weekList;
    }
}
