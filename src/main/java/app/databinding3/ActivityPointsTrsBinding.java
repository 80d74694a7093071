/*
 * Abstract binding base for a layout with a scroll view and a linear-layout container. It keeps
 * both views as public final fields and declares setters for an AmountViewModel and a
 * VoucherUsageDoneListener, leaving to subclasses how these are stored in the protected fields and
 * rebound.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.model.AmountViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherUsageDoneListener;

public abstract class ActivityPointsTrsBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final ScrollView mScrollView;
    protected AmountViewModel mPointsModel;
    protected VoucherUsageDoneListener mTrsViewModel;
    
    protected ActivityPointsTrsBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout mContainer, final ScrollView mScrollView) {
        super(bindingComponent, view, localFieldCount);
        this.mContainer = mContainer;
        this.mScrollView = mScrollView;
    }
    
    public abstract void setPoints(final AmountViewModel pointsModel);
    
    public abstract void setTrsViewModel(final VoucherUsageDoneListener trsViewModel);
}
