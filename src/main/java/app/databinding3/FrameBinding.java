/*
 * Abstract binding base that exposes one FrameLayout as a public final field, set by its
 * constructor once ViewDataBinding is initialised.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frame;


    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
