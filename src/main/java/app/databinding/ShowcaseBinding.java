/*
 * Binds a showcase screen: mapBindings finds the pager, its dots indicator, a primary button and a
 * text button by id and stores them in slots 1 to 4, with the root LinearLayout in slot 0. The
 * constructor casts each slot to its widget type, so an id that resolves to another kind of view
 * fails with a ClassCastException at construction. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of the core layout showcase_layout: the pager of showcase pages, its dots and the two
 * buttons. No variables.
 */
public class ShowcaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.disableTextButton, 4);
    }

    public final ViewPager viewPager;
    public final DotsIndicator dotsIndicator;
    public final Button primaryButton;
    public final TextView disableTextButton;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ShowcaseBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShowcaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.dotsIndicator = (DotsIndicator) bindings[2];
        this.primaryButton = (Button) bindings[3];
        this.disableTextButton = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which only clears the flags because no
        // expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the scheduled pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
