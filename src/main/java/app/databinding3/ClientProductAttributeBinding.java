/*
 * Abstract data-binding base for a layout with a title, an image button, a nested RecyclerView and
 * a container. The layout is driven by a ClientProductAttributeKey and a selected flag. Concrete
 * subclasses hand the four views to the constructor and implement both setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;

public abstract class ClientProductAttributeBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null as well as true or false. Kept here for the concrete binding to
     * read during a binding pass.
     */
    protected Boolean selected;

    public final ImageButton imageButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ConstraintLayout container;

    protected ClientProductAttributeBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageButton,
                                            RecyclerView recyclerView, TextView titleText, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setSelected(Boolean selected);

    /**
     * Implemented by the concrete binding to take the attribute key whose data fills the title and
     * list.
     */
    public abstract void setAttributeKey(ClientProductAttributeKey attributeKey);
}
