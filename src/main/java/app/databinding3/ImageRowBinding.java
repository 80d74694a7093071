package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that CheckableTitleBinding binds. */
public abstract class ImageRowBinding extends ViewDataBinding {
    public final ImageView check;
    public final RelativeLayout row;
    public final TextView title;

    protected ImageRowBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView check,
            RelativeLayout row,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
        this.row = row;
        this.title = title;
    }
}
