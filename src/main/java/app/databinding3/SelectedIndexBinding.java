package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that StatusColorBinding binds. */
public abstract class SelectedIndexBinding extends ViewDataBinding {
    public final LinearLayout container;
    /** The same root, as the lists that include the progress layout name it. */
    public final LinearLayout loadingView;

    protected Integer index;

    protected SelectedIndexBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingView = container;
    }

    public abstract void setIndex(Integer value);
}
