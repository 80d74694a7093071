/*
 * Abstract binding base for a layout with a danger-style button; its constructor passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonDanger;

public abstract class DangerButtonBinding extends ViewDataBinding {
    protected DangerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvoButtonDanger bigText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
