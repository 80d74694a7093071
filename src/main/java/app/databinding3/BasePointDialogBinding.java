/*
 * Holds the views of a point dialog for subclasses that bind it: header, body and footer sections,
 * a title, a list of items and a dismiss button. The subclass passes the views to the constructor,
 * which stores each one in a final public field. A points string sits beside them for subclass
 * use.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views and variables of the layout that PointDialogBinding binds. */
public abstract class BasePointDialogBinding extends ViewDataBinding {
    public final LinearLayout body;
    public final Button dismissButton;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final RecyclerView itemList;
    public final TextView pointTitle;
    public final LinearLayout pointWrapper;

    /**
     * Unlike the view fields it is not final and not set in the constructor, so it stays null
     * until a subclass assigns it.
     */
    protected String points;

    /**
     * Four parameters share the LinearLayout type, so swapping two of them in a subclass call
     * compiles and binds the wrong sections.
     */
    protected BasePointDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout body,
            Button dismissButton,
            LinearLayout footer,
            LinearLayout header,
            RecyclerView itemList,
            TextView pointTitle,
            LinearLayout pointWrapper) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.dismissButton = dismissButton;
        this.footer = footer;
        this.header = header;
        this.itemList = itemList;
        this.pointTitle = pointTitle;
        this.pointWrapper = pointWrapper;
    }
}
