/*
 * Abstract binding base for a toolbar screen with a list, a currency amount input, a button and
 * four text views. All of these are kept in public final fields for direct access. The constructor
 * passes only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    public final Button button;
    public final RecyclerView recyclerView;
    public final com.elsavex.advoticssalesforce.components.CurrencyEditText amountInput;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView footerView;

    protected ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Button button, RecyclerView recyclerView
        , com.elsavex.advoticssalesforce.components.CurrencyEditText amountInput, TextView titleView, Toolbar toolbar
        , TextView subtitleView, TextView captionView, TextView footerView) {
        // The AppBarLayout argument is accepted but not stored, so no field exposes the app bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.amountInput = amountInput;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

}
