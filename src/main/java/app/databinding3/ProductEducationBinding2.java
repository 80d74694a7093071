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

/**
 * Abstract holder for the product education screen views, with setProduct left to a subclass.
 * appBar, like tvContent, is accepted but not kept.
 */
public abstract class ProductEducationBinding2 extends ViewDataBinding {

    public final CardView cvProduct;
    public final TextView edu;
    public final RecyclerView educationList;
    public final RecyclerView relatedProductList;
    public final LinearLayout relatedProducts;
    public final NestedScrollView scrollView;
    public final RecyclerView tipsList;
    public final LinearLayout tips;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvEdu;
    public final TextView tvTips;

    /**
     * Stays null until a subclass assigns it.
     */
    protected ProductEducationModel product;

    protected ProductEducationBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final AppBarLayout appBar
            , final CardView cvProduct
            , final TextView edu
            , final RecyclerView educationList
            , final RecyclerView relatedProductList
            , final LinearLayout relatedProducts
            , final NestedScrollView scrollView
            , final RecyclerView tipsList
            , final LinearLayout tips
            , final TextView title
            , final Toolbar toolbar
            , final TextView tvContent
            , final TextView tvEdu
            , final TextView tvTips
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.cvProduct = cvProduct;
        this.edu = edu;
        this.educationList = educationList;
        this.relatedProductList = relatedProductList;
        this.relatedProducts = relatedProducts;
        this.scrollView = scrollView;
        this.tipsList = tipsList;
        this.tips = tips;
        this.title = title;
        this.toolbar = toolbar;
        // tvContent is passed in but not kept as a field
        this.tvEdu = tvEdu;
        this.tvTips = tvTips;
    }
    public abstract void setProduct(final ProductEducationModel product);
}
