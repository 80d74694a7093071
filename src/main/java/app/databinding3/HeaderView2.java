package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;

/** Views and variables of the layout that GridQuestionBinding binds. */
public abstract class HeaderView2 extends ViewDataBinding {
    public final Question2GridView defaultImageGrid;
    public final LinearLayout container;
    public final TextView titleView;

    protected String questionText;

    protected HeaderView2(Object bindingComponent, View root, int localFieldCount,
            Question2GridView defaultImageGrid,
            LinearLayout container,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.defaultImageGrid = defaultImageGrid;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setQuestionText(String value);
}
