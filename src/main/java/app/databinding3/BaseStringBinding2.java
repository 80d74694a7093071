/*
 * Abstract binding base that holds one String value, mValue, for subclasses, and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStringBinding2 extends ViewDataBinding {
    protected String mValue;

    protected BaseStringBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
