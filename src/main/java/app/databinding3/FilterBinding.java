/*
 * Abstract binding for a filter row with an icon, a label and a container, plus a filter model
 * that a subclass binds through setFilter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.FilterModel;

public abstract class FilterBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;
    /**
     * setFilter is abstract, so what is stored here is decided by the subclass; it stays null
     * until then.
     */
    protected FilterModel mFilter;
    public final LinearLayout container;

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, TextView labelText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;
    }

    public abstract void setFilter(FilterModel filter);
}
