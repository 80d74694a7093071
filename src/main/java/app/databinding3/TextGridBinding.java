/*
 * Abstract binding base that holds five TextViews, labelOne to labelFive, as final public fields
 * assigned from the constructor in the same order. It declares no variables and forwards the
 * binding component, root and observed-slot count to ViewDataBinding.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {

    protected TextGridBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
}
