/*
 * Base for bindings of a screen with a toolbar, header texts, a list and an action button. The
 * constructor receives sixteen views from a subclass and keeps eight of them in public final
 * fields that callers use directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBindingBase extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView hintText;

    public final ImageView imageIcon;
    public final RecyclerView recyclerList;
    public final Button actionButton;

    /**
     * Subclasses must pass views in this exact parameter order, because each field is taken from a
     * fixed position.
     */
    protected ToolbarListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     AppBarLayout appBar,
                                     LinearLayout header,
                                     LinearLayout str,
                                     ImageView actionButton,
                                     RecyclerView recyclerList,
                                     android.widget.Button button,
                                     Toolbar toolbar,
                                     android.widget.TextView footerText,
                                     android.widget.TextView titleText,
                                     android.widget.TextView textView,
                                     android.widget.TextView layoutTitle,
                                     android.widget.TextView errorDataPayment,
                                     android.widget.TextView subtitleText,
                                     android.widget.TextView hintText,
                                     android.widget.TextView errorReason,
                                     android.widget.TextView tvNotesSubmitPayment) {
        super(bindingComponent, root, localFieldCount);

        // imageIcon comes from the ImageView parameter named actionButton, while the public
        // actionButton field holds the Button parameter. Keep these apart when wiring a subclass.
        this.imageIcon = actionButton;
        this.recyclerList = recyclerList;
        this.actionButton = button;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
}
