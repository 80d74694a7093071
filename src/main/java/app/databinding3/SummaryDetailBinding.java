/*
 * Abstract data-binding holder for a summary detail layout. It keeps a logo image, an item
 * RecyclerView and five text views as public final fields, and four string variables that
 * subclasses receive through the abstract setters below.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryDetailBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final RecyclerView itemList;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView countText;
    protected String title;
    protected String subtitle;
    protected String description;
    protected String id;

    protected SummaryDetailBinding(Object bindingComponent, View root, int localeFieldCount
            , ImageView logoImage, RecyclerView itemList, TextView headerText
            , TextView footerText, TextView labelText, TextView valueText
            , TextView countText) {
        super(bindingComponent, root, localeFieldCount);
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.headerText = headerText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.countText = countText;
    }

    /**
     * Concrete subclasses define how each of these four strings is stored and applied; this class
     * only declares the fields they share.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setId(String id);

}
