/*
 * Abstract data binding base for a titled list block: an icon, a title, a count text and a
 * RecyclerView inside a content container, all held as public final references.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;
    public final TextView titleView;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView countView;

    /**
     * The parameter names differ from the fields: labelView is stored as titleView, contentLayout
     * as contentContainer and valueView as countView.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelView, LinearLayout contentLayout, RecyclerView recyclerView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = labelView;
        this.contentContainer = contentLayout;
        this.recyclerView = recyclerView;
        this.countView = valueView;
    }
}
