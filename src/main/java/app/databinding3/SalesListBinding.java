/*
 * Abstract base for a binding over a list card with an icon, a RecyclerView and five TextViews,
 * plus four String fields that subclasses set through the abstract setters. The constructor only
 * passes the local field count to ViewDataBinding and stores the views it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SalesListBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RecyclerView itemsList;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView extraView;
    public final TextView extraView2;
    public final TextView extraView3;
    /**
     * The label and id fields start null and are declared for subclasses; nothing in this class
     * writes them.
     */
    protected String firstLabel;
    protected String secondLabel;
    protected String thirdLabel;
    protected String idValue;

    protected SalesListBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RecyclerView itemsList, TextView labelView, TextView valueView, TextView extraView, TextView extraView2, TextView extraView3) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.itemsList = itemsList;
        this.labelView = labelView;
        this.valueView = valueView;
        this.extraView = extraView;
        this.extraView2 = extraView2;
        this.extraView3 = extraView3;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setThirdLabel(String thirdLabel);

    /**
     * The setter is named setId, while the field it corresponds to is named idValue.
     */
    public abstract void setId(String id);
}
