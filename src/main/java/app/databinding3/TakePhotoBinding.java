/*
 * Binds a layout of toolbar, buttons, check areas and text views, and shows an observable
 * ImageItem in its photo view. setImage registers the item as observable slot 0 and sets bit 0x1.
 * Of the item's property changes, only the whole-object one (field 0) sets that bit again, and
 * invalidateAll sets 0x2. On either bit, executeBindings picks the image string in three steps
 * (local URL, then remote URL, then the empty string) and hands it to the ViewUtils loaders for
 * the photo view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TakePhotoBinding extends app.databinding3.ImageItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2; slot 0 is the root layout and slot 1 the photo view, both found by
        // binding tag.
        sViewsWithIds.put(com.elsavex.advmulia.R.id.appbar, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.toolbar, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.storeName, 5);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.lyImage, 6);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.btnTakePhoto, 7);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.txtTakePhoto, 8);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.chbAgreement, 9);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.chb_SKP, 10);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.txt_agreement, 11);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.storeNameTTD, 12);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.todaydate, 13);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.btnSubmitSKP, 14);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public TakePhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 134 is the only one accepted; other ids return false.
        if (134 == variableId) {
            setImage((com.elsavex.advoticssalesforce.models.ImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask that gates
            // the whole image pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    private TakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the observable image slot. The fourteen views follow the parent's
        // parameter order, for example slot 14 (the submit button) second and slot 1 (the photo)
        // sixth.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        this.photo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the variable value on {@code image}.
     *

     * @param image The value.
     */
    @Override
    public void setImage(com.elsavex.advoticssalesforce.models.ImageItem image) {
        // Drops any listener on the previous item and observes the new one, so its change
        // notifications reach onChangeItem.
        updateRegistration(0, image);
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elsavex.advoticssalesforce.models.ImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elsavex.advoticssalesforce.models.ImageItem ImageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to single properties are ignored here, so they do not refresh the photo; only a
        // whole-object notification does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The branch bits 0x4 to 0x20 or'ed into dirtyFlags below stay in this local copy, because
        // mDirtyFlags has already been reset to zero.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.models.ImageItem image = this.mImage;
        // image.localImageUrl
        java.lang.String imageLocalImageUrl = null;
        // image != null
        boolean imageJavaLangObjectNull = false;
        // image.localImageUrl != null
        boolean imageLocalImageUrlJavaLangObjectNull = false;
        // image.remoteImageUrl != null
        boolean imageRemoteImageUrlJavaLangObjectNull = false;
        // image.remoteImageUrl
        java.lang.String imageRemoteImageUrl = null;
        java.lang.String imageImageUrl = null;


        // A null image behaves like an item with no local URL, so the remote branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {

                // read image != null
                imageJavaLangObjectNull = (image) != (null);
            if (imageJavaLangObjectNull) {
                    // read image.localImageUrl
                    imageLocalImageUrl = image.getLocalImageUrl();
                }

                // read image.localImageUrl != null
                imageLocalImageUrlJavaLangObjectNull = (imageLocalImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageLocalImageUrlJavaLangObjectNull) {
                        // 0x8 records that the local URL is present; 0x4 sends the pass on to read
                        // the remote URL.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only when the local URL was missing; 0x20 and 0x10 record whether the remote URL is
        // present.
        if ((dirtyFlags & 0x4L) != 0) {

                // read image != null
                imageJavaLangObjectNull = (image) != (null);
            if (imageJavaLangObjectNull) {
                    // read image.remoteImageUrl
                    imageRemoteImageUrl = image.getRemoteImageUrl();
                }

                // read image.remoteImageUrl != null
                imageRemoteImageUrlJavaLangObjectNull = (imageRemoteImageUrl) != (null);
            if((dirtyFlags & 0x4L) != 0) {
                if(imageRemoteImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // A missing remote URL becomes the empty string, so imageImageUrl is never null once the
        // 0x3 pass runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // read image.remoteImageUrl != null ? image.remoteImageUrl : ""
            imageRemoteImageUrl = imageRemoteImageUrlJavaLangObjectNull ? imageRemoteImageUrl : "";
        }

        // For example, local null and remote "r" set 0x4 then 0x20 and yield "r". A null image
        // sets 0x4 then 0x10 and yields "". A local path wins whatever the remote URL holds.
        if((dirtyFlags & 0x3L) != 0) {

                // read image.localImageUrl != null ? image.localImageUrl : (image.remoteImageUrl != null ? image.remoteImageUrl : "")
                imageImageUrl = imageLocalImageUrlJavaLangObjectNull ? imageLocalImageUrl : imageRemoteImageUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same string goes to both loaders, loadFileOrUrlImage first and then
            // loadFileImage.
            com.elsavex.advoticssalesforce.base.ViewUtils.loadFileOrUrlImage(this.photo, imageImageUrl);
            com.elsavex.advoticssalesforce.base.ViewUtils.loadFileImage(this.photo, imageImageUrl);
        }
    }
}
