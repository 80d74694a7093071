/*
 * Binds one AttributePair to a row made of a key TextView and a value TextView. The constructor
 * maps three tagged views from the root, clears their tags, and calls invalidateAll so that the
 * first executeBindings pass runs. setVariable or setCatalogueItem stores the item, watches it in
 * observed slot 0 and sets dirty bit 0x1, and an "all properties" notification from the item sets
 * the same bit. executeBindings takes the dirty flags and clears them under the lock. When either
 * bit of mask 0x3 is set, it writes the key and a ": "-prefixed value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b.AttributePair;

public class CatalogueItemBinding2 extends CatalogueItemBinding {

    /**
     * There are no included layouts and no id-only views, so every bound view comes from the
     * tagged slots 0 to 2.
     */
    private static final IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	// views
	private final LinearLayout rootLayout;
	private final TextView keyText;
	private final TextView valueText;

	// values
	private long mDirtyFlags = -1;

    public CatalogueItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CatalogueItemBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the catalogue item.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.keyText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x2 alone still falls
                // inside the 0x3 mask that executeBindings tests, so both texts are rewritten.
                mDirtyFlags = 0x2L;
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

    // 8 is the catalogue item variable id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCatalogueItem((AttributePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogueItem(@Nullable AttributePair catalogueItem) {
        // Puts the new item in observed slot 0 in place of the previous one, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, catalogueItem);
        this.catalogueItem = catalogueItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogueItem((AttributePair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogueItem(AttributePair catalogueItem, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String catalogueItemKey = null;
        java.lang.String catalogueItemValue = null;
        java.lang.String catalogueItemValue1 = null;
        AttributePair catalogueItem = this.catalogueItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (catalogueItem != null) {
                    catalogueItemKey = catalogueItem.getKey();
                    catalogueItemValue = catalogueItem.getValue();
                }

                    // This runs even for a null item, and Java string concatenation of null gives
                    // ": null". For key "Color" and value "Red", the views show "Color" and ":
                    // Red".
                    catalogueItemValue1 = ": " + catalogueItemValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, catalogueItemKey);
            TextViewBindingAdapter.setText(this.valueText, catalogueItemValue1);
        }
    }
}
