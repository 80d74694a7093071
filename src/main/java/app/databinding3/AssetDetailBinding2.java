/*
 * Binds a layout whose root is a NestedScrollView and that declares no variables, so no values are
 * ever written to its views. The static map gives ten view ids slots 1 to 10. mapBindings fills an
 * 11-slot array, with slot 0 holding the root. The private constructor passes slots 1 to 10 to the
 * CardListBinding2 fields. The dirty flag only records whether a pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class AssetDetailBinding2 extends CardListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot that mapBindings fills for that id. Slot 0 is kept for the root,
        // so the highest slot, 10, plus one gives the size 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_attach, 1);
        sViewsWithIds.put(R.id.parentAssetCard, 2);
        sViewsWithIds.put(R.id.txt_parentAsset, 3);
        sViewsWithIds.put(R.id.rc_parentAsset, 4);
        sViewsWithIds.put(R.id.childCardAsset, 5);
        sViewsWithIds.put(R.id.txt_childAsset, 6);
        sViewsWithIds.put(R.id.rc_childAsset, 7);
        sViewsWithIds.put(R.id.detachCard, 8);
        sViewsWithIds.put(R.id.txt_detach_aset, 9);
        sViewsWithIds.put(R.id.rc_detachAsset, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so a pass counts as pending before the constructor body runs. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AssetDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AssetDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields to register. Each cast must match the
        // view type found in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable exists, so every id is reported as accepted and nothing is stored or
            // rebound.
            return true;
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
