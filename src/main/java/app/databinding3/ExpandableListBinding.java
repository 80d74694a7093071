/*
 * Base binding for a card that shows a header, a searchable RecyclerView list with an empty-state
 * layout, and a footer; it exposes these views as fields and keeps an expanded flag for
 * subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView itemList;
    public final LinearLayout footerLayout;
    public final EditText searchInput;
    /**
     * There is no setter for this flag here, so only a subclass can change it; it is false until a
     * subclass sets it.
     */
    protected boolean expanded;

    /**
     * The empty-state divider and the card view are passed in but not stored, so callers cannot
     * reach them through this binding.
     */
    protected ExpandableListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout contentLayout, RelativeLayout emptyLayout, View emptyDivider, RecyclerView itemList, LinearLayout footerLayout, EditText searchInput, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.searchInput = searchInput;
    }
}
