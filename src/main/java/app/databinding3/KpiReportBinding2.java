/*
 * Concrete binding for a KPI report layout that takes four String variables and writes them into
 * four text views. Each setter stores its value in a field inherited from SalesListBinding, sets
 * one dirty bit, notifies the property id and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. The constructor
 * maps eight views, clears their binding tags and calls invalidateAll, so the first pass writes
 * every view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class KpiReportBinding2 extends SalesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 thirdLabel, 0x2 firstLabel, 0x4 secondLabel, 0x8 id, 0x10 invalidateAll. 0x10 is
     * included in every mask.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts; the three ids below mark views that are found by id
        // rather than by binding tag, at indices 5 to 7 of the mapped array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recViewKPIReport, 5);
        sViewsWithIds.put(R.id.imageViewNoItem, 6);
        sViewsWithIds.put(R.id.textViewNoItem, 7);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstLabel = this.firstLabel;
        java.lang.String thirdLabel = this.thirdLabel;
        // The locals carry swapped names: idValue holds the secondLabel field, and id holds the
        // idValue field that setId writes.
        java.lang.String idValue = this.secondLabel;
        java.lang.String id = this.idValue;
        java.lang.String stringPeriodeThirdLabe = null;
        java.lang.String stringIDId = null;

        // 0x11 means thirdLabel or invalidateAll changed; for example, thirdLabel "Q1" gives
        // "Periode: Q1" for extraView2.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read "Periode: " + thirdLabel
                    stringPeriodeThirdLabe = "Periode: " + thirdLabel;
        }
        // 0x18 means the id bit or invalidateAll changed; setId("7") yields "ID: 7" for labelView.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read "ID: " + id
                    stringIDId = "ID: " + id;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(labelView, stringIDId);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(valueView, firstLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(extraView2, stringPeriodeThirdLabe);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(extraView3, idValue);
        }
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

    public KpiReportBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight is the number of views in the layout; mapBindings fills an array in which index 0
        // is the root and the others are found by tag or through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KpiReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        extraView2.setTag(null);
        extraView3.setTag(null);
        setRootTag(root);
        // Needed so the first binding pass writes all four texts even before any setter runs.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids are the generated property ids; an unknown id leaves the binding unchanged
        // and returns false.
        if (227 == variableId) {
            setThirdLabel((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setFirstLabel((java.lang.String) variable);
        }
        else if (202 == variableId) {
            setSecondLabel((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdLabel(@Nullable java.lang.String thirdLabel) {
        this.thirdLabel = thirdLabel;
        synchronized(this) {
            // Only this bit is set, so the next pass rewrites extraView2 alone.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change; requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setFirstLabel(@Nullable java.lang.String firstLabel) {
        this.firstLabel = firstLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setSecondLabel(@Nullable java.lang.String idValue) {
        this.secondLabel = idValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setId(@Nullable java.lang.String id) {
        this.idValue = id;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
