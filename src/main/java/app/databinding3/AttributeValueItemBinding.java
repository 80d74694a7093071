/*
 * Wraps a list-item view that shows a checkbox and an attribute name label, finding both by view
 * id and passing them to the superclass. It accepts a product attribute value object under
 * variable id 27, but no value is written to any view, so a binding pass only clears the dirty
 * flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeValues;

public class AttributeValueItemBinding extends ProductAttributeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the count passed
     * to mapBindings is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkBoxSelected, 1);
        sViewsWithIds.put(R.id.attributeName, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public AttributeValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
            // Any other id returns false; a value of the wrong type under id 27 throws a
            // ClassCastException from the cast.
            if (27 == variableId) {
                setProductAttribute((com.elsavex.advoticssalesforce.models.ClientProductAttributeValues) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The variable is accepted but not bound to any view.
    @Override
    public void setProductAttribute(ClientProductAttributeValues productAttribute) {}

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AttributeValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
