/*
 * Shows an image item as a thumbnail and toggles a loading container, recomputing only the parts
 * whose inputs changed. Setters and change callbacks OR bits into a shared dirtyFlags word under
 * the object's lock and then request a rebind. executeBindings() snapshots and clears that word,
 * then uses bit masks to decide which values to read and which views to touch. The item is
 * registered in observer slot 0, so a whole-object change notification from it marks the same bit
 * that setItem() does.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.models.ImageItem;

/**
 * Binds an ImageItem and a loading flag onto a preview layout. Dirty bits: 0x1 item, 0x2 loading,
 * 0x4 rebind everything; higher bits only record which branch executeBindings() took.
 */
public class ImageItemPreviewBinding extends PhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 and 4 are found by id. Slots 1 and 2 have no entry here, and the
        // constructor clears the tags of the views it takes from them.
        viewsWithIds.put(R.id.bitmapPreview, 3);
        viewsWithIds.put(R.id.imageViewCancel, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageItemPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the container and thumbnail at 2 and 1, and the two id-mapped
        // views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ImageItemPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, the one setItem() registers the item into.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.container.setTag(null);
        this.thumbnailPhotoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so invalidateAll() replaces it with 0x4 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 overlaps both the 0x5 and 0x6 masks in executeBindings(), so the next pass refreshes every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 134 routes to setItem() and 144 to setLoading(). Any other id returns false and
        // changes nothing, and a value of the wrong type fails its cast.
        if (134 == variableId) {
            setItem((ImageItem) variable);
        }
        else if (144 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageItem Item) {
        // Registering in slot 0 replaces whatever was watched there, so change notifications from
        // the new item reach onFieldChange().
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // A plain Boolean is not observed, so only this setter marks bit 0x2.
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ImageItem Item, int fieldId) {
        // Field id 0 means the whole item changed. Notifications for single properties return
        // false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageItem item = this.mItem;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loading = false;
        java.lang.String itemLocalImageUrl = null;
        java.lang.String item_RemoteImageUrl = null;
        java.lang.String itemRemoteImageUrlOrEmpty = null;
        java.lang.String item_LocalImageUrl = null;
        Boolean loadingValue = this.mLoading;
        boolean itemLocalImageUrlNULLLocal = false;
        boolean itemRemoteImageUrlNULLRemote = false;

        // Runs for bit 0x1 or 0x4. With a null item the local url stays null, so bit 0x8 is chosen
        // and the remote lookup below also sees a null item.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.localImageUrl
                    itemLocalImageUrl = item.getLocalImageUrl();
                }

                // read item.localImageUrl != null
            itemLocalImageUrlNULLLocal = (itemLocalImageUrl) != (null);
            if(itemLocalImageUrlNULLLocal) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag hides the container.
            loading = ViewDataBinding.safeUnbox(loadingValue);
                if(loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        }
        // the remote url is only read when the local one is missing
        if ((dirtyFlags & 0x8L) != 0) {

                // Bit 0x8 is never set by a setter or invalidateAll(); only the local-url branch
                // above sets it, in this same pass.
                if (item != null) {
                    // read item.remoteImageUrl
                    item_RemoteImageUrl = item.getRemoteImageUrl();
                }

                // read item.remoteImageUrl != null
            itemRemoteImageUrlNULLRemote = (item_RemoteImageUrl) != (null);
            // A null remote url becomes the empty string, so whenever this branch runs the url
            // chosen below is never null.
            if(itemRemoteImageUrlNULLRemote) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read item.remoteImageUrl != null ? item.remoteImageUrl : ""
            itemRemoteImageUrlOrEmpty = itemRemoteImageUrlNULLRemote ? item_RemoteImageUrl : "";
        }

        // Worked cases: local "a.jpg" wins and the remote url is never read; local null with
        // remote "b.jpg" gives "b.jpg"; both null give "".
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.localImageUrl != null ? item.localImageUrl : (item.remoteImageUrl != null ? item.remoteImageUrl : "")
            item_LocalImageUrl = itemLocalImageUrlNULLLocal ? itemLocalImageUrl : itemRemoteImageUrlOrEmpty;
        }
        // Only bits 0x2 or 0x4 reach here, so an item change alone leaves the container visibility
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Item changes or a full invalidation reload the thumbnail; a loading change alone does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewUtils.loadFileOrUrlImageCached(this.thumbnailPhotoView, item_LocalImageUrl);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
