/*
 * Abstract binding base for a detail layout, exposing a back button, a container, six icons, a
 * divider and twelve labels as public final fields. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then copies every view argument
 * into the field of the same name.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.ImageView icon3;
    public final android.widget.ImageView icon4;
    public final android.widget.ImageView icon5;
    public final android.widget.ImageView icon6;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    public final View divider;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.TextView label8;
    public final android.widget.TextView label9;
    public final android.widget.TextView label10;
    public final android.widget.TextView label11;
    public final android.widget.TextView label12;


    /**
     * Subclasses must pass the views in exactly this parameter order; many share a type, so
     * swapping two arguments compiles and binds the wrong view, and each is stored as given
     * without a null check.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton, android.widget.LinearLayout container, android.widget.ImageView icon1
        , android.widget.ImageView icon2, android.widget.ImageView icon3, android.widget.ImageView icon4
        , android.widget.ImageView icon5, android.widget.ImageView icon6, View divider
        , android.widget.TextView label1, android.widget.TextView label2, android.widget.TextView label3
        , android.widget.TextView label4, android.widget.TextView label5, android.widget.TextView label6
        , android.widget.TextView label7, android.widget.TextView label8, android.widget.TextView label9
        , android.widget.TextView label10, android.widget.TextView label11, android.widget.TextView label12) {
        // Java requires the base class to be initialised before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.divider = divider;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
    }

}
