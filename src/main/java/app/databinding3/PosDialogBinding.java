/*
 * Binds a point-of-sale screen with a toolbar, product and basket containers, a failure panel and
 * a dialog section. mapBindings gathers 16 views: slot 0 is the root, slot 1 is the bound title,
 * and slots 2 to 15 are found by ID. The only bound value is the title text, taken from the view
 * model's getConsumerName() LiveData through observable slot 0. Dirty bits: 0x1 means the LiveData
 * value changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation. Any of
 * the three bits makes executeBindings re-register slot 0 and rewrite textTitle.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.elsavex.advmulia.R;
import app.pos.progress.viewmodel.ConsumerDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PosDialogBinding extends DetailToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 1 is absent from this map because textTitle is a bound view that mapBindings finds by
     * itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_create_new_pos, 4);
        sViewsWithIds.put(R.id.ly_fragment, 5);
        sViewsWithIds.put(R.id.product_fragment, 6);
        sViewsWithIds.put(R.id.card_basket_fragment, 7);
        sViewsWithIds.put(R.id.basket_fragment, 8);
        sViewsWithIds.put(R.id.ly_failed_get_pos_number, 9);
        sViewsWithIds.put(R.id.imageView_dialogLogo, 10);
        sViewsWithIds.put(R.id.textView_dialogTextTitle, 11);
        sViewsWithIds.put(R.id.textView_dialogTextDesc, 12);
        sViewsWithIds.put(R.id.button_negative, 13);
        sViewsWithIds.put(R.id.button_positive, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    public PosDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 16 slots: the root, the title, and the 14 views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137 is the viewModel variable ID; other IDs return false and are not stored.
        if (137 == variableId) {
            setViewModel((ConsumerDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it falls inside the 0x7 mask, so the title is
            // rebound on the first pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private PosDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the single observable slot, slot 0, used for viewModel.getConsumerName().
        super(bindingComponent, view, 1
                , (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[8]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (CardView) bindings[7]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (ProgressBar) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (Toolbar) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textTitle is the only view the binding pass writes to, so it alone of the superclass
        // views gets this treatment.
        this.textTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public void setViewModel(@Nullable ConsumerDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass re-reads getConsumerName() and re-registers slot
            // 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot is in use.
                return onTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<String> viewTextTextsub, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1; any other field ID returns false and leaves the flags
            // alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewTextTextgetValue = null;
        LiveData viewText = null;
        ConsumerDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consumerName
                    viewText = viewModel.getConsumerName();
                }
                // Passing null drops the observer on the previous view model's LiveData. LiveData
                // changes reach onFieldChange only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, viewText);

                if (viewText != null) {
                    // read viewModel.text's current value
                    viewTextTextgetValue = (String) viewText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, with no view model, or with a LiveData that holds no value, the title
            // is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewTextTextgetValue);
        }
    }
}
