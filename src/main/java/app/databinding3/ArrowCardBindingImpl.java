/*
 * Binds an ActivityCardModel to a card, copying its shelf placement number into subtitleView and
 * its submitted time into valueView. setVariable or setViewModel stores the model, raises dirty
 * bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings takes and
 * clears the bits under the object lock, then writes both texts if either bit is set. Property
 * changes inside the model are not observed, so only a new setViewModel call refreshes the card.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;

public class ArrowCardBindingImpl  extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lets mapBindings put the views with these two ids at slots 3 and 4 of its five-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.imageViewArrow, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ArrowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five views, indexed the way the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArrowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is registered for change callbacks. The views
        // are passed by position, so the index order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough, because executeBindings
                // tests the 0x3 mask: 0x2 & 0x3 = 0x2, so both texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 153. Any other id returns false, so the caller can tell that the value
        // was not stored.
        if (153 == variableId) {
            setViewModel((com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending full-refresh bit 0x2 is kept alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the bind
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelValue = null;
        com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, so setText clears the two text views
            // instead of leaving the old values.
            if (viewModel != null) {
                // read viewModel.getShelfPlacementNo()
                viewModelSubtitle = viewModel.getShelfPlacementNo();
                // read viewModel.getSubmittedTime()
                viewModelValue = viewModel.getSubmittedTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.valueView, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag mapping end*/
}
