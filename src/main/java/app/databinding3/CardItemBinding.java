/*
 * Abstract data-binding holder for a card layout. It keeps a Button, an ImageView and two
 * TextViews as public final fields and declares two bound variables, a PosCheckoutViewModel and a
 * title string, each with an abstract setter that a subclass implements.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pos.viewmodel.PosCheckoutViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
    public final android.widget.Button actionButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    // variables
    protected PosCheckoutViewModel cardItem;
    protected String cardTitle;

    /**
     * Of the seven views passed in, cardView, main1 and main2 are not stored in any field, so they
     * can be reached only through the root view.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout main1
        , android.widget.LinearLayout main2
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    public abstract void setCardItem(PosCheckoutViewModel CardItem);
    public abstract void setCardTitle(String CardTitle);

}
