/*
 * Binds an ImageItem row: an icon whose visibility follows a Boolean, and a filled image loaded
 * from the item's local path or, if that is null, its remote URL. Each setter stores its value,
 * sets a dirty bit, notifies the property and requests a rebind. setItem also registers the item
 * so that change notifications on it mark the binding dirty again through onFieldChange.
 * executeBindings snapshots and clears the flags under the lock, then recomputes only the values
 * whose bits are set. Bit 0x1 means item, 0x2 means the expanded value and 0x8 means
 * invalidate-all; the higher bits record which branch a conditional took.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ImageItem;

public class ImageItemBinding2 extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filled_image, 3);
    }

    // views
    private final ImageView filledImage;
    /**
     * -1 sets every bit, so hasPendingBindings is true before the first pass; invalidateAll later
     * narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type makes these casts throw ClassCastException; an unknown id
        // returns false.
        boolean bound = false;
        // 89, 134 and 169 are the generated ids of the expanded, item and selected variables
        if (89 == variableId) {
            setExpanded((Boolean) variable);
            bound = true;
        } else if (134 == variableId) {
            setItem((ImageItem) variable);
            bound = true;
        } else if (169 == variableId) {
            setSelected((Boolean) variable);
            bound = true;
        }
        return bound;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        // The value is kept in the selected field, which executeBindings reads back as expanded.
        this.selected = expanded;
        synchronized (this) {
            // Bit 0x2 together with 0x8 forms mask 0xa, which gates the icon visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xa and 0x9, so a full pass both recomputes icon visibility
            // and reloads the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (RelativeLayout) bindings[3], (LinearLayout) bindings[0]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.filledImage = (ImageView) bindings[2];
        this.filledImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ImageItem item) {
        // Puts the item in observable slot 0, replacing any earlier registration there, so its
        // notifications reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ImageItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ImageItem object, int fieldId) {
        // Field id 0 is data binding's whole-object change id, so only a full notifyChange marks
        // the item dirty; a change to a single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.selected;
        com.elsavex.advoticssalesforce.models.ImageItem item = this.item;
        int expandedViewVISIBLEViewGONE = 0;
        java.lang.String itemRemoteImageUrl = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so a null value hides the icon with GONE.
            boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0xaL) != 0) {
                if (expandedBoolean) {
                    // 0x200 and 0x100 only record the branch taken; no later mask tests them.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = (expandedBoolean) ? View.VISIBLE : View.GONE;
        }

        boolean itemLocalImageUrlIsNotNull = false;
        java.lang.String itemLocalImageUrl = null;
        boolean itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrl = false;
        java.lang.String itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty = null;
        // Runs for the item bit or the invalidate-all bit; a null item leaves the local path null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.getLocalImageUrl()
                itemLocalImageUrl = item.getLocalImageUrl();
            }

            // read (item.getLocalImageUrl()) != (null)
            itemLocalImageUrlIsNotNull = (itemLocalImageUrl) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemLocalImageUrlIsNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    // Bit 0x10 means the local path is null, and it is the trigger for the next
                    // block to read the remote URL.
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a local path of null and a remote URL "u" set 0x10, read "u" and pick it; if
        // both are null the result is "". A non-null local path skips this block entirely.
        if ((dirtyFlags & 0x10L) != 0) {

            if (item != null) {
                // read item.getRemoteImageUrl()
                itemRemoteImageUrl = item.getRemoteImageUrl();
            }

            // read (item.getRemoteImageUrl()) != (null)
            itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrl = (itemRemoteImageUrl) != (null);
            if ((dirtyFlags & 0x10L) != 0) {
                if (itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrl) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read (item.getRemoteImageUrl()) != (null) ? item.getRemoteImageUrl() : ""
            itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty = (itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrl) ? itemRemoteImageUrl : "";
        }

        java.lang.String itemLocalImageUrlIsNotNullItemLocalImageUrlOrItemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty = null;
        // Priority order: a non-null local path wins, then a non-null remote URL, then the empty
        // string.
        if ((dirtyFlags & 0x9L) != 0) {


            // read (item.getLocalImageUrl()) != (null) ? item.getLocalImageUrl() : ((item.getRemoteImageUrl()) != (null)) ? item.getRemoteImageUrl() : ""
            itemLocalImageUrlIsNotNullItemLocalImageUrlOrItemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty = (itemLocalImageUrlIsNotNull) ? itemLocalImageUrl : itemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.icon.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only on the item or full-invalidate bits, so changing expanded alone never
            // reloads the image.
            com.elsavex.advoticssalesforce.base.ViewUtils.loadFileOrUrlImage(this.filledImage, itemLocalImageUrlIsNotNullItemLocalImageUrlOrItemLocalImageUrlIsNotNullItemRemoteImageUrlItemRemoteImageUrlEmpty);
        }
    }

    @Override
    public void setSelected(Boolean selected) {
    }
}
