/*
 * Binds a points dialog layout: the view at slot 1 shows the points string, and the other views
 * are handed to BasePointDialogBinding. setPoints stores the string, sets bit 1 and requests a
 * rebind. executeBindings writes the text when bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class PointDialogBinding extends BasePointDialogBinding {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Slots 2 to 8 are found by these ids; slots 0 and 1, the root layout and the points text
     * view, are not listed.
     */
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final TextView pointTitle;
    private final LinearLayout rootLayout;

    static {
        mViewsWithIds.put(R.id.header, 2);
        mViewsWithIds.put(R.id.pointTitle, 3);
        mViewsWithIds.put(R.id.pointWrapper, 4);
        mViewsWithIds.put(R.id.body, 5);
        mViewsWithIds.put(R.id.itemList, 6);
        mViewsWithIds.put(R.id.footer, 7);
        mViewsWithIds.put(R.id.dismissButton, 8);
    }

    public PointDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, mIncludes, mViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 337 is handled; a value that is not a String throws ClassCastException from the
        // cast.
        if (337 != variableId) {
            return false;
        }
        setPoints((String) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private PointDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go by position into BasePointDialogBinding, so the slot order must follow its
        // parameters: body, dismiss button, footer, header, list, title, wrapper.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Button) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.pointTitle = (TextView) bindings[1];
        this.pointTitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * notifyPropertyChanged(337) tells any property listeners on this binding that points changed;
     * the views follow on the rebind.
     */
    public void setPoints(String points) {
        this.points = points;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String pointsJavaLangStringMPoints = this.points;
        // Mask 3 is bit 1 (points set) or bit 2 (full rebind); null points leave the text view
        // empty.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.pointTitle, pointsJavaLangStringMPoints);
        }
    }
}
