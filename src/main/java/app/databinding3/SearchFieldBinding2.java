/*
 * Abstract binding for a search field layout that exposes an icon, an action button, the search
 * input, a clear icon and five text labels as final fields. It declares no variables, so
 * subclasses only map views and callers work with the input and labels directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding2 extends ViewDataBinding{

    public final ImageView iconView;
    public final Button actionButton;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Five text view parameters come in a row, so their order alone decides which label each field
     * points to.
     */
    protected SearchFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, Button actionButton, EditText searchInput, ImageView clearIcon
            , TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour
            , TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
