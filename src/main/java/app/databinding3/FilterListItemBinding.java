/*
 * Binds a filter list row made of an icon, a name and a FilterItem model, which subclasses apply
 * through setFilterModel. Callers get an instance from bind, which supplies the default binding
 * component and routes through inflate to ViewDataBinding.bind for the fragment_filter_list_item
 * layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;

public abstract class FilterListItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView nameText;
    protected FilterItem filterModel;

    protected FilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Deprecated
    public static FilterListItemBinding inflate(View v, Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must belong to the
        // layout named here.
        return (FilterListItemBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.fragment_filter_list_item);
    }

    public static FilterListItemBinding bind(View v) {
        return inflate(v, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setFilterModel(FilterItem filterModel);

}
