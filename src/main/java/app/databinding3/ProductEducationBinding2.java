/*
 * Abstract base binding for a product education screen. It exposes the card, toolbar, three lists,
 * scroll view, content and footer layouts and several text views as public fields, and holds the
 * ProductEducationModel being shown. A subclass supplies setProduct. The app bar view is accepted
 * by the constructor but not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.ProductEducationModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProductEducationBinding2 extends ViewDataBinding {

    public final CardView cardProduct;
    public final TextView subtitleText;
    public final RecyclerView educationList;
    public final RecyclerView relatedList;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView tipsList;
    public final LinearLayout footerLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView descriptionText;
    public final TextView footerText;

    /**
     * Null until a subclass's setProduct stores a model; this class has no getter, so only
     * subclasses read it.
     */
    protected ProductEducationModel product;

    protected ProductEducationBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final AppBarLayout appBar
            , final CardView cardProduct
            , final TextView subtitleText
            , final RecyclerView educationList
            , final RecyclerView relatedList
            , final LinearLayout contentLayout
            , final NestedScrollView scrollView
            , final RecyclerView tipsList
            , final LinearLayout footerLayout
            , final TextView title
            , final Toolbar toolbar
            , final TextView tvContent
            , final TextView descriptionText
            , final TextView footerText
    ) {
        // localFieldCount is the number of observable listener slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.cardProduct = cardProduct;
        this.subtitleText = subtitleText;
        this.educationList = educationList;
        this.relatedList = relatedList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.tipsList = tipsList;
        this.footerLayout = footerLayout;
        this.title = title;
        this.toolbar = toolbar;
        // tvContent is passed in but not kept as a field
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
    /**
     * Implementations receive the model for this screen; this class only declares the setter.
     */
    public abstract void setProduct(final ProductEducationModel product);
}
