/*
 * Concrete data binding that shows three strings from an ItemModel in a row. setItemModel
 * registers the model as observed field 0, so its property changes arrive through onFieldChange
 * and onChangeItemModel, which turn each property id into a dirty bit. A scheduled rebind runs
 * executeBindings, which takes and clears the bits under the lock, calls only the getters whose
 * bits are set and writes the results into three TextViews.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

import app.model.ItemModel;

public class IndicatorItemBinding extends StatusRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions. The numbers are their slots in the
        // array that mapBindings returns: the root takes slot 0 and the bound text views take
        // slots 1 to 3.
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.icon_indicator, 5);
    }
    /**
     * Bits: 0x1 means the model was replaced or property 0 changed, 0x2 is property 9, 0x4 is
     * property 221, 0x8 is property 36 and 0x10 is a full invalidate. The initial value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public IndicatorItemBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndicatorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are filled even if no model is ever set; with a
        // null model they are set to null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 113 is the item model, and any other id returns false. A value that is
            // not an ItemModel makes the cast throw.
            if (113 == variableId) {
                setItemModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Moves observation from any previous model to this one, so changes on the old model stop
        // dirtying this binding.
        updateRegistration(0, ItemModel);
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((ItemModel) object, fieldId);
        }
        return false;
    }
    // maps the item model's property ids to dirty-flag bits
    private boolean onChangeItemModel(ItemModel ItemModel, int fieldId) {
        switch (fieldId) {
            // Property id 0 stands for every property of the model, so it dirties all three texts.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 221: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Flags are taken and cleared inside the lock, so a change that arrives mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemModel = this.itemModel;
        java.lang.String titleItemModelGet = null;
        java.lang.String valueItemModelGet = null;
        java.lang.String subtitleItemModelGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is a property bit plus 0x1 and 0x10, for example 0x13 = 0x10|0x2|0x1. A
            // change to property 221 sets only 0x4, so only the subtitle getter runs and only one
            // view is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.title
                        titleItemModelGet = itemModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.subtitle
                        subtitleItemModelGet = itemModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.value
                        valueItemModelGet = itemModel.getValue();
                    }
            }
        }
        // Each view is written under the same mask as the getter whose value it shows: titleText
        // gets the subtitle, subtitleText gets the value and dateText gets the title.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleItemModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, valueItemModelGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, titleItemModelGet);
        }
    }
}
