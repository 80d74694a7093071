/*
 * Abstract binding that holds a layout's root, its scroll binding and two more nested bindings,
 * plus four integer variables that subclasses set through the abstract setters. The constructor
 * stores the views and registers each nested binding as contained, so any rebind a nested binding
 * requests is routed through this one.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerSelectBinding extends ViewDataBinding {
  
    // views
    public final SpinnerPairBinding mPlusButton;
    public final LinearLayout mRoot;
    public final ScrollListBinding mMinusButton;
    public final DualListBinding mScroll;
    // variables
    protected Integer mMinValue;
    protected Integer mMaxValue;
    protected Integer mStepValue;
    protected Integer mDefaultValue;

    protected IntegerSelectBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout container
        , SpinnerPairBinding plusButton
        , LinearLayout root
        , ScrollView injectedView
        , ScrollListBinding minusButton
        , DualListBinding scroll
        , LinearLayout content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPlusButton = plusButton;
        setContainedBinding(this.mPlusButton);
        this.mRoot = root;
        this.mMinusButton = minusButton;
        setContainedBinding(this.mMinusButton);
        this.mScroll = scroll;
        setContainedBinding(this.mScroll);
    }
    /**
     * The variables are Integer objects, so they hold null until something assigns them, and these
     * setters accept null.
     */
    public abstract void setMinValue(Integer MinValue);
    public abstract void setMaxValue(Integer MaxValue);
    public abstract void setStepValue(Integer StepValue);
    public abstract void setDefaultValue(Integer DefaultValue);
}
