/*
 * Binds one market-info product row. The title text comes from ProductItem.getTitle and the
 * subtitle from getProductSku, while the four check boxes and the container are only mapped by id
 * for callers to use. setItem stores the item and forces a full rebind, and executeBindings writes
 * both texts on every pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;

/**
 * Binding of fragment_activity_market_info_list_item: one product row with its title, SKU and the
 * four checks that MarketInfoCheckBinding names.
 */
public class FragmentActivityMarketInfoListItemBinding extends MarketInfoCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots, so mapBindings can find views by id rather than by
     * binding tag. The slot numbers match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.first_check, 2);
        sViewsWithIds.put(R.id.second_check, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.third_check, 5);
        sViewsWithIds.put(R.id.fourth_check, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public FragmentActivityMarketInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentActivityMarketInfoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.CheckBox) bindings[2],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[3], (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[5], (androidx.appcompat.widget.AppCompatCheckBox) bindings[6],
                (android.widget.LinearLayout) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ProductItem item) {
        this.item = item;
        // Setting the item reuses the full-rebind bit 0x1, which is the only bit this class uses.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setVariable rejects every id, so the item must be set through setItem.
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
        // A null item clears both the title and the SKU subtitle.
        titleLabel.setText(item != null ? item.getTitle() : null);
        subtitle.setText(item != null ? item.getProductSku() : null);
    }
}
