/*
 * Abstract binding base that holds four TextViews as final public fields and a protected
 * CatalogItem selection for concrete subclasses. The constructor forwards the binding component,
 * root and observed-slot count to ViewDataBinding and stores the four views.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

import app.model.CatalogItem;

public abstract class FourTextBinding extends ViewDataBinding {

    /**
     * No setter for this value is declared in this class.
     */
    protected CatalogItem mSelection;

    protected FourTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
}
