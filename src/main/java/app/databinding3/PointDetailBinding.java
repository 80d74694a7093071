/*
 * Concrete binding that shows a header, a subtitle, a formatted point value and a RecyclerView
 * adapter, with the back and accept views handed to ItemBinding. Each setter stores its value, ORs
 * in its own dirty bit, reports the property change and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and rewrites only the views whose bit, or the
 * full-refresh bit 0x10, is set. setVariable lets generic callers reach the same four setters by
 * numeric id.
 */
package app.databinding3;

import android.view.View;

import com.elsavex.advmulia.R;

public class PointDetailBinding
        extends ItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only back and accept are looked up by id, into slots 5 and 6. Slots 0 to 4 hold the root and
     * the four views assigned below, seven slots in all.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.elsavex.advmulia.R.id.back, 5);
        viewIds.put(com.elsavex.advmulia.R.id.accept, 6);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView headerText;
    private final android.widget.TextView pointValueText;
    private final android.widget.TextView subtitleText2;
    private final androidx.recyclerview.widget.RecyclerView itemList;

    public PointDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private PointDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two id-mapped views go to the parent in reverse slot order: the Button from slot 6
        // first, then the ImageView from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Each view's tag is cleared once the view is stored, and setRootTag links the root view
        // back to this binding.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.pointValueText = (android.widget.TextView) bindings[3];
        this.pointValueText.setTag(null);
        this.subtitleText2 = (android.widget.TextView) bindings[2];
        this.subtitleText2.setTag(null);
        this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // pass scheduled by the constructor writes all four views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id matching none of the four returns false. A value of the wrong type for its id
        // throws ClassCastException at the cast.
        if (306 == variableId) {
            setHeader((String) variable);
        } else if (332 == variableId) {
            setAdapter((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
        } else if (213 == variableId) {
            setPointValue((String) variable);
        } else if (121 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(String Header) {
        this.mTitleText = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    public void setAdapter(com.elsavex.advoticssalesforce.components.RecyclerAdapter Adapter) {
        this.mItemListener = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    public void setPointValue(String pointValue) {
        this.mValueText = pointValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public void setSubtitle(String subtitle) {
        this.mSubtitleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one synchronized block, so a setter that runs during this
        // pass sets a fresh bit and gets its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = this.mTitleText;
        com.elsavex.advoticssalesforce.components.RecyclerAdapter Adapter = this.mItemListener;
        java.lang.String pointValue = this.mValueText;
        java.lang.String pointValueSubtitleTextPerformBindingLabelCharSequencePerformBindingLabelInt0 = null;
        java.lang.String subtitle = this.mSubtitleText;

        // Each mask is one variable's bit plus 0x10. Example: after only setSubtitle, dirtyFlags
        // is 0x8, so only 0x8 & 0x18 is nonzero and only subtitleText2 is written.
        long dirtyFlagsAndHeader = dirtyFlags & 0x11L;
        long dirtyFlagsAndAdapter = dirtyFlags & 0x12L;
        long dirtyFlagsAndPointValue = dirtyFlags & 0x14L;
        long dirtyFlagsAndSubtitle = dirtyFlags & 0x18L;

        if ((dirtyFlagsAndPointValue) != 0) {
            // The point value becomes the format argument of a string resource looked up through
            // pointValueText's resources. It is built under the same mask as its setText below, so
            // it is computed only on passes that write it.
            pointValueSubtitleTextPerformBindingLabelCharSequencePerformBindingLabelInt0 = pointValueText.getResources().getString(R.string.label_point_active_value, pointValue);
        }
        if ((dirtyFlagsAndHeader) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, header);
        }
        if ((dirtyFlagsAndSubtitle) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText2, subtitle);
        }
        if ((dirtyFlagsAndPointValue) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointValueText, pointValueSubtitleTextPerformBindingLabelCharSequencePerformBindingLabelInt0);
        }
        if ((dirtyFlagsAndAdapter) != 0) {

            this.itemList.setAdapter(Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): Adapter
        flag 2 (0x4L): pointValue
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
