/*
 * Binds the asset list item layout by view references alone: it maps eleven view slots into an
 * array and hands them to InfoPanelBinding, and it carries no data variables. The dirty-flag
 * methods only keep the data binding lifecycle consistent. invalidateAll marks one bit and
 * schedules a rebind. executeBindings just clears that bit, because nothing is written to the
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class AssetItemBinding extends InfoPanelBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is left for the
     * root view, so the ids take slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static
    {
        sViewsWithIds.put(R.id.img_asset, 1);
        sViewsWithIds.put(R.id.txt_asset_name_title, 2);
        sViewsWithIds.put(R.id.txt_asset_type, 3);
        sViewsWithIds.put(R.id.txt_value_asset_type, 4);
        sViewsWithIds.put(R.id.txt_asset_model, 5);
        sViewsWithIds.put(R.id.txt_value_asset_model, 6);
        sViewsWithIds.put(R.id.txt_asset_SN, 7);
        sViewsWithIds.put(R.id.txt_value_asset_seriesNo, 8);
        sViewsWithIds.put(R.id.chb_asset, 9);
        sViewsWithIds.put(R.id.rdb_asset, 10);
    }

    public AssetItemBinding(final DataBindingComponent bindingComponent, final View view)
    {
        // Eleven is the slot count: the root plus the ten ids registered in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, AssetItemBinding.sIncludes, AssetItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value)
    {
        // Returns true for any id and keeps nothing, so a value passed here never reaches a view.
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    private AssetItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        super(bindingComponent, view, 0, (LinearLayout)bindings[9], (LinearLayout)bindings[0], (ImageView)bindings[1], (LinearLayout)bindings[10], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[4]);
        // -1 marks every bit dirty during construction. invalidateAll below replaces it with the
        // single bit 1, which the next executeBindings clears.
        this.mDirtyFlags = -1L;
        this.body.setTag((Object)null);
        // Records this binding on the root view so the binding can be found again from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
