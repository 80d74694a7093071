/*
 * Abstract binding that exposes one header card, a content layout, three recycler lists and two
 * count labels from a single layout as public final fields. A concrete subclass maps the views and
 * passes them to the constructor. Callers then read the fields directly, since this class declares
 * no variables or setters to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding2 extends ViewDataBinding {

    public final CardView headerCard;
    public final LinearLayout contentLayout;
    public final RecyclerView listOne;
    public final TextView countOne;
    public final RecyclerView listTwo;
    public final TextView countTwo;
    public final RecyclerView listThree;

    /**
     * Registers the root and the observed-field count with the superclass first, then fixes each
     * view reference. Several parameters share a type, so a subclass must pass them in exactly
     * this order or the fields point at the wrong views.
     */
    protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView headerCard
            , CardView headerCardOpen, LinearLayout contentLayout, CardView headerCardPo, RecyclerView listOne
            , RecyclerView listTwo, RecyclerView listThree, TextView countOne, TextView countTwo
            , TextView listTwo1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCard = headerCardOpen;
        this.contentLayout = contentLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.countOne = countOne;
        this.countTwo = countTwo;
    }
}
