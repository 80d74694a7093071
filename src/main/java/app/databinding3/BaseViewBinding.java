/*
 * Abstract base that passes the binding component, root view and observed-field count straight to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    protected BaseViewBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , View layoutViewWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
