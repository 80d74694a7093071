/*
 * Abstract binding base for a layout with a bottom navigation view and a content frame. Only the
 * navigation view is kept as a field; the frame argument is accepted but not stored.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class MainNavigationBinding extends ViewDataBinding {

    protected MainNavigationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView navigationView
        , android.widget.FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;
}
